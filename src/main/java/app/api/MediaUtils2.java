/*
 * Groups independent static helpers for media that share no state. They cover a fixed list of
 * French genre labels, pulling an alphanumeric id out of a media URL, turning a byte count into a
 * French size string, and deciding whether a width and height count as high resolution.
 */
package app.api;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MediaUtils2 {
    public static final List GENRES = Y5.m_2.n0(new String[]{"Action", "Animation", "Aventure", "Comédie", "Court-métrage", "Documentaire", "Drame", "Fantastique", "Horreur", "Science-Fiction", "Thriller", "Romance", "Policier", "Familial", "Musique", "Clip", "Vulgarisation", "Éducation", "Tutoriel", "Vlog", "Humour", "Jeux vidéo", "Sport", "Cuisine", "Voyage", "Art", "Expérimental"});

    public static final String extractMediaId(String str) {
        if (str == null) {
            return null;
        }
        // Matches '/v1/media/<id>' followed by '.mp4' or '/uhd.mp4', then '?' or the end of the
        // string, and returns group 1 of the first match. For example,
        // '/v1/media/abc123/uhd.mp4?x' gives 'abc123', while null input or no match gives null.
        Pattern compile = Pattern.compile("/v1/media/([A-Za-z0-9]+)(?:\\.mp4|/uhd\\.mp4)(?:\\?|$)");
        m6.j_2.d(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        m6.j_2.d(matcher, "matcher(...)");
        u6.j_2 matchResultFind = t.f0_2.b(matcher, 0, str);
        if (matchResultFind != null) {
            return (String) ((u6.i_2) matchResultFind.a()).get(1);
        }
        return null;
    }

    public static final String formatSize(long j) {
        // From 1 GiB (1073741824 bytes) upward, the size is shown in gigabytes with two decimals
        // under the French locale, so 1610612736 bytes prints '1,50 Go'.
        if (j >= 1073741824) {
            StringBuilder sb = new StringBuilder();
            Locale locale = Locale.FRENCH;
            sb.append(String.format(locale, "%.2f Go", Arrays.copyOf(new Object[]{Double.valueOf(j / 1.073741824E9d)}, 1)));
            return sb.toString();
        }
        // Below 1 GiB, including negative input, megabytes are rounded to a whole number: 5767168
        // bytes is 5.5 and prints '6 Mo'.
        return Math.round(j / 1048576.0d) + " Mo";
    }

    public static final boolean isHighResolution(int i, int i2) {
        // Returns true if the longer side is at least 3200 or the area is at least 6,000,000.
        // Widening to long keeps the product from overflowing int. For example, 3000x2000 passes
        // on area alone.
        return Math.max(i, i2) >= 3200 || ((long) i) * ((long) i2) >= 6000000;
    }
}
