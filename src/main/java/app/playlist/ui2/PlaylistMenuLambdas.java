package app.playlist.ui2;

/**
 * Each field pairs a fixed integer with one lambda instance. The field names do not follow the
 * wrapped lambda: newPlaylistKey wraps LibraryComposables.deleteButton, and cancelKey wraps
 * PlaylistScreenLambda.deletePlaylistDialog. Go by the instance, not the name.
 */
public abstract class PlaylistMenuLambdas {
    public static final V.a_2 playlistDialogKey;
    public static final V.a_2 playlistMenuKey;
    public static final V.a_2 newPlaylistKey;
    public static final V.a_2 backButtonKey;
    public static final V.a_2 confirmKey;
    public static final V.a_2 deleteButtonKey;
    public static final V.a_2 cancelKey;

    static {
        PlaylistScreenLambda backButton = PlaylistScreenLambda.backButton;
        backButtonKey = new V.a_2(-622115837, backButton, false);
        PlaylistScreenLambda deletePlaylistButton = PlaylistScreenLambda.deletePlaylistButton;
        deleteButtonKey = new V.a_2(839762682, deletePlaylistButton, false);
        Object spacerItem = LibraryComposables.spacerItem;
        playlistMenuKey = new V.a_2(-1437193513, spacerItem, false);
        Object emptyPlaylistMessage = LibraryComposables.emptyPlaylistMessage;
        playlistDialogKey = new V.a_2(-1269457906, emptyPlaylistMessage, false);
        Object deleteButton = LibraryComposables.deleteButton;
        newPlaylistKey = new V.a_2(16579928, deleteButton, false);
        Object cancelButton = LibraryComposables.cancelButton;
        confirmKey = new V.a_2(1920243606, cancelButton, false);
        PlaylistScreenLambda deletePlaylistDialog = PlaylistScreenLambda.deletePlaylistDialog;
        cancelKey = new V.a_2(-820495183, deletePlaylistDialog, false);
    }
}
