package screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * The semantics of a header (HomeScreenLambda 1, merged over its texts): a heading read as [header]'s
 * title as written, not as the upper-cased text drawn. [kind] 1 is the only one any caller builds.
 */
class HeaderSemantics(private val header: HeaderInfo, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
        receiver.contentDescription = header.title
    }
}
