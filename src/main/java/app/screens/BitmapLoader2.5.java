package app.screens;

import android.graphics.Bitmap;
import app.api.ModulePerson;
import app.api.VideoCredit;
import app.mascot.ActionTask2;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher2;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class BitmapLoader2 {

    /** Remplit le créditeur depuis un profil existant et vide les raccourcis. */
    public static final void resetSelection(Function1 creditsChange, VideoCredit c, Q.X_2 selected,
                                            Q.X_2 coSuggestions, ModulePerson person, String noPhoto) {
        // The copied credit takes the profile's name, id and photo, falling back to noPhoto when
        // the profile has no photo URL. Both shortcut states are reset only after the credit
        // update has been sent.
        creditsChange.invoke(VideoCredit.copy(c, null, person.name, person.id,
                person.photoUrl == null ? noPhoto : person.photoUrl, 17));
        selected.setValue(Y5.u_2.t);
        coSuggestions.setValue(Y5.u_2.t);
    }

    public static final void showFeaturedBanner(float width, float height, Bitmap bitmap, String taxLabel,
                                                String directorLabel, boolean magenta, Q.p_2 composer, int i) {
        composer.Y(1676516747);
        // Bits telling which parameters changed since the last composition
        int i2;
        // Each parameter owns a slot of its own in i: width 6, height 48, bitmap 384, taxLabel
        // 3072, directorLabel 24576, magenta 196608. A slot that is already filled in by the
        // caller is kept as it is and not checked again.
        if ((i & 6) == 0) {
            i2 = (composer.d(width) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.d(height) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(bitmap) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(taxLabel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.g(directorLabel) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.h(magenta) ? 131072 : 65536;
        }
        int i3 = i2;
        // 74899 keeps bit 0 and the low bit of each slot, and 74898 is that mask without bit 0.
        // Drawing is skipped only when every one of the six slots shows only its low bit and bit 0
        // is clear.
        if ((74899 & i3) == 74898 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 modifierJ0 = androidx.compose.foundation.layout.c_2.n(modifierCompanion, width, height);
            Q.f0_2 co = AppStyles.appStyleState;
            c0.o_2 modifierB = androidx.compose.foundation.a_2.b(modifierJ0, AppStyles.getPalette2().backdrop, j0.q_2.a);
            c0.o_2 modifierH = t0.c_2.h(MascotShareHelpers.applyInkFrame(modifierB, 3));
            z0.F_2 r = w.n_2.e(c0.b_2.A, false);
            int i5 = composer.P;
            Q.i0_2 compositionLocalMapN = composer.n();
            c0.o_2 modifierD = c0.a_2.d(composer, modifierH);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, r, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            // The node setter runs only when the node is being inserted or the value stored in the
            // slot differs from i5.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i5))) {
                p.a_2.m(i5, composer, i5, composeNodeSetter);
            }
            Q.d_2.Z(composer, modifierD, B0.j_2.d);
            androidx.compose.foundation.layout.b_2 rowScopeModifiers = androidx.compose.foundation.layout.b_2.a;
            // Without a bitmap the tax label is shown in its place. With a bitmap the label is
            // passed as null.
            showPhoto(bitmap, bitmap == null ? taxLabel : null, magenta, composer,
                    ((i3 >> 9) & 896) | ((i3 >> 6) & 14));
            c0.o_2 modifierF = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // Vertical gradient darkening the bottom of the banner
            Pair[] pair2Arr = new Pair[3];
            // The stops sit at 0.45, 0.72 and 1.0 of the height, so the darkening covers only the
            // lower part of the banner.
            Float fValueOf = Float.valueOf(0.45f);
            long j = j0.v_2.g;
            j0.v_2 co2 = new j0.v_2(j);
            c0.o_2 modifierC = modifierF;
            pair2Arr[0] = new Pair(fValueOf, co2);
            j0.v_2 co3 = new j0.v_2(j0.v_2.c(0.55f, j0.v_2.b));
            pair2Arr[1] = new Pair(Float.valueOf(0.72f), co3);
            j0.v_2 co4 = new j0.v_2(j0.v_2.c(0.92f, j0.v_2.b));
            pair2Arr[2] = new Pair(Float.valueOf(1.0f), co4);
            w.n_2.a(androidx.compose.foundation.a_2.a(modifierC, d1.d_2.n(pair2Arr)), composer, 6);
            // This group is opened even when no label is drawn, so the group structure stays the
            // same whether directorLabel is empty or not.
            composer.W(-293071114);
            // An empty director label draws nothing.
            if (directorLabel.length() > 0) {
                // Locale.ROOT keeps the upper-casing the same whatever the device language is set
                // to.
                String upperCase = directorLabel.toUpperCase(Locale.ROOT);
                P0.q_2 fontFamily2 = TextStyles.smallStyle;
                K0.G_2 textStyleA = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.J(u4.G_2.b(0.13f * width, 16.0f), 4294967296L)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(2.0f, false), 0, 0L, null, null, 16769023);
                long jNeonAccent = AppStyles.getNeonAccent();
                M.g1_2.b(upperCase, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 10), jNeonAccent, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 2, false, 3, 0, null, textStyleA, composer, 48, 3120, 54776);
            }
            composer.q(false);
            P0.q_2 fontFamily22 = TextStyles.smallStyle;
            K0.G_2 textStyleButtonStyleOf = TextStyles.buttonStyleOf(h3.a_2.B(9), true);
            long j2 = AppStyles.getMagenta();
            c0.o_2 modifierB2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(rowScopeModifiers.a(modifierCompanion, c0.b_2.t), 8), AppStyles.getPalette2().accent, j0.q_2.a);
            c0.o_2 modifierK = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.applyDefaultInkBorder(modifierB2, (float) 1.5), 6, 2);
            M.g1_2.b("\u00c0 LA UNE", modifierK, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleButtonStyleOf, composer, 6, 0, 65528);
            composer.q(true);
        }
        // Stores the same arguments so that this banner can be drawn again on its own.
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new BannerRecomposer(width, height, bitmap, taxLabel, directorLabel, magenta, i, 0);
        }
    }

    public static final void showProfiles(int i, Q.p_2 composer) {
        composer.Y(732549161);
        // When i is 0 and skipping is allowed, nothing is drawn again.
        if (i == 0 && composer.D()) {
            composer.Q();
        } else {
            Object scopeHolder = composer.M();
            Object obj = Q.l_2.a;
            // The scope is built only while the slot is still empty and reused after that, so work
            // launched from it keeps the same scope across recompositions.
            CoroutineScope coroutineScope = ((Q.w_2) (scopeHolder == obj ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            composer.W(-2059971775);
            Object objM = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            if (objM == obj) {
                objM = Q.d_2.R(null, policy);
                composer.g0(objM);
            }
            // A null profile list means not loaded yet. The error, selected and deleting-id states
            // also start at null.
            Q.X_2 profilesState = (Q.X_2) objM;
            Object objM2 = P2.a_2.g(-2059969173, composer, false);
            if (objM2 == obj) {
                objM2 = Q.d_2.R(null, policy);
                composer.g0(objM2);
            }
            Q.X_2 errorState = (Q.X_2) objM2;
            Object objM3 = P2.a_2.g(-2059967184, composer, false);
            if (objM3 == obj) {
                objM3 = Q.d_2.R(null, policy);
                composer.g0(objM3);
            }
            Q.X_2 selectedState = (Q.X_2) objM3;
            Object objM4 = P2.a_2.g(-2059965141, composer, false);
            if (objM4 == obj) {
                objM4 = Q.d_2.R(null, policy);
                composer.g0(objM4);
            }
            Q.X_2 deletingIdState = (Q.X_2) objM4;
            Object objM5 = P2.a_2.g(-2059962529, composer, false);
            if (objM5 == obj) {
                // One loader is kept for the whole screen. The initial load, the editor and the
                // delete action all share it.
                objM5 = new SectionHeader(profilesState, errorState, null, 2);
                composer.g0(objM5);
            }
            Function1 function1 = (Function1) objM5;
            composer.q(false);
            Unit unit2 = Unit.INSTANCE;
            composer.W(-2059958771);
            boolean zI = composer.i(function1);
            Object objM6 = composer.M();
            // The load effect is rebuilt only when the loader instance changes. Its key is Unit,
            // so it runs once per entry into the composition.
            if (zI || objM6 == obj) {
                objM6 = new AwaitResultTask(function1, null);
                composer.g0(objM6);
            }
            Function2 function2 = (Function2) objM6;
            composer.q(false);
            // Loads the profiles once
            Q.d_2.f(composer, unit2, function2);
            ModulePerson modulePerson = (ModulePerson) selectedState.getValue();
            composer.W(-2059957217);
            // A selected person replaces the whole list with the editor. Before the early return,
            // the group opened just above is closed and the restart is registered, which keeps the
            // groups balanced.
            if (modulePerson != null) {
                composer.W(-2059954994);
                boolean zI2 = composer.i(coroutineScope) | composer.i(function1);
                Object objM7 = composer.M();
                if (zI2 || objM7 == obj) {
                    objM7 = new ActionDispatcher2(coroutineScope, selectedState, function1, 24);
                    composer.g0(objM7);
                }
                Function1 function12 = (Function1) objM7;
                Object objM8 = P2.a_2.g(-2059953165, composer, false);
                if (objM8 == obj) {
                    objM8 = new CheckToggleAction(17, selectedState);
                    composer.g0(objM8);
                }
                Function0 function0 = (Function0) objM8;
                composer.q(false);
                profileEditor(modulePerson.name, function12, function0, modulePerson, composer, 384, 0);
                composer.q(false);
                Q.n0_2 scopeUpdateW = composer.v();
                if (scopeUpdateW != null) {
                    scopeUpdateW.d = new SectionRenderer2(i, 13);
                }
                return;
            }
            composer.q(false);
            w.b_2 alignment2 = w.i_2.a;
            float f1 = 12;
            w.f_2 arrangement = w.i_2.g(f1);
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.e_2 horizontal = c0.b_2.F;
            w.v_2 measurePolicy = w.t_2.a(arrangement, horizontal, composer, 6);
            int i3 = composer.P;
            Q.i0_2 compositionLocalMapN = composer.n();
            c0.o_2 modifierD = c0.a_2.d(composer, modifierCompanion);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i3))) {
                p.a_2.m(i3, composer, i3, composeNodeSetter);
            }
            Q.d_2.Z(composer, modifierD, B0.j_2.d);
            P0.q_2 fontFamily24 = TextStyles.smallStyle;
            long introSize = h3.a_2.B(14);
            P0.y_2 normalWeight = P0.y_2.x;
            K0.G_2 textStyleTextStyle = TextStyles.textStyle(introSize, normalWeight);
            Q.f0_2 styleState = AppStyles.appStyleState;
            long mutedText = AppStyles.getPalette2().mutedText;
            Q.T0_2 profilesList = profilesState;
            M.g1_2.b("Les personnes que tu as créées dans tes génériques. Pour en lier une à un film, ajoute-la dans les crédits de la vidéo (la vidéo › Modifier › Rôles) : sa filmographie se remplit toute seule.",
                    null, mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle, composer, 6, 0, 65530);
            String str4 = (String) errorState.getValue();
            composer.W(-786540523);
            if (str4 != null) {
                K0.G_2 textStyleTextStyle2 = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                M.g1_2.b(str4, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle2, composer, 0, 0, 65530);
            }
            composer.q(false);
            List list = (List) profilesList.getValue();
            composer.W(-786536660);
            // The loading text appears only while there is neither a list nor an error. After a
            // failed load only the error is shown.
            if (list == null && ((String) errorState.getValue()) == null) {
                K0.G_2 textStyleTextStyle3 = TextStyles.textStyle(h3.a_2.B(14), normalWeight);
                M.g1_2.b("Chargement…", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle3, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.W(-786532850);
            // A null list and an empty list are kept apart: null means still loading, empty means
            // no profiles exist.
            if (list != null && list.isEmpty()) {
                K0.G_2 textStyleTextStyle4 = TextStyles.textStyle(h3.a_2.B(14), normalWeight);
                M.g1_2.b("Aucun profil pour l’instant. Tu en crées un en ajoutant un rôle à une vidéo.", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle4, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.W(-786525486);
            if (list != null) {
                // Each entry pairs a profile with the number of films it is credited in
                for (Pair pair2 : (List<Pair>) list) {
                    ModulePerson modulePerson2 = (ModulePerson) pair2.getFirst();
                    int iIntValue = ((Number) pair2.getSecond()).intValue();
                    c0.o_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    Q.f0_2 styleState2 = AppStyles.appStyleState;
                    c0.o_2 modifierApplyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(modifierFillWidth, AppStyles.getPalette2().card, j0.q_2.a), 3);
                    composer.W(1652121139);
                    // The click action is rebuilt only when this row's person changes.
                    boolean zG = composer.g(modulePerson2);
                    Object objM9 = composer.M();
                    if (zG || objM9 == obj) {
                        objM9 = new PersonPickAction(modulePerson2, 21, selectedState);
                        composer.g0(objM9);
                    }
                    Function0 function02 = (Function0) objM9;
                    composer.q(false);
                    c0.o_2 modifierK3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifierApplyDefaultInkBorder, false, null, null, function02, 7), f1);
                    c0.f_2 vertical = c0.b_2.D;
                    w.b_2 alignment22 = w.i_2.a;
                    w.f0_2 measurePolicyB = w.e0_2.b(w.i_2.g(f1), vertical, composer, 54);
                    int i4 = composer.P;
                    Q.i0_2 compositionLocalMapN2 = composer.n();
                    c0.o_2 modifierD2 = c0.a_2.d(composer, modifierK3);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory2 = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory2);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicyB, setPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, compositionLocalMapN2, setLocals);
                    B0.h_2 composeNodeSetter2 = B0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i4))) {
                        p.a_2.m(i4, composer, i4, composeNodeSetter2);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, modifierD2, setModifier);
                    w.h0_2 columnHelper = w.h0_2.a;
                    String personName = modulePerson2.name;
                    String personPhoto = modulePerson2.photoUrl;
                    initialsAvatar(personName, personPhoto, 48, composer, 384);
                    c0.o_2 modifierA2 = columnHelper.a(1.0f, true);
                    w.v_2 measurePolicyU = w.t_2.a(w.i_2.c, horizontal, composer, 0);
                    int i5 = composer.P;
                    Q.i0_2 compositionLocalMapN3 = composer.n();
                    c0.o_2 modifierD3 = c0.a_2.d(composer, modifierA2);
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory2);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicyU, setPolicy);
                    Q.d_2.Z(composer, compositionLocalMapN3, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i5))) {
                        p.a_2.m(i5, composer, i5, composeNodeSetter2);
                    }
                    Q.d_2.Z(composer, modifierD3, setModifier);
                    P0.q_2 fontFamily25 = TextStyles.smallStyle;
                    long nameSize = h3.a_2.B(15);
                    P0.y_2 boldWeight = P0.y_2.A;
                    K0.G_2 textStyleTextStyle5 = TextStyles.textStyle(nameSize, boldWeight);
                    long jNeonAccent = AppStyles.getNeonAccent();
                    M.g1_2.b(modulePerson2.name, null, jNeonAccent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleTextStyle5, composer, 0, 3120, 55290);
                    String photoNote = "";
                    // For example, 1 gives "Crédité dans 1 film" and 3 gives "Crédité dans 3
                    // films". Any count of 0 or less gives "Lié à aucun film".
                    String creditLine = iIntValue > 0
                            ? "Crédité dans " + iIntValue + " film" + (iIntValue > 1 ? "s" : "")
                            : "Lié à aucun film";
                    // Only a null photo URL adds the note. An empty URL counts as having a photo.
                    if (personPhoto == null) {
                        photoNote = " · sans photo";
                    }
                    String string = H5.d_2.e(creditLine, photoNote);
                    K0.G_2 textStyleTextStyle6 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(string, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle6, composer, 0, 0, 65530);
                    composer.q(true);
                    composer.W(423523638);
                    // Only profiles linked to no film can be deleted
                    if (iIntValue == 0) {
                        // Only the row whose id matches the pending deletion shows "…".
                        String str5 = Intrinsics.areEqual((String) deletingIdState.getValue(), modulePerson2.id) ? "…" : "Supprimer";
                        K0.G_2 textStyleTextStyle7 = TextStyles.textStyle(h3.a_2.B(13), boldWeight);
                        long accent = AppStyles.getPalette2().accent;
                        // z is false while any deletion is pending. It is passed to every row's
                        // click modifier together with the handler, so a second delete cannot
                        // start before the first one ends.
                        boolean z = ((String) deletingIdState.getValue()) == null;
                        composer.W(423530859);
                        // The delete action is rebuilt when the person, the coroutine scope or the
                        // loader changes, so it never captures stale ones.
                        boolean zG2 = composer.g(modulePerson2) | composer.i(coroutineScope) | composer.i(function1);
                        Object objM10 = composer.M();
                        if (zG2 || objM10 == obj) {
                            ActionTask2 actionTask2 = new ActionTask2(modulePerson2, coroutineScope, deletingIdState, errorState, function1, 25);
                            composer.g0(actionTask2);
                            objM10 = actionTask2;
                        }
                        Function0 function03 = (Function0) objM10;
                        composer.q(false);
                        M.g1_2.b(str5, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifierCompanion, z, null, null, function03, 6), 6), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle7, composer, 0, 0, 65528);
                    }
                    composer.q(false);
                    composer.q(true);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scopeUpdateW2 = composer.v();
        if (scopeUpdateW2 != null) {
            scopeUpdateW2.d = new SectionRenderer2(i, 14);
        }
    }
}
