package app.playlist.ui2;

/**
 * As with the other holders, look up the wrapped instance rather than the field name.
 * PlaylistSheetLambda uses deleteKey, which wraps createButton, as the create button's content,
 * and nameKey, which wraps deleteDialogButton, for the delete button.
 */
public abstract class PlaylistDialogLambdas {
    public static final V.a_2 cancelKey;
    public static final V.a_2 playlistKey;
    public static final V.a_2 deleteDialogKey;
    public static final V.a_2 backTopKey;
    public static final V.a_2 namePromptKey;
    public static final V.a_2 deleteKey;
    public static final V.a_2 nameFieldKey;
    public static final V.a_2 confirmDeleteKey;
    public static final V.a_2 backKey;
    public static final V.a_2 newKey;
    public static final V.a_2 nameKey;

    static {
        // Fields are assigned in a different order from their declarations. Each field is written
        // exactly once, so only its pairing of integer and instance matters.
        PlaylistScreenLambda backTopBar = PlaylistScreenLambda.backTopBar;
        deleteDialogKey = new V.a_2(-57030626, backTopBar, false);
        PlaylistScreenLambda newPlaylistAction = PlaylistScreenLambda.newPlaylistAction;
        backKey = new V.a_2(-767235243, newPlaylistAction, false);
        Object createPlaylistButton = LibraryComposables.createPlaylistButton;
        playlistKey = new V.a_2(-702246312, createPlaylistButton, false);
        Object createButton = LibraryComposables.createButton;
        deleteKey = new V.a_2(-1919632928, createButton, false);
        Object cancelDialogButton = LibraryComposables.cancelDialogButton;
        confirmDeleteKey = new V.a_2(-762666767, cancelDialogButton, false);
        PlaylistScreenLambda newPlaylistDialog = PlaylistScreenLambda.newPlaylistDialog;
        newKey = new V.a_2(15194444, newPlaylistDialog, false);
        PlaylistScreenLambda playlistNameField = PlaylistScreenLambda.playlistNameField;
        namePromptKey = new V.a_2(-1613560046, playlistNameField, false);
        Object deleteDialogButton = LibraryComposables.deleteDialogButton;
        nameKey = new V.a_2(1321244165, deleteDialogButton, false);
        Object dismissButton = LibraryComposables.dismissButton;
        nameFieldKey = new V.a_2(-646560761, dismissButton, false);
        PlaylistScreenLambda deletePlaylistTopBar = PlaylistScreenLambda.deletePlaylistTopBar;
        cancelKey = new V.a_2(-223124596, deletePlaylistTopBar, false);
        PlaylistScreenLambda deleteAction = PlaylistScreenLambda.deleteAction;
        backTopKey = new V.a_2(-1400532269, deleteAction, false);
    }
}
