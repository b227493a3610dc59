/*
 * Renders one of eight composable bodies through the three-argument callback d(), and the
 * constructor that was called decides which one. Each constructor sets `kind` to a fixed value
 * from 0 to 7 and packs its arguments into seven generic Object fields, and what those fields hold
 * changes from kind to kind. d() copies the fields into locals and casts them as the chosen branch
 * needs. The bodies are: visibility cards (0), a module member row (1), a module page with tabs
 * (2), a review sheet (3), a comments sheet (4), a save link (5), a spending-limits page (6) and a
 * supporters credits screen (7). Click handlers are built as action objects and cached through the
 * composer, keyed on some of the captured values.
 */
package app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.TextUtils2;
import app.api.MemberRole;
import app.api.ModuleMember;
import app.api.SchoolModule;
import app.api.StringResources;
import app.mascot.AvatarComposables;
import app.mascot.ButtonStyle;
import app.mascot.UiComponentsKt;
import app.mascot.LabelAction;
import app.mascot.LaunchRequest;
import app.mascot.MascotShareHelpers;
import app.mascot.ModuleScreenLambda;
import app.mascot.ScreenStack;
// SetStateAction = app.mascot.LabelAction (kind 4: the tab chip sets the tab key)
import app.mascot.TextStyles;
import app.modul0.lib.Account;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;

public final class FilmContent implements l6.f_2 {
    // Selects which composable body d() renders; the captured values below depend on it.
    public final int kind;
    /**
     * The seven payload fields are typed Object and reused by every kind with unrelated meanings,
     * so neither the field names nor the constructor parameter names describe what is stored. This
     * one holds a C6.c_2 for kinds 0 to 6, but the supporter List for kind 7. Read the matching
     * branch of d() before changing any constructor's assignments.
     */
    public final Object onSave;
    /**
     * Holds a String in kinds 0, 2, 3, 4, 6 and 7; kinds 3 and 7 quote it as the film title. It
     * holds the ScreenStack in kind 5 and the displayed ModuleMember in kind 1.
     */
    public final Object name;
    /**
     * Holds a state value read through getValue() in kinds 0 to 6. In kind 3 that value is the
     * review draft, in kind 4 the comment list, in kind 6 the limits object and in kind 2 the
     * error text. In kind 7 it is a q.c_2 whose d() result scales the credits offset.
     */
    public final Object comment;
    /**
     * Holds the error-text holder in kinds 3, 4 and 6 and the selected-tab key holder in kind 2.
     * In kind 7 it is the l6.a_2 run by the Soutenir button. Kinds 0, 1 and 5 only forward it to
     * the action or content they build.
     */
    public final Object message;
    /**
     * Holds the saving flag in kind 3, the comment draft in kind 4 and the busy flag in kind 6.
     * Kind 2 passes it to TabContent, and in kind 7 it is the l6.a_2 run by the Passer button.
     */
    public final Object sending;
    /**
     * Holds the nullable SchoolModule in kind 2, the viewer's MemberRole in kind 1 and the l6.e_2
     * submit callback in kind 3. It is a String in kinds 0 and 4, the notice-text holder in kind
     * 6, and the optional play-button label in kind 7.
     */
    public final Object data;
    /**
     * Holds the SchoolModule in kind 1, the f.i_2 launcher in kind 2, the close callback in kind
     * 3, the sending flag in kind 4 and the parent-mode flag in kind 6. In kind 0 it is an l6.c_2
     * handed to SelectorContent, and in kind 7 it is the play callback, which may be null.
     */
    public final Object loading;

    /**
     * Kind 5. Only `stack` and `msg` are read directly, as cache keys. The five holders are handed
     * on unread to ActionRunner3 when the save click handler is first built or rebuilt.
     */
    public FilmContent(ScreenStack stack, C6.c_2 msg, Q.X_2 busy, Q.X_2 err, Q.X_2 data, Q.X_2 silResult, Q.X_2 label) {
        this.kind = 5;
        LibraryStore store = LibraryStore.INSTANCE;
        this.onSave = msg;
        this.name = stack;
        this.comment = busy;
        this.message = err;
        this.sending = data;
        this.data = silResult;
        this.loading = label;
    }

    /**
     * Kind 6, the limits page. `id` becomes the text passed to SetLimitAction and
     * LoginSubmitAction. The five holders act as limits, error, busy, notice and parent-mode
     * state, in the order in which they are assigned below.
     */
    public FilmContent(C6.c_2 data, Q.X_2 activeTab, Q.X_2 showEnd, Q.X_2 err, Q.X_2 done, Q.X_2 working, String id) {
        this.kind = 6;
        this.onSave = data;
        this.name = id;
        this.comment = activeTab;
        this.message = showEnd;
        this.sending = err;
        this.data = done;
        this.loading = working;
    }

    /**
     * Kind 1, one member row. `member` is the person shown, `role` is the viewer's own role used
     * to decide whether the role editor appears, and `module` supplies the role wording. The three
     * holders are forwarded to the role-change action.
     */
    public FilmContent(C6.c_2 coroutineScope, Q.X_2 rating, Q.X_2 showReactions, Q.X_2 reaction, MemberRole role, ModuleMember member, SchoolModule module) {
        this.kind = 1;
        this.name = member;
        this.data = role;
        this.loading = module;
        this.onSave = coroutineScope;
        this.comment = rating;
        this.message = showReactions;
        this.sending = reaction;
    }

    /**
     * Kind 4, the comments sheet. `scope` is the text given to the list content, `member` is the
     * text used as a key for both the list and the send action, and the holders act as comment
     * list, error, draft and sending flag.
     */
    public FilmContent(String scope, C6.c_2 id, String member, Q.X_2 reportOpen, Q.X_2 name, Q.X_2 reportSubmitting, Q.X_2 reportSent) {
        this.kind = 4;
        LibraryStore store = LibraryStore.INSTANCE;
        this.name = scope;
        this.onSave = id;
        this.data = member;
        this.comment = reportOpen;
        this.message = name;
        this.sending = reportSubmitting;
        this.loading = reportSent;
    }

    /**
     * Kind 3, the review sheet. `scope` is the film title quoted in the subtitle, `module` is the
     * submit callback, `loading` is the close callback, and the three holders act as draft, error
     * and saving flag.
     */
    public FilmContent(String scope, C6.c_2 school, l6.e_2 module, l6.a_2 loading, Q.X_2 moduleKey, Q.X_2 message, Q.X_2 id) {
        this.kind = 3;
        this.name = scope;
        this.onSave = school;
        this.data = module;
        this.loading = loading;
        this.comment = moduleKey;
        this.message = message;
        this.sending = id;
    }

    /**
     * Kind 0. Every argument is passed on unread to SelectorContent, and d() only decides the
     * layout of the cards it produces.
     */
    public FilmContent(String school, String module, C6.c_2 id, Q.X_2 moduleKey, l6.c_2 load, Q.X_2 reportDraft, Q.X_2 reportSubmitting) {
        this.kind = 0;
        LibraryStore store = LibraryStore.INSTANCE;
        this.name = school;
        this.data = module;
        this.onSave = id;
        this.comment = moduleKey;
        this.loading = load;
        this.message = reportDraft;
        this.sending = reportSubmitting;
    }

    /**
     * Kind 7, the supporters credits. `list` holds the supporter names, `f` drives the vertical
     * offset, `username` is the film title, and the three l6.a_2 values are the Soutenir, Passer
     * and play clicks. `list2` is the play label; the play button is shown only when it and the
     * play callback are both non-null.
     */
    public FilmContent(List list, q.c_2 f, String username, l6.a_2 isOwnProfile, l6.a_2 isAdmin, l6.a_2 currentScreen, String list2) {
        this.kind = 7;
        this.onSave = list;
        this.comment = f;
        this.name = username;
        this.message = isOwnProfile;
        this.sending = isAdmin;
        this.loading = currentScreen;
        this.data = list2;
    }

    /**
     * Kind 2, the module page. A null `school` makes d() show either an error state or a spinner
     * instead of the page. `module` holds the error text and `moduleOverrides` holds the selected
     * tab key.
     */
    public FilmContent(SchoolModule school, Q.X_2 module, f.i_2 app, Q.X_2 moduleOverrides, C6.c_2 loadedOverrides, String scope, Q.X_2 onManage) {
        this.kind = 2;
        this.data = school;
        this.comment = module;
        this.loading = app;
        this.message = moduleOverrides;
        this.onSave = loadedOverrides;
        this.name = scope;
        this.sending = onManage;
    }

    /**
     * Draws the review sheet: a title, a subtitle quoting the film title, a draft field, an
     * optional error line and a save button. Both the button label and its enabled flag come from
     * the saving holder, so while a save is running the label is an ellipsis and the same boolean
     * is passed as false.
     */
    private final Object renderSheet(Object scopeArg, Object composerArg, Object changedArg) {
        w.w_2 sheetScope = (w.w_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(sheetScope, "$this$ModalBottomSheet");
        // When the changed flags have only bit 0x10 of the 0x11 pair set and composer.D() is true,
        // the body is not drawn and composer.Q() is called instead. For example, changed = 16 can
        // take this path, while changed = 0 or 17 always draws.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            // The composer calls from here to the Q.d_2.Z on the materialized modifier repeat for
            // every layout node in this class. Each block passes, in this order, the measure
            // policy (B0.j_2.f), the local map (e), the key hash (g, only when composer.O is set
            // or the stored hash differs), and the materialized modifier (d).
            c0.o_2 columnModifier = w.c_2.h(w.c_2.j(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(c0.l_2.t,
                    1.0F), 22)));
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(14), c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = TextStyles.title(h3.a_2.B(24));
            Q.f0_2 theme = AppStyles.localTheme;
            M.g1_2.b("DESCRIPTION", null, AppStyles.foreground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 6, 0, 65530);
            // The `name` field holds the film title here. It is wrapped in French guillemets, so a
            // title T gives "Ce que tu as pensé de « T »."
            String subtitle = b1.a_2.n(new StringBuilder("Ce que tu as pens\u00e9 de \u00ab "), (String) name, " \u00bb.");
            long bodySize = h3.a_2.B(14);
            P0.y_2 medium = P0.y_2.x;
            K0.G_2 subtitleStyle = TextStyles.body(bodySize, medium);
            M.g1_2.b(subtitle, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            Q.X_2 draftState = (Q.X_2) comment;
            String draftText = (String) draftState.getValue();
            // The draft setter is stored once and reused: it is created only when the slot read
            // returns the `empty` sentinel, and unlike the save action it has no change keys.
            composer.W(1679965794);
            Object rememberedSetter = composer.M();
            Object empty = Q.l_2.a;
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(16, draftState);
                composer.g0(rememberedSetter);
            }
            l6.c_2 onDraftChange = (l6.c_2) rememberedSetter;
            composer.q(false);
            UiComponentsKt.textField(draftText, onDraftChange, "Ton avis\u2026", null, false, false, false, 0, composer, 1573296, 184);
            Q.X_2 errorState = (Q.X_2) message;
            String error = (String) errorState.getValue();
            composer.W(1679968427);
            if (error != null) {
                K0.G_2 errorStyle = TextStyles.body(h3.a_2.B(13), medium);
                M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            Q.X_2 savingState = (Q.X_2) sending;
            // The label shows an ellipsis while the saving flag is true and "Enregistrer"
            // otherwise. The flag is read again for `enabled`, so both values come from the same
            // holder in this pass.
            String buttonLabel = ((Boolean) savingState.getValue()).booleanValue() ? "\u2026" : "Enregistrer";
            ButtonStyle accent = ButtonStyle.ACCENT;
            boolean enabled = !(Boolean) savingState.getValue();
            // The save action is rebuilt when scope, submit or onClose report a change, or when
            // nothing is cached yet. It also captures the saving, error and draft holders; those
            // are not keys, so replacing them alone keeps the old action.
            composer.W(1679974229);
            C6.c_2 scope = (C6.c_2) onSave;
            boolean scopeChanged = composer.i(scope);
            l6.e_2 submit = (l6.e_2) data;
            boolean submitChanged = scopeChanged | composer.i(submit);
            l6.a_2 onClose = (l6.a_2) loading;
            // The non-short-circuit `|` makes every key check run on each pass, even after an
            // earlier one has reported a change.
            boolean anyChanged = submitChanged | composer.g(onClose);
            Object rememberedSave = composer.M();
            if (anyChanged || rememberedSave == empty) {
                SaveReviewAction action = new SaveReviewAction(scope, savingState, errorState, submit, onClose, draftState);
                composer.g0(action);
                rememberedSave = action;
            }
            l6.a_2 onSaveClick = (l6.a_2) rememberedSave;
            composer.q(false);
            MascotShareHelpers.button(buttonLabel, null, accent, false, false, null, enabled, onSaveClick, composer, 384, 58);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Draws the comments sheet: a counted title, a weighted comment list, an optional error line,
     * and a row with the current profile's avatar, a draft field and a round send control. The
     * send control shows a spinner while the sending flag is true and a paper-plane symbol
     * otherwise.
     */
    private final Object renderComposer(Object scopeArg, Object composerArg, Object changedArg) {
        w.w_2 sheetScope = (w.w_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(sheetScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 columnModifier = w.c_2.h(w.c_2.j(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    1.0F), 320, 0.0F, 2)));
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            // The comment list may be null. In that case the count prefix is an empty string and
            // no plural S is added.
            Q.X_2 commentsState = (Q.X_2) comment;
            List comments = (List) commentsState.getValue();
            Object count = comments != null ? Integer.valueOf(comments.size()) : "";
            List commentsForPlural = (List) commentsState.getValue();
            // The S is added only for more than one comment. 3 comments give "3 COMMENTAIRES", 1
            // gives "1 COMMENTAIRE", and 0 gives "0 COMMENTAIRE". A null list produces "
            // COMMENTAIRE" before u6.p_2.l0 is applied.
            String plural = (commentsForPlural != null ? commentsForPlural.size() : 0) > 1 ? "S" : "";
            String title = u6.p_2.l0(count + " COMMENTAIRE" + plural).toString();
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = TextStyles.title(h3.a_2.B(24));
            Q.f0_2 theme = AppStyles.localTheme;
            long titleColor = AppStyles.foreground();
            float horizontalPadding = 20;
            M.g1_2.b(title, androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 6), titleColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The list gets a LayoutWeightElement with weight 1.0 and fill set to false. Only the
            // list carries a weight among the column's children; the title, error line and input
            // row do not.
            c0.o_2 listModifier = androidx.compose.foundation.layout.c_2.j(fullWidth.j(new LayoutWeightElement(u4.G_2.e(1.0F,
                    Float.MAX_VALUE), false)), 0.0F, 460, 1);
            float verticalPadding = 8;
            w.a0_2 listPadding = new w.a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            float spacing = 16;
            w.f_2 listArrangement = w.i_2.g(spacing);
            // The list content lambda is rebuilt when the store, the two texts or the scope report
            // a change. The comment list and error holders are captured without being keys.
            composer.W(-1085459852);
            LibraryStore store = LibraryStore.INSTANCE;
            boolean storeChanged = composer.i(store);
            String nameText = (String) name;
            boolean nameChanged = storeChanged | composer.g(nameText);
            C6.c_2 scope = (C6.c_2) onSave;
            boolean scopeChanged = nameChanged | composer.i(scope);
            String dataText = (String) data;
            boolean listChanged = scopeChanged | composer.g(dataText);
            Object rememberedContent = composer.M();
            Object empty = Q.l_2.a;
            Q.X_2 errorState = (Q.X_2) message;
            if (listChanged || rememberedContent == empty) {
                rememberedContent = new ScreenContentLambda(scope, commentsState, errorState, nameText, dataText);
                composer.g0(rememberedContent);
            }
            l6.c_2 listContent = (l6.c_2) rememberedContent;
            composer.q(false);
            s.g.a(listModifier, null, listPadding, false, listArrangement, null, null, false, listContent, composer, 24960, 234);
            String error = (String) errorState.getValue();
            composer.W(-1085391980);
            if (error != null) {
                K0.G_2 errorStyle = TextStyles.body(h3.a_2.B(13), P0.y_2.x);
                long errorColor = AppStyles.errorColor;
                c0.o_2 errorModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 0.0F, 2);
                M.g1_2.b(error, errorModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48,
                        0, 65528);
            }
            composer.q(false);
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), spacing);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            Q.i0_2 rowLocalMap = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // The avatar is drawn only when LibraryStore reports a current profile. Without one,
            // the row holds just the draft field and the send control.
            Profile profile = LibraryStore.currentProfile();
            composer.W(-550040004);
            if (profile != null) {
                c0.o_2 avatarModifier = MascotShareHelpers.border(modifierCompanion, 2);
                AvatarComposables.AvatarCircle(profile.avatar, 34, avatarModifier, composer, 48, 0);
            }
            composer.q(false);
            c0.o_2 fieldModifier = rowScope.a(1.0F, true);
            z0.F_2 fieldPolicy = w.n_2.e(c0.b_2.t, false);
            int fieldKeyHash = composer.P;
            Q.i0_2 fieldLocalMap = composer.n();
            c0.o_2 fieldMaterialized = c0.a_2.d(composer, fieldModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, fieldPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, fieldLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), fieldKeyHash)) {
                p.a_2.m(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, fieldMaterialized, setModifier);
            Q.X_2 draftState = (Q.X_2) sending;
            String draftText = (String) draftState.getValue();
            // The comment draft setter is cached once with no keys, exactly as in the review
            // sheet, and uses StateSetter variant 17 instead of 16.
            composer.W(997687956);
            Object rememberedSetter = composer.M();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(17, draftState);
                composer.g0(rememberedSetter);
            }
            l6.c_2 onDraftChange = (l6.c_2) rememberedSetter;
            composer.q(false);
            UiComponentsKt.textField(draftText, onDraftChange, "Ajouter un commentaire\u2026", null, false, false, false, 0, composer, 1573296, 184);
            composer.q(true);
            // `blank` is the result of u6.p_2.L on the current draft. It sets three things: the
            // send circle's background (surface when true, accent when false), whether the circle
            // is clickable, and the symbol colour.
            boolean blank = u6.p_2.L((String) draftState.getValue());
            c0.o_2 sendModifier = MascotShareHelpers.border(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 44),
                    blank ? AppStyles.colors().surface : AppStyles.colors().accent, j0.q_2.a), 3);
            Q.X_2 sendingState = (Q.X_2) loading;
            // Sending requires both a non-blank draft and no send in progress. For example, a
            // non-blank draft with the flag false makes the circle clickable, and the same draft
            // with the flag true does not.
            boolean canSend = !blank && !(Boolean) sendingState.getValue();
            composer.W(-550026978);
            // The send action is keyed on scope, store and the data text. The sending, error,
            // draft and comment list holders are captured but are not keys.
            boolean sendChanged = composer.i(scope) | composer.i(store) | composer.g(dataText);
            Object rememberedSend = composer.M();
            if (sendChanged || rememberedSend == empty) {
                rememberedSend = new SendCommentAction(scope, sendingState, errorState, dataText, draftState, commentsState);
                composer.g0(rememberedSend);
            }
            l6.a_2 onSend = (l6.a_2) rememberedSend;
            composer.q(false);
            c0.o_2 clickableSend = androidx.compose.foundation.a_2.f(sendModifier, canSend, null, null, onSend, 6);
            z0.F_2 sendPolicy = w.n_2.e(c0.b_2.x, false);
            int sendKeyHash = composer.P;
            Q.i0_2 sendLocalMap = composer.n();
            c0.o_2 sendMaterialized = c0.a_2.d(composer, clickableSend);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, sendPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, sendLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), sendKeyHash)) {
                p.a_2.m(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, sendMaterialized, setModifier);
            // While sending is true, the spinner replaces the paper-plane symbol inside the same
            // circle. The circle's size and border stay the same.
            if ((Boolean) sendingState.getValue()) {
                composer.W(997714328);
                MascotShareHelpers.spinner(18, true, composer, 54, 0);
                composer.q(false);
            } else {
                composer.W(864408841);
                long iconColor = blank ? AppStyles.foreground() : AppStyles.onAccent();
                MascotShareHelpers.symbol("paperplane.fill", "Envoyer", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), iconColor, false, composer,
                        438, 16);
                composer.q(false);
            }
            P2.a_2.r(composer, true, true, true);
        }
        return X5.z_2.a;
    }

    /**
     * Draws the spending-limits page. Under an intro line it chooses one of four states. With no
     * cloud account id it shows a sign-in message. With no limits and no error it shows a spinner.
     * With limits it shows a card and the choice controls. Otherwise, when limits are absent but
     * an error is set, nothing is added there. The notice and error lines are drawn after the
     * chosen state, so both can appear together.
     */
    private final Object renderLimits(Object scopeArg, Object composerArg, Object changedArg) {
        w.w_2 pageScope = (w.w_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(pageScope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            float padding = 16;
            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, padding);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 columnSpacing = w.i_2.g(14);
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, start, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            X5.o_2 bundle = StringResources.strings;
            String intro = StringResources.get("limits.sub");
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 introStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.x);
            Q.f0_2 theme = AppStyles.localTheme;
            M.g1_2.b(intro, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    introStyle, composer, 0, 0, 65530);
            Q.X_2 limitsState = (Q.X_2) comment;
            L6.z_2 limits = (L6.z_2) limitsState.getValue();
            LibraryStore store = LibraryStore.INSTANCE;
            Account account = LibraryStore.currentAccount();
            List choices = null;
            // The id is null both when there is no current account and when the account has no
            // cloudId. Either case leads to the sign-in message, even if limits have already
            // loaded.
            String cloudUserId = account != null ? account.cloudId : null;
            Q.X_2 errorState = (Q.X_2) message;
            Q.X_2 noticeState = (Q.X_2) data;
            if (cloudUserId == null) {
                composer.W(-577083163);
                String signIn = StringResources.get("seance.signin");
                K0.G_2 signInStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                M.g1_2.b(signIn, null, AppStyles.foreground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, signInStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else if (limits == null && (String) errorState.getValue() == null) {
                composer.W(-1126989607);
                c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
                        30);
                z0.F_2 loadingPolicy = w.n_2.e(c0.b_2.x, false);
                int loadingKeyHash = composer.P;
                Q.i0_2 loadingLocalMap = composer.n();
                c0.o_2 loadingMaterialized = c0.a_2.d(composer, loadingModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, loadingPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, loadingLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), loadingKeyHash)) {
                    p.a_2.m(loadingKeyHash, composer, loadingKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, loadingMaterialized, setModifier);
                MascotShareHelpers.spinner(0.0F, false, composer, 0, 3);
                composer.q(true);
                composer.q(false);
            } else if (limits != null) {
                composer.W(-576749789);
                // `monthly` may be null, meaning no ceiling is set. A missing "minor" entry counts
                // as false, which later makes `adult` true.
                Double monthly = TextUtils2.getDouble(limits, "monthlyEuros");
                Boolean minorValue = TextUtils2.getBoolean(limits, "minor");
                boolean minor;
                if (minorValue != null) {
                    minor = minorValue;
                } else {
                    minor = false;
                }
                c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.border(androidx.compose.foundation.a_2.b(MascotShareHelpers.shadow(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                        1.0F), 5), AppStyles.palette().getMascotZero_0d7_KjU(), j0.q_2.a), 3), padding);
                w.v_2 cardPolicy = w.t_2.a(w.i_2.g(6), start, composer, 6);
                int cardKeyHash = composer.P;
                Q.i0_2 cardLocalMap = composer.n();
                c0.o_2 cardMaterialized = c0.a_2.d(composer, cardModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, cardPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, cardLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), cardKeyHash)) {
                    p.a_2.m(cardKeyHash, composer, cardKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, cardMaterialized, setModifier);
                String limitText;
                // Without a monthly amount the card uses "limits.none". Otherwise "limits.value"
                // is filled with `n` set to the amount formatted by ComposeSections.formatEuros.
                if (monthly == null) {
                    limitText = StringResources.get("limits.none");
                } else {
                    X5.j_2[] args = new X5.j_2[1];
                    String amount = ComposeSections.formatEuros(monthly);
                    args[0] = new X5.j_2("n", amount);
                    limitText = StringResources.get("limits.value", args);
                }
                // Uppercasing with Locale.ROOT keeps the result independent of the device
                // language, for example avoiding the Turkish dotted and dotless i mapping.
                String limitUpper = limitText.toUpperCase(Locale.ROOT);
                m6.j_2.d(limitUpper, "toUpperCase(...)");
                K0.G_2 limitStyle = TextStyles.title(h3.a_2.B(34));
                M.g1_2.b(limitUpper, null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, limitStyle, composer, 0, 0, 65530);
                Double spentValue = TextUtils2.getDouble(limits, "spentEuros");
                // A missing spentEuros is shown as the formatting of 0.0. With a ceiling the text
                // uses "limits.spent" with `n` and `plafond`; without one it uses
                // "limits.spent.none" with `n` only.
                String spent = ComposeSections.formatEuros(spentValue != null ? spentValue.doubleValue() : 0.0);
                String spentText;
                if (monthly == null) {
                    spentText = StringResources.get("limits.spent.none", new X5.j_2("n", spent));
                } else {
                    X5.j_2[] args = new X5.j_2[2];
                    args[0] = new X5.j_2("n", spent);
                    String ceiling = ComposeSections.formatEuros(monthly);
                    args[1] = new X5.j_2("plafond", ceiling);
                    spentText = StringResources.get("limits.spent", args);
                }
                K0.G_2 spentStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                M.g1_2.b(spentText, null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, spentStyle, composer, 0, 0, 65530);
                // resetsAt is read as a double and cast to long before Date(long), so it is
                // treated as milliseconds since the epoch, with any fraction dropped. It is
                // formatted as day and month name in French, in the Europe/Paris zone. The line is
                // omitted when the value is missing.
                Number resetsAt = TextUtils2.getDouble(limits, "resetsAt");
                composer.W(-406871605);
                if (resetsAt != null) {
                    X5.j_2[] args = new X5.j_2[1];
                    double resetTime = resetsAt.doubleValue();
                    DateFormat format = new SimpleDateFormat("d MMMM", Locale.FRENCH);
                    format.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                    String date = format.format(new Date((long) resetTime));
                    args[0] = new X5.j_2("date", date);
                    String resetText = StringResources.get("limits.resets", args);
                    K0.G_2 resetStyle = TextStyles.body(h3.a_2.B(12), P0.y_2.z);
                    long resetColor = j0.v_2.c(0.8F, AppStyles.onAccent());
                    M.g1_2.b(resetText, null, resetColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resetStyle, composer, 0,
                            0, 65530);
                }
                composer.q(false);
                composer.q(true);
                // Only an L6.e_2 element under "choices" is parsed. Each entry must be an L6.E_2
                // whose c() text u6.v_2.l turns into a Double, which is then truncated by the int
                // cast. Entries that fail are skipped. For example, if the numbers 5, 12.9 and a
                // non-numeric entry come in, the result is [5, 12].
                L6.n_2 choicesElement = (L6.n_2) limits.get("choices");
                if (choicesElement != null) {
                    L6.e_2 choicesArray;
                    if (choicesElement instanceof L6.e_2) {
                        choicesArray = (L6.e_2) choicesElement;
                    } else {
                        choicesArray = null;
                    }
                    if (choicesArray != null) {
                        ArrayList parsedChoices = new ArrayList<>();
                        for (L6.n_2 element : (List<L6.n_2>) choicesArray.t) {
                            L6.E_2 primitive;
                            if (element instanceof L6.E_2) {
                                primitive = (L6.E_2) element;
                            } else {
                                primitive = null;
                            }
                            String content;
                            Double number;
                            Integer amount;
                            if (primitive != null && (content = primitive.c()) != null && (number = u6.v_2.l(content)) != null) {
                                amount = (int) number.doubleValue();
                            } else {
                                amount = null;
                            }
                            if (amount != null) {
                                parsedChoices.add(amount);
                            }
                        }
                        choices = parsedChoices;
                    }
                    // The defaults apply only when the element exists but is not an L6.e_2. If it
                    // is an L6.e_2 whose entries all fail to parse, the list stays empty and the
                    // defaults are not used.
                    if (choices == null) {
                        choices = Y5.m_2.n0(new Integer[]{0, 5, 10, 20, 50, 100});
                    }
                } else {
                    // When there is no "choices" entry at all, the same default amounts 0, 5, 10,
                    // 20, 50 and 100 are used.
                    choices = Y5.m_2.n0(new Integer[]{0, 5, 10, 20, 50, 100});
                }
                // Editing is allowed only when canEdit is exactly Boolean.TRUE. A missing value or
                // false both fall to the minor or empty branches.
                boolean canEdit = m6.j_2.a(TextUtils2.getBoolean(limits, "canEdit"), Boolean.TRUE);
                Object empty = Q.l_2.a;
                C6.c_2 scope = (C6.c_2) onSave;
                String nameText = (String) name;
                Q.X_2 busyState = (Q.X_2) sending;
                Q.X_2 parentState = (Q.X_2) loading;
                // With canEdit the user picks an amount directly, with `adult` passed as the
                // negation of minor and `idle` as the negation of busy. A minor without edit
                // rights gets the default-limit text and the parent flow. Anyone else gets no
                // controls.
                if (canEdit) {
                    composer.W(-575283458);
                    X5.o_2 chooseBundle = StringResources.strings;
                    String chooseText = StringResources.get("limits.choose").toUpperCase(Locale.ROOT);
                    m6.j_2.d(chooseText, "toUpperCase(...)");
                    P0.q_2 chooseFontFamily = TextStyles.smallStyle;
                    K0.G_2 chooseStyle = TextStyles.label(h3.a_2.B(12), true);
                    Q.f0_2 chooseTheme = AppStyles.localTheme;
                    M.g1_2.b(chooseText, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, chooseStyle, composer, 0, 0, 65530);
                    boolean adult = !minor;
                    boolean idle = !(Boolean) busyState.getValue();
                    composer.W(-1126929049);
                    boolean keysChanged = composer.i(scope) | composer.g(nameText);
                    Object rememberedChoice = composer.M();
                    // SetLimitAction is rebuilt only when the scope or the name text changes. It
                    // captures every holder it may update: busy, error, notice, limits and
                    // parent-mode.
                    if (keysChanged || rememberedChoice == empty) {
                        SetLimitAction action = new SetLimitAction(scope, busyState, errorState, noticeState, limitsState, parentState, nameText);
                        composer.g0(action);
                        rememberedChoice = action;
                    }
                    l6.c_2 onChoose = (l6.c_2) rememberedChoice;
                    composer.q(false);
                    ComposeSections.limitChoices(choices, monthly, adult, idle, onChoose, composer, 0);
                    composer.q(false);
                } else if (minor) {
                    composer.W(-574999405);
                    X5.o_2 minorBundle = StringResources.strings;
                    String minorText = StringResources.get("limits.minor.default");
                    P0.q_2 minorFontFamily = TextStyles.smallStyle;
                    K0.G_2 minorStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                    Q.f0_2 minorTheme = AppStyles.localTheme;
                    M.g1_2.b(minorText, null, AppStyles.foreground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, minorStyle, composer, 0, 0, 65530);
                    // With parent-mode off, the button runs a StateAction variant 15 on the
                    // parent-mode holder; this action is cached once with no keys. With
                    // parent-mode on, parentLimitChoices is shown with the busy flag and a cached
                    // parent action.
                    if (!(Boolean) parentState.getValue()) {
                        composer.W(-1126921933);
                        String parentButton = StringResources.get("limits.parent.button");
                        ButtonStyle more = ButtonStyle.MORE;
                        composer.W(-1126919732);
                        Object rememberedToggle = composer.M();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateAction(15, parentState);
                            composer.g0(rememberedToggle);
                        }
                        l6.a_2 onParent = (l6.a_2) rememberedToggle;
                        composer.q(false);
                        MascotShareHelpers.button(parentButton, null, more, false, false, null, false, onParent, composer, 12583296, 122);
                        composer.q(false);
                    } else {
                        composer.W(-1126918150);
                        boolean busy = (Boolean) busyState.getValue();
                        composer.W(-1126917003);
                        boolean keysChanged = composer.i(scope) | composer.g(nameText);
                        Object rememberedParent = composer.M();
                        if (keysChanged || rememberedParent == empty) {
                            LoginSubmitAction action = new LoginSubmitAction(scope, busyState, errorState, noticeState, limitsState, parentState, nameText); // ParentLimitAction = LoginSubmitAction (same 7 captures; WalletLimitsSaver with asProfile + password)
                            composer.g0(action);
                            rememberedParent = action;
                        }
                        l6.f_2 onParentChoose = (l6.f_2) rememberedParent;
                        composer.q(false);
                        ComposeSections.parentLimitChoices(choices, monthly, busy, onParentChoose, composer, 0);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.W(-574611161);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.W(-574579417);
                composer.q(false);
            }
            // The notice line is drawn in the accent colour and the error line in the error
            // colour, after whichever state was chosen above.
            String notice = (String) noticeState.getValue();
            composer.W(-1126912721);
            if (notice != null) {
                P0.q_2 noticeFontFamily = TextStyles.smallStyle;
                K0.G_2 noticeStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                Q.f0_2 noticeTheme = AppStyles.localTheme;
                M.g1_2.b(notice, null, AppStyles.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, noticeStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            String error = (String) errorState.getValue();
            composer.W(-1126909392);
            if (error != null) {
                P0.q_2 errorFontFamily = TextStyles.smallStyle;
                K0.G_2 errorStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Dispatches on `kind`. Each inline case casts the first argument to the scope type its body
     * expects and reads the changed flags from the third. The fields are copied into locals first,
     * and every case then casts only the locals it uses.
     */
    @Override
    public final Object d(Object first, Object second, Object third) {
        Object empty = Q.l_2.a;
        c0.l_2 modifierCompanion = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        Object sendingValue = this.sending;
        Object messageValue = this.message;
        Object commentValue = this.comment;
        Object scopeValue = this.onSave;
        Object loadingValue = this.loading;
        Object dataValue = this.data;
        Object nameValue = this.name;
        switch (this.kind) {
            case 0:
                {
                    w.s_2 constraints = (w.s_2) first;
                    Q.p_2 composer = (Q.p_2) second;
                    int changed = ((Number) third).intValue();
                    m6.j_2.e(constraints, "$this$BoxWithConstraints");
                    // If bit 6 of the changed flags is clear, 2 or 4 is OR-ed in depending on
                    // composer.g(constraints). The body is skipped only when the masked value
                    // equals 18 and composer.D() is true.
                    if ((((changed & 6) == 0 ? changed | (!composer.g(constraints) ? 2 : 4) : changed) & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        boolean compact;
                        // Layout switches at a width of 440: if constraints.c() is below it, the
                        // cards stack in a column; otherwise they share a row. For example, 400
                        // gives a column and 600 gives a row.
                        if (Float.compare(constraints.c(), 440) < 0) {
                            compact = true;
                        } else {
                            compact = false;
                        }
                        Q.X_2 commentState = (Q.X_2) commentValue;
                        String nameText = (String) nameValue;
                        C6.c_2 scope = (C6.c_2) scopeValue;
                        LibraryStore store = LibraryStore.INSTANCE;
                        Q.X_2 messageState = (Q.X_2) messageValue;
                        Q.X_2 sendingState = (Q.X_2) sendingValue;
                        String dataText = (String) dataValue;
                        l6.c_2 onLoad = (l6.c_2) loadingValue;
                        // The card composable is created once per pass with SelectorContent, which
                        // holds all the captured values. It is then invoked once for each entry of
                        // FlexUi.visibilityOptions.
                        Y.a_2 card = Y.b_2.b(-1547693588, new SelectorContent(nameText, compact, dataText, scope, commentState, onLoad, messageState, sendingState), composer);
                        if (compact) {
                            composer.W(2125797653);
                            w.b_2 arrangement = w.i_2.a;
                            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(10), c0.b_2.F, composer, 6);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, modifierCompanion);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, localMap, B0.j_2.e);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            composer.W(-811245463);
                            Iterator iterator = FlexUi.visibilityOptions.iterator();
                            while (iterator.hasNext()) {
                                // In the column, each card gets the full-width modifier with a
                                // spacing of 10. In the row branch below, each card instead gets
                                // the same rowScope.a(1.0F, true) modifier.
                                card.j((Visibility) iterator.next(), androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), composer, 432);
                            }
                            P2.a_2.r(composer, false, true, false);
                        } else {
                            composer.W(2125802192);
                            w.b_2 arrangement = w.i_2.a;
                            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), c0.b_2.C, composer, 6);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, modifierCompanion);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, localMap, B0.j_2.e);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            w.h0_2 rowScope = w.h0_2.a;
                            composer.W(-811240955);
                            Iterator iterator = FlexUi.visibilityOptions.iterator();
                            while (iterator.hasNext()) {
                                card.j((Visibility) iterator.next(), rowScope.a(1.0F, true), composer, 384);
                            }
                            P2.a_2.r(composer, false, true, false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    w.g0_2 rowScope = (w.g0_2) first;
                    Q.p_2 composer = (Q.p_2) second;
                    int changed = ((Number) third).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    if ((((6 & changed) == 0 ? changed | (!composer.g(rowScope) ? 2 : 4) : changed) & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        // The member row shows initials from the member's name, the name, and the
                        // email when it is non-null, followed either by a role-change control or
                        // by a plain role label.
                        ModuleMember member = (ModuleMember) nameValue;
                        BitmapLoader2.initialsAvatar(member.name, null, 38, composer, 432);
                        c0.o_2 columnModifier = rowScope.a(1.0F, true);
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        long nameSize = h3.a_2.B(15);
                        P0.y_2 bold = P0.y_2.A;
                        K0.G_2 nameStyle = TextStyles.body(nameSize, bold);
                        Q.f0_2 theme = AppStyles.localTheme;
                        long nameColor = AppStyles.foreground();
                        M.g1_2.b(member.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle,
                                composer, 0, 3072, 57338);
                        composer.W(-1873533988);
                        String detail = member.email;
                        if (detail != null) {
                            K0.G_2 detailStyle = TextStyles.body(h3.a_2.B(11), P0.y_2.x);
                            M.g1_2.b(detail, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 1, 0, null, detailStyle, composer, 0, 3072, 57338);
                        }
                        composer.q(false);
                        composer.q(true);
                        MemberRole owner = MemberRole.OWNER;
                        MemberRole memberRole = member.role;
                        SchoolModule module = (SchoolModule) loadingValue;
                        // The editor is shown only when the member is not OWNER and the viewer is
                        // OWNER, or when the viewer is MANAGER and the member is not MANAGER. For
                        // example: viewer OWNER and member MANAGER gives the editor; viewer
                        // MANAGER and member MANAGER gives the label; an OWNER member always gets
                        // the label.
                        roleEditor: {
                            if (memberRole != owner) {
                                MemberRole myRole = (MemberRole) dataValue;
                                if (myRole != owner) {
                                    MemberRole manager = MemberRole.MANAGER;
                                    if (myRole != manager || memberRole == manager) {
                                        break roleEditor;
                                    }
                                }
                                composer.W(1502109341);
                                String changeRole = ComposeSections.phrase("team.changeRole", "Changer le r\u00f4le");
                                composer.W(1502110844);
                                // The role-change action is rebuilt when the viewer role, module,
                                // member or scope changes. The three holders are captured but are
                                // not keys.
                                boolean keysChanged = composer.g(myRole) | composer.i(module) | composer.g(member);
                                C6.c_2 scope = (C6.c_2) scopeValue;
                                boolean anyChanged = keysChanged | composer.i(scope);
                                Object rememberedAction = composer.M();
                                if (anyChanged || rememberedAction == empty) {
                                    Q.X_2 commentState = (Q.X_2) commentValue;
                                    MemberRole currentRole = (MemberRole) dataValue;
                                    SchoolModule currentModule = (SchoolModule) loadingValue;
                                    ModuleMember currentMember = (ModuleMember) nameValue;
                                    Q.X_2 messageState = (Q.X_2) messageValue;
                                    Q.X_2 sendingState = (Q.X_2) sendingValue;
                                    rememberedAction = new ActionRunner3(scope, commentState, messageState, sendingState, currentRole, currentMember, currentModule);
                                    composer.g0(rememberedAction);
                                }
                                l6.a_2 onChangeRole = (l6.a_2) rememberedAction;
                                composer.q(false);
                                app.mascot.ReportSheetKt.b(changeRole, onChangeRole, null, Y.b_2.b(-1174579831, new ModuleScreenLambda(member, 5, module), composer), composer, 3072);
                                composer.q(false);
                                // The editor path returns here, so the role label below is drawn
                                // only when the labelled block is left by break.
                                return unit;
                            }
                        }
                        composer.W(-678422518);
                        // The label wording depends on module.isEcole(), so the same role can read
                        // differently depending on the module.
                        String roleLabel = memberRole.label(module.isEcole());
                        K0.G_2 roleStyle = TextStyles.body(h3.a_2.B(12), bold);
                        M.g1_2.b(roleLabel, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, roleStyle, composer, 0, 0, 65530);
                        composer.q(false);
                    }
                    return unit;
                }
            case 2:
                {
                    w.w_2 pageScope = (w.w_2) first;
                    Q.p_2 composer = (Q.p_2) second;
                    int changed = ((Number) third).intValue();
                    m6.j_2.e(pageScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-1490292619);
                        c0.g center = c0.b_2.x;
                        // With no module, a non-null error shows the "Module introuvable" empty
                        // state with that error, and otherwise a centred spinner is shown. With a
                        // module, the header, the submit card, the tab row, the animated tab
                        // content, the error, the footer and a bottom spacer are drawn in that
                        // order.
                        SchoolModule module = (SchoolModule) dataValue;
                        Q.T0_2 errorState = (Q.X_2) commentValue;
                        if (module != null) {
                            composer.q(false);
                            ComposeSections.moduleHeader(module, composer, 8);
                            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16, 0.0F, 2);
                            w.b_2 arrangement = w.i_2.a;
                            float spacing = 14;
                            w.f_2 columnSpacing = w.i_2.g(spacing);
                            c0.e_2 start = c0.b_2.F;
                            w.v_2 columnPolicy = w.t_2.a(columnSpacing, start, composer, 6);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setMeasurePolicy = B0.j_2.f;
                            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                            B0.h_2 setLocalMap = B0.j_2.e;
                            Q.d_2.Z(composer, localMap, setLocalMap);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            B0.h_2 setModifier = B0.j_2.d;
                            Q.d_2.Z(composer, materialized, setModifier);
                            composer.W(1679382685);
                            MemberRole myRole = module.role;
                            f.i_2 launcher = (f.i_2) loadingValue;
                            SchoolModule currentModule = (SchoolModule) dataValue;
                            // The submit card appears only for a role that can submit. Tapping it
                            // runs a LaunchRequest variant 5 on the launcher, which is rebuilt
                            // when the launcher changes.
                            if (myRole != null && myRole.getCanSubmit()) {
                                c0.o_2 cardShadow = MascotShareHelpers.shadow(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 5);
                                Q.f0_2 theme = AppStyles.localTheme;
                                long accent = AppStyles.colors().accent;
                                d1.d_2 rectangle = j0.q_2.a;
                                c0.o_2 cardBackground = androidx.compose.foundation.a_2.b(cardShadow, accent, rectangle);
                                float borderWidth = 3;
                                c0.o_2 cardBorder = MascotShareHelpers.border(cardBackground, borderWidth);
                                String submitLabel = ComposeSections.text("call.submit", "D\u00e9poser mon film");
                                composer.W(1679388521);
                                boolean launcherChanged = composer.i(launcher);
                                Object rememberedLaunch = composer.M();
                                if (launcherChanged || rememberedLaunch == empty) {
                                    rememberedLaunch = new LaunchRequest(launcher, 5);
                                    composer.g0(rememberedLaunch);
                                }
                                l6.a_2 onSubmit = (l6.a_2) rememberedLaunch;
                                composer.q(false);
                                c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(cardBorder,
                                        false, submitLabel, null, onSubmit, 5), spacing);
                                c0.f_2 centerVertically = c0.b_2.D;
                                w.f0_2 cardRowPolicy = w.e0_2.b(w.i_2.g(spacing), centerVertically, composer, 54);
                                int cardKeyHash = composer.P;
                                Q.i0_2 cardLocalMap = composer.n();
                                c0.o_2 cardMaterialized = c0.a_2.d(composer, cardModifier);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, cardRowPolicy, setMeasurePolicy);
                                Q.d_2.Z(composer, cardLocalMap, setLocalMap);
                                if (composer.O || !m6.j_2.a(composer.M(), cardKeyHash)) {
                                    p.a_2.m(cardKeyHash, composer, cardKeyHash, setKeyHash);
                                }
                                Q.d_2.Z(composer, cardMaterialized, setModifier);
                                w.h0_2 rowScope = w.h0_2.a;
                                c0.o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48);
                                long black = j0.v_2.b;
                                c0.o_2 iconBoxModifier = MascotShareHelpers.border(androidx.compose.foundation.a_2.b(iconBoxSize, black, rectangle), borderWidth);
                                z0.F_2 iconBoxPolicy = w.n_2.e(center, false);
                                int iconKeyHash = composer.P;
                                Q.i0_2 iconLocalMap = composer.n();
                                c0.o_2 iconMaterialized = c0.a_2.d(composer, iconBoxModifier);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, iconBoxPolicy, setMeasurePolicy);
                                Q.d_2.Z(composer, iconLocalMap, setLocalMap);
                                if (composer.O || !m6.j_2.a(composer.M(), iconKeyHash)) {
                                    p.a_2.m(iconKeyHash, composer, iconKeyHash, setKeyHash);
                                }
                                Q.d_2.Z(composer, iconMaterialized, setModifier);
                                long iconColor = AppStyles.highlight();
                                MascotShareHelpers.icon("film", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 26), iconColor, false,
                                        false, 0L, 0.0F, composer, 438, 240);
                                composer.q(true);
                                c0.o_2 textColumnModifier = rowScope.a(1.0F, true);
                                w.v_2 textColumnPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                                int textKeyHash = composer.P;
                                Q.i0_2 textLocalMap = composer.n();
                                c0.o_2 textMaterialized = c0.a_2.d(composer, textColumnModifier);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, textColumnPolicy, setMeasurePolicy);
                                Q.d_2.Z(composer, textLocalMap, setLocalMap);
                                if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                                    p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
                                }
                                Q.d_2.Z(composer, textMaterialized, setModifier);
                                X5.j_2[] args = new X5.j_2[1];
                                String moduleName = currentModule.name;
                                args[0] = new X5.j_2("module", moduleName);
                                String inModule = ComposeSections.text("publish.in.value", "Dans {module}", args).toUpperCase(Locale.ROOT);
                                m6.j_2.d(inModule, "toUpperCase(...)");
                                P0.q_2 fontFamily = TextStyles.smallStyle;
                                M.g1_2.b(inModule, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                        TextStyles.title(h3.a_2.B(20)), composer, 384, 3072, 57338);
                                // Roles that can manage see the gallery hint; every other
                                // submitting role sees the teacher-visibility hint.
                                String hint = myRole.getCanManage() ? "Choisis un film dans ta galerie."
                                        : ComposeSections.text("publish.in.teacher", "Ton prof le verra avant tout le monde.");
                                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(12), P0.y_2.A);
                                M.g1_2.b(hint, null, j0.v_2.c(0.75F, black), 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                                composer.q(true);
                                composer.q(true);
                            }
                            composer.q(false);
                            // The tabs follow the role. "films" and "calls" are always present,
                            // "team" appears for any non-null role, and "review", "stats" and
                            // "settings" only for managers. "mine" appears only for roles that can
                            // submit but not manage. A null role gets films and calls. A manager
                            // gets films, review, team, calls, stats and settings. A submitter who
                            // cannot manage gets films, mine, team and calls.
                            Z5.b_2 tabs = android.support.v4.media.session.b_2.r();
                            String filmsLabel = ComposeSections.text("manage.tab.films", "Films");
                            tabs.add(new X5.j_2("films", filmsLabel));
                            if (myRole != null && myRole.getCanManage()) {
                                String reviewLabel = ComposeSections.text("manage.tab.review", "\u00c0 valider");
                                // The review badge counts the films to review and those being checked
                                // together: 2 and 1 give 3. No number is added at 0.
                                int pending = currentModule.toReview + currentModule.checking;
                                String reviewTitle = H5.d_2.e(reviewLabel, pending > 0 ? b1.a_2.i(" ", pending) : "");
                                tabs.add(new X5.j_2("review", reviewTitle));
                            }
                            if (myRole != null && myRole.getCanSubmit() && !myRole.getCanManage()) {
                                tabs.add(new X5.j_2("mine", "Mes films"));
                            }
                            if (myRole != null) {
                                String teamLabel = ComposeSections.text("manage.tab.team", "\u00c9quipe");
                                tabs.add(new X5.j_2("team", teamLabel));
                            }
                            String callsLabel = ComposeSections.text("manage.tab.calls", "Appels \u00e0 films");
                            tabs.add(new X5.j_2("calls", callsLabel));
                            if (myRole != null && myRole.getCanManage()) {
                                String statsLabel = ComposeSections.text("manage.tab.stats", "Statistiques");
                                tabs.add(new X5.j_2("stats", statsLabel));
                            }
                            if (myRole != null && myRole.getCanManage()) {
                                String settingsLabel = ComposeSections.text("manage.tab.settings", "R\u00e9glages");
                                tabs.add(new X5.j_2("settings", settingsLabel));
                            }
                            Z5.b_2 builtTabs = android.support.v4.media.session.b_2.e(tabs);
                            c0.o_2 tabRowModifier = app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composer));
                            w.f0_2 tabRowPolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer, 6);
                            int tabRowKeyHash = composer.P;
                            Q.i0_2 tabRowLocalMap = composer.n();
                            c0.o_2 tabRowMaterialized = c0.a_2.d(composer, tabRowModifier);
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, tabRowPolicy, setMeasurePolicy);
                            Q.d_2.Z(composer, tabRowLocalMap, setLocalMap);
                            if (composer.O || !m6.j_2.a(composer.M(), tabRowKeyHash)) {
                                p.a_2.m(tabRowKeyHash, composer, tabRowKeyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, tabRowMaterialized, setModifier);
                            composer.W(1059656056);
                            ListIterator iterator = builtTabs.listIterator(0);
                            Q.X_2 tabState;
                            while (true) {
                                ListIterator tabIterator = iterator;   // was a cast to B0.q_2 (R8's merged iterator class of ListBuilder)
                                boolean hasNext = tabIterator.hasNext();
                                tabState = (Q.X_2) messageValue;
                                if (!hasNext) {
                                    break;
                                }
                                X5.j_2 tab = (X5.j_2) tabIterator.next();
                                String tabKey = (String) tab.t;
                                String tabLabel = (String) tab.u;
                                // A chip is selected when the tab holder's value equals its key.
                                // Its LabelAction is rebuilt when the key changes, and it keeps
                                // the same holder.
                                boolean selected = m6.j_2.a((String) tabState.getValue(), tabKey);
                                composer.W(1047460056);
                                boolean keyChanged = composer.g(tabKey);
                                Object rememberedSelect = composer.M();
                                if (keyChanged || rememberedSelect == empty) {
                                    rememberedSelect = new LabelAction(tabKey, tabState, 4);
                                    composer.g0(rememberedSelect);
                                }
                                l6.a_2 onSelect = (l6.a_2) rememberedSelect;
                                composer.q(false);
                                MascotShareHelpers.tabChip(tabLabel, selected, onSelect, composer, 0, 0);
                            }
                            composer.q(false);
                            composer.q(true);
                            // The current tab key drives the content switch labelled "tab". The
                            // ScreenLambda variant 8 transition is cached once with no keys, and
                            // TabContent receives the module, scope, name text, role, launcher and
                            // the holder forwarded from the `sending` field.
                            String currentTab = (String) tabState.getValue();
                            composer.W(1679457412);
                            Object rememberedTransition = composer.M();
                            if (rememberedTransition == empty) {
                                rememberedTransition = new ScreenLambda(8);
                                composer.g0(rememberedTransition);
                            }
                            l6.c_2 transition = (l6.c_2) rememberedTransition;
                            composer.q(false);
                            Q.X_2 sendingState = (Q.X_2) sendingValue;
                            C6.c_2 scope = (C6.c_2) scopeValue;
                            String nameText = (String) nameValue;
                            h3.a_2.a(currentTab, null, transition, null, "tab", null,
                                    Y.b_2.b(-2022949550, new TabContent(currentModule, scope, nameText, myRole, launcher, sendingState), composer), composer, 1597824, 42);
                            String error = (String) errorState.getValue();
                            composer.W(1679491089);
                            if (error != null) {
                                P0.q_2 errorFontFamily = TextStyles.smallStyle;
                                K0.G_2 errorStyle = TextStyles.body(h3.a_2.B(13), P0.y_2.x);
                                M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                            }
                            // The footer is shown on the settings tab for managers, or on the
                            // films tab for roles that cannot manage. A manager on films, or a
                            // null role on any tab, gets no footer.
                            if (m6.j_2.a((String) P2.a_2.h(composer, false, 1679497244, tabState), "settings") && myRole != null
                                    && myRole.getCanManage()
                                    || m6.j_2.a((String) tabState.getValue(), "films") && myRole != null && !myRole.getCanManage()) {
                                ComposeSections.moduleFooter(currentModule, composer, 8);
                            }
                            composer.q(false);
                            // A fixed bottom spacer of 40 closes the module column after the
                            // optional footer.
                            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 40));
                            composer.q(true);
                            return unit;
                        }
                        if ((String) errorState.getValue() != null) {
                            composer.W(-1490291079);
                            MascotShareHelpers.emptyState("exclamationmark.triangle", "Module introuvable", (String) errorState.getValue(), null,
                                    composer, 54, 8);
                            composer.q(false);
                        } else {
                            composer.W(-1490288468);
                            c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                                    1.0F), 40);
                            z0.F_2 loadingPolicy = w.n_2.e(center, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, loadingModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, loadingPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, localMap, B0.j_2.e);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            MascotShareHelpers.spinner(0.0F, false, composer, 0, 3);
                            composer.q(true);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    return unit;
                }
            case 3:
                return renderSheet(first, second, third);
            case 4:
                return renderComposer(first, second, third);
            case 5:
                {
                    // Kind 5 draws only the clickable "Enregistrer" text. Its action is an
                    // ActionRunner3 built with a different argument list than in the member row,
                    // keyed on the store, the scope and the stack.
                    w.g0_2 rowScope = (w.g0_2) first;
                    Q.p_2 composer = (Q.p_2) second;
                    int changed = ((Number) third).intValue();
                    m6.j_2.e(rowScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 saveStyle = TextStyles.body(h3.a_2.B(15), P0.y_2.A);
                        Q.f0_2 theme = AppStyles.localTheme;
                        long saveColor = AppStyles.foreground();
                        c0.l_2 saveModifier = c0.l_2.t;
                        composer.W(-1431119458);
                        boolean storeChanged = composer.i(LibraryStore.INSTANCE);
                        C6.c_2 scope = (C6.c_2) scopeValue;
                        boolean anyChanged = storeChanged | composer.i(scope) | composer.g((ScreenStack) nameValue);
                        Object rememberedSave = composer.M();
                        if (anyChanged || rememberedSave == empty) {
                            Q.X_2 sendingState = (Q.X_2) sendingValue;
                            ScreenStack stack = (ScreenStack) nameValue;
                            Q.X_2 commentState = (Q.X_2) commentValue;
                            Q.X_2 messageState = (Q.X_2) messageValue;
                            Q.X_2 dataState = (Q.X_2) dataValue;
                            Q.X_2 loadingState = (Q.X_2) loadingValue;
                            rememberedSave = new ActionRunner3(stack, scope, commentState, messageState, sendingState, dataState, loadingState);
                            composer.g0(rememberedSave);
                        }
                        l6.a_2 onSaveClick = (l6.a_2) rememberedSave;
                        composer.q(false);
                        M.g1_2.b("Enregistrer",
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(saveModifier, false,
                                null, null, onSaveClick, 7), 6, 0.0F, 2), saveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, saveStyle, composer, 6, 0, 65528);
                    }
                    return unit;
                }
            case 6:
                return renderLimits(first, second, third);
            default:
                {
                    w.s_2 constraints = (w.s_2) first;
                    Q.p_2 composer = (Q.p_2) second;
                    int changed = ((Number) third).intValue();
                    m6.j_2.e(constraints, "$this$BoxWithConstraints");
                    if ((((changed & 6) == 0 ? changed | (composer.g(constraints) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        float maxHeight = constraints.b();
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                        // The credits column is offset by restOffset minus progress times travel.
                        // For example, with a height of 800 and 4 supporters: restOffset is 600
                        // and travel is 4 × 46 + 260 + 600 = 1044, so a progress of 0 gives 600
                        // and a progress of 1 gives -444.
                        float restOffset = maxHeight * 0.75F;
                        List supporters = (List) scopeValue;
                        // The offset range grows by 46 per supporter plus a fixed 260, so the full
                        // list still gets past the top at the end. An empty list gives a travel of
                        // 260 + restOffset.
                        float travel = supporters.size() * 46 + 260 + restOffset;
                        c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, 0.0F,
                                restOffset - ((Number) ((q.c_2) commentValue).d()).floatValue() * travel, 1);
                        c0.e_2 centerHorizontally = c0.b_2.G;
                        w.b_2 arrangement = w.i_2.a;
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(18), centerHorizontally, composer, 54);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 columnFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(columnFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setColumnKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setColumnKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 headingStyle = TextStyles.title(h3.a_2.B(36));
                        Q.f0_2 theme = AppStyles.localTheme;
                        M.g1_2.b("CE FILM EXISTE GR\u00c2CE \u00c0 EUX", null,
                                AppStyles.palette().getMascotZero_0d7_KjU(), 0L, null, null, null, 0L, null,
                                new V0.g(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65018);
                        int size = supporters.size();
                        String filmTitle = (String) nameValue;
                        // Three or more supporters give "N soutiens pour « title »". Fewer,
                        // including none, give "Merci pour « title »". For example, 2 supporters
                        // gives the thank-you form.
                        String thanks = size >= 3 ? supporters.size() + " soutiens pour \u00ab " + filmTitle + " \u00bb"
                                : H5.d_2.f("Merci pour \u00ab ", filmTitle, " \u00bb");
                        K0.G_2 thanksStyle = TextStyles.body(h3.a_2.B(15), P0.y_2.z);
                        M.g1_2.b(thanks, null, j0.v_2.c(0.7F, AppStyles.foreground()), 0L, null, null, null, 0L, null,
                                new V0.g(3), 0L, 0, false, 0, 0, null, thanksStyle, composer, 0, 0, 65018);
                        composer.W(-85607090);
                        for (String supporter : (List<String>) supporters) {
                            P0.q_2 supporterFontFamily = TextStyles.smallStyle;
                            K0.G_2 supporterStyle = TextStyles.body(h3.a_2.B(22), P0.y_2.A);
                            Q.f0_2 supporterTheme = AppStyles.localTheme;
                            M.g1_2.b(supporter, null, AppStyles.foreground(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, supporterStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        MascotShareHelpers.spacer(34, 0L, null, false, composer, 6, 14);
                        composer.q(true);
                        c0.g topCenter = c0.b_2.v;
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // The Soutenir button sits at the top centre of the enclosing box, tagged
                        // "player.support", and runs the l6.a_2 from the `message` field.
                        c0.o_2 supportModifier = MascotShareHelpers.tag(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, topCenter), 20),
                                "player.support");
                        z0.F_2 supportPolicy = w.n_2.e(c0.b_2.t, false);
                        int supportKeyHash = composer.P;
                        Q.i0_2 supportLocalMap = composer.n();
                        c0.o_2 supportMaterialized = c0.a_2.d(composer, supportModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, supportPolicy, setMeasurePolicy);
                        B0.h_2 setLocalMap = B0.j_2.e;
                        Q.d_2.Z(composer, supportLocalMap, setLocalMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), supportKeyHash)) {
                            p.a_2.m(supportKeyHash, composer, supportKeyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, supportMaterialized, setModifier);
                        MascotShareHelpers.button("Soutenir", null, ButtonStyle.ACCENT, true, false, null, false, (l6.a_2) messageValue, composer, 28038,
                                98);
                        composer.q(true);
                        c0.o_2 bottomModifier = androidx.compose.foundation.layout.c_2.f(boxScope.a(modifierCompanion, c0.b_2.A), 1.0F);
                        // The bottom bar's gradient runs from transparent to black, with black
                        // repeated so the lower part stays solid behind the buttons.
                        j0.v_2[] gradient = new j0.v_2[3];
                        long transparent = j0.v_2.g;
                        gradient[0] = new j0.v_2(transparent);
                        long black = j0.v_2.b;
                        gradient[1] = new j0.v_2(black);
                        gradient[2] = new j0.v_2(black);
                        c0.o_2 actionsModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.a(bottomModifier,
                                d1.d_2.m(Y5.m_2.n0(gradient))), 0.0F, 40, 0.0F, 30, 5);
                        w.b_2 rowArrangement = w.i_2.a;
                        w.b_2 centered = layout.Arrangement.spacedAligned(12, c0.b_2.G);
                        w.f0_2 actionsPolicy = w.e0_2.b(centered, c0.b_2.C, composer, 6);
                        int actionsKeyHash = composer.P;
                        Q.i0_2 actionsLocalMap = composer.n();
                        c0.o_2 actionsMaterialized = c0.a_2.d(composer, actionsModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, actionsPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, actionsLocalMap, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), actionsKeyHash)) {
                            p.a_2.m(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, actionsMaterialized, setModifier);
                        MascotShareHelpers.button("Passer", null, ButtonStyle.MORE, false, false, null, false, (l6.a_2) sendingValue, composer, 24966, 106);
                        composer.W(-85582764);
                        // The play button needs both a callback and a label; if either is null,
                        // only Passer is drawn in the row.
                        l6.a_2 onPlay = (l6.a_2) loadingValue;
                        if (onPlay != null) {
                            String playLabel = (String) dataValue;
                            if (playLabel != null) {
                                MascotShareHelpers.button(playLabel, null, ButtonStyle.PLAY, false, false, null, false, onPlay, composer, 24960, 106);
                            }
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
