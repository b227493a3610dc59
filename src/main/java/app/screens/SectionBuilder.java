/*
 * Fills a ContentCollector section with one entry per item. Each item is wrapped, along with the
 * two stored handlers, in a content object, and the result is added through a Y.a_2. The kind
 * field decides the path: 0 treats the items as CreatorSeries shown as SeasonScreenContent, and
 * any other value treats them as ConfigField entries shown as ScreenContent.
 */
package app.screens;

import app.api.CreatorSeries;
import app.catalog.ConfigField;
import app.mascot.ContentCollector;
import app.mascot.SeasonScreenContent;
import java.util.ArrayList;

public final class SectionBuilder implements l6.c_2 {
    public final int kind;
    /**
     * Held as a raw list, so the element type is only checked by the casts in each branch.
     */
    public final ArrayList items;
    public final Q.X_2 handlerA;
    public final Q.X_2 handlerB;

    public SectionBuilder(ArrayList items, Q.X_2 handlerA, Q.X_2 handlerB, int kind) {
        this.kind = kind;
        this.items = items;
        this.handlerA = handlerA;
        this.handlerB = handlerB;
    }

    @Override
    public final Object b(Object obj) {
        int kind = this.kind;
        ContentCollector section = (ContentCollector) obj;
        switch (kind) {
            case 0: {
                m6.j_2.e(section, "$this$BrutalSection");
                // Every element must be a CreatorSeries, or the cast throws ClassCastException.
                // Entries are added in list order, and an empty list adds nothing.
                for (Object element : (Iterable) this.items) {
                    CreatorSeries it = (CreatorSeries) element;
                    SeasonScreenContent seasonScreenContent = new SeasonScreenContent(it, this.handlerA, this.handlerB, 3);
                    Y.a_2 composableLambda = new Y.a_2(1088976982, seasonScreenContent, true);
                    section.addContent(composableLambda);
                }
                return X5.z_2.a;
            }
            default: {
                m6.j_2.e(section, "$this$BrutalSection");
                // only fields that are not marked advanced are shown
                ArrayList destination = new ArrayList();
                for (Object element : (Iterable) this.items) {
                    if (!((ConfigField) element).advanced) {
                        destination.add(element);
                    }
                }
                // The filtered copy leaves the stored list untouched. If every field is advanced,
                // or the list is empty, no content is added.
                for (ConfigField field : (ArrayList<ConfigField>) destination) {
                    // Both handlers go to every field in the same order, so each row shares the
                    // same two callbacks.
                    ScreenContent screenContent = new ScreenContent(field, this.handlerA, this.handlerB, 0);
                    Y.a_2 composableLambda2 = new Y.a_2(-1109009930, screenContent, true);
                    section.addContent(composableLambda2);
                }
                return X5.z_2.a;
            }
        }
    }

}
