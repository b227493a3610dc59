package app.screens

import androidx.compose.runtime.MutableState

/**
 * The small click actions R8 merged into one class, each writing one value into the [state] its caller holds; [kind]
 * picks the action:
 * - 0: GiftScreenLambda's filter menu closes (expanded = false)
 * - 1: FeaturedListContent's "Tout" chip clears the selected label (null)
 * - 2: « Supprimer le module » of the module page's « Mon module » (PublishSections -> EditorContentLambda 22) opens the
 *   page's delete confirmation (its statusState is showModuleDetails' showDeleteState)
 * - 3 / 7: the module page's « Détails techniques » / « Réglages avancés » rows fold or unfold their section (its chevron)
 * - 11: the modules page's "Découvrir" opens the store tab ("store", where ScreenContentLambda shows Discover)
 * - 12 / 13: SeasonScreenContent's module row menu closes / opens
 * - 17: the notifications' thank-you sheet closes (no gift selected)
 * - 18: the followers block of the notifications' "all" tab opens the "followers" filter
 * - 8: the expert page's « Retirer de Découvrir (garder « Avec le lien ») » opens its confirmation
 * - 9: the expert page's « Passer en « Tout le monde »… » opens the publish dialog (its mode "public")
 * The other kinds callers build (4 to 6, 10: EditorContentLambda's module action rows, ShopSectionLambda's module icon,
 * PublishFormLambda's publish button) are not recovered: what they set is not in the tree. No path of the build reaches
 * them: 4 and 5 come only through EditCallbacks 9 (GiftRewardContent 0, EditorContentLambda 24), 6 through FeaturedBlock,
 * 10 through ScreenActionLambda kind 4; nothing builds any of these, so the states they would write have no reader in
 * any file.
 */
class SeasonSheetAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            0, 12 -> false
            2, 8, 13 -> true
            9 -> "public"
            1, 17 -> null
            11 -> "store"
            18 -> "followers"
            3, 7 -> !(state.value as Boolean)
            else -> throw IllegalStateException("SeasonSheetAction kind $kind is not recovered")
        }
    }
}
