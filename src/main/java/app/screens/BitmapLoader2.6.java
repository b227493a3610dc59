package app.screens;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.components.AppStyle;
import app.components.ComposableRestartLambda;
import app.components.Dimens;
import app.mascot.LaunchRequest;
import app.mascot.MascotShareHelpers;
import app.api.ModulePerson;
import app.modul0.ui.AppStyles;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BitmapLoader2 {

    public static final List<String> labels = Y5.m_2.n0(new String[]{"Ta vidéo", "Son titre", "Sa couverture",
            "Qui peut la voir ?"});

    /**
     * Draws the upper-cased initials of str in a box of size f. When str2 is not null, it is also
     * passed to MascotShareHelpers.showTitle at full size inside the same box.
     */
    public static final void initialsAvatar(String str, String str2, float f, Q.p_2 composer, int i) {
        int i3;
        composer.Y(906279508);
        // Each parameter owns a two-bit slot in i: 6 for str, 48 for str2, 384 for f. A zero slot
        // means the caller left it open, so it is filled here with the higher value (4, 32, 256)
        // or the lower one (2, 16, 128), depending on the composer check.
        if ((i & 6) == 0) {
            i3 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.g(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.d(f) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The body is skipped only when all three
        // slots hold their lower value, bit 1 is clear, and composer.D() is true.
        if ((i3 & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            Iterable listSplit = u6.p_2.Z(str, new String[]{" "}, 0, 6);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : listSplit) {
                // Blank entries are dropped, so runs of spaces in the name don't produce empty
                // words.
                if (!u6.p_2.L((String) obj)) {
                    arrayList.add(obj);
                }
            }
            // At most two words feed the initials: "Ana Maria Lopez" contributes only "Ana" and
            // "Maria".
            List words = Y5.l_2.b1(arrayList, 2);
            composer.W(311592102);
            // The mapper is created only when nothing is remembered yet, and then reused on later
            // passes.
            Object objRememberedValue = composer.M();
            if (objRememberedValue == Q.l_2.a) {
                objRememberedValue = new ScreenLambda3(17);
                composer.g0(objRememberedValue);
            }
            l6.c_2 initialOf = (l6.c_2) objRememberedValue;
            composer.q(false);
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = Y5.l_2.P0(words, "", null, null, initialOf, 30).toUpperCase(Locale.ROOT);
            m6.j_2.d(upperCase, "toUpperCase(...)");
            // An empty or all-blank name yields an empty string, which is shown as "?".
            if (upperCase.length() == 0) {
                upperCase = "?";
            }
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifierSize = androidx.compose.foundation.layout.c_2.m(companion, f);
            C.d_2 shape = C.e_2.a;
            c0.o_2 modifierBorder = r.s_2.e(androidx.compose.foundation.a_2.b(t0.c_2.g(modifierSize, shape),
                    MascotShareHelpers.color(1.0F, 3355443L), j0.q_2.a), 2, j0.v_2.b, shape);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierBorder);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            // The key is written on insertion, or when the stored value differs from keyHash.
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);
            P0.q_2 fontFamily = Dimens.fontFamily;
            // Initials scale with the avatar size
            K0.G_2 textStyle = Dimens.textStyle(h3.a_2.J(0.36F * f, 4294967296L), P0.y_2.A);
            Q.f0_2 themeState = AppStyles.state;
            String str3 = upperCase;
            M.g1_2.b(str3, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530);
            composer.W(760109456);
            if (str2 != null) {
                // (i3 >> 3) & 14 moves str2's slot (16 or 32) into the first slot (2 or 4) of
                // showTitle. 48 fills its second slot.
                MascotShareHelpers.showTitle(str2, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null, null,
                        composer, ((i3 >> 3) & 14) | 48, 12);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scopeUpdateScopeEndRestartGroup = composer.v();
        // The restart callback is set only when composer.v() returns a scope, and it captures the
        // same arguments and flags.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new StringPairLambda(f, i, 1, str, str2);
        }
    }

    /**
     * Form to create a person, or to edit modulePerson when one is given. Fields are prefilled
     * from modulePerson, or otherwise from str.
     */
    public static final void profileEditor(String str, l6.c_2 function1, l6.a_2 function0, ModulePerson modulePerson,
            Q.p_2 composer, int i, int i2) {
        int i3;
        m6.j_2.e(str, "name");
        m6.j_2.e(function1, "onCreated");
        m6.j_2.e(function0, "onCancel");
        composer.Y(-944354564);
        if ((i & 6) == 0) {
            i3 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.i(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.i(function0) ? 256 : 128;
        }
        // Bit 8 of i2 means modulePerson was not supplied. Its slot is forced to 3072, and the
        // value becomes null before use.
        int i5 = i2 & 8;
        ModulePerson modulePerson4 = modulePerson;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.g(modulePerson4) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, so the body is skipped only when all four slots hold
        // their lower value and composer.D() is true.
        if ((i3 & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (i5 != 0) {
                modulePerson4 = null;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object objRememberedValue = composer.M();
            Object empty = Q.l_2.a;
            // The remembered holder is created once; only its t field is used below, as the save
            // callback's scope.
            C6.c_2 coroutineScope = ((Q.w_2) (objRememberedValue == empty ? q.i_2.c(Q.d_2.A(composer), composer)
                    : objRememberedValue)).t;
            // Split the trimmed name on whitespace
            CharSequence sequence = u6.p_2.l0(modulePerson4 != null ? modulePerson4.name : str).toString();
            // For "Jean  Paul Martin" the parts are "Jean", "Paul" and "Martin"; the double space
            // yields no empty part.
            Pattern pattern = Pattern.compile("\\s+");
            u6.p_2.W(0);
            Matcher matcher = pattern.matcher(sequence);
            List listSplit;
            if (!matcher.find()) {
                listSplit = android.support.v4.media.session.b_2.Q(sequence.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(sequence.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(sequence.subSequence(start, sequence.length()).toString());
                listSplit = parts;
            }
            composer.W(1462618070);
            Object objRememberedValue2 = composer.M();
            Q.Q_2 emptyMarker = Q.Q_2.y;
            // Each field state is created only when nothing is remembered. Later changes to str or
            // modulePerson do not reset text the user has already edited.
            if (objRememberedValue2 == empty) {
                // An empty part list gives a first name of "".
                String firstName = (String) Y5.l_2.K0(listSplit);
                objRememberedValue2 = Q.d_2.R(firstName == null ? "" : firstName, emptyMarker);
                composer.g0(objRememberedValue2);
            }
            Q.X_2 mutableState = (Q.X_2) objRememberedValue2;
            Object objRememberedValue3 = P2.a_2.g(1462620476, composer, false);
            if (objRememberedValue3 == empty) {
                // Every part after the first is joined with single spaces: "Paul Martin" in the
                // example above.
                objRememberedValue3 = Q.d_2.R(Y5.l_2.P0(Y5.l_2.G0(listSplit, 1), " ", null, null, null, 62), emptyMarker);
                composer.g0(objRememberedValue3);
            }
            Q.X_2 mutableState2 = (Q.X_2) objRememberedValue3;
            String str3 = modulePerson4 != null ? modulePerson4.bio : "";
            Object objRememberedValue4 = P2.a_2.g(1462622894, composer, false);
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = Q.d_2.R(str3, emptyMarker);
                composer.g0(objRememberedValue4);
            }
            Q.X_2 mutableState3 = (Q.X_2) objRememberedValue4;
            Object objRememberedValue5 = P2.a_2.g(1462624938, composer, false);
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = Q.d_2.R(null, emptyMarker);
                composer.g0(objRememberedValue5);
            }
            Q.X_2 mutableState4 = (Q.X_2) objRememberedValue5;
            Object objRememberedValue6 = P2.a_2.g(1462626882, composer, false);
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = Q.d_2.R(Boolean.FALSE, emptyMarker);
                composer.g0(objRememberedValue6);
            }
            Q.X_2 mutableState5 = (Q.X_2) objRememberedValue6;
            Object objRememberedValue7 = P2.a_2.g(1462628554, composer, false);
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = Q.d_2.R(null, emptyMarker);
                composer.g0(objRememberedValue7);
            }
            Q.X_2 mutableState6 = (Q.X_2) objRememberedValue7;
            composer.q(false);
            i.a_2 pickContract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
            composer.W(1462633048);
            boolean zChanged = composer.i(context);
            Object objRememberedValue8 = composer.M();
            // The pick callback is rebuilt whenever context changes, and it receives the bitmap
            // state.
            if (zChanged || objRememberedValue8 == empty) {
                objRememberedValue8 = new ContextStateLambda(context, mutableState4, 6);
                composer.g0(objRememberedValue8);
            }
            l6.c_2 onPicked = (l6.c_2) objRememberedValue8;
            composer.q(false);
            f.i_2 launcher = android.support.v4.media.session.b_2.Z(pickContract, onPicked, composer, 0);
            // With an empty last name, "Jean" + " " + "" trims back to "Jean", so no trailing
            // space reaches the save.
            final String strTrim = u6.p_2.l0(u6.p_2.l0((String) mutableState.getValue()).toString() + " "
                    + u6.p_2.l0((String) mutableState2.getValue()).toString()).toString();
            // (i3 >> 3) & 112 moves function0's slot (128 or 256) to 16 or 32, the second slot of
            // e7.b_2.a.
            e7.b_2.a(false, function0, composer, (i3 >> 3) & 112, 1);
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            Q.f0_2 themeState = AppStyles.state;
            long background = AppStyles.colors().background;
            d1.d_2 rectangleShape = j0.q_2.a;
            c0.o_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierFillWidth, background, rectangleShape);
            float f = 3;
            c0.o_2 modifierShadow = MascotShareHelpers.withShadow(modifierBackground, f);
            float f2 = 16;
            c0.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.k(modifierShadow, f2);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(14);
            c0.e_2 alignStart = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, alignStart, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierPadding);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setCompositeKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifierMaterialize, setModifier);
            // The title and the hint below switch wording on whether an existing person is being
            // edited.
            String str4 = modulePerson4 != null ? "Modifier le profil" : "Nouveau profil";
            P0.q_2 fontFamily = Dimens.fontFamily;
            K0.G_2 titleStyle = Dimens.titleStyle(h3.a_2.B(24));
            M.g1_2.b(str4, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String str2 = modulePerson4 != null
                    ? "Pour le lier à un film, ajoute-le dans les crédits de la vidéo (Ma chaîne › la vidéo › Modifier › Rôles)."
                    : "Son profil sera proposé dès qu'on tapera son nom dans un générique, et sa filmographie se remplira toute seule.";
            long hintSize = h3.a_2.B(14);
            P0.y_2 regular = P0.y_2.x;
            K0.G_2 hintStyle = Dimens.textStyle(hintSize, regular);
            M.g1_2.b(str2, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, hintStyle, composer, 0, 0, 65530);
            // Tapping the photo row opens the picker
            composer.W(465765179);
            boolean zChanged2 = composer.i(launcher);
            Object objRememberedValue9 = composer.M();
            if (zChanged2 || objRememberedValue9 == empty) {
                objRememberedValue9 = new LaunchRequest(launcher, 14);
                composer.g0(objRememberedValue9);
            }
            l6.a_2 function02 = (l6.a_2) objRememberedValue9;
            composer.q(false);
            c0.o_2 modifierClickable = androidx.compose.foundation.a_2.f(companion, false, null, null, function02, 7);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 photoRowPolicy = w.e0_2.b(w.i_2.g(f2), centerVertically, composer, 54);
            int keyHash2 = composer.P;
            Q.i0_2 localMap2 = composer.n();
            c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifierClickable);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap2, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash2)) {
                p.a_2.m(keyHash2, composer, keyHash2, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize2, setModifier);
            float f4 = 88;
            c0.o_2 modifierPhotoSize = androidx.compose.foundation.layout.c_2.m(companion, f4);
            C.d_2 circleShape = C.e_2.a;
            c0.o_2 modifierPhotoBackground = androidx.compose.foundation.a_2.b(t0.c_2.g(modifierPhotoSize, circleShape),
                    MascotShareHelpers.color(1.0F, 3355443L), rectangleShape);
            int colorConstant = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            c0.o_2 modifierPhotoBorder = r.s_2.e(modifierPhotoBackground, f, j0.v_2.b, circleShape);
            z0.F_2 photoBoxPolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash3 = composer.P;
            Q.i0_2 localMap3 = composer.n();
            c0.o_2 modifierMaterialize3 = c0.a_2.d(composer, modifierPhotoBorder);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap3, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash3)) {
                p.a_2.m(keyHash3, composer, keyHash3, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize3, setModifier);
            // A newly picked bitmap takes precedence over an existing photoUrl. With neither, the
            // camera icon is shown.
            Bitmap bitmap = (Bitmap) mutableState4.getValue();
            if (bitmap != null) {
                composer.W(-1109914885);
                r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), z0.i_2.a,
                        null, composer, 25008, 232);
                composer.q(false);
            } else if ((modulePerson4 != null ? modulePerson4.photoUrl : null) != null) {
                composer.W(-1109910258);
                // 384 fills f's slot, so initialsAvatar does not check f itself. Because photoUrl
                // is not null here, it also reaches showTitle.
                initialsAvatar(modulePerson4.name, modulePerson4.photoUrl, f4, composer, 384);
                composer.q(false);
            } else {
                composer.W(-47408111);
                long textColor = AppStyles.textColor();
                MascotShareHelpers.AppIcon("camera.fill", null, androidx.compose.foundation.layout.c_2.m(companion, 26),
                        textColor, false, composer, 438, 16);
                composer.q(false);
            }
            composer.q(true);
            w.v_2 photoLabelPolicy = w.t_2.a(w.i_2.c, alignStart, composer, 0);
            int keyHash4 = composer.P;
            Q.i0_2 localMap4 = composer.n();
            c0.o_2 modifierMaterialize4 = c0.a_2.d(composer, companion);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, photoLabelPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap4, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash4)) {
                p.a_2.m(keyHash4, composer, keyHash4, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize4, setModifier);
            // The label follows the same two conditions as the photo branch above.
            String str7 = (Bitmap) mutableState4.getValue() == null
                    && (modulePerson4 != null ? modulePerson4.photoUrl : null) == null ? "Ajouter une photo"
                    : "Changer la photo";
            long labelSize = h3.a_2.B(15);
            P0.y_2 semiBold = P0.y_2.A;
            K0.G_2 labelStyle = Dimens.textStyle(labelSize, semiBold);
            M.g1_2.b(str7, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65530);
            K0.G_2 optionalStyle = Dimens.textStyle(h3.a_2.B(12), regular);
            M.g1_2.b("Facultatif", null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, optionalStyle, composer, 6, 0, 65530);
            composer.q(true);
            composer.q(true);
            CodeSubmitter.LabeledContent("Prénom",
                    Y.b_2.b(-24452466, new StateFieldLambda(21, mutableState), composer), composer, 54);
            CodeSubmitter.LabeledContent("Nom",
                    Y.b_2.b(-1640450633, new StateFieldLambda(22, mutableState2), composer), composer, 54);
            CodeSubmitter.LabeledContent("Quelques mots (facultatif)",
                    Y.b_2.b(1792212502, new StateFieldLambda(23, mutableState3), composer), composer, 54);
            String str8 = (String) mutableState6.getValue();
            composer.W(465810324);
            // Text is shown only while the error state holds a message.
            if (str8 != null) {
                K0.G_2 errorStyle = Dimens.textStyle(h3.a_2.B(13), semiBold);
                M.g1_2.b(str8, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            w.f0_2 buttonsPolicy = w.e0_2.b(w.i_2.g(10), c0.b_2.C, composer, 6);
            int keyHash5 = composer.P;
            Q.i0_2 localMap5 = composer.n();
            c0.o_2 modifierMaterialize5 = c0.a_2.d(composer, companion);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap5, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash5)) {
                p.a_2.m(keyHash5, composer, keyHash5, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize5, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 modifierWeight = rowScope.a(1.0F, true);
            c0.g topStart = c0.b_2.t;
            z0.F_2 cancelBoxPolicy = w.n_2.e(topStart, false);
            int keyHash6 = composer.P;
            Q.i0_2 localMap6 = composer.n();
            c0.o_2 modifierMaterialize6 = c0.a_2.d(composer, modifierWeight);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, cancelBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap6, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash6)) {
                p.a_2.m(keyHash6, composer, keyHash6, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize6, setModifier);
            AppStyle appStyle = AppStyle.MORE;
            composer.W(-1109876277);
            // The cancel lambda is rebuilt when function0's slot holds 256, or when nothing is
            // remembered yet.
            boolean z3 = (i3 & 896) == 256;
            Object objRememberedValue10 = composer.M();
            if (z3 || objRememberedValue10 == empty) {
                objRememberedValue10 = new CancelLambda(function0, 1);
                composer.g0(objRememberedValue10);
            }
            l6.a_2 onCancelClick = (l6.a_2) objRememberedValue10;
            composer.q(false);
            MascotShareHelpers.ActionButton("Annuler", null, appStyle, false, false, null, false, onCancelClick, composer,
                    390, 122);
            composer.q(true);
            c0.o_2 modifierWeight2 = rowScope.a(1.0F, true);
            z0.F_2 saveBoxPolicy = w.n_2.e(topStart, false);
            int keyHash7 = composer.P;
            Q.i0_2 localMap7 = composer.n();
            c0.o_2 modifierMaterialize7 = c0.a_2.d(composer, modifierWeight2);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, saveBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap7, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), keyHash7)) {
                p.a_2.m(keyHash7, composer, keyHash7, setCompositeKey);
            }
            Q.d_2.Z(composer, modifierMaterialize7, setModifier);
            String str9 = ((Boolean) mutableState5.getValue()).booleanValue() ? "Enregistrement…"
                    : modulePerson4 != null ? "Enregistrer" : "Créer le profil";
            AppStyle appStyle2 = AppStyle.ACCENT;
            // Saving needs a full name of at least two characters and no save in progress
            boolean z4 = !((Boolean) mutableState5.getValue()).booleanValue() && strTrim.length() >= 2;
            composer.W(-1109867679);
            // The save lambda is rebuilt when the scope, strTrim, modulePerson's slot (2048) or
            // function1's slot (32) report a change. A defaulted modulePerson has 3072 in its
            // slot, which never matches 2048.
            boolean zChanged3 = composer.i(coroutineScope) | ((i3 & 7168) == 2048) | composer.g(strTrim)
                    | ((i3 & 112) == 32);
            Object objRememberedValue11 = composer.M();
            if (zChanged3 || objRememberedValue11 == empty) {
                // The save lambda receives the states it needs, so the saving flag, the error
                // text, the bio and the picked bitmap are read when it runs, not when it is built.
                objRememberedValue11 = new SaveProfileLambda(coroutineScope, mutableState5, mutableState6, modulePerson4,
                        strTrim, function1, mutableState3, mutableState4);
                composer.g0(objRememberedValue11);
            }
            l6.a_2 onSave = (l6.a_2) objRememberedValue11;
            composer.q(false);
            // z4 decides whether the save button is enabled.
            MascotShareHelpers.ActionButton(str9, null, appStyle2, false, false, null, z4, onSave, composer, 384, 58);
            P2.a_2.r(composer, true, true, true);
        }
        Q.n0_2 scopeUpdateScopeEndRestartGroup = composer.v();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The captured modulePerson4 is already null when the default bit was set, and i2 is
            // passed on unchanged.
            scopeUpdateScopeEndRestartGroup.d = new ComposableRestartLambda(str, function1, function0, modulePerson4, i,
                    i2, 11);
        }
    }

}
