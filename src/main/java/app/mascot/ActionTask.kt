package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Click actions of lists and sheets (an R8-merged lambda class; [kind] picks the body):
 * 1 (ContentLambda's dropdown entry) and 18 (ReceivedGiftsContent's count chip): hands the
 * entry's value to the callback and closes the menu or popup ([third] set to false);
 * 15 (ReactionSheet's support label): hands the video to the support callback, then closes the
 * sheet; 19 (CreditsSection's name): hands the person's name and kind to the callback.
 */
class ActionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1, 18 -> {
                (first as (Any?) -> Unit)(second)
                (third as MutableState<Boolean>).value = false
            }
            15 -> {
                (first as (Any?) -> Unit)(second)
                (third as () -> Unit)()
            }
            19 -> (first as (Any?, Any?) -> Unit)(second, third)
        }
    }
}
