/*
 * Draws one of eighteen French-language screen fragments: f(composer, flags) switches on the final
 * kind field and passes both arguments to a private render method, or for kinds 7 and 8 draws
 * inline. The three Object fields content, subject and action carry whatever that fragment needs,
 * and each branch casts them to its own types, so a constructor must pair each kind with values of
 * the types its branch expects or a ClassCastException follows. Every branch first tests the flags
 * with composer.D(), calls composer.Q() instead of drawing in one case, and returns X5.z_2.a on
 * every path. Callbacks are read back with composer.M() and rebuilt and handed to composer.g0()
 * only when that returns the Q.l_2.a marker or a composer.g or composer.i check on an input
 * returns true. The class holds no mutable state of its own.
 */
package app.mascot;

import app.screens.ActionCallback;
import app.screens.ActionRunner;
import app.screens.CartridgeLook;
import app.screens.ClipComposables;
import app.screens.ComposeSections;
import app.screens.DateLabels;
import app.screens.DetailIcon;
import app.screens.FlagSetter2;
import app.screens.ManifestActions;
import app.screens.ModuleContentSlot;
import app.screens.ModuleScreens;
import app.screens.PasswordChangeAction;
import app.screens.SeanceReward;
import app.screens.ProfileActions;
import app.screens.RankPage;
import app.screens.ResultPageContent;
import app.screens.SeanceNews;
import app.screens.SeasonSheetAction;
import app.screens.ValueSetter;
import app.screens.VideoUploadScreens;

import app.sync.ActionDispatcher;
import app.sync.ModuleActionLambda;

import android.app.Activity;
import android.net.Uri;

import app.api.CreatorSeries;
import app.api.CreatorVideo;
import app.api.ModuleMember;
import app.api.ScreeningFormatter;
import app.api.SchoolModule;
import app.api.StringResources;

import app.modul0.lib.DirectoryRow;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Composable content lambda; kind selects which screen fragment is drawn.
public final class SeasonScreenContent implements l6.e_2 {
    /**
     * Chooses the branch taken in f: 0 through 16 each have a case, and any other value, negative
     * ones included, reaches renderClosableSheet through the default branch.
     */
    public final int kind;
    /**
     * Per-kind payload whose type depends on kind, for example the BrutalAction list for kind 0,
     * the Y.a_2 body for kind 1 and the default, a Q.X_2 state for kinds 3, 4, 12, 13, 15 and 16,
     * and the later button's callback for kind 6.
     */
    public final Object content;
    /**
     * Usually what the fragment is about: a title or name String for kinds 0, 2, 7, 8, 11, 12, 14
     * and the default, a ModuleManifest for kind 10, a CreatorSeries, CreatorVideo, ModuleMember
     * or SeanceNews for kinds 3 to 6, and an Activity, an f.i_2 value or a c0.o_2 modifier for
     * kinds 15, 16 and 1.
     */
    public final Object subject;
    /**
     * Mostly a click or dismiss callback cast to l6.a_2, but kind 7 stores a DirectoryRow, kind 8
     * a Uri, kind 9 a ScreenStack, kind 11 a String, and kinds 2, 3, 4, 5, 10, 12 and 13 a plain
     * value or a Q.X_2 state.
     */
    public final Object action;

    /**
     * Stores all three values for a caller-chosen kind; subject is typed String, so this form fits
     * kinds whose branch casts subject to String, such as 0, 11, 12 or 14.
     */
    public SeasonScreenContent(int kind, Object content, Object action, String subject) {
        this.kind = kind;
        this.content = content;
        this.subject = subject;
        this.action = action;
    }

    /**
     * Fixes kind 10: renderRemoveApiButton later reads content as the ScreenStack, action as the
     * Q.X_2 state and subject as the manifest, matching the assignments made here.
     */
    public SeasonScreenContent(ScreenStack screenStack, Q.X_2 state, ModuleManifest manifest) {
        kind = 10;
        subject = manifest;
        content = screenStack;
        action = state;
    }

    /**
     * Fixes kind 13; the three states reach PasswordChangeAction in subject, content, action
     * order, so swapping the arguments here changes which state that action receives in each
     * position.
     */
    public SeasonScreenContent(Q.X_2 subjectState, Q.X_2 contentState, Q.X_2 actionState) {
        kind = 13;
        subject = subjectState;
        content = contentState;
        action = actionState;
    }

    /**
     * Fixes kind 7, which f draws inline: action keeps the row whose title and key go to
     * ModuleScreens.showModuleList together with this content list and subject string.
     */
    public SeasonScreenContent(DirectoryRow row, List content, String subject) {
        kind = 7;
        action = row;
        this.content = content;
        this.subject = subject;
    }

    /**
     * General form with every slot typed Object and kind last; the overloads further down differ
     * only in which position is declared l6.a_2, and all of them fill the same four fields.
     */
    public SeasonScreenContent(Object subject, Object content, Object action, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.action = action;
    }

    /**
     * Fixes kind 2 for renderProgressText, where subject is the label and content and action are
     * only passed to m6.j_2.a to choose the text colour.
     */
    public SeasonScreenContent(Object content, Object action, String subject) {
        kind = 2;
        this.content = content;
        this.action = action;
        this.subject = subject;
    }

    public SeasonScreenContent(Object subject, l6.a_2 action, Object content, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.action = action;
        this.content = content;
    }

    /**
     * Fixes kind 9: content is the ModuleInstance list drawn first, subject the ArrayList of
     * manifests drawn after it, and action the ScreenStack shared by both loops' click callbacks.
     */
    public SeasonScreenContent(List content, ArrayList subject, ScreenStack screenStack) {
        kind = 9;
        this.content = content;
        this.subject = subject;
        action = screenStack;
    }

    /**
     * Takes the callback first; the fields filled are the same as in the other kind-taking
     * constructors, so only the declared parameter types tell these overloads apart at a call
     * site.
     */
    public SeasonScreenContent(l6.a_2 action, Object subject, Object content, int kind) {
        this.kind = kind;
        this.action = action;
        this.subject = subject;
        this.content = content;
    }

    /**
     * Kind 12: draws ClipComposables.ProfileContent for the subject name with a click callback
     * built from the content and action states.
     */
    private final Object renderNamedSection(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // obj2 carries integer flags, and the body runs unless flags & 3 equals 2 and composer.D()
        // also returns true. For flags 6, 6 & 3 is 2, so a true D() sends control to composer.Q();
        // for flags 1 or 0 the fragment is drawn whatever D() returns. The same test guards every
        // branch of f.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            composer.W(-255802852);
            Object remembered = composer.M();
            // The ActionCallback with tag 5 is made only when composer.M() returns the Q.l_2.a
            // marker; this group has no changed-input check.
            if (remembered == Q.l_2.a) {
                remembered = new ActionCallback((Q.X_2) content, (Q.X_2) action, 5);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            // Closes the composer.W group opened at the start of this callback block.
            composer.q(false);
            ClipComposables.ProfileContent((String) subject, false, onClick, composer, 384, 2);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    private final Object renderUpdateButton(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            composer.W(1429280492);
            // The callback is rebuilt when composer.i(LibraryStore.INSTANCE) returns true or
            // nothing was stored yet; the three states themselves are not part of that check.
            boolean changed = composer.i(LibraryStore.INSTANCE);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                Q.X_2 actionState = (Q.X_2) action;
                Q.X_2 subjectState = (Q.X_2) subject;
                Q.X_2 contentState = (Q.X_2) content;
                // Argument order is subject, content, then action state, the same order the kind
                // 13 constructor takes them in.
                remembered = new PasswordChangeAction(subjectState, contentState, actionState);
                composer.g0(remembered);
            }
            l6.a_2 onUpdate = (l6.a_2) remembered;
            composer.q(false);
            // The row is labelled "Mettre à jour" (update) and onUpdate is its only action.
            UiComponentsKt.ActionRow("Mettre à jour", null, false, null, onUpdate, composer, 6, 14);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 14: a full-width column holding a header row with the uppercased subject name and a
     * 40-sized close box, a box drawing PageContent for the content string, an accent button and
     * ComposeSections.SheetFooter.
     */
    private final Object renderCreateCard(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), j0.q_2.d(4279045389L), j0.q_2.a))), 16);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), c0.b_2.G, composer, 54);
            // Each layout node in this file follows one sequence: read composer.P and
            // composer.n(), build the modifier with c0.a_2.d, call composer.a0(), then
            // composer.m(constructor) when composer.O is true or composer.j0() otherwise, then set
            // policy, locals, hash and modifier through Q.d_2.Z with B0.j_2.f, e, g and d. The
            // node's children follow and a composer.q(true) closes it.
            int compositeKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, currentCompositionLocalMap, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            // The hash setter runs only when composer.O is true or m6.j_2.a on the stored value
            // and the key returns false; otherwise that step is skipped.
            if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, boxModifier, setModifier);
            // Second node, nested in the column: a full-width row that reuses the constructor and
            // the four setters read above.
            c0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowBoxModifier = c0.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                p.a_2.m(rowKey, composer, rowKey, setHash);
            }
            Q.d_2.Z(composer, rowBoxModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // Locale.ROOT keeps the uppercasing independent of the device language; for subject
            // "Léa" the heading becomes "LA SÉANCE DE LÉA".
            String name = ((String) subject).toUpperCase(Locale.ROOT);
            String heading = "LA SÉANCE DE ".concat(name);
            K0.G_2 style = TextStyles.headlineStyle(h3.a_2.B(24));
            long headingColor = j0.q_2.d(4294956088L);
            M.g1_2.b(heading, rowScope.a(1.0F, true), headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    384, 0, 65528);
            c0.o_2 closeSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40);
            // action is the close callback; it is used directly as the close box's click handler
            // and, wrapped, by the button further down.
            l6.a_2 onClose = (l6.a_2) action;
            c0.o_2 closeModifier = androidx.compose.foundation.a_2.f(closeSize, false, null, null, onClose, 7);
            // center is used twice: for the close box's policy and for the body box added after
            // the header row.
            c0.g center = c0.b_2.x;
            z0.F_2 closePolicy = w.n_2.e(center, false);
            int closeKey = composer.P;
            Q.i0_2 closeLocals = composer.n();
            c0.o_2 closeBoxModifier = c0.a_2.d(composer, closeModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, closePolicy, setPolicy);
            Q.d_2.Z(composer, closeLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), closeKey)) {
                p.a_2.m(closeKey, composer, closeKey, setHash);
            }
            Q.d_2.Z(composer, closeBoxModifier, setModifier);
            long iconColor = j0.v_2.d;
            MascotShareHelpers.SymbolIcon("xmark", "Fermer", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), iconColor, false, composer, 3510, 16);
            // The two q(true) calls close the close box and then the header row, in that order,
            // before the body box is added to the column.
            composer.q(true);
            composer.q(true);
            // The body box draws the content string through PageContent with tag 21; it sits
            // between the header row and the accent button.
            w.c_2.a(androidx.compose.foundation.layout.c_2.f(w.w_2.a(modifierCompanion), 1.0F), center, false,
                    Y.b_2.b(-1010967858, new PageContent((String) content, 21), composer), composer, 3120, 4);
            ButtonStyle style2 = ButtonStyle.ACCENT;
            composer.W(-1900937489);
            // NavigateAfterAction with tag 19 is rebuilt when composer.g(onClose) returns true, so
            // a new close callback from the caller gives the button a new wrapper.
            boolean changed = composer.g(onClose);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                remembered = new NavigateAfterAction(onClose, 19);
                composer.g0(remembered);
            }
            l6.a_2 onCreate = (l6.a_2) remembered;
            composer.q(false);
            MascotShareHelpers.ActionButton("Fais la tienne", null, style2, false, false, null, false, onCreate, composer, 390, 122);
            // SheetFooter is the column's last child; the single q(true) after it closes the
            // column opened first.
            ComposeSections.SheetFooter(0, composer);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 15: an ads consent column with an uppercased headline, a fixed explanation, an accept
     * button, a subscribe button, a tappable "Continuer sans accepter" (continue without
     * accepting) text and a trailing spacer.
     */
    private final Object renderAdsConsent(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            c0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(fillWidth,
                    AppStyles.colors().background, j0.q_2.a), 28);
            c0.e_2 horizontalAlignment = c0.b_2.G;
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(18), horizontalAlignment, composer, 54);
            int compositeKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            Q.d_2.Z(composer, boxModifier, B0.j_2.d);
            // The headline text comes from StringResources.getStringForAge by key; Locale.ROOT
            // keeps its uppercasing the same on every device.
            String txt = StringResources.getStringForAge("shop.freeThanksToAds").toUpperCase(Locale.ROOT);
            K0.G_2 textStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(38)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.letterSpacing(3.0F, false), 0, 0L, null,
                    null, 16769023);
            M.g1_2.b(txt, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65018);
            K0.G_2 style2 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
            M.g1_2.b("Les pubs paient les serveurs et les créateurs. Une seule, discrète, dans certaines rangées, jamais pendant un film.",
                    null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
                    null, style2, composer, 6, 0, 65018);
            ButtonStyle style = ButtonStyle.ACCENT;
            composer.W(-647367528);
            l6.a_2 onDone = (l6.a_2) action;
            // Uses | rather than || so composer.g(onDone) and composer.i(activity) are both called
            // on every pass; short-circuiting would skip the second call whenever the first
            // returned true.
            boolean doneChanged = composer.g(onDone);
            Activity activity = (Activity) subject;
            boolean changed = doneChanged | composer.i(activity);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (changed || remembered == empty) {
                // ActionRunner takes the done callback, tag 12 and the Activity, so a new Activity
                // or a new callback yields a new accept handler.
                remembered = new ActionRunner(onDone, 12, activity);
                composer.g0(remembered);
            }
            l6.a_2 onAccept = (l6.a_2) remembered;
            composer.q(false);
            MascotShareHelpers.ActionButton("Accepter les pubs", null, style, false, false, null, false, onAccept, composer, 390, 122);
            ButtonStyle subscribe = ButtonStyle.MORE;
            composer.W(-647361343);
            Object subscribeRemembered = composer.M();
            // The subscribe handler depends only on the content state and is built once, when
            // composer.M() returns the marker.
            if (subscribeRemembered == empty) {
                subscribeRemembered = new ProfileActions(28, (Q.X_2) content);
                composer.g0(subscribeRemembered);
            }
            l6.a_2 onSubscribe = (l6.a_2) subscribeRemembered;
            composer.q(false);
            MascotShareHelpers.ActionButton("S'abonner pour ne plus avoir de pub", null, subscribe, false, false, null, false, onSubscribe, composer, 12583302, 122);
            K0.G_2 base2 = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
            long textColor3 = AppStyles.colors().textSecondary;
            composer.W(-647356038);
            // The skip handler wraps the same onDone as accept, under NavigateAfterAction tag 20,
            // and is rebuilt when composer.g(onDone) returns true.
            boolean skipChanged = composer.g(onDone);
            Object skipRemembered = composer.M();
            if (skipChanged || skipRemembered == empty) {
                skipRemembered = new NavigateAfterAction(onDone, 20);
                composer.g0(skipRemembered);
            }
            l6.a_2 onSkip = (l6.a_2) skipRemembered;
            composer.q(false);
            c0.o_2 skipModifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, onSkip, 7);
            // The value 8 is used twice: around the skip text and as the size passed for the
            // trailing spacer.
            float skipPadding = 8;
            M.g1_2.b("Continuer sans accepter", androidx.compose.foundation.layout.a_2.k(skipModifier, skipPadding), textColor3, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, base2, composer, 6, 0, 65528);
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, skipPadding));
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 16: hands ComposeSections.PhotoSourcePicker three callbacks: one built from the content
     * state, one built around subject's f.i_2 value, and action passed through unchanged.
     */
    private final Object renderPickerSheet(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // The test is written the other way round here, drawing in the else branch, but it selects
        // the same cases as in the other branches.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(304525242);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (remembered == empty) {
                // ValueSetter with tag 13 is cast to l6.c_2 rather than l6.a_2, matching the
                // picker's first parameter, and is built only when no value was stored.
                remembered = new ValueSetter(13, (Q.X_2) content, false);
                composer.g0(remembered);
            }
            l6.c_2 onPick = (l6.c_2) remembered;
            composer.q(false);
            composer.W(304526217);
            f.i_2 launcher = (f.i_2) subject;
            boolean changed = composer.i(launcher);
            Object launchRemembered = composer.M();
            // LaunchRequest is rebuilt when composer.i(launcher) returns true or nothing is
            // stored, so it follows the f.i_2 value currently in subject.
            if (changed || launchRemembered == empty) {
                launchRemembered = new LaunchRequest(launcher, 13);
                composer.g0(launchRemembered);
            }
            l6.a_2 onLaunch = (l6.a_2) launchRemembered;
            composer.q(false);
            ComposeSections.PhotoSourcePicker(onPick, onLaunch, (l6.a_2) action, composer, 6);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 10: an action row labelled "Retirer l'API de ce module" (remove this module's API)
     * whose callback is an ActionTask over the ScreenStack, the action state and the manifest.
     */
    private final Object renderRemoveApiButton(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            composer.W(-1403769368);
            boolean storeChanged = composer.i(LibraryStore.INSTANCE);
            ModuleManifest manifest = (ModuleManifest) subject;
            // The three checks are joined with | so each composer call runs on every pass; the
            // handler is rebuilt if any of the store, manifest or ScreenStack checks returns true.
            boolean manifestChanged = storeChanged | composer.i(manifest);
            ScreenStack screenStack = (ScreenStack) content;
            boolean changed = manifestChanged | composer.g(screenStack);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                remembered = new ActionTask(screenStack, (Q.X_2) action, manifest);
                composer.g0(remembered);
            }
            l6.a_2 onRemove = (l6.a_2) remembered;
            composer.q(false);
            UiComponentsKt.ActionRow("Retirer l'API de ce module", null, true, null, onRemove, composer, 390, 10);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 0: a panel with an optional uppercased title, one row per BrutalAction in content and
     * an "Annuler" (cancel) button; action is the cancel callback and is also handed to every
     * row's handler.
     */
    private final Object renderMenuSheet(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            c0.o_2 columnModifier = app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.panel(0.0F, 6,
                    AppStyles.colors().surface, fillWidth), 16), app.modul0.helpers.C0_2.s(composer));
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(8), c0.b_2.F, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnBoxModifier = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, columnLocals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setHash);
            }
            Q.d_2.Z(composer, columnBoxModifier, B0.j_2.d);
            // The title group is opened and closed even when subject is null, so the group
            // structure is the same with or without a title.
            composer.W(-939724796);
            String title = (String) subject;
            // A null subject draws no title; an empty String still reaches the text call.
            if (title != null) {
                String txt = title.toUpperCase(Locale.ROOT);
                K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(22));
                long textColor = AppStyles.textColor();
                M.g1_2.b(txt, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 0.0F, 0.0F, 6, 7), textColor, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 3120, 55288);
            }
            composer.q(false);
            composer.W(-939717066);
            // An empty list draws no rows, leaving only the title and the cancel button.
            Iterator iterator = ((List) content).iterator();
            l6.a_2 onCancel = (l6.a_2) action;
            while (iterator.hasNext()) {
                BrutalAction item = (BrutalAction) iterator.next();
                c0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                        1.0F), 50, 0.0F, 2);
                float edge = 3;
                c0.o_2 shadowModifier = MascotShareHelpers.hardShadow(sizedModifier, edge);
                c0.o_2 itemModifier = MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(shadowModifier, AppStyles.textColor(), j0.q_2.a),
                        edge);
                composer.W(1769822359);
                // Each row's callback is keyed on both onCancel and its item; SequentialAction
                // with tag 0 receives them in that order.
                boolean changed = composer.g(onCancel) | composer.g(item);
                Object remembered = composer.M();
                if (changed || remembered == Q.l_2.a) {
                    remembered = new SequentialAction(onCancel, item, 0);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(itemModifier,
                        false, null, null, onClick, 7), 14, 0.0F, 2);
                c0.f_2 verticalAlignment = c0.b_2.D;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), verticalAlignment, composer, 54);
                int rowKey = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowBoxModifier = c0.a_2.d(composer, rowModifier);
                B0.k_2.a.getClass();
                B0.i_2 rowConstructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(rowConstructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                B0.h_2 rowSetHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                    p.a_2.m(rowKey, composer, rowKey, rowSetHash);
                }
                Q.d_2.Z(composer, rowBoxModifier, B0.j_2.d);
                long iconColor;
                // Destructive items use AppStyles.destructiveColor() for both icon and title text;
                // all others use j0.v_2.b.
                if (item.destructive) {
                    iconColor = AppStyles.destructiveColor();
                } else {
                    iconColor = j0.v_2.b;
                }
                composer.W(-1152389599);
                String icon = item.icon;
                // Items without an icon get a text-only row, but the icon's W group is still
                // opened and closed so every row has the same group shape.
                if (icon != null) {
                    MascotShareHelpers.SymbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), iconColor, false, composer, 432,
                            16);
                }
                composer.q(false);
                K0.G_2 itemStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A);
                M.g1_2.b(item.title, null, iconColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        itemStyle, composer, 0, 3120, 55290);
                // Closes this item's row node; the panel column stays open until after the cancel
                // button.
                composer.q(true);
            }
            // Closes the loop's W group, opened before the iterator was read.
            composer.q(false);
            c0.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
            z0.F_2 buttonPolicy = w.n_2.e(c0.b_2.t, false);
            int buttonKey = composer.P;
            Q.i0_2 buttonLocals = composer.n();
            c0.o_2 buttonBoxModifier = c0.a_2.d(composer, buttonModifier);
            B0.k_2.a.getClass();
            B0.i_2 buttonConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(buttonConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonPolicy, B0.j_2.f);
            Q.d_2.Z(composer, buttonLocals, B0.j_2.e);
            B0.h_2 buttonSetHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), buttonKey)) {
                p.a_2.m(buttonKey, composer, buttonKey, buttonSetHash);
            }
            Q.d_2.Z(composer, buttonBoxModifier, B0.j_2.d);
            // The cancel button calls action directly, without the SequentialAction wrapper the
            // rows use.
            MascotShareHelpers.ActionButton("Annuler", null, ButtonStyle.MORE, false, false, null, false, onCancel, composer, 390, 122);
            // The two q(true) calls close the button box and then the panel column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 2: one text line showing subject, in the accent colour when m6.j_2.a(content, action)
     * returns true and in the normal text colour otherwise.
     */
    private final Object renderProgressText(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
            long textColor = m6.j_2.a(content, action) ? AppStyles.colors().accent : AppStyles.textColor();
            M.g1_2.b((String) subject, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 5: a toggle row for one module member; it is on when the member's userId is in the Set
     * held by the action state.
     */
    private final Object renderMemberList(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            ModuleMember member = (ModuleMember) subject;
            String name = member.name;
            Q.T0_2 selected = (Q.X_2) action;
            // The Set is read from the state on each pass that draws, so the row reflects the
            // state's current value.
            boolean contains = ((Set) selected.getValue()).contains(member.userId);
            boolean ecole = ((SchoolModule) content).isEcole();
            // The role label depends on whether the content module reports isEcole(), so the same
            // role can read differently from one module to another.
            String text = member.role.label(ecole);
            composer.W(1634194506);
            // Only the member is checked; the selection state passed to ModuleActionLambda with
            // tag 14 is not part of the key.
            boolean changed = composer.g(member);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                remembered = new ModuleActionLambda(member, 14, selected);
                composer.g0(remembered);
            }
            l6.c_2 onToggle = (l6.c_2) remembered;
            composer.q(false);
            // Arguments follow ToggleRow's order: two zero ints, composer, name, role label,
            // callback, then the contains flag.
            UiComponentsKt.ToggleRow(0, 0, composer, name, text, onToggle, contains);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 3: a clickable Card for one series whose body, HomeScreenLambda with tag 9, receives
     * the series and the videos from the content state that belong to it.
     */
    private final Object renderSeriesCard(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            Iterable value = (List) ((Q.X_2) content).getValue();
            // A null list from the state falls back to Y5.u_2.t, so the loop below runs over that
            // value instead of a null.
            Iterable videos = value == null ? Y5.u_2.t : value;
            ArrayList list = new ArrayList<>();
            CreatorSeries series = (CreatorSeries) subject;
            for (Object video : videos) {
                // A video is kept when m6.j_2.a(video.series, series.name) returns true; the
                // filter is redone on every pass that draws and its result is not stored.
                if (m6.j_2.a(((CreatorVideo) video).series, series.name)) {
                    list.add(video);
                }
            }
            c0.l_2 modifierCompanion = c0.l_2.t;
            composer.W(1255264171);
            boolean changed = composer.g(series);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                // The click handler is keyed on the series only; ActionDispatcher receives the
                // series, tag 12 and the action state.
                remembered = new ActionDispatcher(series, 12, (Q.X_2) action);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            UiComponentsKt.Card(androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, onClick, 7),
                    Y.b_2.b(1039380610, new HomeScreenLambda(series, 9, list), composer), composer, 48, 0);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 4: a row for one CreatorVideo: poster, a text column with title, meta line, optional
     * private badge, optional quality badge and a screening or moderation note, then an ellipsis
     * button that drives ReportSheetKt.c.
     */
    private final Object renderReportContent(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            composer.W(1255316917);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (remembered == empty) {
                // menuOpen starts from Boolean.FALSE passed to Q.d_2.R and is stored only when no
                // value was there, so later passes read the same state.
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 menuOpen = (Q.X_2) remembered;
            composer.q(false);
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    1.0F), 10);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowBoxModifier = c0.a_2.d(composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, rowLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                p.a_2.m(rowKey, composer, rowKey, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, rowBoxModifier, setModifier);
            CreatorVideo video = (CreatorVideo) subject;
            String poster = video.posterUrl();
            c0.o_2 posterSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 96, 54);
            long backgroundColor = AppStyles.colors().surfaceVariant;
            d1.d_2 shape = j0.q_2.a;
            MascotShareHelpers.RemoteImage(poster, androidx.compose.foundation.a_2.b(posterSize, backgroundColor, shape), null, null, composer, 0, 12);
            // The text column takes its modifier from w.h0_2.a.a(1.0F, true), the same call used
            // for the headings of kind 14 and the default branch.
            c0.o_2 columnModifier = w.h0_2.a.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(3), c0.b_2.F, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnBoxModifier = c0.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setHash);
            }
            Q.d_2.Z(composer, columnBoxModifier, setModifier);
            long titleSize = h3.a_2.B(14);
            P0.y_2 semiBold = P0.y_2.A;
            K0.G_2 style = TextStyles.textStyle(titleSize, semiBold);
            long titleColor = AppStyles.textColor();
            String title = video.title;
            M.g1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composer,
                    0, 3072, 57338);
            String kindName = video.kind;
            String metaText;
            // video.kind, status, visibility and uhd must be non-null, since .equals is called on
            // each. For kind "series" with series "Nuit", season null and episode 3, the text is
            // "Nuit · S1 É3"; a null series gives an empty name and a missing season or episode
            // counts as 1.
            if (kindName.equals("series")) {
                String seriesName = video.series;
                if (seriesName == null) {
                    seriesName = "";
                }
                Integer season = video.season;
                int seasonNumber = season != null ? season.intValue() : 1;
                Integer episode = video.episode;
                int episodeNumber;
                if (episode != null) {
                    episodeNumber = episode;
                } else {
                    episodeNumber = 1;
                }
                metaText = seriesName + " · S" + seasonNumber + " É" + episodeNumber;
            } else {
                // Any kind other than "series" or "film" shows "Vidéo".
                metaText = kindName.equals("film") ? "Film" : "Vidéo";
            }
            int views = video.views;
            // Only counts above 1 get the plural s: 0 gives "0 vue", 1 gives "1 vue", 2 gives "2
            // vues".
            String viewsText = views + " vue" + (views > 1 ? "s" : "");
            String status = video.status;
            // The third part is null when status equals "ready" and "envoi inachevé" (unfinished
            // upload) otherwise; all three parts go through Y5.m_2.o0 and Y5.l_2.P0 with " · ",
            // the same separator used in the series text.
            String meta = Y5.l_2.P0(Y5.m_2.o0(new String[]{metaText, viewsText,
                    status.equals("ready") ? null : "envoi inachevé"}), " · ", null, null, null, 62);
            K0.G_2 style2 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
            M.g1_2.b(meta, null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style2, composer, 0, 0, 65530);
            composer.W(-1676139798);
            // Only the exact string "private" draws the lock badge with "Juste moi" (only me) in
            // the warning colour.
            if (video.visibility.equals("private")) {
                c0.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(modifierCompanion,
                        AppStyles.colors().accent, shape), (float) 1.5), 6, 2);
                w.f0_2 badgePolicy = w.e0_2.b(w.i_2.g(4), verticalAlignment, composer, 54);
                int badgeKey = composer.P;
                Q.i0_2 badgeLocals = composer.n();
                c0.o_2 badgeBoxModifier = c0.a_2.d(composer, badgeModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, badgePolicy, setPolicy);
                Q.d_2.Z(composer, badgeLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), badgeKey)) {
                    p.a_2.m(badgeKey, composer, badgeKey, setHash);
                }
                Q.d_2.Z(composer, badgeBoxModifier, setModifier);
                long iconColor = AppStyles.warningColor();
                MascotShareHelpers.SymbolIcon("lock.fill", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 11), iconColor, false, composer,
                        438, 16);
                K0.G_2 style3 = TextStyles.textStyle(h3.a_2.B(11), semiBold);
                M.g1_2.b("Juste moi", null, AppStyles.warningColor(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style3, composer, 6, 0, 65530);
                composer.q(true);
            }
            // Closes the badge group whether or not the badge was drawn.
            composer.q(false);
            composer.W(-1676117566);
            // The quality badge appears only for ready videos: uhd "ready" gives "4K" on
            // AppStyles.uhdColor(), "uploading" gives "4K en cours", and any other value "HD"; the
            // last two share the hexColor background.
            if (status.equals("ready")) {
                String uhd = video.uhd;
                String badgeText = uhd.equals("ready") ? "4K" : uhd.equals("uploading") ? "4K en cours" : "HD";
                K0.G_2 style4 = TextStyles.badgeStyle(h3.a_2.B(10), true);
                long borderColor = j0.v_2.b;
                M.g1_2.b(badgeText,
                        androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outlineColored(androidx.compose.foundation.a_2.b(modifierCompanion,
                        uhd.equals("ready") ? AppStyles.uhdColor() : MascotShareHelpers.hexColor(1.0F, 16773299L), shape),
                        (float) 1.5, borderColor), 6, 2), borderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style4, composer, 384, 0, 65528);
            }
            composer.q(false);
            Object filterReasons = video.filterReasons;
            // A non-null screening message takes precedence over the hidden flag; only when
            // statusMessage returns null does video.hidden add the moderation note.
            String msg = ScreeningFormatter.statusMessage(video.filterStatus, (List) filterReasons);
            if (msg != null) {
                composer.W(-419299936);
                K0.G_2 style5 = TextStyles.textStyle(h3.a_2.B(11), semiBold);
                M.g1_2.b(msg, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style5, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                if (video.hidden) {
                    composer.W(-419159413);
                    K0.G_2 style6 = TextStyles.textStyle(h3.a_2.B(11), semiBold);
                    M.g1_2.b("Masquée par la modération", null, AppStyles.orange, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style6, composer, 6, 0, 65530);
                } else {
                    // A group with its own key is opened even when there is neither a message nor
                    // a hidden flag, and the q(false) below closes whichever of the two groups was
                    // opened.
                    composer.W(-419061391);
                }
                composer.q(false);
            }
            // Closes the text column; the menu box follows as the row's last child.
            composer.q(true);
            z0.F_2 menuPolicy = w.n_2.e(c0.b_2.t, false);
            int menuKey = composer.P;
            Q.i0_2 menuLocals = composer.n();
            c0.o_2 menuBoxModifier = c0.a_2.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, menuPolicy, setPolicy);
            Q.d_2.Z(composer, menuLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), menuKey)) {
                p.a_2.m(menuKey, composer, menuKey, setHash);
            }
            Q.d_2.Z(composer, menuBoxModifier, setModifier);
            // The ellipsis icon's description names the video: title "Nuit" gives "Actions pour «
            // Nuit »".
            String contentDescription = "Actions pour « " + title + " »";
            long tint = AppStyles.textColor();
            c0.o_2 menuModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 36);
            composer.W(-1676078752);
            Object openRemembered = composer.M();
            if (openRemembered == empty) {
                // FlagSetter2 tags 9 and 10 both act on menuOpen; one is the icon's click and the
                // other the sheet's dismiss, and each is built only once.
                openRemembered = new FlagSetter2(9, menuOpen);
                composer.g0(openRemembered);
            }
            l6.a_2 onOpen = (l6.a_2) openRemembered;
            composer.q(false);
            MascotShareHelpers.SymbolIcon("ellipsis", contentDescription,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(menuModifier, false,
                    null, null, onOpen, 7), 8), tint, false, composer, 6, 16);
            // isOpen is read from menuOpen on each pass and handed to ReportSheetKt.c, so the
            // sheet follows the state's current value.
            boolean isOpen = (Boolean) menuOpen.getValue();
            composer.W(-1676074847);
            Object dismissRemembered = composer.M();
            if (dismissRemembered == empty) {
                dismissRemembered = new FlagSetter2(10, menuOpen);
                composer.g0(dismissRemembered);
            }
            l6.a_2 onDismiss = (l6.a_2) dismissRemembered;
            composer.q(false);
            Q.X_2 contentState = (Q.X_2) content;
            Q.X_2 actionState = (Q.X_2) action;
            // ContentLambda with tag 3 gets the video, menuOpen and both outer states, so the
            // sheet's content can reach all of them.
            ReportSheetKt.c(isOpen, onDismiss, null, Y.b_2.b(2083271468, new ContentLambda(video, menuOpen, contentState, actionState, 3), composer), composer,
                    3120, 4);
            // These close the menu box and then the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 9: draws a DetailCard for each ModuleInstance in content, then one for each manifest in
     * subject with its own menu state; both loops use the ScreenStack held in action.
     */
    private final Object renderModuleList(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            composer.W(-2016623593);
            Iterator iterator = ((List) content).iterator();
            Object empty = Q.l_2.a;
            ScreenStack screenStack = (ScreenStack) action;
            while (iterator.hasNext()) {
                ModuleInstance instance = (ModuleInstance) iterator.next();
                // When a manifest is found the look comes from it plus the instance id; otherwise
                // it comes from the instance alone.
                ModuleManifest manifest = ModuleScreens.findManifest(instance);
                CartridgeLook look;
                if (manifest != null) {
                    look = ComposeSections.manifestToModel(manifest, instance.id);
                } else {
                    look = ComposeSections.toModel(instance);
                }
                // The look is copied with the instance's own name, so each card shows
                // instance.name even when the rest of its look comes from a manifest.
                CartridgeLook model = new CartridgeLook(instance.name, look.colorIndex, look.iconSymbol, look.iconStyle, look.posters, look.posterURLs,
                        look.cover, look.kind, look.badges);
                c0.l_2 modifierCompanion = c0.l_2.t;
                String id = instance.id;
                // The test tag joins a fixed prefix with the id: id "m7" gives "module.row.m7".
                c0.o_2 rowTestTag = MascotShareHelpers.testTag(modifierCompanion, "module.row." + id);
                float density = ModuleScreens.getLocalDensityValue(composer);
                // Modules for which LibraryStore.isVisible returns false carry the PRIVATE icon;
                // visible ones carry none.
                DetailIcon badge = LibraryStore.isVisible(id) ? null : DetailIcon.PRIVATE;
                composer.W(-94719379);
                // All three checks run through | and any one returning true rebuilds
                // ModuleContentSlot with tag 1.
                boolean changed = composer.i(manifest) | composer.g(screenStack) | composer.i(instance);
                Object remembered = composer.M();
                if (changed || remembered == empty) {
                    remembered = new ModuleContentSlot(manifest, screenStack, instance, 1);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                ComposeSections.DetailCard(model, "", rowTestTag, density, badge, false, onClick, null, true, null, true, composer, 100663344, 6, 672);
            }
            // Closes the group opened before the first loop; the manifest loop below opens its own
            // groups per manifest.
            composer.q(false);
            for (ModuleManifest manifest : (ArrayList<ModuleManifest>) subject) {
                composer.W(-94712833);
                Object remembered = composer.M();
                if (remembered == empty) {
                    // Each manifest gets its own menuOpen state, starting from Boolean.FALSE.
                    remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                    composer.g0(remembered);
                }
                Q.X_2 menuOpen = (Q.X_2) remembered;
                // When the Boolean P2.a_2.h returns for menuOpen is true, the module menu is drawn
                // with a dismiss callback built once from menuOpen.
                if ((Boolean) P2.a_2.h(composer, false, -2016600710, menuOpen)) {
                    composer.W(-94709904);
                    Object dismissRemembered = composer.M();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new SeasonSheetAction(12, menuOpen);
                        composer.g0(dismissRemembered);
                    }
                    l6.a_2 onDismiss = (l6.a_2) dismissRemembered;
                    composer.q(false);
                    ModuleScreens.showModuleMenu(manifest, onDismiss, composer, 56);
                }
                composer.q(false);
                // Manifest cards pass null as the id, unlike instance cards, and have no test tag
                // and no badge.
                CartridgeLook model = ComposeSections.manifestToModel(manifest, null);
                float density = ModuleScreens.getLocalDensityValue(composer);
                composer.W(-94705594);
                boolean changed = composer.g(screenStack) | composer.i(manifest);
                Object openRemembered = composer.M();
                if (changed || openRemembered == empty) {
                    // ManifestActions with tag 4 is rebuilt when the ScreenStack or manifest check
                    // returns true; the menu callback below depends only on menuOpen.
                    openRemembered = new ManifestActions(screenStack, manifest, 4);
                    composer.g0(openRemembered);
                }
                l6.a_2 onOpen = (l6.a_2) openRemembered;
                Object menuRemembered = P2.a_2.g(-94703793, composer, false);
                if (menuRemembered == empty) {
                    // SeasonSheetAction tags 13 and 12 serve the card's menu callback and the
                    // menu's dismiss, both acting on this manifest's menuOpen.
                    menuRemembered = new SeasonSheetAction(13, menuOpen);
                    composer.g0(menuRemembered);
                }
                l6.a_2 onShowMenu = (l6.a_2) menuRemembered;
                composer.q(false);
                ComposeSections.DetailCard(model, "", null, density, null, false, onOpen, onShowMenu, true, null, true, composer, 113246256, 6, 564);
            }
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 6: a full-size backdrop box holding a card with the welcome title, a body string filled
     * from subject's SeanceNews, an optional row of reward tiles, and two buttons.
     */
    private final Object renderSeasonWelcome(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            long backgroundColor = j0.v_2.c(0.7F, j0.v_2.b);
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 fillMaxSizeModifier = w.c_2.j(androidx.compose.foundation.a_2.b(fillWidth, backgroundColor, shape));
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.A, false);
            int compositionKey = composer.P;
            Q.i0_2 compositionLocals = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, fillMaxSizeModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, compositionLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositionKey)) {
                p.a_2.m(compositionKey, composer, compositionKey, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifier, setModifier);
            c0.o_2 modifier2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(modifier2,
                    AppStyles.colors().background, shape), 3), 20);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnBoxModifier = c0.a_2.d(composer, cardModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setHash);
            }
            Q.d_2.Z(composer, columnBoxModifier, setModifier);
            // Locale.ROOT keeps the title's uppercasing independent of the device language.
            String txt = StringResources.getStringForAge("season.welcome.title").toUpperCase(Locale.ROOT);
            K0.G_2 style = TextStyles.headlineStyle(h3.a_2.B(28));
            M.g1_2.b(txt, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
            // The body string gets three named values: "date" is news.date formatted with the
            // pattern "d MMMM", "n" is legacyFilms, and "annee" is DateLabels.schoolYearStart().
            X5.j_2[] args = new X5.j_2[3];
            SeanceNews news = (SeanceNews) subject;
            String formatDate = RankPage.formatDate(news.date, "d MMMM");
            args[0] = new X5.j_2("date", formatDate);
            Integer legacyFilms = news.legacyFilms;
            args[1] = new X5.j_2("n", legacyFilms);
            Integer schoolYear = DateLabels.schoolYearStart();
            args[2] = new X5.j_2("annee", schoolYear);
            String txt2 = StringResources.getStringForAge("season.welcome.body", args);
            K0.G_2 base = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.z);
            M.g1_2.b(txt2, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    base, composer, 0, 0, 65530);
            composer.W(1572038227);
            Object newsLines = news.items;
            // The tile row is drawn only when news.items is not empty; the group opened just above
            // is closed in both cases.
            if (!((Collection) newsLines).isEmpty()) {
                c0.o_2 rowModifier = app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composer));
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer, 6);
                int rowKey = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowBoxModifier = c0.a_2.d(composer, rowModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                Q.d_2.Z(composer, rowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                    p.a_2.m(rowKey, composer, rowKey, setHash);
                }
                Q.d_2.Z(composer, rowBoxModifier, setModifier);
                composer.W(1530705176);
                for (Iterator iterator = ((Iterable) newsLines).iterator(); iterator.hasNext();) {
                    String line = (String) iterator.next();
                    c0.o_2 tileSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 56);
                    c0.o_2 tileModifier = MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(tileSize, AppStyles.colors().surface, shape), 2);
                    z0.F_2 tilePolicy = w.n_2.e(c0.b_2.x, false);
                    int tileKey = composer.P;
                    Q.i0_2 tileLocals = composer.n();
                    c0.o_2 tileBoxModifier = c0.a_2.d(composer, tileModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 tileConstructor = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(tileConstructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, tilePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, tileLocals, B0.j_2.e);
                    B0.h_2 tileSetHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), tileKey)) {
                        p.a_2.m(tileKey, composer, tileKey, tileSetHash);
                    }
                    Q.d_2.Z(composer, tileBoxModifier, B0.j_2.d);
                    // Each line is an item id, drawn as a reward without its name. The 56 tile holds a 38
                    // artwork centred inside it.
                    RankPage.imageOrText(new SeanceReward(line, null, null, null), androidx.compose.foundation.layout.c_2.m(modifierCompanion, 38), false, 0L, composer, 48, 8);
                    composer.q(true);
                }
                // Closes the tile loop's group, then the row node.
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            // The open button calls action and the later button calls content, both directly;
            // their labels come from StringResources by key.
            MascotShareHelpers.ActionButton(StringResources.getStringForAge("season.welcome.open"), null, ButtonStyle.ACCENT, false, false, null, false, (l6.a_2) action, composer, 384,
                    122);
            MascotShareHelpers.ActionButton(StringResources.getStringForAge("season.welcome.later"), null, ButtonStyle.MORE, true, false, null, false, (l6.a_2) content, composer, 3456,
                    114);
            // Close the card column, then the backdrop box.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Kind 1: a panel built on the caller's modifier, showing the Y.a_2 body from content under a
     * recoloured M.f_2 scheme, then an "Annuler" (cancel) button that calls action.
     */
    private final Object renderCancelSheet(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            // subject must be a c0.o_2; the caller's modifier is the start of the panel's chain
            // instead of the c0.l_2.t used elsewhere in this file.
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f((c0.o_2) subject, 1.0F);
            c0.o_2 columnModifier = app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.panel(0.0F, 6,
                    AppStyles.colors().surface, fillWidth), 10), app.modul0.helpers.C0_2.s(composer));
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnBoxModifier = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnBoxModifier, setModifier);
            M.f_2 scheme = (M.f_2) composer.l(M.h_2.a);
            long textColor = AppStyles.textColor();
            long textColor2 = AppStyles.textColor();
            // The scheme is rebuilt from every field of the current one except two, which both
            // take AppStyles.textColor(): the one after scheme.p_3 and the one after scheme.r.
            // Typography and shapes are read from the composer and passed on unchanged.
            M.f_2 recolored = new M.f_2(scheme.a, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h,
                    scheme.i, scheme.j, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, scheme.p_3, textColor, scheme.r,
                    textColor2, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x, scheme.y, scheme.z, scheme.A, scheme.B,
                    scheme.C, scheme.D, scheme.E, scheme.F, scheme.G, scheme.H, scheme.I, scheme.J);
            M.h1_2 typography = (M.h1_2) composer.l(M.i1_2.a);
            M.z0_2 shapes = (M.z0_2) composer.l(M.A0_2.a);
            Y.a_2 body = (Y.a_2) content;
            // The body reaches M.w_2.a only through SectionContent with tag 0, together with the
            // recoloured scheme.
            M.w_2.a(recolored, shapes, typography, Y.b_2.b(552185304, new SectionContent(body, 0), composer), composer, 3072);
            c0.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(c0.l_2.t, 0.0F, 8, 0.0F, 0.0F, 13);
            z0.F_2 buttonPolicy = w.n_2.e(c0.b_2.t, false);
            int buttonKey = composer.P;
            Q.i0_2 buttonLocals = composer.n();
            c0.o_2 buttonBoxModifier = c0.a_2.d(composer, buttonModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonPolicy, setPolicy);
            Q.d_2.Z(composer, buttonLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), buttonKey)) {
                p.a_2.m(buttonKey, composer, buttonKey, setHash);
            }
            Q.d_2.Z(composer, buttonBoxModifier, setModifier);
            MascotShareHelpers.ActionButton("Annuler", null, ButtonStyle.MORE, true, false, null, false, (l6.a_2) action, composer, 3462, 114);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Default kind: a full-width sheet with a header row, an uppercased subject title and a close
     * box calling action, above a body column in which the content Y.a_2 is invoked.
     */
    private final Object renderClosableSheet(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            long backgroundColor = AppStyles.colors().background;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 columnModifier = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(fillWidth, backgroundColor, shape)));
            w.d_2 verticalArrangement = w.i_2.c;
            c0.e_2 horizontalAlignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnBoxModifier = c0.a_2.d(composer, columnModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnBoxModifier, setModifier);
            w.w_2 columnScope = w.w_2.a;
            c0.o_2 headerWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            // sidePadding 20 is shared by the header's horizontal padding and the body column, so
            // their edges line up.
            float sidePadding = 20;
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(headerWidth,
                    sidePadding, 0.0F, 2), 0.0F, 14, 0.0F, 0.0F, 13);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer, 48);
            int headerKey = composer.P;
            Q.i0_2 headerLocals = composer.n();
            c0.o_2 headerBoxModifier = c0.a_2.d(composer, headerModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, headerPolicy, setPolicy);
            Q.d_2.Z(composer, headerLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), headerKey)) {
                p.a_2.m(headerKey, composer, headerKey, setHash);
            }
            Q.d_2.Z(composer, headerBoxModifier, setModifier);
            // Locale.ROOT keeps the title's uppercasing independent of the device language.
            String title = ((String) subject).toUpperCase(Locale.ROOT);
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(28)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.letterSpacing(2.0F, false), 0,
                    0L, null, null, 16769023);
            long titleColor = AppStyles.textColor();
            M.g1_2.b(title, w.h0_2.a.a(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528);
            // The close box is built from the innermost call outward: size 38, hardShadow 2,
            // surface colour and shape, outline 3, then the click that calls action.
            c0.o_2 closeModifier = androidx.compose.foundation.a_2.f(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(MascotShareHelpers.hardShadow(androidx.compose.foundation.layout.c_2.m(modifierCompanion,
                    38), 2), AppStyles.colors().surface, shape), 3), false, null, null, (l6.a_2) action, 7);
            z0.F_2 closePolicy = w.n_2.e(c0.b_2.x, false);
            int closeKey = composer.P;
            Q.i0_2 closeLocals = composer.n();
            c0.o_2 closeBoxModifier = c0.a_2.d(composer, closeModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, closePolicy, setPolicy);
            Q.d_2.Z(composer, closeLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), closeKey)) {
                p.a_2.m(closeKey, composer, closeKey, setHash);
            }
            Q.d_2.Z(composer, closeBoxModifier, setModifier);
            long iconColor = AppStyles.textColor();
            MascotShareHelpers.SymbolIcon("xmark", "Fermer", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), iconColor, false, composer, 438,
                    16);
            // Close the close box and then the header row before the body column opens.
            composer.q(true);
            composer.q(true);
            c0.o_2 bodyModifier = androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(w.w_2.a(modifierCompanion), app.modul0.helpers.C0_2.s(composer)), sidePadding);
            w.v_2 bodyPolicy = w.t_2.a(w.i_2.g(12), horizontalAlignment, composer, 6);
            int bodyKey = composer.P;
            Q.i0_2 bodyLocals = composer.n();
            c0.o_2 bodyBoxModifier = c0.a_2.d(composer, bodyModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, bodyPolicy, setPolicy);
            Q.d_2.Z(composer, bodyLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), bodyKey)) {
                p.a_2.m(bodyKey, composer, bodyKey, setHash);
            }
            Q.d_2.Z(composer, bodyBoxModifier, setModifier);
            // The flags value 6 is passed to content; 6 & 3 equals 2, the value the test at the
            // top of each branch in this file checks for.
            Integer changedFlags = 6;
            ((Y.a_2) content).d(columnScope, composer, changedFlags);
            // Close the body column and then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each case passes both arguments on and stores the result; since every path ends in
        // X5.z_2.a, that is the only value f returns.
        Object result;
        switch (this.kind) {
            case 0:
                result = renderMenuSheet(obj, obj2);
                break;
            case 1:
                result = renderCancelSheet(obj, obj2);
                break;
            case 2:
                result = renderProgressText(obj, obj2);
                break;
            case 3:
                result = renderSeriesCard(obj, obj2);
                break;
            case 4:
                result = renderReportContent(obj, obj2);
                break;
            case 5:
                result = renderMemberList(obj, obj2);
                break;
            case 6:
                result = renderSeasonWelcome(obj, obj2);
                break;
            case 7: {
                // Kind 7 draws inline: ModuleScreens.showModuleList gets the row's title first and
                // its key last, with the content list and subject string between.
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    DirectoryRow row = (DirectoryRow) action;
                    ModuleScreens.showModuleList(row.title, (List) content, (String) subject, row.key, composer, 0, 0);
                } else {
                    composer.Q();
                }
                result = X5.z_2.a;
                break;
            }
            case 8: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Kind 8 draws inline: VideoUploadForm gets subject first, then the instance's
                    // name and id, false, null and the Uri held in action.
                    ModuleInstance instance = (ModuleInstance) content;
                    String name = instance.name;
                    Uri uri = (Uri) action;
                    VideoUploadScreens.VideoUploadForm((String) subject, name, instance.id, false, null, uri, composer, 0, 24);
                } else {
                    composer.Q();
                }
                result = X5.z_2.a;
                break;
            }
            case 9:
                result = renderModuleList(obj, obj2);
                break;
            case 10:
                result = renderRemoveApiButton(obj, obj2);
                break;
            case 11:
                result = renderTitledContent(obj, obj2);
                break;
            case 12:
                result = renderNamedSection(obj, obj2);
                break;
            case 13:
                result = renderUpdateButton(obj, obj2);
                break;
            case 14:
                result = renderCreateCard(obj, obj2);
                break;
            case 15:
                result = renderAdsConsent(obj, obj2);
                break;
            case 16:
                result = renderPickerSheet(obj, obj2);
                break;
            // Any kind outside 0 to 16 lands here, so the fields stored with such a kind must
            // match this method's casts: a String subject, a Y.a_2 content and an l6.a_2 action.
            default:
                result = renderClosableSheet(obj, obj2);
                break;
        }
        return result;
    }

    /**
     * Kind 11: a Card whose body, ResultPageContent with tag 1, receives the subject title, the
     * action string and the content list.
     */
    private final Object renderTitledContent(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            List items = (List) content;
            String title = (String) subject;
            String extra = (String) action;
            UiComponentsKt.Card(null, Y.b_2.b(1376557326, new ResultPageContent(1, title, extra, items), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }
}
