/*
 * Builds four shared ComposableLambda objects once, at class initialization. Two wrap
 * PlaylistScreenLambda back-arrow variants and two wrap LibraryComposables spacer values.
 */
package app.playlist.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaylistRenameLambdas {
    public static final ComposableLambda deleteItemKey;
    public static final ComposableLambda renameKey;
    public static final ComposableLambda renameButtonKey;
    public static final ComposableLambda renameDialogKey;

    static {
        PlaylistScreenLambda defaultBack = PlaylistScreenLambda.defaultBack;
        // deleteItemKey and renameButtonKey wrap indexes 9 and 10, which draw the same back arrow.
        deleteItemKey = new ComposableLambda(673511856, defaultBack, false);
        Object spacerItemSmall = LibraryComposables.spacerItemSmall;
        renameKey = new ComposableLambda(89124165, spacerItemSmall, false);
        PlaylistScreenLambda fallbackBack = PlaylistScreenLambda.fallbackBack;
        renameButtonKey = new ComposableLambda(2108688434, fallbackBack, false);
        Object spacerItemLarge = LibraryComposables.spacerItemLarge;
        renameDialogKey = new ComposableLambda(1352145158, spacerItemLarge, false);
    }
}
