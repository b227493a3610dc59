package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.PublicProfile
import app.api.StoryGroup
import app.api.StoryHighlight
import app.mascot.AppFonts
import app.modul0.ui.AppColors

/**
 * Under a profile's header: its stories of the moment ([group], ringed « Story ») and its [highlights], each a circle
 * with its name; a tap hands [onOpen] the group to show (a highlight's stories under [owner]). Nothing without either.
 */
@Composable
fun ProfileStoriesRow(owner: PublicProfile, group: StoryGroup?, highlights: List<StoryHighlight>?, onOpen: (StoryGroup) -> Unit) {
    val shown = highlights.orEmpty().filter { it.stories.isNotEmpty() }
    if (group == null && shown.isEmpty()) return
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        if (group != null) StoryCircle("Story", owner, true, Modifier.testTag("profile.story")) { onOpen(group) }
        for (h in shown) StoryCircle(h.title, owner, false, Modifier) { onOpen(StoryGroup(owner, h.stories)) }
    }
}

@Composable
private fun StoryCircle(label: String, owner: PublicProfile, ringed: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        StoryAvatar(owner.avatar, 58f, ringed, null, null, null)
        Text(label, color = AppColors.text(), style = AppFonts.text(12.sp), maxLines = 1)
    }
}
