/*
 * Builds, with Jetpack Compose, the "Publier mes films" screen, where a signed-in user asks for a
 * creator account, along with the smaller composables that draw it. publishScreen reads the
 * current account from LibraryStore and keeps a fixed series of state holders: check and loading
 * flags, the loaded CreatorRequest, the current AboutSection, the form fields, the film links, and
 * the submission, error and retry state. It also starts a load effect keyed on whether the user is
 * signed in, works out whether a new request may be sent, and passes all of this state to a
 * ChannelPage used as the Toolbar content. requestStatus shows an existing request as three steps
 * through stepItem. typeCard, sectionTitle, bodyText, captionText and topBar draw the cards,
 * headings, text blocks and step header. Most of these composables compare their arguments against
 * the changed bits before drawing and finish by storing an object built from their arguments on
 * the scope returned by composer.v().
 */
package app.screens;

import app.api.CreatorRequest;
import app.api.TextUtils2;
import app.modul0.lib.Account;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.ButtonStyle;
import app.mascot.ComposeDispatcher;
import app.mascot.SwitchLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.DispatchAction;
import app.mascot.UiComponentsKt;

import java.util.List;
import java.util.Locale;

/**
 * Is abstract and has only static members, so it acts as a holder of screen functions and
 * constants rather than as an object with state.
 */
public abstract class PublishScreens {
    /**
     * Holds the four creator kinds in display order. Each entry has a short key, a label, a
     * one-line description, a symbol name of the kind symbolIcon takes, and a longer prompt ending
     * in an ellipsis.
     */
    public static final List creatorTypes = Y5.m_2.n0(new RequestKind[]{new RequestKind("independant", "Cr\u00e9ateur ind\u00e9pendant",
            "Tu r\u00e9alises tes films seul ou en petite \u00e9quipe.", "video.badge.plus",
            "Ce que tu r\u00e9alises, depuis quand, le film dont tu es le plus fier\u2026"),
            new RequestKind("ecole", "\u00c9cole ou \u00e9tudiant", "Cin\u00e9ma, animation, audiovisuel.",
            "building.columns.fill", "Ton \u00e9cole, ta formation, vos films de fin d\u2019\u00e9tudes\u2026"),
            new RequestKind("studio", "Studio ou collectif", "Une \u00e9quipe qui produit des films.", "person.2.fill",
            "Ton studio, tes films, ce que tu aimerais montrer\u2026"),
            new RequestKind("festival", "Festival ou \u00e9v\u00e9nement", "Tu fais d\u00e9couvrir les films des autres.",
            "theatermasks.fill", "Ton festival, sa s\u00e9lection, les films \u00e0 diffuser\u2026")});

    /**
     * Draws one creator-kind card as a full-width row: a square accent badge with the icon, then a
     * column with the title and a muted detail line.
     */
    public static final void typeCard(String icon, String title, String detail, Q.p_2 composer, int changed) {
        composer.Y(1008607478);
        int dirty;
        // Each argument has a slot of bits in changed. When the caller left icon's slot (mask 6)
        // empty, composer.g(icon) is asked and 4 or 2 is OR'd in. Title uses mask 0x30 with 32 or
        // 16, and detail uses 0x180 with 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.g(detail) ? 256 : 128) : dirty;
        // Mask 0x93 keeps the lowest bit and the low bit of each of the three slots. The result
        // equals 146 (2 + 16 + 128) only when every slot reads as the second value, so drawing is
        // skipped, and composer.Q() is called instead, only when all three slots agree and
        // composer.D() returns true.
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The row is full width, padded by 14 on every side, and spaces its children 14 apart,
            // with the alignment given by c0.b_2.C.
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float spacing = 14;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, spacing);
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), c0.b_2.C, composer, 6);
            // The hash and locals are read before the node is opened, because they are written
            // into the node once it exists.
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // Every layout node in this file follows the same sequence. Open with a0, create the
            // node from nodeFactory when composer.O is set or call j0 otherwise, then write the
            // policy, locals, hash and modifier. The hash is written only when the node is new or
            // the stored hash differs from the current one.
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
            Q.d_2.Z(composer, rowModifier, setModifier);
            // The badge is a 38-unit square filled with the accent color and an ink border of
            // width 2, and it centres its single child.
            c0.o_2 badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, 38);
            Q.f0_2 colorsLocal = AppStyles.LocalColors;
            c0.o_2 badgeModifier = MascotShareHelpers.inkBorder(androidx.compose.foundation.a_2.b(badgeSize, AppStyles.colors().accent, j0.q_2.a), 2);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, badgeModifier);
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
            Q.d_2.Z(composer, boxModifier, setModifier);
            long iconColor = AppStyles.onAccent();
            // flags & 0xe keeps icon's slot and passes it on in the first slot of symbolIcon, so
            // the icon call can skip work when icon is unchanged. The icon is 18 units and uses
            // the on-accent color.
            MascotShareHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), iconColor, false, composer, flags & 0xe | 0x1b0, 16);
            // Closes the badge box, so the column that follows becomes the row's second child
            // rather than a child of the badge.
            composer.q(true);
            // The column packs the title and detail 3 units apart.
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(3), c0.b_2.F, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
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
            Q.d_2.Z(composer, columnModifier, setModifier);
            P0.q_2 fontFamily = TextStyles.defaultFontFamily;
            K0.G_2 titleStyle = TextStyles.smallStyle(h3.a_2.B(16), P0.y_2.A);
            // flags >> 3 & 0xe moves title's slot (bits 4–6) down into the first slot of the text
            // call.
            M.g1_2.b(title, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, flags >> 3 & 0xe, 0, 65530);
            K0.G_2 detailStyle = TextStyles.smallStyle(h3.a_2.B(14), P0.y_2.x);
            // detail's slot sits three bits higher than title's, so it is shifted by 6 to reach
            // the first slot.
            M.g1_2.b(detail, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, flags >> 6 & 0xe, 0, 65530);
            // These two closes end the column and then the row, in the reverse of the order they
            // were opened.
            composer.q(true);
            composer.q(true);
        }
        // The object is built from the original changed value, not from the computed flags. When
        // composer.v() returns null, nothing is stored.
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeDelegate(changed, 1, icon, title, detail);
        }
    }

    /**
     * The arguments are ordered (changed, composer, text), unlike typeCard, which takes the
     * composer and changed last. Draws text as a large uppercase heading in the ink color.
     */
    public static final void sectionTitle(int changed, Q.p_2 composer, String text) {
        composer.Y(9548947);
        // Only text has a slot. The dirty value is computed inline, and & 3 == 2 means the slot
        // reads as unchanged with the lowest bit clear. For example, changed = 6 gives 6 & 6 ≠ 0,
        // so dirty = 6, and 6 & 3 = 2.
        if ((((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Locale.ROOT makes the uppercase result independent of the device language, so, for
            // example, a Turkish locale does not turn "i" into a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            P0.q_2 fontFamily = TextStyles.defaultFontFamily;
            // Starts from the 38-unit headline style and overrides only its letter spacing,
            // setting it to 3.0.
            K0.G_2 style = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(38)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.textUnit(3.0F, false), 0, 0L,
                    null, null, 16769023);
            Q.f0_2 colorsLocal = AppStyles.LocalColors;
            M.g1_2.b(upperCase, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeDispatcher(changed, 4, text);
        }
    }

    /**
     * Has no argument slots, so drawing is skipped only when changed is exactly 0 and composer.D()
     * returns true.
     */
    public static final void publishScreen(int changed, Q.p_2 composer) {
        composer.Y(-92942860);
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            // nav is only passed on to ChannelPage and is not used on this screen itself.
            ScreenStack nav = (ScreenStack) composer.l(UiComponentsKt.LocalAppNavigationController);
            Object rememberedScope = composer.M();
            Object empty = Q.l_2.a;
            // The stored value is reused on later runs; only the first run builds a new one from
            // the composer. Field t of that object becomes the scope passed to ChannelPage.
            C6.c_2 scope = ((Q.w_2) (rememberedScope == empty ? q.i_2.c(Q.d_2.A(composer), composer) : rememberedScope)).t;
            Account account = LibraryStore.currentAccount();
            boolean signedIn;
            // The user counts as signed in only when an account exists and its cloudSession is
            // non-null.
            if ((account != null ? account.cloudSession : null) != null) {
                signedIn = true;
            } else {
                signedIn = false;
            }
            // The state holders below are read from the composer one after another in this fixed
            // order on every run. Each is created and stored only when its slot is still empty.
            // Adding, removing or reordering one would make later reads get another holder's
            // stored object.
            composer.W(-1895781164);
            Object checkedSlot = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            if (checkedSlot == empty) {
                checkedSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(checkedSlot);
            }
            Q.X_2 requestChecked = (Q.X_2) checkedSlot;
            // Every later holder begins with P2.a_2.g and its own key. The key value and the
            // empty-slot check follow the same pattern as the first holder.
            Object loadingSlot = P2.a_2.g(-1895779404, composer, false);
            if (loadingSlot == empty) {
                loadingSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(loadingSlot);
            }
            Q.X_2 requestLoading = (Q.X_2) loadingSlot;
            Object requestSlot = P2.a_2.g(-1895777660, composer, false);
            if (requestSlot == empty) {
                requestSlot = Q.d_2.R(null, policy);
                composer.g0(requestSlot);
            }
            Q.X_2 request = (Q.X_2) requestSlot;
            Object sectionSlot = P2.a_2.g(-1895775520, composer, false);
            if (sectionSlot == empty) {
                sectionSlot = Q.d_2.R(AboutSection.INTRO, policy);
                composer.g0(sectionSlot);
            }
            Q.X_2 section = (Q.X_2) sectionSlot;
            Object creatorTypeSlot = P2.a_2.g(-1895773519, composer, false);
            if (creatorTypeSlot == empty) {
                creatorTypeSlot = Q.d_2.R("", policy);
                composer.g0(creatorTypeSlot);
            }
            Q.X_2 creatorType = (Q.X_2) creatorTypeSlot;
            Object displayNameSlot = P2.a_2.g(-1895771953, composer, false);
            if (displayNameSlot == empty) {
                // The display name is seeded from the current profile's name only when the holder
                // is first created. If there is no profile or no name, it starts as "". A later
                // profile change does not overwrite what is held.
                Profile profile = LibraryStore.currentProfile();
                String name;
                if (profile == null || (name = profile.name) == null) {
                    name = "";
                }
                displayNameSlot = Q.d_2.R(name, policy);
                composer.g0(displayNameSlot);
            }
            Q.X_2 displayName = (Q.X_2) displayNameSlot;
            Object presentationSlot = P2.a_2.g(-1895769231, composer, false);
            if (presentationSlot == empty) {
                presentationSlot = Q.d_2.R("", policy);
                composer.g0(presentationSlot);
            }
            Q.X_2 presentation = (Q.X_2) presentationSlot;
            Object linksSlot = P2.a_2.g(-1895767691, composer, false);
            if (linksSlot == empty) {
                // The links list is stored as it is, not wrapped in a state holder, and it starts
                // with exactly one empty string.
                String[] initialLinks = {""};
                a0.s_2 links = new a0.s_2();
                links.addAll(Y5.k_2.w0(initialLinks));
                composer.g0(links);
                linksSlot = links;
            }
            a0.s_2 filmLinks = (a0.s_2) linksSlot;
            Object extraInfoSlot = P2.a_2.g(-1895766031, composer, false);
            if (extraInfoSlot == empty) {
                extraInfoSlot = Q.d_2.R("", policy);
                composer.g0(extraInfoSlot);
            }
            Q.X_2 extraInfo = (Q.X_2) extraInfoSlot;
            Object submittingSlot = P2.a_2.g(-1895764396, composer, false);
            if (submittingSlot == empty) {
                submittingSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(submittingSlot);
            }
            Q.X_2 submitting = (Q.X_2) submittingSlot;
            Object errorSlot = P2.a_2.g(-1895762724, composer, false);
            if (errorSlot == empty) {
                errorSlot = Q.d_2.R(null, policy);
                composer.g0(errorSlot);
            }
            Q.X_2 errorMessage = (Q.X_2) errorSlot;
            Object retryingSlot = P2.a_2.g(-1895760812, composer, false);
            if (retryingSlot == empty) {
                retryingSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(retryingSlot);
            }
            Q.X_2 retrying = (Q.X_2) retryingSlot;
            composer.q(false);
            // The load effect is rebuilt when composer.h(signedIn) reports a new value or on the
            // first run. This way the effect object always carries the current signedIn value, and
            // the same value is used as its key.
            Boolean effectKey = signedIn;
            composer.W(-1895758610);
            boolean keyChanged = composer.h(signedIn);
            Object effectSlot = composer.M();
            if (keyChanged || effectSlot == empty) {
                // The effect receives the loading, request and checked holders, so results it
                // writes show up in the canRequest and backEnabled checks below.
                RequestLoadEffect effect = new RequestLoadEffect(signedIn, requestLoading, request, requestChecked, null);
                composer.g0(effect);
                effectSlot = effect;
            }
            l6.e_2 loadEffect = (l6.e_2) effectSlot;
            composer.q(false);
            Q.d_2.f(composer, effectKey, loadEffect);
            // canRequest is true when there is no request yet. It is false for any status other
            // than "refusee". For a refused request, it depends on how long ago the answer came.
            CreatorRequest current = (CreatorRequest) request.getValue();
            boolean canRequest;
            if (current != null) {
                if (current.status.equals("refusee")) {
                    // Object times = RequestTimes.INSTANCE; (an unused class-init read)
                    double now = System.currentTimeMillis();
                    Double respondedAt = current.decidedAt;
                    double since;
                    if (respondedAt != null) {
                        since = respondedAt;
                    } else {
                        since = current.createdAt;
                    }
                    // A refused request may be sent again seven days after the answer.
                    if (now - since >= 6.048E08) {
                        canRequest = true;
                    } else {
                        canRequest = false;
                    }
                } else {
                    canRequest = false;
                }
            } else {
                canRequest = true;
            }
            // All of these must hold: signed in, the request check done, not loading, a request
            // allowed, either no request on file or retrying set, and the section past INTRO. If
            // any one fails, false goes to e7.b_2.a.
            boolean backEnabled = signedIn && (Boolean) requestChecked.getValue() && !(Boolean) requestLoading.getValue() && canRequest
                    && (current == null || (Boolean) retrying.getValue()) && (AboutSection) section.getValue() != AboutSection.INTRO;
            composer.W(-1895718754);
            Object backSlot = composer.M();
            if (backSlot == empty) {
                // onBack is created once and holds the section and error holders, so it keeps
                // acting on the same state across runs.
                backSlot = new StateAction3(section, errorMessage, 7);
                composer.g0(backSlot);
            }
            l6.a_2 onBack = (l6.a_2) backSlot;
            composer.q(false);
            e7.b_2.a(backEnabled, onBack, composer, 48, 0);
            // All state holders, together with nav, current and canRequest, go into one
            // ChannelPage. The page therefore reads and writes this screen's state through those
            // holders.
            UiComponentsKt.Toolbar("Publier mes films", null, false, null, 0.0F,
                    Y.b_2.b(183353379,
                    new ChannelPage(signedIn, nav, current, canRequest, requestChecked, requestLoading, retrying, section, filmLinks, scope, errorMessage, creatorType, presentation, displayName, submitting, extraInfo, request), composer), composer,
                    196614, 30);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new SwitchLambda(changed, 23);
        }
    }

    /**
     * Clears the error first and then switches the section, so the section being shown does not
     * keep an error from the one that was left.
     */
    public static final void resetFlow(Q.X_2 errorMessage, Q.X_2 section, AboutSection target) {
        errorMessage.setValue(null);
        section.setValue(target);
    }

    /**
     * Draws text across the full width on the highlight background, with an ink border of width 2
     * and 12 units of inner padding, using the fixed color j0.v_2.b.
     */
    public static final void bodyText(int changed, Q.p_2 composer, String text) {
        composer.Y(-977466498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            P0.q_2 fontFamily = TextStyles.defaultFontFamily;
            K0.G_2 style = TextStyles.smallStyle(h3.a_2.B(14), P0.y_2.A);
            long textColor = j0.v_2.b;
            // dirty & 0xe keeps text's slot for the text call.
            M.g1_2.b(text,
                    androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.inkBorder(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(c0.l_2.t,
                    1.0F), AppStyles.getHighlight(), j0.q_2.a), 2), 12), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, dirty & 0xe | 0x180, 0, 65528);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeDispatcher(changed, 6, text);
        }
    }

    /**
     * Draws text in plain ink at size 14, with no background or border.
     */
    public static final void captionText(int changed, Q.p_2 composer, String text) {
        composer.Y(2129079219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            P0.q_2 fontFamily = TextStyles.defaultFontFamily;
            K0.G_2 style = TextStyles.smallStyle(h3.a_2.B(14), P0.y_2.A);
            Q.f0_2 colorsLocal = AppStyles.LocalColors;
            M.g1_2.b(text, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe, 0, 65530);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            // Passes 5 where bodyText passes 6 and sectionTitle passes 4. Apart from that number
            // and the changed value, the three restart objects are built from the same kind of
            // arguments.
            restartScope.d = new ComposeDispatcher(changed, 5, text);
        }
    }

    /**
     * Shows a sent request as a heading, a card of three steps, and, for a refused request, its
     * note and either a retry button or a cooldown notice.
     */
    public static final void requestStatus(CreatorRequest request, boolean canRetry, l6.a_2 onRetry, Q.p_2 composer, int changed) {
        composer.Y(-1607709276);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(canRetry) ? 32 : 16;
        }
        // onRetry is compared with composer.i, while request and title arguments elsewhere use
        // composer.g. The mask and the value 146 work as in typeCard.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.i(onRetry) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // Only the status "refusee" counts as refused. Every other status is shown as still
            // pending.
            boolean refused = request.status.equals("refusee");
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(20);
            c0.l_2 modifier = c0.l_2.t;
            c0.e_2 alignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, alignment, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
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
            Q.d_2.Z(composer, columnModifier, setModifier);
            // Passing 0 leaves text's slot empty, so sectionTitle compares the chosen heading
            // itself.
            sectionTitle(0, composer, refused ? "Pas retenue pour l\u2019instant" : "Demande envoy\u00e9e");
            // The step card is a full-width block from brutalBlock, padded by 16, with its steps
            // 14 units apart.
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.brutalBlock(0.0F, 7, 0L,
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0F)), 16);
            w.v_2 stepsPolicy = w.t_2.a(w.i_2.g(14), alignment, composer, 6);
            int stepsHash = composer.P;
            Q.i0_2 stepsLocals = composer.n();
            c0.o_2 stepsModifier = c0.a_2.d(composer, cardModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, stepsPolicy, setPolicy);
            Q.d_2.Z(composer, stepsLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), stepsHash)) {
                p.a_2.m(stepsHash, composer, stepsHash, setHash);
            }
            Q.d_2.Z(composer, stepsModifier, setModifier);
            // The first step is always done and shows the creation date.
            stepItem(true, false, "Envoy\u00e9e", TextUtils2.formatDate(request.createdAt), composer, 438);
            // When refused, review is shown as done and has no detail. Otherwise it is active and
            // shows the typical wait.
            stepItem(refused, !refused, "Examen par l\u2019\u00e9quipe",
                    refused ? null : "En g\u00e9n\u00e9ral sous quelques jours.", composer, 384);
            String answer;
            if (refused) {
                // A refused request without decidedAt gets a null answer, so stepItem draws the
                // "Réponse" title with no detail line.
                Number respondedAt = request.decidedAt;
                answer = respondedAt != null ? TextUtils2.formatDate(respondedAt.doubleValue()) : null;
            } else {
                answer = "Tu recevras une notification.";
            }
            stepItem(refused, false, "R\u00e9ponse", answer, composer, 432);
            composer.q(true);
            // Each conditional part sits between composer.W with its own key and
            // composer.q(false). The branches are therefore kept apart in the composer whichever
            // way refused and canRetry go.
            composer.W(1390309005);
            if (refused) {
                composer.W(1390309591);
                String note = request.note;
                // The note is drawn only when u6.p_2.L(note) returns false.
                if (!u6.p_2.L(note)) {
                    P0.q_2 fontFamily = TextStyles.defaultFontFamily;
                    K0.G_2 noteStyle = TextStyles.smallStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 colorsLocal = AppStyles.LocalColors;
                    M.g1_2.b(note, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, noteStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
                // canRetry comes from the caller. This method never checks the seven-day rule
                // itself; it only shows the matching notice when retry is not allowed.
                if (canRetry) {
                    composer.W(1390313540);
                    MascotShareHelpers.button("Refaire une demande", null, ButtonStyle.ACCENT, false, false, null, false, onRetry, composer,
                            0x1c00000 & flags << 15 | 0x186, 122);
                    composer.q(false);
                } else {
                    composer.W(150145176);
                    P0.q_2 fontFamily = TextStyles.defaultFontFamily;
                    K0.G_2 cooldownStyle = TextStyles.smallStyle(h3.a_2.B(14), P0.y_2.x);
                    Q.f0_2 colorsLocal = AppStyles.LocalColors;
                    M.g1_2.b("Tu pourras refaire une demande 7 jours apr\u00e8s la r\u00e9ponse.", null,
                            AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cooldownStyle,
                            composer, 6, 0, 65530);
                    composer.q(false);
                }
            }
            composer.q(false);
            // Closes the outer column opened at the top, after the group for the refused-only part
            // has been closed.
            composer.q(true);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeDispatchLambda2(request, canRetry, onRetry, changed, 1);
        }
    }

    /**
     * Has no skip check and stores no restart object, so it is drawn again whenever its caller
     * runs. Draws a 22-unit dot followed by a column with the title and an optional detail.
     */
    public static final void stepItem(boolean done, boolean active, String title, String detail, Q.p_2 composer, int changed) {
        composer.W(-822429744);
        w.b_2 arrangement = w.i_2.a;
        float size = 12;
        w.f_2 spacing = w.i_2.g(size);
        c0.f_2 alignment = c0.b_2.D;
        c0.l_2 modifier = c0.l_2.t;
        w.f0_2 rowPolicy = w.e0_2.b(spacing, alignment, composer, 54);
        int rowHash = composer.P;
        Q.i0_2 rowLocals = composer.n();
        c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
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
        Q.d_2.Z(composer, rowModifier, setModifier);
        c0.o_2 dotSize = androidx.compose.foundation.layout.c_2.m(modifier, 22);
        long dotColor;
        // done takes priority over active. A step with both set shows the accent color and the
        // checkmark.
        if (done) {
            Q.f0_2 dotColors = AppStyles.LocalColors;
            dotColor = AppStyles.colors().accent;
        } else {
            dotColor = active ? j0.v_2.d : j0.v_2.b;
        }
        c0.o_2 dotModifier = MascotShareHelpers.inkBorder(androidx.compose.foundation.a_2.b(dotSize, dotColor, j0.q_2.a), 2);
        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
        int boxHash = composer.P;
        Q.i0_2 boxLocals = composer.n();
        c0.o_2 boxModifier = c0.a_2.d(composer, dotModifier);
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
        Q.d_2.Z(composer, boxModifier, setModifier);
        composer.W(-2119967703);
        // The checkmark, 12 units like the row spacing, appears only for done steps.
        if (done) {
            long checkColor = j0.v_2.b;
            MascotShareHelpers.symbolIcon("checkmark", null, androidx.compose.foundation.layout.c_2.m(modifier, size), checkColor, false, composer, 3510, 16);
        }
        composer.q(false);
        composer.q(true);
        // The column uses the fixed spacing w.i_2.c with 0 for its flags, unlike the other
        // columns, which use 6.
        w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
        int columnHash = composer.P;
        Q.i0_2 columnLocals = composer.n();
        c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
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
        Q.d_2.Z(composer, columnModifier, setModifier);
        P0.q_2 fontFamily = TextStyles.defaultFontFamily;
        K0.G_2 titleStyle = TextStyles.smallStyle(h3.a_2.B(15), P0.y_2.A);
        Q.f0_2 textColors = AppStyles.LocalColors;
        M.g1_2.b(title, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                6, 0, 65530);
        composer.W(-2119958797);
        // A null detail draws nothing. There is no separate empty-string check, so "" still
        // produces a text call.
        if (detail != null) {
            K0.G_2 detailStyle = TextStyles.smallStyle(h3.a_2.B(13), P0.y_2.x);
            M.g1_2.b(detail, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65530);
        }
        // These four closes end the detail group, the column, the row, and the group opened with W
        // at the top.
        composer.q(false);
        composer.q(true);
        composer.q(true);
        composer.q(false);
    }

    /**
     * Draws a back button, then a progress row of three bars with a step label when step is
     * non-null, then an uppercase title.
     */
    public static final void topBar(Integer step, String title, l6.a_2 onBack, Q.p_2 composer, int changed) {
        composer.Y(553362091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(step) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onBack) ? 256 : 128) : dirty) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(10);
            c0.l_2 modifier = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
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
            Q.d_2.Z(composer, columnModifier, setModifier);
            c0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.m(modifier, 36);
            float borderWidth = 2;
            // The button is a 36-unit square shifted by the border width of 2, filled with the
            // surface color, bordered in ink, and given onBack through its modifier.
            c0.o_2 shifted = MascotShareHelpers.offsetBlock(buttonSize, borderWidth);
            Q.f0_2 colorsLocal = AppStyles.LocalColors;
            long surface = AppStyles.colors().surface;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 buttonModifier = androidx.compose.foundation.a_2.f(MascotShareHelpers.inkBorder(androidx.compose.foundation.a_2.b(shifted, surface, shape),
                    borderWidth), false, null, null, onBack, 7);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, buttonModifier);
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
            Q.d_2.Z(composer, boxModifier, setModifier);
            long iconColor = AppStyles.ink();
            // The arrow icon is labelled "Retour" and drawn at 15 units in ink.
            MascotShareHelpers.symbolIcon("arrow.left", "Retour", androidx.compose.foundation.layout.c_2.m(modifier, 15), iconColor, false, composer, 438, 16);
            composer.q(true);
            composer.W(755654851);
            // A null step leaves out the bars and the label, leaving only the back button and the
            // title.
            if (step != null) {
                float barHeight = 6;
                // barHeight also sets the gap between bars, so bars 34 wide and 6 high sit 6
                // apart.
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(barHeight), c0.b_2.C, composer, 6);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                Q.d_2.Z(composer, rowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, setHash);
                }
                Q.d_2.Z(composer, rowModifier, setModifier);
                composer.W(783314216);
                // One bar per step of the three-step flow, filled up to the current step.
                r6.f_2 steps = (r6.f_2) new r6.g(1, 3).iterator();
                while (steps.v) {
                    int index = steps.a();
                    c0.o_2 barModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifier,
                            34), barHeight);
                    long barColor;
                    // Bar index runs from 1 to 3. With step 2, bars 1 and 2 use the accent color,
                    // bar 3 uses the dimmed color, and the label reads "Étape 2 sur 3". A step of
                    // 0 dims every bar, and a step above 3 fills all three.
                    if (index <= step.intValue()) {
                        Q.f0_2 barColors = AppStyles.LocalColors;
                        barColor = AppStyles.colors().accent;
                    } else {
                        barColor = j0.v_2.c(0.35F, j0.v_2.b);
                    }
                    w.n_2.a(androidx.compose.foundation.a_2.b(barModifier, barColor, shape), composer, 0);
                }
                composer.q(false);
                composer.q(true);
                String stepLabel = "\u00c9tape " + step + " sur 3";
                P0.q_2 labelFont = TextStyles.defaultFontFamily;
                K0.G_2 labelStyle = TextStyles.smallStyle(h3.a_2.B(13), P0.y_2.A);
                Q.f0_2 labelColors = AppStyles.LocalColors;
                M.g1_2.b(stepLabel, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            // Uppercases with Locale.ROOT, as sectionTitle does, and uses a 32-unit headline with
            // letter spacing 2.0.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            P0.q_2 titleFont = TextStyles.defaultFontFamily;
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(32)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.textUnit(2.0F, false), 0, 0L,
                    null, null, 16769023);
            Q.f0_2 titleColors = AppStyles.LocalColors;
            M.g1_2.b(upperTitle, null, AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            composer.q(true);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new DispatchAction(step, title, onBack, changed);
        }
    }

    /**
     * Passing 6 fills text's slot in sectionTitle, so composer.g is not asked: 6 & 6 ≠ 0 and 6 & 3
     * = 2. The fixed tagline may then be skipped whenever composer.D() returns true.
     */
    public static final void screenTagline(Q.p_2 composer) {
        sectionTitle(6, composer, "Ton film m\u00e9rite un \u00e9cran.");
    }
}
