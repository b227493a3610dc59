/*
 * Adds a category through BitmapLoader2.addCategory, and in one mode also records it in the saved
 * customVideoCategories list. The constructor chosen fixes the mode: the (String, ArrayList,
 * callback, state) order gives 0, and the (String, state, ArrayList, callback) order gives 1. Mode
 * 0 adds category as given. Mode 1 first reads and trims the text held in state.
 */
package app.screens;

import app.api.Prefs;
import java.util.ArrayList;
import java.util.List;

public final class CustomCategoriesAction implements l6.a_2 {
    public final int mode;
    public final String category;
    public final Q.X_2 state;
    public final ArrayList items;
    public final l6.c_2 onComplete;

    public CustomCategoriesAction(String str, ArrayList arrayList, l6.c_2 onComplete, Q.X_2 state) {
        this.mode = 0;
        this.category = str;
        this.items = arrayList;
        this.onComplete = onComplete;
        this.state = state;
    }

    public CustomCategoriesAction(String str, Q.X_2 state, ArrayList arrayList, l6.c_2 onComplete) {
        this.mode = 1;
        this.category = str;
        this.state = state;
        this.items = arrayList;
        this.onComplete = onComplete;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        l6.c_2 callback = this.onComplete;
        String str = this.category;
        ArrayList arrayList = this.items;
        Q.X_2 state = this.state;
        switch (this.mode) {
            case 0:
                BitmapLoader2.addCategory(str, state, arrayList, callback);
                return unit;
            default:
                // Mode 1 does nothing when the trimmed text is empty, so input made only of
                // whitespace adds no category.
                String trimmed = u6.p_2.l0((String) state.getValue()).toString();
                if (trimmed.length() != 0) {
                    // A non-null category is added under its own name and leaves the saved list
                    // untouched. Only a null category adds the typed text and rewrites the
                    // preference.
                    if (str != null) {
                        BitmapLoader2.addCategory(str, state, arrayList, callback);
                    } else {
                        BitmapLoader2.addCategory(trimmed, state, arrayList, callback);
                        List latest = android.support.v4.media.session.b_2.Q(trimmed);
                        String saved = Prefs.getString("customVideoCategories");
                        Iterable customVideoCategories;
                        // The saved value holds one category per line. Blank lines are dropped,
                        // and a missing value falls back to Y5.u_2.t.
                        if (saved != null) {
                            ArrayList nonBlank = new ArrayList();
                            for (Object line : u6.p_2.Z(saved, new String[]{"\n"}, 0, 6)) {
                                if (!u6.p_2.L((String) line)) {
                                    nonBlank.add(line);
                                }
                            }
                            customVideoCategories = nonBlank;
                        } else {
                            customVideoCategories = Y5.u_2.t;
                        }
                        // Keep the other saved categories, without the one just added
                        ArrayList others = new ArrayList();
                        for (Object existing : customVideoCategories) {
                            if (!u6.w_2.o((String) existing, trimmed)) {
                                others.add(existing);
                            }
                        }
                        // The new name is placed ahead of the kept entries and the count 30 is
                        // passed to b1. The result is joined with newlines and stored back under
                        // customVideoCategories.
                        List recent = Y5.l_2.b1(Y5.l_2.V0(latest, others), 30);
                        X5.o_2 lazy = Prefs.prefs;
                        Prefs.put(Y5.l_2.P0(recent, "\n", null, null, null, 62), "customVideoCategories");
                    }
                }
                return unit;
        }
    }
}
