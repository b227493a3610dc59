package app.mascot

import app.api.TextAssets
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * The voice manifest of Zéro (`voix0/voix3.json`) and what [VoicePlayer] reads from it: StartupLoader kinds 28
 * and 29 and ActionDispatcher2 kind 0 of the shrunk build (R8-merged lambda classes), written out for
 * VoicePlayer's lazies.
 */
object VoiceAssets {

    /** The manifest, or null when the asset is missing, unreadable or not a JSON object. */
    @JvmStatic
    fun manifest(): JsonObject? = TextAssets.readJson("voix0/voix3.json")

    /**
     * The takes of each bank of "banques", in source order. A take needs an object with a primitive "id";
     * "duree_s" defaults to 1.0, and "fort" and "montante" are true only when they hold boolean true. A bank
     * that is not an array has no takes; without a manifest or "banques" object the map is empty.
     */
    @JvmStatic
    fun moodClips(manifest: JsonObject?): Map<String, List<Take>> {
        val banks = manifest?.get("banques") as? JsonObject ?: return emptyMap()
        return banks.mapValuesTo(LinkedHashMap(banks.size)) { (_, bank) ->
            (bank as? JsonArray)?.mapNotNull { element ->
                val take = element as? JsonObject ?: return@mapNotNull null
                val id = (take["id"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                val duration = (take["duree_s"] as? JsonPrimitive)?.doubleOrNull ?: 1.0
                val loud = (take["fort"] as? JsonPrimitive)?.booleanOrNull == true
                val rising = (take["montante"] as? JsonPrimitive)?.booleanOrNull == true
                Take(id, duration, loud, rising)
            } ?: emptyList()
        }
    }

    /** The volume change in dB of each mood ("volume_humeur_db"); entries that are not numbers are left out. */
    @JvmStatic
    fun moodVolumes(manifest: JsonObject?): Map<String, Double> {
        val moods = manifest?.get("volume_humeur_db") as? JsonObject ?: return emptyMap()
        return moods.entries.mapNotNull { (mood, value) -> (value as? JsonPrimitive)?.doubleOrNull?.let { mood to it } }.toMap()
    }
}
