/*
 * Draws the page for one film call from a set of shared state holders: call, error, films, scores,
 * selection and a confirm flag. The call state picks the layout. With no call loaded, it shows a
 * padded box holding either the error text or a spinner. With a call, it shows a column in this
 * order: the jury card, rules, laureates, the film list with scores and ratings, the announce
 * button, the error text and a spacer. Every value is read from the holders on each pass, and none
 * is cached in fields. The announce button and the dialog's dismiss action both act on
 * confirmState, which decides whether the confirmation dialog is drawn.
 */
package screens;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.screens.ComposeSections;
import app.screens.FlagSetter2;

public final class CallPageContent implements l6.f_2 {
    /**
     * Coroutine scope, passed on only to the PageLoadTask built for the dialog's confirm action.
     */
    public final C6.c_2 scope;
    public final String userId;
    /**
     * Gates the announce button and is passed into each film's selection content and into the
     * confirm action.
     */
    public final boolean canManage;
    /**
     * Holds the loaded app.api.FilmCall, or null while nothing is loaded; that null chooses
     * between the two layouts.
     */
    public final Q.X_2 callState;
    public final Q.X_2 errorState;
    /**
     * Expected to hold a List of app.api.SchoolFilm; it is searched by id for laureate titles and
     * iterated to draw the film cards.
     */
    public final Q.X_2 filmsState;
    /**
     * Expected to hold a List of app.api.RankedFilm, matched to films by id.
     */
    public final Q.X_2 scoresState;
    /**
     * Expected to hold a Set, whose emptiness decides whether the announce button appears.
     */
    public final Q.X_2 selectionState;
    /**
     * Must hold a non-null Boolean, because it is unboxed to decide whether the dialog is drawn.
     */
    public final Q.X_2 confirmState;

    public CallPageContent(C6.c_2 scope, String userId, boolean canManage, Q.X_2 callState, Q.X_2 errorState, Q.X_2 filmsState, Q.X_2 scoresState, Q.X_2 selectionState, Q.X_2 confirmState) {
        this.scope = scope;
        this.userId = userId;
        this.canManage = canManage;
        this.callState = callState;
        this.errorState = errorState;
        this.filmsState = filmsState;
        this.scoresState = scoresState;
        this.selectionState = selectionState;
        this.confirmState = confirmState;
    }

    /**
     * Casts its three arguments to the column scope, the composer and an int of flags, then builds
     * the page. It returns X5.z_2.a on every path, including the early-skip path.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(columnScope, "$this$Page");
        // skip recomposition when the scope is unchanged and skipping is allowed
        if ((((intValue & 6) == 0 ? intValue | (composer.g(columnScope) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
            composer.Q();
            return X5.z_2.a;
        }
        Q.X_2 callState = this.callState;
        // Read once per pass, so the whole page reflects one snapshot of the call even if the
        // holder changes during this pass.
        app.api.FilmCall filmCall = (app.api.FilmCall) callState.getValue();
        composer.W(-171316267);
        c0.l_2 modifierCompanion = c0.l_2.t;
        Q.T0_2 errorState = this.errorState;
        if (filmCall != null) {
            composer.q(false);
            // The column gets 16 of padding and 14 of spacing between children; the same
            // horizontalAlignment is reused by the inner columns below.
            c0.o_2 modifierPadded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(14);
            c0.e_2 horizontalAlignment = c0.b_2.F;
            w.v_2 measurePolicyC = w.t_2.a(spacing, horizontalAlignment, composer, 6);
            int compositeKeyHash = composer.P;
            Q.i0_2 n = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierPadded);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;

            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyC, B0.j_2.f);
            Q.d_2.Z(composer, n, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
            }
            Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);
            composer.W(-785670306);
            // The ValueSupplier for the jury card is built only when M() yields the emptySlot
            // sentinel, then handed to g0; it captures nothing from this call, so later passes can
            // reuse it.
            Object objM = composer.M();
            Object emptySlot = Q.l_2.a;
            if (objM == emptySlot) {
                objM = new app.modul0.player.ValueSupplier(9);
                composer.g0(objM);
            }
            l6.a_2 function0 = (l6.a_2) objM;
            composer.q(false);
            ComposeSections.showJuryCard(filmCall, function0, composer, 48);
            composer.W(-785669647);
            // The rules section is drawn only when u6.p_2.L(filmCall.rules) is false.
            if (!u6.p_2.L(filmCall.rules)) {
                String rulesLabel = ComposeSections.localizedString("call.rules", "Règlement");
                composer.W(-785667477);
                // Unlike the jury supplier, this handler captures filmCall, so it is rebuilt
                // whenever composer.i reports the call changed as well as when the slot is empty.
                boolean callChanged = composer.i(filmCall);
                Object objRules = composer.M();
                if (callChanged || objRules == emptySlot) {
                    objRules = new app.catalog.ActionDispatcher(15, filmCall);
                    composer.g0(objRules);
                }
                l6.c_2 onRulesClick = (l6.c_2) objRules;
                composer.q(false);
                app.mascot.UiComponentsKt.FormSection(0, 6, composer, rulesLabel, null, onRulesClick, false);
            }
            composer.q(false);
            composer.W(-785662474);
            // Each laureate is read as a triple of film id, title and subtitle; with an empty list
            // the heading and the whole section are skipped.
            ArrayList arrayList = filmCall.laureates;
            boolean noLaureates = arrayList.isEmpty();
            Q.X_2 filmsState = this.filmsState;
            if (!noLaureates) {
                X5.j_2[] yearArgs = new X5.j_2[1];
                // The deadline is treated as epoch milliseconds and turned into a year in the
                // device zone. For example, 0 gives 1970 in a UTC zone but 1969 in zones west of
                // UTC, so the heading can differ between devices.
                Integer year = Instant.ofEpochMilli((long) filmCall.deadline).atZone(ZoneId.systemDefault()).getYear();
                yearArgs[0] = new X5.j_2("annee", year);
                String winnersTitle = ComposeSections.localizedString("winners.row", "Lauréats {annee}", yearArgs);
                P0.q_2 fontFamily = app.mascot.TextStyles.smallStyle;
                K0.G_2 headline = app.mascot.TextStyles.headlineStyle(h3.a_2.B(26));
                Q.f0_2 appStyleState = app.modul0.ui.AppStyles.appStyleState;
                M.g1_2.b(winnersTitle, null, app.modul0.ui.AppStyles.getWarningColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
                Iterator it = ((ArrayList<X5.p_2>) arrayList).iterator();
                while (it.hasNext()) {
                    X5.p_2 triple = (X5.p_2) it.next();
                    String filmId = (String) triple.t;
                    String filmTitle = (String) triple.u;
                    String subtitle = (String) triple.v;
                    // Title fallback, taken when u6.p_2.L holds for the given title. A linear
                    // search of filmsState finds the first film with the same id and uses its
                    // title; an id not in the list gets the localized badge text. With films f1
                    // and f2 titled "Nuit", a laureate with id f2 resolves to "Nuit".
                    if (u6.p_2.L(filmTitle)) {
                        Iterator it2 = ((List) filmsState.getValue()).iterator();
                        Object found;
                        do {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                        } while (!((app.api.SchoolFilm) found).id.equals(filmId));
                        app.api.SchoolFilm schoolFilm = (app.api.SchoolFilm) found;
                        if (schoolFilm != null) {
                            filmTitle = schoolFilm.title;
                        } else {
                            filmTitle = ComposeSections.localizedString("winners.badge", "Lauréat");
                        }
                    }
                    c0.o_2 modifierFill = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    Q.f0_2 appStyleState2 = app.modul0.ui.AppStyles.appStyleState;
                    // Each laureate card fills the width, with the warning colour as background,
                    // rounding of 3 and padding of 12; inside is a row with spacing 10.
                    c0.o_2 modifierCard = androidx.compose.foundation.layout.a_2.k(app.mascot.MascotShareHelpers.rounded(androidx.compose.foundation.a_2.b(modifierFill,
                            app.modul0.ui.AppStyles.getWarningColor(), j0.q_2.a), 3), 12);
                    c0.f_2 verticalAlignment = c0.b_2.D;
                    w.b_2 arrangement2 = w.i_2.a;
                    w.f0_2 measurePolicyRow = w.e0_2.b(w.i_2.g(10), verticalAlignment, composer, 54);
                    int compositeKeyHash2 = composer.P;
                    Q.i0_2 n2 = composer.n();
                    c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifierCard);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor2 = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor2);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicyRow, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.Z(composer, n2, setLocalMap);
                    B0.h_2 composeNodeSetter2 = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash2))) {
                        p.a_2.m(compositeKeyHash2, composer, compositeKeyHash2, composeNodeSetter2);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, modifierMaterialize2, setModifier);
                    w.h0_2 rowScope = w.h0_2.a;
                    long textColor = j0.v_2.b;
                    app.mascot.MascotShareHelpers.AssetIcon("laurier", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 26), textColor, false, false, 0L, 0.0F, composer, 3510, 240);
                    // Weight 1 with fill true gives the text column all of the row width left
                    // after the 26-size laurel icon.
                    c0.o_2 modifierA = rowScope.a(1.0F, true);
                    w.v_2 measurePolicyA = w.t_2.a(w.i_2.c, horizontalAlignment, composer, 0);
                    int compositeKeyHash3 = composer.P;
                    Q.i0_2 n3 = composer.n();
                    c0.o_2 modifierMaterialize3 = c0.a_2.d(composer, modifierA);

                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor2);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicyA, setMeasurePolicy);
                    Q.d_2.Z(composer, n3, setLocalMap);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash3))) {
                        p.a_2.m(compositeKeyHash3, composer, compositeKeyHash3, composeNodeSetter2);
                    }
                    Q.d_2.Z(composer, modifierMaterialize3, setModifier);
                    P0.q_2 fontFamily2 = app.mascot.TextStyles.smallStyle;
                    long titleSize = h3.a_2.B(16);
                    P0.y_2 fontWeight = P0.y_2.A;
                    M.g1_2.b(filmTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.mascot.TextStyles.textStyle(titleSize, fontWeight), composer, 384, 0, 65530);
                    composer.W(1630221582);
                    // This check runs after the fallback, so the subtitle is compared against the
                    // resolved title, not the raw one from the triple.
                    if (!m6.j_2.a(subtitle, filmTitle)) {
                        K0.G_2 subtitleStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(12), fontWeight);
                        long subtitleColor = j0.v_2.c(0.7F, textColor);
                        M.g1_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65530);
                    }
                    P2.a_2.r(composer, false, true, true);
                }
            }
            composer.q(false);
            composer.W(-785626364);
            // The call's myJury flag controls both the hidden-score note and the per-film rating
            // widgets below.
            boolean votingOpen = filmCall.myJury;
            // The note is skipped when there are no films to rate, even for a jury member.
            if (votingOpen && !((List) filmsState.getValue()).isEmpty()) {
                String hiddenNote = ComposeSections.localizedString("jury.hidden", "Ta note reste cachée jusqu'à l'annonce des lauréats.");
                P0.q_2 fontFamily3 = app.mascot.TextStyles.smallStyle;
                K0.G_2 noteStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                Q.f0_2 appStyleState3 = app.modul0.ui.AppStyles.appStyleState;
                M.g1_2.b(hiddenNote, null, app.modul0.ui.AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
            }
            // filmsState is read again here, so the card loop uses the list as it is at this point
            // in the pass.
            Iterator filmIterator = ((List) P2.a_2.h(composer, false, -785619529, filmsState)).iterator();
            Q.X_2 selectionState;
            boolean canManage;
            String userId;
            while (true) {
                boolean hasNext = filmIterator.hasNext();
                // These three are assigned before the exit check on every turn, including the
                // last, so the announce and dialog code after the loop sees them set even when
                // there are no films.
                userId = this.userId;
                canManage = this.canManage;
                selectionState = this.selectionState;
                if (!hasNext) {
                    break;
                }
                app.api.SchoolFilm film = (app.api.SchoolFilm) filmIterator.next();
                // First RankedFilm with a matching id, or null; a film without a score gets its
                // card but no score line.
                Iterator scoreIterator = ((List) this.scoresState.getValue()).iterator();
                Object foundScore;
                do {
                    if (!scoreIterator.hasNext()) {
                        foundScore = null;
                        break;
                    }
                    foundScore = scoreIterator.next();
                } while (!((app.api.RankedFilm) foundScore).id.equals(film.id));
                app.api.RankedFilm score = (app.api.RankedFilm) foundScore;
                w.b_2 arrangement3 = w.i_2.a;
                w.v_2 measurePolicyFilm = w.t_2.a(w.i_2.g(6), horizontalAlignment, composer, 6);
                int compositeKeyHash4 = composer.P;
                Q.i0_2 n4 = composer.n();
                c0.o_2 modifierMaterialize4 = c0.a_2.d(composer, modifierCompanion);
                B0.k_2.a.getClass();
                B0.i_2 constructor3 = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor3);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicyFilm, B0.j_2.f);
                Q.d_2.Z(composer, n4, B0.j_2.e);
                B0.h_2 composeNodeSetter3 = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash4))) {
                    p.a_2.m(compositeKeyHash4, composer, compositeKeyHash4, composeNodeSetter3);
                }
                Q.d_2.Z(composer, modifierMaterialize4, B0.j_2.d);
                // The card's inner content is a FilmSelectionContent capturing canManage, the
                // call, the film and the selection holder.
                ComposeSections.FilmCard(film, false, false, Y.b_2.b(-196637952, new mascot.FilmSelectionContent(canManage, filmCall, film, selectionState), composer), composer, 3120, 4);
                composer.W(179779515);
                if (score != null) {
                    String juryLabel = ComposeSections.localizedString("jury.score", "Note du jury");
                    String publicText = "—";
                    Number juryScore = score.jury;
                    // A null jury or public score is shown as "—". For example, a public score of
                    // null yields "… : —/10" at the end of the line.
                    String juryText = juryScore != null ? model.Formats.formatScore(juryScore.doubleValue()) : "—";
                    String publicLabel = ComposeSections.localizedString("jury.public", "Note du public");
                    Number publicScore = score.publicScore;
                    if (publicScore != null) {
                        publicText = model.Formats.formatScore(publicScore.doubleValue());
                    }
                    // The line is built as: jury label, " : ", jury text, "/10 (". The juryCount,
                    // the public label, the public text and "/10" are then passed to H5.d_2.r and
                    // b1.a_2.n to finish it.
                    StringBuilder builder = new StringBuilder();
                    builder.append(juryLabel);
                    builder.append(" : ");
                    builder.append(juryText);
                    builder.append("/10 (");
                    H5.d_2.r(builder, score.juryCount, ") · ", publicLabel, " : ");
                    String scoreLine = b1.a_2.n(builder, publicText, "/10");
                    P0.q_2 fontFamily4 = app.mascot.TextStyles.smallStyle;
                    K0.G_2 scoreStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(12), P0.y_2.A);
                    Q.f0_2 appStyleState4 = app.modul0.ui.AppStyles.appStyleState;
                    M.g1_2.b(scoreLine, null, app.modul0.ui.AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
                composer.W(179790181);
                // One rating widget per film, keyed by the user id and film id, only for jury
                // members.
                if (votingOpen) {
                    ComposeSections.showJuryRating(userId, film.id, composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.W(-785587356);
            Q.X_2 confirmState = this.confirmState;
            // announcing is offered only before results are out and once winners are selected
            if (canManage && (!filmCall.status.equals("resultats") && !((Collection) (Set) selectionState.getValue()).isEmpty())) {
                String announceLabel = ComposeSections.localizedString("call.announce", "Annoncer les lauréats");
                app.mascot.ButtonStyle buttonStyle = app.mascot.ButtonStyle.ACCENT;
                composer.W(-785582799);
                Object objAnnounce = composer.M();
                if (objAnnounce == emptySlot) {
                    // The announce handler captures only confirmState, so it is built once and
                    // stored; pressing it goes through FlagSetter2 with that holder.
                    objAnnounce = new FlagSetter2(23, confirmState);
                    composer.g0(objAnnounce);
                }
                l6.a_2 onAnnounce = (l6.a_2) objAnnounce;
                composer.q(false);
                app.mascot.MascotShareHelpers.ActionButton(announceLabel, null, buttonStyle, false, false, null, false, onAnnounce, composer, 12583296, 122);
            }
            composer.q(false);
            // Error text is placed below the actions in orange; a null error draws nothing.
            String str4 = (String) errorState.getValue();
            composer.W(-785581423);
            if (str4 != null) {
                P0.q_2 fontFamily5 = app.mascot.TextStyles.smallStyle;
                K0.G_2 errorStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(12), P0.y_2.A);
                Q.f0_2 appStyleState5 = app.modul0.ui.AppStyles.appStyleState;
                M.g1_2.b(str4, null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            // A 40-high spacer ends the column.
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 40));
            composer.q(true);
            // The dialog is drawn outside the column, after it closes, so it is not laid out as a
            // column child.
            if ((Boolean) confirmState.getValue()) {
                String dialogTitle = ComposeSections.localizedString("call.announce", "Annoncer les lauréats");
                X5.j_2[] callArgs = new X5.j_2[1];
                String callTitle = filmCall.title;
                callArgs[0] = new X5.j_2("appel", callTitle);
                // The {appel} placeholder is filled with the call title.
                String question = ComposeSections.localizedString("call.announce.ask", "Annoncer les lauréats de « {appel} » ? Tout le monde verra le résultat.", callArgs);
                String confirmLabel = ComposeSections.localizedString("call.announce", "Annoncer les lauréats");
                composer.W(-171204352);
                C6.c_2 scope = this.scope;
                // The non-short-circuit | makes all three calls run on every pass. The confirm
                // task is rebuilt only when one of scope, userId or canManage changes or the slot
                // is empty; the other holders it captures are the same objects each pass.
                boolean inputsChanged = composer.i(scope) | composer.g(userId) | composer.h(canManage);
                Object objConfirm = composer.M();
                if (inputsChanged || objConfirm == emptySlot) {
                    app.mascot.PageLoadTask onBack;
                    // PageLoadTask receives every holder except confirmState and becomes the
                    // dialog's only confirm action.
                    objConfirm = onBack = new app.mascot.PageLoadTask(scope, userId, this.selectionState, this.canManage, callState, this.filmsState, this.scoresState, this.errorState);
                    composer.g0(onBack);
                }
                l6.a_2 onConfirm = (l6.a_2) objConfirm;
                composer.q(false);
                List dialogActions = android.support.v4.media.session.b_2.Q(new app.mascot.ConfirmAction(confirmLabel, false, onConfirm));
                composer.W(-171197197);
                Object objDismiss = composer.M();
                if (objDismiss == emptySlot) {
                    // Dismissing goes through a FlagSetter2 on confirmState, built once like the
                    // announce handler.
                    objDismiss = new FlagSetter2(24, confirmState);
                    composer.g0(objDismiss);
                }
                l6.a_2 onDismiss = (l6.a_2) objDismiss;
                composer.q(false);
                app.mascot.UiComponentsKt.AlertDialog(dialogTitle, question, dialogActions, false, onDismiss, composer, 24576, 8);
            }
        } else {
            // No call loaded: a full-width box with 40 of padding holds one child.
            c0.o_2 modifierBox = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 40);
            z0.F_2 measurePolicyE = w.n_2.e(c0.b_2.x, false);
            int compositeKeyHash5 = composer.P;
            Q.i0_2 n5 = composer.n();
            c0.o_2 modifierMaterialize5 = c0.a_2.d(composer, modifierBox);
            B0.k_2.a.getClass();
            B0.i_2 constructor4 = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor4);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyE, B0.j_2.f);
            Q.d_2.Z(composer, n5, B0.j_2.e);
            B0.h_2 composeNodeSetter4 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash5))) {
                p.a_2.m(compositeKeyHash5, composer, compositeKeyHash5, composeNodeSetter4);
            }
            Q.d_2.Z(composer, modifierMaterialize5, B0.j_2.d);
            // An error takes precedence over the spinner; the holder is read again for the text
            // drawn.
            if (((String) errorState.getValue()) != null) {
                composer.W(-1549250497);
                String str5 = (String) errorState.getValue();
                m6.j_2.b(str5);
                M.g1_2.b(str5, null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            } else {
                composer.W(-1549249180);
                app.mascot.MascotShareHelpers.showSpinner(0.0F, false, composer, 0, 3);
            }
            composer.q(false);
            composer.q(true);
            composer.q(false);
        }
        return X5.z_2.a;
    }
}
