/*
 * Holds a fixed list of sixteen lowercase file extensions, written without dots, spanning video,
 * audio and subtitle formats.
 */
package app.api;

import java.util.List;

public abstract class MediaExtensions {
    public static final List EXTENSIONS = Y5.m_2.n0(new String[]{"mp4", "m4v", "mkv", "webm", "mov", "avi", "ts", "mp3", "m4a", "aac", "ogg", "opus", "flac", "wav", "srt", "vtt"});
}
