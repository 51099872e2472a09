package app.playlist.ui2;

/**
 * deleteItemKey and renameButtonKey both wrap back-icon lambdas, defaultBack and fallbackBack,
 * which draw identical icons.
 */
public abstract class PlaylistRenameLambdas {
    public static final V.a_2 deleteItemKey;
    public static final V.a_2 renameKey;
    public static final V.a_2 renameButtonKey;
    public static final V.a_2 renameDialogKey;

    static {
        PlaylistScreenLambda defaultBack = PlaylistScreenLambda.defaultBack;
        deleteItemKey = new V.a_2(673511856, defaultBack, false);
        Object spacerItemSmall = LibraryComposables.spacerItemSmall;
        renameKey = new V.a_2(89124165, spacerItemSmall, false);
        PlaylistScreenLambda fallbackBack = PlaylistScreenLambda.fallbackBack;
        renameButtonKey = new V.a_2(2108688434, fallbackBack, false);
        Object spacerItemLarge = LibraryComposables.spacerItemLarge;
        renameDialogKey = new V.a_2(1352145158, spacerItemLarge, false);
    }
}
