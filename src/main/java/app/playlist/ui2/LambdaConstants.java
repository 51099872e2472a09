/*
 * Holds one shared ComposableLambda, built once at class initialization around
 * LibraryComposables.yourLibraryHeader.
 */
package app.playlist.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaConstants {
    public static final ComposableLambda defaultLambda;

    static {
        Object yourLibraryHeader = LibraryComposables.yourLibraryHeader;
        defaultLambda = new ComposableLambda(-184182331, yourLibraryHeader, false);
    }
}
