/*
 * Three-argument callback that fills list-driven content around one shared Q.X_2 selection holder.
 * The constant kind picks the layout. Kind 0 hands the list to ComposeSections.choiceGroup. Kind 1
 * builds a node tagged "profile.tabs" holding a showChoiceField. Kind 2 builds a row of toggle
 * buttons led by "Tout". Any other kind lists menu items led by "Aucun", one per Pair. Every
 * callback created here receives the same holder, and each pass reads holder.getValue() to decide
 * which entry is marked. Entries are therefore marked from current state rather than from stored
 * flags.
 */
package app.screens;

import X5.Pair;
import X5.Unit;
import app.mascot.LabelAction;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import java.util.ArrayList;
import java.util.Iterator;
import l6.Function0;
import l6.Function1;
import l6.Function3;
import m6.Intrinsics;

public final class FeaturedListContent implements Function3 {
    public final int kind;
    /**
     * Kinds 0 to 2 treat elements as String, and the default kind as Pair whose first is the key
     * and second the shown label. Kinds 2 and default cast each element while iterating, so a
     * wrong element type throws there.
     */
    public final ArrayList list;
    /**
     * Kinds 0 to 2 cast its value to String and allow null, where kind 2 reads null as "Tout". The
     * default kind calls length() on it, so a null value throws there.
     */
    public final Q.X_2 selected;

    public FeaturedListContent(ArrayList list, Q.X_2 selected, int kind) {
        this.kind = kind;
        this.list = list;
        this.selected = selected;
    }

    @Override // l6.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.l_2 modifierCompanion = c0.l_2.t;
        ArrayList arrayList = this.list;
        Unit unit = Unit.INSTANCE;
        // Each cached-callback lookup compares composer.M() with this marker; on a match a new
        // callback is built and handed to g0.
        Object emptyMarker = Q.l_2.a;
        Q.X_2 mutableState = this.selected;
        switch (this.kind) {
            case 0:
                y.m_2 lazyItemScope = (y.m_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                // Recompose unless the inputs are unchanged and the composer may skip.
                if ((changed & 17) != 16 || !composer.D()) {
                    r6.a_2 placeholderHolder = ClipComposables.placeholderHolder;
                    String str = (String) mutableState.getValue();
                    // Each lookup in this file is bracketed by W with its own key and a following
                    // q(false); keep that pairing when adding or moving lookups.
                    composer.W(1899807585);
                    boolean stateChanged = composer.g(mutableState);
                    Object state2 = composer.M();
                    // The setter is rebuilt when g(mutableState) reports true or nothing is stored
                    // yet, so a different holder gets a new StateSetter2(12, ...).
                    if (stateChanged || state2 == emptyMarker) {
                        state2 = new StateSetter2(12, mutableState);
                        composer.g0(state2);
                    }
                    Function1 function1 = (Function1) state2;
                    composer.q(false);
                    ComposeSections.choiceGroup(0, composer, str, arrayList, function1);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                y.m_2 lazyItemScope2 = (y.m_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.D()) {
                    // The "profile.tabs" tag is attached before the modifier is resolved against
                    // the composer and set on the node.
                    c0.o_2 taggedModifier = MascotShareHelpers.testTag(modifierCompanion, "profile.tabs");
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int keyHash = composer2.P;
                    Q.i0_2 localMap = composer2.n();
                    c0.o_2 modifierRowLayout = c0.a_2.d(composer2, taggedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Emit the layout node, creating it only while inserting.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer2, localMap, B0.j_2.e);
                    B0.h_2 setKeyHash = B0.j_2.g;
                    // The key hash is rewritten only while O is set or when the value from M()
                    // differs; a stored 42 with P = 42 skips the write.
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(keyHash))) {
                        p.a_2.m(keyHash, composer2, keyHash, setKeyHash);
                    }
                    Q.d_2.Z(composer2, modifierRowLayout, B0.j_2.d);
                    r6.a_2 placeholderHolder2 = ClipComposables.placeholderHolder;
                    String str2 = (String) mutableState.getValue();
                    composer2.W(-2057378056);
                    Object state3 = composer2.M();
                    // There is no g(mutableState) check here, so only an empty slot causes a new
                    // StateSetter2(13, ...) to be built.
                    if (state3 == emptyMarker) {
                        state3 = new StateSetter2(13, mutableState);
                        composer2.g0(state3);
                    }
                    Function1 function13 = (Function1) state3;
                    composer2.q(false);
                    // The whole list goes in unchanged, with both boolean arguments true and the
                    // flag value 24960.
                    ComposeSections.showChoiceField(str2, this.list, true, true, function13, composer2, 24960);
                    // q(true) follows the node's content; kinds 1 and 2 end this way, while kind 0
                    // and the default do not.
                    composer2.q(true);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                y.m_2 lazyItemScope3 = (y.m_2) obj;
                Q.p_2 composer3 = (Q.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.D()) {
                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composer3)), 0.0f, 4, 1);
                    w.b_2 arrangement = w.i_2.a;
                    w.f0_2 rowMeasurePolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer3, 6);
                    int keyHash3 = composer3.P;
                    Q.i0_2 localMap3 = composer3.n();
                    c0.o_2 modifierRowLayout2 = c0.a_2.d(composer3, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory3 = B0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(nodeFactory3);
                    } else {
                        composer3.j0();
                    }
                    Q.d_2.Z(composer3, rowMeasurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer3, localMap3, B0.j_2.e);
                    B0.h_2 setKeyHash3 = B0.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.M(), Integer.valueOf(keyHash3))) {
                        p.a_2.m(keyHash3, composer3, keyHash3, setKeyHash3);
                    }
                    Q.d_2.Z(composer3, modifierRowLayout2, B0.j_2.d);
                    ScreenStack screenStack = ModuleScreens.actions;
                    // "Tout" is marked exactly when the holder is null, and its
                    // SeasonSheetAction(1, ...) is built only when the slot is empty.
                    boolean noneSelected = ((String) mutableState.getValue()) == null;
                    composer3.W(-876583722);
                    Object state4 = composer3.M();
                    if (state4 == emptyMarker) {
                        state4 = new SeasonSheetAction(1, mutableState);
                        composer3.g0(state4);
                    }
                    Function0 function03 = (Function0) state4;
                    composer3.q(false);
                    MascotShareHelpers.ToggleTextButton("Tout", noneSelected, function03, composer3, 390, 0);
                    // This W opens a group around the whole loop, closed by the q(false) after it
                    // and before the final q(true).
                    composer3.W(-876581909);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str3 = (String) it.next();
                        // Intrinsics.areEqual tolerates a null holder value. For example, list
                        // ["A", "B"] with value "B" marks only B. A duplicated "A" marks both
                        // copies when the value is "A".
                        boolean isSelected = Intrinsics.areEqual((String) mutableState.getValue(), str3);
                        composer3.W(1498298230);
                        boolean labelChanged = composer3.g(str3);
                        Object state5 = composer3.M();
                        // The button's LabelAction(str3, holder, 9) is rebuilt when g(str3)
                        // reports the label changed, so each callback stays tied to its own label.
                        if (labelChanged || state5 == emptyMarker) {
                            state5 = new LabelAction(str3, mutableState, 9);
                            composer3.g0(state5);
                        }
                        Function0 function04 = (Function0) state5;
                        composer3.q(false);
                        MascotShareHelpers.ToggleTextButton(str3, isSelected, function04, composer3, 0, 0);
                    }
                    composer3.q(false);
                    composer3.q(true);
                } else {
                    composer3.Q();
                }
                return unit;
            default:
                w.M_2 flowRowScope = (w.M_2) obj;
                Q.p_2 composer4 = (Q.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.e(flowRowScope, "$this$FlowRow");
                if ((changed4 & 17) != 16 || !composer4.D()) {
                    // Dead class-init read dropped (R8 residue): Object emptyMarker2 = FilterRowDefaults.emptyMarker;
                    // This kind needs a non-null state, because a null value throws here. The
                    // empty string is what marks "Aucun" as chosen.
                    boolean isEmpty = ((String) mutableState.getValue()).length() == 0;
                    composer4.W(795287018);
                    Object state6 = composer4.M();
                    if (state6 == emptyMarker) {
                        // The "Aucun" callback, ClickAction(29, holder), is built only when the
                        // slot is empty and is then reused.
                        state6 = new ClickAction(29, mutableState);
                        composer4.g0(state6);
                    }
                    Function0 function05 = (Function0) state6;
                    composer4.q(false);
                    // Passes flag values 24582 and 12, with no modifier and false, to the "Aucun"
                    // entry.
                    ComposeSections.CheckMenuItem("Aucun", isEmpty, null, false, function05, composer4, 24582, 12);
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Pair pair = (Pair) it2.next();
                        String str4 = (String) pair.first;
                        String str5 = (String) pair.second;
                        // The holder is matched against the pair's key, not its label. For
                        // example, Pair("k1", "Label 1") with value "k1" checks the entry shown as
                        // "Label 1".
                        boolean isSelected2 = Intrinsics.areEqual((String) mutableState.getValue(), str4);
                        composer4.W(-53763863);
                        boolean keyChanged = composer4.g(str4);
                        Object state7 = composer4.M();
                        if (keyChanged || state7 == emptyMarker) {
                            // The key, not the label, goes into LabelAction(..., 13), and g(str4)
                            // decides whether the callback is rebuilt.
                            state7 = new LabelAction(str4, mutableState, 13);
                            composer4.g0(state7);
                        }
                        Function0 function06 = (Function0) state7;
                        composer4.q(false);
                        ComposeSections.CheckMenuItem(str5, isSelected2, null, false, function06, composer4, 0, 12);
                    }
                    // This branch returns from inside the if, so Q() below runs only on the skip
                    // path, and no q(true) follows the loop.
                    return unit;
                }
                composer4.Q();
                return unit;
        }
    }
}
