/*
 * Draws a gift thank-you card as a lambda that takes a composer and an int, and chooses its branch
 * by $r8$classId. The 0 branch nests its nodes from the outside in: a scrim box that takes
 * onClick, then the card column, then a header row with the mascot and the texts, then either the
 * reply controls or the confirmation line, picked by sentTick. The message, error, sending and
 * sentTick states are shared across the card: the chips and the text field are given message, the
 * counter and the send action read it, sending drives the button, and error is drawn when it holds
 * a value. The default branch only builds the same object with id 0 and hands it to the "thank"
 * screen, so both use the same state objects.
 */
package app.screens;

import app.modul0.player.ValueSupplier;
import app.api.StringResources;
import app.mascot.ButtonStyle;
import app.mascot.CollectionScreen;
import app.mascot.LabelAction;
import app.mascot.TextFields;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;
import java.util.Locale;

// Thank-you card for a received gift: the mascot, the title, suggested messages, a message
// field and a send button, or a confirmation once the note is sent. Any variant other than 0
// wraps the card in the "thank" screen.
public final class GiftThankContent implements l6.e_2 {
    /**
     * Passed only to the scrim box that sits behind the card; nothing inside the card uses it.
     */
    public final l6.a_2 onClick;
    public final ReceivedGift gift;
    /**
     * Passed to ActionRunner3; when composer.i reports a change for this instance, the send action
     * is built again.
     */
    public final C6.c_2 scope;
    /**
     * Passed to the send action; when composer.g reports a change for it, that action is built
     * again.
     */
    public final l6.c_2 onSent;
    /**
     * Read through d() as a Number on every pass and turned into a float for the mascot box.
     */
    public final q.c_2 offsetX;
    /**
     * Boolean state: false shows the reply controls, and true shows the confirmation text and
     * gives the mascot box -6.0F instead of 0.0F.
     */
    public final Q.X_2 sentTick;
    /**
     * String state holding the draft; it is checked against each suggestion, shown in the text
     * field, counted for the length line and handed to the send action.
     */
    public final Q.X_2 message;
    /**
     * Nullable string state; any non-null value is drawn as an error line above the send button.
     */
    public final Q.X_2 error;
    /**
     * Boolean state; while it is true the button label becomes an ellipsis and the button gets
     * enabled false.
     */
    public final Q.X_2 sending;
    /**
     * Selects the branch in f: 0 draws the card, and any other value wraps a new copy with id 0.
     */
    public final int $r8$classId;

    /**
     * Stores its arguments unchanged; the default branch of f calls it with id 0 and the same
     * states, so the wrapped card reads and writes the same data.
     */
    public GiftThankContent(l6.a_2 onClick, ReceivedGift gift, C6.c_2 scope, l6.c_2 onSent, q.c_2 offsetX, Q.X_2 sentTick, Q.X_2 message, Q.X_2 error, Q.X_2 sending, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.onClick = onClick;
        this.gift = gift;
        this.scope = scope;
        this.onSent = onSent;
        this.offsetX = offsetX;
        this.sentTick = sentTick;
        this.message = message;
        this.error = error;
        this.sending = sending;
    }

    /**
     * Both branches return the unit value X5.z_2.a, whatever they draw.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.$r8$classId) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // When the low two bits of the int equal 2 and composer.D() returns true, only
                // composer.Q() runs and nothing below is built. For example, 6 & 3 is 2, while 3 &
                // 3 is 3 and draws the card.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0.l_2 modifierBase = c0.l_2.t;
                    // fillModifier, with fraction 1.0F, is the base that the scrim color, the
                    // shape and the click are layered on.
                    c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0F);
                    long scrimColor = j0.v_2.c(0.6F, j0.v_2.b);
                    d1.d_2 rectangleShape = j0.q_2.a;
                    // The click flag false, two nulls, onClick and 7 build the scrim's click
                    // handler, and the result is wrapped twice by w.c_2 before it becomes the
                    // node's modifier.
                    c0.o_2 overlayModifier = w.c_2.h(w.c_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(fillModifier,
                            scrimColor, rectangleShape), false, null, null, onClick, 7)));
                    z0.F_2 overlayPolicy = w.n_2.e(c0.b_2.A, false);
                    // Every node block in this method follows the same steps in the same order. It
                    // reads composer.P as a key, takes composer.n() as locals and merges the
                    // modifier with c0.a_2.d. It then calls a0, then m(nodeFactory) when
                    // composer.O is true or j0() otherwise. Finally it writes the policy, locals,
                    // key and modifier through the B0.j_2 setters.
                    int overlayKey = composer.P;
                    Q.i0_2 overlayLocals = composer.n();
                    c0.o_2 overlayNodeModifier = c0.a_2.d(composer, overlayModifier);
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 policySetter = B0.j_2.f;
                    Q.d_2.Z(composer, overlayPolicy, policySetter);
                    B0.h_2 localsSetter = B0.j_2.e;
                    Q.d_2.Z(composer, overlayLocals, localsSetter);
                    B0.h_2 keySetter = B0.j_2.g;
                    // The key is written only when composer.O is true or m6.j_2.a returns false
                    // for composer.M() and the key; otherwise the stored key is left as it is.
                    if (composer.O || !m6.j_2.a(composer.M(), overlayKey)) {
                        p.a_2.m(overlayKey, composer, overlayKey, keySetter);
                    }
                    B0.h_2 modifierSetter = B0.j_2.d;
                    Q.d_2.Z(composer, overlayNodeModifier, modifierSetter);
                    c0.o_2 cardWidth = androidx.compose.foundation.layout.c_2.f(modifierBase, 1.0F);
                    c0.o_2 cardBackground = androidx.compose.foundation.a_2.b(cardWidth, AppStyles.colors().background, rectangleShape);
                    // The same 3 is used for both the card outline and the mascot outline.
                    float borderWidth = 3;
                    c0.o_2 cardOutlined = UiComponentsKt.outlined(cardBackground, borderWidth);
                    composer.W(-321133762);
                    // The card click action is made once: a ValueSupplier(9) is built and handed
                    // to composer.g0 only when composer.M() returns the empty object. Any other
                    // value is cast and used as it is.
                    Object cardAction = composer.M();
                    Object empty = Q.l_2.a;
                    if (cardAction == empty) {
                        cardAction = new ValueSupplier(9);
                        composer.g0(cardAction);
                    }
                    l6.a_2 cardClick = (l6.a_2) cardAction;
                    composer.q(false);
                    // The card takes its own clicks so that they do not reach the overlay.
                    c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(cardOutlined,
                            false, null, null, cardClick, 6), 20);
                    // The value 12 is used twice, for the card column and for the header row, both
                    // through w.i_2.g.
                    float spacing = 12;
                    w.f_2 cardArrangement = w.i_2.g(spacing);
                    c0.e_2 startAlignment = c0.b_2.F;
                    w.v_2 cardPolicy = w.t_2.a(cardArrangement, startAlignment, composer, 6);
                    int cardKey = composer.P;
                    Q.i0_2 cardLocals = composer.n();
                    c0.o_2 cardNodeModifier = c0.a_2.d(composer, cardModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, cardPolicy, policySetter);
                    Q.d_2.Z(composer, cardLocals, localsSetter);
                    if (composer.O || !m6.j_2.a(composer.M(), cardKey)) {
                        p.a_2.m(cardKey, composer, cardKey, keySetter);
                    }
                    Q.d_2.Z(composer, cardNodeModifier, modifierSetter);
                    composer.W(666199863);
                    c0.f_2 centerAlignment = c0.b_2.D;
                    // The header row takes the same 12 spacing and centerAlignment; 54 is passed
                    // as given.
                    w.f0_2 headerPolicy = w.e0_2.b(w.i_2.g(spacing), centerAlignment, composer, 54);
                    int headerKey = composer.P;
                    Q.i0_2 headerLocals = composer.n();
                    c0.o_2 headerNodeModifier = c0.a_2.d(composer, modifierBase);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, headerPolicy, policySetter);
                    Q.d_2.Z(composer, headerLocals, localsSetter);
                    if (composer.O || !m6.j_2.a(composer.M(), headerKey)) {
                        p.a_2.m(headerKey, composer, headerKey, keySetter);
                    }
                    Q.d_2.Z(composer, headerNodeModifier, modifierSetter);
                    w.h0_2 rowScope = w.h0_2.a;
                    // The 56 size goes through U4.a_2.v0 with the current float from offsetX, so
                    // each pass uses the value offsetX holds at that moment.
                    c0.o_2 mascotSize = U4.a_2.v0(androidx.compose.foundation.layout.c_2.m(modifierBase, 56),
                            ((Number) offsetX.d()).floatValue());
                    Q.X_2 sentState = sentTick;
                    // The value is -6.0F when sentTick is true and 0.0F otherwise; the mascot
                    // palette color and the outline of 3 are then layered on top.
                    c0.o_2 mascotModifier = UiComponentsKt.outlined(androidx.compose.foundation.a_2.b(t3.f_2.f0(mascotSize,
                            ((Boolean) sentState.getValue()).booleanValue() ? -6.0F : 0.0F),
                            AppStyles.mascotPalette().getMascotZero_0d7_KjU(), rectangleShape), borderWidth);
                    z0.F_2 mascotPolicy = w.n_2.e(c0.b_2.x, false);
                    int mascotKey = composer.P;
                    Q.i0_2 mascotLocals = composer.n();
                    c0.o_2 mascotNodeModifier = c0.a_2.d(composer, mascotModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, mascotPolicy, policySetter);
                    Q.d_2.Z(composer, mascotLocals, localsSetter);
                    if (composer.O || !m6.j_2.a(composer.M(), mascotKey)) {
                        p.a_2.m(mascotKey, composer, mascotKey, keySetter);
                    }
                    Q.d_2.Z(composer, mascotNodeModifier, modifierSetter);
                    // The string "remercier" and AppStyles.accent() are the only inputs that vary
                    // in this call; the trailing ints are passed as given.
                    app.mascot.MascotShareHelpers.mascot("remercier", null, null, AppStyles.accent(), false, false, 0L, 28, composer, 12582966,
                            116);
                    composer.q(true);
                    c0.o_2 textColumnModifier = rowScope.a(1.0F, true);
                    w.v_2 textColumnPolicy = w.t_2.a(w.i_2.c, startAlignment, composer, 0);
                    int textColumnKey = composer.P;
                    Q.i0_2 textColumnLocals = composer.n();
                    c0.o_2 textColumnNodeModifier = c0.a_2.d(composer, textColumnModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, textColumnPolicy, policySetter);
                    Q.d_2.Z(composer, textColumnLocals, localsSetter);
                    if (composer.O || !m6.j_2.a(composer.M(), textColumnKey)) {
                        p.a_2.m(textColumnKey, composer, textColumnKey, keySetter);
                    }
                    Q.d_2.Z(composer, textColumnNodeModifier, modifierSetter);
                    X5.j_2[] itemArgs = new X5.j_2[2];
                    X5.j_2[] titleArgs = new X5.j_2[1];
                    ReceivedGift gift = this.gift;
                    // fromName fills "prenom" in the title, the item line, the once line and the
                    // sent line alike.
                    String firstName = gift.fromName;
                    titleArgs[0] = new X5.j_2("prenom", firstName);
                    // Locale.ROOT keeps the uppercased title the same on every device locale;
                    // locale-aware uppercasing would, under a Turkish locale, turn i into a dotted
                    // capital.
                    String title = StringResources.get("gift.thank.title", titleArgs).toUpperCase(Locale.ROOT);
                    K0.G_2 titleStyle = TextStyles.heading(h3.a_2.B(24));
                    M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2,
                            0, null, titleStyle, composer, 0, 3072, 57338);
                    itemArgs[0] = new X5.j_2("prenom", firstName);
                    // The item line needs both names: "prenom" comes from fromName and "cadeau"
                    // from giftName.
                    itemArgs[1] = new X5.j_2("cadeau", gift.giftName);
                    String itemText = StringResources.get("gifts.received.item", itemArgs);
                    K0.G_2 itemStyle = TextStyles.text(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(itemText, null, AppStyles.colors().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, itemStyle, composer, 0, 3072, 57338);
                    composer.q(true);
                    composer.q(true);
                    composer.W(2099724782);
                    // The whole reply section is built only while sentTick is false; the else
                    // branch replaces it with a single text line.
                    if (!(Boolean) sentState.getValue()) {
                        composer.q(false);
                        c0.o_2 chipsModifier = app.modul0.helpers.C0_2.k(androidx.compose.foundation.layout.c_2.f(modifierBase, 1.0F), app.modul0.helpers.C0_2.s(composer));
                        w.f_2 chipSpacing = w.i_2.g(8);
                        c0.f_2 topAlignment = c0.b_2.C;
                        w.f0_2 chipsPolicy = w.e0_2.b(chipSpacing, topAlignment, composer, 6);
                        int chipsKey = composer.P;
                        Q.i0_2 chipsLocals = composer.n();
                        c0.o_2 chipsNodeModifier = c0.a_2.d(composer, chipsModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, chipsPolicy, policySetter);
                        Q.d_2.Z(composer, chipsLocals, localsSetter);
                        if (composer.O || !m6.j_2.a(composer.M(), chipsKey)) {
                            p.a_2.m(chipsKey, composer, chipsKey, keySetter);
                        }
                        Q.d_2.Z(composer, chipsNodeModifier, modifierSetter);
                        composer.W(-1110224320);
                        // One chip per suggested message, numbered 1 to 3.
                        r6.f_2 suggestionIndices = (r6.f_2) new r6.g(1, 3).iterator();
                        // Declared outside the loop and assigned before the exit test, so after
                        // the break it always holds the message state that the rest of the section
                        // reads.
                        Q.X_2 messageState;
                        while (true) {
                            boolean hasNext = suggestionIndices.v;
                            messageState = message;
                            if (!hasNext) {
                                break;
                            }
                            int index = suggestionIndices.a();
                            String suggestion = StringResources.get(b1.a_2.i("gift.thank.suggest.", index));
                            // selected comes from m6.j_2.a applied to the current message and this
                            // suggestion, and it is worked out again on every pass.
                            boolean selected = m6.j_2.a((String) messageState.getValue(), suggestion);
                            composer.W(-776603675);
                            // A new LabelAction is built when composer.g reports a change for the
                            // suggestion text or M() returns empty; otherwise the stored action is
                            // cast and reused. The 12 is passed as given.
                            boolean suggestionChanged = composer.g(suggestion);
                            Object selectAction = composer.M();
                            if (suggestionChanged || selectAction == empty) {
                                selectAction = new LabelAction(suggestion, messageState, 12);
                                composer.g0(selectAction);
                            }
                            l6.a_2 onSelect = (l6.a_2) selectAction;
                            composer.q(false);
                            UiComponentsKt.Chip(suggestion, selected, onSelect, composer, 0, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                        String value = (String) messageState.getValue();
                        composer.W(2099741669);
                        Object changeAction = composer.M();
                        // Unlike the chip actions, ValueSetter(7, messageState, false) is built
                        // only when M() returns empty; there is no change check on messageState.
                        if (changeAction == empty) {
                            changeAction = new ValueSetter(7, messageState, false);
                            composer.g0(changeAction);
                        }
                        l6.c_2 onValueChange = (l6.c_2) changeAction;
                        composer.q(false);
                        // The placeholder text comes from "gift.thank.placeholder"; 48 and 248 are
                        // passed as given.
                        TextFields.TextInput(value, onValueChange, StringResources.get("gift.thank.placeholder"), null, false, false, false, 0, composer,
                                48, 248);
                        w.f0_2 footerPolicy = w.e0_2.b(w.i_2.a, topAlignment, composer, 0);
                        int footerKey = composer.P;
                        Q.i0_2 footerLocals = composer.n();
                        c0.o_2 footerNodeModifier = c0.a_2.d(composer, modifierBase);
                        B0.i_2 footerFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(footerFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, footerPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, footerLocals, B0.j_2.e);
                        B0.h_2 footerKeySetter = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), footerKey)) {
                            p.a_2.m(footerKey, composer, footerKey, footerKeySetter);
                        }
                        Q.d_2.Z(composer, footerNodeModifier, B0.j_2.d);
                        // Left part of the footer row, drawn in the muted color at size 11 with
                        // the sender's first name.
                        String onceText = StringResources.get("gift.thank.once", new X5.j_2("prenom", firstName));
                        K0.G_2 onceStyle = TextStyles.text(h3.a_2.B(11), P0.y_2.x);
                        long mutedText = AppStyles.colors().mutedText;
                        M.g1_2.b(onceText, rowScope.a(1.0F, true), mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, onceStyle, composer, 0, 0, 65528);
                        X5.j_2[] countArgs = new X5.j_2[1];
                        // The counter shows the length of the draft: a message of "Thanks!" gives
                        // n = 7 for "gift.thank.count". String.length counts UTF-16 units, so an
                        // emoji can add 2.
                        Integer length = ((String) messageState.getValue()).length();
                        countArgs[0] = new X5.j_2("n", length);
                        String countText = StringResources.get("gift.thank.count", countArgs);
                        K0.G_2 countStyle = TextStyles.caption(h3.a_2.B(11), true);
                        M.g1_2.b(countText, null, AppStyles.colors().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, countStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        Q.X_2 errorState = error;
                        // A null error draws nothing, while any string, even an empty one, is
                        // drawn in AppStyles.errorColor at size 13.
                        String errorText = (String) errorState.getValue();
                        composer.W(2099756176);
                        if (errorText != null) {
                            K0.G_2 errorStyle = TextStyles.text(h3.a_2.B(13), P0.y_2.A);
                            M.g1_2.b(errorText, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        Q.X_2 sendingState = sending;
                        // While sending is true the label is the single ellipsis character instead
                        // of the "gift.thank.send" text.
                        String sendLabel = ((Boolean) sendingState.getValue()).booleanValue() ? "\u2026"
                                : StringResources.get("gift.thank.send");
                        ButtonStyle accentStyle = ButtonStyle.ACCENT;
                        // enabled is the negation of the same state, so the button gets enabled
                        // false for as long as sending is true.
                        boolean enabled = !(Boolean) sendingState.getValue();
                        composer.W(2099763912);
                        C6.c_2 scope = this.scope;
                        // The checks are joined with | rather than ||, so composer.i runs for both
                        // scope and gift and composer.g runs for onSent on every pass. No check is
                        // skipped because an earlier one already reported a change.
                        boolean instancesChanged = composer.i(scope) | composer.i(gift);
                        l6.c_2 onSent = this.onSent;
                        boolean sendChanged = instancesChanged | composer.g(onSent);
                        Object sendAction = composer.M();
                        if (sendChanged || sendAction == empty) {
                            // ActionRunner3 gets every state the send flow shares (message, error,
                            // sending and sentTick), plus scope, gift and onSent.
                            sendAction = new ActionRunner3(scope, messageState, errorState, sendingState, gift, onSent, sentState);
                            composer.g0(sendAction);
                        }
                        l6.a_2 onSend = (l6.a_2) sendAction;
                        composer.q(false);
                        // Only the label, the style, the enabled flag and onSend vary; 384 and 58
                        // are passed as given.
                        app.mascot.MascotShareHelpers.ActionButton(sendLabel, null, accentStyle, false, false, null, enabled, onSend, composer, 384, 58);
                        composer.q(false);
                    } else {
                        // Once sent, the confirmation uses "gift.thank.sent" with the sender's
                        // first name, at size 16 in the main text color.
                        String sentText = StringResources.get("gift.thank.sent", new X5.j_2("prenom", firstName));
                        K0.G_2 sentStyle = TextStyles.text(h3.a_2.B(16), P0.y_2.A);
                        M.g1_2.b(sentText, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, sentStyle, composer, 0, 0, 65530);
                        composer.q(false);
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Copies every field except $r8$classId into a new instance with id 0, so the
                    // wrapped card uses the same callbacks and states as this one.
                    Q.X_2 sentState = sentTick;
                    ReceivedGift gift = this.gift;
                    C6.c_2 scope = this.scope;
                    Q.X_2 errorState = error;
                    Q.X_2 sendingState = sending;
                    // Y.b_2.b gets the key 1990312728, the new instance and the composer, and its
                    // result becomes the content of the "thank" MascotOverlay.
                    CollectionScreen.MascotOverlay("thank", Y.b_2.b(1990312728, new GiftThankContent(onClick, gift, scope, this.onSent, offsetX, sentState, message, errorState, sendingState, 0), composer), composer,
                            54);
                }
                return unit;
            }
        }
    }
}
