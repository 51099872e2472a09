/*
 * Wraps one call to b_2.e as a two-argument Compose lambda. It forwards the stored title, message,
 * content and flags, together with the composer it is invoked with.
 */
package app.playlist.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RuntimeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistDialogContent implements Function2<Object, Object, Object> {

    public final int flags;
    public final Function1<Object, Object> content;
    public final int titleRes;
    public final int messageRes;

    public PlaylistDialogContent(int titleRes, int messageRes, Function1<Object, Object> content, int flags) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        android.support.v4.media.session.b_2.e(
                this.titleRes,
                this.messageRes,
                this.content,
                composer,
                RuntimeKt.updateChangedFlags(this.flags | 1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
