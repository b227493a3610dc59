/*
 * Draws one piece of the module screens with Jetpack Compose, choosing by the kind number which
 * piece to draw. That piece can be a dialog card, an action row, a job status row, a category
 * picker or the screen stack host. The constructors only store the kind plus two untyped values,
 * target and argument, and each case of f casts them to what it expects. A mismatched pair fails
 * with a ClassCastException on the first draw. Click handlers are rebuilt only when their inputs
 * change and are otherwise reused from the composer, so the same handler object survives redraws.
 */
package app.mascot;

import app.api.FilmCall;
import app.api.Job;
import app.api.ModuleMember;
import app.api.SchoolModule;
import app.api.SharePreview;
import app.modul0.lib.ModuleBlueprint;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.screens.ActionRunner;
import app.screens.AtelierCollection;
import app.screens.AtelierPlaceOwnsRef;
import app.screens.AtelierCoachHelper;
import app.screens.ComposeSections;
import app.screens.ContentSection2;
import app.screens.EditCallbacks;
import app.screens.StateSetter;
import app.screens.ManifestActions;
import app.screens.DialogComposables;
import app.screens.CartridgeLook;
import app.screens.PrizeSection;
import app.screens.StateAction2;
import app.sync.ActionDispatcher;
import app.sync.ActionDispatcher3;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Composable content lambdas of the module screens; {@code kind} selects which one is rendered.
 */
public final class ModuleScreenLambda implements l6.e_2 {
    /**
     * Selects the switch case in f. Values 0 to 15 have their own case and any other value falls
     * to the default card.
     */
    public final int kind;
    /**
     * Main subject of the chosen case, such as a ScreenStack, a Job, a ModuleBlueprint or a
     * String. Each case casts it to its own type.
     */
    public final Object target;
    /**
     * Second input of the chosen case, often a state holder, a callback object or a Context, cast
     * per case just like target.
     */
    public final Object argument;

    /**
     * Fixes kind 7, the categories chip whose argument holds the expanded flag.
     */
    public ModuleScreenLambda(final ScreenStack target, final Q.X_2 argument) {
        this.kind = 7;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 10. The parameter order is swapped against the field names, so the ModuleInstance
     * lands in target, where case 10 reads it.
     */
    public ModuleScreenLambda(final C6.c_2 argument, final ModuleInstance target) {
        this.kind = 10;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 11, which shows the visibility label together with an optional added count.
     */
    public ModuleScreenLambda(final ModuleInstance target, final Integer argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 9, the remove action. The manifest goes to argument and the screen stack to
     * target, as case 9 reads them.
     */
    public ModuleScreenLambda(final ModuleManifest argument, final ScreenStack target) {
        this.kind = 9;
        this.argument = argument;
        this.target = target;
    }

    /**
     * General form for the kinds without a dedicated constructor. The caller must pass target and
     * argument in the types that case casts to.
     */
    public ModuleScreenLambda(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * p0 is the composer and p1 the changed flags. Every case returns the same unit value, so
     * callers get nothing from the result beyond completion.
     */
    @Override
    public final Object f(final Object p0, final Object p1) {
        // Cover used when no share preview has loaded yet.
        final String noCover = null;
        final c0.l_2 modifier = c0.l_2.t;
        // Marker compared with the value read back from the composer, to tell a slot that has
        // never been filled.
        final Object empty = Q.l_2.a;
        final X5.z_2 unit = X5.z_2.a;
        final Object target = this.target;
        final Object argument = this.argument;
        switch (this.kind) {
            case 15: {
                final Q.p_2 composer = (Q.p_2) p0;
                // Draws unless the low two bits of the flags equal 2 and composer.D() is true. For
                // example, flags 6 give 6 & 3 = 2, and then only composer.Q() runs.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.D()) {
                    final EditCallbacks callbacks = (EditCallbacks) argument;
                    final String value = (String) target;
                    // Wraps the HomeScreenLambda of variant 10 in a Card, keyed by a fixed number
                    // so its slot stays stable across redraws.
                    UiComponentsKt.Card(null, Y.b_2.b(247957931, new HomeScreenLambda(value, 10, callbacks), composer), composer, 48, 1);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 14: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.D()) {
                    // Each pair links a stored format key to the label shown for it. The current
                    // value passed below should match one of these keys.
                    final List options = Y5.m_2.n0(new X5.j_2[] { new X5.j_2("filmSpine", "Modul0 (JSON)"), new X5.j_2("internetArchive", "Internet Archive") });
                    final EditCallbacks callbacks = (EditCallbacks) argument;
                    // Target holds the currently chosen format key, and callbacks gets the edits.
                    UiComponentsKt.SelectionField("Format de r\u00e9ponse", (String) target, options, callbacks, composer, 390);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 13: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.D()) {
                    // Full-width column whose children are spaced 12 apart and centred
                    // horizontally.
                    final c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 0.0F, 16, 1);
                    final c0.e_2 alignment = c0.b_2.G;
                    final w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), alignment, composer, 54);
                    final int keyHash = composer.P;
                    final Q.i0_2 locals = composer.n();
                    final c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                    final B0.i_2 constructor = B0.j_2.b;
                    // Each block opened by composer.a0() here is closed by the composer.q(true) at
                    // the end of the case. Dropping either call would leave the node nesting
                    // unbalanced.
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, locals, B0.j_2.e);
                    final B0.h_2 setCompoundKey = B0.j_2.g;
                    // Passes the key hash on when O is set or the value read back differs from
                    // keyHash, so an unchanged key is not written again.
                    if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                        p.a_2.m(keyHash, composer, keyHash, setCompoundKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    final ModuleBlueprint moduleBlueprint = (ModuleBlueprint) target;
                    // The heading is uppercased with Locale.ROOT so the result does not depend on
                    // the device language. A module named Jazz gives "AJOUTER JAZZ À TES MODULES
                    // ?".
                    final String heading = H5.d_2.f("Ajouter ", moduleBlueprint.name, " \u00e0 tes modules ?").toUpperCase(Locale.ROOT);
                    final K0.G_2 headingStyle = TextStyles.headlineStyle(h3.a_2.B(24));
                    M.g1_2.b(heading, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0,
                            false, 0, 0, null, headingStyle, composer, 0, 0, 65018);
                    final Q.T0_2 previewState = (Q.X_2) argument;
                    final SharePreview preview = (SharePreview) previewState.getValue();
                    // Until a preview arrives the card gets the empty list, so it can draw before
                    // the network answer.
                    final List items = preview != null ? Y5.l_2.b1(preview.posters, 3) : Y5.u_2.t;
                    final SharePreview coverPreview = (SharePreview) previewState.getValue();
                    // The preview state is read again, not reused, so a value set between the
                    // reads can show through. Each read is checked for null on its own.
                    final String cover = coverPreview != null ? coverPreview.cover : noCover;
                    final String name = moduleBlueprint.name;
                    final int count = moduleBlueprint.colorIndex;
                    final String subtitle = moduleBlueprint.iconSymbol;
                    final String icon = moduleBlueprint.iconStyle;
                    final CartridgeLook cardData = new CartridgeLook(name, count, subtitle, icon, null, items, cover, null, null, 400);
                    final SharePreview authorPreview = (SharePreview) previewState.getValue();
                    String author;
                    String byline;
                    // Falls back to the generic byline when there is no preview or no author. An
                    // author A gives "par A".
                    if (authorPreview == null || (author = authorPreview.author) == null || (byline = "par ".concat(author)) == null) {
                        byline = "Module partag\u00e9";
                    }
                    // Builds the module card from the blueprint name, colorIndex, iconSymbol and
                    // iconStyle, along with the loaded posters and cover.
                    ComposeSections.ModuleCard(cardData, byline, null, 190, null, false, null, null, false, null, false, composer, 3072, 0, 2036);
                    composer.W(-1018261276);
                    // An empty summary draws nothing, so no blank text gap appears under the card.
                    if (moduleBlueprint.summary.length() > 0) {
                        final K0.G_2 summaryStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                        final long summaryColor = AppStyles.getPalette().text;
                        final V0.g centered = new V0.g(3);
                        M.g1_2.b(moduleBlueprint.summary, null, summaryColor, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0,
                                null, summaryStyle, composer, 0, 0, 65018);
                    }
                    // The first call closes the summary group opened before the length check, and
                    // the second closes the column.
                    composer.q(false);
                    composer.q(true);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            case 12: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                composer.W(1130726527);
                final C6.c_2 scope = (C6.c_2) target;
                // The link handler is rebuilt only when the scope changes. The state object is
                // captured once, at the time the handler is built.
                final boolean changed = composer.i(scope);
                Object slot = composer.M();
                if (changed || slot == empty) {
                    final Q.X_2 state = (Q.X_2) argument;
                    slot = new ActionRunner(scope, 6, state);
                    composer.g0(slot);
                }
                final l6.a_2 onClick = (l6.a_2) slot;
                composer.q(false);
                // Row labelled "Envoyer un lien" with the link icon. Clicks run the ActionRunner
                // of variant 6.
                UiComponentsKt.ActionRow("Envoyer un lien", "link", false, null, onClick, composer, 54, 12);
                return unit;
            }
            case 11: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final String visibility = ComposeSections.visibilityLabel(LibraryStore.getVisibility((ModuleInstance) target));
                final Integer timesAdded = (Integer) argument;
                // A null count shows an empty value. A count of 3 shows "ajouté 3 fois".
                UiComponentsKt.LabeledValue(visibility, timesAdded != null ? "ajout\u00e9 " + timesAdded + " fois" : "", composer, 0);
                return unit;
            }
            case 10: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final LibraryStore store = LibraryStore.INSTANCE;
                // The instance counts as refreshing while its id is in this set. That flag drives
                // both the trailing slot and the click handler.
                final Set selectedIds = LibraryStore.refreshingIds();
                final ModuleInstance instance = (ModuleInstance) target;
                final boolean contains = selectedIds.contains(instance.id);
                // Trailing content built from the refreshing flag, which is passed to
                // PrizeSection.
                final Y.a_2 refresh = Y.b_2.b(38779062, new PrizeSection(contains, 1), composer);
                composer.W(1130637453);
                final boolean containsChanged = composer.h(contains);
                final C6.c_2 scope = (C6.c_2) argument;
                final boolean scopeChanged = containsChanged | composer.i(scope);
                // The single | keeps every comparison call running on each pass, whatever the
                // earlier results were. The handler is then rebuilt when the flag, the scope, the
                // store or the instance changes.
                final boolean changed = composer.i(store) | scopeChanged | composer.i(instance);
                Object slot = composer.M();
                // DeferredAction2 captures the refreshing flag, so a handler built while a refresh
                // runs keeps that value until the flag changes.
                if (changed || slot == empty) {
                    slot = new DeferredAction2(contains, scope, instance);
                    composer.g0(slot);
                }
                final l6.a_2 onClick = (l6.a_2) slot;
                composer.q(false);
                UiComponentsKt.ActionRow("Actualiser le catalogue", "arrow.clockwise", false, refresh, onClick, composer, 3126, 4);
                return unit;
            }
            case 9: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                composer.W(1846875885);
                final boolean storeChanged = composer.i(LibraryStore.INSTANCE);
                final ModuleManifest manifest = (ModuleManifest) argument;
                final boolean manifestChanged = storeChanged | composer.i(manifest);
                final ScreenStack screenStack = (ScreenStack) target;
                // Uses composer.g for the stack and composer.i for the store and manifest. A
                // change in any of the three rebuilds the ManifestActions handler.
                final boolean changed = manifestChanged | composer.g(screenStack);
                Object slot = composer.M();
                if (changed || slot == empty) {
                    slot = new ManifestActions(manifest, screenStack);
                    composer.g0(slot);
                }
                final l6.a_2 onClick = (l6.a_2) slot;
                composer.q(false);
                // The third argument is true only for this removal row.
                UiComponentsKt.ActionRow("Retirer de mes modules", null, true, null, onClick, composer, 390, 10);
                return unit;
            }
            case 8: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final String name = ((ModuleManifest) argument).name;
                DialogComposables.showHeader((String) target, name, composer, 0, 0); // ManifestHeader: the title over the module name [judgement]
                return unit;
            }
            case 7: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // Outer box holding the clickable header and the sheet, closed by the last
                // composer.q(true) of this case.
                final z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                final int boxKeyHash = composer.P;
                final Q.i0_2 boxLocals = composer.n();
                final c0.o_2 boxMaterialized = c0.a_2.d(composer, modifier);
                final B0.i_2 constructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                final B0.h_2 setMeasurePolicy = B0.j_2.f;
                Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                final B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, boxLocals, setLocals);
                final B0.h_2 setCompoundKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                    p.a_2.m(boxKeyHash, composer, boxKeyHash, setCompoundKey);
                }
                final B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, boxMaterialized, setModifier);
                final c0.o_2 headerModifier = androidx.compose.foundation.layout.c_2.j(modifier, 48, 0.0F, 2);
                composer.W(-712283774);
                Object slot = composer.M();
                final Q.X_2 expandedState = (Q.X_2) argument;
                // The opening handler is stored once and never rebuilt, so it keeps the first
                // expandedState it was given.
                if (slot == empty) {
                    slot = new StateAction2(12, expandedState);
                    composer.g0(slot);
                }
                final l6.a_2 onOpen = (l6.a_2) slot;
                composer.q(false);
                // Makes the header row, with its size set above, react to clicks by running the
                // opening StateAction2 of variant 12.
                final c0.o_2 clickable = androidx.compose.foundation.a_2.f(headerModifier, false, null, null, onOpen, 7);
                final c0.f_2 centerVertically = c0.b_2.D;
                final w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
                final int headerKeyHash = composer.P;
                final Q.i0_2 headerLocals = composer.n();
                final c0.o_2 headerMaterialized = c0.a_2.d(composer, clickable);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, headerLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), headerKeyHash)) {
                    p.a_2.m(headerKeyHash, composer, headerKeyHash, setCompoundKey);
                }
                Q.d_2.Z(composer, headerMaterialized, setModifier);
                final c0.o_2 chipHeight = androidx.compose.foundation.layout.c_2.h(modifier, 34);
                final long chipBackground = j0.v_2.c(0.55F, j0.v_2.b);
                final d1.d_2 shape = j0.q_2.a;
                final c0.o_2 chipFilled = androidx.compose.foundation.a_2.b(chipHeight, chipBackground, shape);
                // Chip 34 high with a half-transparent fill, a border of width 2 in the accent
                // colour, and horizontal padding of 12.
                final c0.o_2 chipModifier = androidx.compose.foundation.layout.a_2.m(r.s_2.e(chipFilled, 2, AppStyles.getPalette().accent,
                        shape), 12, 0.0F, 2);
                final w.f0_2 chipPolicy = w.e0_2.b(w.i_2.g(4), centerVertically, composer, 54);
                final int chipKeyHash = composer.P;
                final Q.i0_2 chipLocals = composer.n();
                final c0.o_2 chipMaterialized = c0.a_2.d(composer, chipModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, chipPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, chipLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), chipKeyHash)) {
                    p.a_2.m(chipKeyHash, composer, chipKeyHash, setCompoundKey);
                }
                Q.d_2.Z(composer, chipMaterialized, setModifier);
                final K0.G_2 labelStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                M.g1_2.b("CAT\u00c9GORIES", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                final long iconColor = AppStyles.getNeonAccent();
                MascotShareHelpers.KeyedIcon("chevron.down", null, androidx.compose.foundation.layout.c_2.m(modifier, 14), iconColor, false, composer,
                        438, 16);
                // These two calls close the chip and then the header row, in that order, before
                // the sheet is added to the outer box.
                composer.q(true);
                composer.q(true);
                // The expanded flag read here decides whether ReportSheetKt.c shows its content.
                final boolean booleanValue = (Boolean) expandedState.getValue();
                composer.W(-712258909);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    dismissSlot = new StateAction2(13, expandedState);
                    composer.g0(dismissSlot);
                }
                final l6.a_2 onDismiss = (l6.a_2) dismissSlot;
                composer.q(false);
                final c0.o_2 overlayModifier = androidx.compose.foundation.a_2.b(modifier, AppStyles.getPalette().primary, shape);
                final ScreenStack screenStack = (ScreenStack) target;
                // The sheet closes through the StateAction2 of variant 13. Its body,
                // ContentSection2, gets the stack and the same expanded state.
                ReportSheetKt.c(booleanValue, onDismiss, overlayModifier, Y.b_2.b(-1468962753, new ContentSection2(screenStack, expandedState, 0), composer), composer, 3120, 0);
                composer.q(true);
                return unit;
            }
            case 6: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final IconType heart = IconType.HEART;
                final Boolean yes = Boolean.TRUE;
                // The comparison with Boolean.TRUE makes a null target count as not liked.
                final boolean liked = m6.j_2.a((Boolean) target, yes);
                final long accent = AppStyles.getPalette().accent;
                // The number shown beside the heart is read from the argument state on each draw,
                // so a change there redraws the count.
                MascotShareHelpers.ShapedSurface(heart, liked, accent, 31, ((Number) ((Q.X_2) argument).getValue()).intValue(), null, 26,
                        AppStyles.getNeonAccent(), false, composer, 1575942, 288);
                return unit;
            }
            case 5: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // The label wording depends on whether the module's isEcole() returns true.
                final String roleLabel = ((ModuleMember) target).role.label(((SchoolModule) argument).isEcole());
                final K0.G_2 roleStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.C);
                final long highlight = AppStyles.getHighlight();
                // Draws the role as a pill: accent background, rounded clip, padding of 8 by 4,
                // and text in the highlight colour.
                M.g1_2.b(roleLabel,
                        androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.clipRounded(androidx.compose.foundation.a_2.b(modifier,
                        AppStyles.getPalette().accent, j0.q_2.a), 2), 8, 4), highlight, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, roleStyle, composer, 0, 0, 65528);
                return unit;
            }
            case 4: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // Only the call id is passed on, and the section uses it together with the module
                // in target.
                final String callId = ((FilmCall) argument).id;
                ComposeSections.ModuleCallsSection((SchoolModule) target, callId, composer, 0);
                return unit;
            }
            case 3: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // The count shown in the chart is read from the argument holder with each draw.
                final int views = ((Q.c0_2) argument).k();
                ComposeSections.drawViewsChart((L6.z_2) target, views, composer, 0);
                return unit;
            }
            case 2: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final c0.l_2 baseModifier = c0.l_2.t;
                final c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                        1.0F), 12);
                // Column spaced 6 apart with padding 12: the title row first, then the progress
                // bar, then an optional error line.
                final w.v_2 rowPolicy = w.t_2.a(w.i_2.g(6), c0.b_2.F, composer, 6);
                final int rowKeyHash = composer.P;
                final Q.i0_2 rowLocals = composer.n();
                final c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                final B0.i_2 constructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                final B0.h_2 setMeasurePolicy = B0.j_2.f;
                Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                final B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, rowLocals, setLocals);
                final B0.h_2 setCompoundKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                    p.a_2.m(rowKeyHash, composer, rowKeyHash, setCompoundKey);
                }
                final B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, rowMaterialized, setModifier);
                final w.f0_2 innerPolicy = w.e0_2.b(w.i_2.a, c0.b_2.C, composer, 0);
                final int innerKeyHash = composer.P;
                final Q.i0_2 innerLocals = composer.n();
                final c0.o_2 innerMaterialized = c0.a_2.d(composer, baseModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, innerPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, innerLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), innerKeyHash)) {
                    p.a_2.m(innerKeyHash, composer, innerKeyHash, setCompoundKey);
                }
                Q.d_2.Z(composer, innerMaterialized, setModifier);
                // The title is weighted 1 in the row, so it takes the free width and leaves room
                // for the status and remove mark.
                final w.h0_2 rowScope = w.h0_2.a;
                final Job job = (Job) target;
                final String title = job.title;
                final long titleSize = h3.a_2.B(14);
                final P0.y_2 weight = P0.y_2.A;
                final K0.G_2 titleStyle = TextStyles.textStyle(titleSize, weight);
                final long titleColor = AppStyles.getNeonAccent();
                M.g1_2.b(title, rowScope.a(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, titleStyle, composer, 0, 3072, 57336);
                final String error = job.error;
                final String phase = job.phase;
                String status;
                // With no error, a finished job shows a check mark and any other phase shows a
                // percentage.
                if (error == null) {
                    if (m6.j_2.a(phase, "En ligne")) {
                        status = "En ligne \u2713";
                    } else {
                        // The phase "Envoi" gets an ellipsis, and other phase names are shown as
                        // they are.
                        final String phaseLabel = m6.j_2.a(phase, "Envoi") ? "Envoi\u2026" : phase;
                        final double percent = 100;
                        // The cast drops the fraction instead of rounding. For example, phase
                        // "Envoi" at progress 0.427 shows "Envoi… 42 %", and 0.999 shows 99 %.
                        status = phaseLabel + " " + (int) (job.progress * percent) + " %";
                    }
                } else {
                    // On error, only the phase name shows as status, and the error text comes on
                    // its own line below.
                    status = phase;
                }
                final K0.G_2 statusStyle = TextStyles.textStyle(h3.a_2.B(12), weight);
                // The status is orange when the job has an error and in the normal text colour
                // otherwise.
                M.g1_2.b(status, null, error == null ? AppStyles.getPalette().text : AppStyles.orange, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                composer.W(-1676259846);
                // Finished or failed jobs can be removed from the list
                if (m6.j_2.a(phase, "En ligne") || error != null) {
                    final long removeColor = AppStyles.getPalette().text;
                    composer.W(-1676253926);
                    final Context context = (Context) argument;
                    // The removal handler is rebuilt when the context or the job changes, and it
                    // captures both.
                    final boolean changed = composer.i(context) | composer.g(job);
                    Object slot = composer.M();
                    if (changed || slot == empty) {
                        slot = new ActionDispatcher(context, 11, job);
                        composer.g0(slot);
                    }
                    final l6.a_2 onRemove = (l6.a_2) slot;
                    composer.q(false);
                    // The ✕ mark is clickable, and "Retirer de la liste" is passed as its click
                    // label.
                    M.g1_2.b("  \u2715",
                            androidx.compose.foundation.a_2.f(baseModifier, false, "Retirer de la liste", null, onRemove, 5),
                            removeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131064);
                }
                composer.q(false);
                // Closes the title row, so the progress bar below spans the whole column.
                composer.q(true);
                composer.W(18194188);
                // The progress bar reads its value through the ActionDispatcher3 of variant 3
                // built around the job, rebuilt only when the job changes.
                final boolean jobChanged = composer.g(job);
                Object progressSlot = composer.M();
                if (jobChanged || progressSlot == empty) {
                    progressSlot = new ActionDispatcher3(3, job);
                    composer.g0(progressSlot);
                }
                final l6.a_2 progress = (l6.a_2) progressSlot;
                composer.q(false);
                M.u0_2.b(progress, androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0F), AppStyles.getPalette().accent, 0L, 0,
                        0.0F, null, composer, 48);
                composer.W(18198230);
                // The error text repeats in orange under the bar only when the job has an error.
                if (error != null) {
                    final K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(error, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, errorStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
                // Closes the column opened at the start of this case.
                composer.q(true);
                return unit;
            }
            case 1: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                composer.W(-425526507);
                // The OWNS reference is stored once, since it never changes, and is then used as a
                // function by showCollection.
                Object ownsSlot = composer.M();
                if (ownsSlot == empty) {
                    ownsSlot = AtelierPlaceOwnsRef.OWNS;
                    composer.g0(ownsSlot);
                }
                final m6.h_2 ownsReference = (m6.h_2) ownsSlot;
                composer.q(false);
                final l6.c_2 owns = (l6.c_2) ownsReference;
                composer.W(-425526243);
                final AtelierCollection atelierCollection = (AtelierCollection) target;
                // The collection handler is rebuilt only when the collection changes. The state
                // object is captured on build.
                final boolean changed = composer.i(atelierCollection);
                Object slot = composer.M();
                if (changed || slot == empty) {
                    final Q.X_2 state = (Q.X_2) argument;
                    slot = new ActionDispatcher(atelierCollection, 4, state);
                    composer.g0(slot);
                }
                final l6.a_2 onClick = (l6.a_2) slot;
                composer.q(false);
                // Shows the collection, passing it the ownership check and the click handler.
                AtelierCoachHelper.showCollection(atelierCollection, owns, onClick, composer, 48);
                return unit;
            }
            case 0: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final ScreenStack screenStack = (ScreenStack) target;
                // Back handling is enabled only while a screen is pushed. An empty stack leaves it
                // off, so the base content stays in view.
                final boolean canGoBack = !screenStack.screens.isEmpty();
                composer.W(-863594455);
                final boolean changed = composer.g(screenStack);
                Object slot = composer.M();
                if (changed || slot == empty) {
                    // Builds the back action, variant 1 of ScreenStackAction on this stack, and
                    // rebuilds it only when the stack object changes.
                    slot = new ScreenStackAction(screenStack, 1);
                    composer.g0(slot);
                }
                final l6.a_2 onBack = (l6.a_2) slot;
                composer.q(false);
                // Passes the enabled flag and the back action to e7.b_2.a, before the layout boxes
                // are drawn.
                e7.b_2.a(canGoBack, onBack, composer, 0, 0);
                final c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                final c0.g center = c0.b_2.t;
                final z0.F_2 boxPolicy = w.n_2.e(center, false);
                final int boxKeyHash = composer.P;
                final Q.i0_2 boxLocals = composer.n();
                final c0.o_2 boxMaterialized = c0.a_2.d(composer, fillModifier);
                final B0.i_2 constructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                final B0.h_2 setMeasurePolicy = B0.j_2.f;
                Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                final B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, boxLocals, setLocals);
                final B0.h_2 setCompoundKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                    p.a_2.m(boxKeyHash, composer, boxKeyHash, setCompoundKey);
                }
                final B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, boxMaterialized, setModifier);
                // Draws the base content stored in argument first, with changed flags of 0, inside
                // a full-size centred box.
                final Integer changedFlags = 0;
                ((Y.a_2) argument).f(composer, changedFlags);
                // The topmost pushed screen is drawn over the base content
                final l6.e_2 topScreen = (l6.e_2) Y5.l_2.R0(screenStack.screens);
                composer.W(-1432919672);
                // With no screen pushed, only the base content shows. Otherwise a full-size box
                // with the background colour covers the base and draws the top screen.
                if (topScreen != null) {
                    final c0.o_2 overlayFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    final c0.o_2 overlayModifier = androidx.compose.foundation.a_2.b(overlayFill, AppStyles.getPalette().background, j0.q_2.a);
                    final z0.F_2 overlayPolicy = w.n_2.e(center, false);
                    final int overlayKeyHash = composer.P;
                    final Q.i0_2 overlayLocals = composer.n();
                    final c0.o_2 overlayMaterialized = c0.a_2.d(composer, overlayModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, overlayPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, overlayLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), overlayKeyHash)) {
                        p.a_2.m(overlayKeyHash, composer, overlayKeyHash, setCompoundKey);
                    }
                    Q.d_2.Z(composer, overlayMaterialized, setModifier);
                    // The top screen gets changed flags of 0, the same as the base content.
                    topScreen.f(composer, 0);
                    composer.q(true);
                }
                // Closes the group opened before the null check, then the outer box.
                composer.q(false);
                composer.q(true);
                return unit;
            }
            // Any kind outside 0 to 15 ends up here. The argument must be a StateSetter and the
            // target a String.
            default: {
                final Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                final StateSetter callbacks = (StateSetter) argument;
                final String value = (String) target;
                // Same card as kind 15, but it wraps the HomeScreenLambda of variant 11 with a
                // StateSetter in place of EditCallbacks.
                UiComponentsKt.Card(null, Y.b_2.b(497236332, new HomeScreenLambda(value, 11, callbacks), composer), composer, 48, 1);
                return unit;
            }
        }
    }
}
