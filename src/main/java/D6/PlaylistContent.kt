/*
 * Draws small pieces of a song request and playlist library screen: a red error banner, the submit
 * button's inner content, an empty-library placeholder with a create button, and a count caption.
 * Every call casts its first argument to the receiver scope its branch lays out in, its second to
 * the Composer and its third to an Int of flags. The one shared input is the State field, read at
 * composition time, so a change to its value shows on the next recomposition. Case 2 also writes
 * to that state when its button is clicked.
 */
package D6

import app.playlist.ui2.LibraryComposables.createPlaylistButton as CreatePlaylistButtonContent
import app.theme.AppColors
import app.request.SongRequestUiState
import app.request.SubmitState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import d5.PlaylistIcon
import androidx.compose.ui.text.font.FontWeight

/**
 * One Function3 serves several composable lambdas, and `$case` picks the body. What `$state` must
 * hold depends on the case: SongRequestUiState for 0 and 1, MutableState<Boolean> for 2, and a List
 * for any other value. A mismatch throws ClassCastException at the cast.
 */
class PlaylistContent(
    val `$state`: State<*>,
    val `$case`: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The result is whatever the chosen branch's last expression yields. Callers must pass a
     * scope, a Composer and a Number in that order, or the casts below throw ClassCastException
     * before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (`$case`) {
        // This error row is always emitted; there is no skip check here. It reads statusMessage
        // from the current SongRequestUiState.
        0 -> {
            val anim = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            Spacer(Modifier.height(12.dp))
            // Modifier order matters here: clip comes before background so the faint red fill
            // follows the 8dp corners, and padding comes after background so the 12dp gap sits
            // inside the filled area.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFB91C1C).copy(alpha = 0.12f))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Icon(
                        imageVector = Icons.Rounded.Warning,
                        contentDescription = null,
                        modifier            = Modifier.size(16.dp),
                        tint                = Color(0xFFEF4444)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text     = (`$state`.value as SongRequestUiState).statusMessage,
                        color    = Color(0xFFEF4444),
                        fontSize = 13.sp
                    )
                }
            )
        }
        1 -> {
            val button = p1 as RowScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // Skipping needs both parts of the test. The masked flags must equal 0x10, and the
            // composer must report skipping. For example, flags 0x10 give 0x10 and 0x51 = 0x10, so
            // the body is skipped if skipping is true. Flags 0x11 give 0x11, so the body always
            // runs.
            if ((flags and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if ((`$state`.value as SongRequestUiState).submitState == SubmitState.LOADING) {
                // Each branch opens a replace group with its own key. When submitState moves into
                // or out of LOADING, the old content is replaced rather than reused. Every
                // startReplaceGroup must be closed by endReplaceGroup on the same path, or the
                // composer's group stack goes out of balance.
                composer.startReplaceGroup(551068552)
                // The spinner shows only while submitState equals LOADING. Any other state falls
                // to the else branch and shows the send icon with the label.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color    = Color.White,
                    strokeWidth = 2.dp
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(551331122)
                // The icon has no contentDescription, so the Text after it carries the button's
                // meaning for accessibility.
                Icon(
                    imageVector = Icons.Rounded.Send,
                    contentDescription = null,
                    modifier            = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text       = "Submit Request",
                    fontSize   = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                composer.endReplaceGroup()
            }
        }
        2 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // This branch uses the same skip rule as case 1, but it reads p3 directly rather than
            // through a local.
            if (((p3 as Number).toInt() and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The placeholder is pushed 80dp down from the top and holds a gradient icon tile,
                // two lines of text and a button. The button's onClick sets the
                // MutableState<Boolean> to true. remember has no keys, so it keeps the first
                // lambda it built for as long as this call site stays in the composition.
                Column(
                    modifier            = Modifier.fillMaxWidth().padding(top = 80.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content             = {
                        Box(
                            modifier  = Modifier.size(80.dp).clip(RoundedCornerShape(20.dp)).background(
                                Brush.linearGradient(listOf(
                                    Color(AppColors.accent).copy(alpha = 0.4f),
                                    Color(AppColors.accentSecondary).copy(alpha = 0.3f)
                                ))
                            ),
                            contentAlignment = Alignment.Center,
                            content            = {
                                Icon(
                                    imageVector        = PlaylistIcon,
                                    contentDescription = null,
                                    modifier            = Modifier.size(40.dp),
                                    tint                = Color.White.copy(alpha = 0.9f)
                                )
                            }
                        )
                        Spacer(Modifier.height(20.dp))
                        Text("No Playlists Yet",
                            fontSize   = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            color      = AppColors.TextPrimary)
                        Spacer(Modifier.height(8.dp))
                        Text("Create a playlist to collect your favourite songs",
                            fontSize  = 13.sp,
                            color     = AppColors.TextSecondary)
                        Spacer(Modifier.height(24.dp))
                        // Arguments are given in the order the composables are called
                        Button(
                            colors   = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
                            shape    = RoundedCornerShape(12.dp),
                            onClick  = remember { { (`$state` as MutableState<Boolean>).value = true } },
                            content  = CreatePlaylistButtonContent
                        )
                    }
                )
            }
        }
        else -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // This is the same skip test as cases 1 and 2. When it passes, the caption is left as
            // it was last composed.
            if ((flags and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only the list's size is used. The element type is never checked, so a list of
                // any type is accepted.
                val playlist = `$state`.value as List<*>
                val playlistCount = playlist.size
                // The caption adds "s" to "song" for every count except one. For example, size 1
                // gives "1 song", size 0 gives "0 songs" and size 3 gives "3 songs".
                Text(
                    text     = "$playlistCount song${if (playlistCount == 1) "" else "s"}",
                    color    = AppColors.TextSecondary,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, bottom = 4.dp)
                )
            }
        }
    }
}
