package app.playlist.ui2;

/**
 * Calls b_2.e again with the captured title, message, content and flags each time it is invoked.
 */
public final class PlaylistDialogContent implements s7.e_2 {

    public final int flags;
    public final s7.c_2 content;
    public final int titleRes;
    public final int messageRes;

    public PlaylistDialogContent(int titleRes, int messageRes, s7.c_2 content, int flags) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        ((Integer) changed).intValue();
        android.support.v4.media.session.b_2.e(
                this.titleRes,
                this.messageRes,
                this.content,
                composer,
                N.d_2.V(this.flags | 1)
        );
        return f7.o_2.a;
    }
}
