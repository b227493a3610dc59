package app.modul0.player

import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import app.modul0.lib.MediaItem
import app.modul0.start.Session
import app.modul0.stubs.hosts.Film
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
    fun wav(seconds: Int): File =
        File(RuntimeEnvironment.getApplication().cacheDir, "silence$seconds.wav").apply { writeBytes(Film.wav(seconds)) }

    /**
     * A Matroska film of [seconds]: silence (PCM, as [wav]) on each [audio] track (its ISO 639-2 language, its name or
     * null) and, with a [line], a French subtitle track (not selected by default) whose line runs each second: the
     * stream's own audio and text tracks (job 28).
     */
    fun mkv(seconds: Int, audio: List<Pair<String, String?>>, line: String?): File =
        File(RuntimeEnvironment.getApplication().cacheDir, "film${System.nanoTime()}.mkv")
            .apply { writeBytes(Film.matroska(seconds, audio.map { (language, name) -> Film.Audio(language, name) }, listOfNotNull(line?.let { Film.Text("fre", it) }))) }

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
