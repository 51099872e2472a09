/*
 * Builds one of four buttons inside a Compose content lambda. Each branch wires a ClickAction,
 * carrying the view model and two captured values, into a Q_2 button call together with a shared
 * content lambda. The content comes from this package or from MusicScreenLambdas. The
 * three-argument constructor fixes index 1, the branch that reads a name state, while the
 * four-argument constructor accepts any index. Fields keep generic types, so invoke casts them
 * separately in each branch before reading them.
 */
package app.playlist.ui2;

import K.Q_2;
import android.app.Activity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import app.playlist.PlaylistViewModel;
import app.downloads.DownloadViewModel;
import app.home.screens.ClickAction;
import app.model.Playlist;
import app.music.ui.MusicScreenLambdas;
import app.music.ui.NavigateAction;
import app.player.PlayerViewModel;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import v.I;

/**
 * One class for four buttons, chosen by index, with field types that depend on it. Index 0 expects
 * a String playlist id, a PlaylistViewModel owner and an after-delete action. Index 1 expects a name
 * state, a view model and a dialog state. Index 2 expects a Playlist, a view model and a target
 * state. Any other index expects an Activity, a PlayerViewModel and a DownloadViewModel.
 * Mismatched types throw ClassCastException in invoke.
 */
public final class PlaylistSheetLambda implements Function2<Object, Object, Object> {

    public final int index;
    /**
     * The constructors store these values without checks and nothing here copies the states, so
     * each invocation reads their current values.
     */
    public final Object subject;
    public final ViewModel owner;
    public final Object extra;

    /**
     * Argument order differs from the other constructor: here subject comes first and owner
     * second, while the four-argument form takes owner first.
     */
    public PlaylistSheetLambda(MutableState<Object> subject, PlaylistViewModel owner, MutableState<Object> extra) {
        this.index = 1;
        this.subject = subject;
        this.owner = owner;
        this.extra = extra;
    }

    public PlaylistSheetLambda(ViewModel owner, Object subject, Object extra, int index) {
        this.index = index;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Object unit = kotlin.Unit.INSTANCE;
        Object subject = this.subject;
        ViewModel owner = this.owner;
        Object extra = this.extra;
        Composer composer = (Composer) composerObject;
        switch (this.index) {
            case 0: {
                // Skip test traced: changed = 2 masks with 11 to 2 and may skip if the composer is
                // skipping. changed = 10 masks to 10 and always rebuilds the button.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String playlistName = (String) subject;
                Object navigateAction = extra;
                PlaylistViewModel repository = (PlaylistViewModel) owner;
                // The ClickAction gets the view model, the name and the stored after-action, with
                // 2 as its last argument; branches 1, 2 and the default pass 3, 4 and 6. False
                // fills the slot that branch 1 fills with its computed flag.
                Q_2.f(new ClickAction(repository, playlistName, navigateAction, 2), null, false, null, null, null, null, null, null, PlaylistMenuLambdas.newPlaylistKey, composer, 805306368);
                return unit;
            }
            case 1: {
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                I buttonDefaults = K.o_2.a;
                K.n_2 colors = K.o_2.a(AppColors.accent, composer);
                // The cast assumes the state holds a String, and a non-String value throws before
                // the button is built. With "Chill" the flag is true; with "" or "  " it is false.
                State<Object> nameState = (MutableState<Object>) subject;
                // The create button is enabled only for a non-blank name.
                boolean enabled = !kotlin.text.StringsKt.isBlank((String) nameState.getValue());
                PlaylistViewModel repository = (PlaylistViewModel) owner;
                MutableState<Object> createdState = (MutableState<Object>) extra;
                // Q_2.b takes one more int argument than Q_2.f. Accent colors from K.o_2.a are
                // passed only here and in the default branch.
                Q_2.b(new ClickAction(repository, nameState, createdState, 3), null, enabled, null, colors, null, null, null, null, PlaylistDialogLambdas.deleteKey, composer, 805306368, 490);
                return unit;
            }
            case 2: {
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Playlist playlist = (Playlist) subject;
                MutableState<Object> showDialogState = (MutableState<Object>) extra;
                PlaylistViewModel repository = (PlaylistViewModel) owner;
                // Unlike branch 0, the action receives the Playlist object itself plus the dialog
                // state, and nameKey supplies the content.
                Q_2.f(new ClickAction(repository, playlist, showDialogState, 4), null, false, null, null, null, null, null, null, PlaylistDialogLambdas.nameKey, composer, 805306368);
                return unit;
            }
            default: {
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                DownloadViewModel downloads = (DownloadViewModel) extra;
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                Activity activity = (Activity) subject;
                // In this branch the view model is a PlayerViewModel rather than a
                // PlaylistViewModel, and the captured values are an Activity and a
                // DownloadViewModel.
                ClickAction clickAction = new ClickAction(playerViewModel, activity, downloads, 6);
                I buttonDefaults = K.o_2.a;
                // False fills the slot that branch 1 computes, the trailing int is 494 rather than
                // 490, and MusicScreenLambdas.actionButtonContent supplies the content.
                Q_2.b(clickAction, null, false, null, K.o_2.a(AppColors.accent, composer), null, null, null, null, MusicScreenLambdas.actionButtonContent, composer, 805306368, 494);
                return unit;
            }
        }
    }
}
