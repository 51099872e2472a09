package com.telugumusic.app

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Shadows.shadowOf

/** The activity's screen: the ComposeView that setContent made its content view. */
val Activity.screen: ComposeView get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

/** Runs what the main looper holds, as the app does between a user's steps. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()
