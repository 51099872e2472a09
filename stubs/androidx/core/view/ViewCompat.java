// Stand-in for androidx.core's ViewCompat: its unhandled key event record (the views containing
// listeners, unused here; the views that captured each key code; the last event seen).
package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;

public class ViewCompat {
    public static class UnhandledKeyEventManager {
        public Object mViewsContainingListeners;
        public SparseArray<Object> mCapturedKeys;
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;
    }
}
