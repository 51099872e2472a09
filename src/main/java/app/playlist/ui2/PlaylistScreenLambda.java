/*
 * Draws one of eleven small Compose pieces, either an icon or a line of text, chosen by the index
 * fixed at construction. The ComposableLambda holders in this package wrap the eleven shared
 * instances declared below. Icon variants call M_2.a with an image, a content description, an
 * optional modifier and a tint. Text variants call A1_2.b with the string and a color, and the
 * titles also pass semi-bold weight. Indexes 0, 3, 9 and 10 draw identical content, and so do
 * indexes 2 and 4.
 */
package app.playlist.ui2;

import K.A1_2;
import K.M_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import util.AppUtils;

public final class PlaylistScreenLambda implements Function2<Object, Object, Object> {

    /**
     * Indexes 0, 3, 9 and 10 all draw the back arrow described as Back, tinted textPrimary. They
     * differ only in which holder wraps them.
     */
    public static final PlaylistScreenLambda backButton = new PlaylistScreenLambda(0);
    public static final PlaylistScreenLambda deletePlaylistButton = new PlaylistScreenLambda(1);
    /**
     * Indexes 2 and 4 draw the same semi-bold Delete Playlist title.
     */
    public static final PlaylistScreenLambda deletePlaylistDialog = new PlaylistScreenLambda(2);
    public static final PlaylistScreenLambda backTopBar = new PlaylistScreenLambda(3);
    public static final PlaylistScreenLambda deletePlaylistTopBar = new PlaylistScreenLambda(4);
    public static final PlaylistScreenLambda deleteAction = new PlaylistScreenLambda(5);
    public static final PlaylistScreenLambda newPlaylistAction = new PlaylistScreenLambda(6);
    public static final PlaylistScreenLambda newPlaylistDialog = new PlaylistScreenLambda(7);
    public static final PlaylistScreenLambda playlistNameField = new PlaylistScreenLambda(8);
    public static final PlaylistScreenLambda defaultBack = new PlaylistScreenLambda(9);
    public static final PlaylistScreenLambda fallbackBack = new PlaylistScreenLambda(10);

    /**
     * Any value outside 0 to 9, including negatives, falls to the default branch and draws the
     * back arrow.
     */
    public final int index;

    public PlaylistScreenLambda(int index) {
        this.index = index;
    }

    /**
     * composerObject must be a Composer and changed must be a Number, or the cast throws
     * ClassCastException. Every branch returns Unit, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each variant skips its content when nothing changed and the composer allows skipping.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Both conditions are needed to skip: changed = 2 or 6 masks with 11 to 2. If
                // getSkipping is false, even changed = 2 still draws, and changed = 0 masks to 0
                // and draws.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Null in the modifier position leaves this icon without the modifier that
                    // indexes 5 and 6 pass.
                    M_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.textPrimary, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call shape as index 0, but with the icon from AppUtils.deleteIcon()
                    // tinted textSecondary.
                    M_2.a(AppUtils.deleteIcon(), "Delete Playlist", null, AppColors.textSecondary, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The semi-bold weight fills the slot that index 8 leaves null. The trailing
                    // int arguments also differ from those at index 8.
                    A1_2.b("Delete Playlist", null, AppColors.textPrimary, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.textPrimary, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    A1_2.b("Delete Playlist", null, AppColors.textPrimary, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // c_2.h is applied to Modifier.Companion with 18 here and with 26 at index 6,
                    // so the two icons receive different modifiers.
                    M_2.a(AppUtils.deleteIcon(), "Delete", androidx.compose.foundation.layout.c_2.h(Modifier.Companion, 18), AppColors.textSecondary, composer, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only variant that uses Icons.Filled and the accent tint.
                    M_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "New Playlist", androidx.compose.foundation.layout.c_2.h(Modifier.Companion, 26), AppColors.accent, composer, 3504, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same styling as indexes 2 and 4; only the text differs.
                    A1_2.b("New Playlist", null, AppColors.textPrimary, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only text variant without a weight, drawn in textSecondary.
                    A1_2.b("Playlist name", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.textPrimary, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by index 10 and by any index outside 0 to 9.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AppColors.textPrimary, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
