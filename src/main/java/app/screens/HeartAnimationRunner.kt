package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * ActionBar.LikeHeartAnimation's run, started once: [progress] goes from 0 to 1 at a steady pace, the heart's
 * curves (pop, bounce, rise and fade) being read from it. 900 ms, as long as a clip page's floating hearts stay
 * (FlexClipPage): JUDGEMENT, the length is written nowhere.
 */
class HeartAnimationRunner(
    private val progress: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (progress as Animatable<Float, AnimationVector1D>).animateTo(1f, tween(900, easing = LinearEasing))
    }
}

/**
 * Where ActionBar.LikeHeartAnimation's still heart (the burst) is drawn: the heart [sizeDp] across centred on the
 * tap point [position] (a packed Offset in pixels). [density] is the one the block was built with.
 */
class HeartStartOffset(
    private val position: Long,
    private val density: Density,
    private val sizeDp: Float,
) : (Density) -> IntOffset {
    override fun invoke(scope: Density): IntOffset {
        val x = Float.fromBits((position ushr 32).toInt())
        val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
        val half = sizeDp * density.density / 2f
        return IntOffset((x - half).roundToInt(), (y - half).roundToInt())
    }
}
