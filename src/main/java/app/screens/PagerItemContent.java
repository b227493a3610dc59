/*
 * Supplies item content for lists and pagers, with kind choosing one of three layouts and first
 * and second holding kind-specific data. Kind 0 draws a clickable media tile for a list position.
 * Kind 1 draws one page of a history post, either as a filtered image or through showTitle. Kind 2
 * draws one page of a URL list, filtered by a value held in state. Each branch casts the four
 * generic arguments to the scope, index, composer and flags it expects.
 */
package app.screens;

import app.api.HistoryPost;
import app.modul0.lib.MediaItem;
import helpers.CanvasRestorer;
import app.mascot.MascotShareHelpers;

import java.util.Collection;
import java.util.List;

public final class PagerItemContent implements l6.g {
    public final int kind;
    /**
     * Holds the click callback for kind 0, the HistoryPost for kind 1 and the URL list for kind 2.
     */
    public final Object first;
    /**
     * Holds a state whose value is the media list for kind 0, the image URL list for kind 1, and a
     * state whose value is the filter name for kind 2.
     */
    public final Object second;

    public PagerItemContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object scope, Object index, Object composerArg, Object changed) {
        X5.z_2 unit = X5.z_2.a;
        c0.l_2 modifier = c0.l_2.t;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    y.m_2 items = (y.m_2) scope;
                    int position = ((Number) index).intValue();
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int flags = ((Number) changed).intValue();
                    m6.j_2.e(items, "$this$items");
                    // If bits 0x30 of the flags are clear, 32 or 16 is ORed in depending on
                    // composer.e(position). When the masked flags then equal 144 and composer.D()
                    // is true, composer.Q() runs and no tile is drawn.
                    if ((((flags & 0x30) == 0 ? flags | (composer.e(position) ? 32 : 16) : flags) & 0x91) == 144
                            && composer.D()) {
                        composer.Q();
                    } else {
                        // The position indexes the list read from the state in second, so a
                        // position at or past its size makes List.get throw.
                        MediaItem item = (MediaItem) ((List) ((Q.X_2) second).getValue()).get(position);
                        c0.o_2 bordered = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.layout.a_2.c(modifier, 0.6666667F, false), 3);
                        composer.W(-1860897007);
                        l6.a_2 onContinue = (l6.a_2) first;
                        boolean changedInputs = composer.g(onContinue) | composer.i(item);
                        Object remembered = composer.M();
                        // A new MediaAction is built and stored with g0 only when either check
                        // reports true or the slot holds Q.l_2.a; otherwise the stored action is
                        // reused as the click handler.
                        if (changedInputs || remembered == Q.l_2.a) {
                            remembered = new MediaAction(onContinue, item, 2);
                            composer.g0(remembered);
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                        z0.F_2 policy = w.n_2.e(c0.b_2.t, false);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, clickable);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        // composer.O chooses between composer.m(constructor) and composer.j0()
                        // before the policy, local map, key hash and modifier are applied in that
                        // order.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, policy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            CanvasRestorer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        MascotShareHelpers.MediaItemView(item, null, false, composer, 384, 2);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    A.G_2 pager = (A.G_2) scope;
                    int page = ((Number) index).intValue();
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Number) changed).intValue();
                    m6.j_2.e(pager, "$this$HorizontalPager");
                    HistoryPost post = (HistoryPost) first;
                    Collection cities = post.images;
                    List imageUrls = (List) second;
                    String filter = post.filter;
                    // A post with at least one image, or with a filter set, goes through
                    // FilteredImage. Only a post with no images and a null filter uses showTitle.
                    if (cities != null && !cities.isEmpty() || filter != null) {
                        composer.W(2036746641);
                        ShareRatingComposables.FilteredImage((String) Y5.l_2.L0(page, imageUrls), filter, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                composer, 384);
                        composer.q(false);
                    } else {
                        composer.W(2036741833);
                        MascotShareHelpers.showTitle((String) Y5.l_2.L0(page, imageUrls), androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                page == 0 ? z0.i_2.a : z0.i_2.b, null, composer, 48, 8);
                        composer.q(false);
                    }
                    return unit;
                }
            default:
                {
                    A.G_2 pager = (A.G_2) scope;
                    int page = ((Number) index).intValue();
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Number) changed).intValue();
                    m6.j_2.e(pager, "$this$HorizontalPager");
                    // The page indexes the URL list directly, so a page at or past the list size
                    // makes List.get throw.
                    String imageUrl = (String) ((List) first).get(page);
                    List filterOptions = ShareRatingComposables.filterOptions;
                    ShareRatingComposables.FilteredImage(imageUrl, (String) ((Q.X_2) second).getValue(), androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), composer, 384);
                    return unit;
                }
        }
    }
}
