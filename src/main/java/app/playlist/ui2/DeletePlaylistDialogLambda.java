/*
 * Draws a confirmation message for deleting a playlist, as a Compose content lambda with two
 * branches chosen by index. Both branches build the same sentence around the playlist name and
 * pass it, tinted AppColors.textBody, to A1_2.b. They differ only in how they read the name from
 * the playlist.
 */
package app.playlist.ui2;

import K.A1_2;
import androidx.compose.runtime.Composer;
import app.model.Playlist;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 accepts a null playlist and shows a null name as "null". Every other index reads
 * playlist.name directly, so a null playlist throws NullPointerException there. Only index 0 may
 * be built without a playlist.
 */
public final class DeletePlaylistDialogLambda implements Function2<Object, Object, Object> {

    public final int index;
    public final Playlist playlist;

    public DeletePlaylistDialogLambda(Playlist playlist, int index) {
        this.index = index;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Object unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        switch (this.index) {
            case 0: {
                // Skip test traced: changed = 2 or 6 masks with 11 to 2, so a composer that is
                // already skipping jumps to the group end. changed = 3 masks to 3 and always
                // draws.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Playlist playlist = this.playlist;
                // For a playlist named Mix, the text is Delete "Mix"? This cannot be undone. The
                // name is rebuilt on every draw that is not skipped.
                A1_2.b("Delete \"" + (playlist != null ? playlist.getName() : null) + "\"? This cannot be undone.", null, AppColors.textBody, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return unit;
            }
            default: {
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                A1_2.b("Delete \"" + this.playlist.getName() + "\"? This cannot be undone.", null, AppColors.textBody, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return unit;
            }
        }
    }
}
