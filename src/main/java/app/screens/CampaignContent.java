/*
 * Draws one of three Compose content blocks, chosen by kind, which each constructor fixes. Kind 0
 * draws a clickable save label for a goal page. Kind 1 draws the campaign invitation dialog body:
 * address, name and note fields, a preview button with an optional preview card, a consent
 * checkbox row, an error line and a send button. Kind 2 draws two photo pickers sized from the
 * surrounding constraints. The fields are shared slots that each constructor fills with different
 * values, so d must cast each slot back the way the matching constructor stored it. Click and text
 * handlers are cached in the composer and only rebuilt when their inputs are reported as changed.
 */
package app.screens;

import android.graphics.Bitmap;
import android.net.Uri;

import app.modul0.lib.ModuleInstance;
import app.modul0.ui.AppStyles;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.api.StringResources;

public final class CampaignContent implements l6.f_2 {
    /**
     * Selects the branch of d: 0 comes from the goal-page constructor, 1 from the campaign-dialog
     * constructor, 2 from the photo-picker constructor. It is final, so one instance always draws
     * the same block.
     */
    public final int kind;
    /**
     * Holds the scope argument for kinds 0 and 1, and the first picture launcher for kind 2.
     */
    public final Object owner;
    /**
     * Holds the Campaign store for kind 1, the ModuleInstance for kind 0 and the shared h.g
     * request for kind 2.
     */
    public final Object target;
    /**
     * Holds the address text for kind 1, the saving flag for kind 0 and the first photo bitmap for
     * kind 2. Each branch reads it under the matching meaning.
     */
    public final Q.X_2 parentAddresses;
    /**
     * Holds the name text in all three kinds. The save and send rules test it with u6.p_2.L.
     */
    public final Q.X_2 studentName;
    public final Q.X_2 note;
    /**
     * Holds the previewing flag for kinds 0 and 1, and the second photo bitmap for kind 2.
     */
    public final Q.X_2 isPreviewing;
    /**
     * Holds the preview holder for kinds 0 and 1, whose value is a pair or null, and the second
     * picture launcher for kind 2.
     */
    public final Object preview;
    /**
     * Holds a holder for the error text in kind 1, a plain message String in kind 0 and the first
     * caption in kind 2. The casts in d must follow that split.
     */
    public final Object message;
    /**
     * Holds the consent flag holder in kind 1, the onDone callback in kind 0 and the second
     * caption in kind 2.
     */
    public final Object consent;
    /**
     * Holds the sending flag in kind 1, the page state in kind 0 and the shared Uri in kind 2.
     */
    public final Object extra;

    /**
     * Builds the campaign-dialog variant. isSending lands in extra, and both the preview and send
     * handlers later read these holders.
     */
    public CampaignContent(C6.c_2 scope, Campaign store, Q.X_2 parentAddresses, Q.X_2 studentName, Q.X_2 note,
            Q.X_2 isPreviewing, Q.X_2 preview, Q.X_2 message, Q.X_2 consent, Q.X_2 isSending) {
        kind = 1;
        this.owner = scope;
        target = store;
        this.parentAddresses = parentAddresses;
        this.studentName = studentName;
        this.note = note;
        this.isPreviewing = isPreviewing;
        this.preview = preview;
        this.message = message;
        this.consent = consent;
        extra = isSending;
    }

    /**
     * Builds the goal-page variant. The saving flag is stored in the parentAddresses slot and the
     * page state in extra, which case 0 of d relies on when it casts them back.
     */
    public CampaignContent(C6.c_2 scope, Q.X_2 saving, Q.X_2 name, Q.X_2 note, Q.X_2 isPreviewing, Q.X_2 preview,
            Q.c0_2 pageState, ModuleInstance instance, String message, l6.a_2 onDone) {
        kind = 0;
        this.owner = scope;
        target = instance;
        this.message = message;
        consent = onDone;
        parentAddresses = saving;
        studentName = name;
        this.note = note;
        this.isPreviewing = isPreviewing;
        extra = pageState;
        this.preview = preview;
    }

    /**
     * Builds the photo-picker variant. Both pickers share the request, the Uri and the name and
     * note holders, and differ only in caption, launcher and photo holder.
     */
    public CampaignContent(String firstCaption, f.i_2 firstLauncher, h.g request, String secondCaption,
            f.i_2 secondLauncher, Q.X_2 firstPhoto, Uri uri, Q.X_2 studentName, Q.X_2 note, Q.X_2 secondPhoto) {
        kind = 2;
        message = firstCaption;
        this.owner = firstLauncher;
        target = request;
        consent = secondCaption;
        preview = secondLauncher;
        parentAddresses = firstPhoto;
        extra = uri;
        this.studentName = studentName;
        this.note = note;
        isPreviewing = secondPhoto;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        Q.X_2 studentName = this.studentName;
        Q.X_2 parentAddresses = this.parentAddresses;
        c0.l_2 companion = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        // The marker compared against what composer.M returns. A match means no handler has been
        // cached yet for that slot, so one is built and passed to g0.
        Object empty = Q.l_2.a;
        Object target = this.target;
        Object owner = this.owner;
        Object preview = this.preview;
        Object consent = this.consent;
        Object extra = this.extra;
        Object message = this.message;
        switch (this.kind) {
            case 0:
                {
                    Q.T0_2 savingState = parentAddresses;
                    w.g0_2 pageScope = (w.g0_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(pageScope, "$this$Page");
                    // When the mask test and D both hold, only Q is called and nothing is drawn on
                    // this pass.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Shows an ellipsis while the saving flag is true, otherwise the fixed
                        // save caption.
                        String label = ((Boolean) savingState.getValue()).booleanValue() ? "…" : "Enregistrer";
                        P0.q_2 fontFamily = TextStyles.fontFamily;
                        K0.G_2 style = TextStyles.style(h3.a_2.B(15), P0.y_2.A);
                        long color;
                        // Colours the label with the neon accent when L reports false for the
                        // name, otherwise with the muted palette colour. This matches the enabled
                        // rule below, so a label that cannot be clicked also looks muted.
                        if (!u6.p_2.L((String) studentName.getValue())) {
                            Q.f0_2 localColors = AppStyles.localColors;
                            color = AppStyles.getNeonAccent();
                        } else {
                            Q.f0_2 localColors = AppStyles.localColors;
                            color = AppStyles.getPalette().muted;
                        }
                        c0.l_2 modifier = c0.l_2.t;
                        // The label is clickable only when not saving and L is false for the name.
                        // For example, a saving flag of false and a name "Léa" that L rejects
                        // makes it enabled.
                        boolean enabled = !(Boolean) savingState.getValue()
                                && !u6.p_2.L((String) studentName.getValue());
                        composer.W(2141883494);
                        C6.c_2 scope = (C6.c_2) owner;
                        boolean scopeChanged = composer.i(scope);
                        ModuleInstance instance = (ModuleInstance) target;
                        // The single | rather than || makes every i and g check run on each pass,
                        // even when an earlier one already reports a change.
                        boolean invalid = scopeChanged | composer.i(instance) | composer.g((String) message)
                                | composer.g((l6.a_2) consent);
                        Object onSave = composer.M();
                        // Rebuilds GoalCreateAction when any check reports a change or nothing is
                        // cached yet. Otherwise the object M returned is used as the click handler
                        // unchanged.
                        if (invalid || onSave == empty) {
                            Q.X_2 previewingState = isPreviewing;
                            Q.c0_2 pageState = (Q.c0_2) extra;
                            Q.X_2 savingState2 = this.parentAddresses;
                            l6.a_2 onDone = (l6.a_2) consent;
                            Q.X_2 nameState = this.studentName;
                            Q.X_2 noteState = this.note;
                            Q.X_2 previewState = (Q.X_2) preview;
                            String messageText = (String) message;
                            // The action receives every holder and value of this variant,
                            // including the saving flag that drives the label text and the enabled
                            // state.
                            onSave = new GoalCreateAction(scope, savingState2, nameState, noteState,
                                    previewingState, previewState, pageState, instance, messageText, onDone);
                            composer.g0(onSave);
                        }
                        l6.a_2 saveAction = (l6.a_2) onSave;
                        composer.q(false);
                        // The label text itself is the click target. The enabled flag and
                        // saveAction are applied through a_2.f before the padding wrapper.
                        M.g1_2.b(label,
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(modifier,
                                enabled, null, null, saveAction, 6), 6, 0.0F, 2), color, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                    }
                    return unit;
                }
            case 1:
                {
                    w.w_2 columnScope = (w.w_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(columnScope, "$this$CampaignDialog");
                    // Same skip test as the goal-page branch. When it holds, nothing in the dialog
                    // is redrawn on this pass.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        P0.q_2 fontFamily = TextStyles.fontFamily;
                        K0.G_2 hintStyle = TextStyles.style(h3.a_2.B(14), P0.y_2.z);
                        Q.f0_2 localColors = AppStyles.localColors;
                        // The fixed hint uses the muted palette colour and a smaller style than
                        // the field text.
                        M.g1_2.b("Colle les adresses des parents (une par ligne ou séparées par des virgules). Chacun reçoit le lien « Regarde le film de … » avec la cagnotte.",
                                null, AppStyles.getPalette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, hintStyle, composer, 6, 0, 65530);
                        String addresses = (String) parentAddresses.getValue();
                        composer.W(-1574971019);
                        // This handler is built only when the slot holds the empty marker and is
                        // never invalidated, because it captures just the final parentAddresses
                        // field. The same holds for the name and note handlers below.
                        Object onAddressesChange = composer.M();
                        if (onAddressesChange == empty) {
                            // The leading 3, like the 4 and 5 below, picks which TextChangeHandler
                            // variant is built around the holder.
                            onAddressesChange = new TextChangeHandler(3, parentAddresses);
                            composer.g0(onAddressesChange);
                        }
                        l6.c_2 addressesSetter = (l6.c_2) onAddressesChange;
                        composer.q(false);
                        UiComponentsKt.AppTextField(addresses, addressesSetter, "parent1@exemple.fr, parent2@exemple.fr…",
                                androidx.compose.foundation.layout.c_2.h(companion, 150), false, false, false, 6, composer,
                                14159280, 48);
                        String name = (String) studentName.getValue();
                        composer.W(-1574963720);
                        Object onNameChange = composer.M();
                        if (onNameChange == empty) {
                            onNameChange = new TextChangeHandler(4, studentName);
                            composer.g0(onNameChange);
                        }
                        l6.c_2 nameSetter = (l6.c_2) onNameChange;
                        composer.q(false);
                        UiComponentsKt.AppTextField(name, nameSetter, "Nom du film ou de l'élève (ex. le film de Léa)",
                                null, false, false, false, 0, composer, 432, 248);
                        Q.X_2 noteState = this.note;
                        String noteText = (String) noteState.getValue();
                        composer.W(-1574960106);
                        Object onNoteChange = composer.M();
                        if (onNoteChange == empty) {
                            onNoteChange = new TextChangeHandler(5, noteState);
                            composer.g0(onNoteChange);
                        }
                        l6.c_2 noteSetter = (l6.c_2) onNoteChange;
                        composer.q(false);
                        UiComponentsKt.AppTextField(noteText, noteSetter, "Petit mot de l'école (facultatif)", null,
                                false, false, false, 0, composer, 432, 248);
                        // While the previewing flag is true, the button shows an ellipsis instead
                        // of the localised preview caption, and previewEnabled below is false.
                        Q.T0_2 previewingState = isPreviewing;
                        String previewLabel;
                        if ((Boolean) previewingState.getValue()) {
                            previewLabel = "…";
                        } else {
                            X5.o_2 translations = StringResources.strings;
                            previewLabel = StringResources.getStringForAge("campaigns.invite.preview");
                        }
                        ButtonStyle moreStyle = ButtonStyle.MORE;
                        boolean previewEnabled = !(Boolean) previewingState.getValue();
                        composer.W(-1574950931);
                        C6.c_2 scope = (C6.c_2) owner;
                        boolean scopeChanged = composer.i(scope);
                        Campaign store = (Campaign) target;
                        // Only the scope and the store are checked. The holders come from final
                        // fields of this instance, so they cannot differ between passes.
                        boolean invalid = scopeChanged | composer.i(store);
                        Object onPreview = composer.M();
                        if (invalid || onPreview == empty) {
                            Q.X_2 nameState = this.studentName;
                            Q.X_2 noteState2 = this.note;
                            Q.X_2 previewingState2 = isPreviewing;
                            Q.X_2 previewState = (Q.X_2) preview;
                            Q.X_2 messageState = (Q.X_2) message;
                            // The trailing 0 selects the preview launch of SetFlagAndLaunch, and
                            // the previewing flag is handed over second. The send handler below
                            // passes 1 with the sending flag instead.
                            onPreview = new SetFlagAndLaunch(scope, previewingState2, store, nameState, noteState2,
                                    previewState, messageState, 0);
                            composer.g0(onPreview);
                        }
                        l6.a_2 previewAction = (l6.a_2) onPreview;
                        composer.q(false);
                        MascotShareHelpers.ActionButton(previewLabel, null, moreStyle, true, false, null, previewEnabled,
                                previewAction, composer, 3456, 50);
                        // A null value draws no card. Otherwise the pair's t is shown as the
                        // subject and its u as the body.
                        X5.j_2 previewValue = (X5.j_2) ((Q.X_2) preview).getValue();
                        composer.W(-1574933883);
                        d1.d_2 rectangle = j0.q_2.a;
                        Q.T0_2 addressesState;
                        // Both branches set addressesState to the same field, so the send rule
                        // further down reads the address holder whether or not a card was drawn.
                        if (previewValue == null) {
                            addressesState = parentAddresses;
                        } else {
                            String subject = (String) previewValue.t;
                            String body = (String) previewValue.u;
                            c0.o_2 background = androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.f(companion, 1.0F), j0.v_2.d, rectangle);
                            long textColor = j0.v_2.b;
                            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(
                                    r.s_2.e(background, 3, textColor, rectangle), 14);
                            w.b_2 arrangement = w.i_2.a;
                            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(8), c0.b_2.F, composer, 6);
                            // Each node here is emitted in the same order: capture P and the
                            // locals, materialise the modifier, call a0, take the m or j0 path
                            // depending on O, then apply the policy, locals, key and modifier. The
                            // key setter runs only when O is true or the value M returns differs
                            // from the key.
                            int compositeKey = composer.P;
                            Q.i0_2 locals = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeConstructor = B0.j_2.b;
                            composer.a0();
                            addressesState = parentAddresses;
                            if (composer.O) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, locals, B0.j_2.e);
                            B0.h_2 setKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                                p.a_2.m(compositeKey, composer, compositeKey, setKey);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            M.g1_2.b(subject, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, TextStyles.style(h3.a_2.B(14), P0.y_2.A), composer, 384, 0, 65530);
                            M.g1_2.b(body, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, TextStyles.style(h3.a_2.B(13), P0.y_2.x), composer, 384, 0, 65530);
                            // q(true) closes the card node opened by a0. In this method every a0
                            // is closed by q(true) and every W group by q(false), so any added
                            // branch must keep these pairs balanced.
                            composer.q(true);
                        }
                        // Closes the optional-card group opened with W above. It runs whether or
                        // not the card was drawn.
                        composer.q(false);
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                        float borderWidth = 2;
                        Q.X_2 consentState = (Q.X_2) consent;
                        // The row border uses the accent colour when consent is checked, otherwise
                        // a 0.5 variant of the neon accent.
                        c0.o_2 bordered = r.s_2.e(fullWidth, borderWidth,
                                ((Boolean) consentState.getValue()).booleanValue() ? AppStyles.getPalette().accent
                                : j0.v_2.c(0.5F, AppStyles.getNeonAccent()), rectangle);
                        composer.W(-1574916068);
                        Object onToggle = composer.M();
                        if (onToggle == empty) {
                            // Cached once like the text handlers, because it only captures the
                            // final consent holder.
                            onToggle = new CheckToggleAction(0, consentState);
                            composer.g0(onToggle);
                        }
                        l6.a_2 toggleAction = (l6.a_2) onToggle;
                        composer.q(false);
                        // The whole bordered row is the click target, so tapping either the box or
                        // the text toggles consent.
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.f(bordered, false, null, null, toggleAction, 7), 12);
                        w.b_2 rowArrangement = w.i_2.a;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), c0.b_2.D, composer, 54);
                        int rowKey = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeConstructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, rowLocals, setLocals);
                        B0.h_2 setKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                            p.a_2.m(rowKey, composer, rowKey, setKey);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, rowMaterialized, setModifier);
                        w.h0_2 rowScope = w.h0_2.a;
                        c0.o_2 boxSize = androidx.compose.foundation.layout.c_2.m(companion, 22);
                        long boxColor;
                        // The box is filled with the accent colour when checked and with j0.v_2.g
                        // otherwise. Its border below uses j0.v_2.b when checked and the neon
                        // accent when not.
                        if ((Boolean) consentState.getValue()) {
                            boxColor = AppStyles.getPalette().accent;
                        } else {
                            boxColor = j0.v_2.g;
                        }
                        c0.o_2 boxModifier = r.s_2.e(androidx.compose.foundation.a_2.b(boxSize, boxColor, rectangle),
                                borderWidth,
                                ((Boolean) consentState.getValue()).booleanValue() ? j0.v_2.b : AppStyles.getNeonAccent(),
                                rectangle);
                        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
                        int boxKey = composer.P;
                        Q.i0_2 boxLocals = composer.n();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, boxModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, boxLocals, setLocals);
                        if (composer.O || !m6.j_2.a(composer.M(), boxKey)) {
                            p.a_2.m(boxKey, composer, boxKey, setKey);
                        }
                        Q.d_2.Z(composer, boxMaterialized, setModifier);
                        composer.W(-1163318941);
                        // The checkmark is emitted only while consent is true. Its own W group
                        // keeps this optional child apart from the box contents, and the group is
                        // closed by the q(false) right after.
                        if ((Boolean) consentState.getValue()) {
                            long checkColor = j0.v_2.b;
                            MascotShareHelpers.AppIcon("checkmark", null,
                                    androidx.compose.foundation.layout.c_2.m(companion, 14), checkColor, false, composer,
                                    3510, 16);
                        }
                        // q(false) closes the checkmark group, then q(true) closes the box node,
                        // so the consent text becomes the box's sibling in the row.
                        composer.q(false);
                        composer.q(true);
                        X5.o_2 consentTranslations = StringResources.strings;
                        String consentText = StringResources.getStringForAge("campaigns.invite.consent");
                        long consentSize = h3.a_2.B(14);
                        P0.y_2 weight = P0.y_2.A;
                        K0.G_2 consentStyle = TextStyles.style(consentSize, weight);
                        long consentColor = AppStyles.getNeonAccent();
                        M.g1_2.b(consentText, rowScope.a(1.0F, true), consentColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, consentStyle, composer, 0, 0, 65528);
                        composer.q(true);
                        // A non-null value in the message holder is shown as an accent-coloured
                        // line. A null value draws nothing, but the group is still opened and
                        // closed.
                        String error = (String) ((Q.X_2) message).getValue();
                        composer.W(-1574894598);
                        if (error != null) {
                            K0.G_2 errorStyle = TextStyles.style(h3.a_2.B(13), weight);
                            M.g1_2.b(error, null, AppStyles.getPalette().accent, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        Q.T0_2 sendingState = (Q.X_2) extra;
                        String sendLabel = ((Boolean) sendingState.getValue()).booleanValue() ? "…"
                                : "Envoyer aux familles";
                        ButtonStyle accentStyle = ButtonStyle.ACCENT;
                        // Sending requires all three conditions: not already sending, L false for
                        // the addresses, and consent checked. For example, a non-empty address
                        // list with consent false keeps the button disabled.
                        boolean sendEnabled = !(Boolean) sendingState.getValue()
                                && !u6.p_2.L((String) addressesState.getValue()) && (Boolean) consentState.getValue();
                        composer.W(-1574886671);
                        // Reuses the scope and store checks from the preview handler. The handler
                        // is rebuilt only when one of them reports a change or nothing is cached.
                        boolean sendInvalid = composer.i(scope) | composer.i(store);
                        Object onSend = composer.M();
                        if (sendInvalid || onSend == empty) {
                            Q.X_2 addressesState2 = this.parentAddresses;
                            Q.X_2 nameState = this.studentName;
                            Q.X_2 sendingState2 = (Q.X_2) extra;
                            Q.X_2 noteState2 = this.note;
                            Q.X_2 messageState = (Q.X_2) message;
                            // The send variant receives the address holder where the preview
                            // variant received the preview holder. The trailing 1 selects the send
                            // launch.
                            onSend = new SetFlagAndLaunch(scope, sendingState2, store, addressesState2, nameState,
                                    noteState2, messageState, 1);
                            composer.g0(onSend);
                        }
                        l6.a_2 sendAction = (l6.a_2) onSend;
                        composer.q(false);
                        MascotShareHelpers.ActionButton(sendLabel, null, accentStyle, false, false, null, sendEnabled,
                                sendAction, composer, 384, 58);
                        K0.G_2 footerStyle = TextStyles.style(h3.a_2.B(11), P0.y_2.x);
                        // The daily limit is only displayed here. Nothing in this block counts or
                        // blocks sends.
                        M.g1_2.b("200 envois par jour au plus.", null, AppStyles.getPalette().muted, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            default:
                {
                    w.s_2 constraintsScope = (w.s_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(constraintsScope, "$this$BoxWithConstraints");
                    // When the low bits selected by 6 are clear, 4 or 2 is first ORed in depending
                    // on g for the receiver. The result is then masked with 0x13 and compared with
                    // 18 to decide whether to skip drawing.
                    if ((((6 & changed) == 0 ? changed | (composer.g(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.D()) {
                        composer.Q();
                    } else {
                        float padding = 26;
                        float spacing = 22;
                        // Subtracts the padding on both sides and one spacing gap. For example, if
                        // b() returns 400, available is 400 − 52 − 22 = 326, and dividing by the
                        // ratio gives about 170.3.
                        float available = constraintsScope.b() - padding * 2 - spacing;
                        float limit = constraintsScope.c();
                        // Card size: the smaller of the limit and the size derived from the fixed ratio
                        W0.e_2 cardSize = (W0.e_2) android.support.v4.media.session.b_2.R(new W0.e_2(limit),
                                new W0.e_2(available / 1.9138514F));
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                        c0.e_2 alignment = c0.b_2.G;
                        w.b_2 arrangement = w.i_2.a;
                        // The column gets the same spacing value that was subtracted from the
                        // width above, so the size calculation and the layout agree.
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(spacing), alignment, composer, 54);
                        int compositeKey = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, fullWidth);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeConstructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, locals, B0.j_2.e);
                        B0.h_2 setKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                            p.a_2.m(compositeKey, composer, compositeKey, setKey);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        Q.X_2 firstPhoto = this.parentAddresses;
                        Bitmap firstBitmap = (Bitmap) firstPhoto.getValue();
                        String firstCaption = (String) message;
                        // The picker counts as filled when a bitmap is present or a caption String
                        // was given. Both null means it is empty.
                        boolean hasFirst = firstBitmap != null || firstCaption != null;
                        composer.W(-890010637);
                        f.i_2 firstLauncher = (f.i_2) owner;
                        boolean launcherChanged = composer.i(firstLauncher);
                        h.g request = (h.g) target;
                        boolean invalid = launcherChanged | composer.i(request);
                        Object onPickFirst = composer.M();
                        // Rebuilt when either the first launcher or the shared request reports a
                        // change. The 3 here and the 4 below pick which FeaturedClickAction
                        // variant is built.
                        if (invalid || onPickFirst == empty) {
                            onPickFirst = new FeaturedClickAction(firstLauncher, request, 3);
                            composer.g0(onPickFirst);
                        }
                        l6.a_2 pickFirst = (l6.a_2) onPickFirst;
                        composer.q(false);
                        Q.X_2 noteState = this.note;
                        float size = cardSize.t;
                        Uri uri = (Uri) extra;
                        Q.X_2 nameState = this.studentName;
                        // Both pickers get the same card size computed above. Their content
                        // lambdas differ only in caption, photo holder and the trailing variant 0
                        // or 1.
                        BitmapLoader2.photoPicker("À la une", hasFirst, pickFirst,
                                Y.b_2.b(1544971283, new TicketImageContent(size, firstCaption, uri, firstPhoto, nameState,
                                noteState, 0), composer), composer, 3078);
                        Q.X_2 secondPhoto = isPreviewing;
                        Bitmap secondBitmap = (Bitmap) secondPhoto.getValue();
                        String secondCaption = (String) consent;
                        // Same filled rule as the first picker, applied to the second photo holder
                        // and the second caption.
                        boolean hasSecond = secondBitmap != null || secondCaption != null;
                        composer.W(-889999563);
                        f.i_2 secondLauncher = (f.i_2) preview;
                        boolean secondInvalid = composer.i(secondLauncher) | composer.i(request);
                        Object onPickSecond = composer.M();
                        if (secondInvalid || onPickSecond == empty) {
                            onPickSecond = new FeaturedClickAction(secondLauncher, request, 4);
                            composer.g0(onPickSecond);
                        }
                        l6.a_2 pickSecond = (l6.a_2) onPickSecond;
                        composer.q(false);
                        BitmapLoader2.photoPicker("Dans les rangées", hasSecond, pickSecond,
                                Y.b_2.b(-1085237110, new TicketImageContent(size, secondCaption, uri, secondPhoto,
                                nameState, noteState, 1), composer), composer, 3078);
                        // Closes the column node opened by a0 at the start of this branch.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
