/*
 * Composable content lambda for card rows and the list that holds them, with the variant chosen by
 * kind. Kinds 0 and 1 each render one ItemCard for a CardItem. They compute its available,
 * expanded, selected, current and active flags from the shared states and cache an ItemClickAction
 * in the composer slot. Kind 2 lays out a list through s.g.a, using a cached ListContent. All
 * screen state lives in the Q.X_2 fields passed in, and these are handed on to the actions and
 * content built here.
 */
package app.screens;

import app.mascot.MascotRenderer;
import app.mascot.ScreenStack;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class CampaignContent2 implements l6.e_2 {
    public final int kind;
    public final Object item;
    public final Object view;
    public final Object host;
    public final boolean enabled;
    public final Object entries;
    public final Object label;
    public final Object holder;
    public final Q.X_2 rowsState;
    public final Q.X_2 selectedState;
    public final Q.X_2 activeIdState;
    public final Q.X_2 dialogState;
    public final Q.X_2 editState;
    public final Q.X_2 confirmState;
    public final Q.X_2 messageState;
    public final Q.X_2 busyState;
    public final Q.X_2 errorState;

    /**
     * Builds the list variant. kind is fixed at 2, so f always takes the default branch, which
     * reads item as h0.g, holder as h0.n_2, view and label as String and entries as a List.
     */
    public CampaignContent2(ScreenStack host, Q.X_2 rowsState, Q.X_2 selectedState, Q.X_2 activeIdState, Q.X_2 dialogState, Q.X_2 editState, Q.X_2 confirmState, Q.X_2 messageState, Q.X_2 busyState,
            Q.X_2 errorState, h0.g item, h0.n_2 holder, String view, String label, List entries, boolean enabled) {
        this.kind = 2;
        this.item = item;
        this.view = view;
        this.host = host;
        this.enabled = enabled;
        this.entries = entries;
        this.label = label;
        this.holder = holder;
        this.rowsState = rowsState;
        this.selectedState = selectedState;
        this.activeIdState = activeIdState;
        this.dialogState = dialogState;
        this.editState = editState;
        this.confirmState = confirmState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    /**
     * Builds a card variant, and kind must be 0 or 1. The default branch casts view to String,
     * which the MascotRenderer stored here can never be, so kind 2 would throw ClassCastException.
     */
    public CampaignContent2(CardItem item, MascotRenderer view, x6.y_2 host, Q.X_2 rowsState, Q.X_2 selectedState, Q.X_2 activeIdState, Q.X_2 dialogState, Q.X_2 editState, Q.c0_2 holder,
            Q.X_2 confirmState, Q.X_2 messageState, Q.X_2 busyState, Q.X_2 errorState, Q.X_2 entries, Q.X_2 label, boolean enabled, int kind) {
        this.kind = kind;
        this.item = item;
        this.view = view;
        this.host = host;
        this.rowsState = rowsState;
        this.selectedState = selectedState;
        this.activeIdState = activeIdState;
        this.dialogState = dialogState;
        this.editState = editState;
        this.holder = holder;
        this.confirmState = confirmState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.entries = entries;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * p1 must be a Q.p_2 and p2 a Number; every branch returns X5.z_2.a.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        Q.T0_2 activeId = this.activeIdState;
        Q.X_2 rows = this.rowsState;
        X5.z_2 unit = X5.z_2.a;
        Object holder = this.holder;
        Object emptyMarker = Q.l_2.a;
        Object view = this.view;
        Object label = this.label;
        Object entries = this.entries;
        Object host = this.host;
        Object item = this.item;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) p1;
                // With p2 = 2 the low bits equal 2, so the body is skipped only if composer.D()
                // also returns true. With p2 = 3 or 0 the body runs and D() is not called.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    CardItem cardItem = (CardItem) item;
                    boolean available = ItemCards.isAvailable(cardItem);
                    Q.X_2 selected = this.selectedState;
                    boolean expanded = ItemCards.isExpanded(rows, selected, cardItem);
                    CardItem value = (CardItem) selected.getValue();
                    // A null selection gives a null selectedId, which is still compared with the
                    // card's id.
                    String selectedId = value != null ? value.id : null;
                    String id = cardItem.id;
                    boolean isSelected = m6.j_2.a(selectedId, id);
                    // isCurrent compares the id with Session.currentId() and isActive with the
                    // string in activeIdState; both are worked out again on each pass that runs
                    // the body.
                    boolean isCurrent = m6.j_2.a(id, Session.currentId());
                    boolean isActive = m6.j_2.a((String) activeId.getValue(), id);
                    composer.W(-425518853);
                    MascotRenderer renderer = (MascotRenderer) view;
                    // The non-short-circuit | makes all three checks run on every pass, even when
                    // an earlier one already reports a change.
                    boolean changed = composer.i(renderer) | composer.i((x6.y_2) host) | composer.g(cardItem);
                    Object action = composer.M();
                    // The stored click action is reused unless a check reported a change or the
                    // slot still holds the Q.l_2.a marker, as it does on the first pass.
                    if (changed || action == emptyMarker) {
                        // Apart from the key given to W, the trailing 2 here, versus 3 in case 1,
                        // is the only difference between the two card branches.
                        action = new ItemClickAction((CardItem) item, (x6.y_2) host, renderer, dialogState, selected, editState, (Q.c0_2) holder, confirmState, messageState, busyState, errorState,
                                (Q.X_2) entries, (Q.X_2) label, enabled, this.rowsState, 2);
                        composer.g0(action);
                    }
                    l6.a_2 onClick = (l6.a_2) action;
                    composer.q(false);
                    ItemCards.ItemCard(cardItem, available, expanded, isSelected, isCurrent, false, isActive, onClick, composer, 196608);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    CardItem cardItem = (CardItem) item;
                    boolean available = ItemCards.isAvailable(cardItem);
                    Q.X_2 selected = this.selectedState;
                    boolean expanded = ItemCards.isExpanded(rows, selected, cardItem);
                    CardItem value = (CardItem) selected.getValue();
                    String selectedId;
                    if (value != null) {
                        selectedId = value.id;
                    } else {
                        selectedId = null;
                    }
                    String id = cardItem.id;
                    boolean isSelected = m6.j_2.a(selectedId, id);
                    boolean isCurrent = m6.j_2.a(id, Session.currentId());
                    boolean isActive = m6.j_2.a((String) activeId.getValue(), id);
                    // Same steps as case 0 except for this group key and the kind handed to
                    // ItemClickAction.
                    composer.W(-425494565);
                    MascotRenderer renderer = (MascotRenderer) view;
                    boolean changed = composer.i(renderer) | composer.i((x6.y_2) host) | composer.g(cardItem);
                    Object action = composer.M();
                    if (changed || action == emptyMarker) {
                        action = new ItemClickAction((CardItem) item, (x6.y_2) host, renderer, dialogState, selected, editState, (Q.c0_2) holder, confirmState, messageState, busyState, errorState,
                                (Q.X_2) entries, (Q.X_2) label, enabled, this.rowsState, 3);
                        composer.g0(action);
                    }
                    l6.a_2 onClick = (l6.a_2) action;
                    composer.q(false);
                    ItemCards.ItemCard(cardItem, available, expanded, isSelected, isCurrent, false, isActive, onClick, composer, 196608);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
                    w.a0_2 padding = androidx.compose.foundation.layout.a_2.b(12, 40, 5);
                    w.f_2 spacing = w.i_2.g(8);
                    composer.W(-1330286134);
                    boolean changed = composer.i((h0.g) item);
                    String text = (String) view;
                    // The check covers item, view, host, LibraryStore.INSTANCE, enabled, entries
                    // and label. rowsState and the other states are not checked, so a new state
                    // object on its own keeps the cached ListContent.
                    changed = changed | composer.g(text) | composer.g((ScreenStack) host) | composer.i(LibraryStore.INSTANCE) | composer.h(enabled)
                            | composer.i((List) entries) | composer.g((String) label);
                    Object content = composer.M();
                    if (changed || content == emptyMarker) {
                        content = new ListContent((ScreenStack) host, this.rowsState, this.selectedState, this.activeIdState, dialogState, editState, confirmState, messageState, busyState, errorState,
                                (h0.g) item, (h0.n_2) holder, text, (String) label, (List) entries, enabled);
                        composer.g0(content);
                    }
                    l6.c_2 function1 = (l6.c_2) content;
                    composer.q(false);
                    // The cached ListContent goes to s.g.a as its content function, together with
                    // the modifier, padding and spacing built above.
                    s.g.a(modifier, null, padding, false, spacing, null, null, false, function1, composer, 24966, 234);
                }
                return unit;
            }
        }
    }
}
