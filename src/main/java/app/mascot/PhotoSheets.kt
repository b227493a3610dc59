package app.mascot

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The photo sheet GiftScreenLambda kind 6 slides in (no file builds that kind; the class named it
 * views.PhotoSheets and its state content.PhotoState). Taken as the photo picked for a post (the Bitmap
 * PhotoSourcePicker hands over) [judgement]: the photo, then « OK » ([onDone]: the sheet hides, then its callback).
 */
object PhotoSheets {
    @JvmStatic
    @Composable
    fun sheet(photo: Bitmap, onDone: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().background(MascotShareHelpers.Paper, RectangleShape)
                .border(2.dp, MascotShareHelpers.Ink, RectangleShape).padding(16.dp).testTag("photo.sheet"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Image(photo.asImageBitmap(), null, Modifier.fillMaxWidth().heightIn(max = 360.dp), contentScale = ContentScale.Fit)
            MascotShareHelpers.ActionButton("OK", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, onClick = onDone)
        }
    }
}
