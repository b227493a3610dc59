/*
 * Renders and edits @-mentions in text. MentionText pairs each @-token found by mentionPattern
 * with a ClipMention and rebuilds the text with styled "@name" spans tagged "profile" with the
 * mention id, clickable when a handler is given. MentionSuggestions merges stored and searched
 * profiles for a query into clickable rows. currentMentionQuery reads the @-token the text ends
 * with, and insertMention replaces it with a full name. Names are compared in the form c() gives,
 * and all three patterns share one name class: word characters, dot, hyphen and À to ÿ.
 */
package app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.modul0.lib.ClipMention;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import app.mascot.AvatarComposables;
import common.Clickables;
import common.ModifierStyles;
import app.mascot.TextStyles;

import app.sync.ModuleActionLambda;

import app.api.PublicProfile;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class MentionHelper {
    public static final u6.m_2 mentionQueryPattern = new u6.m_2("(^|\\s)@([\\w.\\-À-ÿ]{0,30})$");

    public static final void MentionText(String text, List mentions, K0.G_2 style, long color, int maxLines,
            long mentionColor, l6.c_2 onMentionClick, Q.p_2 composer, int changed) {
        m6.j_2.e(text, "text");
        composer.Y(866579037);
        // changed holds one slot per parameter: 6 for text, 48 for mentions, 384 for style, 3072
        // for color, 24576 for maxLines, 196608 for mentionColor and 1572864 for onMentionClick.
        // For each slot that is 0 in changed, the higher value (4, 32, 256, 2048, 1048576) is set
        // when the composer call returns true, and the lower value (2, 16, 128, 1024, 524288) is
        // set otherwise.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(mentions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        // 0x36000 fills the maxLines and mentionColor slots with fixed bits, so neither argument
        // is ever compared.
        dirty |= 0x36000;
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onMentionClick) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the low bit of each slot. The body is skipped through
        // composer.Q() only when those bits equal 599186, meaning bit 0 is clear and every slot
        // has its low bit set, and composer.D() is true. A text slot of 4, for example, leaves the
        // value-2 bit clear and forces the body to run.
        if ((599187 & dirty) != 599186 || !composer.D()) {
            // Mentions are always drawn in this color.
            mentionColor = j0.q_2.d(4294956088L);
            composer.W(-1868408094);
            // A rebuild happens when the text slot holds 4, when composer.g(mentions) is true, or
            // when the remembered value is still Q.l_2.a, as on the first call; otherwise the
            // stored value is reused.
            boolean keysChanged = (dirty & 14) == 4 | composer.g(mentions) | (dirty & 458752) == 131072;
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (keysChanged || remembered == empty) {
                if (mentions.isEmpty()) {
                    remembered = new K0.f_2(text, null, 6);
                } else {
                    // mentionPattern needs at least one name character after @, so a lone @ is not
                    // matched and stays plain text.
                    List matches = t6.j_2.l(u6.m_2.c(mentionPattern, text));
                    // Entries are removed from remaining as they are assigned, so each entry goes
                    // to at most one match across both passes.
                    ArrayList remaining = Y5.l_2.g1(mentions);
                    ClipMention[] assigned = new ClipMention[matches.size()];
                    // First pair each match with a mention of the same normalized name.
                    int index = 0;
                    for (Object obj : matches) {
                        int next = index + 1;
                        if (index < 0) {
                            Y5.m_2.u0();
                            throw null;
                        }
                        u6.j_2 match = (u6.j_2) obj;
                        // found counts forward through remaining until an entry's c() name equals
                        // the c() form of the text taken from the match, and becomes -1 when none
                        // does.
                        Iterator it = remaining.iterator();
                        int found = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                found = -1;
                                break;
                            }
                            if (m6.j_2.a(c(((ClipMention) it.next()).name), c(u6.p_2.C(match.c(), 1)))) {
                                break;
                            }
                            found++;
                        }
                        if (found >= 0) {
                            ((Object[]) assigned)[index] = remaining.remove(found);
                        }
                        index = next;
                    }
                    // Then hand the leftover mentions to unmatched positions in order.
                    r6.f_2 indices = (r6.f_2) Y5.m_2.l0(matches).iterator();
                    // Example: matches "@ana" and "@bob" with mentions [Bob, Zoé]. The first pass
                    // gives "@bob" to Bob and leaves [Zoé], and this pass gives Zoé to "@ana". A
                    // slot that is still null once remaining is empty leaves its match as plain
                    // text, and extra mentions go unused.
                    while (indices.v) {
                        int position = indices.a();
                        if (assigned[position] == null && !remaining.isEmpty()) {
                            ((Object[]) assigned)[position] = remaining.remove(0);
                        }
                    }
                    // cursor is the index in text up to which characters have already been copied
                    // into builder.
                    K0.c_2 builder = new K0.c_2();
                    int matchIndex = 0;
                    int cursor = 0;
                    for (Object obj2 : matches) {
                        int nextIndex = matchIndex + 1;
                        if (matchIndex < 0) {
                            Y5.m_2.u0();
                            throw null;
                        }
                        u6.j_2 match = (u6.j_2) obj2;
                        ClipMention clipMention = assigned[matchIndex];
                        if (clipMention != null) {
                            String name = clipMention.name;
                            // A match that starts before cursor was already consumed by the name
                            // skip below and is dropped, so no text is copied twice.
                            if (match.b().t >= cursor) {
                                String substring = text.substring(cursor, match.b().t);
                                m6.j_2.d(substring, "substring(...)");
                                builder.c(substring);
                                int length = builder.a.length();
                                String id = clipMention.id;
                                // The annotation starts at the builder's current length, which is
                                // exactly where "@name" is about to be appended.
                                K0.b_2 annotation = new K0.b_2(id, length, 0, "profile", 4);
                                java.util.List annotations = builder.e;
                                annotations.add(annotation);
                                builder.d.add(annotation);
                                annotations.size();
                                P0.y_2 weight = P0.y_2.A;
                                // The value returned by builder.f reaches builder.e in finally,
                                // which runs even if the append throws.
                                int styleIndex = builder.f(new K0.z_2(mentionColor, 0L, weight, null, null, null, null, 0L,
                                        null, null, null, 0L, null, null, 65530));
                                try {
                                    // The mention's stored name is written rather than the typed
                                    // token, so "@zoe" paired with Zoé shows "@Zoé".
                                    builder.c("@" + name);
                                } finally {
                                    builder.e(styleIndex);
                                }
                                builder.d();
                                cursor = match.b().u + 1;
                                // Skip the rest of the name when the text already continues with it.
                                String nameRest = u6.p_2.C(name, match.c().length() - 1);
                                // mentionPattern stops at whitespace, so "@Jean Dupont" in the
                                // text matches only "@Jean". For a mention named "Jean Dupont",
                                // the styled "@Jean Dupont" already covers " Dupont", and moving
                                // cursor past those characters keeps them from appearing twice.
                                if (nameRest.length() > 0 && u6.w_2.v(c(name), c(u6.p_2.C(match.c(), 1)), false)) {
                                    String substring2 = text.substring(cursor);
                                    m6.j_2.d(substring2, "substring(...)");
                                    if (u6.w_2.v(c(substring2), c(nameRest), false)) {
                                        cursor += nameRest.length();
                                    }
                                }
                            }
                        }
                        matchIndex = nextIndex;
                    }
                    // Whatever follows cursor is copied as is; when no match was assigned, that is
                    // the whole text.
                    String substring3 = text.substring(cursor);
                    m6.j_2.d(substring3, "substring(...)");
                    builder.c(substring3);
                    remembered = builder.g();
                }
                composer.g0(remembered);
            }
            K0.f_2 annotatedString = (K0.f_2) remembered;
            composer.q(false);
            composer.W(-1868404995);
            // Without mentions or a handler, the text goes to M.g1_2.c and the method returns
            // early; scope.d then gets a ComposableDelegate in mode 0 with 3 in the maxLines
            // position.
            if (mentions.isEmpty() || onMentionClick == null) {
                int shifted = dirty >> 3;
                M.g1_2.c(annotatedString, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        null, style, composer, shifted & 896, (shifted & 7168) | 48 | ((dirty << 15) & 29360128),
                        120826);
                composer.q(false);
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ComposableDelegate(text, mentions, style, color, 3, mentionColor, onMentionClick,
                            changed, 0);
                }
                return;
            }
            composer.q(false);
            K0.G_2 clickableStyle = K0.G_2.a(style, color, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            composer.W(-1868394518);
            // The click wrapper is rebuilt when composer.g(annotatedString) is true or the
            // onMentionClick slot holds 1048576. It receives annotatedString, the value 20 and
            // onMentionClick.
            boolean clickChanged = composer.g(annotatedString) | (3670016 & dirty) == 1048576;
            Object onClick = composer.M();
            if (clickChanged || onClick == empty) {
                onClick = new ModuleActionLambda(annotatedString, 20, onMentionClick);
                composer.g0(onClick);
            }
            l6.c_2 clickHandler = (l6.c_2) onClick;
            composer.q(false);
            D.j0_2.c(annotatedString, null, clickableStyle, false, 2, 3, null, clickHandler, composer,
                    ((dirty << 3) & 458752) | 24576);
            maxLines = 3;
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableDelegate(text, mentions, style, color, maxLines, mentionColor, onMentionClick,
                    changed, 1);
        }
    }

    public static final void MentionSuggestions(String str, c0.o_2 modifier, l6.c_2 onPick, Q.p_2 composer,
            int changed, int defaults) {
        m6.j_2.e(onPick, "onPick");
        composer.Y(1421536223);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(str) ? 4 : 2;
        }
        // Bit 2 of defaults means no modifier was given. Its slot is then marked 48 without
        // comparison, and actualModifier becomes c0.l_2.t.
        int modifierDefault = defaults & 2;
        c0.o_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onPick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 companion = c0.l_2.t;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            Profile currentProfile = LibraryStore.getCurrentProfile();
            String userId = currentProfile != null ? currentProfile.id : null;
            composer.W(874211972);
            boolean userChanged = composer.g(userId);
            Object remembered = composer.M();
            Y5.u_2 emptyList = Y5.u_2.t;
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (userChanged || remembered == empty) {
                // The stored list starts as AppDefaults.items only when AppDefaults.title equals
                // the current user id, and as Y5.u_2.t otherwise. It is rebuilt whenever
                // composer.g(userId) is true.
                remembered = Q.d_2.R(m6.j_2.a(AppDefaults.title, userId) ? AppDefaults.items : emptyList, policy);
                composer.g0(remembered);
            }
            Q.X_2 suggestions = (Q.X_2) remembered;
            Object rememberedSearch = P2.a_2.g(874216230, composer, false);
            if (rememberedSearch == empty) {
                rememberedSearch = Q.d_2.R(null, policy);
                composer.g0(rememberedSearch);
            }
            Q.X_2 searchResults = (Q.X_2) rememberedSearch;
            boolean loaderChanged = P2.a_2.v(composer, false, 874219115, userId) | composer.g(suggestions);
            Object loader = composer.M();
            if (loaderChanged || loader == empty) {
                // ListLoader receives the suggestions holder and is rebuilt when userId or
                // suggestions change; DelayedListLoader receives searchResults and is rebuilt when
                // the query slot holds 4 or userId changes.
                loader = new ListLoader(userId, suggestions, null);
                composer.g0(loader);
            }
            l6.e_2 loadEffect = (l6.e_2) loader;
            composer.q(false);
            Q.d_2.f(composer, userId, loadEffect);
            composer.W(874229214);
            boolean searchChanged = (dirty & 14) == 4 | composer.g(userId);
            Object searcher = composer.M();
            if (searchChanged || searcher == empty) {
                searcher = new DelayedListLoader(str, userId, searchResults, null);
                composer.g0(searcher);
            }
            l6.e_2 searchEffect = (l6.e_2) searcher;
            composer.q(false);
            Q.d_2.h(str, userId, searchEffect, composer);
            // The loaders are set up before this check, so they are created even while str is null
            // and no list is shown.
            if (str == null) {
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new SettingsRowContent(str, actualModifier, onPick, changed, defaults, 0);
                }
                return;
            }
            // query is in c() form, so a typed "élo" and a stored "Élodie" are compared as "elo"
            // and "elodie". An empty query keeps every stored suggestion.
            String query = c(str);
            LinkedHashSet seenIds = new LinkedHashSet();
            List current = (List) suggestions.getValue();
            ArrayList matching = new ArrayList();
            for (Object obj : current) {
                if (query.length() == 0 || u6.w_2.v(c(((PublicProfile) obj).name), query, false)) {
                    matching.add(obj);
                }
            }
            List found = (List) searchResults.getValue();
            ArrayList combined = Y5.l_2.V0(matching, found == null ? emptyList : found);
            ArrayList unique = new ArrayList();
            // seenIds.add returns false on a repeated id, so only the first profile per id in
            // combined is kept. The current user's own profile is always left out.
            for (Object obj2 : combined) {
                PublicProfile publicProfile = (PublicProfile) obj2;
                if (!m6.j_2.a(publicProfile.id, userId) && seenIds.add(publicProfile.id)) {
                    unique.add(obj2);
                }
            }
            List shown = Y5.l_2.b1(unique, 6);
            // When nothing matched, no box is drawn and scope.d gets mode 1.
            if (shown.isEmpty()) {
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new SettingsRowContent(str, actualModifier, onPick, changed, defaults, 1);
                }
                return;
            }
            c0.o_2 filled = androidx.compose.foundation.layout.c_2.f(actualModifier, 1.0F);
            long borderColor = j0.v_2.b;
            c0.o_2 boxModifier = ModifierStyles.border(
                    androidx.compose.foundation.a_2.b(ModifierStyles.shadow(filled, 4, borderColor), j0.v_2.d, j0.q_2.a),
                    3, borderColor);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, boxModifier);
            B0.k_2.a.getClass();
            B0.i_2 columnFactory = B0.j_2.b;
            // The column is opened by a0, then m(columnFactory) when composer.O is true or j0()
            // otherwise, then the Z calls for policy, locals, hash and modifier. It is closed by
            // the final composer.q(true), and each row repeats the same sequence.
            composer.a0();
            if (composer.O) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, columnLocals, B0.j_2.e);
            B0.h_2 columnHashSetter = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, columnHashSetter);
            }
            Q.d_2.Z(composer, columnModifier, B0.j_2.d);
            composer.W(-1232543872);
            for (PublicProfile publicProfile : (List<PublicProfile>) shown) {
                c0.o_2 rowSize = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 44);
                composer.W(2025423936);
                // The pick action is rebuilt when the onPick slot holds 256 or
                // composer.g(publicProfile) is true, and it wraps onPick with this profile.
                boolean pickChanged = (dirty & 896) == 256 | composer.g(publicProfile);
                Object pickAction = composer.M();
                if (pickChanged || pickAction == empty) {
                    pickAction = new ActionRunner(onPick, 0, publicProfile);
                    composer.g0(pickAction);
                }
                l6.a_2 onClick = (l6.a_2) pickAction;
                composer.q(false);
                c0.o_2 clickable = Clickables.clickable(rowSize, onClick, composer);
                float spacing = 10;
                c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(clickable, spacing, 0.0F, 2);
                c0.f_2 verticalAlignment = c0.b_2.D;
                w.b_2 arrangement = w.i_2.a;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), verticalAlignment, composer, 54);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowModifier = c0.a_2.d(composer, padded);
                B0.k_2.a.getClass();
                B0.i_2 rowFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                B0.h_2 rowHashSetter = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, rowHashSetter);
                }
                Q.d_2.Z(composer, rowModifier, B0.j_2.d);
                long nameColor = j0.v_2.b;
                AvatarComposables.AvatarCircle(publicProfile.avatar, 32, ModifierStyles.border(companion, 2, nameColor),
                        composer, 48, 0);
                String handle = "@" + publicProfile.name;
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 nameStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                M.g1_2.b(handle, new LayoutWeightElement(u4.G_2.e(1.0F, Float.MAX_VALUE), false), nameColor, 0L, null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 384, 3120, 55288);
                // relationLabels turns "following", "follower" or "mutual" into its label. Any
                // other relation gives null, and no label text is drawn.
                String label = (String) ((Map) relationLabels).get(publicProfile.relation);
                composer.W(-547103486);
                if (label != null) {
                    K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(label, null, j0.q_2.d(4283782485L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, labelStyle, composer, 384, 3072, 57338);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsRowContent(str, actualModifier, onPick, changed, defaults, 2);
        }
    }

    // Strips diacritics and lowercases, so names compare loosely.
    public static final String c(String str) {
        // Example: in NFD, "Élodie" is "E" plus a combining acute accent followed by "lodie".
        // Removing the \p{Mn} marks leaves "Elodie", and Locale.ROOT lowercasing gives "elodie"
        // whatever the device locale. The Pattern is compiled on every call.
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        m6.j_2.d(strNormalize, "normalize(...)");
        Pattern patternCompile = Pattern.compile("\\p{Mn}+");
        m6.j_2.d(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(strNormalize).replaceAll("");
        m6.j_2.d(strReplaceAll, "replaceAll(...)");
        String lowerCase = strReplaceAll.toLowerCase(Locale.ROOT);
        m6.j_2.d(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static final String currentMentionQuery(String str) {
        m6.j_2.e(str, "text");
        // null means the text does not end with an @-token that is preceded by the start of the
        // text or by whitespace.
        u6.j_2 match = mentionQueryPattern.b(str, 0);
        return match != null ? (String) ((u6.i_2) match.a()).get(2) : null;
    }

    public static final String insertMention(String str, String str2) {
        m6.j_2.e(str, "text");
        m6.j_2.e(str2, "name");
        // Example: insertMention("hi @Jo", "Jonas") returns "hi @Jonas ". trailingMentionPattern
        // also matches a bare trailing @ and does not need whitespace before it. Text that does
        // not end with an @-token comes back unchanged.
        String replacement = b1.a_2.n(new StringBuilder("@"), str2, " ");
        u6.m_2 pattern = trailingMentionPattern;
        pattern.getClass();
        m6.j_2.e(replacement, "replacement");
        String strReplaceAll = pattern.t_3.matcher(str).replaceAll(replacement);
        m6.j_2.d(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }

    public static final u6.m_2 trailingMentionPattern = new u6.m_2("@[\\w.\\-À-ÿ]*$");

    /**
     * The pattern is unanchored, so MentionText finds every @-token in the text; a token longer
     * than 30 characters matches only its first 30.
     */
    public static final u6.m_2 mentionPattern = new u6.m_2("@[\\w.\\-À-ÿ]{1,30}");

    public static final Object relationLabels = Y5.A_2.S(new X5.j_2("following", "Tu le suis"),
            new X5.j_2("follower", "Te suit"), new X5.j_2("mutual", "Vous vous suivez"));
}
