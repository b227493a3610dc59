package app.screens;

import app.modul0.lib.Avatar;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.AvatarComposables;
import app.mascot.BiActionAdapter;
import app.mascot.ScreenDispatcher;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.UiHelpers;
import app.sync.PlaybackController;
import util.JsonHelpers;
import app.api.MediaUtils;
import app.api.Prefs;
import app.api.StringResources;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class NotificationsKt {
    public static final int zero;
    public static final long overlayColor;

    static {
        zero = 0;
        Q.f0_2 styles = AppStyles.INSTANCE;
        // Computed once when the class loads, from 0.07 and the neon accent at that moment, so
        // later changes to the accent never reach this constant.
        overlayColor = j0.v_2.c(0.07F, AppStyles.getNeonAccent());
    }

    /** Stacked avatars of the notification's people, with an optional badge symbol in the corner. */
    public static final void drawAvatarStack(List people, String badge, Q.p_2 composer, int changed) {
        composer.Y(-34493204);
        int dirty;
        // dirty2 merges the caller's changed bits with the results of composer.i(people) and
        // composer.g(badge), but only for bits the caller left open. The next check reads it to
        // decide whether the body is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.i(people) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.g(badge) ? 32 : 16) : dirty;
        // When the masked bits equal 18 and composer.D() is true, the whole body is skipped
        // through composer.Q(). Otherwise the outer box is emitted and the avatars and badge are
        // placed inside it.
        if ((dirty2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.m(modifier, 56);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // With two or more people only indexes 0 and 1 are read, so further people never
            // appear here. people[1] is emitted first without a shift. people[0] is emitted second
            // with the 16/16 shift, and both use size 38. Every element read must be a Person, or
            // the cast fails.
            if (people.size() > 1) {
                composer.W(-2089349089);
                Avatar backAvatar = ((Person) people.get(1)).avatar;
                float smallSize = 38;
                float ring = 2;
                AvatarComposables.AvatarCircle(backAvatar, smallSize, UiHelpers.inset(modifier, ring), composer, 48, 0);
                Avatar frontAvatar = ((Person) people.get(0)).avatar;
                float shift = 16;
                AvatarComposables.AvatarCircle(frontAvatar, smallSize,
                        UiHelpers.inset(androidx.compose.foundation.layout.a_2.h(modifier, shift, shift), ring), composer, 48, 0);
                composer.q(false);
            } else {
                composer.W(-2089146411);
                // For zero or one person the element taken from the list is null-checked. An empty
                // list therefore draws no avatar, while the badge below is still drawn. A single
                // avatar uses size 54.
                Person person = (Person) Y5.l_2.K0(people);
                if (person != null) {
                    c0.o_2 avatarModifier = UiHelpers.inset(modifier, 2);
                    AvatarComposables.AvatarCircle(person.avatar, 54, avatarModifier, composer, 48, 0);
                }
                composer.q(false);
            }
            composer.W(763895014);
            // A null badge adds nothing. "gift.fill" selects the fixed gift background and the
            // j0.v_2.b tint. "at" is drawn as a literal @ text instead of an icon. Any other value
            // goes to SymbolIcon as the icon argument, on the palette's badge background.
            if (badge != null) {
                boolean isGift = badge.equals("gift.fill");
                c0.o_2 aligned = boxScope.a(modifier, c0.b_2.B);
                float offset = 4;
                c0.o_2 badgeModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.h(aligned, offset,
                        offset), 20);
                long badgeColor;
                if (isGift) {
                    badgeColor = j0.q_2.d(4294956088L);
                } else {
                    Q.f0_2 styles = AppStyles.INSTANCE;
                    badgeColor = AppStyles.getPalette2().badgeBackground;
                }
                c0.o_2 badgeBox = UiHelpers.inset(androidx.compose.foundation.a_2.b(badgeModifier, badgeColor, j0.q_2.a), (float) 1.5);
                z0.F_2 badgePolicy = w.n_2.e(c0.b_2.x, false);
                int badgeKey = composer.P;
                Q.i0_2 badgeLocalMap = composer.n();
                c0.o_2 badgeMaterialized = c0.a_2.d(composer, badgeBox);
                // The badge box repeats the outer box's node setup, reusing constructor and the
                // four setters captured above rather than reading them again.
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, badgePolicy, setMeasurePolicy);
                Q.d_2.Z(composer, badgeLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), badgeKey)) {
                    p.a_2.m(badgeKey, composer, badgeKey, setCompoundKey);
                }
                Q.d_2.Z(composer, badgeMaterialized, setModifier);
                if (badge.equals("at")) {
                    composer.W(-238209179);
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    K0.G_2 atStyle = TextStyles.textStyle(h3.a_2.B(10), P0.y_2.A);
                    Q.f0_2 styles = AppStyles.INSTANCE;
                    M.g1_2.b("@", null, AppStyles.getContentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, atStyle, composer, 6, 0, 65530);
                    composer.q(false);
                } else {
                    composer.W(-238108150);
                    long tint;
                    if (isGift) {
                        tint = j0.v_2.b;
                    } else {
                        Q.f0_2 styles = AppStyles.INSTANCE;
                        tint = AppStyles.getContentColor();
                    }
                    UiHelpers.SymbolIcon(badge, null, androidx.compose.foundation.layout.c_2.m(modifier, 10), tint, false, composer,
                            dirty2 >> 3 & 0xe | 0x1b0, 16);
                    composer.q(false);
                }
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        // Whether or not the body ran, a non-null scope from composer.v() gets a ScreenDispatcher
        // holding the same people, badge and changed values.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenDispatcher(people, badge, changed, 13);
        }
    }

    /**
     * Bit 1 of defaults means no filter was supplied, and "all" is used instead. The filter only
     * seeds mutableState3 when that slot is first created, so a later call with a different
     * preSelectedFilter does not change the selected filter.
     */
    public static final void NotificationsScreen(int changed, int defaults, Q.p_2 composer, String preSelectedFilter) {
        composer.Y(374837411);
        int defaultFilter = defaults & 1;
        String filter;
        // The flags combine changed with composer.g(preSelectedFilter). When they mask to 2 and
        // composer.D() holds, the whole body is skipped and filter simply takes preSelectedFilter.
        if (((defaultFilter != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.g(preSelectedFilter) ? 4 : 2) | changed : changed) & 3) != 2
                || !composer.D()) {
            if (defaultFilter != 0) {
                filter = "all";
            } else {
                filter = preSelectedFilter;
            }
            LibraryStore store = LibraryStore.INSTANCE;
            Object scopeHolder = composer.M();
            Object empty = Q.l_2.a;
            // The coroutine scope comes from the slot, or is built with q.i_2.c while the slot
            // still holds the empty marker. It is only handed on to StatsPage.
            C6.c_2 coroutineScope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            composer.W(644785425);
            Object objR = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            // Every state below follows one pattern. It is created with Q.d_2.R and the shared
            // policy only when its slot holds the empty marker, then stored with g0. Its value
            // therefore carries over to later passes instead of being reset to the initial value.
            if (objR == empty) {
                objR = Q.d_2.R(null, policy);
                composer.g0(objR);
            }
            // mutableState holds the JSON payload and stays null until set. It is passed to
            // NotificationsLoader together with mutableState2, a Boolean that starts false and
            // feeds the empty-state check z2.
            Q.X_2 mutableState = (Q.X_2) objR;
            Object objG = P2.a_2.g(644787493, composer, false);
            if (objG == empty) {
                objG = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(objG);
            }
            Q.X_2 mutableState2 = (Q.X_2) objG;
            Object objG2 = P2.a_2.g(644789197, composer, false);
            if (objG2 == empty) {
                objG2 = Q.d_2.R(filter, policy);
                composer.g0(objG2);
            }
            // mutableState3 is the selected filter. Below it is compared with "all", "gifts",
            // "news", "followers" and with each entry's kind.
            Q.X_2 mutableState3 = (Q.X_2) objG2;
            Object objG3 = P2.a_2.g(644791183, composer, false);
            Y5.w_2 emptySet = Y5.w_2.t;
            if (objG3 == empty) {
                objG3 = Q.d_2.R(emptySet, policy);
                composer.g0(objG3);
            }
            // mutableState4 is a set of user ids whose follower entries are skipped. mutableState5
            // starts as the same empty set and is only passed on to StatsPage.
            Q.X_2 mutableState4 = (Q.X_2) objG3;
            Object objG4 = P2.a_2.g(644793135, composer, false);
            if (objG4 == empty) {
                objG4 = Q.d_2.R(emptySet, policy);
                composer.g0(objG4);
            }
            Q.X_2 mutableState5 = (Q.X_2) objG4;
            Object objG5 = P2.a_2.g(644795219, composer, false);
            if (objG5 == empty) {
                objG5 = Q.d_2.R(null, policy);
                composer.g0(objG5);
            }
            // mutableState6 holds the gift whose thank-you sheet is open, or null when none is.
            // mutableState7 collects gift ids that no longer count as pending.
            Q.X_2 mutableState6 = (Q.X_2) objG5;
            Object objG6 = P2.a_2.g(644797391, composer, false);
            if (objG6 == empty) {
                objG6 = Q.d_2.R(emptySet, policy);
                composer.g0(objG6);
            }
            Q.X_2 mutableState7 = (Q.X_2) objG6;
            composer.q(false);
            ScreenStack screenStack = (ScreenStack) composer.l(UiComponentsKt.LocalScreenStack);
            ReceivedGift receivedGift = (ReceivedGift) mutableState6.getValue();
            composer.W(644800761);
            // While a gift is set, ThankGiftSheet is shown. onDismiss is made once with
            // mutableState6. onThanked is rebuilt whenever composer.i reports a different gift, so
            // it captures the gift actually shown together with mutableState7.
            if (receivedGift != null) {
                composer.W(1078868629);
                Object objM = composer.M();
                if (objM == empty) {
                    objM = new SeasonSheetAction(17, mutableState6);
                    composer.g0(objM);
                }
                l6.a_2 onDismiss = (l6.a_2) objM;
                composer.q(false);
                composer.W(1078869310);
                boolean giftChanged = composer.i(receivedGift);
                Object objM2 = composer.M();
                if (giftChanged || objM2 == empty) {
                    objM2 = new SelectionUpdater(receivedGift, mutableState7);
                    composer.g0(objM2);
                }
                l6.c_2 onThanked = (l6.c_2) objM2;
                composer.q(false);
                GiftsKt.ThankGiftSheet(receivedGift, onDismiss, onThanked, composer, 56);
            }
            Object seenAtHolder = P2.a_2.g(644804133, composer, false);
            // bellSeenAt is read from Prefs only when this slot is first created and then kept. A
            // new value written during the screen's life does not move the "Nouveau" cut-off until
            // the slot is created again.
            if (seenAtHolder == empty) {
                Double storedSeenAt = Prefs.getDouble("bellSeenAt");
                double initialSeenAt;
                if (storedSeenAt != null) {
                    initialSeenAt = storedSeenAt;
                } else {
                    Object clock = MediaUtils.INSTANCE;
                    // Without a stored value, everything older than one day counts as seen.
                    initialSeenAt = (double) System.currentTimeMillis() - 86400000;
                }
                // Example: with no stored value and the clock at 1,000,000,000 ms, the cut-off
                // becomes 913,600,000 ms. Only entries dated after that fall into the first
                // section.
                seenAtHolder = initialSeenAt;
                composer.g0(seenAtHolder);
            }
            double dDoubleValue = ((Number) seenAtHolder).doubleValue();
            composer.q(false);
            Profile currentProfile = LibraryStore.getCurrentProfile();
            // str2 is the current profile id, or null without a profile, and goes to Q.d_2.f
            // together with loadEffect. loadEffect is rebuilt only when composer.i(store) reports
            // a change or the slot is empty.
            String str2 = currentProfile != null ? currentProfile.id : null;
            composer.W(644807772);
            boolean storeChanged = composer.i(store);
            Object objM3 = composer.M();
            if (storeChanged || objM3 == empty) {
                objM3 = new NotificationsLoader(mutableState, mutableState2, null);
                composer.g0(objM3);
            }
            l6.e_2 loadEffect = (l6.e_2) objM3;
            composer.q(false);
            Q.d_2.f(composer, str2, loadEffect);
            X5.z_2 unit = X5.z_2.a;
            composer.W(644812581);
            boolean storeChanged2 = composer.i(store);
            Object objM4 = composer.M();
            if (storeChanged2 || objM4 == empty) {
                // ModuleCallbacks(21) is passed to Q.d_2.d with the constant unit as key, so that
                // key is the same on every pass.
                objM4 = new ModuleCallbacks(21);
                composer.g0(objM4);
            }
            l6.c_2 disposeEffect = (l6.c_2) objM4;
            composer.q(false);
            Q.d_2.d(unit, disposeEffect, composer);
            L6.z_2 jsonObject = (L6.z_2) mutableState.getValue();
            Set set = (Set) mutableState4.getValue();
            Profile currentProfile2 = LibraryStore.getCurrentProfile();
            String str3;
            if (currentProfile2 == null || (str3 = currentProfile2.id) == null) {
                str3 = "";
            }
            Y5.u_2 emptyList = Y5.u_2.t;
            Iterable sortedEntries;
            // Without a payload the screen works on an empty list, so every derived list and
            // section below is empty.
            if (jsonObject != null) {
                ArrayList arrayList = new ArrayList<>();
                // Each follower accepted by parseUser whose id is not in mutableState4 becomes one
                // entry. It has id "f-" plus the user id, a link to that user's profile and a
                // count of 0. createdAt is reset per follower, so a missing value gives 0.0 rather
                // than the previous follower's date.
                Iterator it = JsonHelpers.getObjectList(jsonObject, "followers").iterator();
                while (it.hasNext()) {
                    double createdAt = 0.0;
                    L6.z_2 jsonObject2 = (L6.z_2) it.next();
                    Person personParseUser = parseUser(jsonObject2);
                    if (personParseUser != null) {
                        String str4 = personParseUser.id;
                        if (!set.contains(str4)) {
                            String strJ = "f-".concat(str4);
                            Double d2 = JsonHelpers.getDouble(jsonObject2, "createdAt");
                            if (d2 != null) {
                                createdAt = d2;
                            }
                            List listQ = android.support.v4.media.session.b_2.Q(personParseUser);
                            String link = "modul0://profile/".concat(str4);
                            arrayList.add(new FeedEntry(strJ, "followers", createdAt, listQ, "s'est abonn\u00e9(e) \u00e0 toi.", 0, null, link,
                                    null, null, 864));
                        }
                    }
                }
                // For clip likes the count comes from "count" when present. Otherwise it is the
                // number of parseable likers, but at least 1. Example: no count and three valid
                // users gives 3 and the plural "ont aimé"; no count and no valid users gives 1 and
                // the singular. A count of 0 sent by the server also gives the singular.
                for (L6.z_2 jsonObject3 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "likes")) {
                    Iterable whoList = JsonHelpers.getObjectList(jsonObject3, "who");
                    ArrayList likers = new ArrayList<>();
                    for (L6.z_2 who : (Iterable<L6.z_2>) whoList) {
                        Person liker = parseUser(who);
                        if (liker != null) {
                            likers.add(liker);
                        }
                    }
                    Integer integer = JsonHelpers.getInteger(jsonObject3, "count");
                    int iMax;
                    if (integer != null) {
                        iMax = integer;
                    } else {
                        iMax = Math.max(1, likers.size());
                    }
                    String stringValue = JsonHelpers.getStringValue(jsonObject3, "title");
                    String strF;
                    // A missing title ends the sentence with a plain period instead of the quoted
                    // title. The same rule applies to post likes below.
                    if (stringValue == null || (strF = H5.d_2.f(" : \u00ab ", stringValue, " \u00bb")) == null) {
                        strF = ".";
                    }
                    String strJ2 = b1.a_2.j("l-", JsonHelpers.getStringValue(jsonObject3, "clip"));
                    Double d3 = JsonHelpers.getDouble(jsonObject3, "createdAt");
                    double createdAt = d3 != null ? d3.doubleValue() : 0.0;
                    // shown is derived from the likers with Y5.l_2.b1 and 2. The count stays the
                    // full total, which buildNotificationText uses to print "et N autres".
                    List shown = Y5.l_2.b1(likers, 2);
                    String text = (iMax > 1 ? "ont aim\u00e9 ton extrait" : "a aim\u00e9 ton extrait").concat(strF);
                    String image = JsonHelpers.getStringValue(jsonObject3, "image");
                    String link = b1.a_2.j("modul0://clip/", JsonHelpers.getStringValue(jsonObject3, "clip"));
                    arrayList.add(new FeedEntry(strJ2, "likes", createdAt, shown, text, iMax, image, link, null, null, 768));
                }
                // Comments without a parseable author are dropped. A missing text still yields "a
                // commenté : " with nothing after it.
                for (L6.z_2 jsonObject4 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "comments")) {
                    Person personParseUser2 = parseUser(JsonHelpers.getObject(jsonObject4, "author"));
                    if (personParseUser2 != null) {
                        String strJ3 = b1.a_2.j("c-", JsonHelpers.getStringValue(jsonObject4, "id"));
                        Double d4 = JsonHelpers.getDouble(jsonObject4, "createdAt");
                        double dDoubleValue2 = d4 != null ? d4.doubleValue() : 0.0;
                        List listQ = android.support.v4.media.session.b_2.Q(personParseUser2);
                        String str5 = JsonHelpers.getStringValue(jsonObject4, "text");
                        if (str5 == null) {
                            str5 = "";
                        }
                        String text = "a comment\u00e9 : ".concat(str5);
                        String image = JsonHelpers.getStringValue(jsonObject4, "image");
                        String link = b1.a_2.j("modul0://clip/", JsonHelpers.getStringValue(jsonObject4, "clip"));
                        arrayList.add(new FeedEntry(strJ3, "comments", dDoubleValue2, listQ, text, 0, image, link, null, null, 800));
                    }
                }
                // Post likes reuse the clip-like counting rule. Kind "rating" names the object "ta
                // note"; any other kind, including a missing one, names it "ta publication". The
                // link points to the current user's own profile through str3 rather than to a
                // clip.
                for (L6.z_2 jsonObject5 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "postLikes")) {
                    Iterable whoList = JsonHelpers.getObjectList(jsonObject5, "who");
                    ArrayList likers = new ArrayList<>();
                    for (L6.z_2 who : (Iterable<L6.z_2>) whoList) {
                        Person liker = parseUser(who);
                        if (liker != null) {
                            likers.add(liker);
                        }
                    }
                    Integer integer2 = JsonHelpers.getInteger(jsonObject5, "count");
                    int iMax2;
                    if (integer2 != null) {
                        iMax2 = integer2;
                    } else {
                        iMax2 = Math.max(1, likers.size());
                    }
                    String str6 = m6.j_2.a(JsonHelpers.getStringValue(jsonObject5, "kind"), "rating") ? "ta note" : "ta publication";
                    String str7 = JsonHelpers.getStringValue(jsonObject5, "title");
                    String strF2;
                    if (str7 == null || (strF2 = H5.d_2.f(" : \u00ab ", str7, " \u00bb")) == null) {
                        strF2 = ".";
                    }
                    String strW = b1.a_2.w("pl-", JsonHelpers.getStringValue(jsonObject5, "kind"), "-",
                            JsonHelpers.getStringValue(jsonObject5, "post"));
                    Double d5 = JsonHelpers.getDouble(jsonObject5, "createdAt");
                    double createdAt = d5 != null ? d5.doubleValue() : 0.0;
                    List shown = Y5.l_2.b1(likers, 2);
                    String text = b1.a_2.k(iMax2 > 1 ? "ont aim\u00e9 " : "a aim\u00e9 ", str6, strF2);
                    String image = JsonHelpers.getStringValue(jsonObject5, "image");
                    String link = "modul0://profile/".concat(str3);
                    arrayList.add(new FeedEntry(strW, "likes", createdAt, shown, text, iMax2, image, link, null, null, 768));
                }
                // Post comments need a parseable author, like clip comments. They also link to the
                // current user's own profile through str3.
                for (L6.z_2 jsonObject6 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "postComments")) {
                    Person personParseUser3 = parseUser(JsonHelpers.getObject(jsonObject6, "author"));
                    if (personParseUser3 == null) {
                        continue;
                    }
                    String strJ4 = b1.a_2.j("pc-", JsonHelpers.getStringValue(jsonObject6, "id"));
                    Double d6 = JsonHelpers.getDouble(jsonObject6, "createdAt");
                    double dDoubleValue3 = d6 != null ? d6.doubleValue() : 0.0;
                    List listQ2 = android.support.v4.media.session.b_2.Q(personParseUser3);
                    String str8 = JsonHelpers.getStringValue(jsonObject6, "text");
                    if (str8 == null) {
                        str8 = "";
                    }
                    String text = "a comment\u00e9 ta publication : ".concat(str8);
                    String image = JsonHelpers.getStringValue(jsonObject6, "image");
                    String link = "modul0://profile/".concat(str3);
                    arrayList.add(new FeedEntry(strJ4, "comments", dDoubleValue3, listQ2, text, 0, image, link, null, null, 800));
                }
                // Thanked gifts are grouped per video; the others stay single entries.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (L6.z_2 jsonObject7 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "gifts")) {
                    // A gift whose sender fails parseUser still appears. It uses a placeholder
                    // Person with an empty id and the raw "from.name", or "Quelqu'un" when that is
                    // missing. Gifts that GiftsKt.parseReceivedGift rejects are skipped entirely.
                    Person personParseUser4 = parseUser(JsonHelpers.getObject(jsonObject7, "from"));
                    if (personParseUser4 == null) {
                        L6.z_2 object = JsonHelpers.getObject(jsonObject7, "from");
                        String senderName;
                        if (object == null || (senderName = JsonHelpers.getStringValue(object, "name")) == null) {
                            senderName = "Quelqu'un";
                        }
                        Avatar avatar = new Avatar(null, 0, null, null, null, null, 255);
                        personParseUser4 = new Person("", senderName, avatar);
                    }
                    ReceivedGift receivedGiftR2 = GiftsKt.parseReceivedGift(jsonObject7);
                    if (receivedGiftR2 != null) {
                        L6.z_2 object2 = JsonHelpers.getObject(jsonObject7, "video");
                        String stringValue2;
                        if (object2 != null) {
                            stringValue2 = JsonHelpers.getStringValue(object2, "title");
                        } else {
                            stringValue2 = null;
                        }
                        Double d7 = JsonHelpers.getDouble(jsonObject7, "createdAt");
                        double dDoubleValue4;
                        if (d7 != null) {
                            dDoubleValue4 = d7;
                        } else {
                            dDoubleValue4 = 0.0;
                        }
                        String str9 = receivedGiftR2.id;
                        // An unthanked gift becomes its own entry, "g-" plus the gift id, carrying
                        // the ReceivedGift and its thanksMessage. These are the only entries built
                        // with a non-null gift, and the pending-gift checks below rely on that.
                        if (!receivedGiftR2.thanked) {
                            String entryId = "g-".concat(str9);
                            List listQ = android.support.v4.media.session.b_2.Q(personParseUser4);
                            String text = buildFilmLabel(stringValue2, false);
                            String message = receivedGiftR2.thanksMessage;
                            arrayList.add(new FeedEntry(entryId, "gifts", dDoubleValue4, listQ, text, 0, null, "modul0://gifts",
                                    receivedGiftR2, message, 96));
                        } else {
                            // Thanked gifts are grouped under the video id when the payload has
                            // one, and under the gift id otherwise. Each group is a triple of the
                            // first title seen, the sender list and the latest createdAt.
                            L6.z_2 object3 = JsonHelpers.getObject(jsonObject7, "video");
                            if (object3 != null) {
                                String videoId = JsonHelpers.getStringValue(object3, "id");
                                if (videoId != null) {
                                    str9 = videoId;
                                }
                            }
                            Object obj = linkedHashMap.get(str9);
                            if (obj == null) {
                                ArrayList senders = new ArrayList<>();
                                Double firstCreatedAt = dDoubleValue4;
                                obj = new X5.p_2(stringValue2, senders, firstCreatedAt);
                                linkedHashMap.put(str9, obj);
                            }
                            X5.p_2 triple = (X5.p_2) obj;
                            Object senders = triple.u;
                            // Senders are deduplicated by id. All placeholder senders share the
                            // empty id, so several unparseable senders in one group count as a
                            // single sender.
                            boolean alreadyListed = false;
                            for (Object sender : (Iterable) senders) {
                                if (((Person) sender).id.equals(personParseUser4.id)) {
                                    alreadyListed = true;
                                    break;
                                }
                            }
                            if (!alreadyListed) {
                                ((Collection) senders).add(personParseUser4);
                            }
                            // The group keeps the newest date: gifts dated 500 and 800 give 800 in
                            // either order. Putting the new triple under an existing key keeps
                            // that key's first position in the LinkedHashMap, so groups appear in
                            // order of their first gift.
                            Double latest = Math.max(((Number) triple.v).doubleValue(), dDoubleValue4);
                            Object title = triple.t;
                            linkedHashMap.put(str9, new X5.p_2(title, senders, latest));
                        }
                    }
                }
                // Each group yields one entry, "gg-" plus the key, with no ReceivedGift attached.
                // Its count is the number of distinct senders, and the plural label is used only
                // for two or more.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str10 = (String) entry.getKey();
                    X5.p_2 triple2 = (X5.p_2) entry.getValue();
                    String strJ5 = b1.a_2.j("gg-", str10);
                    double dDoubleValue5 = ((Number) triple2.v).doubleValue();
                    Object obj2 = triple2.u;
                    List shown = Y5.l_2.b1((Iterable) obj2, 2);
                    String title = (String) triple2.t;
                    List senders = (List) obj2;
                    String text = buildFilmLabel(title, senders.size() > 1);
                    int size = senders.size();
                    arrayList.add(new FeedEntry(strJ5, "gifts", dDoubleValue5, shown, text, size, null, "modul0://gifts", null, null, 832));
                }
                // Thanks need a parseable sender. The gift name comes from "giftName", else
                // "gift", else an empty string. When it ends up empty the detail line is null.
                // Otherwise a usable video title selects notif.thanks.detail, and its absence
                // selects the notitle variant.
                for (L6.z_2 jsonObject8 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "thanks")) {
                    Person personParseUser5 = parseUser(JsonHelpers.getObject(jsonObject8, "from"));
                    if (personParseUser5 == null) {
                        continue;
                    }
                    X5.o_2 strings = StringResources.strings;
                    String str11 = personParseUser5.name;
                    X5.j_2 creatorPair = new X5.j_2("createur", str11);
                    String message = JsonHelpers.getStringValue(jsonObject8, "message");
                    if (message == null) {
                        message = "";
                    }
                    String strH0 = u6.p_2.l0(u6.p_2.T(StringResources.getStringForAge("notif.thanks", creatorPair,
                            new X5.j_2("mot", message)), str11)).toString();
                    String stringValue3 = JsonHelpers.getStringValue(jsonObject8, "giftName");
                    if (stringValue3 == null) {
                        stringValue3 = JsonHelpers.getStringValue(jsonObject8, "gift");
                        if (stringValue3 == null) {
                            stringValue3 = "";
                        }
                    }
                    L6.z_2 object4 = JsonHelpers.getObject(jsonObject8, "video");
                    String stringValue4;
                    if (object4 == null || (stringValue4 = JsonHelpers.getStringValue(object4, "title")) == null
                            || u6.p_2.L(stringValue4)) {
                        stringValue4 = null;
                    }
                    String strD0 = stringValue3.length() == 0 ? null
                            : stringValue4 != null
                            ? StringResources.getStringForAge("notif.thanks.detail", new X5.j_2("cadeau", stringValue3),
                            new X5.j_2("titre", stringValue4))
                            : StringResources.getStringForAge("notif.thanks.detail.notitle", new X5.j_2("cadeau", stringValue3));
                    String strJ6 = b1.a_2.j("t-", JsonHelpers.getStringValue(jsonObject8, "id"));
                    Double d8 = JsonHelpers.getDouble(jsonObject8, "createdAt");
                    double createdAt = d8 != null ? d8.doubleValue() : 0.0;
                    List listQ = android.support.v4.media.session.b_2.Q(personParseUser5);
                    String link = "modul0://profile/".concat(personParseUser5.id);
                    arrayList.add(new FeedEntry(strJ6, "thanks", createdAt, listQ, strH0, 0, null, link, null, strD0, 352));
                }
                // Story mentions get id "m-" plus the story and link to the author's profile. Clip
                // mentions below link to the clip and carry a cover or image.
                for (L6.z_2 jsonObject9 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "mentions")) {
                    Person personParseUser6 = parseUser(JsonHelpers.getObject(jsonObject9, "author"));
                    if (personParseUser6 == null) {
                        continue;
                    }
                    String strJ7 = b1.a_2.j("m-", JsonHelpers.getStringValue(jsonObject9, "story"));
                    Double d9 = JsonHelpers.getDouble(jsonObject9, "createdAt");
                    double createdAt = d9 != null ? d9.doubleValue() : 0.0;
                    List listQ = android.support.v4.media.session.b_2.Q(personParseUser6);
                    String link = "modul0://profile/".concat(personParseUser6.id);
                    arrayList.add(new FeedEntry(strJ7, "mentions", createdAt, listQ, "t'a mentionn\u00e9(e) dans sa story.", 0, null, link,
                            null, null, 864));
                }
                for (L6.z_2 jsonObject10 : (List<L6.z_2>) JsonHelpers.getObjectList(jsonObject, "clipMentions")) {
                    Person personParseUser7 = parseUser(JsonHelpers.getObject(jsonObject10, "author"));
                    if (personParseUser7 == null) {
                        continue;
                    }
                    // The cover is preferred; the image is the fallback, blank values count as missing.
                    String stringValue5 = JsonHelpers.getStringValue(jsonObject10, "cover");
                    if (stringValue5 != null && u6.p_2.L(stringValue5)) {
                        stringValue5 = null;
                    }
                    if (stringValue5 == null) {
                        stringValue5 = JsonHelpers.getStringValue(jsonObject10, "image");
                        if (stringValue5 != null && u6.p_2.L(stringValue5)) {
                            stringValue5 = null;
                        }
                    }
                    String strJ8 = b1.a_2.j("cm-", JsonHelpers.getStringValue(jsonObject10, "clip"));
                    Double d10 = JsonHelpers.getDouble(jsonObject10, "createdAt");
                    double createdAt = d10 != null ? d10.doubleValue() : 0.0;
                    List listQ = android.support.v4.media.session.b_2.Q(personParseUser7);
                    String link = b1.a_2.j("modul0://clip/", JsonHelpers.getStringValue(jsonObject10, "clip"));
                    arrayList.add(new FeedEntry(strJ8, "mentions", createdAt, listQ, "t'a identifi\u00e9(e) dans son Flex.", 0, stringValue5,
                            link, null, null, 800));
                }
                sortedEntries = Y5.l_2.a1(arrayList, new ItemComparator(23));
            } else {
                sortedEntries = emptyList;
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next : sortedEntries) {
                FeedEntry feedEntry = (FeedEntry) next;
                if (!u6.w_2.v(feedEntry.link, "modul0://clip/", false) && !u6.w_2.v(feedEntry.id, "m-", false)) {
                    arrayList2.add(next);
                }
            }
            // The first entry in arrayList2 order that is a gift, still unthanked and not in
            // mutableState7 is picked. When none qualifies, firstPending ends as null.
            Iterator it9 = arrayList2.iterator();
            Object firstPending;
            while (true) {
                if (!it9.hasNext()) {
                    firstPending = null;
                    break;
                }
                firstPending = it9.next();
                FeedEntry candidate = (FeedEntry) firstPending;
                if (!candidate.kind.equals("gifts")) {
                    continue;
                }
                ReceivedGift receivedGift2 = candidate.gift;
                if (receivedGift2 != null && !receivedGift2.thanked && !((Set) mutableState7.getValue()).contains(receivedGift2.id)) {
                    break;
                }
            }
            FeedEntry feedEntry2 = (FeedEntry) firstPending;
            String str12;
            if (feedEntry2 != null) {
                str12 = feedEntry2.id;
            } else {
                str12 = null;
            }
            // The pending id, or null, keys GiftBadgeEffect. boolValueOf, which is true only when
            // such a gift exists, goes to Q.d_2.f with it.
            Boolean boolValueOf = str12 != null;
            composer.W(644837149);
            boolean zG = composer.g(str12) | composer.i(store);
            Object objM5 = composer.M();
            if (zG || objM5 == empty) {
                objM5 = new GiftBadgeEffect(str12, null);
                composer.g0(objM5);
            }
            l6.e_2 badgeEffect = (l6.e_2) objM5;
            composer.q(false);
            Q.d_2.f(composer, boolValueOf, badgeEffect);
            // Followers form their own list whatever the filter. The list feeds the z2 check and
            // StatsPage.
            ArrayList arrayList4 = new ArrayList<>();
            for (Object next4 : arrayList2) {
                if (((FeedEntry) next4).kind.equals("followers")) {
                    arrayList4.add(next4);
                }
            }
            List arrayList5;
            // Pending gifts are split off only for creators, and only under the "all" or "gifts"
            // filter. Otherwise arrayList5 is empty, and unthanked gifts stay in the general list
            // wherever the filter admits gifts.
            if (LibraryStore.isCreator()
                    && (m6.j_2.a((String) mutableState3.getValue(), "all") || m6.j_2.a((String) mutableState3.getValue(), "gifts"))) {
                ArrayList pendingGifts = new ArrayList<>();
                arrayList5 = pendingGifts;
                for (Object next5 : arrayList2) {
                    FeedEntry feedEntry3 = (FeedEntry) next5;
                    if (feedEntry3.kind.equals("gifts")) {
                        ReceivedGift receivedGift3 = feedEntry3.gift;
                        if (receivedGift3 != null && !receivedGift3.thanked
                                && !((Set) mutableState7.getValue()).contains(receivedGift3.id)) {
                            pendingGifts.add(next5);
                        }
                    }
                }
            } else {
                arrayList5 = emptyList;
            }
            ArrayList arrayList6 = new ArrayList<>();
            // arrayList6 keeps non-follower entries whose kind matches the filter, or all of them
            // under "all", minus the pending gifts listed apart. Followers never enter it, so the
            // "followers" filter leaves it empty. The same instances sit in both lists, so
            // contains finds the pending ones.
            for (Object next6 : arrayList2) {
                FeedEntry feedEntry4 = (FeedEntry) next6;
                if (!feedEntry4.kind.equals("followers")
                        && (m6.j_2.a((String) mutableState3.getValue(), "all")
                        || m6.j_2.a((String) mutableState3.getValue(), feedEntry4.kind))
                        && !arrayList5.contains(feedEntry4)) {
                    arrayList6.add(next6);
                }
            }
            // Midnight of the current day, in the device's time zone and in epoch milliseconds,
            // separates "Aujourd'hui" from older entries.
            double dDoubleValue6 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // The position of each label is the bucket number compared below: 0 Nouveau, 1
            // Aujourd'hui, 2 7 derniers jours, 3 30 derniers jours.
            Iterable listN0 = Y5.m_2.n0(new String[]{"Nouveau", "Aujourd'hui", "7 derniers jours",
                    "30 derniers jours"});
            int capacity = Y5.n_2.v0(listN0, 10);
            ArrayList arrayList7 = new ArrayList<>(capacity);
            int i4 = 0;
            for (Object obj3 : listN0) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    Y5.m_2.u0();
                    throw null;
                }
                String str13 = (String) obj3;
                ArrayList arrayList8 = new ArrayList<>();
                for (Object next7 : arrayList6) {
                    double d11 = ((FeedEntry) next7).date;
                    // 0: unseen, 1: today, 2: last 7 days, 3: older
                    int bucket;
                    // The checks run in order, so the seen-at cut-off wins over the calendar
                    // checks. Example: with seen-at at noon yesterday, an entry from 9:00 today is
                    // bucket 0. With seen-at at 10:00 today, the same entry is bucket 1. A
                    // three-day-old entry is bucket 2, and a date of 0.0 from a missing createdAt
                    // is bucket 3.
                    if (d11 > dDoubleValue) {
                        bucket = 0;
                    } else if (d11 >= dDoubleValue6) {
                        bucket = 1;
                    } else {
                        Object clock = MediaUtils.INSTANCE;
                        // The 604,800,000 ms span is seven days counted back from the current
                        // moment, not from midnight as in the today check.
                        bucket = d11 >= (double) System.currentTimeMillis() - 604800000 ? 2 : 3;
                    }
                    // Each entry is tested once per label and has exactly one bucket, so it lands
                    // in exactly one section.
                    if (bucket == i4) {
                        arrayList8.add(next7);
                    }
                }
                arrayList7.add(new X5.j_2(str13, arrayList8));
                i4 = i5;
            }
            ArrayList sections = new ArrayList<>();
            // Sections with no entries are dropped, so the page receives only non-empty sections,
            // in label order.
            for (Object section : arrayList7) {
                if (!((Collection) ((X5.j_2) section).u).isEmpty()) {
                    sections.add(section);
                }
            }
            // z2 is true whenever there is no current profile. Otherwise it needs mutableState2
            // true and a filter other than "news". Under "followers" it is then true when there
            // are no followers. Under any other filter, the general and pending lists must both be
            // empty. For "all" only, there must also be no followers and
            // LibraryStore.getNewReleases() must be empty.
            boolean z2 = LibraryStore.getCurrentProfile() == null || (Boolean) mutableState2.getValue()
                    && !m6.j_2.a((String) mutableState3.getValue(), "news")
                    && (m6.j_2.a((String) mutableState3.getValue(), "followers")
                    ? arrayList4.isEmpty()
                    : arrayList6.isEmpty() && arrayList5.isEmpty() && (!m6.j_2.a((String) mutableState3.getValue(), "all")
                    || arrayList4.isEmpty() && LibraryStore.getNewReleases().isEmpty()));
            // Toolbar gets a block built from StatsPage. It captures the seen-at time, the screen
            // stack, the coroutine scope, the filter and gift states, the pending id, every
            // derived list and z2.
            UiComponentsKt.Toolbar("Notifications", null, false, null, 0.0F,
                    Y.b_2.b(1746719570,
                    new StatsPage(dDoubleValue, screenStack, coroutineScope, mutableState3, mutableState2, mutableState7, mutableState5,
                            mutableState4, mutableState6, str12, arrayList2, arrayList4, sections, arrayList5, z2), composer),
                    composer, 196998, 26);
        } else {
            composer.Q();
            filter = preSelectedFilter;
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // BiActionAdapter stores changed, defaults and the filter actually used, so "all" is
            // kept when the default bit was set.
            scopeUpdate.d = new BiActionAdapter(changed, defaults, 5, filter);
        }
    }

    /**
     * Uppercasing with Locale.ROOT keeps the title independent of the device language; a Turkish
     * locale would otherwise turn i into a dotted capital. The text uses the neon accent and a
     * size-20 headline style with extra spacing.
     */
    public static final void SectionTitle(String str, Q.p_2 composer) {
        composer.W(977616445);
        String upper = str.toUpperCase(Locale.ROOT);
        m6.j_2.d(upper, "toUpperCase(...)");
        P0.q_2 fontFamily = TextStyles.smallStyle;
        K0.G_2 textStyleA = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(20)), 0L, 0L, null, null, 0L, null,
                UiHelpers.spacing(2.0F, false), 0, 0L, null, null, 16769023);
        Q.f0_2 styles = AppStyles.INSTANCE;
        long accent = AppStyles.getNeonAccent();
        c0.l_2 modifier = c0.l_2.t;
        float horizontal = 16;
        M.g1_2.b(upper, androidx.compose.foundation.layout.a_2.n(modifier, horizontal, 18, horizontal, 8), accent, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, composer, 0, 0, 65528);
        composer.q(false);
    }

    public static final void handleDeepLink(String str) {
        if (u6.w_2.v(str, "modul0://creator", false)) {
            PlaybackController playbackController = PlaybackController.INSTANCE;
            Boolean shown = Boolean.TRUE;
            PlaybackController.ratingShown.setValue(shown);
        } else if (!str.equals("modul0://gifts")) {
            String strF0 = u6.p_2.f0(str, '/', str);
            if (u6.w_2.v(str, "modul0://clip/", false)) {
                PlaybackController playbackController2 = PlaybackController.INSTANCE;
                PlaybackController.snackbarText.setValue(null);
            }
            if (u6.w_2.v(str, "modul0://profile/", false)) {
                PlaybackController playbackController3 = PlaybackController.INSTANCE;
                PlaybackController.pendingFilter.setValue(strF0);
            }
        }
    }

    /**
     * names holds one name per person, in list order. When the list is empty, "Quelqu'un" is
     * written in the bold style instead of a first name.
     */
    public static final K0.f_2 buildNotificationText(FeedEntry feedEntry) {
        K0.c_2 annotatedStringBuilder = new K0.c_2();
        Iterable people = feedEntry.people;
        int capacity = Y5.n_2.v0(people, 10);
        ArrayList names = new ArrayList<>(capacity);
        for (Person person : (Iterable<Person>) people) {
            names.add(person.name);
        }
        P0.y_2 bold = P0.y_2.A;
        int iF = annotatedStringBuilder.f(new K0.z_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            String first = (String) Y5.l_2.K0(names);
            annotatedStringBuilder.c(first == null ? "Quelqu'un" : first);
        } finally {
            annotatedStringBuilder.e(iF);
        }
        // With two or more names the count picks the joiner. Count 5 gives "A, B et 3 autres",
        // count 3 gives "A, B et 1 autre", and a count of 2 or less gives "A et B". Names after
        // the second are never printed, even when people holds more.
        if (names.size() > 1) {
            int others = feedEntry.count - 2;
            annotatedStringBuilder.c(others > 0 ? ", " : " et ");
            int iF2 = annotatedStringBuilder.f(new K0.z_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531));
            try {
                annotatedStringBuilder.c((String) names.get(1));
            } finally {
                annotatedStringBuilder.e(iF2);
            }
            if (others > 0) {
                annotatedStringBuilder.c(" et " + others + " autre" + (others > 1 ? "s" : ""));
            }
        }
        // The entry text is framed by single spaces. It is followed by the elapsed time in the
        // palette's muted text colour.
        annotatedStringBuilder.c(" " + feedEntry.text + " ");
        Q.f0_2 styles = AppStyles.INSTANCE;
        long mutedColor = AppStyles.getPalette2().mutedText;
        int iF3 = annotatedStringBuilder.f(new K0.z_2(mutedColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                65534));
        try {
            annotatedStringBuilder.c(formatElapsed(feedEntry.date));
        } finally {
            annotatedStringBuilder.e(iF3);
        }
        return annotatedStringBuilder.g();
    }

    /**
     * d is an epoch time in milliseconds. The difference from now is converted to seconds and
     * clamped at zero, so future dates read as 0 seconds. Each unit truncates: 7,200 s gives 2
     * with " h", 90,000 s gives 1 with " j", and 1,300,000 s gives 2 with " sem.".
     */
    public static final String formatElapsed(double d) {
        Object clock = MediaUtils.INSTANCE;
        double dMax = Math.max(0.0, (System.currentTimeMillis() - d) / 1000);
        return dMax < 60.0 ? P2.a_2.k(" s", (int) dMax)
                : dMax < 3600.0 ? P2.a_2.k(" min", (int) (dMax / 60))
                : dMax < 86400.0 ? P2.a_2.k(" h", (int) (dMax / 3600))
                : dMax < 604800.0 ? P2.a_2.k(" j", (int) (dMax / 86400)) : P2.a_2.k(" sem.", (int) (dMax / 604800));
    }

    /**
     * The verb is plural when z is true, which the grouped thanked gifts pass for two or more
     * senders. A null title falls back to "ton film" instead of a quoted title.
     */
    public static final String buildFilmLabel(String str, boolean z) {
        String strOk = z ? "ont soutenu" : "a soutenu";
        String film;
        if (str == null || (film = H5.d_2.f("\u00ab ", str, " \u00bb")) == null) {
            film = "ton film";
        }
        return b1.a_2.l(strOk, " ", film, ".");
    }

    /**
     * A null object or a missing id gives null, and every source skips or replaces such users. A
     * missing name becomes an empty string. The avatar comes from AvatarJson.fromJson on the
     * "avatar" object, which may itself be absent.
     */
    public static final Person parseUser(L6.z_2 json) {
        if (json != null) {
            String id = JsonHelpers.getStringValue(json, "id");
            if (id != null) {
                String name = JsonHelpers.getStringValue(json, "name");
                return new Person(id, name == null ? "" : name, AvatarJson.fromJson(JsonHelpers.getObject(json, "avatar")));
            }
        }
        return null;
    }
}
