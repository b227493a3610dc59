/*
 * A shared cache map that keeps insertion order, and a list of four quality labels from 480p to
 * 4K.
 */
package app.modul0.player;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class StreamSettings {
    public static final LinkedHashMap cacheMap = new LinkedHashMap();
    public static final List qualityLabels = Y5.m_2.n0(new String[]{"480p", "720p", "1080p", "4K"});
}
