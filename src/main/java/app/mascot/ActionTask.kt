package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Click actions of lists and sheets (an R8-merged lambda class; [kind] picks the body):
 * 1 (ContentLambda's dropdown entry) and 18 (ReceivedGiftsContent's count chip): hands the
 * entry's value to the callback and closes the menu or popup ([third] set to false);
 * 15 (ReactionSheet's support label): hands the video to the support callback, then closes the
 * sheet; 19 (CreditsSection's name): hands the person's name and kind to the callback;
 * 0 (GiftScreenLambda's GIF grid): hands the callback the avatar with the GIF's address and credit (its shape and
 * style kept, a picked file or drawing dropped);
 * 2 (SeasonScreenContent 10, « Retirer l'API de ce module »): the manifest without its search API (address and
 * format) replaces the stored one, then the page is closed.
 */
class ActionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    /** Kind 2: [stack] the pages, [state] the API page's state (kept, not read), [manifest] the module's. */
    constructor(stack: ScreenStack, state: MutableState<*>, manifest: app.modul0.lib.ModuleManifest) : this(stack, state, manifest, 2)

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
            2 -> {
                // Mask 0xF0000 keeps the four counts; both search strings become null.
                val manifest = app.modul0.lib.ModuleManifest.copy(third as app.modul0.lib.ModuleManifest, null, null, 0.0, 0.0, 0.0, 0.0, 0xF0000)
                app.modul0.lib.store.LibraryStore.updateModuleState(manifest)
                (first as ScreenStack).popScreen()
            }
            // 9 (GiftScreenLambda 6, the photo sheet's « OK »): the sheet hides ([third] false), then [second].
            9 -> {
                (third as MutableState<Boolean>).value = false
                (second as () -> Unit)()
            }
            0 -> {
                val gif = second as app.api.AvatarImage
                (first as (Any?) -> Unit)(app.modul0.lib.Avatar.copy(third as app.modul0.lib.Avatar, null, gif.url, null, gif.credit, 4 or 64))
            }
        }
    }
}
