/*
 * Draws the request screen and a message line. The screen collects uiState, titles a scrolling
 * column, then lets submitState choose between the form and the confirmation. MessageText sets its
 * text at 13 sp in a fixed colour under 12 dp of top padding.
 */
package Q7

import D6.SectionContent
import D6.SongRequestContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.request.SongRequestViewModel
import app.request.SubmitState
import app.theme.AppColors

/** The song request screen and its message, called in their lowered form. */
object WindowInsetsHelper {
    @JvmStatic
    fun sp(value: Int): Long = b_2.y(value)

    /** The title, then the form (SectionContent 0) or, once sent, the thanks (SongRequestContent 0). */
    @JvmStatic
    fun SongRequestScreen(viewModel: SongRequestViewModel, composer: Composer, changed: Int) {
        // collectAsState recomposes the screen on each new uiState, so the submitState check below
        // follows every submission.
        val state = viewModel.uiState.collectAsState()
        // background comes before verticalScroll, so it fills the viewport and stays put while the
        // content scrolls over it.
        Column(Modifier.fillMaxSize().background(AppColors.Background).verticalScroll(rememberScrollState())) {
            Text(
                "Request a Song", Modifier.padding(start = 20.dp, top = 44.dp, end = 20.dp, bottom = 20.dp),
                AppColors.TextPrimary, 26.sp, FontWeight.Bold
            )
            // Only SUCCESS counts as sent; every other submitState, errors included, keeps the
            // form on screen.
            val sent = state.value.submitState == SubmitState.SUCCESS
            // The two blocks take opposite conditions, so once the animations settle exactly one
            // shows.
            AnimatedVisibility(!sent) { SectionContent(0, viewModel, state).invoke(this, currentComposer, 0) }
            AnimatedVisibility(sent) { SongRequestContent(viewModel, 0).invoke(this, currentComposer, 0) }
        }
    }

    /** The validation or error message under the form. */
    @JvmStatic
    fun MessageText(text: String, composer: Composer, changed: Int) =
        Text(text, Modifier.padding(top = 12.dp), Color(0xFFEF4444), 13.sp)
}
