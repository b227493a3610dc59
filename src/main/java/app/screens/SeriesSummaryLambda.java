/*
 * Serves two unrelated composable bodies, chosen by kind, which each constructor fixes. Kind 0
 * fills a series page with the episode count, a cover picker, a summary editor and an optional
 * status line. Every other kind lays out one FilterCheckbox per option of a Server. The four
 * Object fields are shared by both branches and cast inside each branch, so each constructor's
 * argument order must match the casts in invoke.
 */
package app.screens;

import android.graphics.Bitmap;

import app.api.CreatorSeries;
import app.catalog.Server;
import app.modul0.lib.providers.ServerOption;
import app.modul0.ui.AppStyles;
import app.mascot.EditorContentLambda;
import app.mascot.TextStyles;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSummaryLambda implements Function3 {
    /**
     * 0 for the series-page branch. The second constructor sets 1, and invoke sends any non-zero
     * value to the default branch.
     */
    public final int kind;
    public final int count;
    public final Object subject;
    public final Object handler;
    public final Object data;
    public final Object items;

    public SeriesSummaryLambda(int i, CreatorSeries creatorSeries, Q.X_2 coverState, Q.X_2 summaryState, Q.X_2 statusState) {
        this.kind = 0;
        this.count = i;
        this.subject = creatorSeries;
        this.handler = coverState;
        this.data = summaryState;
        this.items = statusState;
    }

    public SeriesSummaryLambda(Server mediaSource, Function1 callback, Map map, List list, int i) {
        this.kind = 1;
        this.subject = mediaSource;
        this.handler = callback;
        this.data = map;
        this.items = list;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Q.l_2.a;
        Object items = this.items;
        Object data = this.data;
        Object handler = this.handler;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                // Only bits 1 and 16 matter here. Flags 16 give 16 & 17 == 16, so the body is
                // skipped if composer.D() is true, while 0 or 17 always build it.
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 k2 = androidx.compose.foundation.layout.a_2.k(c0.l_2.t, 22);
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 measurePolicy = w.t_2.a(w.i_2.g(18), c0.b_2.F, composer, 6);
                    int i3 = composer.P;
                    Q.i0_2 currentCompositionLocalMap = composer.n();
                    c0.o_2 d = c0.a_2.d(composer, k2);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), i3)) {
                        p.a_2.m(i3, composer, i3, composeNodeSetter);
                    }
                    Q.d_2.Z(composer, d, B0.j_2.d);
                    int count = this.count;
                    // The plural "s" is added only above 1: 1 gives "1 épisode", 3 gives "3
                    // épisodes" and 0 gives "0 épisode".
                    String str = count + " \u00e9pisode" + (count > 1 ? "s" : "");
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    long sp = h3.a_2.B(14);
                    P0.y_2 weight = P0.y_2.x;
                    K0.G_2 textStyle = TextStyles.textStyle(sp, weight);
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    M.g1_2.b(str, null, AppStyles.getPalette2().textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    Q.X_2 coverState = (Q.X_2) handler;
                    Bitmap bitmap = (Bitmap) coverState.getValue();
                    CreatorSeries series = (CreatorSeries) subject;
                    composer.W(840334491);
                    // The cover ValueSetter has no keys. It is built only when M() returns the
                    // marker and is then reused, always bound to the cover holder from the
                    // constructor.
                    Object rememberedValue = composer.M();
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueSetter(13, coverState);
                        composer.g0(rememberedValue);
                    }
                    Function1 onPick = (Function1) rememberedValue;
                    composer.q(false);
                    // The series poster URL is passed with the picked bitmap. The fixed hint tells
                    // the user that the first episode's image is used when no cover is set.
                    ComposeSections.CoverPicker(bitmap, series.posterUrl, onPick, false,
                            "L'affiche de la s\u00e9rie dans l'app. Sans elle, l'image du premier \u00e9pisode est utilis\u00e9e.",
                            composer, 199686);
                    // The summary editor comes from Y.b_2.b with a fixed key and an
                    // EditorContentLambda of kind 9 bound to the summary holder.
                    ComposeSections.LabeledContent("Résumé de la série",
                            Y.b_2.b(1048259199, new EditorContentLambda(9, (Q.X_2) data), composer), composer, 54);
                    String status = (String) ((Q.X_2) items).getValue();
                    composer.W(840343664);
                    // The status text is emitted only for a non-null value, but the surrounding
                    // W/q(false) pair is emitted either way.
                    if (status != null) {
                        K0.G_2 statusStyle = TextStyles.textStyle(h3.a_2.B(13), weight);
                        M.g1_2.b(status, null, AppStyles.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, statusStyle, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    // q(true) pairs with the a0 call that opened this branch's content.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                w.M_2 flowRowScope = (w.M_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Options are walked in list order with an explicit index, which serves both
                    // as a remember key and as the position given to ServerOptionUpdater.
                    Iterator iterator = ((Server) subject).serverOptions.iterator();
                    int optionIndex = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = optionIndex + 1;
                        // The index turns negative only after passing Integer.MAX_VALUE.
                        // CollectionsKt.throwIndexOverflow then throws, so the throw null after it
                        // is never reached.
                        if (optionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ServerOption option = (ServerOption) next;
                        String label = option.label;
                        composer.W(-987352713);
                        Function1 callback = (Function1) handler;
                        boolean changed = composer.g(callback);
                        Map map = (Map) data;
                        boolean changed2 = changed | composer.i(map);
                        List list = (List) items;
                        boolean changed3 = changed2 | composer.i(list);
                        int count = this.count;
                        // The updater is rebuilt when any of the callback, map, list, count, index
                        // or option checks is true, or when M() returns the marker. The | operator
                        // runs every check on each pass.
                        boolean invalid = changed3 | composer.e(count) | composer.e(optionIndex) | composer.g(option);
                        Object rememberedValue = composer.M();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ServerOptionUpdater(optionIndex, option, list, count, callback, map, 2);
                            composer.g0(rememberedValue);
                        }
                        Function1 onToggle = (Function1) rememberedValue;
                        composer.q(false);
                        // The checkbox shows option.on, and toggling goes through the per-option
                        // ServerOptionUpdater built above.
                        ModuleScreens.FilterCheckbox(label, option.on, onToggle, composer, 0);
                        optionIndex = nextIndex;
                    }
                }
                return unit;
            }
        }
    }
}
