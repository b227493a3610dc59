/*
 * Draws one of three screen sections, chosen by the kind that the building constructor set: a
 * payout request button, an "Ajouter" action row, or a card for putting a story into a highlight.
 * All three constructors store their arguments into the same shared fields, so what content, arg
 * and entriesState hold depends on kind. On each call, f either only calls composer.Q() or emits
 * the section's layout nodes and builds its click actions. Those actions are stored with the
 * composer so later calls can reuse them. The actions capture the shared states, and through those
 * states the sections read and write names, errors and loading flags.
 */
package app.screens;

import app.api.Story;
import app.api.StoryHighlight;
import app.api.TextUtils2;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import java.util.Iterator;
import java.util.List;
import app.mascot.ActionTask2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenContentLambda;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;

public final class ScreenLambda4 implements l6.e_2 {
    /**
     * Holds an L6.z_2 for kind 0, whose "balance" is read; a String for kind 1; and the current
     * Story for kind 2. f casts it according to kind.
     */
    public final Object content;
    /**
     * For kind 0 it is read as a Boolean that disables the button and swaps its label. For kind 2
     * it is read as a List of StoryHighlight, where null means still loading. For kind 1 it is
     * only passed on.
     */
    public final Q.X_2 entriesState;
    /**
     * For kind 2, holds the new highlight name typed into the text field and decides whether the
     * create button is enabled. The other kinds pass it to their action.
     */
    public final Q.X_2 nameState;
    /**
     * Shown in AppStyles.orange under the kind 2 card when not null. Every kind passes it to its
     * action.
     */
    public final Q.X_2 errorState;
    /**
     * A Q.X_2 for kinds 0 and 1 and an l6.a_2 function for kind 2. Each branch casts it to the
     * matching type.
     */
    public final Object arg;
    public final C6.c_2 viewModel;
    /**
     * The constructors set 0, 1 or 2, and f handles 2 in its default branch.
     */
    public final int kind;

    /**
     * Kind 0 constructor; its last state becomes arg.
     */
    public ScreenLambda4(L6.z_2 jsonObject, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        this.kind = 0;
        this.content = jsonObject;
        this.viewModel = coroutineScope;
        this.entriesState = mutableState;
        this.nameState = mutableState2;
        this.errorState = mutableState3;
        this.arg = mutableState4;
    }

    /**
     * Kind 2 constructor: the story becomes content and the function becomes arg.
     */
    public ScreenLambda4(Q.X_2 mutableState, C6.c_2 coroutineScope, Story story, l6.a_2 function0, Q.X_2 mutableState2, Q.X_2 mutableState3) {
        this.kind = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.entriesState = mutableState;
        this.viewModel = coroutineScope;
        this.content = story;
        this.arg = function0;
        this.nameState = mutableState2;
        this.errorState = mutableState3;
    }

    /**
     * Kind 1 constructor: the String becomes content and the last state becomes arg.
     */
    public ScreenLambda4(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, String str, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.viewModel = coroutineScope;
        this.content = str;
        this.entriesState = mutableState;
        this.nameState = mutableState2;
        this.errorState = mutableState3;
        this.arg = mutableState4;
    }

    /**
     * Receives a composer and an int. When the int's low two bits equal 2 and composer.D() returns
     * true, the branch only calls composer.Q(); for example, 6 gives 6 & 3 = 2. Any other case,
     * such as 1 or 3, draws the section. The method returns the same unit object on every path.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        z0.F_2 m;
        Q.X_2 mutableState = this.entriesState;
        X5.z_2 unit = X5.z_2.a;
        Object composerEmpty = Q.l_2.a;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    c0.o_2 m2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f), 12);
                    m = w.n_2.e(c0.b_2.t, false);
                    int i2 = composer.P;
                    Q.i0_2 n = composer.n();
                    c0.o_2 d = c0.a_2.d(composer, m2);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer.a0();
                    // Every node opened after a0() calls m(factory) when composer.O is true and
                    // j0() otherwise. The same pattern repeats for each node in this method.
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, m, B0.j_2.f);
                    Q.d_2.Z(composer, n, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    // The int read from composer.P is passed to p.a_2.m only when composer.O is
                    // true or composer.M() differs from it.
                    if (composer.O || !m6.j_2.a(composer.M(), i2)) {
                        p.a_2.m(i2, composer, i2, composeNodeSetter);
                    }
                    Q.d_2.Z(composer, d, B0.j_2.d);
                    String str2 = "…";
                    // While the Boolean in entriesState is true, the label stays "…". Otherwise it
                    // names the balance, using 0.0 when getDouble returns null. For example, a
                    // balance of 12.5 gives "Demander mon versement de " followed by
                    // formatEuro(12.5).
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        Double d2 = TextUtils2.getDouble((L6.z_2) this.content, "balance");
                        str2 = "Demander mon versement de ".concat(ComposeSections.formatEuro(d2 != null ? d2.doubleValue() : 0.0d));
                    }
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    // The button is enabled exactly when the label shows the amount, since both
                    // read the same Boolean.
                    boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                    composer.W(-1147735821);
                    C6.c_2 coroutineScope = this.viewModel;
                    boolean i3 = composer.i(coroutineScope);
                    Object M = composer.M();
                    // ReloadAction, built with mode 1 and all four states, is created only when
                    // composer.i(coroutineScope) returns true or the stored value is
                    // composerEmpty. Otherwise the instance from composer.M() is reused.
                    if (i3 || M == composerEmpty) {
                        M = new ReloadAction(coroutineScope, mutableState, this.nameState, this.errorState, (Q.X_2) this.arg, 1);
                        composer.g0(M);
                    }
                    composer.q(false);
                    MascotShareHelpers.ActionButton(str2, null, buttonStyle, false, false, null, z, (l6.a_2) M, composer, 384, 58);
                    composer.q(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The row's content comes from ScreenContentLambda in mode 7 over
                    // entriesState, passed through Y.b_2.b with a fixed int.
                    Y.a_2 b = Y.b_2.b(322867357, new ScreenContentLambda(7, mutableState), composer2);
                    composer2.W(66410437);
                    C6.c_2 coroutineScope2 = this.viewModel;
                    // A new LaunchAction is built when composer.i or composer.g returns true for
                    // the scope, the LibraryStore instance or the String content, or when nothing
                    // is stored yet.
                    boolean i4 = composer2.i(coroutineScope2) | composer2.i(LibraryStore.INSTANCE);
                    Object obj3 = this.content;
                    boolean g = i4 | composer2.g(obj3);
                    Object M2 = composer2.M();
                    if (g || M2 == composerEmpty) {
                        M2 = new LaunchAction(coroutineScope2, mutableState, (String) obj3, this.nameState, this.errorState, (Q.X_2) this.arg);
                        composer2.g0(M2);
                    }
                    composer2.q(false);
                    // Row labelled "Ajouter" with the "plus.circle" icon key; a click runs the
                    // stored LaunchAction.
                    UiComponentsKt.ActionRow("Ajouter", "plus.circle", false, b, (l6.a_2) M2, composer2, 3126, 4);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Full-width card over the palette background colour, with
                    // applyDefaultInkBorder using 3. The spacing value 12 is used again for each
                    // highlight row.
                    c0.o_2 f = androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f);
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    long background = AppStyles.getPalette2().background;
                    d1.d_2 shape = j0.q_2.a;
                    c0.o_2 applyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(f, background, shape), 3);
                    float f2 = 20;
                    c0.o_2 k = androidx.compose.foundation.layout.a_2.k(applyDefaultInkBorder, f2);
                    w.b_2 arrangement = w.i_2.a;
                    float spacing = 12;
                    w.v_2 c = w.t_2.a(w.i_2.g(spacing), c0.b_2.F, composer3, 6);
                    int i5 = composer3.P;
                    Q.i0_2 n2 = composer3.n();
                    c0.o_2 d3 = c0.a_2.d(composer3, k);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory2 = B0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(composeNodeFactory2);
                    } else {
                        composer3.j0();
                    }
                    B0.h_2 composeNodeSetter2 = B0.j_2.f;
                    Q.d_2.Z(composer3, c, composeNodeSetter2);
                    B0.h_2 composeNodeSetter3 = B0.j_2.e;
                    Q.d_2.Z(composer3, n2, composeNodeSetter3);
                    B0.h_2 composeNodeSetter4 = B0.j_2.g;
                    if (composer3.O || !m6.j_2.a(composer3.M(), i5)) {
                        p.a_2.m(i5, composer3, i5, composeNodeSetter4);
                    }
                    B0.h_2 composeNodeSetter5 = B0.j_2.d;
                    Q.d_2.Z(composer3, d3, composeNodeSetter5);
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    // The heading is emitted before the list branch, so it also shows while the
                    // list is loading.
                    M.g1_2.b("METTRE À LA UNE", null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(h3.a_2.B(22)), composer3, 390, 0, 65530);
                    Object obj4 = this.content;
                    List list = (List) mutableState.getValue();
                    c0.g alignment = c0.b_2.t;
                    w.h0_2 rowScope = w.h0_2.a;
                    c0.f_2 verticalAlignment = c0.b_2.D;
                    // A null list shows only a loading indicator. An empty list shows no rows, but
                    // the creation row below still appears.
                    if (list == null) {
                        composer3.W(-289149839);
                        MascotShareHelpers.LoadingIndicator(0.0f, false, composer3, 0, 3);
                        composer3.q(false);
                    } else {
                        composer3.W(-373657622);
                        // One clickable row per highlight, in list order.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            StoryHighlight storyHighlight = (StoryHighlight) it.next();
                            c0.o_2 f3 = androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f);
                            C6.c_2 coroutineScope3 = this.viewModel;
                            composer3.W(1429241882);
                            // Each row's DispatchTask captures its own highlight. It is rebuilt
                            // when composer.i or composer.g returns true for the highlight, the
                            // scope, the store instance, the story or arg, or when nothing is
                            // stored yet.
                            boolean i6 = composer3.i(coroutineScope3) | composer3.i(LibraryStore.INSTANCE) | composer3.i(obj4) | composer3.g(this.arg) | composer3.i(storyHighlight);
                            Object M3 = composer3.M();
                            if (i6 || M3 == composerEmpty) {
                                M3 = new DispatchTask(storyHighlight, coroutineScope3, (Story) obj4, (l6.a_2) this.arg, this.nameState, this.errorState);
                                composer3.g0(M3);
                            }
                            composer3.q(false);
                            c0.o_2 f4 = androidx.compose.foundation.a_2.f(f3, false, null, null, (l6.a_2) M3, 7);
                            w.b_2 rowArrangement = w.i_2.a;
                            w.f0_2 c2 = w.e0_2.b(w.i_2.g(spacing), verticalAlignment, composer3, 54);
                            int i7 = composer3.P;
                            Q.i0_2 n3 = composer3.n();
                            c0.o_2 d4 = c0.a_2.d(composer3, f4);
                            B0.k_2.a.getClass();
                            composer3.a0();
                            if (composer3.O) {
                                composer3.m(composeNodeFactory2);
                            } else {
                                composer3.j0();
                            }
                            Q.d_2.Z(composer3, c2, composeNodeSetter2);
                            Q.d_2.Z(composer3, n3, composeNodeSetter3);
                            if (composer3.O || !m6.j_2.a(composer3.M(), i7)) {
                                p.a_2.m(i7, composer3, i7, composeNodeSetter4);
                            }
                            Q.d_2.Z(composer3, d4, composeNodeSetter5);
                            // Box that holds the cover when one exists, built with 44, a fixed
                            // fill colour and applyDefaultInkBorder using 2.
                            c0.o_2 k2 = androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 44);
                            long d5 = j0.q_2.d(4279966491L);
                            c0.o_2 applyDefaultInkBorder2 = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(k2, d5, shape), 2);
                            m = w.n_2.e(alignment, false);
                            int i8 = composer3.P;
                            Q.i0_2 n4 = composer3.n();
                            c0.o_2 d6 = c0.a_2.d(composer3, applyDefaultInkBorder2);
                            composer3.a0();
                            if (composer3.O) {
                                composer3.m(composeNodeFactory2);
                            } else {
                                composer3.j0();
                            }
                            Q.d_2.Z(composer3, m, composeNodeSetter2);
                            Q.d_2.Z(composer3, n4, composeNodeSetter3);
                            if (composer3.O || !m6.j_2.a(composer3.M(), i8)) {
                                p.a_2.m(i8, composer3, i8, composeNodeSetter4);
                            }
                            Q.d_2.Z(composer3, d6, composeNodeSetter5);
                            String str3 = storyHighlight.cover;
                            composer3.W(-955558380);
                            // Without a cover the box is still emitted, just with no child.
                            if (str3 != null) {
                                MascotShareHelpers.showTitle(str3, androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f), null, null, composer3, 48, 12);
                            }
                            composer3.q(false);
                            composer3.q(true);
                            P0.q_2 fontFamily2 = TextStyles.smallStyle;
                            K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A);
                            long j2 = j0.v_2.d;
                            M.g1_2.b(storyHighlight.title, rowScope.a(1.0f, true), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 384, 0, 65528);
                            composer3.W(545339339);
                            // Checkmark when the current story already belongs to this highlight
                            if (!storyHighlight.stories.isEmpty()) {
                                // Story ids are compared with equals, and the loop stops at the
                                // first match. A highlight holding the story twice therefore still
                                // shows one checkmark.
                                Iterator it3 = storyHighlight.stories.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    } else if (((Story) it3.next()).id.equals(((Story) obj4).id)) {
                                        long j3 = AppStyles.green;
                                        MascotShareHelpers.KeyedIcon("checkmark", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, f2), j3, false, composer3, 438, 16);
                                        break;
                                    }
                                }
                            }
                            // Closes the group opened for the checkmark and then the row node.
                            // Each W(...) in this method is matched by a q(false), and each node
                            // opened after a0() is matched by a q(true); keep them paired when
                            // editing.
                            composer3.q(false);
                            composer3.q(true);
                        }
                        composer3.q(false);
                    }
                    w.b_2 arrangement2 = w.i_2.a;
                    c0.l_2 modifier = c0.l_2.t;
                    // Creation row holding the name field and the create button.
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), verticalAlignment, composer3, 54);
                    int i10 = composer3.P;
                    Q.i0_2 n5 = composer3.n();
                    c0.o_2 d7 = c0.a_2.d(composer3, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory3 = B0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(composeNodeFactory3);
                    } else {
                        composer3.j0();
                    }
                    Q.d_2.Z(composer3, rowPolicy, B0.j_2.f);
                    Q.d_2.Z(composer3, n5, B0.j_2.e);
                    B0.h_2 composeNodeSetter6 = B0.j_2.g;
                    if (composer3.O || !m6.j_2.a(composer3.M(), i10)) {
                        p.a_2.m(i10, composer3, i10, composeNodeSetter6);
                    }
                    Q.d_2.Z(composer3, d7, B0.j_2.d);
                    c0.o_2 a = rowScope.a(1.0f, true);
                    z0.F_2 m4 = w.n_2.e(alignment, false);
                    int i11 = composer3.P;
                    Q.i0_2 n6 = composer3.n();
                    c0.o_2 d8 = c0.a_2.d(composer3, a);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(composeNodeFactory3);
                    } else {
                        composer3.j0();
                    }
                    Q.d_2.Z(composer3, m4, B0.j_2.f);
                    Q.d_2.Z(composer3, n6, B0.j_2.e);
                    if (composer3.O || !m6.j_2.a(composer3.M(), i11)) {
                        p.a_2.m(i11, composer3, i11, composeNodeSetter6);
                    }
                    Q.d_2.Z(composer3, d8, B0.j_2.d);
                    String str4 = (String) this.nameState.getValue();
                    composer3.W(545350333);
                    Object M4 = composer3.M();
                    Q.X_2 mutableState2 = this.nameState;
                    // Stored only on the first pass, when composer.M() returns composerEmpty.
                    // Unlike the other actions, it has no input check.
                    if (M4 == composerEmpty) {
                        ValueSetter valueSetter = new ValueSetter(10, mutableState2, false);
                        composer3.g0(valueSetter);
                        M4 = valueSetter;
                    }
                    l6.c_2 function1 = (l6.c_2) M4;
                    composer3.q(false);
                    UiComponentsKt.AppTextField(str4, function1, "Nouvelle : nom", null, false, false, false, 0, composer3, 432, 248);
                    composer3.q(true);
                    ButtonStyle buttonStyle2 = ButtonStyle.ACCENT;
                    // The create button is enabled only when u6.p_2.L returns false for the
                    // current name.
                    boolean z2 = !u6.p_2.L((String) this.nameState.getValue());
                    composer3.W(1429272821);
                    C6.c_2 coroutineScope4 = this.viewModel;
                    boolean i12 = composer3.i(coroutineScope4) | composer3.i(LibraryStore.INSTANCE) | composer3.i(obj4) | composer3.g(this.arg);
                    Object M5 = composer3.M();
                    if (i12 || M5 == composerEmpty) {
                        // ActionTask2 gets the story, arg and the name and error states, but not
                        // entriesState.
                        M5 = new ActionTask2(coroutineScope4, (Story) obj4, (l6.a_2) this.arg, this.nameState, this.errorState);
                        composer3.g0(M5);
                    }
                    composer3.q(false);
                    MascotShareHelpers.ActionButton("Créer", null, buttonStyle2, true, false, null, z2, (l6.a_2) M5, composer3, 28038, 34);
                    composer3.q(true);
                    String str5 = (String) this.errorState.getValue();
                    composer3.W(-289113748);
                    // An error message, when present, is shown under the creation row.
                    if (str5 != null) {
                        P0.q_2 fontFamily3 = TextStyles.smallStyle;
                        M.g1_2.b(str5, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x), composer3, 0, 0, 65530);
                    }
                    composer3.q(false);
                    composer3.q(true);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        return unit;
    }
}
