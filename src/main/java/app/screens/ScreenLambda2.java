/*
 * Draws one of thirty fixed pieces of screen content, chosen by the integer index each instance
 * holds, through its single three-argument method d. The thirty shared constants cover indexes 0
 * to 29. d switches on that index and casts its second argument to Q.p_2 in every branch. Most
 * branches also read the third argument as a Number of change flags, and only indexes 14 and 24
 * read the first argument. Branches draw fixed French text, card headers, spinners, filled boxes
 * or skeleton cards through helper classes, and index 10 also reads live values from
 * PlaybackController. Every branch returns the same X5.z_2.a value.
 */
package app.screens;

import java.util.Locale;
import app.mascot.ActionDispatcher2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;
import app.sync.PlaybackController;

/**
 * Composable content lambdas shared by several screens; the instance's index selects which one is drawn.
 */
public final class ScreenLambda2 implements l6.f_2 {
    /**
     * Shared instances, one per branch of d. Their indexes run from 0 to 29 without gaps or
     * repeats. Callers pass these constants instead of constructing new instances, so each branch
     * has exactly one named entry point.
     */
    public static final ScreenLambda2 TRIAL_HINT = new ScreenLambda2(0);
    public static final ScreenLambda2 DRESSING_ROOM_HINT = new ScreenLambda2(1);
    public static final ScreenLambda2 FIND_PROFILES = new ScreenLambda2(2);
    public static final ScreenLambda2 SEARCHING = new ScreenLambda2(3);
    public static final ScreenLambda2 SEARCH_FAILED = new ScreenLambda2(4);
    public static final ScreenLambda2 SEARCH_CATALOGUE_EMPTY = new ScreenLambda2(5);
    public static final ScreenLambda2 SUGGESTIONS_TITLE = new ScreenLambda2(6);
    public static final ScreenLambda2 LIST_SPINNER = new ScreenLambda2(7);
    public static final ScreenLambda2 ROW_SPINNER = new ScreenLambda2(8);
    public static final ScreenLambda2 NO_VIDEOS_YET = new ScreenLambda2(9);
    public static final ScreenLambda2 NOW_PLAYING = new ScreenLambda2(10);
    public static final ScreenLambda2 NO_ONLINE_VIDEOS = new ScreenLambda2(11);
    public static final ScreenLambda2 FIRST_MONTH_PENDING = new ScreenLambda2(12);
    public static final ScreenLambda2 EMPTY_ROW = new ScreenLambda2(13);
    public static final ScreenLambda2 SCHOOL_FUND_INFO = new ScreenLambda2(14);
    public static final ScreenLambda2 NO_SUPPORTED_FILMS = new ScreenLambda2(15);
    public static final ScreenLambda2 FLEX_SECTION = new ScreenLambda2(16);
    public static final ScreenLambda2 LIST_SPINNER_LARGE = new ScreenLambda2(17);
    public static final ScreenLambda2 IMAGE_TINT = new ScreenLambda2(18);
    public static final ScreenLambda2 SUGGESTIONS_ITEM = new ScreenLambda2(19);
    public static final ScreenLambda2 IMAGE_DARK_FILL = new ScreenLambda2(20);
    public static final ScreenLambda2 GRID_SECTION_ITEM = new ScreenLambda2(21);
    public static final ScreenLambda2 SEARCH_PAGE = new ScreenLambda2(22);
    public static final ScreenLambda2 PAGE_SPINNER = new ScreenLambda2(23);
    public static final ScreenLambda2 SKELETON_CARDS = new ScreenLambda2(24);
    public static final ScreenLambda2 EMPTY_IMAGE_OVERLAY = new ScreenLambda2(25);
    public static final ScreenLambda2 MODULE_CATALOGUE_EMPTY = new ScreenLambda2(26);
    public static final ScreenLambda2 BROKEN_MODULE_LINK = new ScreenLambda2(27);
    public static final ScreenLambda2 ADDED_CONFIRMATION = new ScreenLambda2(28);
    public static final ScreenLambda2 GRID_SPINNER = new ScreenLambda2(29);
    /**
     * Set once in the constructor and read only by the switch in d. It decides which content is
     * drawn each time d runs.
     */
    public final int index;

    /**
     * Accepts any int without checking it. An index of 29, or any value outside 0 to 28 such as -1
     * or 40, falls through to the default branch of d and draws the padded spinner.
     */
    public ScreenLambda2(int index) {
        this.index = index;
    }

    /**
     * Casts its arguments differently per branch. obj2 must always be a Q.p_2, obj3 must be a
     * Number wherever the branch reads change flags, and obj must be a w.g0_2 for index 14 or a
     * w.s_2 for index 24. A wrong type throws ClassCastException at the cast, before anything is
     * drawn.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Marker value that indexes 10 and 15 compare against composer.M() to decide whether a
        // click handler still has to be created and stored.
        Object empty = Q.l_2.a;
        // Starting modifier that most branches build on. Indexes 6 and 24 read c0.l_2.t directly
        // instead of using this local.
        c0.l_2 baseModifier = c0.l_2.t;
        switch (this.index) {
            // Trial hint. This branch has no flag check, so it draws on every call, whatever obj3
            // holds.
            case 0: {
                Q.p_2 composer = (Q.p_2) obj2;
                K0.G_2 style = TextStyles.label(h3.a_2.B(11), true);
                long textColor = HintColors.text;
                // Index 1 makes the same c_2.q call with 240 where this branch passes 190. The two
                // hints differ in that value and in their decoration.
                c0.o_2 modifier = androidx.compose.foundation.layout.c_2.q(baseModifier, 0.0F, 190, 1);
                long background = j0.v_2.b;
                d1.d_2 shape = j0.q_2.a;
                // The fill and r.s_2.e below both receive the same shape from j0.q_2.a, so the
                // fill and the wrapper that takes AppStyles.ink() and 2 share one outline. The
                // padding of 8 and 5 is applied last, around both.
                c0.o_2 filled = androidx.compose.foundation.a_2.b(modifier, background, shape);
                // The trailing arguments 390, 0 and 65528 are passed as fixed flag words. Indexes
                // 1 and 10's action chip pass the same mask 65528, while the plain-text branches
                // pass 65530.
                M.g1_2.b("C'est un essai. Une fois \u00e0 toi, je joue.",
                        androidx.compose.foundation.layout.a_2.l(r.s_2.e(filled, 2, AppStyles.ink(), shape), 8, 5),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65528);
                break;
            }
            // Dressing-room hint. Like index 0, it reads no flags and always draws. Unlike index
            // 0, it wraps the text in its own node, built by the sequence that follows.
            case 1: {
                Q.p_2 composer = (Q.p_2) obj2;
                c0.o_2 modifier = androidx.compose.foundation.layout.c_2.q(baseModifier, 0.0F, 240, 1);
                z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                // The key is read from composer.P before composer.a0() opens the node. It is then
                // compared against composer.M() at the later check, which decides whether p.a_2.m
                // must store it.
                int compoundKey = composer.P;
                Q.i0_2 localMap = composer.n();
                c0.o_2 materialized = c0.a_2.d(composer, modifier);
                B0.i_2 createNode = B0.j_2.b;
                composer.a0();
                // composer.O picks between two paths. When it is true, m(createNode) is called.
                // Otherwise j0() is called. Only one of the two runs in each pass.
                if (composer.O) {
                    composer.m(createNode);
                } else {
                    composer.j0();
                }
                // The three Q.d_2.Z calls pair each value with a different B0.j_2 field: the
                // measure policy with f, the local map with e, and the materialized modifier with
                // d. The modifier is set last, after the key check. The same order repeats in
                // every branch that builds a node.
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, localMap, B0.j_2.e);
                B0.h_2 setCompositeKey = B0.j_2.g;
                // p.a_2.m runs whenever composer.O is true. It also runs when m6.j_2.a reports the
                // stored value and the key read above as not matching. In every other case, the
                // key step is skipped.
                if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                    p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                }
                Q.d_2.Z(composer, materialized, B0.j_2.d);
                // Index 1 uses size 15 with weight P0.y_2.A. The muted text branches use size 14
                // with weight P0.y_2.x.
                K0.G_2 style = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.A);
                long textColor = j0.v_2.b;
                // The modifier chain applies the shadow of 4, then the ink fill, then the outline
                // of 3, then the padding of 12 and 10. Reordering these calls changes which layer
                // each step wraps.
                c0.o_2 shadowed = MascotShareHelpers.shadow(baseModifier, 4);
                M.g1_2.b("Ma loge. Touche un objet, je l'enfile.",
                        androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(shadowed,
                        AppStyles.ink(), j0.q_2.a), 3), 12, 10), textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 390, 0, 65528);
                // Closes the node opened by composer.a0() above. The text is drawn before this
                // call so that it lands inside the node. Every branch that calls a0() ends with
                // this q(true).
                composer.q(true);
                break;
            }
            // Find-profiles card. This is the first branch to read obj3 as change flags.
            case 2: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Skip check used by most branches. If changed is 16, then 16 & 17 is 16, and when
                // composer.D() also returns true, only composer.Q() runs and nothing is drawn. If
                // changed is 17 or 0, the masked value is 17 or 0, so the card is drawn.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Takes an icon name, a title, a body text, null, and the flags 54 and 8.
                    // Indexes 4, 5 and 26 pass 438 instead of 54 as the first flag word.
                    MascotShareHelpers.CardHeader("person.2.fill", "Trouver des profils",
                            "Cherche un profil Modul0 par son nom pour voir ses notes et t'y abonner.", null, composer,
                            54, 8);
                }
                break;
            }
            // Searching row. The text is drawn before the spinner, so the spinner appears after
            // "Recherche…" within the measure policy built from w.i_2.g(8) and alignment c0.b_2.D.
            case 3: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Gives the row a value of 16 in the second slot of a_2.m, with mask 2. Other
                    // branches pad through a_2.k or a_2.l instead.
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 16, 0.0F, 2);
                    c0.f_2 alignment = c0.b_2.D;
                    w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(8), alignment, composer, 54);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Recherche\u2026", null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                    // Spinner call with 14 as the first argument and flags 6 and 2. The
                    // stand-alone spinners elsewhere pass 0.0F with flags 0 and 3.
                    MascotShareHelpers.Spinner(14, false, composer, 6, 2);
                    composer.q(true);
                }
                break;
            }
            // Server-unreachable card, drawn through the same CardHeader helper as indexes 2, 5
            // and 26 behind the usual skip check.
            case 4: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    MascotShareHelpers.CardHeader("wifi.slash", "Recherche impossible",
                            "Le serveur ne r\u00e9pond pas. R\u00e9essaie dans un instant.", null, composer, 438, 8);
                }
                break;
            }
            // Empty-catalogue card for searching. Index 26 shows the same title with a different
            // icon and body text.
            case 5: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    MascotShareHelpers.CardHeader("magnifyingglass", "Catalogue vide",
                            "Ajoute ou allume un module pour pouvoir chercher des vid\u00e9os.", null, composer, 438, 8);
                }
                break;
            }
            // Suggestions title. HomeScreenKt.sectionHeader is wrapped in a node whose modifier
            // comes from a_2.o with 14 in the second position and mask 13.
            case 6: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Builds from c0.l_2.t directly. This is the same field that baseModifier was
                    // read from at the top of d.
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.o(c0.l_2.t, 0.0F, 14, 0.0F, 0.0F, 13);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    HomeScreenKt.sectionHeader(6, 6, composer, "S\u00e9ries et films sugg\u00e9r\u00e9s", null, null);
                    composer.q(true);
                }
                break;
            }
            // Spinner inside a node built from c_2.f(…, 1.0F) and a_2.k(…, 16), with content
            // placed by c0.b_2.x. Indexes 17 and 29 differ only in the value passed to a_2.k,
            // which is 30 and 20.
            case 7: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                            1.0F), 16);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    MascotShareHelpers.Spinner(0.0F, false, composer, 0, 3);
                    composer.q(true);
                }
                break;
            }
            // Bare spinner with no wrapping node. It is drawn directly after the skip check.
            case 8: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    MascotShareHelpers.Spinner(0.0F, false, composer, 0, 3);
                }
                break;
            }
            // No-videos message, drawn as plain muted text with no node of its own.
            case 9: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Aucune vid\u00e9o pour l'instant. Touche \u00ab Publier une vid\u00e9o \u00bb tout en haut pour envoyer la premi\u00e8re depuis ce t\u00e9l\u00e9phone.",
                            null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 6, 0, 65530);
                }
                break;
            }
            // Now-playing bar. There is no flag check, so it is rebuilt from PlaybackController
            // values on every call.
            case 10: {
                String action = null;
                Q.p_2 composer = (Q.p_2) obj2;
                // A null current title becomes an empty string. toUpperCase and the title text
                // therefore never receive null.
                String title = (String) PlaybackController.currentTitle.getValue();
                if (title == null) {
                    title = "";
                }
                String label = (String) PlaybackController.actionLabel.getValue();
                // The action label is only shown when it belongs to the current title.
                if (label != null && m6.j_2.a((String) PlaybackController.actionTitle.getValue(), (String) PlaybackController.currentTitle.getValue())) {
                    action = label;
                }
                // The bottom slot of a_2.o receives 110 before the shadow of 5 is applied. The
                // fill, outline and padding are then layered on top in that order.
                c0.o_2 modifier = MascotShareHelpers.shadow(androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0F, 0.0F, 0.0F, 110, 7), 5);
                long ink = AppStyles.ink();
                d1.d_2 shape = j0.q_2.a;
                // The vertical padding depends on whether an action chip follows. It is 6 when an
                // action is present and 12 when only the title shows. The horizontal padding stays
                // at 18.
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(modifier,
                        ink, shape), 3), 18, action != null ? (float) 6 : 12);
                c0.f_2 alignment = c0.b_2.D;
                w.f0_2 measurePolicy = w.e0_2.b(w.i_2.a, alignment, composer, 48);
                int compoundKey = composer.P;
                Q.i0_2 localMap = composer.n();
                c0.o_2 materialized = c0.a_2.d(composer, padded);
                B0.i_2 createNode = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(createNode);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, localMap, B0.j_2.e);
                B0.h_2 setCompositeKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                    p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                }
                Q.d_2.Z(composer, materialized, B0.j_2.d);
                // Locale.ROOT makes the uppercase conversion independent of the device language.
                // For example, an "i" in the title always becomes "I" regardless of locale.
                Locale locale = Locale.ROOT;
                String upperTitle = title.toUpperCase(locale);
                K0.G_2 style = TextStyles.label(h3.a_2.B(13), true);
                long textColor = j0.v_2.b;
                // The title is drawn in j0.v_2.b. The action chip further down reuses this same
                // textColor as its fill, so the chip matches the title colour.
                M.g1_2.b(upperTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                        0, 65530);
                // Opens a group around the optional chip. The composer.q(false) after the if block
                // closes it, and it must close on both paths, whether or not action is null.
                composer.W(-2023859887);
                if (action != null) {
                    String upperAction = action.toUpperCase(locale);
                    K0.G_2 actionStyle = TextStyles.label(h3.a_2.B(13), true);
                    long actionColor = j0.v_2.d;
                    // The chip's modifier chain applies a_2.o with 14 in its first and last slots,
                    // then the fill in textColor with the bar's shape, then c_2.j with 36 and mask
                    // 2. The text inside is drawn in j0.v_2.d.
                    c0.o_2 chip = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(baseModifier,
                            14, 0.0F, 0.0F, 0.0F, 14), textColor, shape), 36, 0.0F, 2);
                    // Inner group around the remembered click handler. The composer.q(false)
                    // directly below closes it before the chip text is drawn.
                    composer.W(-2023850547);
                    Object remembered = composer.M();
                    // A new ActionDispatcher2(6, false) is created and handed to composer.g0 only
                    // when composer.M() returns the empty marker. Otherwise, whatever M() returned
                    // is cast to l6.a_2 and used as the handler.
                    if (remembered == empty) {
                        remembered = new ActionDispatcher2(6, false);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    M.g1_2.b(upperAction,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(chip, false,
                            null, null, onClick, 7), 12, 9), actionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, actionStyle, composer, 384, 0, 65528);
                }
                // The first q(false) closes the optional-chip group opened by W(-2023859887). The
                // final q(true) closes the node opened by composer.a0(). Both calls run whether or
                // not action is null.
                composer.q(false);
                composer.q(true);
                break;
            }
            // Message shown when there are no online videos. It is muted text at size 14 behind
            // the usual skip check.
            case 11: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Aucune vid\u00e9o en ligne.", null, AppStyles.colors().muted, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                }
                break;
            }
            // Placeholder text for the first month, in the same muted style as indexes 9 and 11.
            case 12: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Ton premier mois appara\u00eetra ici \u00e0 la fin du mois.", null,
                            AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 6, 0, 65530);
                }
                break;
            }
            // Draws nothing. Besides the skip check, the branch does no work and only returns the
            // shared result.
            case 13: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                }
                break;
            }
            // School-fund info. obj must be a w.g0_2, whose a(1.0F, true) supplies the column's
            // modifier.
            case 14: {
                w.g0_2 row = (w.g0_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Checks flags for the row argument. When bits 6 are clear, 4 is added if
                // composer.g(row) is true and 2 otherwise. For example, changed 16 with g false
                // becomes 18, and 18 & 19 is 18, so the branch may skip. With g true, it becomes
                // 20, which masks to 16, so the branch draws.
                if ((((changed & 6) == 0 ? changed | (composer.g(row) ? 4 : 2) : changed) & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = row.a(1.0F, true);
                    // A column spacing of w.i_2.g(4) with alignment c0.b_2.F. Index 15 builds the
                    // same kind of policy with 12.
                    w.v_2 measurePolicy = w.t_2.a(w.i_2.g(4), c0.b_2.F, composer, 6);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    // Each text is fetched by ComposeSections.resolveLocalizedString from a key
                    // together with a French sentence. The result, not the literal, is what gets
                    // drawn.
                    String campaign = ComposeSections.resolveLocalizedString("ecoles.fund.campaign.sub",
                            "La cagnotte de l'\u00e9cole : les adultes donnent pour un film, l'\u00e9cole garde tout m\u00eame si l'objectif n'est pas atteint.");
                    long fontSize = h3.a_2.B(12);
                    P0.y_2 weight = P0.y_2.x;
                    K0.G_2 style = TextStyles.withWeight(fontSize, weight);
                    M.g1_2.b(campaign, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, 0, 0, 65530);
                    String families = ComposeSections.resolveLocalizedString("ecoles.fund.families.sub",
                            "Le lien familles : colle les e-mails des parents d'accord, ils re\u00e7oivent la fiche du film et l'invitation \u00e0 la premi\u00e8re.");
                    // Both paragraphs share the weight read above and size 12. The second style is
                    // built separately rather than reusing style.
                    K0.G_2 familiesStyle = TextStyles.withWeight(h3.a_2.B(12), weight);
                    M.g1_2.b(families, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, familiesStyle, composer, 0, 0, 65530);
                    composer.q(true);
                }
                break;
            }
            // Empty state for supported films. It draws the message, an accent button, and then a
            // footer, in that order inside one column.
            case 15: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                            1.0F), 16);
                    w.v_2 measurePolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(15), P0.y_2.z);
                    M.g1_2.b("Les films que tu soutiens appara\u00eetront ici.", null, AppStyles.colors().muted, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    // Group around the remembered handler. As in index 10, a new
                    // ActionDispatcher2(7, false) is created and stored only when composer.M()
                    // returns the empty marker. The q(false) closes the group before the button is
                    // drawn.
                    composer.W(-288950550);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new ActionDispatcher2(7, false);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    // The button receives the label, ButtonStyle.ACCENT, true, the remembered
                    // onClick, and the flags 12586374 and 114.
                    MascotShareHelpers.ActionButton("D\u00e9couvrir des cr\u00e9ateurs", null, buttonStyle, true, false, null, false, onClick, composer,
                            12586374, 114);
                    // The footer receives baseModifier and flags 6 and 14. It is drawn after the
                    // button and before the node is closed.
                    ScreenParts.Footer(baseModifier, 0, false, null, composer, 6, 14);
                    composer.q(true);
                }
                break;
            }
            // Flex section. It reads no flags and has no skip check, so birthDateSection runs with
            // the label "Flex" on every call.
            case 16: {
                Q.p_2 composer = (Q.p_2) obj2;
                SettingsScreens.birthDateSection("Flex", null, composer, 6, 2);
                break;
            }
            // Large spinner. It matches index 7 except for the a_2.k value of 30 instead of 16.
            case 17: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                            1.0F), 30);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    MascotShareHelpers.Spinner(0.0F, false, composer, 0, 3);
                    composer.q(true);
                }
                break;
            }
            // A box filled with the colour from j0.v_2.c(0.08F, AppStyles.ink()) in the shape from
            // j0.q_2.a. The box is drawn through w.n_2.a with no children.
            case 18: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                    w.n_2.a(androidx.compose.foundation.a_2.b(modifier, j0.v_2.c(0.08F, AppStyles.ink()), j0.q_2.a),
                            composer, 0);
                }
                break;
            }
            // Delegates to SearchScreens.loadingHero with 0, behind the skip check.
            case 19: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    SearchScreens.loadingHero(0, composer);
                }
                break;
            }
            // Same filled box as index 18, but its colour comes from MascotShareHelpers.color with
            // the arguments as written.
            case 20: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F),
                            MascotShareHelpers.color(1.0F, 1118481L), j0.q_2.a), composer, 0);
                }
                break;
            }
            // Delegates to SearchScreens.searchPlaceholder with 0, behind the skip check.
            case 21: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    SearchScreens.searchPlaceholder(0, composer);
                }
                break;
            }
            // Search page. SearchScreens.searchScreen is drawn inside a node that is padded with
            // a_2.k(…, 16) and placed by c0.b_2.t.
            case 22: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    SearchScreens.searchScreen(0, composer);
                    composer.q(true);
                }
                break;
            }
            // Page spinner. Unlike indexes 7, 17 and 29, it has no c_2.f(…, 1.0F) step, padding 20
            // is applied directly to baseModifier, and placement uses c0.b_2.t instead of
            // c0.b_2.x.
            case 23: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 20);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    MascotShareHelpers.Spinner(0.0F, false, composer, 0, 3);
                    composer.q(true);
                }
                break;
            }
            // Skeleton cards. obj must be a w.s_2. Its flags are checked the same way as the row
            // argument of index 14.
            case 24: {
                w.s_2 scope = (w.s_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // The card size is computed once and shared by all cards. For example, if
                    // scope.c() gives 200, then coerceCellWidth receives 232 and each of the four
                    // cards gets its result.
                    float cardSize = ModuleScreens.coerceCellWidth(scope.c() + 32);
                    c0.o_2 modifier = app.modul0.helpers.C0_2.k(c0.l_2.t, app.modul0.helpers.C0_2.s(composer));
                    w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(12), c0.b_2.C, composer, 6);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    // Group around the loop, closed by the q(false) after it. The q(true) that
                    // follows closes the node opened by composer.a0().
                    composer.W(-1671827878);
                    // Always draws exactly four skeleton cards, spaced by w.i_2.g(12) and aligned
                    // by c0.b_2.C. Each card is passed true and the flag 48.
                    for (int card = 0; card < 4; card++) {
                        ScreenParts.SkeletonCard(cardSize, true, composer, 48);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                break;
            }
            // Empty overlay. Like index 13, it only performs the skip check and draws nothing.
            case 25: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                }
                break;
            }
            // Empty-catalogue card for a module. Its icon and body text differ from index 5's.
            case 26: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    MascotShareHelpers.CardHeader("film", "Catalogue vide", "Actualisez le module pour charger ses titres.", null, composer, 438, 8);
                }
                break;
            }
            // Broken-link message. It is drawn in AppStyles.error, while the other plain-text
            // branches use the muted colour.
            case 27: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Ce lien de module est incomplet ou ab\u00eem\u00e9. Demande \u00e0 la personne de te le renvoyer.",
                            null, AppStyles.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            6, 0, 65530);
                }
                break;
            }
            // Confirmation text drawn in AppStyles.success, with the same size and weight as the
            // muted messages.
            case 28: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    K0.G_2 style = TextStyles.withWeight(h3.a_2.B(14), P0.y_2.x);
                    M.g1_2.b("Ajout\u00e9 \u2713", null, AppStyles.success, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 6, 0, 65530);
                }
                break;
            }
            // Reached by index 29 and by any index not matched above. It draws a spinner inside a
            // full-width node padded with 20.
            default: {
                Q.p_2 composer = (Q.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(baseModifier,
                            1.0F), 20);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compoundKey = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.i_2 createNode = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(createNode);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                        p.a_2.m(compoundKey, composer, compoundKey, setCompositeKey);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    MascotShareHelpers.Spinner(0.0F, false, composer, 0, 3);
                    composer.q(true);
                }
                break;
            }
        }
        // Every branch, including the two that draw nothing, returns this same value once the
        // switch finishes.
        return X5.z_2.a;
    }
}
