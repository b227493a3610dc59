package fonts

import androidx.compose.ui.text.font.FontWeight

/**
 * sectO15: the font weights the Java screens take from `fonts.Fonts` (ProfileScreen2's profile links,
 * PaintCache's labels and its « × » close mark). Judgement: nothing in the tree gives the values; links in
 * medium, labels and the close mark in bold, as the kit's bold labels (AppFonts.text(.., true)).
 */
object Fonts {
    @JvmStatic fun linkFont(): FontWeight = FontWeight.Medium

    @JvmStatic fun labelWeight(): FontWeight = FontWeight.Bold

    @JvmStatic fun closeWeight(): FontWeight = FontWeight.Bold
}
