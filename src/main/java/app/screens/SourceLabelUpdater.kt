/*
 * Reacts to the pager index: page 3 derives a label for the chosen import source and fills in a
 * default tag, and pages 2 and 4 send funnel events; the checks are independent ifs.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.appScope
import app.api.hostOf
import app.api.sendFunnelEvent
import app.mascot.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SourceLabelUpdater(val pagerState: MutableIntState, val alreadySeen: MutableState<Boolean>, val copy: MutableState<String>, val content: MutableState<String>, val archiveMeta: MutableState<Map<String, Any?>?>, val importLabel: MutableState<String>, val sourceUrl: MutableState<String?>, val chosenTag: MutableState<String>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      if (pagerState.intValue == 3 && !alreadySeen.value) {
         val source = copy.value
         val input = content.value
         // A missing map or key yields an empty file name.
         val fileName = archiveMeta.value?.get("fileName") as String? ?: ""

         val label = when (source) {
            "jellyfin" -> "Ma médiathèque"
            "search" -> hostOf(input.trim())?.removePrefix("www.") ?: "Ma recherche"
            "archive" -> {
               // Example: a normalized query containing collection:(nature_films) captures
               // nature_films for cleanTitle; without that pattern, at most 40 characters of the
               // cleaned input are kept.
               val match = Regex("collection:\\(([^)]+)\\)").find(normalizeArchiveQuery(input))
               if (match != null) {
                  cleanTitle(match.groupValues[1])
               } else {
                  cleanTitle(input).take(40)
               }
            }
            "copy" -> input
            "json" -> hostOf(input.trim())?.removePrefix("www.") ?: "Mon catalogue"
            "pack" -> {
               // The extension is stripped case-insensitively, so clips.JSON becomes clips before
               // cleaning; an empty result falls back to the default name.
               val title = cleanTitle(Regex("\\.json$", RegexOption.IGNORE_CASE).replace(fileName, ""))
               if (title.isEmpty()) "Mes vidéos" else title
            }
            "peertube" -> {
               val match = Regex("/(?:c|a|video-channels|accounts)/([^/?#@]+)").find(input)
               if (match != null) {
                  cleanTitle(match.groupValues[1])
               } else {
                  hostOf(input.trim())?.removePrefix("www.") ?: "Ma chaîne PeerTube"
               }
            }
            else -> "Mon lecteur"
         }

         importLabel.value = label
      }

      if (pagerState.intValue == 3 && sourceUrl.value == null) {
         val fallbackTag = "film.stack"
         // The tag is replaced only while it still holds the default, so a tag already chosen is
         // not overwritten.
         if (chosenTag.value == fallbackTag) {
            val tag = findSource(copy.value).tag
            // the generic "add" icon is not used as a tag; keep the default instead
            chosenTag.value = if (tag != "video.badge.plus") tag else fallbackTag
         }
      }

      if (pagerState.intValue == 2) {
         val source = copy.value
         // Fire-and-forget on appScope, so this coroutine does not wait for the event to be sent.
         appScope.launch { sendFunnelEvent("step2", source, null) }
      }

      if (pagerState.intValue == 4) {
         val source = copy.value
         appScope.launch { sendFunnelEvent("step4", source, null) }
         // If this coroutine is cancelled during the wait, the log entry is skipped.
         delay(600L)
         DebugLogger.log("P6v")
      }
   }
}
