package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the image hosts the app loads art from: TMDB's (image.tmdb.org/t/p/<w…|original>/<file>) for the
 * posters, backdrops and stills that tmdb.json names, and Wikimedia Commons' (upload.wikimedia.org/wikipedia/commons/
 * [thumb/]<h>/<hh>/<file>[/<N>px-<file>]) for the lead images that wikipedia.json names. Each answers a plain
 * one-colour PNG (its colour from the file's name) of the size asked: TMDB's width with a poster's 2:3 or a backdrop's
 * or still's 16:9; Commons' file at its held size or its thumbnail at width N. No real art is held; anything else 404.
 */
public final class Images implements HostsServer.Host {
    static final String TMDB_HOST = "image.tmdb.org", WIKIMEDIA_HOST = "upload.wikimedia.org";

    private final Tmdb tmdb;
    private final Wikipedia wikipedia;

    Images(Tmdb tmdb, Wikipedia wikipedia) {
        this.tmdb = tmdb;
        this.wikipedia = wikipedia;
    }

    @Override
    public Reply answer(Call call) throws JSONException, IOException {
        if (!call.method.equals("GET")) return null;
        String[] parts = call.path.split("/");
        if (call.host.equals(TMDB_HOST)) {
            // "", t, p, <size>, <file>
            if (parts.length != 5 || !parts[1].equals("t") || !parts[2].equals("p")) return null;
            String kind = tmdb.imageKind("/" + parts[4]);
            if (kind == null || !(parts[3].equals("original") || parts[3].matches("w\\d+"))) return Reply.error(404, "Not found");
            int width = parts[3].equals("original") ? 1000 : Integer.parseInt(parts[3].substring(1));
            return png(parts[4], width, kind.equals("poster") ? width * 3 / 2 : width * 9 / 16);
        }
        // "", wikipedia, commons, [thumb,] <h>, <hh>, <file>[, <N>px-<file>]
        boolean thumb = parts.length == 8 && parts[3].equals("thumb");
        if (!(thumb || parts.length == 6) || !parts[1].equals("wikipedia") || !parts[2].equals("commons")) return null;
        String file = HostsServer.decode(parts[thumb ? 6 : 5]);
        JSONObject image = wikipedia.image(file);
        if (image == null || !Wikipedia.fileUrl(file).endsWith(String.join("/", parts[thumb ? 4 : 3], parts[thumb ? 5 : 4], parts[thumb ? 6 : 5]))
            || thumb && !parts[7].matches("\\d+px-.*")) return Reply.error(404, "Not found");
        int width = thumb ? Integer.parseInt(parts[7].substring(0, parts[7].indexOf("px-"))) : image.getInt("width");
        return png(file, width, (int) Math.round(width * image.getDouble("height") / image.getInt("width")));
    }

    /** A [width] x [height] PNG all of one colour, the colour taken from [name]. */
    static Reply png(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return HostsServer.bytes(200, out.toByteArray(), "image/png");
    }
}
