// Stand-in for androidx.core's unhandled key event record under its shrunk name: `a` unused here,
// `b` the views that captured each key code, `c` the last event seen.
package i1;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;

public class v_2 {
    public Object a;
    public SparseArray<Object> b;
    public WeakReference<KeyEvent> c;
}
