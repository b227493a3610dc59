/*
 * Renders one of several small pieces of a media item's UI, chosen by kind. Kind 0 draws the
 * item's title in upper case as a headline. Kinds 1 and 2 draw a bookmark icon whose name follows
 * LibraryStore.isSaved. Any other kind wraps a MediaItemContent with variant 5 in a Card. Each
 * branch of f first checks its second argument: when the low two bits equal 2 and composer.D() is
 * true, it calls composer.Q() instead of drawing. Every branch returns X5.z_2.a.
 */
package app.mascot;

import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import java.util.Locale;

public final class BookmarkLambda implements l6.e_2 {
    // Selects which composable body f renders
    public final int kind;
    @Override
    public final Object f(Object v, Object v1) {
        c0.l_2 modifier = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        switch (kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2)v;
                // The mask keeps only the two low bits. For example, v1 = 6 gives 2, so the skip
                // path runs when composer.D() is true, while v1 = 7 gives 3 and the branch always
                // draws.
                if ((((Number)v1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Locale.ROOT makes the upper-casing independent of the device language, so
                    // the title maps to the same letters on every device.
                    Locale loc = Locale.ROOT;
                    String name = item.title;
                    String title = name.toUpperCase(loc);
                    P0.q_2 font = TextStyles.smallStyle;
                    K0.G_2 style = TextStyles.headlineStyle(h3.a_2.B(22));
                    long color = j0.v_2.d;
                    M.g1_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 18, 0.0F, 2), color, (long)0, null, null, null, (long)0, null, new V0.g(3), (long)0, 0, false, 2, 0, null, style, composer, 0x1B0, 0xC00, 0xDDF8);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2)v;
                if ((3 & ((Number)v1).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    MediaItem it = item;
                    LibraryStore store = LibraryStore.INSTANCE;
                    // isSaved is read on every call, so the icon switches between "bookmark.fill"
                    // and "bookmark" whenever the saved state differs at the time f runs.
                    boolean saved = LibraryStore.isSaved(it);
                    String iconName = saved ? "bookmark.fill" : "bookmark";
                    String description = null;
                    c0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20);
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    long tint = AppStyles.getNeonAccent();
                    // The icon gets a null description, a size of 20 applied to the base modifier,
                    // the neon accent tint and selected set to false.
                    MascotShareHelpers.KeyedIcon(iconName, description, sizeModifier, tint, false, composer, 0x1B0, 0x10);
                }
                return unit;
            }
            // Case 2 repeats case 1 line for line. Changing only one of them makes the two kinds
            // render differently.
            case 2: {
                Q.p_2 composer = (Q.p_2)v;
                if ((3 & ((Number)v1).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    MediaItem it = item;
                    LibraryStore store = LibraryStore.INSTANCE;
                    boolean saved = LibraryStore.isSaved(it);
                    String iconName = saved ? "bookmark.fill" : "bookmark";
                    String description = null;
                    c0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20);
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    long tint = AppStyles.getNeonAccent();
                    MascotShareHelpers.KeyedIcon(iconName, description, sizeModifier, tint, false, composer, 0x1B0, 0x10);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2)v;
                if ((((Number)v1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // MediaItemContent is built with variant 5 and passed through Y.b_2.b before
                    // it becomes the Card's content.
                    UiComponentsKt.Card(null, Y.b_2.b(-384305707, new MediaItemContent(item, 5), composer), composer, 0x30, 1);
                }
                return unit;
            }
        }
    }
    public final MediaItem item;
    /**
     * Both switch branches store the same item, so the constructor does the same thing for every
     * kind. kind only matters later, in f.
     */
    public BookmarkLambda(MediaItem item, int i) {
        this.kind = i;
        switch (i) {
            case 2: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.item = item;
                return;
            }
            default: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.item = item;
                return;
            }
        }
    }
    /**
     * Sets kind and item directly, without the switch used by the other constructor.
     */
    public BookmarkLambda(MediaItem item, int i, boolean flag) {
        this.kind = i;
        this.item = item;
    }
}
