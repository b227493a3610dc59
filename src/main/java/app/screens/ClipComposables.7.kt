package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.api.Prefs
import app.api.StoryGroup
import app.mascot.EmptyStateView
import app.mascot.KeyedIcon
import app.modul0.lib.Clip
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.sync.prepareStore

suspend fun loadPhotoStories(store: LibraryStore, photos: MutableState<List<StoryGroup>>) {
   prepareStore(store)
   photos.value = emptyList()
}

@Composable
fun showClips(clips: List<Clip>, startIndex: Int, onClose: () -> Unit, onItemClick: (Clip) -> Unit) {
   // Starts from the saved mute preference.
   var muted by remember { mutableStateOf(Prefs.getBoolean("filmTokMuted") ?: false) }
   // System back closes the overlay through onClose, the same path as the chevron.
   BackHandler(onBack = onClose)
   Box(
      Modifier.fillMaxSize()
         .background(Color.Black, RectangleShape)
         .zIndex(10f)
   ) {
      // Mute toggles from the list only change the local muted state.
      ClipList(clips, muted, { muted = it }, { _, _ -> }, null, null, startIndex, onItemClick, null)
      // The 44dp box minus 8dp inner padding on each side leaves a 28dp glyph, and clickable comes
      // after that padding, so taps only register on that 28dp area.
      KeyedIcon(
         "chevron.down",
         "Fermer",
         Modifier.statusBarsPadding()
            .padding(start = 12.dp, top = 6.dp)
            .size(44.dp)
            .padding(8.dp)
            .clickable(onClick = onClose),
         AppColors.iconTint
      )
   }
}

@Composable
fun showClipsDialog(clips: List<Clip>, startIndex: Int, onClose: () -> Unit) {
   // Tapping any clip closes the dialog; the clicked clip is ignored.
   showClips(clips, startIndex, onClose, { onClose() })
}

@Composable
fun showClipItem(clip: Clip, item: MediaItem, modifier: Modifier) {
   // clipToBounds keeps the cover or card drawing inside the box.
   Box(modifier.background(Color(0xFF1A1A1A), RectangleShape).clipToBounds()) {
      // Cover image when the clip has one, else the media item card.
      val coverUrl = clip.coverUrl
      if (coverUrl != null) {
         EmptyStateView(coverUrl, Modifier.fillMaxSize()) {
            showMediaItemCard(item)
         }
      } else {
         showMediaItemCard(item)
      }
   }
}
