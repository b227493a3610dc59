/*
 * Two composable bodies sit behind one three-argument call, chosen by the kind set in the
 * constructor. Kind 0 takes a media item, an episode and a progress value and emits row content: a
 * bordered box with the media item view, a column with the title and a progress bar, then an
 * "Annuler" icon whose click runs a remembered PlaybackAction. Kind 1 takes a list of feed
 * entries, a mutable state and a threshold and emits a clickable summary: stacked avatars, the
 * "Nouveaux abonnés" heading, a count line, an optional marker and a chevron.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.PlaybackAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * data, extra and fraction mean different things for each kind. For 0 they are the MediaItem, the
 * Episode and the value passed to the progress bar. For 1 they are the entry list, the state
 * handed to SeasonSheetAction, and the threshold that entry dates are compared against.
 */
public final class EpisodeListContent implements l6.f_2 {
    public final int kind;
    public final Object data;
    public final Object extra;
    public final double fraction;

    public EpisodeListContent(MediaItem mediaItem, Episode episode, double d) {
        this.kind = 0;
        DownloadStore downloadStore = DownloadStore.INSTANCE;
        this.fraction = d;
        this.data = mediaItem;
        this.extra = episode;
    }

    public EpisodeListContent(ArrayList arrayList, Q.X_2 mutableState, double d) {
        this.kind = 1;
        this.data = arrayList;
        this.extra = mutableState;
        this.fraction = d;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Both branches share these locals: the unit result, the marker that shows a remembered
        // slot has never been filled, and the modifier companion that every modifier chain below
        // starts from.
        X5.z_2 unit = X5.z_2.a;
        Object obj4 = this.extra;
        Object emptyMarker = Q.l_2.a;
        c0.l_2 modifierCompanion = c0.l_2.t;
        Object obj5 = this.data;
        switch (this.kind) {
            case 0:
                w.g0_2 rowScope = (w.g0_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                m6.j_2.e(rowScope, "$this$BrutalRow");
                // If bit 6 of flags is clear, bit 4 or bit 2 is filled in from
                // composer.g(rowScope). The body is skipped via composer.Q() only when the masked
                // value equals 18 and composer.D() holds. For example, flags 18 are kept as they
                // are (18 & 6 = 2) and give 18 & 0x13 = 18, so that case can skip.
                if ((((flags & 6) == 0 ? flags | (composer.g(rowScope) ? 4 : 2) : flags) & 0x13) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 applyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 112), 63), 2);
                    z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                    // Each layout node opens with the same steps. Read the key P, the current
                    // locals map and the materialized modifier, then call a0(). Create the node
                    // through the factory when composer.O is true, otherwise call j0(). Set the
                    // measure policy, the locals, the key and the modifier through the four
                    // setters. A matching composer.q(true) later closes the node.
                    int i = composer.P;
                    Q.i0_2 currentCompositionLocalMap = composer.n();
                    c0.o_2 materialize = c0.a_2.d(composer, applyDefaultInkBorder);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 composeNodeSetter = B0.j_2.f;
                    Q.d_2.Z(composer, boxPolicy, composeNodeSetter);
                    B0.h_2 composeNodeSetter2 = B0.j_2.e;
                    Q.d_2.Z(composer, currentCompositionLocalMap, composeNodeSetter2);
                    B0.h_2 composeNodeSetter3 = B0.j_2.g;
                    // The key is written only while inserting, or when the slot value differs from
                    // P, so an unchanged key is not set again on recomposition.
                    if (composer.O || !m6.j_2.a(composer.M(), i)) {
                        p.a_2.m(i, composer, i, composeNodeSetter3);
                    }
                    B0.h_2 composeNodeSetter4 = B0.j_2.d;
                    Q.d_2.Z(composer, materialize, composeNodeSetter4);
                    c0.o_2 padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 2);
                    MediaItem.Companion companion = MediaItem.Companion;
                    MascotShareHelpers.MediaItemView((MediaItem) obj5, padding, false, composer, 440, 0);
                    // This closes the bordered box, so the title column that follows becomes its
                    // sibling inside the row.
                    composer.q(true);
                    // The column's modifier comes from rowScope.a(1.0f, true). Apart from the skip
                    // check, this is the only use of the row scope.
                    c0.o_2 weight = rowScope.a(1.0f, true);
                    w.b_2 vertical = w.i_2.a;
                    w.v_2 measure = w.t_2.a(w.i_2.g(6), c0.b_2.F, composer, 6);
                    int i2 = composer.P;
                    Q.i0_2 currentCompositionLocalMap2 = composer.n();
                    c0.o_2 materialize2 = c0.a_2.d(composer, weight);
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measure, composeNodeSetter);
                    Q.d_2.Z(composer, currentCompositionLocalMap2, composeNodeSetter2);
                    if (composer.O || !m6.j_2.a(composer.M(), i2)) {
                        p.a_2.m(i2, composer, i2, composeNodeSetter3);
                    }
                    Q.d_2.Z(composer, materialize2, composeNodeSetter4);
                    MediaItem mediaItem = (MediaItem) obj5;
                    String str = mediaItem.title;
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    M.g1_2.b(str, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // The progress bar receives fraction exactly as passed in; nothing in this
                    // class limits its range.
                    MascotShareHelpers.showProgressBar$default(this.fraction, null, 0L, 0L, 0.0f, composer, 0, 30);
                    // This closes the title column, so the icon below is emitted directly into the
                    // row.
                    composer.q(true);
                    long neonAccent = AppStyles.getNeonAccent();
                    c0.o_2 width = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24);
                    // A group keyed 2116052867 holds the remembered action. A new PlaybackAction
                    // is built and stored with g0 when DownloadStore, the media item or the
                    // episode changed, or on the first pass when the slot is still empty.
                    // Otherwise the stored one is reused, and q(false) ends the group.
                    composer.W(2116052867);
                    boolean changedInstance = composer.i(DownloadStore.INSTANCE) | composer.i(mediaItem);
                    Episode episode = (Episode) obj4;
                    boolean changed = changedInstance | composer.g(episode);
                    Object nextSlot = composer.M();
                    if (changed || nextSlot == emptyMarker) {
                        nextSlot = new PlaybackAction(episode, mediaItem);
                        composer.g0(nextSlot);
                    }
                    l6.a_2 function0 = (l6.a_2) nextSlot;
                    composer.q(false);
                    // The click modifier wraps the sized modifier with function0, so tapping the
                    // icon runs the PlaybackAction for this episode and media item.
                    MascotShareHelpers.KeyedIcon("xmark.circle.fill", "Annuler", androidx.compose.foundation.a_2.f(width, false, null, null, function0, 7), neonAccent, false, composer, 54, 16);
                }
                return unit;
            default:
                x.c_2 adKey = (x.c_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                m6.j_2.e(adKey, "$this$item");
                // This branch skips when flags masked by 17 equal 16 and composer.D() holds.
                // Unlike kind 0, no flag bits are filled in from the scope.
                if ((flags2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    ArrayList arrayList = (ArrayList) obj5;
                    // The first person of the first entry supplies the name shown in the count
                    // line.
                    Person person = (Person) Y5.l_2.J0(((FeedEntry) Y5.l_2.J0(arrayList)).people);
                    c0.o_2 fillMaxHeight = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    // The remember group has no change keys, so SeasonSheetAction(18, state) is
                    // built only when the slot is empty. The same instance then serves every later
                    // composition.
                    composer2.W(660625590);
                    Object nextSlot2 = composer2.M();
                    if (nextSlot2 == emptyMarker) {
                        nextSlot2 = new SeasonSheetAction(18, (Q.X_2) obj4);
                        composer2.g0(nextSlot2);
                    }
                    l6.a_2 function02 = (l6.a_2) nextSlot2;
                    composer2.q(false);
                    c0.o_2 clickableHighlight = UiComponentsKt.clickableHighlight(fillMaxHeight, function02, composer2);
                    c0.o_2 paddingHV = androidx.compose.foundation.layout.a_2.l(clickableHighlight, 16, 10);
                    c0.f_2 horizontal = c0.b_2.D;
                    w.b_2 vertical2 = w.i_2.a;
                    w.f0_2 columnPolicy = w.e0_2.b(w.i_2.g(14), horizontal, composer2, 54);
                    int i4 = composer2.P;
                    Q.i0_2 currentCompositionLocalMap3 = composer2.n();
                    c0.o_2 materialize3 = c0.a_2.d(composer2, paddingHV);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory2 = B0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, columnPolicy, B0.j_2.f);
                    Q.d_2.Z(composer2, currentCompositionLocalMap3, B0.j_2.e);
                    B0.h_2 composeNodeSetter5 = B0.j_2.g;
                    if (composer2.O || !m6.j_2.a(composer2.M(), i4)) {
                        p.a_2.m(i4, composer2, i4, composeNodeSetter5);
                    }
                    Q.d_2.Z(composer2, materialize3, B0.j_2.d);
                    w.h0_2 columnHelper = w.h0_2.a;
                    // Only the first two entries contribute avatars, one per entry taken from its
                    // first person. With five entries, drawAvatarStack gets two people.
                    Iterable takeFirst = Y5.l_2.b1(arrayList, 2);
                    ArrayList arrayList2 = new ArrayList(Y5.n_2.v0(takeFirst, 10));
                    Iterator it = takeFirst.iterator();
                    while (it.hasNext()) {
                        arrayList2.add((Person) Y5.l_2.J0(((FeedEntry) it.next()).people));
                    }
                    NotificationsKt.drawAvatarStack(arrayList2, null, composer2, 48);
                    c0.o_2 weight2 = columnHelper.a(1.0f, true);
                    w.b_2 vertical3 = w.i_2.a;
                    w.v_2 measure2 = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer2, 6);
                    int i5 = composer2.P;
                    Q.i0_2 currentCompositionLocalMap4 = composer2.n();
                    c0.o_2 materialize4 = c0.a_2.d(composer2, weight2);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory3 = B0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory3);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, measure2, B0.j_2.f);
                    Q.d_2.Z(composer2, currentCompositionLocalMap4, B0.j_2.e);
                    B0.h_2 composeNodeSetter6 = B0.j_2.g;
                    if (composer2.O || !m6.j_2.a(composer2.M(), i5)) {
                        p.a_2.m(i5, composer2, i5, composeNodeSetter6);
                    }
                    Q.d_2.Z(composer2, materialize4, B0.j_2.d);
                    P0.q_2 fontFamily2 = TextStyles.smallStyle;
                    K0.G_2 textStyle2 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                    Q.f0_2 themeColors2 = AppStyles.appStyleState;
                    M.g1_2.b("Nouveaux abonnés", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 65530);
                    // size counts the entries besides the first. With three entries and the name
                    // "A", the builder holds "A + 2 autres" and is passed with " compte" and "s"
                    // to b1.a_2.n. With two entries both suffixes are empty. With one entry only
                    // the name is shown.
                    int size = arrayList.size() - 1;
                    String str2 = person.name;
                    if (size > 0) {
                        str2 = b1.a_2.n(new StringBuilder().append(str2).append(" + ").append(size).append(" autre").append(size > 1 ? "s" : ""), " compte", size > 1 ? "s" : "");
                    }
                    K0.G_2 textStyle3 = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b(str2, null, AppStyles.getPalette2().subtleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle3, composer2, 0, 3072, 57338);
                    // This closes the text column, so the marker and chevron that follow go into
                    // the outer node beside it.
                    composer2.q(true);
                    // The group keyed 526727888 wraps the conditional marker and is closed by
                    // q(false) whether or not a marker was drawn.
                    composer2.W(526727888);
                    // Marker shown when any entry is newer than the threshold.
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        // The loop stops at the first match, so at most one marker is drawn.
                        // Because the test is strictly greater, a date equal to fraction does not
                        // count.
                        loop0: while (true) {
                            if (!it2.hasNext()) {
                                break;
                            } else if (((FeedEntry) it2.next()).date > this.fraction) {
                                w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 9), AppStyles.getPalette2().divider, j0.q_2.a), composer2, 0);
                                break loop0;
                            }
                        }
                    }
                    composer2.q(false);
                    Q.f0_2 themeColors3 = AppStyles.appStyleState;
                    long neonAccent2 = AppStyles.getNeonAccent();
                    MascotShareHelpers.KeyedIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), neonAccent2, false, composer2, 438, 16);
                    // This closes the outer node opened with columnPolicy.
                    composer2.q(true);
                }
                return unit;
        }
    }

}
