package app.playlist.ui2

import Q7.WindowInsetsHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.request.SongRequestViewModel

/** The "request" route. */
@Composable
fun RequesterScreen() = WindowInsetsHelper.SongRequestScreen(viewModel<SongRequestViewModel>(), currentComposer, 0)
