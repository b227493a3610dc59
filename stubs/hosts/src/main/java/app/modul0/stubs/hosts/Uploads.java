package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The upload host (uploads.example) of the app's background video upload (UploadWorker): a video's parts are
 * sent one by one under its path (/v1/videos/<id>, or /v1/videos/<id>/uhd for its 4K version), each answered with
 * an etag (the MD5 of its bytes); the list of parts received lets an interrupted upload resume; completion checks
 * that every part is there with the etag the client holds, and joins them in order. An upload belongs to the Bearer
 * session that sent its first part: any other token, or none, is refused (401). The back end (api.example) plays a
 * completed upload back at /v1/media/<id>.mp4, its 4K version at /v1/media/<id>/uhd.mp4 ({@link #media}).
 */
public final class Uploads implements HostsServer.Host {
    static final String HOST = "uploads.example";

    private static final Pattern PATH = Pattern.compile("(/v1/videos/[^/]+(?:/uhd)?)/(parts(?:/(\\d+))?|complete)");

    /** One video's upload: its session, its parts by number and, once completed, the whole file. */
    public static final class Upload {
        final String session;
        final TreeMap<Integer, byte[]> parts = new TreeMap<>();
        final Map<Integer, String> etags = new HashMap<>();
        public byte[] file;
        public double duration;

        Upload(String session) { this.session = session; }
    }

    private final Map<String, Upload> uploads = new HashMap<>();

    private static final Pattern MEDIA = Pattern.compile("/v1/media/([A-Za-z0-9]+)(/uhd)?\\.mp4");

    /** GET /v1/media/<id>.mp4 (or <id>/uhd.mp4): the joined file of that upload; 404 until it is completed; null for another path. */
    public synchronized Reply media(Call call) {
        Matcher m = MEDIA.matcher(call.path);
        if (!call.method.equals("GET") || !m.matches()) return null;
        Upload upload = uploads.get("/v1/videos/" + m.group(1) + (m.group(2) == null ? "" : "/uhd"));
        return upload == null || upload.file == null ? Reply.error(404, "Vidéo introuvable.") : HostsServer.bytes(200, upload.file, "video/mp4");
    }

    /** The upload at a video path (as the app names it, e.g. "/v1/videos/v42"), or null. */
    public synchronized Upload upload(String videoPath) { return uploads.get(videoPath); }

    @Override
    public synchronized Reply answer(Call call) throws JSONException {
        Matcher m = PATH.matcher(call.path);
        if (!m.matches()) return null;
        String auth = call.header("Authorization");
        String session = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        if (session.isEmpty()) return Reply.error(401, "Session manquante.");
        String video = m.group(1);
        Upload upload = uploads.get(video);
        if (upload != null && !upload.session.equals(session)) return Reply.error(401, "Session inconnue pour cet envoi.");
        String step = m.group(2);
        if (step.equals("parts") && call.method.equals("GET")) {
            JSONArray parts = new JSONArray();
            if (upload != null) for (Integer n : upload.parts.keySet())
                parts.put(new JSONObject().put("partNumber", n).put("etag", upload.etags.get(n)));
            return Reply.json(200, new JSONObject().put("parts", parts));
        }
        if (m.group(3) != null && call.method.equals("PUT")) {
            if (upload == null) uploads.put(video, upload = new Upload(session));
            if (upload.file != null) return Reply.error(409, "Envoi déjà terminé.");
            int n = Integer.parseInt(m.group(3));
            if (n < 1) return Reply.error(400, "Numéro de bloc invalide.");
            String etag = md5(call.bytes);
            upload.parts.put(n, call.bytes);
            upload.etags.put(n, etag);
            return Reply.json(200, new JSONObject().put("etag", etag));
        }
        if (step.equals("complete") && call.method.equals("POST")) {
            if (upload == null) return Reply.error(404, "Aucun envoi pour cette vidéo.");
            JSONObject body = call.json();
            JSONArray listed = body.optJSONArray("parts");
            if (listed == null || listed.length() != upload.parts.size()) return Reply.error(400, "Liste des blocs incomplète.");
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (int i = 0; i < listed.length(); i++) {
                JSONObject part = listed.getJSONObject(i);
                int n = part.optInt("partNumber");
                // Parts are numbered from 1 and listed in order, each with the etag this host gave it.
                if (n != i + 1 || !upload.parts.containsKey(n)) return Reply.error(400, "Bloc " + (i + 1) + " manquant.");
                if (!upload.etags.get(n).equals(part.optString("etag"))) return Reply.error(400, "Etag du bloc " + n + " incorrect.");
                whole.writeBytes(upload.parts.get(n));
            }
            upload.file = whole.toByteArray();
            upload.duration = body.optDouble("duration", 0);
            return Reply.json(200, new JSONObject().put("size", upload.file.length));
        }
        return null;
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
