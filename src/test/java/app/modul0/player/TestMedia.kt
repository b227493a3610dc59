package app.modul0.player

import android.net.Uri
import app.modul0.lib.MediaItem
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Films for the player's tests: a WAV of silence of [seconds] (ExoPlayer plays it under Robolectric, faster than real time). */
object TestMedia {
    fun wav(seconds: Int): File {
        val rate = 8000
        val data = ByteArray(rate * 2 * seconds)
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(data.size)
        return File(RuntimeEnvironment.getApplication().cacheDir, "silence$seconds.wav").apply { writeBytes(header.array() + data) }
    }

    /** Steps of 100 ms until [done], 10 s at most. */
    fun until(session: Session, done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; session.run("wait 100") }
    }

    fun film(id: String, title: String, seconds: Int, genre: String = "Drame"): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "$id", "moduleID": "local", "title": "$title", "kind": "film", "genres": ["$genre"], "videoURL": "${Uri.fromFile(wav(seconds))}"}""")
}
