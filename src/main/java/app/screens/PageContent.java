/*
 * The three bodies share one Q.X_2 state, one tab string and one ScreenStack, and the page bar
 * (kind 1) nests a kind 0 instance built from those same three values as its dropdown content.
 * Kind 1 reads state as a Boolean, while kind 2 reads it as a nullable List. Each body wraps every
 * remembered callback in a W/q(false) group and closes every opened layout node with q(true), so
 * these calls must stay balanced.
 */
package app.screens;

import app.mascot.FlagAction;
import app.mascot.MascotShareHelpers;
import app.mascot.ReportSheetKt;
import app.mascot.ScreenStack;
import app.api.Category;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.ModuleActionLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies selected by {@code kind}: the category menu (0), the page bar with its
 * dropdown (1) and the followers/following list page (2).
 */
public final class PageContent implements l6.f_2 {
	public final int kind;
	public final Q.X_2 state;
	public final String tab;
	public final ScreenStack actions;

	/**
	 * Builds the page-bar variant; the other constructor serves kinds 0 and 2.
	 */
	public PageContent(Q.X_2 state, String tab, ScreenStack actions) {
		this.kind = 1;
		LibraryStore store = LibraryStore.INSTANCE;
		this.state = state;
		this.tab = tab;
		this.actions = actions;
	}

	/**
	 * Any kind other than 2 takes the default branch, which assigns the same three fields, so kind
	 * 0 and any unexpected value end up identical.
	 */
	public PageContent(String tab, ScreenStack actions, Q.X_2 state, int kind) {
		this.kind = kind;
		switch (kind) {
			case 2:
				this.tab = tab;
				this.actions = actions;
				this.state = state;
				return;
			default:
				LibraryStore store = LibraryStore.INSTANCE;
				this.state = state;
				this.tab = tab;
				this.actions = actions;
				return;
		}
	}

	@Override
	public final Object d(Object arg0, Object arg1, Object arg2) {
		c0.l_2 modifier = c0.l_2.t;
		X5.z_2 unit = X5.z_2.a;
		// Q.l_2.a is the marker compared against composer.M() to tell an empty remembered slot
		// from a stored value.
		Object empty = Q.l_2.a;
		ScreenStack actions = this.actions;
		String tab = this.tab;
		Q.X_2 state = this.state;
		switch (this.kind) {
			case 0:
				w.w_2 columnScope = (w.w_2) arg0;
				Q.p_2 composer2 = (Q.p_2) arg1;
				int i = ((Number) arg2).intValue();
				m6.j_2.e(columnScope, "$this$BrutalMenuPanel");
				// The body is skipped, with Q() called instead, only when the mask's bits 0 and 4
				// read as 16 and D() is true. A mask of 17 or 0 always runs the body.
				if ((i & 17) != 16 || !composer2.D()) {
					LibraryStore store = LibraryStore.INSTANCE;
					java.util.List categories = app.api.Categories.categories;
					ArrayList visible = new ArrayList();
					// Drops every category whose name equals tab, so the menu never offers the
					// page already shown.
					for (Object obj : categories) {
						if (!((Category) obj).name.equals(tab)) {
							visible.add(obj);
						}
					}
					Iterator<Category> it = ((ArrayList<Category>) visible).iterator();
					while (it.hasNext()) {
						Category category = it.next();
						Y.a_2 startContent = Y.b_2.b(-927278162, new CategoryContent(category, 1), composer2);
						composer2.W(796089005);
						// The VisibilityAction is rebuilt when g(actions) or i(category) reports
						// true, or when the slot is still empty. Otherwise the instance stored on
						// an earlier pass is reused.
						boolean notifyAboutChanges = composer2.g(actions) | composer2.i(category);
						Object capturedValue = composer2.M();
						if (notifyAboutChanges || capturedValue == empty) {
							VisibilityAction action = new VisibilityAction(actions, state, category, 0);
							composer2.g0(action);
							capturedValue = action;
						}
						composer2.q(false);
						// Each remaining category goes to M.b_2.a with CategoryContent variants 1
						// and 3 as its two composable slots and the remembered action as its
						// callback.
						M.b_2.a(startContent, (l6.a_2) capturedValue, null, Y.b_2.b(-2123416463, new CategoryContent(category, 3), composer2), null, false, null, null, null, composer2, 3078, 500);
					}
				} else {
					composer2.Q();
				}
				return unit;
			case 1:
				w.g0_2 pageBarScope = (w.g0_2) arg0;
				Q.p_2 composer3 = (Q.p_2) arg1;
				int i2 = ((Number) arg2).intValue();
				m6.j_2.e(pageBarScope, "$this$PageBar");
				if ((i2 & 17) != 16 || !composer3.D()) {
					LibraryStore store2 = LibraryStore.INSTANCE;
					// The outer box node is created from factory when composer3.O is true and
					// taken through j0() otherwise. Policy, locals, key hash and modifier are then
					// set in that order, and the key hash is written only when O is true or the
					// stored value differs.
					z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
					int keyHash = composer3.P;
					Q.i0_2 locals = composer3.n();
					c0.o_2 boxModifier = c0.a_2.d(composer3, modifier);
					B0.k_2.a.getClass();
					B0.i_2 factory = B0.j_2.b;
					composer3.a0();
					if (composer3.O) {
						composer3.m(factory);
					} else {
						composer3.j0();
					}
					B0.h_2 composeNodeSetter = B0.j_2.f;
					Q.d_2.Z(composer3, boxPolicy, composeNodeSetter);
					B0.h_2 composeNodeSetter2 = B0.j_2.e;
					Q.d_2.Z(composer3, locals, composeNodeSetter2);
					B0.h_2 composeNodeSetter3 = B0.j_2.g;
					if (composer3.O || !m6.j_2.a(composer3.M(), Integer.valueOf(keyHash))) {
						p.a_2.m(keyHash, composer3, keyHash, composeNodeSetter3);
					}
					B0.h_2 composeNodeSetter4 = B0.j_2.d;
					Q.d_2.Z(composer3, boxModifier, composeNodeSetter4);
					c0.o_2 pageBarModifier = androidx.compose.foundation.layout.c_2.m(modifier, 48);
					composer3.W(1335581180);
					// The FlagAction(23) on state is created only while the slot is empty and is
					// never rebuilt, because it depends on no key.
					Object capturedValue2 = composer3.M();
					if (capturedValue2 == empty) {
						FlagAction action2 = new FlagAction(23, state);
						composer3.g0(action2);
						capturedValue2 = action2;
					}
					composer3.q(false);
					c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(pageBarModifier, false, null, null, (l6.a_2) capturedValue2, 7);
					composer3.W(1335582144);
					Object capturedValue3 = composer3.M();
					if (capturedValue3 == empty) {
						// UiCallbacks(16) is cached the same way and passed to I0.l_2.a over the
						// clickable modifier.
						UiCallbacks hoverModifier = new UiCallbacks(16);
						composer3.g0(hoverModifier);
						capturedValue3 = hoverModifier;
					}
					composer3.q(false);
					c0.o_2 toggleModifier = I0.l_2.a(clickableModifier, false, (l6.c_2) capturedValue3);
					z0.F_2 innerBoxPolicy = w.n_2.e(c0.b_2.x, false);
					int innerKeyHash = composer3.P;
					Q.i0_2 innerLocals = composer3.n();
					c0.o_2 innerBoxModifier = c0.a_2.d(composer3, toggleModifier);
					composer3.a0();
					if (composer3.O) {
						composer3.m(factory);
					} else {
						composer3.j0();
					}
					Q.d_2.Z(composer3, innerBoxPolicy, composeNodeSetter);
					Q.d_2.Z(composer3, innerLocals, composeNodeSetter2);
					if (composer3.O || !m6.j_2.a(composer3.M(), Integer.valueOf(innerKeyHash))) {
						p.a_2.m(innerKeyHash, composer3, innerKeyHash, composeNodeSetter3);
					}
					Q.d_2.Z(composer3, innerBoxModifier, composeNodeSetter4);
					Q.f0_2 themeColors = AppStyles.appStyleState;
					long j = AppStyles.getPalette2().iconColor;
					MascotShareHelpers.KeyedIcon("chevron.down", null, androidx.compose.foundation.layout.c_2.m(modifier, 22), j, false, composer3, 438, 16);
					// This q(true) closes the inner box. The q(true) after ReportSheetKt.c closes
					// the outer box, matching the two a0() calls.
					composer3.q(true);
					// state is read here as a Boolean, so this kind needs a Q.X_2 holding a
					// Boolean. It is passed to ReportSheetKt.c together with a cached
					// FlagAction(24) and a kind 0 PageContent built from the same tab, actions and
					// state.
					boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
					composer3.W(1335590909);
					Object capturedValue4 = composer3.M();
					if (capturedValue4 == empty) {
						FlagAction action3 = new FlagAction(24, state);
						composer3.g0(action3);
						capturedValue4 = action3;
					}
					composer3.q(false);
					ReportSheetKt.c(booleanValue, (l6.a_2) capturedValue4, androidx.compose.foundation.a_2.b(modifier, AppStyles.getPalette2().background, j0.q_2.a), Y.b_2.b(1995095035, new PageContent(tab, actions, state, 0), composer3), composer3, 3120, 0);
					composer3.q(true);
				} else {
					composer3.Q();
				}
				return unit;
			default:
				w.w_2 columnScope2 = (w.w_2) arg0;
				Q.p_2 composer4 = (Q.p_2) arg1;
				int i3 = ((Number) arg2).intValue();
				m6.j_2.e(columnScope2, "$this$Page");
				if ((i3 & 17) != 16 || !composer4.D()) {
					// state holds a List here. A null list shows a full-size box with a
					// LoadingIndicator, an empty list shows a CardHeader, and any other list is
					// handed to s.g.a, each branch under its own group key.
					List items = (List) state.getValue();
					if (items == null) {
						composer4.W(1344383723);
						c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
						z0.F_2 loadingBoxPolicy = w.n_2.e(c0.b_2.x, false);
						int loadingKeyHash = composer4.P;
						Q.i0_2 loadingLocals = composer4.n();
						c0.o_2 loadingBoxModifier = c0.a_2.d(composer4, fillModifier);
						B0.k_2.a.getClass();
						B0.i_2 constructor5 = B0.j_2.b;
						composer4.a0();
						if (composer4.O) {
							composer4.m(constructor5);
						} else {
							composer4.j0();
						}
						Q.d_2.Z(composer4, loadingBoxPolicy, B0.j_2.f);
						Q.d_2.Z(composer4, loadingLocals, B0.j_2.e);
						B0.h_2 describe2 = B0.j_2.g;
						if (composer4.O || !m6.j_2.a(composer4.M(), Integer.valueOf(loadingKeyHash))) {
							p.a_2.m(loadingKeyHash, composer4, loadingKeyHash, describe2);
						}
						Q.d_2.Z(composer4, loadingBoxModifier, B0.j_2.d);
						MascotShareHelpers.LoadingIndicator(0.0f, false, composer4, 0, 3);
						composer4.q(true);
						composer4.q(false);
					} else if (items.isEmpty()) {
						composer4.W(1344387248);
						// Only the exact tab "followers" gets "Aucun abonné"; any other value gets
						// "Aucun abonnement".
						String noOne = tab.equals("followers") ? "Aucun abonné" : "Aucun abonnement";
						MascotShareHelpers.CardHeader("person.badge.plus", noOne, null, null, composer4, 390, 8);
						composer4.q(false);
					} else {
						composer4.W(1344392417);
						// The list gets 16 padding on every side and 2 spacing between items.
						w.a0_2 padding = new w.a0_2(16, 16, 16, 16);
						w.b_2 arrangement = w.i_2.a;
						w.f_2 spacing = w.i_2.g(2);
						composer4.W(1344395517);
						// The ModuleActionLambda(17) that renders the items is rebuilt when
						// i(items) or g(actions) reports true, or when the slot is empty.
						boolean notifyAboutChanges2 = composer4.i(items) | composer4.g(actions);
						Object notifyAboutChanges3 = composer4.M();
						if (notifyAboutChanges2 || notifyAboutChanges3 == empty) {
							l6.c_2 listLambda = new ModuleActionLambda(items, 17, actions);
							composer4.g0(listLambda);
							notifyAboutChanges3 = listLambda;
						}
						// This q(false) closes the group opened for the remembered lambda, and the
						// one after s.g.a closes the branch group.
						composer4.q(false);
						s.g.a(null, null, padding, false, spacing, null, null, false, (l6.c_2) notifyAboutChanges3, composer4, 24960, 235);
						composer4.q(false);
					}
				} else {
					composer4.Q();
				}
				return unit;
		}
	}
}
