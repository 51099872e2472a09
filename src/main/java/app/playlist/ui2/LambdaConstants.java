package app.playlist.ui2;

/**
 * Holds one shared wrapper around LibraryComposables.yourLibraryHeader, built once at class load.
 */
public abstract class LambdaConstants {
    public static final V.a_2 defaultLambda;

    static {
        Object yourLibraryHeader = LibraryComposables.yourLibraryHeader;
        defaultLambda = new V.a_2(-184182331, yourLibraryHeader, false);
    }
}
