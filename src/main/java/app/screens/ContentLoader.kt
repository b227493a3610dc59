/*
 * Fetches screen content from the server and turns the JSON replies into GeneriqueVisit, Campaign
 * and MascotLook values. Each network method returns null when the request throws, the reply is
 * not a JSON object, or a required field is missing. playSound plays bundled sound assets through
 * the shared player field: a new call releases the previous player, and a finished player clears
 * the field only if it is still the current one. toAvatarMap turns a MascotLook back into a plain
 * map using the same keys that fetchWalletLook reads.
 */
package app.screens

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import app.api.ApiClient2
import app.api.ApiClient as HttpFetcher
import app.api.MediaUtils2 as MediaUtils
import app.api.Prefs
import app.api.TextUtils2 as TextUtils
import app.mascot.MascotLook
import app.mascot.MascotLookStore
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.serialization.json.JsonObject

object ContentLoader {
    
    suspend fun fetchGeneriqueMessage(item: MediaItem): GeneriqueVisit? {
        // The check is written as == false, so only an explicit false skips the request; any other
        // result lets it go ahead.
        if (Prefs.getBoolean("settings.generique") == false) return null
        
        val body = buildMap<String, Any?> {
            ApiClient2.currentProfileId()?.let { put("profile", it) }
            put("item", AppRepository.serializeItem(item))
            put("title", item.title)
            put("genres", item.genres)
            // A duration of zero or less is sent as null, not as a number: 0 gives null and 42
            // gives 42.
            put("minutes", if (item.durationMinutes > 0) item.durationMinutes else null)
            put("video", MediaUtils.extractMediaId(item.videoURL))
            val forceTest = WrappedStatusRepository.isPreviewMode()
            put("force", forceTest)
        }
        
        // A thrown error or a reply that is not a JSON object both end the method with null.
        val responseJson = try {
            ApiClient2.request("/v1/generique", "POST", body) as? JsonObject
        } catch (e: Throwable) {
            null
        } ?: return null
            
        val show = TextUtils.getBoolean(responseJson, "show") == true
        val line = TextUtils.getStringValue(responseJson, "line")
        // A visit is built only when show is true and a line is present; anything else gives null.
        if (!show || line == null) return null

        val actions = TextUtils.getObject(responseJson, "actions")
        val support = actions?.let { TextUtils.getObject(it, "support") }
        // Support is offered only when the reply has an actions.support object and LibraryStore
        // reports an update available.
        val showSupport = support != null && LibraryStore.isUpdateAvailable()
        
        // mood defaults to "autre". The rate flag is true when actions is missing or when its rate
        // field is anything but an explicit false.
        return GeneriqueVisit(
            TextUtils.getStringValue(responseJson, "mood") ?: "autre",
            TextUtils.getStringValue(responseJson, "zero"),
            line,
            TextUtils.getStringValue(responseJson, "stat"),
            TextUtils.getStringValue(responseJson, "ask"),
            actions == null || TextUtils.getBoolean(actions, "rate") != false,
            if (showSupport && support != null) TextUtils.getStringValue(support, "video") else null,
            if (showSupport && support != null) {
                TextUtils.getObject(support, "creator")?.let { TextUtils.getStringValue(it, "name") }
            } else null
        )
    }

    /**
     * A failed request, a body that is not an object, or a missing campaign object all give null.
     */
    suspend fun fetchCampaignForVideo(file: String): Campaign? {
        val url = "https://backend.example/v1/campaigns/for-video?video=$file"
        return try {
            val response = HttpFetcher.sendRequestDefault(url)
            val json = TextUtils.parseJson(response.text) as? JsonObject
            parseCampaign(json?.let { TextUtils.getObject(it, "campaign") })
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only id is required. Missing text fields become "", amounts become 0.0, counts become 0 and
     * closed becomes false.
     */
    fun parseCampaign(json: JsonObject?): Campaign? {
        if (json == null) return null
        val id = TextUtils.getStringValue(json, "id") ?: return null
        return Campaign(
            id,
            TextUtils.getStringValue(json, "title") ?: "",
            TextUtils.getStringValue(json, "school") ?: "",
            TextUtils.getDouble(json, "goal") ?: 0.0,
            TextUtils.getDouble(json, "raised") ?: 0.0,
            TextUtils.getInteger(json, "donors") ?: 0,
            TextUtils.getStringValue(json, "video"),
            TextUtils.getObjectList(json, "tiers").mapNotNull { tier ->
                val euros = TextUtils.getInteger(tier, "euros") ?: return@mapNotNull null
                euros to (TextUtils.getStringValue(tier, "label") ?: "")
            },
            TextUtils.getBoolean(json, "closed") ?: false,
            TextUtils.getInteger(json, "invited") ?: 0,
        )
    }

    /**
     * Holds the player started last, so the next sound can release it before starting a new one.
     */
    @JvmField var player: MediaPlayer? = null

    fun playSound(context: Context, name: String) {
        try {
            // Tries the .ogg asset first, then .m4a, and returns quietly if neither opens. For
            // example, name "clic" tries atelier/sons/clic.ogg, then atelier/sons/clic.m4a.
            val afd = listOf("ogg", "m4a").firstNotNullOfOrNull { ext ->
                runCatching {
                    context.assets.openFd("atelier/sons/$name.$ext")
                }.getOrNull()
            } ?: return
            
            // Stops and frees any sound still playing before the field is replaced.
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                setOnCompletionListener { mp ->
                    mp.release()
                    // This identity check stops a completed player from clearing a newer one that
                    // has already been stored in the field.
                    if (player === mp) player = null
                }
                // prepare is synchronous and runs on the calling thread before playback starts.
                prepare()
                start()
            }
        } catch (_: Throwable) {}
    }

    /**
     * Loads the mascot look stored in the wallet of the current profile,
     * saves it locally and returns it.
     */
    suspend fun fetchWalletLook(): MascotLook? {
        // The look is fetched only for a current profile that has an id and an account that has a
        // cloud session; otherwise the method returns null with no request.
        val profile = LibraryStore.getCurrentProfile() ?: return null
        val id = profile.id ?: return null
        val account = LibraryStore.getCurrentAccount() ?: return null
        if (account.cloudSession == null) return null

        val json = try {
            CoinWallet.requestWithDefaults("/v1/wallet/look?profile=${id}") as? JsonObject
        } catch (e: Throwable) { null } ?: return null

        // A reply without a look object gives null. Missing eyes and mouth fall back to "barres"
        // and "classique".
        val look = TextUtils.getObject(json, "look") ?: return null
        val mascot = MascotLook(
            TextUtils.getStringValue(look, "eyes") ?: "barres",
            TextUtils.getStringValue(look, "mouth") ?: "classique",
            TextUtils.getStringList(look, "accessories").toSet(),
            TextUtils.getStringValue(look, "color"),
            TextUtils.getStringValue(look, "decor"),
            TextUtils.getBoolean(look, "confetti") ?: false,
            TextUtils.getStringValue(look, "gesture"),
        )
        // The look is saved locally before it is returned, so later reads from the store see the
        // server version.
        MascotLookStore.saveMascotLook(mascot, false)
        return mascot
    }

    /**
     * Null optional fields are left out, and confetti is written only when true, so a false value
     * is absent from the map. Accessories become a list.
     */
    fun toAvatarMap(look: MascotLook): Map<String, Any> = buildMap {
        put("eyes", look.eyes)
        put("mouth", look.mouth)
        put("accessories", look.accessories.toList())
        look.color?.let { put("color", it) }
        look.decor?.let { put("decor", it) }
        if (look.confetti) put("confetti", true)
        look.gesture?.let { put("gesture", it) }
    }
}
