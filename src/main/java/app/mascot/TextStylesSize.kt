@file:JvmName("TextStylesSize")

package app.mascot

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The kit's 16 sp text size (the publish form's row titles). */
fun size16(): TextUnit = 16.sp
