package app.modul0.player

import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import app.modul0.lib.MediaItem
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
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

    /**
     * A Matroska film of [seconds]: silence (PCM, as [wav]) on each [audio] track (its ISO 639-2 language, its name or
     * null) and, with a [line], a French subtitle track (not selected by default) whose line runs each second: the
     * stream's own audio and text tracks (job 28).
     */
    fun mkv(seconds: Int, audio: List<Pair<String, String?>>, line: String?): File {
        fun id(v: Long) = (3 downTo 0).map { (v shr (8 * it)).toByte() }.dropWhile { it == 0.toByte() }.toByteArray()
        fun el(i: Long, body: ByteArray) = id(i) + java.nio.ByteBuffer.allocate(8).putLong(body.size.toLong() or (1L shl 56)).array() + body
        fun uint(i: Long, v: Long) = el(i, java.nio.ByteBuffer.allocate(8).putLong(v).array())
        fun str(i: Long, v: String) = el(i, v.toByteArray())
        fun flt(i: Long, v: Double) = el(i, java.nio.ByteBuffer.allocate(8).putDouble(v).array())
        fun join(parts: List<ByteArray>) = java.io.ByteArrayOutputStream().apply { parts.forEach { write(it) } }.toByteArray()
        val header = el(0x1A45DFA3, uint(0x4286, 1) + uint(0x42F7, 1) + uint(0x42F2, 4) + uint(0x42F3, 8) + str(0x4282, "matroska") + uint(0x4287, 4) + uint(0x4285, 2))
        val info = el(0x1549A966, uint(0x2AD7B1, 1_000_000) + flt(0x4489, seconds * 1000.0))
        val text = audio.size + 1L
        val tracks = el(0x1654AE6B, join(audio.mapIndexed { i, (language, name) ->
            el(0xAE, uint(0xD7, i + 1L) + uint(0x73C5, i + 1L) + uint(0x83, 2) + str(0x86, "A_PCM/INT/LIT") + str(0x22B59C, language) +
                (name?.let { str(0x536E, it) } ?: ByteArray(0)) + el(0xE1, flt(0xB5, 8000.0) + uint(0x9F, 1) + uint(0x6264, 16)))
        }) + (if (line == null) ByteArray(0) else
            el(0xAE, uint(0xD7, text) + uint(0x73C5, text) + uint(0x83, 0x11) + str(0x86, "S_TEXT/UTF8") + uint(0x88, 0) + str(0x22B59C, "fre"))))
        val clusters = (0 until seconds).map { s ->
            el(0x1F43B675, uint(0xE7, s * 1000L) + join(audio.indices.map { i -> el(0xA3, byteArrayOf((0x81 + i).toByte(), 0, 0, 0x80.toByte()) + ByteArray(16000)) }) +
                (line?.let { el(0xA0, el(0xA1, byteArrayOf((0x80 + text).toByte(), 0, 0, 0) + it.toByteArray()) + uint(0x9B, 1000)) } ?: ByteArray(0)))
        }
        fun cues(positions: List<Long>) = el(0x1C53BB6B, join(positions.mapIndexed { s, at ->
            el(0xBB, uint(0xB3, s * 1000L) + el(0xB7, uint(0xF7, 1) + uint(0xF1, at))) }))
        val start = (info.size + tracks.size + cues(List(seconds) { 0L }).size).toLong()
        val positions = clusters.runningFold(start) { at, cluster -> at + cluster.size }.dropLast(1)
        val segment = el(0x18538067, join(listOf(info, tracks, cues(positions)) + clusters))
        return File(RuntimeEnvironment.getApplication().cacheDir, "film${System.nanoTime()}.mkv").apply { writeBytes(header + segment) }
    }

    /** Steps of 100 ms until [done], [seconds] at most. */
    fun until(session: Session, seconds: Int = 10, done: () -> Boolean) {
        for (i in 0 until seconds * 10) { if (done()) return; session.run("wait 100") }
    }

    fun film(id: String, title: String, seconds: Int, genre: String = "Drame", url: Uri = Uri.fromFile(wav(seconds))): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "$id", "moduleID": "local", "title": "$title", "kind": "film", "genres": ["$genre"], "videoURL": "$url"}""")
}

/**
 * Robolectric's AudioTrack plays what is written at once (its head is at the last byte), so a film's sound, and the
 * player's position with it, runs ahead of the clock: a 600 s film plays out in seconds of the machine's time, sooner
 * under load. This one plays what was written at the clock's pace (a test's `@Config(shadows = [ClockAudioTrack::class])`).
 */
@Implements(AudioTrack::class)
class ClockAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0L
    private var last = SystemClock.uptimeMillis()

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - last) * track.sampleRate / 1000
        last = now
        played = minOf(played, super.getPlaybackHeadPosition().toLong()) // what was written (since the last flush) at most
        return played.toInt()
    }
}
