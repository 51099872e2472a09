/*
 * Builds eleven shared ComposableLambda objects once, at class initialization. Each pairs its own
 * integer key with one PlaylistScreenLambda variant or one LibraryComposables value, and passes
 * false as the last argument. What each one draws follows from the wrapped block, noted below, not
 * from the field name.
 */
package app.playlist.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaylistDialogLambdas {
    public static final ComposableLambda cancelKey;
    public static final ComposableLambda playlistKey;
    public static final ComposableLambda deleteDialogKey;
    public static final ComposableLambda backTopKey;
    public static final ComposableLambda namePromptKey;
    public static final ComposableLambda deleteKey;
    public static final ComposableLambda nameFieldKey;
    public static final ComposableLambda confirmDeleteKey;
    public static final ComposableLambda backKey;
    public static final ComposableLambda newKey;
    public static final ComposableLambda nameKey;

    static {
        // Reading a PlaylistScreenLambda constant initializes that class first, so its instances
        // exist before they are wrapped.
        PlaylistScreenLambda backTopBar = PlaylistScreenLambda.backTopBar;
        // deleteDialogKey draws index 3, the back arrow.
        deleteDialogKey = new ComposableLambda(-57030626, backTopBar, false);
        PlaylistScreenLambda newPlaylistAction = PlaylistScreenLambda.newPlaylistAction;
        // backKey draws index 6, the add icon described as New Playlist.
        backKey = new ComposableLambda(-767235243, newPlaylistAction, false);
        Object createPlaylistButton = LibraryComposables.createPlaylistButton;
        playlistKey = new ComposableLambda(-702246312, createPlaylistButton, false);
        Object createButton = LibraryComposables.createButton;
        // deleteKey is the content that PlaylistSheetLambda branch 1 gives its button.
        deleteKey = new ComposableLambda(-1919632928, createButton, false);
        Object cancelDialogButton = LibraryComposables.cancelDialogButton;
        confirmDeleteKey = new ComposableLambda(-762666767, cancelDialogButton, false);
        PlaylistScreenLambda newPlaylistDialog = PlaylistScreenLambda.newPlaylistDialog;
        // newKey draws index 7, the semi-bold New Playlist title.
        newKey = new ComposableLambda(15194444, newPlaylistDialog, false);
        PlaylistScreenLambda playlistNameField = PlaylistScreenLambda.playlistNameField;
        // namePromptKey draws index 8, the Playlist name label.
        namePromptKey = new ComposableLambda(-1613560046, playlistNameField, false);
        Object deleteDialogButton = LibraryComposables.deleteDialogButton;
        // nameKey is the content that PlaylistSheetLambda branch 2 gives its button.
        nameKey = new ComposableLambda(1321244165, deleteDialogButton, false);
        Object dismissButton = LibraryComposables.dismissButton;
        nameFieldKey = new ComposableLambda(-646560761, dismissButton, false);
        PlaylistScreenLambda deletePlaylistTopBar = PlaylistScreenLambda.deletePlaylistTopBar;
        // cancelKey draws index 4, the semi-bold Delete Playlist title.
        cancelKey = new ComposableLambda(-223124596, deletePlaylistTopBar, false);
        PlaylistScreenLambda deleteAction = PlaylistScreenLambda.deleteAction;
        // backTopKey draws index 5, the delete icon described as Delete.
        backTopKey = new ComposableLambda(-1400532269, deleteAction, false);
    }
}
