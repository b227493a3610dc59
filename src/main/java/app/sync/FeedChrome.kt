package app.sync

import androidx.compose.runtime.mutableStateOf

/**
 * The Flex feed's chrome (its tabs, the hashtag filter and the notice popup over the clips): shown, except while a
 * clip takes the whole screen (the viewer seeking in it), so nothing covers the picture.
 */
object FeedChrome {
    private val hidden = mutableStateOf(false)

    /** Whether the chrome is drawn over the feed (read in composition, so it recomposes on change). */
    @JvmStatic fun isVisible(): Boolean = !hidden.value

    /** Hides ([visible] false) or shows the chrome again. */
    @JvmStatic fun setVisible(visible: Boolean) {
        hidden.value = !visible
    }
}
