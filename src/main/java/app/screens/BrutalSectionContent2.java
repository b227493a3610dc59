/*
 * Fills a section through the given ContentCollector: one SectionSingletons.lambdaKey21 entry when
 * there are no entries, otherwise one ChallengeContent per entry in list order, each built with
 * the same scale.
 */
package app.screens;

import app.mascot.ContentCollector;
import java.util.List;
import java.util.Map;

public final class BrutalSectionContent2 implements l6.Function1 {

    public final List entries;
    public final double scale;
    public BrutalSectionContent2(List entries, double scale) {
        this.entries = entries;
        this.scale = scale;
    }

    @Override
    public final Object b(Object obj) {
        ContentCollector liked = (ContentCollector) obj;
        m6.Intrinsics.e(liked, "$this$BrutalSection");
        List filterItems = this.entries;
        // The empty case adds only that single entry, and the loop below then runs zero times.
        if (filterItems.isEmpty()) {
            liked.addContent(SectionSingletons.lambdaKey21);
        }
        // Each element must be a Map.Entry with a String key and a Number value; an Integer value
        // of 3 reaches ChallengeContent as 3.0 through doubleValue.
        for (Map.Entry pair : (Iterable<Map.Entry>) filterItems) {
            String btnGiveUp = (String) pair.getKey();
            double cubes2 = ((Number) pair.getValue()).doubleValue();
            liked.addContent(new Y.a_2(14378142, new ChallengeContent(cubes2, this.scale, btnGiveUp), true));
        }
        return X5.Unit.a;
    }
}
