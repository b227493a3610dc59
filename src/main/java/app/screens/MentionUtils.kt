package app.screens

/** Mentions typed into a story's text or a caption. */
object MentionUtils {
    private val partialMention = Regex("@[\\p{L}\\p{N}._-]*$")

    /**
     * [text] with "@[handle] " at its end: a mention being typed at the end ("… @ma") is completed,
     * otherwise the mention is added after a space.
     */
    @JvmStatic
    fun appendMention(text: String, handle: String): String {
        val mention = "@$handle "
        val partial = partialMention.find(text)
        return when {
            partial != null -> text.substring(0, partial.range.first) + mention
            text.isEmpty() || text.last().isWhitespace() -> text + mention
            else -> "$text $mention"
        }
    }
}
