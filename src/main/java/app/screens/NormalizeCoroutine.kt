package app.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The handlers of a campaign tier's two fields in the campaign dialog (CampaignScreen kind 1): each
 * writes the text typed into entry [index] of its list, the amounts (kind 1, typed as text, "€") or
 * the descriptions (kind 2), so row i edits entry i of both.
 */
class NormalizeCoroutine(
    private val values: SnapshotStateList<Any?>,
    private val index: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        values[index] = value as String
    }
}
