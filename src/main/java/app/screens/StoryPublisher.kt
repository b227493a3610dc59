/*
 * Publishes a story built from the on-canvas elements. The canvas is rendered to image bytes off
 * the main thread, and sticker and mention elements become position maps with sizes normalized to
 * the canvas. All of this is sent through StoryApi.publishStory. When a selection pair is given,
 * the new story is then saved into the chosen highlight or into a new collection. The callbacks
 * run only after success; other failures go to the error state, and the loading flag is cleared
 * afterwards.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import app.modul0.lib.StoryMusic
import app.sync.StoryApi
import app.mascot.DebugLogger
import app.api.StoryHighlight
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [StoryPublisher] : publishes a story and adds it to a highlight.
 */
class StoryPublisher(
  private val elements:MutableList<StoryElement>,
  private val sel:Pair<StoryHighlight?, String>?,
  private val onPublished:()->Unit,
  private val onClose:()->Unit,
  private val bmp:Bitmap,
  private val photos:SnapshotStateMap<Long, IntSize>,
  private val canvasSize: MutableState<Size>,
  private val music2: MutableState<StoryMusic?>,
  private val error: MutableState<String?>,
  private val loading: MutableState<Boolean>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the publisher run as a suspend block that takes a CoroutineScope; the scope is ignored
     * and publish does the work.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = publish()

    suspend fun publish() {
                    // Rendering runs on Dispatchers.Default and needs elements to actually be a
                    // SnapshotStateList, because of the cast.
                    try {
                        // 1) Rend le canvas en image
                        val imgBytes = withContext(Dispatchers.Default) {
                            (ShareImageRenderer(elements as SnapshotStateList<StoryElement>, bmp, null)
                                as suspend (kotlinx.coroutines.CoroutineScope) -> ByteArray)(this)
                        }

                        // Stickers placés sur le canvas
                        val mediaMap = mutableListOf<Map<String,Any?>>()
                        // Every sticker gets the shared keys; style is styleIndex mod 4, and color
                        // is the ARGB value with alpha masked off, so opaque red 0xFFFF0000
                        // becomes "#FF0000".
                        elements.filter { it.isSticker() }.forEach { el ->
                            val map = mutableMapOf<String, Any?>(
                                "x" to el.x,
                                "y" to el.y,
                                "rotation" to el.rotation,
                                "style" to el.styleIndex % 4,
                                "color" to String.format("#%06X", Color(el.color.toULong()).toArgb() and 0xFFFFFF)
                            )
                            // Widths are scale times a fixed factor, e.g. scale 1.2 gives 0.6 for
                            // most types; any type not listed here is sent as a gif.
                            when (el.type) {
                                "seance" -> {
                                    map["type"] = "seance"
                                    map["ref"] = el.ref ?: ""
                                    map["width"] = el.scale * 0.5
                                }
                                "link" -> {
                                    map["type"] = "link"
                                    map["url"] = el.text
                                    map["width"] = el.scale * 0.5
                                }
                                "music" -> {
                                    map["type"] = "music"
                                    // Music replaces the shared style with mod 3, so styleIndex 5
                                    // is sent as 2 rather than 1.
                                    map["style"] = el.styleIndex % 3
                                    map["scale"] = el.scale
                                    map["width"] = el.scale * 0.5
                                }
                                "place" -> {
                                    map["type"] = "place"
                                    map["text"] = el.text
                                    map["width"] = el.scale * 0.5
                                }
                                else -> {
                                    map["type"] = "gif"
                                    map["url"] = el.ref ?: ""
                                    map["width"] = el.scale * 0.41025641025641024
                                    // Height is added only when photos holds a measured size for
                                    // the element, computed as measured height times scale over
                                    // canvas height: 300 × 2 / 1200 = 0.5.
                                    val size = photos[el.id]
                                    if (size != null) {
                                        map["height"] = (size.height * el.scale).toDouble() / canvasSize.value.height
                                    }
                                }
                            }
                            mediaMap.add(map)
                        }

                        // Mentions des textes, placées selon leur taille mesurée
                        val mentionsList = mutableListOf<Map<String,Any?>>()
                        // Text elements with mentions add a box only if photos holds their
                        // measured size, normalized like the gif height, e.g. width 200 × 1.5 /
                        // 1000 = 0.3; each mention id is paired with the name at the same index,
                        // or an empty name when mentionNames is shorter.
                        val links = elements.filter { it.type == "text" && it.mentions.isNotEmpty() }
                        links.forEach { el ->
                            val size = photos[el.id] ?: return@forEach
                            mentionsList.add(
                                mutableMapOf(
                                    "type" to "mention",
                                    "x" to el.x,
                                    "y" to el.y,
                                    "width" to (size.width * el.scale).toDouble() / canvasSize.value.width,
                                    "height" to (size.height * el.scale).toDouble() / canvasSize.value.height,
                                    "rotation" to el.rotation,
                                    "profiles" to el.mentions.mapIndexed { i, id ->
                                        mapOf("id" to id, "name" to (el.mentionNames.getOrNull(i) ?: ""))
                                    }
                                )
                            )
                        }
                        // Mention ids from all elements, with duplicates removed in first-seen
                        // order; the caption is the text of the first link element, or null when
                        // there is none, and the text of every text element is sent as a hashtag.
                        val mentionIds = elements.flatMap { it.mentions as List<String> }.distinct()
                        val caption = elements.firstOrNull { it.type == "link" }?.text
                        // 2) Publie la story
                        val story = StoryApi.publishStory(
                            type        = "photo",
                            mediaBytes  = imgBytes,
                            caption     = caption,
                            music=music2.value,
                            mediaData=mediaMap + mentionsList,
                            mentions=mentionIds,
                            hashtags=ArrayList(
                                elements.filter { it.type == "text" }.map{it.text}
                            )
                        )

                        // 3) Enregistre dans la bibliothèque (highlight ou "À la une")
                        sel?.let { pair ->
                            val h = pair.first
                            // An existing highlight gets the new id appended to its current story
                            // ids and keeps its title and cover; runCatching means a failed save
                            // neither reaches the error state nor stops the callbacks. A null sel
                            // skips saving entirely.
                            if (h != null) {
                                runCatching {
                                    val ids = h.stories.map { (it as app.api.Story).id }
                                    StoryApi.saveCollection(
                                        collectionId = h.id,
                                        title        = h.title,
                                        storyIds     = ids + story.id,
                                        coverName    = h.cover,
                                    )
                                }
                            } else {
                                runCatching {
                                    // A new collection uses the trimmed second value and falls
                                    // back to "À la une" when that is blank, e.g. "  " becomes "À
                                    // la une".
                                    val title = pair.second.trim().ifEmpty { "À la une" }
                                    StoryApi.saveCollection(
                                        collectionId = null,
                                        title        = title,
                                        storyIds     = listOf(story.id),
                                        coverName    = null
                                    )
                                }
                            }
                        }

                        DebugLogger.v("P8pub")
                        // onPublished runs before onClose, and both run only after publishing
                        // succeeded.
                        onPublished()
                        onClose()
                    } catch (e: CancellationException) {
                        // The rethrow skips the final reset below, so loading is cleared here
                        // first.
                        loading.value = false
                        throw e
                    } catch (e: Exception) {
                        // Other failures, such as publishStory throwing or elements not being a
                        // SnapshotStateList, land here; toString is used when the message is null,
                        // and the callbacks are not called.
                        error.value = e.message ?: e.toString()
                    }
                    loading.value = false
                }
}
