/*
 * After a four-second wait, checks the voice bank and logs one summary line. The line says the
 * clips are missing, or gives OK or ÉCHEC for the test vectors. The vectors must pass a hash
 * check. Every listed event key also needs an example whose planned speech equals the expected
 * SoundEvent list.
 */
package app.screens

import android.util.Log
import app.mascot.SoundEvent
import app.mascot.VoicePlayer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Après un court délai, compare la banque de voix à ses vecteurs de test et journalise le résultat. */
suspend fun voiceSelfTest() {
    kotlinx.coroutines.delay(4000)
    val résultat = if (VoicePlayer.getMoodClips().isEmpty()) {
        "banque v3 absente : voix coupée"
    } else {
        val racine = VoicePlayer.lazyInitialMoods.value as JsonObject?
        val tests = racine?.get("tests") as? JsonObject
        "vecteurs de test : " + when {
            // A missing tests object, or a stored hash that differs from fnv1aHash of the fixed
            // sample, fails before any speech is planned.
            tests == null -> "ÉCHEC"
            tests["fnv1a_T0_1"]?.let { (it as? JsonPrimitive)?.content }
                ?.toLongOrNull() != VoicePlayer.fnv1aHash("T0.1") -> "ÉCHEC"
            else -> {
                val exemples = racine?.get("exemples") as? JsonObject
                val events = tests["evenements"] as? JsonObject
                // all stops at the first mismatching key, so only that key logs a warning. An
                // empty events object passes.
                if (exemples == null || events == null) "ÉCHEC" else events.all { (clé, attendu) ->
                    val exemple = exemples[clé] as? JsonObject ?: return@all false
                    val obtenu = VoicePlayer.planSpeech(clé, (exemple["texte"] as? JsonPrimitive)?.content.orEmpty(),
                        (exemple["humeur"] as? JsonPrimitive)?.content)
                    val attendus = (attendu as? JsonArray ?: return@all false)
                        .map { element ->
                            val event = element as JsonObject
                            // Each expected event needs car, decalage_s, son and cas. A missing or
                            // malformed field throws here rather than counting as ÉCHEC.
                            SoundEvent(
                                (event["car"] as JsonPrimitive).content.toInt(),
                                (event["decalage_s"] as JsonPrimitive).content.toDouble(),
                                (event["son"] as JsonPrimitive).content,
                                (event["cas"] as JsonPrimitive).content)
                        }
                    (obtenu == attendus).also {
                        if (!it) Log.w("Vitrine", "[voix0] test $clé : attendu $attendus, obtenu $obtenu")
                    }
                }.let { if (it) "OK" else "ÉCHEC" }
            }
        }
    }
    Log.i("Vitrine", "[voix0] $résultat")
}
