package app.modul0.stubs.hosts;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the films the hosts serve (and the tests' films): a Matroska file made by code that ExoPlayer plays
 * under Robolectric, silence (8 kHz 16-bit PCM) on one audio track per language a source announces, and a text track
 * per subtitle language, whose line runs each second. Films are kept once made, by their shape.
 */
public final class Film {
    /** The length of the films the stand-ins hand out: over the 30 s the player asks before reactions. */
    static final int SECONDS = 60;

    /** An audio track: its ISO 639 language and its name (or null). */
    public record Audio(String language, String name) {}

    /** A subtitle track: its ISO 639 language and the line it shows each second. */
    public record Text(String language, String line) {}

    private static final Map<String, byte[]> made = new ConcurrentHashMap<>();

    private Film() {}

    /** A stand-in film of {@link #SECONDS}, with those tracks, as an HTTP reply. */
    static HostsServer.Reply reply(List<Audio> audio, List<Text> text) {
        byte[] film = made.computeIfAbsent(audio + " " + text, k -> matroska(SECONDS, audio, text));
        return HostsServer.bytes(200, film, "video/x-matroska");
    }

    /** A WAV of silence of [seconds]. */
    public static byte[] wav(int seconds) {
        int rate = 8000;
        byte[] data = new byte[rate * 2 * seconds];
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(ascii("RIFF")).putInt(36 + data.length).put(ascii("WAVE")).put(ascii("fmt ")).putInt(16)
            .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
            .put(ascii("data")).putInt(data.length);
        return join(List.of(header.array(), data));
    }

    /** A Matroska film of [seconds] with [audio] tracks (silence) and [text] tracks (not selected by default). */
    public static byte[] matroska(int seconds, List<Audio> audio, List<Text> text) {
        byte[] header = el(0x1A45DFA3, join(List.of(uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
            str(0x4282, "matroska"), uint(0x4287, 4), uint(0x4285, 2))));
        byte[] info = el(0x1549A966, join(List.of(uint(0x2AD7B1, 1_000_000), flt(0x4489, seconds * 1000.0))));
        List<byte[]> entries = new ArrayList<>();
        for (int i = 0; i < audio.size(); i++) {
            Audio a = audio.get(i);
            entries.add(el(0xAE, join(List.of(uint(0xD7, i + 1), uint(0x73C5, i + 1), uint(0x83, 2), str(0x86, "A_PCM/INT/LIT"),
                str(0x22B59C, a.language()), a.name() == null ? new byte[0] : str(0x536E, a.name()),
                el(0xE1, join(List.of(flt(0xB5, 8000.0), uint(0x9F, 1), uint(0x6264, 16))))))));
        }
        for (int i = 0; i < text.size(); i++) {
            long number = audio.size() + i + 1;
            entries.add(el(0xAE, join(List.of(uint(0xD7, number), uint(0x73C5, number), uint(0x83, 0x11), str(0x86, "S_TEXT/UTF8"),
                uint(0x88, 0), str(0x22B59C, text.get(i).language())))));
        }
        byte[] tracks = el(0x1654AE6B, join(entries));
        List<byte[]> clusters = new ArrayList<>();
        for (int s = 0; s < seconds; s++) {
            List<byte[]> blocks = new ArrayList<>();
            blocks.add(uint(0xE7, s * 1000L));
            for (int i = 0; i < audio.size(); i++) {
                blocks.add(el(0xA3, join(List.of(new byte[] {(byte) (0x81 + i), 0, 0, (byte) 0x80}, new byte[16000]))));
            }
            for (int i = 0; i < text.size(); i++) {
                byte[] block = join(List.of(new byte[] {(byte) (0x81 + audio.size() + i), 0, 0, 0}, text.get(i).line().getBytes(StandardCharsets.UTF_8)));
                blocks.add(el(0xA0, join(List.of(el(0xA1, block), uint(0x9B, 1000)))));
            }
            clusters.add(el(0x1F43B675, join(blocks)));
        }
        long at = info.length + tracks.length + cues(new long[seconds]).length;
        long[] positions = new long[seconds];
        for (int s = 0; s < seconds; s++) {
            positions[s] = at;
            at += clusters.get(s).length;
        }
        List<byte[]> segment = new ArrayList<>(List.of(info, tracks, cues(positions)));
        segment.addAll(clusters);
        return join(List.of(header, el(0x18538067, join(segment))));
    }

    /** One cue per second, at the cluster's position in the segment. */
    private static byte[] cues(long[] positions) {
        List<byte[]> points = new ArrayList<>();
        for (int s = 0; s < positions.length; s++) {
            points.add(el(0xBB, join(List.of(uint(0xB3, s * 1000L), el(0xB7, join(List.of(uint(0xF7, 1), uint(0xF1, positions[s]))))))));
        }
        return el(0x1C53BB6B, join(points));
    }

    /** An EBML element: its id (leading zero bytes dropped), an 8-byte size, its body. */
    private static byte[] el(long id, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean started = false;
        for (int shift = 24; shift >= 0; shift -= 8) {
            byte b = (byte) (id >> shift);
            if (b != 0 || started) {
                out.write(b);
                started = true;
            }
        }
        out.writeBytes(ByteBuffer.allocate(8).putLong(body.length | (1L << 56)).array());
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] uint(long id, long v) { return el(id, ByteBuffer.allocate(8).putLong(v).array()); }

    private static byte[] str(long id, String v) { return el(id, v.getBytes(StandardCharsets.UTF_8)); }

    private static byte[] flt(long id, double v) { return el(id, ByteBuffer.allocate(8).putDouble(v).array()); }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    private static byte[] join(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }
}
