/*
 * Builds the content for one entry of a list, and the kind decides what that entry is. Kind 0
 * renders a featured slide for one pager page. Any other kind renders one media item as a
 * clickable, shadowed tile with its progress below. The list is indexed directly by the page or
 * index argument. It must therefore hold FeaturedSlide or MediaItem objects to match the kind, and
 * an index out of range makes List.get throw.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.modul0.lib.MediaItem;

import java.util.List;

public final class MediaItemsBuilder implements l6.g {
    public final int kind;
    public final Object items;

    public MediaItemsBuilder(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        X5.z_2 unit = X5.z_2.a;
        List list = (List) this.items;
        switch (this.kind) {
            case 0:
                A.G_2 pagerScope = (A.G_2) obj;
                int page = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                ((Number) obj4).intValue();
                m6.j_2.e(pagerScope, "$this$HorizontalPager");
                // The page number is used as the list position, so page 2 renders the third slide.
                FeaturedSlide slide = (FeaturedSlide) list.get(page);
                MediaItem.Companion companion = MediaItem.Companion;
                HomeScreenKt.mediaCard(slide, composer, 8);
                return unit;
            default:
                y.m_2 itemScope = (y.m_2) obj;
                int index = ((Number) obj2).intValue();
                Q.p_2 itemComposer = (Q.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                m6.j_2.e(itemScope, "$this$items");
                // When the caller has set neither bit of 0x30, the index check sets one: 32 if
                // e(index) returns true, otherwise 16.
                if ((changed & 0x30) == 0) {
                    changed |= itemComposer.e(index) ? 32 : 16;
                }
                // Skip when the index is unchanged and the composer allows skipping
                if ((changed & 0x91) == 144 && itemComposer.D()) {
                    // Reached, for example, when flags 0x80 gain 16 and become 0x90, because 0x90
                    // & 0x91 is 144 and D() also returned true. A set 0x20 or 0x01 bit sends the
                    // item to the else branch instead.
                    itemComposer.Q();
                } else {
                    MediaItem mediaItem = (MediaItem) list.get(index);
                    c0.l_2 modifier = c0.l_2.t;
                    c0.o_2 shaped = androidx.compose.foundation.layout.a_2.c(MascotShareHelpers.applyHardShadow(modifier, 3), 0.6666667f, false);
                    float spacing = 2;
                    c0.o_2 inset = MascotShareHelpers.applyInset(shaped, spacing);
                    itemComposer.W(-1509466669);
                    boolean itemChanged = itemComposer.i(mediaItem);
                    Object remembered = itemComposer.M();
                    // The click action is rebuilt only when the item changed or the slot holds the
                    // Q.l_2.a marker, so later passes reuse the stored action for the same item.
                    if (itemChanged || remembered == Q.l_2.a) {
                        remembered = new MediaItemAction(mediaItem, 9, false);
                        itemComposer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    itemComposer.q(false);
                    c0.o_2 clickable = MascotShareHelpers.applyClick(inset, false, null, onClick, itemComposer, 3);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compositeHash = itemComposer.P;
                    Q.i0_2 locals = itemComposer.n();
                    c0.o_2 boxed = c0.a_2.d(itemComposer, clickable);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    itemComposer.a0();
                    if (itemComposer.O) {
                        itemComposer.m(factory);
                    } else {
                        itemComposer.j0();
                    }
                    Q.d_2.Z(itemComposer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(itemComposer, locals, B0.j_2.e);
                    B0.h_2 setter = B0.j_2.g;
                    // The composite hash is stored again only on the O path or when the stored
                    // value no longer equals it.
                    if (itemComposer.O || !m6.j_2.a(itemComposer.M(), compositeHash)) {
                        p.a_2.m(compositeHash, itemComposer, compositeHash, setter);
                    }
                    Q.d_2.Z(itemComposer, boxed, B0.j_2.d);
                    c0.o_2 content = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), spacing);
                    MediaItem.Companion mediaCompanion = MediaItem.Companion;
                    MascotShareHelpers.MediaItemView(mediaItem, content, false, itemComposer, 56, 4);
                    // Progress comes after the item view within the same node and is passed the
                    // item's id.
                    HomeScreenKt.ItemProgress(0, itemComposer, mediaItem.id);
                    itemComposer.q(true);
                }
                return unit;
        }
    }
}
