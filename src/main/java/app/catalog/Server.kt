package app.catalog

import app.modul0.lib.providers.ServerOption
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The same record under the name the server editor and the link parser use. */
typealias MediaSource = Server

/** What a URL-template module's availability and playback work with: one of its servers. */
typealias StreamTemplate = Server

/**
 * One server of a URL-template module (the "servers" setting, a JSON array, or the legacy keys
 * baseURL / movieTemplate / seriesTemplate / playbackMode): the address templates of a film and of
 * an episode, with `{base}` standing for [baseUrl], the extra query parameters, how it plays
 * ("video": a stream or file the player opens; "web": a page shown in a web view, loaded as a
 * frame or directly), the addresses that tell whether a title is there, the audio languages it
 * offers ("fr, en") and its options. [index] is its position in the module's list.
 */
data class Server(
    @JvmField val name: String = "",
    @JvmField val baseUrl: String = "",
    @JvmField val movieTemplate: String = "",
    @JvmField val seriesTemplate: String = "",
    @JvmField val extraParams: String = "",
    @JvmField val playbackMode: String = "web",
    @JvmField val loadMode: String = "direct",
    @JvmField val showSubtitles: Boolean = false,
    @JvmField val videoCheckUrl: String = "",
    @JvmField val episodeCheckUrl: String = "",
    @JvmField val audioLanguages: String = "",
    @JvmField val options: List<ServerOption> = emptyList(),
    @JvmField val index: Int = 0,
) {
    /** The film template, as the server editor names it. */
    @JvmField val videoPattern: String = movieTemplate

    /** The episode template, as the server editor names it. */
    @JvmField val episodePattern: String = seriesTemplate

    /** The playback mode, as the server editor names it. */
    @JvmField val playbackType: String = playbackMode

    @JvmField val serverOptions: List<ServerOption> = options

    val isSubtitled: Boolean get() = showSubtitles

    /** The film and episode templates and the extra parameters, where the link parser looks for a language tag. */
    val movieTitle: String get() = movieTemplate
    val seriesTitle: String get() = seriesTemplate
    val key: String get() = extraParams

    /** Whether the player opens the built address itself (a stream or a file), not a web page. */
    val isDirect: Boolean get() = playbackMode == "video" || playbackMode == "hls"

    /** The audio languages of [audioLanguages], lower-cased, in order. */
    val languages: List<String>
        get() = audioLanguages.split(',', ';', ' ').map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()

    /** The title shown for this server: its name, else "Serveur n" (n counted from 1 at [position]). */
    fun titleFor(position: Int): String = name.trim().ifEmpty { "Serveur ${position + 1}" }

    /** One line under the server's name in the editor: how it plays and its languages. */
    fun summary(position: Int): String {
        val mode = if (isDirect) "Vidéo" else if (loadMode == "frame") "Page (cadre)" else "Page web"
        val parts = listOf(titleFor(position), mode) + listOfNotNull(languages.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.uppercase() })
        return parts.joinToString(" · ")
    }

    /** This server as one element of the "servers" setting. */
    fun toJson(): String = buildJsonObject {
        put("name", name)
        put("baseURL", baseUrl)
        put("movieTemplate", movieTemplate)
        put("seriesTemplate", seriesTemplate)
        put("params", extraParams)
        put("playbackMode", playbackMode)
        put("loadMode", loadMode)
        put("subtitles", showSubtitles)
        put("movieCheck", videoCheckUrl)
        put("episodeCheck", episodeCheckUrl)
        put("languages", audioLanguages)
        put("options", buildJsonArray {
            for (o in options) add(buildJsonObject { put("label", o.label); put("param", o.param); put("on", o.on) })
        })
    }.toString()

    companion object {
        /**
         * [s] with the fields whose bit in [mask] is clear (bit i: the i-th field, in the
         * constructor's order) taken from the arguments, the others kept: the copy the Java editors
         * make of one field (ItemFieldUpdater) or of the position (ServerUtils).
         */
        @JvmStatic
        fun `copy$default`(
            s: Server, name: String?, baseUrl: String?, movieTemplate: String?, seriesTemplate: String?, extraParams: String?,
            playbackMode: String?, loadMode: String?, showSubtitles: Boolean, videoCheckUrl: String?, episodeCheckUrl: String?,
            audioLanguages: String?, options: List<ServerOption>?, index: Int, mask: Int,
        ): Server {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return Server(
                if (keep(0)) s.name else name ?: "", if (keep(1)) s.baseUrl else baseUrl ?: "",
                if (keep(2)) s.movieTemplate else movieTemplate ?: "", if (keep(3)) s.seriesTemplate else seriesTemplate ?: "",
                if (keep(4)) s.extraParams else extraParams ?: "", if (keep(5)) s.playbackMode else playbackMode ?: "web",
                if (keep(6)) s.loadMode else loadMode ?: "direct", if (keep(7)) s.showSubtitles else showSubtitles,
                if (keep(8)) s.videoCheckUrl else videoCheckUrl ?: "", if (keep(9)) s.episodeCheckUrl else episodeCheckUrl ?: "",
                if (keep(10)) s.audioLanguages else audioLanguages ?: "", if (keep(11)) s.options else options ?: emptyList(),
                if (keep(12)) s.index else index,
            )
        }

        /** A server read back from [toJson]'s form; null when it has none of the three addresses' keys. */
        @JvmStatic
        fun fromJson(json: JsonObject): Server? {
            fun str(key: String) = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
            if (str("baseURL") == null && str("movieTemplate") == null && str("seriesTemplate") == null) return null
            val options = (json["options"] as? JsonArray).orEmpty().mapNotNull { e ->
                val o = e as? JsonObject ?: return@mapNotNull null
                val label = (o["label"] as? JsonPrimitive)?.content ?: return@mapNotNull null
                ServerOption(label, (o["param"] as? JsonPrimitive)?.content ?: "", (o["on"] as? JsonPrimitive)?.booleanOrNull ?: false)
            }
            return Server(
                str("name") ?: "", str("baseURL") ?: "", str("movieTemplate") ?: "", str("seriesTemplate") ?: "",
                str("params") ?: "", str("playbackMode") ?: "web", str("loadMode") ?: "direct",
                (json["subtitles"] as? JsonPrimitive)?.booleanOrNull ?: false,
                str("movieCheck") ?: "", str("episodeCheck") ?: "", str("languages") ?: "", options,
            )
        }
    }
}
