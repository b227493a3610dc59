package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modul0.ui.AppColors

/** What a notification's thumbnail shows while its image loads or when it fails (NotificationItemContent). */
object ThumbnailDefaults {
    /** A plain card in the surface colour, the size of the thumbnail. */
    @JvmField
    val placeholder: @Composable () -> Unit = { Box(Modifier.fillMaxSize().background(AppColors.palette().surface)) }
}
