package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Installations (firebaseinstallations.googleapis.com), which firebase-messaging asks for the
 * installation's id and auth token before it asks Google Play services for the push token: an installation is
 * registered under its project with the id the app sends (POST /v1/projects/<project>/installations, gzipped JSON,
 * an API key required) and given a refresh token and an auth token; a new auth token
 * (.../installations/<fid>/authTokens:generate) is given to the holder of the refresh token only (401 otherwise).
 */
public final class Installations implements HostsServer.Host {
    static final String HOST = "firebaseinstallations.googleapis.com";

    private static final Pattern PATH = Pattern.compile("/v1/(projects/[^/]+/installations)(?:/([^/]+)/authTokens:generate)?");
    private static final long EXPIRES_IN = 7 * 24 * 3600;

    private final Map<String, String> refreshTokens = new HashMap<>(); // "projects/<p>/installations/<fid>" -> refresh token

    @Override
    public synchronized Reply answer(Call call) throws JSONException, IOException {
        Matcher m = PATH.matcher(call.path);
        if (!m.matches() || !call.method.equals("POST")) return null;
        String apiKey = call.header("x-goog-api-key");
        if (apiKey == null || apiKey.isEmpty()) return Reply.error(400, "API key not valid.");
        if (m.group(2) == null) {
            String body = "gzip".equals(call.header("Content-Encoding"))
                ? new String(new GZIPInputStream(new ByteArrayInputStream(call.bytes)).readAllBytes(), StandardCharsets.UTF_8) : call.body;
            String fid = new JSONObject(body).optString("fid");
            if (fid.isEmpty()) return Reply.error(400, "fid missing.");
            String name = m.group(1) + "/" + fid, refreshToken = UUID.randomUUID().toString();
            refreshTokens.put(name, refreshToken);
            return Reply.json(200, new JSONObject().put("name", name).put("fid", fid).put("refreshToken", refreshToken).put("authToken", authToken()));
        }
        String refreshToken = refreshTokens.get(m.group(1) + "/" + m.group(2));
        if (refreshToken == null || !("FIS_v2 " + refreshToken).equals(call.header("Authorization"))) return Reply.error(401, "Unknown installation.");
        return Reply.json(200, authToken());
    }

    private static JSONObject authToken() throws JSONException {
        return new JSONObject().put("token", UUID.randomUUID().toString()).put("expiresIn", EXPIRES_IN + "s");
    }
}
