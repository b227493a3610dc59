/*
 * Function object whose b behaves by kind. Kind 0 returns an animation.CleanupTask built around
 * lookup. Every other kind treats lookup as a Map keyed by language and maps a SubtitleSource to
 * an Integer.
 */
package app.mascot;

import java.util.Map;

import app.api.SubtitleSource;

public final class LookupFunction implements l6.c_2 {
    public final int kind;
    public final Object lookup;

    public LookupFunction(int i, Object map) {
        this.kind = i;
        this.lookup = map;
    }

    @Override
    public Object b(Object object) {
        switch (this.kind) {
            case 0:
                m6.j_2.e((Q.F_2) object, "$this$DisposableEffect");
                return new animation.CleanupTask(1, this.lookup);
            default:
                String language;
                SubtitleSource it = (SubtitleSource) object;
                m6.j_2.e(it, "it");
                String key = it.language;
                // A null language is looked up under the empty string, and an absent key yields 2.
                // For example, if "fr" is not in the map, a source in "fr" gets 2.
                if (key != null) {
                    language = key;
                } else {
                    language = "";
                }
                Integer value = (Integer) ((Map) this.lookup).get(language);
                return value != null ? value : Integer.valueOf(2);
        }
    }
}
