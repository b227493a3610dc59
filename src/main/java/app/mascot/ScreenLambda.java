/*
 * Draws one of several screen fragments on demand. It holds a kind tag and four Object slots, and
 * f casts the slots to whatever the selected kind expects. Kinds 0 through 10 each draw their own
 * fragment, and any other kind value falls through to the story text editor in the default branch.
 * Callbacks are read back with composer.M() and rebuilt only when the composer's g, i or f checks
 * report a change, or when the stored value is still Q.l_2.a. Because the slots are untyped, the
 * constructor used must put the right object types in the right slots, or the casts in f throw
 * when the fragment is drawn.
 */
package app.mascot;

import app.screens.ActionRunner;
import app.screens.CartridgeKind;
import app.screens.CartridgeLook;
import app.screens.ClickAction;
import app.screens.ComposeSections;
import app.screens.EditCallbacks;
import app.screens.ItemCallback;
import app.screens.MentionHelper;
import app.screens.ModuleScreens;
import app.screens.PublishActions;
import app.screens.StateSetter;
import app.screens.StoryEditorUi;
import app.screens.StoryElement;
import app.screens.StoryFontStyle;
import app.screens.StyleSelectionAction;
import app.screens.TapAction;
import app.screens.ThankAction;
import app.screens.Mascot30PartsKt;
import app.screens.ValueSetter;

import android.content.Context;

import app.api.CreatorChannel;
import app.api.ModuleInvite;
import app.api.PendingInvite;
import app.api.SchoolModule;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Composable content lambdas for several screens; {@code kind} selects the body that {@link #f} runs.
 */
public final class ScreenLambda implements l6.e_2 {
    /**
     * Selects the branch that f runs; 9 and 10 go to the two private helpers, and any value
     * outside 0..10 reaches the default editor branch.
     */
    public final int kind;
    /**
     * The four slots below are read-only and untyped; each kind gives them its own meaning, so
     * their names say nothing about the content they hold.
     */
    public final Object primary;
    public final Object secondary;
    public final Object wrapped;
    public final Object extra;

    /**
     * Fixes kind 3, where extra is cast back to L6.z_2 and the three Q.X_2 states are passed on in
     * a different order than they are stored.
     */
    public ScreenLambda(L6.z_2 extra, Q.X_2 primary, Q.X_2 secondary, Q.X_2 wrapped) {
        this.kind = 3;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.wrapped = wrapped;
    }

	/**
	 * Generic constructor with wrapped and extra first; it differs from the one below only in
	 * argument order, so callers must match the slot order the chosen kind's branch casts.
	 */
	public ScreenLambda(Object wrapped, Object extra, Q.X_2 primary, Q.X_2 secondary, int kind) {
		this.kind = kind;
		this.wrapped = wrapped;
		this.extra = extra;
		this.primary = primary;
		this.secondary = secondary;
	}


    /**
     * Fixes kind 9: the PendingInvite list goes in secondary, scope in wrapped, the ScreenStack in
     * extra and the state in primary, matching the casts in renderInvitations.
     */
    public ScreenLambda(List invitations, C6.c_2 scope, ScreenStack stack, Q.X_2 state) {
        this.kind = 9;
        LibraryStore store = LibraryStore.INSTANCE;
        this.secondary = invitations;
        this.wrapped = scope;
        this.extra = stack;
        this.primary = state;
    }
    /**
     * Fixes kind 6: the ModuleManifest goes in extra and the coroutine scope in wrapped, matching
     * the casts in the refresh-row branch.
     */
    public ScreenLambda(C6.c_2 scope, Q.X_2 primary, Q.X_2 secondary, ModuleManifest manifest) {
        this.kind = 6;
        LibraryStore store = LibraryStore.INSTANCE;
        this.wrapped = scope;
        this.extra = manifest;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Generic constructor whose argument order matches the field declaration order; kinds not
     * fixed by another constructor rely on this one or the one above.
     */
    public ScreenLambda(Object primary, Object secondary, Object wrapped, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.wrapped = wrapped;
        this.extra = extra;
    }
	
    /**
     * Fixes kind 4, storing the invite in secondary and the school module in extra; f passes them
     * to ContentLambda as invite, scope, module, state.
     */
    public ScreenLambda(ModuleInvite invite, C6.c_2 scope, SchoolModule module, Q.X_2 state) {
        this.kind = 4;
        this.secondary = invite;
        this.wrapped = scope;
        this.extra = module;
        this.primary = state;
    }

    /**
     * Draws one DetailCard per pending invitation in list order; an empty list draws nothing and
     * returns unit straight away.
     */
    private final Object renderInvitations(Object composerObject, Object changedFlags) {
		Q.p_2 composer = (Q.p_2)composerObject;
		// The low two bits of the flag word decide this check: flags 2 or 6 give 2 and, if
		// composer.D() also returns true, only composer.Q() runs; flags 3 give 3 and the cards are
		// drawn.
		if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
			composer.Q();
		} else {
			LibraryStore store = LibraryStore.INSTANCE;
			// The unchecked cast assumes every element of secondary is a PendingInvite; another
			// element type fails with ClassCastException as the loop reaches it.
			for (PendingInvite invitation : (List<PendingInvite>)this.secondary) {
				String name = invitation.schoolName;
				CartridgeKind cartridgeKind = CartridgeKind.SCHOOL;
				Boolean flag = Boolean.TRUE;
				// The card's tag list is built from the single label "Invitation" paired with
				// Boolean.TRUE.
				List tags = android.support.v4.media.session.b_2.Q(new X5.j_2("Invitation", flag));
				String description = invitation.logoURL;
				// The school name becomes the card title and the logo URL fills the slot the code
				// calls description, with a fixed graduation-cap symbol and the SCHOOL kind.
				CartridgeLook look = new CartridgeLook(name, 0, "graduationcap.fill", null, null, null, description, cartridgeKind, tags, 48);
				// The padding is read again on every loop pass, so each card gets the value
				// current at that point in the composition.
				float padding = ModuleScreens.getLocalDensityValue(composer);
				composer.W(-94687408);
				C6.c_2 scope = (C6.c_2)this.wrapped;
				// Bitwise | rather than || makes every composer check run on every pass, so each
				// remembered key is compared even after an earlier one has already reported a
				// change.
				boolean changed = composer.i(scope) | composer.g(invitation) | composer.i(store);
				ScreenStack stack = (ScreenStack)this.extra;
				boolean changedAll = changed | composer.g(stack);
				Object remembered = composer.M();
				// A new ViewAction is built only when one of the keys changed or nothing has been
				// stored yet. The state in primary is not a key, so a new state object alone keeps
				// the old action.
				if (changedAll || remembered == Q.l_2.a) {
					Q.X_2 state = (Q.X_2)this.primary;
					remembered = new ViewAction(scope, invitation, stack, state);
					composer.g0(remembered);
				}
				l6.a_2 onClick = (l6.a_2)remembered;
				// Closes the group opened by composer.W(-94687408) above; the W/q(false) pair must
				// stay balanced inside each loop pass.
				composer.q(false);
				ComposeSections.DetailCard(look, "", null, padding, null, false, onClick, null, true, null, true, composer, 100663344, 6, 692);
			}
		}
		return X5.z_2.a;
	}
	
    /**
     * Draws the single "Utiliser Internet Archive" action row, whose click runs a PublishActions
     * built from all four slots.
     */
    private final Object renderInternetArchiveButton(Object composerObject, Object changedFlags) {
		Q.p_2 composer = (Q.p_2)composerObject;
		// Same flag test as in renderInvitations: when the low two bits equal 2 and composer.D()
		// is true, only composer.Q() runs and no row is drawn.
		if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
			composer.Q();
		} else {
			composer.W(1674557220);
			EditCallbacks firstCallbacks = (EditCallbacks)this.primary;
			boolean changed = composer.g(firstCallbacks);
			EditCallbacks secondCallbacks = (EditCallbacks)this.secondary;
			// All four slots take part in the change check, so replacing any of them, including
			// the String in wrapped, rebuilds the click action.
			changed |= composer.g(secondCallbacks);
			String value = (String)this.wrapped;
			changed |= composer.g(value);
			StateSetter setter = (StateSetter)this.extra;
			changed |= composer.g(setter);
			Object remembered = composer.M();
			if (changed || remembered == Q.l_2.a) {
				// The trailing 0 is passed through to PublishActions unchanged.
				remembered = new PublishActions(firstCallbacks, secondCallbacks, value, setter, 0);
				composer.g0(remembered);
			}
			l6.a_2 action = (l6.a_2)remembered;
			composer.q(false);
			UiComponentsKt.ActionRow("Utiliser Internet Archive", "building.columns", false, null, action, composer, 54, 12);
		}
		return X5.z_2.a;
	}

	/**
	 * Entry point that draws the fragment for kind. Every branch returns X5.z_2.a; branches that
	 * open layout nodes with composer.a0() close each one with a matching composer.q(true) before
	 * returning.
	 */
	@Override
    public final Object f(Object composerObject, Object changedFlags) {
		// The fields and shared constants are copied into locals once so that every case reads the
		// same values.
		c0.l_2 baseModifier = c0.l_2.t;
		Object empty = Q.l_2.a;
		X5.z_2 unit = X5.z_2.a;
		Object secondary = this.secondary;
		Object primary = this.primary;
		Object extra = this.extra;
		Object wrapped = this.wrapped;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2)composerObject;
                // Every case repeats this flag test first: for example, flags 6 give 6 & 3 = 2,
                // and if composer.D() is true the case returns right after composer.Q().
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                // Kind 0 uses 16 padding and the same 8 gap on both axes. All four fields must be
                // Q.X_2 states; they are passed on as wrapped, extra, primary, secondary.
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(baseModifier, 16);
                w.b_2 arrangement = w.i_2.a;
                float spacing = 8;
				w.f_2 horizontalSpacing = w.i_2.g(spacing);
                w.f_2 verticalSpacing = w.i_2.g(spacing);
                Q.X_2 wrappedState = (Q.X_2)wrapped;
                Q.X_2 extraState = (Q.X_2)extra;
                Q.X_2 primaryState = (Q.X_2)primary;
                Q.X_2 secondaryState = (Q.X_2)secondary;
                // The ContentLambda is passed to w.F_2.a through Y.b_2.b together with the padded
                // modifier and the same spacing object on both axes.
                w.F_2.a(padded, horizontalSpacing, verticalSpacing, 0, 0, null, Y.b_2.b(489567907, new ContentLambda(wrappedState, extraState, primaryState, secondaryState), composer), composer, 1573302, 56);
                return unit;
            }
            
            case 1: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                c0.l_2 companion = c0.l_2.t;
                // Kind 1 slot use: extra is the current colour hex, wrapped the field key, primary
                // the values state and secondary the state holding which field's colour wheel is
                // open.
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(companion, 16);
                w.b_2 arrangement = w.i_2.a;
				w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
                int keyHash = composer.P;
                Q.i0_2 locals = composer.n();
                c0.o_2 nodeModifier = c0.a_2.d(composer, padded);
                B0.k_2.a.getClass();
                B0.i_2 factory = B0.j_2.b;
                // Opens a column node: composer.O picks m(factory) on the first pass and j0()
                // otherwise. The node is closed by composer.q(true) at the end of the case.
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                Q.d_2.Z(composer, locals, B0.j_2.e);
				B0.h_2 setKeyHash = B0.j_2.g;
				// The key hash is written again only on the first pass or when the value read back
				// from composer.M() no longer matches it.
				if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
					p.a_2.m(keyHash, composer, keyHash, setKeyHash);
				}
                Q.d_2.Z(composer, nodeModifier, B0.j_2.d);
                float spacing = 10;
                w.f_2 horizontalSpacing = w.i_2.g(spacing);
                w.f_2 verticalSpacing = w.i_2.g(spacing);
                String colorHex = (String)extra;
                String fieldKey = (String)wrapped;
                Q.X_2 valuesState = (Q.X_2)primary;
                // The swatch grid is filled by a GiftScreenLambda given the hex, the key, the
                // values state and the fixed mode 2.
                w.F_2.a(null, horizontalSpacing, verticalSpacing, 0, 0, null, Y.b_2.b(-439969868, new GiftScreenLambda(colorHex, fieldKey, valuesState, 2), composer), composer, 1573296, 57);

                List swatches = ModuleIconComposables.PRESET_COLORS;
                Q.X_2 openWheelState = (Q.X_2)secondary;
                // The label flips on whether the open-wheel state equals this field's key; a null
                // state value compares unequal, so the "all colours" text with the hex appended is
                // shown.
                String label = m6.j_2.a((String)openWheelState.getValue(), fieldKey) ? "Masquer la roue chromatique"
                        : "Toutes les couleurs (roue chromatique) \u00b7 ".concat(colorHex);
                P0.q_2 fontFamily = AppFonts.fontFamily;
                K0.G_2 labelStyle = AppFonts.style(h3.a_2.B(14), P0.y_2.y);
                long textColor = j0.v_2.d;
                composer.W(-2136735027);
                boolean fieldChanged = composer.g(fieldKey);
                Object toggle = composer.M();
                // The toggle is keyed only on the field key; a different open-wheel state object
                // alone does not rebuild LabelAction.
                if (fieldChanged || toggle == empty) {
                    toggle = new LabelAction(fieldKey, openWheelState, 2);
                    composer.g0(toggle);
                }

                l6.a_2 onToggle = (l6.a_2)toggle;
                composer.q(false);
                M.g1_2.b(label, androidx.compose.foundation.a_2.f(companion, false, null, null, onToggle, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528);
				
                // This group is opened outside the if and closed after it, so the W/q(false) pair
                // stays balanced whether or not the picker is drawn.
                composer.W(-2136732439);
                if (m6.j_2.a((String)openWheelState.getValue(), fieldKey)) {
                    u6.m_2 property = ModuleIconStyle.HEX_COLOR_REGEX;
                    // If the hex does not parse, parseColor returns null and the picker starts
                    // from the default j0.v_2.d colour already held in textColor.
                    j0.v_2 parsedColor = Widgets.parseColor(colorHex);
                    if (parsedColor != null) {
                        textColor = parsedColor.a;
                    }
                    composer.W(-2136730052);
                    boolean keyChanged = composer.g(fieldKey);
                    Object pick = composer.M();
                    if (keyChanged || pick == empty) {
                        // The picked colour goes to a ColorFormatAction given the field key, mode
                        // 0 and the values state.
                        pick = new ColorFormatAction(fieldKey, 0, valuesState);
                        composer.g0(pick);
                    }
                    l6.c_2 onColorPicked = (l6.c_2)pick;
                    composer.q(false);
                    ModuleIconComposables.ColorPicker(textColor, onColorPicked, composer, 0);
                }

                // The first q(false) closes the group opened before the wheel check, and q(true)
                // then closes the column node opened by composer.a0().
                composer.q(false);
                composer.q(true);
                return unit;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                // Kind 2 slot use: primary is the CreatorChannel, wrapped the ModuleInstance,
                // secondary a String passed between the two names, and extra the title bar's
                // action.
                String channelName = ((CreatorChannel)primary).name;
                String moduleName = ((ModuleInstance)wrapped).name;
                l6.a_2 action = (l6.a_2)extra;
                Mascot30PartsKt.TitleBar(channelName, (String)secondary, moduleName, true, action, null, composer, 3072, 32);
                return unit;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                Q.X_2 secondaryState = (Q.X_2)secondary;
                Q.X_2 wrappedState = (Q.X_2)wrapped;
                L6.z_2 source = (L6.z_2)extra;
                Q.X_2 primaryState = (Q.X_2)primary;
                // ContentLambda receives source, primary, secondary, wrapped here, which is
                // not the field order used in kind 0.
                UiComponentsKt.Card(null, Y.b_2.b(1691751670, new ContentLambda(source, primaryState, secondaryState, wrappedState, 4), composer), composer, 48, 1);
                return unit;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                C6.c_2 scope = (C6.c_2)wrapped;
                SchoolModule module = (SchoolModule)extra;
                Q.X_2 state = (Q.X_2)primary;
                ModuleInvite invite = (ModuleInvite)secondary;
                // The trailing 5 selects ContentLambda's own branch for the invite card body.
                UiComponentsKt.Card(null, Y.b_2.b(-1621108776, new ContentLambda(invite, scope, module, state, 5), composer), composer, 48, 1);
                return unit;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                // Kind 5 draws the rating sheet: primary is the current Integer rating or null,
                // secondary the body text, wrapped the rating callback and extra the cancel
                // callback.
                c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0F);
                Q.f0_2 localPalette = AppStyles.localPalette;
                // The full-width modifier is wrapped in the palette's surface background first and
                // padded by 20 afterwards, so the padding sits inside the card background.
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(Widgets.cardBackground(0.0F, 6, AppStyles.palette().surface, fullWidth), 20);
                w.b_2 arrangement = w.i_2.a;
                w.v_2 columnPolicy = w.t_2.a(w.i_2.g(14), c0.b_2.F, composer, 6);
                int keyHash = composer.P;
				Q.i0_2 locals = composer.n();
                c0.o_2 nodeModifier = c0.a_2.d(composer, padded);
                B0.k_2.a.getClass();
                B0.i_2 factory = B0.j_2.b;

                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                Q.d_2.Z(composer, locals, B0.j_2.e);
				B0.h_2 setKeyHash = B0.j_2.g;
				if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
					p.a_2.m(keyHash, composer, keyHash, setKeyHash);
				}

                Q.d_2.Z(composer, nodeModifier, B0.j_2.d);
				Integer rating = (Integer)primary;
				// A null rating means no rating yet and gives the "Noter ce film" title;
				// Locale.ROOT keeps the upper-casing the same whatever the device locale.
				String title = (rating == null ? "Noter ce film" : "Modifier la note").toUpperCase(Locale.ROOT);

				P0.q_2 fontFamily = AppFonts.fontFamily;
                K0.G_2 titleStyle = AppFonts.display(h3.a_2.B(24));

                M.g1_2.b(title, null, AppStyles.titleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
						composer, 0, 0, 65530);

                long bodySize = h3.a_2.B(15);
                P0.y_2 bodyWeight = P0.y_2.A;
				K0.G_2 bodyStyle = AppFonts.style(bodySize, bodyWeight);
                long bodyColor = AppStyles.palette().secondaryText;
				
                // The body text is passed a 2 in the argument position after the false flag; the
                // other arguments keep their defaults.
                M.g1_2.b((String)secondary, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
						null, bodyStyle, composer, 0, 3072, 57338);
				
                composer.W(1394946012);
                l6.c_2 onRate = (l6.c_2)wrapped;
                boolean rateChanged = composer.g(onRate);
                Object setRating = composer.M();
                if (rateChanged || setRating == empty) {
                    // ItemCallback wraps the rating callback with mode 3 and is rebuilt only when
                    // onRate changes.
                    setRating = new ItemCallback(3, onRate);
                    composer.g0(setRating);
                }

                l6.c_2 onRatingChange = (l6.c_2)setRating;
                composer.q(false);
                ComposeSections.RatingPicker(rating, onRatingChange, composer, 0);
				
                composer.W(1394947082);
                // The remove link appears only once a rating exists; its group is opened before
                // the if and closed after it, so the pairing holds either way.
                if (rating != null) {
                    K0.G_2 removeStyle = AppFonts.style(h3.a_2.B(14), bodyWeight);
                    long removeColor = AppStyles.dangerColor;

                    // Gives the remove link a minimum size of 44 on the first axis, and the
                    // clickable area is then padded by 12 on top.
                    c0.o_2 minWidth = androidx.compose.foundation.layout.c_2.j(baseModifier, 44, 0.0F, 2);
                    composer.W(1394952702);
                    boolean removeChanged = composer.g(onRate);
                    Object remove = composer.M();
                    if (removeChanged || remove == empty) {
                        // TapAction with mode 3 wraps the same onRate callback that the rating
                        // picker uses, so removing a rating goes through the same callback.
                        remove = new TapAction(3, onRate);
                        composer.g0(remove);
                    }

                    l6.a_2 onRemove = (l6.a_2)remove;
                    composer.q(false);

                    M.g1_2.b("Supprimer la note", androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(minWidth, false, null, null, onRemove, 7), 0.0F, 12, 0.0F, 0.0F, 13), removeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removeStyle,
							composer, 6, 0, 65528);
                }
                composer.q(false);
				
                ButtonStyle buttonKind = ButtonStyle.MORE;
                composer.W(1394956381);

                l6.a_2 onCancel = (l6.a_2)extra;
                boolean cancelChanged = composer.g(onCancel);
                Object cancel = composer.M();
                if (cancelChanged || cancel == empty) {
                    // The cancel button wraps extra in NavigateAfterAction with mode 8, rebuilt
                    // only when that callback changes.
                    cancel = new NavigateAfterAction(onCancel, 8);
                    composer.g0(cancel);
                }

                l6.a_2 cancelAction = (l6.a_2)cancel;
                composer.q(false);
                Widgets.PillButton("Annuler", null, buttonKind, true, false, null, false, cancelAction, composer, 3462, 114);

                composer.q(true);
                return unit;
            }
            case 6: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                // Kind 6 draws the catalogue refresh row; the trailing slot is a
                // ScreenContentLambda built over the primary state.
                Q.X_2 primaryState = (Q.X_2)primary;
                Y.a_2 trailing = Y.b_2.b(1958586856, new ScreenContentLambda(4, primaryState), composer);
                composer.W(1846827024);

                C6.c_2 scope = (C6.c_2)wrapped;

                // The shared LibraryStore singleton takes part in the key, so the refresh action
                // is rebuilt if composer.i reports a change on it as well as on the scope or
                // manifest.
                boolean changed = composer.i(scope) | composer.i(LibraryStore.INSTANCE);

                ModuleManifest manifest = (ModuleManifest)extra;

                changed |= composer.i(manifest);
                Object refresh = composer.M();
                if (changed || refresh == empty) {
                    Q.X_2 secondaryState = (Q.X_2)secondary;
                    // The secondary state is read only when the action is rebuilt and is not a
                    // key, so a new secondary state object alone leaves the old ViewAction in
                    // place.
                    refresh = new ViewAction(scope, primaryState, secondaryState, manifest);
                    composer.g0(refresh);
                }

                l6.a_2 onRefresh = (l6.a_2)refresh;
                composer.q(false);
                UiComponentsKt.ActionRow("Actualiser le catalogue", "arrow.clockwise", false, trailing, onRefresh, composer, 3126, 4);
                return unit;
            }
            case 7: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                ScreenStack rootStack = ModuleScreens.rootStack;
                
                Q.T0_2 copiedState = (Q.X_2)primary;
                // The label reads the Boolean inside the copied state; a value of another type
                // fails the cast when the row is drawn.
                String label = ((Boolean)copiedState.getValue()).booleanValue() ? "Code copi\u00e9 !" : "Copier le code de partage";

                composer.W(1130759768);
                Context context = (Context)wrapped;
                boolean contextChanged = composer.i(context);
                C6.c_2 scope = (C6.c_2)extra;
                // Only the context and scope are keys; the two states are captured when the action
                // is first built and are not re-checked afterwards.
                boolean changed = contextChanged | composer.i(scope);
                Object copy = composer.M();
                if (changed || copy == empty) {
                    Q.X_2 secondaryState = (Q.X_2)secondary;
                    // The final argument 26 is passed to ViewAction alongside the context, scope
                    // and both states.
                    copy = new ViewAction(context, scope, secondaryState, copiedState, 26);
                    composer.g0(copy);
                }

                l6.a_2 onCopy = (l6.a_2)copy;
                composer.q(false);
                UiComponentsKt.ActionRow(label, "doc.on.clipboard", false, null, onCopy, composer, 48, 12);
                return unit;
            }
            case 8: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                float sectionPadding = ModuleScreens.getLocalDensityValue(composer);
                // Kind 8 expects primary and secondary to be Lists and wrapped an ArrayList;
                // another type fails the cast here.
                ModuleScreens.renderModuleSections((List)primary, (List)secondary, (ArrayList)wrapped, true, sectionPadding, composer, 3072);

                // The padding is read a second time after the sections are drawn and used for the
                // create button.
                float buttonPadding = ModuleScreens.getLocalDensityValue(composer);
                c0.o_2 tagged = Widgets.withTestTag(baseModifier, "modules.create");
                composer.W(-2016650283);
                ScreenStack stack = (ScreenStack)extra;
                boolean stackChanged = composer.g(stack);

                Object create = composer.M();
                if (stackChanged || create == empty) {
                    // ActionDispatcher with mode 25 over the stack handles the create click, keyed
                    // only on the ScreenStack.
                    create = new ActionDispatcher(stack, 25);
                    composer.g0(create);
                }

                l6.a_2 onCreate = (l6.a_2)create;
                composer.q(false);
                ComposeSections.CreateModuleButton(buttonPadding, tagged, false, onCreate, composer, 0, 4);
                return unit;
            }
            case 9: {
                return this.renderInvitations(composerObject, changedFlags);
            }
            case 10: {
                return this.renderInternetArchiveButton(composerObject, changedFlags);
            }
            // Every kind not listed above draws the story text editor: wrapped is the dismiss
            // callback, extra the done callback, primary the StoryElement state and secondary the
            // hue float state.
            default: {
                Q.p_2 composer = (Q.p_2)composerObject;
                if ((((Number)changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }

                c0.l_2 companion = c0.l_2.t;
                c0.o_2 fillSize = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                int colorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // The editor's backdrop is j0.v_2.b at 0.75 alpha, filled across the whole area
                // before the 16 padding is applied.
                long scrimColor = j0.v_2.c(0.75F, j0.v_2.b);
                d1.d_2 rectangle = j0.q_2.a;
                c0.o_2 editorModifier = androidx.compose.foundation.layout.a_2.k(w.c_2.h(w.c_2.k(androidx.compose.foundation.a_2.b(fillSize,
                        scrimColor, rectangle))), 16);
                w.b_2 arrangement = w.i_2.a;
                w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
                int columnKeyHash = composer.P;
                Q.i0_2 columnLocals = composer.n();
                c0.o_2 columnModifier = c0.a_2.d(composer, editorModifier);
                B0.k_2.a.getClass();
                B0.i_2 factory = B0.j_2.b;
                // Opens the outer editor column; the six child nodes opened below are each closed
                // in turn, and this column is closed by the second-to-last composer.q(true).
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                B0.h_2 setMeasurePolicy = B0.j_2.f;
                Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, columnLocals, setLocals);
                B0.h_2 setKeyHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), columnKeyHash)) {
                    p.a_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, columnModifier, setModifier);

                // Top bar with cancel and confirm
                c0.o_2 topBarWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                var spaceBetween = w.i_2.f;
                c0.f_2 rowAlignment = c0.b_2.C;
                // The top bar places its children with w.i_2.f and aligns them with c0.b_2.C.
                w.f0_2 topBarPolicy = w.e0_2.b(spaceBetween, rowAlignment, composer, 6);
                int topBarKeyHash = composer.P;
                Q.i0_2 topBarLocals = composer.n();
                c0.o_2 topBarModifier = c0.a_2.d(composer, topBarWidth);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, topBarPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, topBarLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), topBarKeyHash)) {
                    p.a_2.m(topBarKeyHash, composer, topBarKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, topBarModifier, setModifier);
                P0.q_2 fontFamily = AppFonts.fontFamily;
                K0.G_2 cancelStyle = AppFonts.style(h3.a_2.B(15), P0.y_2.A);
                long cancelColor = j0.v_2.d;
                composer.W(-1904319663);
                l6.a_2 onDismiss = (l6.a_2)wrapped;
                boolean dismissChanged = composer.g(onDismiss);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    // NavigateAfterAction with mode 25 wraps the dismiss callback and is rebuilt
                    // only when that callback changes.
                    dismiss = new NavigateAfterAction(onDismiss, 25);
                    composer.g0(dismiss);
                }
                l6.a_2 onCancel = (l6.a_2)dismiss;
                composer.q(false);
                M.g1_2.b("Annuler", androidx.compose.foundation.a_2.f(companion, false, null, null, onCancel, 7), cancelColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 390, 0, 65528);
                K0.G_2 confirmStyle = AppFonts.style(h3.a_2.B(15), P0.y_2.C);
                Q.f0_2 localPalette = AppStyles.localPalette;
                long accentColor = AppStyles.extras().getMascotZero_0d7_KjU();
                composer.W(-1904314763);
                l6.c_2 onDone = (l6.c_2)extra;
                boolean doneChanged = composer.g(onDone);
                Object done = composer.M();
                Q.X_2 elementState = (Q.X_2)primary;
                if (doneChanged || done == empty) {
                    // The OK action captures the element state and the done callback but is keyed
                    // only on the done callback.
                    done = new StyleSelectionAction(4, elementState, onDone);
                    composer.g0(done);
                }
                l6.a_2 onConfirm = (l6.a_2)done;
                composer.q(false);
                M.g1_2.b("OK", androidx.compose.foundation.a_2.f(companion, false, null, null, onConfirm, 7),
                        accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, confirmStyle,
                        composer, 6, 0, 65528);
                // Closes the top-bar node opened after topBarWidth.
                composer.q(true);

                // Scrollable row of font style chips, followed by the background toggle
                c0.o_2 chipRowModifier = app.modul0.helpers.C0_2.k(companion, app.modul0.helpers.C0_2.s(composer));
                float chipVerticalPadding = 6;
                // The 6 used as spacing between chips is also the vertical padding inside each
                // chip.
                w.f0_2 chipRowPolicy = w.e0_2.b(w.i_2.g(chipVerticalPadding), rowAlignment, composer, 6);
                int chipRowKeyHash = composer.P;
                Q.i0_2 chipRowLocals = composer.n();
                c0.o_2 chipRowNodeModifier = c0.a_2.d(composer, chipRowModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, chipRowPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, chipRowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), chipRowKeyHash)) {
                    p.a_2.m(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, chipRowNodeModifier, setModifier);
                composer.W(-1904308402);
                // One chip per entry of StoryEditorUi.textStyles, each drawn in its own family,
                // weight and slant so the chip previews its font.
                for (StoryFontStyle fontStyle : (List<StoryFontStyle>)StoryEditorUi.textStyles) {
                    String label = fontStyle.label;
                    P0.A_2 family = fontStyle.family;
                    long chipTextSize = h3.a_2.B(15);
                    Object styleDefaults = K0.G_2.d;
                    // The Boolean italic flag becomes the 0 or 1 passed to P0.u_2.
                    int italic = fontStyle.italic ? 1 : 0;
                    P0.u_2 slant = new P0.u_2(italic);
                    P0.y_2 weight = fontStyle.weight;
                    K0.G_2 chipStyle = new K0.G_2(0L, chipTextSize, weight, slant, family, 0L, null, 0, 0L, 16777169);
                    int chipColorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long chipTextColor = j0.v_2.d;
                    float borderWidth = 2;
                    long borderColor;
                    // The border is 2 wide either way; only its colour changes, to the mascot
                    // accent when the element's font matches this style's id and to j0.v_2.g
                    // otherwise.
                    if (m6.j_2.a(((StoryElement)elementState.getValue()).font, fontStyle.id)) {
                        Q.f0_2 chipPalette = AppStyles.localPalette;
                        borderColor = AppStyles.extras().getMascotZero_0d7_KjU();
                    } else {
                        borderColor = j0.v_2.g;
                    }
                    c0.o_2 chipModifier = androidx.compose.foundation.a_2.b(r.s_2.e(companion, borderWidth, borderColor, rectangle),
                            j0.v_2.c(0.12F, chipTextColor), rectangle);
                    composer.W(1908171915);
                    boolean styleChanged = composer.g(fontStyle);
                    Object select = composer.M();
                    // Keyed per chip on the font style, so each loop pass keeps its own remembered
                    // ActionRunner.
                    if (styleChanged || select == empty) {
                        select = new ActionRunner(fontStyle, 17, elementState);
                        composer.g0(select);
                    }
                    l6.a_2 onSelect = (l6.a_2)select;
                    composer.q(false);
                    M.g1_2.b(label,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(chipModifier,
                            false, null, null, onSelect, 7), 10, chipVerticalPadding), chipTextColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, chipStyle, composer, 384, 0, 65528);
                }
                // Closes the group opened before the chip loop; the "Fond" chip after it is still
                // inside the chip row node.
                composer.q(false);
                P0.q_2 backgroundFontFamily = AppFonts.fontFamily;
                K0.G_2 backgroundStyle = AppFonts.style(h3.a_2.B(15), P0.y_2.A);
                int backgroundColorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                long backgroundTextColor = j0.v_2.b;
                long backgroundChipColor = j0.v_2.d;
                c0.o_2 backgroundChip = androidx.compose.foundation.a_2.b(companion, backgroundChipColor, rectangle);
                composer.W(-1904285593);
                Object toggleBackground = composer.M();
                // Built once with no key: the ClickAction keeps the element state it first
                // captured even if a different state object is passed later.
                if (toggleBackground == empty) {
                    toggleBackground = new ClickAction(15, elementState);
                    composer.g0(toggleBackground);
                }
                l6.a_2 onToggleBackground = (l6.a_2)toggleBackground;
                composer.q(false);
                c0.o_2 clickableBackground = androidx.compose.foundation.a_2.f(backgroundChip, false, null, null, onToggleBackground, 7);
                float horizontalPadding = 10;
                M.g1_2.b("Fond", androidx.compose.foundation.layout.a_2.l(clickableBackground, horizontalPadding, chipVerticalPadding), backgroundTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, backgroundStyle, composer, 390, 0, 65528);
                // Closes the chip row node, which holds the font chips and the background chip.
                composer.q(true);

                // Preview box holding the editable text
                c0.o_2 previewWidth = androidx.compose.foundation.layout.c_2.f(w.w_2.a(companion), 1.0F);
                z0.F_2 previewPolicy = w.n_2.e(c0.b_2.x, false);
                int previewKeyHash = composer.P;
                Q.i0_2 previewLocals = composer.n();
                c0.o_2 previewModifier = c0.a_2.d(composer, previewWidth);
                B0.k_2.a.getClass();
                B0.i_2 previewFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(previewFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 previewSetPolicy = B0.j_2.f;
                Q.d_2.Z(composer, previewPolicy, previewSetPolicy);
                B0.h_2 previewSetLocals = B0.j_2.e;
                Q.d_2.Z(composer, previewLocals, previewSetLocals);
                B0.h_2 previewSetKeyHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), previewKeyHash)) {
                    p.a_2.m(previewKeyHash, composer, previewKeyHash, previewSetKeyHash);
                }
                B0.h_2 previewSetModifier = B0.j_2.d;
                Q.d_2.Z(composer, previewModifier, previewSetModifier);
                // The current style is looked up from the element's font id each time the preview
                // is drawn, and its family and weight style the text field.
                StoryFontStyle currentStyle = StoryEditorUi.findTextStyle(((StoryElement)elementState.getValue()).font);
                String text = ((StoryElement)elementState.getValue()).text;
                composer.W(-1904275567);
                Object textSetter = composer.M();
                // Like the other unkeyed setters here, this ValueSetter with mode 18 is created
                // once and keeps the first element state.
                if (textSetter == empty) {
                    textSetter = new ValueSetter(18, elementState, false);
                    composer.g0(textSetter);
                }
                l6.c_2 onTextChange = (l6.c_2)textSetter;
                composer.q(false);
                c0.o_2 fieldWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                P0.A_2 currentFamily = currentStyle.family;
                long fieldTextSize = h3.a_2.B(28);
                long fieldTextColor = ((StoryElement)elementState.getValue()).color;
                Object fieldDefaults = K0.G_2.d;
                P0.y_2 currentWeight = currentStyle.weight;
                // The text field shows the element's text at size 28 in the element's own colour,
                // and backgroundChipColor is passed to it wrapped in j0.X_2.
                D.n_2.a(text, onTextChange, fieldWidth, false, false,
                        new K0.G_2(fieldTextColor, fieldTextSize, currentWeight, null, currentFamily, 0L, null, 3, 0L, 16744408), null, null, false, 0, 0,
                        null, null, null, new j0.X_2(backgroundChipColor), Y.b_2.b(1363364725, new ScreenContentLambda(13, elementState), composer), composer, 432,
                        221184, 16344);
                // Closes the preview box; the mention suggestions below sit in the outer column,
                // not inside the preview.
                composer.q(true);
                // The query is derived from the element's current text on each pass, and a pick is
                // written back through ValueSetter mode 19.
                String mention = MentionHelper.currentMentionQuery(((StoryElement)elementState.getValue()).text);
                composer.W(1897039826);
                Object mentionSetter = composer.M();
                if (mentionSetter == empty) {
                    mentionSetter = new ValueSetter(19, elementState, false);
                    composer.g0(mentionSetter);
                }
                l6.c_2 onMention = (l6.c_2)mentionSetter;
                composer.q(false);
                MentionHelper.MentionSuggestions(mention, null, onMention, composer, 384, 2);

                // Row of color swatches
                w.b_2 swatchArrangement = w.i_2.a;
                w.f_2 swatchSpacing = w.i_2.g(8);
                c0.f_2 swatchAlignment = c0.b_2.D;
                // The swatch row spaces its items by 8 and aligns them with c0.b_2.D.
                w.f0_2 swatchRowPolicy = w.e0_2.b(swatchSpacing, swatchAlignment, composer, 54);
                int swatchRowKeyHash = composer.P;
                Q.i0_2 swatchRowLocals = composer.n();
                c0.o_2 swatchRowModifier = c0.a_2.d(composer, companion);
                composer.a0();
                if (composer.O) {
                    composer.m(previewFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, swatchRowPolicy, previewSetPolicy);
                Q.d_2.Z(composer, swatchRowLocals, previewSetLocals);
                if (composer.O || !m6.j_2.a(composer.M(), swatchRowKeyHash)) {
                    p.a_2.m(swatchRowKeyHash, composer, swatchRowKeyHash, previewSetKeyHash);
                }
                Q.d_2.Z(composer, swatchRowModifier, previewSetModifier);
                composer.W(-1904235259);
                // One 28-sized circular swatch per entry of StoryEditorUi.colors, in list order.
                for (j0.v_2 swatch : (ArrayList<j0.v_2>)StoryEditorUi.colors) {
                    long swatchColor = swatch.a;
                    c0.o_2 swatchSize = androidx.compose.foundation.layout.c_2.m(companion, 28);
                    C.d_2 circle = C.e_2.a;
                    c0.o_2 filledSwatch = androidx.compose.foundation.a_2.b(swatchSize, swatchColor, circle);
                    // A swatch matching the element's colour gets a ring 3 wide in the mascot
                    // accent; any other gets a ring 2 wide in j0.v_2.d.
                    float ringWidth = j0.v_2.d(((StoryElement)elementState.getValue()).color, swatchColor) ? 3 : 2;
                    long ringColor;
                    if (j0.v_2.d(((StoryElement)elementState.getValue()).color, swatchColor)) {
                        Q.f0_2 swatchPalette = AppStyles.localPalette;
                        ringColor = AppStyles.extras().getMascotZero_0d7_KjU();
                    } else {
                        int ringColorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        ringColor = j0.v_2.d;
                    }
                    c0.o_2 ringedSwatch = r.s_2.e(filledSwatch, ringWidth, ringColor, circle);
                    composer.W(1908239306);
                    // Keyed on the swatch's long colour value through composer.f, so each swatch
                    // keeps its own ThankAction.
                    boolean swatchChanged = composer.f(swatchColor);
                    Object pick = composer.M();
                    if (swatchChanged || pick == empty) {
                        pick = new ThankAction(swatchColor, elementState);
                        composer.g0(pick);
                    }
                    l6.a_2 onPick = (l6.a_2)pick;
                    composer.q(false);
                    w.n_2.a(androidx.compose.foundation.a_2.f(ringedSwatch, false, null, null, onPick, 7), composer, 0);
                }
                // q(false) closes the loop's group and q(true) then closes the swatch row node.
                composer.q(false);
                composer.q(true);

                // Hue slider drawn over a horizontal gradient of seven hue stops
                c0.o_2 hueBar = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion,
                        1.0F), 28);
                // The hue stops come from the steps in r6.g(0, 6); if step 6 is reached, 6 * 60 =
                // 360 and 360 % 360 = 0, the same hue as step 0, so the gradient would end on the
                // colour it started with.
                r6.e_2 hueSteps = new r6.g(0, 6);
                int capacity = Y5.n_2.v0(hueSteps, 10);
                ArrayList hueColors = new ArrayList<>(capacity);
                r6.f_2 stepIterator = (r6.f_2) hueSteps.iterator();
                while (stepIterator.v) {
                    int step = stepIterator.a();
                    int hueColorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long hueColor = d1.z_2.k(step * 60.0F % 360.0F);
                    hueColors.add(new j0.v_2(hueColor));
                }
                long gradientStart = o6.a_2.a(0.0F, 0.0F);
                // Both points have y 0 and the end x is Float.POSITIVE_INFINITY, so the two
                // gradient points differ only horizontally.
                long gradientEnd = o6.a_2.a(Float.POSITIVE_INFINITY, 0.0F);
                c0.o_2 gradientBar = androidx.compose.foundation.a_2.a(hueBar, new j0.H_2(hueColors, null, gradientStart, gradientEnd, 0));
                int outlineColorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                long outlineColor = j0.v_2.d;
                // The gradient bar gets a 2-wide outline in j0.v_2.d, the same colour later passed
                // to the slider.
                c0.o_2 outlinedBar = r.s_2.e(gradientBar, 2, outlineColor, rectangle);
                z0.F_2 hueBoxPolicy = w.n_2.e(c0.b_2.t, false);
                int hueKeyHash = composer.P;
                Q.i0_2 hueLocals = composer.n();
                c0.o_2 hueModifier = c0.a_2.d(composer, outlinedBar);
                B0.k_2.a.getClass();
                B0.i_2 hueFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(hueFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 hueSetPolicy = B0.j_2.f;
                Q.d_2.Z(composer, hueBoxPolicy, hueSetPolicy);
                B0.h_2 hueSetLocals = B0.j_2.e;
                Q.d_2.Z(composer, hueLocals, hueSetLocals);
                B0.h_2 hueSetKeyHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), hueKeyHash)) {
                    p.a_2.m(hueKeyHash, composer, hueKeyHash, hueSetKeyHash);
                }
                B0.h_2 hueSetModifier = B0.j_2.d;
                Q.d_2.Z(composer, hueModifier, hueSetModifier);
                Q.X_2 hueState = (Q.X_2)secondary;
                // The slider position comes from the secondary state's Number value, so that state
                // must hold a Number or the cast fails.
                float hueValue = ((Number)hueState.getValue()).floatValue();
                composer.W(-1904215053);
                Object hueSetter = composer.M();
                if (hueSetter == empty) {
                    // EditCallbacks mode 15 captures both the hue state and the element state and
                    // is created once, with no key.
                    hueSetter = new EditCallbacks(hueState, elementState, 15);
                    composer.g0(hueSetter);
                }
                l6.c_2 onHueChange = (l6.c_2)hueSetter;
                composer.q(false);
                c0.o_2 sliderSize = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                M.N0_2 sliderDefaults = M.N0_2.a;
                long inactiveColor = j0.v_2.g;
                // The slider colours come from M.N0_2.d given the outline colour and j0.v_2.g
                // twice.
                M.X0_2.b(hueValue, onHueChange, sliderSize, false, null, 0, null, M.N0_2.d(outlineColor, inactiveColor, inactiveColor, composer, 1012), null, composer,
                        432, 376);
                composer.q(true);

                // Font size row
                w.f0_2 sizeRowPolicy = w.e0_2.b(w.i_2.a, swatchAlignment, composer, 48);
                int sizeRowKeyHash = composer.P;
                Q.i0_2 sizeRowLocals = composer.n();
                c0.o_2 sizeRowModifier = c0.a_2.d(composer, companion);
                composer.a0();
                if (composer.O) {
                    composer.m(hueFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, sizeRowPolicy, hueSetPolicy);
                Q.d_2.Z(composer, sizeRowLocals, hueSetLocals);
                if (composer.O || !m6.j_2.a(composer.M(), sizeRowKeyHash)) {
                    p.a_2.m(sizeRowKeyHash, composer, sizeRowKeyHash, hueSetKeyHash);
                }
                Q.d_2.Z(composer, sizeRowModifier, hueSetModifier);
                w.h0_2 rowScope = w.h0_2.a;
                P0.q_2 sizeFontFamily = AppFonts.fontFamily;
                M.g1_2.b("Taille", null, outlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppFonts.style(h3.a_2.B(13), P0.y_2.x), composer, 390, 0, 65530);
                // The slider starts from the element's current size, and changes go through
                // ValueSetter mode 20, created once.
                float fontSize = ((StoryElement)elementState.getValue()).size;
                composer.W(-1904200345);
                Object sizeSetter = composer.M();
                if (sizeSetter == empty) {
                    sizeSetter = new ValueSetter(20, elementState, false);
                    composer.g0(sizeSetter);
                }
                l6.c_2 onSizeChange = (l6.c_2)sizeSetter;
                composer.q(false);
                // The slider takes the remaining row width through rowScope.a(1.0F, true), padded
                // by 10 on the leading side, with 16F and 64F passed in r6.b_2.
                M.X0_2.b(fontSize, onSizeChange,
                        androidx.compose.foundation.layout.a_2.o(rowScope.a(1.0F, true), horizontalPadding, 0.0F, 0.0F, 0.0F, 14),
                        false, new r6.b_2(16.0F, 64.0F), 0, null, null, null, composer, 48, 488);
                // The first q(true) closes the size row and the second closes the outer editor
                // column opened at the start of this branch.
                composer.q(true);
                composer.q(true);
                return unit;
            }
        }
    }

}
