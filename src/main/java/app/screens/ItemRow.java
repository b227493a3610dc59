/*
 * Renders one atelier list item as a composable body. It runs the composer calls that wrap the
 * item, from a0 through the Q.d_2.Z updates. It then derives the item's display flags from the
 * shared state holders and passes them, with a click handler, to AtelierCoachHelper.AtelierItem.
 * ItemRow only reads those holders and forwards most of them to ItemClickLambda, which can update
 * them when the item is clicked. The click handler is kept in the composer's slot and rebuilt only
 * when one of its checks fires.
 */
package app.screens;

import app.mascot.MascotRenderer;
import app.mascot.MascotShareHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ItemRow implements Function2 {
    public final int index;
    public final AtelierEntry entry;
    public final MascotRenderer renderer;
    public final CoroutineScope scope;
    public final Q.X_2 stepState;
    public final Q.X_2 selectedEntryState;
    public final Q.X_2 coachVisibleState;
    public final Q.X_2 categoryState;
    public final Q.X_2 newItemIdState;
    public final Q.X_2 dialogState;
    public final Q.c0_2 scrollState;
    public final Q.X_2 messageState;
    public final Q.X_2 previewState;
    public final Q.X_2 coinsState;
    public final Q.X_2 ownedState;
    public final Q.X_2 equippedState;
    public final Q.X_2 tutorialState;
    public final boolean firstVisit;

    public ItemRow(int index, AtelierEntry entry, MascotRenderer renderer, CoroutineScope scope, Q.X_2 stepState,
            Q.X_2 selectedEntryState, Q.X_2 coachVisibleState, Q.X_2 categoryState, Q.X_2 newItemIdState,
            Q.X_2 dialogState, Q.c0_2 scrollState, Q.X_2 messageState, Q.X_2 previewState, Q.X_2 coinsState,
            Q.X_2 ownedState, Q.X_2 equippedState, Q.X_2 tutorialState, boolean firstVisit) {
        this.index = index;
        this.entry = entry;
        this.renderer = renderer;
        this.scope = scope;
        this.stepState = stepState;
        this.selectedEntryState = selectedEntryState;
        this.coachVisibleState = coachVisibleState;
        this.categoryState = categoryState;
        this.newItemIdState = newItemIdState;
        this.dialogState = dialogState;
        this.scrollState = scrollState;
        this.messageState = messageState;
        this.previewState = previewState;
        this.coinsState = coinsState;
        this.ownedState = ownedState;
        this.equippedState = equippedState;
        this.tutorialState = tutorialState;
        this.firstVisit = firstVisit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // Only the low two bits decide the skip path. With flags 2, 2 & 3 == 2, so if composer.D()
        // is also true only composer.Q() runs. Flags 0, 1 or 3 always build the item.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 companion = c0.l_2.t;
            int index = this.index;
            // Only the first item is tagged for the coach overlay
            c0.o_2 offset = index == 0 ? MascotShareHelpers.testTag(companion, "atelier.firstItem") : companion;
            z0.F_2 rememberBox = w.n_2.e(c0.b_2.t, false);
            int i = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 d = c0.a_2.d(composer, offset);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            // The measure value, composition-local map and modifier each go through Q.d_2.Z with
            // their own B0.j_2 setter. p.a_2.m runs only on the composer.O path or when M() no
            // longer equals the key P read above.
            Q.d_2.Z(composer, rememberBox, B0.j_2.f);
            Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), i)) {
                p.a_2.m(i, composer, i, composeNodeSetter);
            }
            Q.d_2.Z(composer, d, B0.j_2.d);
            AtelierEntry atelierEntry = this.entry;
            boolean isUnlocked = AtelierCoachHelper.isUnlocked(atelierEntry);
            Q.X_2 selectedEntryState = this.selectedEntryState;
            Q.X_2 stepState = this.stepState;
            boolean skipStep = AtelierCoachHelper.shouldSkipStep(stepState, selectedEntryState, atelierEntry);
            AtelierEntry selectedEntry = (AtelierEntry) selectedEntryState.getValue();
            // A null selection gives a null id, so areEqual is false for every entry unless the
            // entry's own id is also null.
            String selectedId = selectedEntry != null ? selectedEntry.entryId : null;
            String str = atelierEntry.entryId;
            boolean areEqual = Intrinsics.areEqual(selectedId, str);
            CoinWallet coinWallet = CoinWallet.INSTANCE;
            // areEqual2 is true only for the entry whose id equals the string returned by
            // CoinWallet.getMonthlyPrice().
            boolean areEqual2 = Intrinsics.areEqual(str, CoinWallet.getMonthlyPrice());
            Q.X_2 coachVisibleState = this.coachVisibleState;
            // The coach flag needs three conditions together: coachVisibleState is true, the
            // category is "chapeaux", and the index is 0, the same item that got the first-item
            // tag above.
            boolean showCoach = (Boolean) coachVisibleState.getValue()
                    && Intrinsics.areEqual((String) this.categoryState.getValue(), "chapeaux") && index == 0;
            // isNew holds for the entry whose id equals newItemIdState's value; a null value
            // matches no entry with a non-null id.
            boolean isNew = Intrinsics.areEqual((String) this.newItemIdState.getValue(), str);
            composer.W(-1631795974);
            MascotRenderer renderer = this.renderer;
            boolean changed = composer.i(renderer);
            CoroutineScope scope = this.scope;
            // Bitwise | evaluates all three checks on each pass, whereas || would stop at the
            // first true one.
            boolean invalid = changed | composer.i(scope) | composer.g(atelierEntry);
            Object rememberedValue = composer.M();
            // A new ItemClickLambda is built and stored with g0 when any check is true or M()
            // returns the Q.l_2.a marker. Otherwise the object from M() is reused, keeping the
            // handler bound to the same state holders.
            if (invalid || rememberedValue == Q.l_2.a) {
                ItemClickLambda itemClickLambda = new ItemClickLambda(atelierEntry, scope, renderer, coachVisibleState,
                        selectedEntryState, this.dialogState, this.scrollState, this.messageState, this.previewState,
                        this.coinsState, this.ownedState, this.equippedState, this.tutorialState, this.firstVisit,
                        stepState, 0);
                composer.g0(itemClickLambda);
                rememberedValue = itemClickLambda;
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.q(false);
            AtelierCoachHelper.AtelierItem(atelierEntry, isUnlocked, skipStep, areEqual, areEqual2, showCoach, isNew, onClick, composer, 0);
            // q(true) closes the sequence begun by the a0 call above.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
