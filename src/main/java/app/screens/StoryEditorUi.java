/*
 * Builds the story editor's screens and stickers as static drawing functions that take a composer
 * and a changed bitmask, plus plain helpers for the element list, image decoding, link checking
 * and chip colours. The photo flow starts in photoStoryScreen, which holds a picked bitmap in
 * state and, once it is set, shows photoEditor. photoEditor keeps the element list and the panel
 * flags in remembered holders and hands them all to StoryScreenContent. Each element is drawn by
 * renderElement, which branches on its kind and passes the work to musicCard, drawLabel or
 * drawCaption; drawCaption takes its colours from layoutFor. setMusicElement and updateElement
 * change the shared element list in place, and musicPicker and photoEditor each get a remembered
 * MusicPlayer through playerOf. Every drawing function opens and closes its composer groups in
 * matched pairs and, at its end, stores a restart callback in the d field of whatever composer.v()
 * returns.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.Story;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import callbacks.PhotoResultCallback;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenLambda;
import app.mascot.SeasonScreenContent;
import app.mascot.TextStyles;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class StoryEditorUi {

    /**
     * Six font presets. findTextStyle returns the first one, id classic, whenever no id matches.
     * renderElement matches these ids against StoryElement.font, and the id neon also turns on the
     * extra shadow there, so renaming an id changes how already stored text elements are drawn.
     */
    public static final List textStyles = Y5.m_2.n0(new StoryFontStyle[]{
            new StoryFontStyle("classic", "Classique", P0.n_2.u, P0.y_2.A, false, 0.0F, 48),
            new StoryFontStyle("modern", "Moderne", P0.n_2.u, P0.y_2.C, false, 1.15F, 16),
            new StoryFontStyle("neon", "Néon", P0.n_2.u, P0.y_2.B, false, 0.0F, 48),
            new StoryFontStyle("typewriter", "Machine", P0.n_2.w, P0.y_2.A, false, 0.0F, 48),
            new StoryFontStyle("strong", "Fort", P0.n_2.w, P0.y_2.C, false, 0.8F, 16),
            new StoryFontStyle("elegant", "Élégant", P0.n_2.v, P0.y_2.x, true, 0.0F, 32)});
    /**
     * Filled once by the static block below, with one wrapped colour per packed value and in the
     * same order as the array.
     */
    public static final ArrayList colors;

    static {
        // Packed colour values kept as Long. The loop converts each one through j0.q_2.d and wraps
        // it in j0.v_2, so adding a colour only means adding one more value here. Two of these
        // values reappear as literals in renderElement, musicCard and layoutFor.
        Iterable argbValues = Y5.m_2.n0(new Long[]{4294967295L, 4278190080L, 4294956088L, 4292352795L, 4281171961L,
                4280402283L, 4294933190L, 4288371967L, 4294937088L});
        ArrayList list = new ArrayList<>(Y5.n_2.v0(argbValues, 10));
        for (Number number : (Iterable<Number>) argbValues) {
            list.add(new j0.v_2(j0.q_2.d(number.longValue())));
        }
        colors = list;
    }

    /**
     * Pairs of a visible French label and a second string. getMusicCategories returns this same
     * list object.
     */
    public static final List musicCategories = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("Populaires", ""), new X5.j_2("Pop", "pop"), new X5.j_2("Chill", "chill"), new X5.j_2("Électro", "electronic"), new X5.j_2("Hip-hop", "hip hop"), new X5.j_2("Rock", "rock"), new X5.j_2("Cinéma", "cinematic"), new X5.j_2("Piano", "piano"), new X5.j_2("Ambiance", "ambient"), new X5.j_2("Jazz", "jazz"), new X5.j_2("Acoustique", "acoustic"), new X5.j_2("Épique", "epic"), new X5.j_2("Joyeux", "happy"), new X5.j_2("Triste", "sad"), new X5.j_2("Danse", "dance")});
    /**
     * Pairs of a tag label and a second string. Each second value (chill, rock, piano) also
     * appears as a second value in musicCategories. getFeaturedTags returns this list.
     */
    public static final List featuredMusicTags = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("lo-fi", "chill"), new X5.j_2("rock", "rock"), new X5.j_2("piano", "piano")});
    /**
     * Sixteen emoji strings, kept in list order.
     */
    public static final List emojis = Y5.m_2.n0(new String[]{"🔥", "😂", "😍", "🍿", "🎬", "😱", "👏", "💯", "❤️", "✨", "🥲", "🤯", "👀", "🎉", "😎", "🙌"});

    /**
     * Story panel. Remembers a coroutine scope and three holders (loaded data, input text, error)
     * and starts the profile list loader on the loaded holder. It then renders X6.l_2.a with
     * onDismiss and a ScreenLambda4 built from all of these. The story itself is never read here;
     * it only reaches ScreenLambda4.
     */
    public static final void showStoryPanel(Story story, l6.a_2 onDismiss, Q.p_2 composer, int changed) {
        m6.j_2.e(onDismiss, "onDismiss");
        composer.Y(-1176633211);
        int dirty;
        // Each parameter has a three-bit slot in changed, and story's slot is bits 2 and 4. When
        // the caller leaves the slot at 0, composer.i(story) picks 4 or 2, and the result is
        // merged with the caller's bits. The same scheme repeats in every drawing function of this
        // file, one slot per parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.i(story) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Second slot, bits 16 and 32, filled the same way for onDismiss.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // The mask 0x13 covers bits 1, 2 and 16. The result is 18 only when bit 1 is clear and
        // both slots hold their lower values 2 and 16. For example, changed 0 with both composer.i
        // calls false gives 2 | 16 = 18. Only then, and only if composer.D() is also true, does
        // the body shrink to composer.Q().
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            // composer.M() returns either a stored Q.w_2 or the sentinel Q.l_2.a. On the sentinel,
            // a holder is built from Q.d_2.A(composer). Its t field is the scope given to
            // ScreenLambda4.
            Object scopeHolder = composer.M();
            Object empty = Q.l_2.a;
            C6.c_2 scope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            // Opens the group for the three holders; the composer.q(false) after the error holder
            // closes it. Each holder follows one pattern: reuse the fetched value unless it is the
            // sentinel, otherwise create it with Q.d_2.R and policy Q.Q_2.y and pass it to
            // composer.g0.
            composer.W(-98615742);
            Object loadedHolder = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            if (loadedHolder == empty) {
                loadedHolder = Q.d_2.R(null, policy);
                composer.g0(loadedHolder);
            }
            Q.X_2 loadedState = (Q.X_2) loadedHolder;
            // Later holders are fetched through P2.a_2.g with a fixed int key and false instead of
            // composer.M(), then checked against the same sentinel.
            Object inputHolder = P2.a_2.g(-98613399, composer, false);
            if (inputHolder == empty) {
                inputHolder = Q.d_2.R("", policy);
                composer.g0(inputHolder);
            }
            Q.X_2 inputState = (Q.X_2) inputHolder;
            Object errorHolder = P2.a_2.g(-98611756, composer, false);
            if (errorHolder == empty) {
                errorHolder = Q.d_2.R(null, policy);
                composer.g0(errorHolder);
            }
            Q.X_2 errorState = (Q.X_2) errorHolder;
            composer.q(false);
            X5.z_2 unit = X5.z_2.a;
            composer.W(-98609536);
            // The loader block is rebuilt when composer.i(libraryStore) returns true or nothing is
            // stored yet. The block calls LoadProfileListKt.loadProfileList with the loaded holder
            // and the continuation it receives.
            boolean storeChanged = composer.i(libraryStore);
            Object effectHolder = composer.M();
            if (storeChanged || effectHolder == empty) {
                effectHolder = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return LoadProfileListKt.loadProfileList(loadedState, (kotlin.coroutines.Continuation) k); } };
                composer.g0(effectHolder);
            }
            l6.e_2 effect = (l6.e_2) effectHolder;
            composer.q(false);
            // Q.d_2.f receives the constant unit value next to the block, not story or onDismiss.
            Q.d_2.f(composer, unit, effect);
            // dirty >> 3 & 0xe moves onDismiss's slot from 16/32 down to 2/4, because onDismiss is
            // the first argument of X6.l_2.a; for example, 32 >> 3 = 4. 0x180 sets fixed bits in
            // the third slot, which holds the Y.b_2.b lambda.
            X6.l_2.a(onDismiss, null, Y.b_2.b(-1638008370, new ScreenLambda4(loadedState, scope, story, onDismiss, inputState, errorState), composer), composer,
                    dirty >> 3 & 0xe | 0x180, 2);
        }
        // This runs whether or not the body was skipped. When composer.v() returns a holder, its d
        // field gets a lambda that calls showStoryPanel again with the same story and onDismiss,
        // and with changed | 1 passed through Q.d_2.d0.
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { showStoryPanel(story, onDismiss, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Tappable row: a 22-unit marker, then the text at size 15. When selected is true, the marker
     * is filled with AppStyles.colors().getMascotZero_0d7_KjU() and carries a 16-unit checkmark.
     * The clickable modifier wraps the root modifier of the whole row, so marker and text share
     * the same onClick.
     */
    public static final void selectableRow(String text, boolean selected, l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(1430346993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        // onClick's slot is bits 128 and 256. It is merged into dirtyAll rather than dirty, so
        // dirty keeps only the first two slots. The skip test and the text call both read
        // dirtyAll.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty;
        // 0x93 adds bit 128 to the two-slot mask, so all three parameters must hold their lower
        // bit: 2 + 16 + 128 = 146.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            // Row with spacing w.i_2.g(10) between its children and vertical alignment c0.b_2.D.
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), verticalAlignment, composer, 54);
            // Node pattern used for every Row, Column and Box in this file. First capture
            // composer.P and composer.n(). Then, after composer.a0(), either create the node with
            // the factory when composer.O is true, or call composer.j0(). Finally write the
            // policy, locals, hash and modifier through Q.d_2.Z and the B0.j_2 setters. A matching
            // composer.q(true) closes each node.
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, clickable);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, rowLocals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            // The hash setter runs only when a node is being created or the value from
            // composer.M() differs from rowHash, so an unchanged node does not get this write on
            // each pass.
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            c0.o_2 circle = androidx.compose.foundation.layout.c_2.m(modifier, 22);
            long fill;
            // The two states differ only in fill: the app colour when selected, j0.v_2.g
            // otherwise.
            if (selected) {
                Q.f0_2 localColors = AppStyles.LocalColors;
                fill = AppStyles.colors().getMascotZero_0d7_KjU();
            } else {
                fill = j0.v_2.g;
            }
            c0.o_2 filled = androidx.compose.foundation.a_2.b(circle, fill, j0.q_2.a);
            long white = j0.v_2.d;
            // Both states get the same MascotShareHelpers.outline call with width 2 and white.
            c0.o_2 outlined = MascotShareHelpers.outline(filled, 2, white);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, outlined);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                p.a_2.m(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            // Group around the optional checkmark. composer.q(false) closes it whether or not the
            // icon was drawn, which keeps opens and closes balanced in both states.
            composer.W(-1354617041);
            if (selected) {
                long black = j0.v_2.b;
                MascotShareHelpers.symbolIcon("checkmark", null, androidx.compose.foundation.layout.c_2.m(modifier, 16), black, false, composer, 3510, 16);
            }
            composer.q(false);
            // Closes the marker Box. The composer.q(true) after the text closes the Row.
            composer.q(true);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            // dirtyAll & 0xe carries text's own slot into the first argument of M.g1_2.b. 0x180
            // sets fixed bits in the third slot, which holds the white colour constant.
            M.g1_2.b(text, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.of(h3.a_2.B(15), P0.y_2.A), composer, dirtyAll & 0xe | 0x180, 0, 65530);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { selectableRow(text, selected, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * 44-unit button: fill j0.v_2.c(0.5F, black), a 2-unit white border from r.s_2.e on the same
     * shape, and a 22-unit white MascotShareHelpers.symbolIcon in the middle. label goes in as
     * symbolIcon's first argument, the position where the other calls in this file pass names such
     * as checkmark and music.note; hint goes in second.
     */
    public static final void labeledButton(String label, String hint, l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(2038438675);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.m(modifier, 44);
            long fill = j0.v_2.c(0.5F, j0.v_2.b);
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filled = androidx.compose.foundation.a_2.b(sized, fill, shape);
            long white = j0.v_2.d;
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(r.s_2.e(filled, 2, white, shape), false, null, null, onClick, 7);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, clickable);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
            Q.d_2.Z(composer, boxLocals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                p.a_2.m(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.Z(composer, boxMaterialized, B0.j_2.d);
            // dirty & 0xe forwards label's slot as symbolIcon's first slot, and dirty & 0x70
            // forwards hint's slot as its second. 0xd80 is 0x180 | 0xc00, fixed bits for the third
            // (modifier) and fourth (colour) slots.
            MascotShareHelpers.symbolIcon(label, hint, androidx.compose.foundation.layout.c_2.m(modifier, 22), white, false, composer,
                    dirty & 0xe | 0xd80 | dirty & 0x70, 16);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { labeledButton(label, hint, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Draws one element by its kind, scaled by frameScale. seance, gif, text, emoji and music each
     * have their own branch. link and place leave the switch with a plain break and share one
     * drawLabel call. Any other kind goes to drawCaption with no icon. A music element draws
     * nothing when the music argument is null, and a seance element draws nothing when element.url
     * is null.
     */
    public static final void renderElement(StoryElement element, float frameScale, StoryMusic music, Q.p_2 composer, int changed) {
        composer.Y(-858842386);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(element) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(frameScale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(music) ? 256 : 128;
        }
        // Labelled blocks steer the exits. break render skips both the label and caption calls and
        // goes straight to the restart registration. break fallback goes to the drawCaption call
        // just after the fallback block. A plain break leaves the switch and reaches drawLabel.
        render: {
            if ((dirty & 0x93) == 146 && composer.D()) {
                composer.Q();
            } else {
                String kind = element.kind;
                // The switch runs on the string's hashCode, and every case re-checks with equals,
                // because different strings can share a hash. A failed check takes the same path
                // as an unknown kind.
                int kindHash = kind.hashCode();
                c0.l_2 modifier = c0.l_2.t;
                float scale = element.scale;
                // unknown kinds fall through to a plain caption
                fallback: {
                    switch (kindHash) {
                        case -906340703: {
                            if (!kind.equals("seance")) {
                                break fallback;
                            }
                            composer.W(-1686873210);
                            String media = element.url;
                            if (media != null) {
                                // dirty & 0x70 is frameScale's slot, already in the second
                                // position, which is where sessionSticker takes frameScale.
                                ComposeSections.sessionSticker(media, frameScale, null, composer, dirty & 0x70, 4);
                            }
                            composer.q(false);
                            break render;
                        }
                        case 102340: {
                            if (!kind.equals("gif")) {
                                break fallback;
                            }
                            composer.W(915407888);
                            // The gif box size is the factor 147.6923 times frameScale, so it
                            // grows linearly; for example, frameScale 2 gives about 295.38.
                            c0.o_2 gifSize = androidx.compose.foundation.layout.c_2.p(modifier, 147.6923F * frameScale);
                            z0.J contentScale = z0.i_2.c;
                            G3.r_2.b(element.url, null, gifSize, contentScale, null, composer, 1572912, 4024);
                            composer.q(false);
                            break render;
                        }
                        case 3321850:
                            if (!kind.equals("link")) {
                                break fallback;
                            }
                            break;
                        case 3556653: {
                            if (!kind.equals("text")) {
                                break fallback;
                            }
                            composer.W(-1688153882);
                            // Font ids that match no preset get the first preset through
                            // findTextStyle.
                            StoryFontStyle fontStyle = findTextStyle(element.font);
                            long color = element.color;
                            // background picks the fill behind the text. Value 1 gives white,
                            // switched to black when j0.v_2.d(color, white) is true. Value 2 gives
                            // j0.v_2.c(0.55F, black). Any other value gives j0.v_2.g. Padding
                            // depends only on background > 0, so 3 gets padding with the j0.v_2.g
                            // fill, while 0 or a negative value gets neither.
                            int background = element.background;
                            long backgroundColor;
                            if (background != 1) {
                                backgroundColor = background != 2 ? j0.v_2.g : j0.v_2.c(0.55F, j0.v_2.b);
                            } else {
                                backgroundColor = j0.v_2.d;
                                if (j0.v_2.d(color, backgroundColor)) {
                                    backgroundColor = j0.v_2.b;
                                }
                            }
                            K0.c_2 builder = new K0.c_2();
                            // tagColor is the first packed constant unless j0.v_2.d(color, that
                            // constant) is true, and then it is the second one. Both constants are
                            // also in the colors palette.
                            long tagColor = j0.v_2.d(color, j0.q_2.d(4294956088L)) ? j0.q_2.d(4292352795L)
                                    : j0.q_2.d(4294956088L);
                            // The pattern matches either a run of whitespace or a run of
                            // non-whitespace. The tokens therefore cover the whole text in order,
                            // and appending them all gives the text back. For example, "vu @ami
                            // #film" yields "vu", " ", "@ami", " ", "#film".
                            t6.g tokens = u6.m_2.c(new u6.m_2("(\\s+)|([^\\s]+)"), element.text);
                            java.util.Iterator tokenIterator = tokens.iterator();
                            while (tokenIterator.hasNext()) {
                                String token = ((u6.j_2) tokenIterator.next()).c();
                                // A token is highlighted only when it starts with @ or # and has
                                // at least one more non-space character, so a lone # stays plain.
                                // Tokens contain no whitespace, so matches() tests the whole run.
                                Pattern pattern = Pattern.compile("^[@#]\\S+");
                                m6.j_2.d(pattern, "compile(...)");
                                // mentions and hashtags get the highlight colour
                                if (pattern.matcher(token).matches()) {
                                    // builder.e(pushed) runs in the finally block with the value
                                    // builder.f returned, so it still runs if builder.c throws.
                                    int pushed = builder.f(new K0.z_2(tagColor, 0L, null, null, null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65534));
                                    try {
                                        builder.c(token);
                                    } finally {
                                        builder.e(pushed);
                                    }
                                } else {
                                    builder.c(token);
                                }
                            }
                            K0.f_2 annotatedText = builder.g();
                            P0.A_2 fontFamily = fontStyle.family;
                            // Font size is element.scale times the preset's scale times
                            // frameScale, passed to h3.a_2.J. For example, element scale 1.5 with
                            // frameScale 0.5 gives 0.75 times the preset's scale.
                            long fontSize = h3.a_2.J(scale * fontStyle.scale * frameScale, 4294967296L);
                            // Only the neon preset gets a j0.U_2, built from 18.0F, 2 and the
                            // element's own colour. Every other preset passes null.
                            j0.U_2 shadow = fontStyle.id.equals("neon") ? new j0.U_2(18.0F, 2, color) : null;
                            Object defaultStyle = K0.G_2.d;
                            int italic = fontStyle.italic ? 1 : 0;
                            P0.u_2 fontSlant = new P0.u_2(italic);
                            long textColor = element.color;
                            P0.y_2 weight = fontStyle.weight;
                            // textStyle carries element.color as the base colour, while the tag
                            // spans inside annotatedText keep tagColor.
                            K0.G_2 textStyle = new K0.G_2(textColor, fontSize, weight, fontSlant, fontFamily, 0L, shadow, 3, 0L, 16736208);
                            // The fill from backgroundColor goes on the root modifier, then
                            // padding of 10 and 4 times frameScale is added only when background >
                            // 0. For example, frameScale 0.5 with background 2 gives 5 and 2.
                            M.g1_2.c(annotatedText,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifier,
                                    backgroundColor, j0.q_2.a), background > 0 ? 10 * frameScale : 0, background > 0 ? 4 * frameScale : 0), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131068);
                            composer.q(false);
                            break render;
                        }
                        case 96632902: {
                            if (!kind.equals("emoji")) {
                                break fallback;
                            }
                            composer.W(915405362);
                            // Emoji size is element.scale × 2 × frameScale; scale 1.2 with
                            // frameScale 0.5 gives 1.2.
                            long emojiSize = h3.a_2.J(scale * 2 * frameScale, 4294967296L);
                            M.g1_2.b(element.text, null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 131062);
                            composer.q(false);
                            break render;
                        }
                        case 104263205:
                            if (!kind.equals("music")) {
                                break fallback;
                            }
                            composer.W(-1686808792);
                            // With no music argument this group opens and closes empty, so the
                            // element leaves no trace.
                            if (music != null) {
                                // dirty << 6 & 0x1c00 lifts frameScale's slot from 16/32 to
                                // 1024/2048, the fourth slot, where musicCard takes frameScale.
                                musicCard(music, element.variant, element.color, frameScale, composer, dirty << 6 & 0x1c00);
                            }
                            composer.q(false);
                            break render;
                        case 106748167:
                            if (!kind.equals("place")) {
                                break fallback;
                            }
                            break;
                        default:
                            break fallback;
                    }
                    // Reached only from link and place. drawLabel gets element.kind so that it can
                    // choose the icon and, for links, rewrite the label.
                    composer.W(915412610);
                    long color = element.color;
                    // dirty << 9 & 0xe000 moves frameScale's slot from 16/32 to 8192/16384,
                    // drawLabel's fifth slot, where it takes frameScale.
                    drawLabel(element.kind, element.text, element.variant, color, frameScale, null, composer, dirty << 9 & 0xe000, 32);
                    composer.q(false);
                    break render;
                }
                composer.W(915422560);
                long color = element.color;
                // Fallback call with a null icon. The extra 6 sets both bits of the icon slot, and
                // frameScale's slot is moved the same way as for drawLabel.
                drawCaption(null, element.text, element.variant, color, frameScale, null, composer, dirty << 9 & 0xe000 | 6, 32);
                composer.q(false);
            }
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { renderElement(element, frameScale, music, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Music search and preview sheet. It remembers eleven holders (query, search, input, loading
     * flag, request counter, results, page, more flag, preview track, start and length), plus a
     * scope and a MusicPlayer. It starts the search loader and the preview effect, then hands
     * everything to MusicScreen inside X6.l_2.a. addLabel and skipLabel are optional and get
     * French defaults when omitted.
     */
    public static final void musicPicker(StoryMusic music, l6.c_2 onPick, l6.a_2 onRemove, String addLabel, String skipLabel, l6.a_2 onDismiss, Q.p_2 composer,
            int changed, int defaults) {
        m6.j_2.e(onPick, "onPick");
        m6.j_2.e(onRemove, "onRemove");
        m6.j_2.e(onDismiss, "onDismiss");
        composer.Y(-1458188877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(music) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        // Bit 8 of defaults marks addLabel as omitted. Its slot is then forced to both bits,
        // 0xc00, and the value is replaced only after the skip test.
        int addDefault = defaults & 8;
        String addText;
        if (addDefault != 0) {
            dirty |= 0xc00;
            addText = addLabel;
        } else if ((changed & 0xc00) == 0) {
            addText = addLabel;
            dirty |= composer.g(addLabel) ? 2048 : 1024;
        } else {
            addText = addLabel;
        }
        // Bit 0x10 does the same for skipLabel, forcing its slot to 0x6000.
        int skipDefault = defaults & 0x10;
        String skipText;
        if (skipDefault != 0) {
            dirty |= 0x6000;
            skipText = skipLabel;
        } else if ((changed & 0x6000) == 0) {
            skipText = skipLabel;
            dirty |= composer.g(skipLabel) ? 16384 : 8192;
        } else {
            skipText = skipLabel;
        }
        // onDismiss takes slot six, bits 65536 and 131072.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onDismiss) ? 131072 : 65536) : dirty;
        // 0x12493 covers bit 1 and the lower bit of each of the six slots, and 74898 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536. So every slot must hold its lower bit. A defaulted label,
        // with both bits set, also passes.
        if ((dirtyAll & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // Defaults are filled in only on the branch that builds content. The restart lambda
            // gets these resolved strings together with the same defaults mask.
            if (addDefault != 0) {
                addText = "Ajouter à la story";
            }
            if (skipDefault != 0) {
                skipText = "Continuer sans musique";
            }
            composer.W(-584834845);
            Object queryHolder = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (queryHolder == empty) {
                queryHolder = Q.d_2.R("", policy);
                composer.g0(queryHolder);
            }
            Q.X_2 queryState = (Q.X_2) queryHolder;
            Object searchHolder = P2.a_2.g(-584833309, composer, false);
            if (searchHolder == empty) {
                searchHolder = Q.d_2.R("", policy);
                composer.g0(searchHolder);
            }
            Q.X_2 searchState = (Q.X_2) searchHolder;
            Object inputHolder = P2.a_2.g(-584831645, composer, false);
            if (inputHolder == empty) {
                inputHolder = Q.d_2.R("", policy);
                composer.g0(inputHolder);
            }
            Q.X_2 inputState = (Q.X_2) inputHolder;
            Object loadingHolder = P2.a_2.g(-584830042, composer, false);
            if (loadingHolder == empty) {
                loadingHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(loadingHolder);
            }
            Q.X_2 loadingState = (Q.X_2) loadingHolder;
            Object requestHolder = P2.a_2.g(-584828318, composer, false);
            if (requestHolder == empty) {
                // The request counter starts at 0, and the page below starts at 1.
                requestHolder = Q.d_2.R(0, policy);
                composer.g0(requestHolder);
            }
            Q.X_2 requestState = (Q.X_2) requestHolder;
            Object resultsHolder = P2.a_2.g(-584826728, composer, false);
            if (resultsHolder == empty) {
                resultsHolder = Q.d_2.R(null, policy);
                composer.g0(resultsHolder);
            }
            Q.X_2 resultsState = (Q.X_2) resultsHolder;
            Object pageHolder = P2.a_2.g(-584824542, composer, false);
            if (pageHolder == empty) {
                pageHolder = Q.d_2.R(1, policy);
                composer.g0(pageHolder);
            }
            Q.X_2 pageState = (Q.X_2) pageHolder;
            Object moreHolder = P2.a_2.g(-584822810, composer, false);
            if (moreHolder == empty) {
                moreHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(moreHolder);
            }
            Q.X_2 moreState = (Q.X_2) moreHolder;
            Object previewHolder = P2.a_2.g(-584821070, composer, false);
            if (previewHolder == empty) {
                previewHolder = Q.d_2.R(null, policy);
                composer.g0(previewHolder);
            }
            Q.X_2 previewState = (Q.X_2) previewHolder;
            Object startHolder = P2.a_2.g(-584819037, composer, false);
            if (startHolder == empty) {
                startHolder = Q.d_2.R(0.0F, policy);
                composer.g0(startHolder);
            }
            Q.X_2 startState = (Q.X_2) startHolder;
            Object lengthHolder = P2.a_2.g(-584815164, composer, false);
            if (lengthHolder == empty) {
                // Preview window defaults: start 0 and length 15. Both are read next to the
                // preview track and passed to the preview effect.
                lengthHolder = Q.d_2.R(15.0F, policy);
                composer.g0(lengthHolder);
            }
            Q.X_2 lengthState = (Q.X_2) lengthHolder;
            composer.q(false);
            Object scopeHolder = composer.M();
            C6.c_2 scope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            // playerOf opens and closes its own groups. Here it is called after the holder group
            // is closed, between the scope and the effects.
            MusicPlayer player = playerOf(composer);
            String search = (String) searchState.getValue();
            Integer request = ((Number) requestState.getValue()).intValue();
            composer.W(-584810437);
            Object searchEffect = composer.M();
            if (searchEffect == empty) {
                // Built only when nothing is stored, with no rebuild condition. It captures the
                // results, loading, page and search holders and passes them to
                // LoadSessionListJobKt.loadSessionList.
                searchEffect = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return LoadSessionListJobKt.loadSessionList(resultsState, loadingState, pageState, searchState, (kotlin.coroutines.Continuation) k); } };
                composer.g0(searchEffect);
            }
            l6.e_2 searchBlock = (l6.e_2) searchEffect;
            composer.q(false);
            // search and request are both read from state just before this call, so a change in
            // either one changes what Q.d_2.h receives next to the block.
            Q.d_2.h(search, request, searchBlock, composer);
            StoryMusic preview = (StoryMusic) previewState.getValue();
            Float start = readFloat(startState);
            Float length = ((Number) lengthState.getValue()).floatValue();
            composer.W(-584803232);
            boolean playerChanged = composer.i(player);
            Object previewEffect = composer.M();
            if (playerChanged || previewEffect == empty) {
                // The preview block is rebuilt when composer.i(player) is true, since ApplyMusic
                // is built around that player instance.
                previewEffect = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return new ApplyMusic(previewState, player, startState, lengthState).invoke((kotlin.coroutines.Continuation) k); } };
                composer.g0(previewEffect);
            }
            l6.e_2 previewBlock = (l6.e_2) previewEffect;
            composer.q(false);
            // Preview track, start and length are passed by value next to the block.
            Q.d_2.g(preview, start, length, previewBlock, composer);
            // dirtyAll >> 15 & 0xe moves onDismiss's slot from 65536/131072 to 2/4, because
            // onDismiss is the first argument of X6.l_2.a; for example, 131072 >> 15 = 4.
            X6.l_2.a(onDismiss, new a1.r_2(true, true, false),
                    Y.b_2.b(-1927191286,
                    new MusicScreen(music, onRemove, scope, onDismiss, queryState, inputState, searchState, previewState, addText, player, onPick,
                    lengthState, startState, resultsState, loadingState, skipText, requestState, moreState, pageState), composer),
                    composer, dirtyAll >> 15 & 0xe | 0x1b0, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // addText and skipText are assigned more than once, so they cannot be captured by the
            // anonymous class. The final copies addFinal and skipFinal carry the resolved labels
            // into the restart.
            String addFinal = addText, skipFinal = skipText; scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { musicPicker(music, onPick, onRemove, addFinal, skipFinal, onDismiss, (Q.p_2) c, Q.d_2.d0(changed | 1), defaults); return X5.z_2.a; } };
        }
    }

    /**
     * Reads a holder whose value is any Number. A value of another type throws ClassCastException.
     */
    public static final float readFloat(Q.X_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Photo story entry. Until bitmapState holds a bitmap, it shows the picker screen, a
     * SeasonScreenContent with the launcher. Once a bitmap is there, it shows photoEditor and
     * returns early. PhotoResultCallback receives the context, the cache file story/photo.jpg and
     * bitmapState.
     */
    public static final void photoStoryScreen(l6.a_2 onClose, l6.a_2 onPosted, Q.p_2 composer, int changed) {
        m6.j_2.e(onClose, "onClose");
        m6.j_2.e(onPosted, "onPosted");
        composer.Y(57515435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPosted) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The Android Context comes from the composition local
            // AndroidCompositionLocals_androidKt.b and gives the cache directory for the photo
            // file.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-2068743945);
            Object bitmapHolder = composer.M();
            Object empty = Q.l_2.a;
            if (bitmapHolder == empty) {
                bitmapHolder = Q.d_2.R(null, Q.Q_2.y);
                composer.g0(bitmapHolder);
            }
            Q.X_2 bitmapState = (Q.X_2) bitmapHolder;
            Object fileHolder = P2.a_2.g(-2068742046, composer, false);
            if (fileHolder == empty) {
                // The File is created, and mkdirs runs, only when the holder is empty. mkdirs
                // returns false without throwing when the directory already exists, and its result
                // is not checked.
                File photoFile = new File(context.getCacheDir(), "story/photo.jpg");
                fileHolder = photoFile;
                File parentFile = photoFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                composer.g0(fileHolder);
            }
            File file = (File) fileHolder;
            composer.q(false);
            // AndroidX photo picker contract. A new instance is made on every pass.
            i.a_2 contract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(-2068736053);
            // Uses | instead of ||, so composer.i runs for both context and file on every pass.
            boolean inputsChanged = composer.i(context) | composer.i(file);
            Object callbackHolder = composer.M();
            if (inputsChanged || callbackHolder == empty) {
                callbackHolder = new PhotoResultCallback(context, file, bitmapState, 23);
                composer.g0(callbackHolder);
            }
            l6.c_2 onResult = (l6.c_2) callbackHolder;
            composer.q(false);
            // android.support.v4.media.session.b_2.Z takes the contract and callback and returns
            // the launcher handed to SeasonScreenContent.
            f.i_2 launcher = android.support.v4.media.session.b_2.Z(contract, onResult, composer, 0);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // This group opens before the bitmap check, and both paths close it with
            // composer.q(false) before leaving.
            composer.W(-2068726182);
            if (bitmap != null) {
                composer.W(-2068724291);
                Object backHolder = composer.M();
                if (backHolder == empty) {
                    // ClickAction(2, bitmapState) is built once and becomes photoEditor's onBack.
                    // It holds the same holder whose non-null value chose this branch.
                    backHolder = new ClickAction(2, bitmapState);
                    composer.g0(backHolder);
                }
                l6.a_2 onBack = (l6.a_2) backHolder;
                composer.q(false);
                // dirty << 6 shifts onClose's slot from 2/4 to 128/256 and onPosted's from 16/32
                // to 1024/2048, matching photoEditor's third and fourth parameters. 0x30 sets both
                // bits of the onBack slot.
                int shifted = dirty << 6;
                photoEditor(bitmap, onBack, onClose, onPosted, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00);
                composer.q(false);
                // The early return skips the registration at the end of the function, so this path
                // sets its own restart, DispatchAction with last argument 0.
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new DispatchAction(onClose, onPosted, changed, 0);
                }
                return;
            }
            composer.q(false);
            // Runs only without a bitmap. e7.b_2.a gets false and onClose, and onClose's slot
            // moves from 2/4 to 16/32 for that call's second parameter.
            e7.b_2.a(false, onClose, composer, dirty << 3 & 0x70, 1);
            // dirty & 0xe keeps onClose in the first slot, matching its place as the first
            // argument of X6.l_2.a.
            X6.l_2.a(onClose, new a1.r_2(7), Y.b_2.b(593994612, new SeasonScreenContent(launcher, onClose, bitmapState, 16), composer), composer,
                    dirty & 0xe | 0x1b0, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DispatchAction(onClose, onPosted, changed, 1);
        }
    }

    /**
     * Text story composer. changed and composer come first in the parameter list, while in the
     * bitmask onDone holds slot one and onChange slot two. It remembers a busy flag, a list
     * starting as Y5.u_2.t, an error and the text, runs the same profile list loader as
     * showStoryPanel on the list holder, and passes everything to PublishContent.
     */
    public static final void composeTextStory(int changed, Q.p_2 composer, l6.a_2 onDone, l6.c_2 onChange) {
        composer.Y(234305207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            composer.W(1941905434);
            Object busyHolder = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (busyHolder == empty) {
                busyHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(busyHolder);
            }
            Q.X_2 busyState = (Q.X_2) busyHolder;
            Object listHolder = P2.a_2.g(1941907286, composer, false);
            if (listHolder == empty) {
                listHolder = Q.d_2.R(Y5.u_2.t, policy);
                composer.g0(listHolder);
            }
            Q.X_2 listState = (Q.X_2) listHolder;
            Object errorHolder = P2.a_2.g(1941909858, composer, false);
            if (errorHolder == empty) {
                errorHolder = Q.d_2.R(null, policy);
                composer.g0(errorHolder);
            }
            Q.X_2 errorState = (Q.X_2) errorHolder;
            Object textHolder = P2.a_2.g(1941911767, composer, false);
            if (textHolder == empty) {
                textHolder = Q.d_2.R("", policy);
                composer.g0(textHolder);
            }
            Q.X_2 textState = (Q.X_2) textHolder;
            composer.q(false);
            X5.z_2 unit = X5.z_2.a;
            composer.W(1941913646);
            boolean storeChanged = composer.i(libraryStore);
            Object effectHolder = composer.M();
            if (storeChanged || effectHolder == empty) {
                effectHolder = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return LoadProfileListKt.loadProfileList(listState, (kotlin.coroutines.Continuation) k); } };
                composer.g0(effectHolder);
            }
            l6.e_2 effect = (l6.e_2) effectHolder;
            composer.q(false);
            Q.d_2.f(composer, unit, effect);
            // dirty & 0xe forwards onDone's slot, first both here and in X6.l_2.a.
            X6.l_2.a(onDone, null, Y.b_2.b(-765591104, new PublishContent(onChange, onDone, busyState, listState, errorState, textState), composer), composer,
                    dirty & 0xe | 0x180, 2);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // SkLambda receives onDone first, matching this function's slot order.
            scopeUpdate.d = new SkLambda(onDone, onChange, changed);
        }
    }

    /**
     * Link story composer with the same parameter list as composeTextStory, but here onChange
     * holds slot one and onDone slot two. It remembers url, url error, title and caption holders.
     * It hands all four to PublishContent with onDone as the first argument.
     */
    public static final void composeLinkStory(int changed, Q.p_2 composer, l6.a_2 onDone, l6.c_2 onChange) {
        composer.Y(1912102070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onChange) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDone) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-272287874);
            Object urlHolder = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (urlHolder == empty) {
                urlHolder = Q.d_2.R("", policy);
                composer.g0(urlHolder);
            }
            Q.X_2 urlState = (Q.X_2) urlHolder;
            Object urlErrorHolder = P2.a_2.g(-272286321, composer, false);
            if (urlErrorHolder == empty) {
                urlErrorHolder = Q.d_2.R(null, policy);
                composer.g0(urlErrorHolder);
            }
            Q.X_2 urlErrorState = (Q.X_2) urlErrorHolder;
            Object titleHolder = P2.a_2.g(-272284258, composer, false);
            if (titleHolder == empty) {
                titleHolder = Q.d_2.R("", policy);
                composer.g0(titleHolder);
            }
            Q.X_2 titleState = (Q.X_2) titleHolder;
            Object captionHolder = P2.a_2.g(-272282690, composer, false);
            if (captionHolder == empty) {
                captionHolder = Q.d_2.R("", policy);
                composer.g0(captionHolder);
            }
            Q.X_2 captionState = (Q.X_2) captionHolder;
            composer.q(false);
            String url = (String) urlState.getValue();
            composer.W(-272280688);
            Object effectHolder = composer.M();
            // SearchGifsTask is built once over the url and url error holders; the url value read
            // above goes next to it into Q.d_2.f.
            if (effectHolder == empty) {
                effectHolder = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return new SearchGifsTask(urlState, urlErrorState).invoke((kotlin.coroutines.Continuation) k); } };
                composer.g0(effectHolder);
            }
            l6.e_2 effect = (l6.e_2) effectHolder;
            composer.q(false);
            Q.d_2.f(composer, url, effect);
            // dirty >> 3 & 0xe brings onDone's slot from 16/32 to 2/4 for X6.l_2.a's first
            // argument.
            X6.l_2.a(onDone, new a1.r_2(true, true, false), Y.b_2.b(1363087373, new PublishContent(onDone, onChange, titleState, captionState, urlState, urlErrorState), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // SkLambda receives onChange first here, the reverse of composeTextStory's
            // registration.
            scopeUpdate.d = new SkLambda(onChange, onDone, changed);
        }
    }

    public static final void drawLabel(String kind, String text, int variant, long tint, float frameScale, l6.a_2 onClick, Q.p_2 composer, int changed, int defaults) {
        // label starts as the raw text, so a link whose Uri.parse yields no host shows its full
        // text.
        String label = text;
        m6.j_2.e(kind, "kind");
        m6.j_2.e(text, "text");
        composer.Y(895842635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(variant) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(frameScale) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks onClick as omitted. Its slot is then forced to both bits, and
        // click is set to null on the content branch.
        int clickDefault = defaults & 0x20;
        l6.a_2 click;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            click = onClick;
        } else if ((0x30000 & changed) == 0) {
            click = onClick;
            dirty |= composer.i(onClick) ? 131072 : 65536;
        } else {
            click = onClick;
        }
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            if (clickDefault != 0) {
                click = null;
            }
            String linkIcon = "link";
            // links show only their host name
            if (kind.equals("link")) {
                String host = Uri.parse(text).getHost();
                if (host != null) {
                    label = u6.p_2.T(host, "www.");
                }
            }
            // dirty & 0x7ff80 forwards slots three to six (variant, tint, frameScale, click)
            // unchanged and drops the kind and text slots, because the icon and label passed here
            // are derived values. defaults is 0 because click has already been resolved.
            drawCaption(!kind.equals("link") ? "mappin" : linkIcon, label, variant, tint, frameScale, click, composer, dirty & 0x7ff80, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The restart gets the resolved click together with the original defaults. drawCaption
            // builds ModuleStateCall with last arguments 1 and 2.
            scopeUpdate.d = new ModuleStateCall(kind, text, variant, tint, frameScale, click, changed, defaults, 0);
        }
    }

    /**
     * Photo editing screen for a decoded bitmap. It remembers the element list (a0.s_2), a map
     * (a0.v_2), a size holder, the selected id, panel, editing target and music holders, four
     * boolean flags (confirm, music picker, text editor, link editor) and a sticker holder. It
     * passes them all, with the player and scope, to StoryScreenContent.
     */
    public static final void photoEditor(Bitmap bitmap, l6.a_2 onBack, l6.a_2 onClose, l6.a_2 onPosted, Q.p_2 composer, int changed) {
        m6.j_2.e(onBack, "onBack");
        m6.j_2.e(onClose, "onClose");
        m6.j_2.e(onPosted, "onPosted");
        composer.Y(-339389351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClose) ? 256 : 128;
        }
        // onPosted's slot, bits 1024 and 2048, goes into dirtyAll only.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(onPosted) ? 2048 : 1024) : dirty;
        // Same all-lower-bits test over four slots: 2 + 16 + 128 + 1024 = 1170, with 0x493 also
        // covering bit 1.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            Object scopeHolder = composer.M();
            Object empty = Q.l_2.a;
            C6.c_2 scope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            composer.W(-746004429);
            Object elementsHolder = composer.M();
            if (elementsHolder == empty) {
                // The element list and map are created once and kept as mutable objects.
                // setMusicElement and updateElement both take a list of this a0.s_2 type.
                elementsHolder = new a0.s_2();
                composer.g0(elementsHolder);
            }
            a0.s_2 elements = (a0.s_2) elementsHolder;
            Object mapHolder = P2.a_2.g(-745997876, composer, false);
            if (mapHolder == empty) {
                mapHolder = new a0.v_2();
                composer.g0(mapHolder);
            }
            a0.v_2 stateMap = (a0.v_2) mapHolder;
            Object sizeHolder = P2.a_2.g(-745992342, composer, false);
            Q.Q_2 policy = Q.Q_2.y;
            if (sizeHolder == empty) {
                // The size holder starts from t3.f_2.F(1.0F, 1.0F), wrapped in i0.f_2.
                long initialSize = t3.f_2.F(1.0F, 1.0F);
                sizeHolder = Q.d_2.R(new i0.f_2(initialSize), policy);
                composer.g0(sizeHolder);
            }
            Q.X_2 sizeState = (Q.X_2) sizeHolder;
            Object selectedHolder = P2.a_2.g(-745989460, composer, false);
            if (selectedHolder == empty) {
                selectedHolder = Q.d_2.R(null, policy);
                composer.g0(selectedHolder);
            }
            Q.X_2 selectedIdState = (Q.X_2) selectedHolder;
            Object panelHolder = P2.a_2.g(-745987532, composer, false);
            if (panelHolder == empty) {
                panelHolder = Q.d_2.R(null, policy);
                composer.g0(panelHolder);
            }
            Q.X_2 panelState = (Q.X_2) panelHolder;
            Object editingHolder = P2.a_2.g(-745985426, composer, false);
            if (editingHolder == empty) {
                editingHolder = Q.d_2.R(null, policy);
                composer.g0(editingHolder);
            }
            Q.X_2 editingState = (Q.X_2) editingHolder;
            Object musicHolder = P2.a_2.g(-745983502, composer, false);
            if (musicHolder == empty) {
                musicHolder = Q.d_2.R(null, policy);
                composer.g0(musicHolder);
            }
            Q.X_2 musicState = (Q.X_2) musicHolder;
            Object confirmHolder = P2.a_2.g(-745981306, composer, false);
            if (confirmHolder == empty) {
                confirmHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(confirmHolder);
            }
            Q.X_2 confirmState = (Q.X_2) confirmHolder;
            Object musicPickerHolder = P2.a_2.g(-745979578, composer, false);
            if (musicPickerHolder == empty) {
                musicPickerHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(musicPickerHolder);
            }
            Q.X_2 musicPickerState = (Q.X_2) musicPickerHolder;
            Object stickerHolder = P2.a_2.g(-745977842, composer, false);
            if (stickerHolder == empty) {
                stickerHolder = Q.d_2.R(null, policy);
                composer.g0(stickerHolder);
            }
            Q.X_2 stickerState = (Q.X_2) stickerHolder;
            Object textEditorHolder = P2.a_2.g(-745975834, composer, false);
            if (textEditorHolder == empty) {
                textEditorHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(textEditorHolder);
            }
            Q.X_2 textEditorState = (Q.X_2) textEditorHolder;
            Object linkEditorHolder = P2.a_2.g(-745974042, composer, false);
            if (linkEditorHolder == empty) {
                linkEditorHolder = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(linkEditorHolder);
            }
            Q.X_2 linkEditorState = (Q.X_2) linkEditorHolder;
            composer.q(false);
            // As in musicPicker, playerOf is called after the holder group is closed.
            MusicPlayer player = playerOf(composer);
            StoryMusic music = (StoryMusic) musicState.getValue();
            composer.W(-745970984);
            boolean playerChanged = composer.i(player);
            Object musicEffect = composer.M();
            if (playerChanged || musicEffect == empty) {
                // StoryMusicContinuation, built over the player and the music holder, is rebuilt
                // when composer.i(player) is true. The current music value is passed next to it to
                // Q.d_2.f.
                musicEffect = new StoryMusicContinuation(player, musicState, null);
                composer.g0(musicEffect);
            }
            l6.e_2 musicBlock = (l6.e_2) musicEffect;
            composer.q(false);
            Q.d_2.f(composer, music, musicBlock);
            // dirtyAll & 0x70 keeps onBack's slot in the second position, where e7.b_2.a takes
            // onBack.
            e7.b_2.a(false, onBack, composer, dirtyAll & 0x70, 1);
            X5.z_2 unit = X5.z_2.a;
            composer.W(-745941780);
            Object startEffect = composer.M();
            if (startEffect == empty) {
                // LogAfterDelay is built once and paired with the unit value.
                startEffect = new LogAfterDelay();
                composer.g0(startEffect);
            }
            l6.e_2 startBlock = (l6.e_2) startEffect;
            composer.q(false);
            Q.d_2.f(composer, unit, startBlock);
            // dirtyAll >> 3 & 0xe brings onBack's slot from 16/32 to 2/4, since onBack is
            // X6.l_2.a's first argument.
            X6.l_2.a(onBack, new a1.r_2(7),
                    Y.b_2.b(-1389433502,
                    new StoryScreenContent(player, scope, bitmap, onPosted, onClose, sizeState, selectedIdState, elements, textEditorState, linkEditorState,
                    musicState, panelState, stateMap, onBack, editingState, stickerState, musicPickerState, confirmState, 1),
                    composer), composer, dirtyAll >> 3 & 0xe | 0x1b0, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { photoEditor(bitmap, onBack, onClose, onPosted, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Draws the music sticker in one of three layouts picked by cardStyle % 3. Layout 1 is a row
     * card with a 44-unit cover next to the title and subtitle. Layout 2 is a pill with the title
     * after a fixed character. Any other remainder, including the negative ones from negative
     * cardStyle, gives a column with a 150-unit cover above the title and subtitle. Every size is
     * multiplied by frameScale.
     */
    public static final void musicCard(StoryMusic music, int cardStyle, long tint, float frameScale, Q.p_2 composer, int changed) {
        m6.j_2.e(music, "music");
        composer.Y(28475649);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(music) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(cardStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tint) ? 256 : 128;
        }
        // frameScale's slot is computed only inside this skip test; dirty itself keeps three
        // slots.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.d(frameScale) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // accent is true when j0.q_2.P gives different results for tint and for white.
            // darkTint also needs j0.q_2.B(tint) below 0.45. The column title uses tint only when
            // accent holds, and darkTint switches the row and pill text from black to white.
            boolean accent = j0.q_2.P(tint) != j0.q_2.P(j0.v_2.d);
            boolean darkTint = accent && j0.q_2.B(tint) < 0.45F;
            // The subtitle joins artist and license with " · ". Each part for which u6.p_2.L is
            // true is left out of nonBlank first.
            Iterable parts = Y5.m_2.n0(new String[]{music.artist, music.license});
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!u6.p_2.L((String) part)) {
                    nonBlank.add(part);
                }
            }
            String subtitle = Y5.l_2.P0(nonBlank, " · ", null, null, null, 62);
            float stroke = 2 * frameScale;
            float spacing = 6 * frameScale;
            long black = j0.v_2.b;
            // Shared shadow for the column texts: j0.v_2.c(0.6F, black), the offset o6.a_2.a(0.0F,
            // stroke) and spacing. Here stroke is 2 × frameScale and spacing 6 × frameScale, so
            // frameScale 1.5 gives 3 and 9.
            j0.U_2 shadow = new j0.U_2(j0.v_2.c(0.6F, black), o6.a_2.a(0.0F, stroke), spacing);
            int layout = cardStyle % 3;
            c0.g boxAlignment = c0.b_2.t;
            d1.d_2 shape = j0.q_2.a;
            c0.l_2 modifier = c0.l_2.t;
            String cover = music.cover;
            if (layout != 1) {
                c0.g center = c0.b_2.x;
                if (layout != 2) {
                    composer.W(1434862283);
                    // Column built with 200 × frameScale, with children spaced by spacing and
                    // aligned by c0.b_2.G.
                    c0.o_2 columnModifier = androidx.compose.foundation.layout.c_2.p(modifier, 200 * frameScale);
                    c0.e_2 horizontalAlignment = c0.b_2.G;
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(spacing), horizontalAlignment, composer, 48);
                    int columnHash = composer.P;
                    Q.i0_2 columnLocals = composer.n();
                    c0.o_2 columnMaterialized = c0.a_2.d(composer, columnModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, columnPolicy, setPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, columnLocals, setLocals);
                    B0.h_2 setHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                        p.a_2.m(columnHash, composer, columnHash, setHash);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, columnMaterialized, setModifier);
                    c0.o_2 coverSize = androidx.compose.foundation.layout.c_2.m(modifier, 150 * frameScale);
                    float coverBorder = 3 * frameScale;
                    // Cover frame: a glow of 3 × frameScale, a black fill and a black border of
                    // the same width, all on the shared shape.
                    c0.o_2 coverModifier = r.s_2.e(androidx.compose.foundation.a_2.b(MascotShareHelpers.glow(coverSize, coverBorder, black), black, shape), coverBorder, black, shape);
                    z0.F_2 boxPolicy = w.n_2.e(boxAlignment, false);
                    int boxHash = composer.P;
                    Q.i0_2 boxLocals = composer.n();
                    c0.o_2 boxMaterialized = c0.a_2.d(composer, coverModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, boxPolicy, setPolicy);
                    Q.d_2.Z(composer, boxLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                        p.a_2.m(boxHash, composer, boxHash, setHash);
                    }
                    Q.d_2.Z(composer, boxMaterialized, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    composer.W(461212176);
                    X5.z_2 coverShown;
                    // coverShown records whether the remote image call ran, so the next group can
                    // add the icon only when cover is null.
                    if (cover == null) {
                        coverShown = null;
                    } else {
                        MascotShareHelpers.remoteImage(cover, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, composer, 48, 12);
                        coverShown = X5.z_2.a;
                    }
                    composer.q(false);
                    composer.W(461211893);
                    // without a cover a note icon fills the frame
                    if (coverShown == null) {
                        long white = j0.v_2.d;
                        // The note icon is 48 × frameScale, placed with boxScope.a at the center
                        // alignment.
                        MascotShareHelpers.symbolIcon("music.note", null, androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, center), 48 * frameScale),
                                white, false, composer, 3126, 16);
                    }
                    composer.q(false);
                    composer.q(true);
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 titleStyle = K0.G_2.a(TextStyles.of(h3.a_2.J(15 * frameScale, 4294967296L), P0.y_2.B), 0L, 0L, null, null, 0L,
                            null, shadow, 0, 0L, null, null, 16769023);
                    long titleColor = accent ? tint : j0.v_2.d;
                    V0.g centered = new V0.g(3);
                    // Title at 15 × frameScale with V0.g(3) and the shared shadow. The subtitle
                    // below uses 11 × frameScale and the same settings.
                    M.g1_2.b(music.title, null, titleColor, 0L, null, null, null, 0L, null, centered, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                            3120, 54778);
                    K0.G_2 subtitleStyle = K0.G_2.a(TextStyles.of(h3.a_2.J(11 * frameScale, 4294967296L), P0.y_2.x), 0L, 0L, null, null, 0L,
                            null, shadow, 0, 0L, null, null, 16769023);
                    // The subtitle colour is j0.v_2.c(0.85F, ...) applied to the title's colour
                    // choice.
                    M.g1_2.b(subtitle, null, j0.v_2.c(0.85F, accent ? tint : j0.v_2.d), 0L, null, null, null, 0L, null,
                            new V0.g(3), 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 54778);
                    // Closes the column node, then the group opened with key 1434862283.
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.W(-1062108190);
                    // Pill modifier built from 260, 34 and 10 times frameScale. The fill is tint
                    // when accent holds, and otherwise the packed constant renderElement also uses
                    // for tags. The border is black with stroke width.
                    c0.o_2 pillModifier = androidx.compose.foundation.layout.a_2.m(r.s_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.q(modifier,
                            0.0F, 260 * frameScale, 1), 34 * frameScale), accent ? tint : j0.q_2.d(4294956088L), shape), stroke, black, shape),
                            10 * frameScale, 0.0F, 2);
                    z0.F_2 boxPolicy = w.n_2.e(center, false);
                    int boxHash = composer.P;
                    Q.i0_2 boxLocals = composer.n();
                    c0.o_2 boxMaterialized = c0.a_2.d(composer, pillModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                    B0.h_2 setHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                        p.a_2.m(boxHash, composer, boxHash, setHash);
                    }
                    Q.d_2.Z(composer, boxMaterialized, B0.j_2.d);
                    String label = "\u266a " + music.title;
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 labelStyle = TextStyles.of(h3.a_2.J(14 * frameScale, 4294967296L), P0.y_2.B);
                    M.g1_2.b(label, null, darkTint ? j0.v_2.d : black, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, labelStyle, composer, 0, 3120, 55290);
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                composer.W(1433489913);
                // Row card built from 260 × frameScale. Glow and border are 3 × frameScale, and
                // the fill is tint when accent holds, white otherwise. gap, 8 × frameScale, is
                // used both as the padding and as the row spacing.
                c0.o_2 widthLimit = androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 260 * frameScale, 1);
                float cardBorder = 3 * frameScale;
                c0.o_2 cardModifier = r.s_2.e(androidx.compose.foundation.a_2.b(MascotShareHelpers.glow(widthLimit, cardBorder, black), accent ? tint : j0.v_2.d,
                        shape), cardBorder, black, shape);
                float gap = 8 * frameScale;
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(cardModifier, gap);
                c0.f_2 verticalAlignment = c0.b_2.D;
                w.b_2 arrangement = w.i_2.a;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), verticalAlignment, composer, 48);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, padded);
                B0.k_2.a.getClass();
                B0.i_2 nodeFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 setPolicy = B0.j_2.f;
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, rowLocals, setLocals);
                B0.h_2 setHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, setHash);
                }
                B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, rowMaterialized, setModifier);
                // 44-unit cover square with a black fill. When cover is null this layout leaves
                // the square black, with no icon in it.
                c0.o_2 coverModifier = r.s_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier,
                        44 * frameScale), black, shape), stroke, black, shape);
                z0.F_2 boxPolicy = w.n_2.e(boxAlignment, false);
                int boxHash = composer.P;
                Q.i0_2 boxLocals = composer.n();
                c0.o_2 boxMaterialized = c0.a_2.d(composer, coverModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, boxPolicy, setPolicy);
                Q.d_2.Z(composer, boxLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                    p.a_2.m(boxHash, composer, boxHash, setHash);
                }
                Q.d_2.Z(composer, boxMaterialized, setModifier);
                composer.W(461171344);
                if (cover != null) {
                    MascotShareHelpers.remoteImage(cover, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, composer, 48, 12);
                }
                composer.q(false);
                composer.q(true);
                // Text column with arrangement w.i_2.c and alignment c0.b_2.F, on the bare root
                // modifier.
                w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
                int columnHash = composer.P;
                Q.i0_2 columnLocals = composer.n();
                c0.o_2 columnMaterialized = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, columnPolicy, setPolicy);
                Q.d_2.Z(composer, columnLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                    p.a_2.m(columnHash, composer, columnHash, setHash);
                }
                Q.d_2.Z(composer, columnMaterialized, setModifier);
                P0.q_2 fontFamily = TextStyles.fontFamily;
                K0.G_2 titleStyle = TextStyles.of(h3.a_2.J(14 * frameScale, 4294967296L), P0.y_2.B);
                long textColor = darkTint ? j0.v_2.d : black;
                M.g1_2.b(music.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                        3120, 55290);
                K0.G_2 subtitleStyle = TextStyles.of(h3.a_2.J(11 * frameScale, 4294967296L), P0.y_2.x);
                // The subtitle colour is j0.v_2.c(0.7F, ...) applied to the same white-or-black
                // choice as the title.
                M.g1_2.b(subtitle, null, j0.v_2.c(0.7F, darkTint ? j0.v_2.d : black), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                P2.a_2.r(composer, true, true, false);
            }
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // MusicPlayerContent receives the original changed, not dirty.
            scopeUpdate.d = new MusicPlayerContent(music, cardStyle, tint, frameScale, changed);
        }
    }

    /**
     * Caption chip with an optional icon, coloured by layoutFor(tint, variant). When
     * layout.textOnly is true, it draws a 22-unit icon and the upper-cased text at 26 × frameScale
     * with a shadow, and no frame. Otherwise it draws a framed row with a 15-unit icon and the
     * text at 16 × frameScale. An optional click applies to both forms.
     */
    public static final void drawCaption(String icon, String text, int variant, long tint, float frameScale, l6.a_2 onClick, Q.p_2 composer, int changed, int defaults) {
        m6.j_2.e(text, "text");
        composer.Y(-1372112066);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(variant) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(frameScale) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        l6.a_2 click;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            click = onClick;
        } else if ((0x30000 & changed) == 0) {
            click = onClick;
            dirty |= composer.i(onClick) ? 131072 : 65536;
        } else {
            click = onClick;
        }
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            if (clickDefault != 0) {
                click = null;
            }
            StoryChipStyle layout = layoutFor(tint, variant);
            composer.W(1411487149);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 clickModifier;
            if (click != null) {
                composer.W(1411488375);
                // True only when the click slot holds exactly 131072. A defaulted click sets both
                // bits and never matches, but click is null in that case.
                boolean clickChanged = (0x70000 & dirty) == 131072;
                Object tapHolder = composer.M();
                if (clickChanged || tapHolder == Q.l_2.a) {
                    // tap is an effectively final copy, needed because click is reassigned above
                    // and cannot be captured. The stored wrapper calls it, and is rebuilt only
                    // under the condition above.
                    l6.a_2 tap = click; tapHolder = new l6.a_2() { public Object invoke() { tap.invoke(); return X5.z_2.a; } };
                    composer.g0(tapHolder);
                }
                l6.a_2 onTap = (l6.a_2) tapHolder;
                composer.q(false);
                clickModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onTap, 7);
            } else {
                clickModifier = modifier;
            }
            // Closes the click group in both paths. Group 1411489951 is closed either just before
            // the text-only return or by the composer.q(false) after that block.
            composer.q(false);
            composer.W(1411489951);
            c0.f_2 verticalAlignment = c0.b_2.D;
            if (layout.textOnly) {
                w.b_2 arrangement = w.i_2.a;
                float gap = 6 * frameScale;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), verticalAlignment, composer, 48);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, clickModifier);
                B0.k_2.a.getClass();
                B0.i_2 nodeFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                B0.h_2 setHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, setHash);
                }
                Q.d_2.Z(composer, rowMaterialized, B0.j_2.d);
                composer.W(229721677);
                if (icon != null) {
                    MascotShareHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22 * frameScale), layout.ink, false, composer,
                            dirty & 0xe | 0x30, 16);
                }
                composer.q(false);
                // Locale.ROOT keeps the upper-casing the same whatever the device language, so a
                // lower-case i always becomes I.
                String upper = text.toUpperCase(Locale.ROOT);
                m6.j_2.d(upper, "toUpperCase(...)");
                P0.q_2 fontFamily = TextStyles.fontFamily;
                // The text-only shadow is j0.v_2.c(0.55F, black), offset o6.a_2.a(0.0F, 2 ×
                // frameScale) and gap.
                K0.G_2 captionStyle = K0.G_2.a(TextStyles.display(h3.a_2.J(26 * frameScale, 4294967296L)), 0L, 0L, null, null, 0L, null,
                        new j0.U_2(j0.v_2.c(0.55F, j0.v_2.b), o6.a_2.a(0.0F, 2 * frameScale), gap), 0, 0L, null, null, 16769023);
                M.g1_2.b(upper, null, layout.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0,
                        3072, 57338);
                composer.q(true);
                composer.q(false);
                // The text-only path returns early, so it sets its own restart, ModuleStateCall
                // with last argument 1.
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new ModuleStateCall(icon, text, variant, tint, frameScale, click, changed, defaults, 1);
                }
                return;
            }
            composer.q(false);
            float shadowWidth = layout.shadow;
            // The glow is added only when layout.shadow is positive, and its width is multiplied
            // by frameScale.
            c0.o_2 shadowed = shadowWidth > 0.0F ? MascotShareHelpers.glow(modifier, shadowWidth * frameScale, j0.v_2.b) : modifier;
            j0.v_2 background = layout.fill;
            // A null layout.fill falls back to white here.
            long backgroundColor = background != null ? background.a : j0.v_2.d;
            d1.d_2 shape = j0.q_2.a;
            // clickModifier is chained after the fill and border, then padding from 10 ×
            // frameScale and gap is added to that chain.
            c0.o_2 framed = r.s_2.e(androidx.compose.foundation.a_2.b(shadowed, backgroundColor, shape), layout.border * frameScale, layout.borderColor, shape).j(clickModifier);
            float gap = 6 * frameScale;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(framed, 10 * frameScale, gap);
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), verticalAlignment, composer, 48);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, rowLocals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.Z(composer, rowMaterialized, B0.j_2.d);
            composer.W(229748589);
            if (icon != null) {
                MascotShareHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 15 * frameScale), layout.ink, false, composer,
                        dirty & 0xe | 0x30, 16);
            }
            composer.q(false);
            String upper = text.toUpperCase(Locale.ROOT);
            m6.j_2.d(upper, "toUpperCase(...)");
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 captionStyle = TextStyles.of(h3.a_2.J(16 * frameScale, 4294967296L), P0.y_2.B);
            M.g1_2.b(upper, null, layout.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0, 3072,
                    57338);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ModuleStateCall(icon, text, variant, tint, frameScale, click, changed, defaults, 2);
        }
    }

    /**
     * Options sheet for one element. It copies the element into its own holder and adds a rotation
     * holder starting at 0. It then shows X6.l_2.a, with ElementCommitAction as the dismiss action
     * and a ScreenLambda over onDelete, onChange and both holders. The copy is made only when the
     * holder is empty, so a different element passed later does not replace it.
     */
    public static final void stickerOptions(StoryElement element, l6.a_2 onDelete, l6.c_2 onChange, Q.p_2 composer, int changed) {
        composer.Y(-425335739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(element) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDelete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1783459319);
            Object elementHolder = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (elementHolder == empty) {
                elementHolder = Q.d_2.R(element, policy);
                composer.g0(elementHolder);
            }
            Q.X_2 elementState = (Q.X_2) elementHolder;
            Object rotationHolder = P2.a_2.g(-1783457660, composer, false);
            if (rotationHolder == empty) {
                rotationHolder = Q.d_2.R(0.0F, policy);
                composer.g0(rotationHolder);
            }
            Q.X_2 rotationState = (Q.X_2) rotationHolder;
            composer.q(false);
            composer.W(-1783455688);
            // (dirty & 0x380) == 256 means onChange's slot holds exactly its upper bit. In that
            // case, or when nothing is stored, the dismiss action is rebuilt around the current
            // onChange.
            boolean changeChanged = (dirty & 0x380) == 256;
            Object dismissHolder = composer.M();
            if (changeChanged || dismissHolder == empty) {
                dismissHolder = new ElementCommitAction(1, elementState, onChange);
                composer.g0(dismissHolder);
            }
            l6.a_2 onDismiss = (l6.a_2) dismissHolder;
            composer.q(false);
            // 432 is 0x1b0, the same fixed bits other calls to X6.l_2.a use. No slot from this
            // function's own parameters is forwarded.
            X6.l_2.a(onDismiss, new a1.r_2(true, true, false), Y.b_2.b(2035628046, new ScreenLambda(onDelete, onChange, elementState, rotationState, 11), composer), composer, 432, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new l6.e_2() { public Object invoke(Object c, Object i) { stickerOptions(element, onDelete, onChange, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Unboxes the holder's value. A null value throws NullPointerException, and a value that is
     * not Boolean throws ClassCastException.
     */
    public static final boolean readBoolean(Q.X_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Applies a music choice to the editor. It stores the choice; when it is null, every element
     * of kind music is removed, and otherwise one music element is added and selected if none
     * exists yet. panelState is reset in both cases. Switching from one track to another keeps the
     * existing music element and its place in the list.
     */
    public static final void setMusicElement(a0.s_2 elements, Q.X_2 musicState, Q.X_2 selectedIdState, Q.X_2 panelState, StoryMusic music) {
        musicState.setValue(music);
        if (music == null) {
            // The predicate calls "music".equals(kind), so elements with a null kind stay without
            // error.
            Y5.r_2.A0(elements, new l6.c_2() { public Object invoke(Object it) { return Boolean.valueOf("music".equals(((StoryElement) it).kind)); } });
        } else {
            boolean found = false;
            if (!elements.isEmpty()) {
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    if (m6.j_2.a(((StoryElement) iterator.next()).kind, "music")) {
                        found = true;
                        break;
                    }
                }
            }
            // only one music sticker per story
            if (!found) {
                // The other arguments (0.5F, 0.3F and 28621) are fixed. elementId is read from the
                // object just built, so the selection points at this new element.
                StoryElement musicElement = new StoryElement("music", null, null, 0.5F, 0.3F, 28621);
                selectedIdState.setValue(musicElement.elementId);
                elements.add(musicElement);
            }
        }
        // Runs for both branches, so adding or removing music always resets panelState to null.
        panelState.setValue(null);
    }

    /**
     * Replaces the first element whose elementId equals id with update.b(old element). With no
     * match the list is left as is, and later elements with the same id are never visited.
     */
    public static final void updateElement(a0.s_2 elements, long id, l6.c_2 update) {
        ListIterator iterator = elements.listIterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((StoryElement) iterator.next()).elementId == id) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            elements.set(index, update.b(elements.get(index)));
        }
    }

    public static final List getMusicCategories() {
        return musicCategories;
    }

    public static final List getFeaturedTags() {
        return featuredMusicTags;
    }

    /**
     * Loads an image file at most 1920 pixels on its longer side and turned upright by its EXIF
     * orientation. A bounds-only decode reads the size, a power-of-two sample size is chosen, the
     * file is decoded with it, and one matrix scales the result to the limit and rotates it.
     * Returns null when the sampled decode fails.
     */
    public static final Bitmap decodeScaledBitmap(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // halve the sample size until the longer side drops below 1920 px
        int sample = 1;
        // Integer division. For 4000 × 3000, 4000/2 = 2000 ≥ 1920 gives sample 2, then 4000/4 =
        // 1000 stops the loop, so the decode is 2000 × 1500. If the bounds decode fails, outWidth
        // and outHeight stay at -1 and the loop never runs.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1920) {
            sample *= 2;
        }
        String path = file.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        float rotation = 0.0F;
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            // Orientation values 3, 6 and 8 are the EXIF rotations by 180, 90 and 270 degrees.
            // Value 1 and the mirrored orientations leave rotation at 0.
            int orientation = exif.getAttributeInt("Orientation", 1);
            if (orientation == 3) {
                rotation = 180.0F;
            } else if (orientation == 6) {
                rotation = 90.0F;
            } else if (orientation == 8) {
                rotation = 270.0F;
            }
        } catch (Exception e) {
            // unreadable EXIF data leaves the image unrotated
        }
        float maxDim = 1920.0F;
        // Finishes the size limit after sampling. For the 2000 × 1500 decode, 1920/2000 = 0.96
        // gives 1920 × 1440. Images already within 1920 keep scale 1.
        float scale = Math.min(1.0F, maxDim / Math.max(decoded.getWidth(), decoded.getHeight()));
        Matrix matrix = new Matrix();
        // Scale is applied before rotation, and the true filter flag in createBitmap smooths the
        // resample.
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    /**
     * Linear search of textStyles by id using m6.j_2.a. With no match it returns the first preset,
     * so it returns null only if textStyles itself holds a null.
     */
    public static final StoryFontStyle findTextStyle(String id) {
        List styles = textStyles;
        Object found = null;
        Iterator iterator = styles.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (m6.j_2.a(((StoryFontStyle) candidate).id, id)) {
                found = candidate;
                break;
            }
        }
        StoryFontStyle style = (StoryFontStyle) found;
        return style == null ? (StoryFontStyle) styles.get(0) : style;
    }

    /**
     * Remembers one MusicPlayer at the caller's position, starting at volume 1. Both groups
     * opened here close before returning, so the call has to sit at a stable place in the caller.
     */
    public static final MusicPlayer playerOf(Q.p_2 composer) {
        composer.W(358549105);
        composer.W(11759242);
        Object playerHolder = composer.M();
        Object empty = Q.l_2.a;
        if (playerHolder == empty) {
            MusicPlayer created = new MusicPlayer();
            playerHolder = created;
            // volume is set before the player is stored, so no caller ever gets the instance
            // before that assignment.
            created.volume = 1.0F;
            composer.g0(playerHolder);
        }
        MusicPlayer player = (MusicPlayer) playerHolder;
        composer.q(false);
        X5.z_2 unit = X5.z_2.a;
        composer.W(11760911);
        // The disposer is rebuilt when composer.i(player) is true. Its Q.E_2 calls player.stop()
        // in dispose, and it is registered through Q.d_2.d with the unit value.
        boolean playerChanged = composer.i(player);
        Object disposeHolder = composer.M();
        if (playerChanged || disposeHolder == empty) {
            disposeHolder = new l6.c_2() { public Object invoke(Object effectScope) { return new Q.E_2() { public void dispose() { player.stop(); } }; } };
            composer.g0(disposeHolder);
        }
        l6.c_2 dispose = (l6.c_2) disposeHolder;
        composer.q(false);
        Q.d_2.d(unit, dispose, composer);
        composer.q(false);
        return player;
    }

    public static final String normalizeUrl(String text) {
        m6.j_2.e(text, "text");
        String raw = u6.p_2.l0(text).toString();
        // Empty text skips all checks and returns null at the end.
        if (raw.length() != 0) {
            for (int index = 0; index < raw.length(); index++) {
                if (s.j_2.h(raw.charAt(index))) {
                    return null;
                }
            }
            // A letter followed by letters, digits, +, . or - and then a colon counts as a scheme.
            // So input like name:8080 gets no prefix and then ends in null, because it has no http
            // host.
            Pattern compile = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:");
            m6.j_2.d(compile, "compile(...)");
            if (!compile.matcher(raw).find()) {
                raw = "https://".concat(raw);
            }
            URI uri;
            try {
                // A URISyntaxException from illegal characters returns null through the catch.
                uri = new URI(raw);
            } catch (Exception e) {
                return null;
            }
            String scheme = uri.getScheme();
            if (scheme != null) {
                String lower = scheme.toLowerCase(Locale.ROOT);
                m6.j_2.d(lower, "toLowerCase(...)");
                String host = uri.getHost();
                // A URI with no server host, such as a mailto: link, returns null here.
                if (host == null) {
                    return null;
                }
                // accept only plain http(s) links with a dotted host and no user info
                if ((lower.equals("http") || lower.equals("https")) && u6.p_2.B(host, '.') && !u6.p_2.a0(host, '.')
                        && !u6.p_2.F(host, '.') && uri.getRawUserInfo() == null) {
                    // Returns the text as written, possibly prefixed, rather than uri.toString(),
                    // and the scheme keeps the case it was typed in.
                    return raw;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Chooses caption chip colours from tint and variant % 4. Modes 0 and 1 build a filled chip
     * whose background is tint when accent holds. Its content is black unless the tint is dark,
     * which needs a tint other than white. Mode 2 is a black chip with white content. Mode 3 is
     * the only mode built with a null first argument and true as the last argument.
     */
    public static final StoryChipStyle layoutFor(long tint, int variant) {
        int tintArgb = j0.q_2.P(tint);
        long white = j0.v_2.d;
        int whiteArgb = j0.q_2.P(white);
        boolean darkTint = false;
        boolean accent = tintArgb != whiteArgb;
        // darkTint needs accent, so a tint matching white is never dark, whatever j0.q_2.B would
        // say.
        if (accent && j0.q_2.B(tint) < 0.45F) {
            darkTint = true;
        }
        // For example, variant 5 gives mode 1 and variant 3 gives mode 3. Variant -1 gives -1 and
        // reaches the same branch as mode 0.
        int mode = variant % 4;
        StoryChipStyle layout;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    long background = accent ? tint : white;
                    j0.v_2 backgroundColor = new j0.v_2(background);
                    // Mode 0 uses a background of tint or white, black content unless darkTint, a
                    // black border, and 2.5F and 3.0F.
                    long content = !darkTint ? j0.v_2.b : white;
                    long border = j0.v_2.b;
                    layout = new StoryChipStyle(backgroundColor, content, 2.5F, border, 3.0F, false);
                } else {
                    long content = accent ? tint : white;
                    long border = j0.v_2.g;
                    // Mode 3 uses tint or white for content, j0.v_2.g as the border, and 0.0F in
                    // both float positions.
                    layout = new StoryChipStyle(null, content, 0.0F, border, 0.0F, true);
                }
            } else {
                long black = j0.v_2.b;
                j0.v_2 backgroundColor = new j0.v_2(black);
                // Mode 2 ignores tint and darkTint: black background, white content and white
                // border.
                layout = new StoryChipStyle(backgroundColor, white, 2.5F, white, 0.0F, false);
            }
        } else {
            // Mode 1 falls back, when accent is false, to the packed constant renderElement uses
            // as its first tag colour. It uses 3.0F and 4.0F instead of mode 0's 2.5F and 3.0F.
            long background = accent ? tint : j0.q_2.d(4294956088L);
            j0.v_2 backgroundColor = new j0.v_2(background);
            long content = !darkTint ? j0.v_2.b : white;
            long border = j0.v_2.b;
            layout = new StoryChipStyle(backgroundColor, content, 3.0F, border, 4.0F, false);
        }
        return layout;
    }
}
