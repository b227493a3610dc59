package app.screens

import androidx.compose.runtime.MutableState

/**
 * Dismissing a sticker's options sheet ([StoryEditorUi.stickerOptions]): the element as edited in the sheet
 * ([elementState]) is handed to [onChange], which puts it back in the story.
 */
class ElementCommitAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val elementState: MutableState<StoryElement>,
    private val onChange: (StoryElement) -> Unit,
) : () -> Unit {
    override fun invoke() = onChange(elementState.value)
}
