/*
 * Builds seven shared ComposableLambda objects once, at class initialization. Each pairs an
 * integer key with a PlaylistScreenLambda variant or a LibraryComposables value. What each one
 * draws follows from the wrapped block, not from the field name.
 */
package app.playlist.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaylistMenuLambdas {
    public static final ComposableLambda playlistDialogKey;
    public static final ComposableLambda playlistMenuKey;
    public static final ComposableLambda newPlaylistKey;
    public static final ComposableLambda backButtonKey;
    public static final ComposableLambda confirmKey;
    public static final ComposableLambda deleteButtonKey;
    public static final ComposableLambda cancelKey;

    static {
        PlaylistScreenLambda backButton = PlaylistScreenLambda.backButton;
        // backButtonKey draws index 0, the back arrow.
        backButtonKey = new ComposableLambda(-622115837, backButton, false);
        PlaylistScreenLambda deletePlaylistButton = PlaylistScreenLambda.deletePlaylistButton;
        // deleteButtonKey draws index 1, the delete icon described as Delete Playlist.
        deleteButtonKey = new ComposableLambda(839762682, deletePlaylistButton, false);
        Object spacerItem = LibraryComposables.spacerItem;
        playlistMenuKey = new ComposableLambda(-1437193513, spacerItem, false);
        Object emptyPlaylistMessage = LibraryComposables.emptyPlaylistMessage;
        playlistDialogKey = new ComposableLambda(-1269457906, emptyPlaylistMessage, false);
        Object deleteButton = LibraryComposables.deleteButton;
        // newPlaylistKey wraps LibraryComposables.deleteButton. It is the content that
        // PlaylistSheetLambda branch 0 passes to its button.
        newPlaylistKey = new ComposableLambda(16579928, deleteButton, false);
        Object cancelButton = LibraryComposables.cancelButton;
        confirmKey = new ComposableLambda(1920243606, cancelButton, false);
        PlaylistScreenLambda deletePlaylistDialog = PlaylistScreenLambda.deletePlaylistDialog;
        // cancelKey draws index 2, the semi-bold Delete Playlist title.
        cancelKey = new ComposableLambda(-820495183, deletePlaylistDialog, false);
    }
}
