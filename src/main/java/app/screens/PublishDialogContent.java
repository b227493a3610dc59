/*
 * Draws the body of a dialog that publishes or republishes a module to the public directory. It is
 * a full-width padded column holding a title, an explanation naming the module, a line about its
 * videos, a login warning, a rights certification checkbox, a rules notice, an optional
 * disclaimer, and the publish and cancel buttons. The certified, disclaimer and publishing states
 * belong to the caller and are read on each composition. The checkbox callback and the publish
 * handler are remembered across recompositions. Pressing publish runs PublishClickHandler with the
 * scope, the publishing and disclaimer states, and the onCertifyChanged and onDismiss callbacks.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.ui.AppStyles;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.PublishClickHandler;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;

import java.util.List;
import java.util.Locale;

public final class PublishDialogContent implements l6.e_2 {
    /**
     * Switches the title to the republish wording.
     */
    public final boolean republish;
    public final ModuleInstance module;
    public final List videos;
    /**
     * Consulted only when videos is empty: true shows the channel note, and false shows the
     * warning that the module can't be published.
     */
    public final boolean isChannel;
    public final boolean loggedIn;
    public final boolean canPublish;
    public final C6.c_2 scope;
    public final l6.c_2 onCertifyChanged;
    public final l6.a_2 onDismiss;
    /**
     * Holds a Boolean that the checkbox displays and that the remembered ValueSetter writes.
     */
    public final Q.X_2 certified;
    /**
     * Holds a nullable String that is shown as a warning line while it is non-null; it is also
     * handed to PublishClickHandler.
     */
    public final Q.X_2 disclaimer;
    /**
     * Holds a Boolean; while it is true, the publish button shows the in-progress label.
     */
    public final Q.X_2 publishing;

    public PublishDialogContent(boolean republish, ModuleInstance module, List videos, boolean isChannel, boolean loggedIn, boolean canPublish, C6.c_2 scope, l6.c_2 onCertifyChanged, l6.a_2 onDismiss, Q.X_2 certified, Q.X_2 disclaimer, Q.X_2 publishing) {
        this.republish = republish;
        this.module = module;
        this.videos = videos;
        this.isChannel = isChannel;
        this.loggedIn = loggedIn;
        this.canPublish = canPublish;
        this.scope = scope;
        this.onCertifyChanged = onCertifyChanged;
        this.onDismiss = onDismiss;
        this.certified = certified;
        this.disclaimer = disclaimer;
        this.publishing = publishing;
    }

    @Override
    public final Object f(Object composerValue, Object changedValue) {
        Q.p_2 composer = (Q.p_2) composerValue;
        // The whole body is skipped when the lowest two change bits equal 2 and the composer
        // allows skipping; composer.Q() then keeps the previous output.
        if ((((Number) changedValue).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            Q.f0_2 colors = AppStyles.appStyleState;
            c0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(MascotShareHelpers.brutalBlock(0.0F, 6, AppStyles.getPalette2().background, modifier), app.modul0.helpers.C0_2.s(composer)), 20);
            w.b_2 arrangement = w.i_2.a;
            // Measure policy for the children, built with a spacing of 12; the node it is set on
            // is closed by composer.q(true) at the end.
            w.v_2 measurePolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, contentModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            // A new node is created from the factory only while the composer is inserting; on
            // later passes the existing node is reused.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            // The composite key is written only on insertion or when the stored value differs, so
            // it is not rewritten on every recomposition.
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            String name;
            // Upper-casing with Locale.ROOT keeps the title independent of the device language,
            // for example of the Turkish rules for dotted and dotless i.
            m6.j_2.d(name = (this.republish ? "Republier dans l’annuaire" : "Publier dans l’annuaire").toUpperCase(Locale.ROOT), "toUpperCase(...)");
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.large(h3.a_2.B(26));
            M.g1_2.b(name, null, AppStyles.getTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65530);
            String intro = b1.a_2.n(new StringBuilder("Tout le monde pourra trouver « "), this.module.name,
                    " » dans Découvrir et l’ajouter. Tu pourras le dépublier à tout moment, sans le supprimer.");
            long introSize = h3.a_2.B(15);
            P0.y_2 weight = P0.y_2.x;
            K0.G_2 introStyle = TextStyles.style(introSize, weight);
            M.g1_2.b(intro, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    introStyle, composer, 0, 0, 65530);
            List videoList = this.videos;
            // Exactly one of three notes appears, and each branch opens its own group: video
            // previews when the list has entries, otherwise the channel note or the cannot-publish
            // warning.
            if (!videoList.isEmpty()) {
                composer.W(-1742833814);
                // The plural suffix is added only for more than one video: a size of 1 gives the
                // singular caption, and 3 gives the plural.
                ModuleScreens.VideoPreviewList(videoList, videoList.size() + " vidéo" + (videoList.size() > 1 ? "s" : "") + " seront visibles", null, composer, 0, 4);
                composer.q(false);
            } else if (this.isChannel) {
                composer.W(1806854894);
                K0.G_2 noteStyle = TextStyles.style(h3.a_2.B(13), weight);
                long noteColor = AppStyles.getPalette2().mutedText;
                M.g1_2.b("Ta chaîne partira dans l’annuaire dès que sa première vidéo sera en ligne.",
                        null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 65530);
                composer.q(false);
            } else {
                composer.W(1807014699);
                K0.G_2 noteStyle2 = TextStyles.style(h3.a_2.B(13), weight);
                M.g1_2.b("Ce module ne contient aucune vidéo pour l’instant : il ne peut pas être publié.",
                        null, AppStyles.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle2,
                        composer, 6, 0, 65530);
                composer.q(false);
            }
            // The group is opened even when the user is logged in, so the group structure is the
            // same in both cases.
            composer.W(-1742819217);
            if (!this.loggedIn) {
                K0.G_2 loginStyle = TextStyles.style(h3.a_2.B(13), weight);
                M.g1_2.b("Connecte-toi à ton compte Zentra pour publier un module.", null, AppStyles.warningColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loginStyle, composer, 6, 0, 65530);
            }
            composer.q(false);
            Q.X_2 certifiedState = this.certified;
            boolean isCertified = (Boolean) certifiedState.getValue();
            composer.W(-1742810111);
            Object remembered = composer.M();
            Object emptyMarker = Q.l_2.a;
            // The checkbox callback is built once and reused; the only state it captures is
            // certified.
            if (remembered == emptyMarker) {
                remembered = new ValueSetter(4, certifiedState, false);
                composer.g0(remembered);
            }
            l6.c_2 onCheckedChange = (l6.c_2) remembered;
            composer.q(false);
            UiComponentsKt.CheckboxRow(3078, 4, composer,
                    "Je certifie détenir les droits sur les contenus de ce module (ou qu’ils sont libres de droits) et qu’ils sont légaux",
                    null, onCheckedChange, isCertified);
            K0.G_2 rulesStyle = TextStyles.style(h3.a_2.B(12), weight);
            long rulesColor = AppStyles.getPalette2().mutedText;
            M.g1_2.b("Les règles sont dans les Conditions d’utilisation, partie « Contenus et droits des tiers ». Un module signalé peut être retiré.",
                    null, rulesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rulesStyle, composer, 6, 0, 65530);
            Q.X_2 disclaimerState = this.disclaimer;
            String disclaimerValue = (String) disclaimerState.getValue();
            composer.W(-1742801712);
            // The disclaimer line appears only while that state holds a non-null value.
            if (disclaimerValue != null) {
                K0.G_2 disclaimerStyle = TextStyles.style(h3.a_2.B(13), weight);
                M.g1_2.b(disclaimerValue, null, AppStyles.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, disclaimerStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 4));
            Q.X_2 publishingState = this.publishing;
            // Derived on each composition from publishing, so the label follows the state without
            // a remembered copy.
            String buttonLabel = ((Boolean) publishingState.getValue()).booleanValue() ? "Publication…" : "Publier";
            ButtonStyle accent = ButtonStyle.ACCENT;
            composer.W(-1742794061);
            C6.c_2 coroutineScope = this.scope;
            // The click handler is rebuilt when scope, onCertifyChanged or onDismiss changes; the
            // two states it also captures are not part of this check.
            boolean scopeChanged = composer.i(coroutineScope);
            l6.c_2 callback = this.onCertifyChanged;
            boolean callbackChanged = scopeChanged | composer.i(callback);
            l6.a_2 dismiss = this.onDismiss;
            boolean anyChanged = callbackChanged | composer.g(dismiss);
            Object remembered2 = composer.M();
            if (anyChanged || remembered2 == emptyMarker) {
                remembered2 = new PublishClickHandler(coroutineScope, publishingState, callback, dismiss, disclaimerState);
                composer.g0(remembered2);
            }
            l6.a_2 onPublishClick = (l6.a_2) remembered2;
            composer.q(false);
            // canPublish fills the argument position where the cancel button below passes false.
            MascotShareHelpers.ActionButton(buttonLabel, null, accent, false, false, null, this.canPublish, onPublishClick, composer, 384, 58);
            // Cancel calls onDismiss directly, the same callback the publish handler receives.
            MascotShareHelpers.ActionButton("Annuler", null, ButtonStyle.MORE, false, false, null, false, dismiss, composer, 390, 122);
            // Closes the column node opened above with q(true).
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }
}
