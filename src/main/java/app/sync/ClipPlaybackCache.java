/*
 * Writes the clip playback map held by cacheLazy to preferences as JSON. Entries stamped more than
 * three hours ago are dropped, the rest go through Y5.l_2.a1 with SortComparator3(6) and Y5.l_2.b1
 * with 200, and each survivor becomes a url/web/date map. The result replaces the value stored
 * under "clipPlaybackCache".
 */
package app.sync;

import app.api.Prefs;
import app.api.TextUtils2;
import app.catalog.StartupLoader;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ClipPlaybackCache {
    public static final ClipPlaybackCache INSTANCE = new ClipPlaybackCache();
    public static final X5.o_2 cacheLazy = X5.a_2.d(new StartupLoader(6));

    public static void persistClipPlaybacks() {
        Map cached = (Map) cacheLazy.getValue();
        Map fresh = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) cached.entrySet()) {
            // keep only entries saved within the last three hours
            if (((Number) ((X5.j_2) entry.getValue()).t).doubleValue() > System.currentTimeMillis() - 1.08E07) {
                fresh.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable recent = Y5.l_2.b1(Y5.l_2.a1((Iterable) fresh.entrySet(), new SortComparator3(6)), 200);
        int capacity = Y5.A_2.Q(Y5.n_2.v0(recent, 10));
        // Never starts below 16 slots; the LinkedHashMap keeps the order the entries come out of
        // recent.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = recent.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            X5.j_2 pair = (X5.j_2) entry.getValue();
            ClipPlayback playback = (ClipPlayback) pair.u;
            // The date written is the same stamp used for the age check, so a later load can apply
            // the same cutoff.
            linkedHashMap.put(key, Y5.A_2.S(new X5.j_2[]{
                    new X5.j_2("url", playback.url),
                    new X5.j_2("web", Boolean.valueOf(playback.isWebPage)),
                    new X5.j_2("date", pair.t)}));
        }
        Prefs.put(TextUtils2.toJsonString(linkedHashMap), "clipPlaybackCache");
    }
}
