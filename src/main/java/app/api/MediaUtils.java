/*
 * Stateless static helpers over media data: a fixed quality table, clip visibility, tag parsing,
 * archive.org host checks, episode codes, random ids, matching an episode across sources and
 * choosing the default play address. No method depends on another, so they can be called in any
 * order.
 */
package app.api;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class MediaUtils {
    public static final MediaUtils INSTANCE = new MediaUtils();

    private MediaUtils() {
    }

    // Quality labels mapped to their vertical resolution; 0 stands for automatic.
    public static final Object qualityOptions;

    static {
        Y5.m_2.n0(new String[]{"Auto", "480p", "720p", "1080p", "4K"});
        qualityOptions = Y5.A_2.S(new X5.j_2[]{new X5.j_2("Auto", 0), new X5.j_2("480p", 480), new X5.j_2("720p", 720), new X5.j_2("1080p", 1080), new X5.j_2("4K", 2160)});
    }

    /**
     * An explicit visibility string wins. Otherwise onlyMe equal to TRUE gives "private" before
     * withLink is looked at, then withLink equal to TRUE gives "link", and anything else, nulls
     * included, gives "public".
     */
    public static final String visibilityOf(Clip clip) {
        m6.j_2.e(clip, "<this>");
        String str = clip.visibility;
        if (str != null) {
            return str;
        }
        Boolean bool = Boolean.TRUE;
        // For example, visibility null, onlyMe null and withLink TRUE gives "link".
        return m6.j_2.a(clip.onlyMe, bool) ? "private" : m6.j_2.a(clip.withLink, bool) ? "link" : "public";
    }

    // Splits the input into at most 10 distinct lower-case tags of up to 30 letters, digits or underscores.
    public static final ArrayList parseTags(String str) {
        try {
            ArrayList arrayList = new ArrayList();
            for (String token : (List<String>) u6.p_2.Y(str, new char[]{' ', '\t', '\n', ',', ';', '#'})) {
                StringBuilder sb = new StringBuilder();
                int length = token.length();
                for (int i = 0; i < length; i++) {
                    char ch = token.charAt(i);
                    // Every other character, hyphens and apostrophes included, is dropped, so
                    // "Rock-n'Roll" becomes "RocknRoll"; isLetterOrDigit also keeps non-ASCII
                    // letters.
                    if (Character.isLetterOrDigit(ch) || ch == '_') {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                m6.j_2.d(string, "toString(...)");
                Locale locale = Locale.ROOT;
                String lowerCase = string.toLowerCase(locale);
                m6.j_2.d(lowerCase, "toLowerCase(...)");
                // Empty results and results over 30 characters are skipped, not cut. The duplicate
                // check runs after lower-casing, so "Rock" and "rock" give a single tag.
                if (lowerCase.length() != 0 && lowerCase.length() <= 30 && !arrayList.contains(lowerCase)) {
                    arrayList.add(lowerCase);
                    if (arrayList.size() == 10) {
                        break;
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final boolean isArchiveHost(String str) {
        Object hostResult;
        try {
            // A null or malformed string throws here and is caught below, so it ends in false
            // instead of escaping.
            String host = new URI(str).getHost();
            if (host == null) {
                hostResult = null;
            } else {
                Locale locale = Locale.ROOT;
                String lowerCase = host.toLowerCase(locale);
                m6.j_2.d(lowerCase, "toLowerCase(...)");
                hostResult = lowerCase;
            }
        } catch (Throwable th) {
            hostResult = X5.a_2.b(th);
        }
        String lowerHost = (String) (hostResult instanceof X5.l_2 ? null : hostResult);
        if (lowerHost == null) {
            return false;
        }
        // The host was lower-cased first, so "Archive.ORG" also matches the exact test.
        return lowerHost.equals("archive.org") || u6.w_2.n(lowerHost, ".archive.org", false);
    }

    public static final String episodeCode(Episode episode) {
        m6.j_2.e(episode, "episode");
        // No zero padding: season 2, episode 5 gives "s2e5".
        StringBuilder sb = new StringBuilder("s");
        sb.append(episode.season);
        sb.append("e");
        sb.append(episode.episodeNumber);
        return sb.toString();
    }

    public static final String randomId() {
        String string = UUID.randomUUID().toString();
        m6.j_2.d(string, "toString(...)");
        Locale locale = Locale.ROOT;
        // The 36-character UUID text is upper-cased with Locale.ROOT, so its hex letters come out
        // as A to F.
        String upperCase = string.toUpperCase(locale);
        m6.j_2.d(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    // Rethrows a checked throwable without declaring it.
    /**
     * The episode of source [item] that is [episode] of the title (same season and number: each source lists its own
     * episodes, with its own addresses); null without an episode or when the source does not have it.
     */
    public static final Episode matchEpisode(Episode episode, app.modul0.lib.MediaItem item) {
        if (episode == null) {
            return null;
        }
        // Linear scan that returns the first entry with both season and number equal;
        // item.episodes is iterated directly and must not be null.
        for (Episode e : item.episodes) {
            if (e.season == episode.season && e.episodeNumber == episode.episodeNumber) {
                return e;
            }
        }
        return null;
    }

    /** The page [item] plays from by default: its address as the store keeps it (refreshed since), else its own. */
    public static final String defaultUrl(app.modul0.lib.store.LibraryStore store, app.modul0.lib.MediaItem item) {
        app.modul0.lib.MediaItem kept = store.findMediaItem(item.id);
        // A stored copy with a null or empty videoURL falls back to item.videoURL, and so does an
        // id the store does not find.
        return kept != null && kept.videoURL != null && !kept.videoURL.isEmpty() ? kept.videoURL : item.videoURL;
    }

    /**
     * The unchecked cast to T lets a checked throwable pass with no throws clause. The return type
     * lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
