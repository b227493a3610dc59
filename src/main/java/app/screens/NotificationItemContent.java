/*
 * Content of one notification list item, called with an item scope, an index, a composer and
 * changed flags. Mode 0, built by the first constructor, draws a follow-back row: an avatar, text
 * that opens the entry, a follow toggle and a dismiss cross. Mode 1, built by the second, draws a
 * general row with a type icon, text, an optional detail line, an optional thank button and an
 * optional thumbnail. Both modes tint entries newer than cutoff and read followingState to disable
 * or mark actions. They also hand the state holders to the action objects they create and cache in
 * the composer.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class NotificationItemContent extends m6.k_2 implements l6.g {
    /**
     * 0 selects the follow-back row and 1 the general row. It is fixed by whichever constructor
     * ran.
     */
    public final int mode;
    public final List items;
    /**
     * Entries whose date is strictly greater than this get the overlay background. An equal date
     * does not.
     */
    public final double cutoff;
    /**
     * Holds a coroutine scope in mode 0 and a String in mode 1. Each mode casts it back to its own
     * type, so the two must not be mixed.
     */
    public final Object extra;
    /**
     * A set of ids. In mode 0 these are person ids whose follow button is disabled. In mode 1
     * these are gift ids treated as already thanked.
     */
    public final Q.X_2 followingState;
    /**
     * Not read here. It is passed to the dismiss action in mode 0 and to the thank task in mode 1.
     */
    public final Q.X_2 dismissedState;

    public NotificationItemContent(ArrayList arrayList, double d, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2) {
        super(4);
        mode = 0;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        items = arrayList;
        cutoff = d;
        extra = coroutineScope;
        followingState = mutableState;
        dismissedState = mutableState2;
    }

    /**
     * Mode 1 constructor. The String goes into extra and is compared with entry ids to tag one
     * thank button.
     */
    public NotificationItemContent(List list, double d, Q.X_2 mutableState, String str, Q.X_2 mutableState2) {
        super(4);
        mode = 1;
        items = list;
        cutoff = d;
        followingState = mutableState;
        extra = str;
        dismissedState = mutableState2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // If the caller left bits 1–2 at 0, they are filled in for itemScope: 4 when
                // composer.g reports a change, 2 when not.
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                // The same recording for index, using 32 for changed and 16 for unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 147) != 146 || !composer.D()) {
                    // index must lie within items, or get throws.
                    FeedEntry entry = (FeedEntry) this.items.get(index);
                    composer.W(-997671684);
                    // The row is built around one person taken from entry.people through J0. Its
                    // id drives both the follow lookup and the disabled check.
                    Person person = (Person) Y5.l_2.J0(entry.people);
                    app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                    // Membership in the store's following set chooses the button label, text
                    // color, shadow depth and background. It is also a key of the cached toggle
                    // action.
                    boolean isFollowing = app.modul0.lib.store.LibraryStore.getFollowing().contains(person.id);
                    c0.l_2 companion = c0.l_2.t;
                    c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                    // Example: with cutoff 100.0, a date of 100.5 gives overlayColor, while a date
                    // of 100.0 gives j0.v_2.g.
                    long background = entry.date > this.cutoff ? NotificationsKt.overlayColor : j0.v_2.g;
                    d1.d_2 rectangle = j0.q_2.a;
                    c0.o_2 withBackground = androidx.compose.foundation.a_2.b(fillWidth, background, rectangle);
                    float spacing = 10;
                    c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(withBackground, 16, spacing);
                    c0.f_2 alignment = c0.b_2.D;
                    w.b_2 arrangement = w.i_2.a;
                    // Outer row with a gap of 10 between children. The same 10 is passed as the
                    // second padding argument above.
                    w.f0_2 policy = w.e0_2.b(w.i_2.g(spacing), alignment, composer, 54);
                    int hash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 boxMod = c0.a_2.d(composer, padded);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    // Opens the row node. While inserting, a node is created from factory;
                    // otherwise the existing one is reused. Policy, locals, composite key and
                    // modifier are then applied in that order.
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, policy, setPolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.Z(composer, localMap, setLocalMap);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    // The composite key is written only on insert or when the stored value differs
                    // from hash.
                    if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                        p.a_2.m(hash, composer, hash, setCompositeKey);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, boxMod, setModifier);
                    c0.o_2 weighted = w.h0_2.a.a(1.0F, true);
                    // Cached open action. A new RetryAction is built only when entry changes or
                    // nothing is cached yet, so recompositions reuse the same instance.
                    composer.W(526640369);
                    boolean entryChanged = composer.i(entry);
                    Object onOpen = composer.M();
                    if (entryChanged || onOpen == Q.l_2.a) {
                        onOpen = new RetryAction(entry, 0);
                        composer.g0(onOpen);
                    }
                    l6.a_2 openAction = (l6.a_2) onOpen;
                    composer.q(false);
                    // The inner row takes the remaining width with weight 1 and opens the entry on
                    // click. The follow button and the cross are outside it and keep their own
                    // clicks.
                    c0.o_2 clickableRow = androidx.compose.foundation.a_2.f(weighted, false, null, null, openAction, 7);
                    w.f0_2 policy2 = w.e0_2.b(w.i_2.g(12), alignment, composer, 54);
                    int hash2 = composer.P;
                    Q.i0_2 localMap2 = composer.n();
                    c0.o_2 boxMod2 = c0.a_2.d(composer, clickableRow);
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, policy2, setPolicy);
                    Q.d_2.Z(composer, localMap2, setLocalMap);
                    if (composer.O || !m6.j_2.a(composer.M(), hash2)) {
                        p.a_2.m(hash2, composer, hash2, setCompositeKey);
                    }
                    Q.d_2.Z(composer, boxMod2, setModifier);
                    NotificationsKt.drawAvatarStack(android.support.v4.media.session.b_2.Q(person), null, composer, 48);
                    K0.f_2 localizedString = NotificationsKt.buildNotificationText(entry);
                    P0.q_2 fontFamily = app.mascot.TextStyles.fontFamily;
                    long fontSize = h3.a_2.B(15);
                    P0.y_2 fontWeight = P0.y_2.x;
                    K0.G_2 textStyle = app.mascot.TextStyles.textStyle(fontSize, fontWeight);
                    Q.f0_2 localPalette = app.modul0.ui.AppStyles.LocalPalette;
                    // The third argument after the boolean limits the notification text to 3 here
                    // and to 4 in mode 1.
                    M.g1_2.c(localizedString, null, app.modul0.ui.AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, null, textStyle, composer, 0, 3072, 122874);
                    // Closes the inner clickable row node, so the button and the cross below
                    // become siblings in the outer row.
                    composer.q(true);
                    String str3 = isFollowing ? "Abonné(e)" : "Suivre en retour";
                    K0.G_2 buttonStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                    long buttonColor = isFollowing ? app.modul0.ui.AppStyles.getNeonAccent() : app.modul0.ui.AppStyles.getHighlight();
                    c0.o_2 buttonModifier = app.mascot.MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(app.mascot.MascotShareHelpers.hardShadow(companion, isFollowing ? 0 : 2), isFollowing ? j0.q_2.d(4281019179L) : app.modul0.ui.AppStyles.getPalette2().accentBackground, rectangle), 2);
                    // The button is disabled while person.id is in followingState. The toggle
                    // action receives that same state holder.
                    boolean enabled = !((Set) this.followingState.getValue()).contains(person.id);
                    composer.W(526664763);
                    boolean personChanged = composer.g(person);
                    C6.c_2 scope = (C6.c_2) this.extra;
                    // The toggle is rebuilt when person, scope, store or isFollowing changes, so a
                    // flipped follow status yields an action carrying the new value.
                    boolean toggleChanged = personChanged | composer.i(scope) | composer.i(store) | composer.h(isFollowing);
                    Object onToggle = composer.M();
                    if (toggleChanged || onToggle == Q.l_2.a) {
                        onToggle = new ModuleToggleAction2(person, scope, this.followingState, isFollowing);
                        composer.g0(onToggle);
                    }
                    l6.a_2 toggleAction = (l6.a_2) onToggle;
                    composer.q(false);
                    M.g1_2.b(str3, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(buttonModifier, enabled, null, null, toggleAction, 6), 14, 8), buttonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, buttonStyle, composer, 0, 3072, 57336);
                    K0.G_2 closeStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(16), fontWeight);
                    long closeColor = app.modul0.ui.AppStyles.getNeonAccent();
                    composer.W(526677137);
                    // The dismiss action is keyed on store, person and scope, and it receives
                    // dismissedState.
                    boolean dismissChanged = composer.i(store) | composer.g(person) | composer.i(scope);
                    Object onDismiss = composer.M();
                    if (dismissChanged || onDismiss == Q.l_2.a) {
                        onDismiss = new HistoryLoader(person, scope, this.dismissedState);
                        composer.g0(onDismiss);
                    }
                    l6.a_2 dismissAction = (l6.a_2) onDismiss;
                    composer.q(false);
                    M.g1_2.b("✕", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false, null, null, dismissAction, 7), 6), closeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 6, 0, 65528);
                    // Closes the outer row node, then the group opened with key -997671684.
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Skipping path: nothing is emitted, and the composer keeps this item's
                    // earlier output.
                    composer.Q();
                }
                return X5.z_2.a;
            }
            default: {
                x.c_2 itemScope2 = (x.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                Q.p_2 composer2 = (Q.p_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.D()) {
                    FeedEntry entry2 = (FeedEntry) this.items.get(index2);
                    composer2.W(-850616856);
                    ReceivedGift gift = entry2.gift;
                    // A gift awaits thanks only when it exists, is not flagged thanked, and its id
                    // is not yet in followingState.
                    boolean awaitingThanks;
                    if (gift != null && !gift.thanked) {
                        // was NotificationsKt.highlightFlag: R8's class-init read, the value is unused
                        awaitingThanks = !((Set) this.followingState.getValue()).contains(gift.id);
                    } else {
                        awaitingThanks = false;
                    }
                    c0.l_2 companion2 = c0.l_2.t;
                    c0.o_2 fillWidth2 = androidx.compose.foundation.layout.c_2.f(companion2, 1.0F);
                    Q.T0_2 thankedState = this.followingState;
                    // The background is plain only when the entry is not newer than cutoff and no
                    // thanks are pending. For example, date 90 with cutoff 100 and an unthanked
                    // gift still gets overlayColor.
                    c0.o_2 withBackground2 = androidx.compose.foundation.a_2.b(fillWidth2, !(entry2.date > this.cutoff) && !awaitingThanks ? j0.v_2.g : NotificationsKt.overlayColor, j0.q_2.a);
                    composer2.W(526755665);
                    boolean entryChanged2 = composer2.i(entry2);
                    Object onOpen2 = composer2.M();
                    if (entryChanged2 || onOpen2 == Q.l_2.a) {
                        onOpen2 = new RetryAction(entry2, 1);
                        composer2.g0(onOpen2);
                    }
                    l6.a_2 openAction2 = (l6.a_2) onOpen2;
                    composer2.q(false);
                    // Here the whole padded row is pressable and opens the entry through
                    // RetryAction with 1. In mode 0 only the inner row was clickable.
                    c0.o_2 padded2 = androidx.compose.foundation.layout.a_2.l(app.mascot.MascotShareHelpers.pressable(withBackground2, true, null, openAction2, composer2, 3), 16, 10);
                    c0.f_2 alignment3 = c0.b_2.D;
                    w.b_2 arrangement3 = w.i_2.a;
                    w.f0_2 policy3 = w.e0_2.b(w.i_2.g(14), alignment3, composer2, 54);
                    int hash3 = composer2.P;
                    Q.i0_2 localMap3 = composer2.n();
                    c0.o_2 boxMod3 = c0.a_2.d(composer2, padded2);
                    B0.k_2.a.getClass();
                    B0.i_2 factory2 = B0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(factory2);
                    } else {
                        composer2.j0();
                    }
                    B0.h_2 setPolicy2 = B0.j_2.f;
                    Q.d_2.Z(composer2, policy3, setPolicy2);
                    B0.h_2 setLocalMap2 = B0.j_2.e;
                    Q.d_2.Z(composer2, localMap3, setLocalMap2);
                    B0.h_2 setCompositeKey2 = B0.j_2.g;
                    if (composer2.O || !m6.j_2.a(composer2.M(), hash3)) {
                        p.a_2.m(hash3, composer2, hash3, setCompositeKey2);
                    }
                    B0.h_2 setModifier2 = B0.j_2.d;
                    Q.d_2.Z(composer2, boxMod3, setModifier2);
                    String type = entry2.kind;
                    String iconName;
                    // kind must be non-null, because a switch on a null String throws
                    // NullPointerException. Kinds not listed pass a null icon name to
                    // drawAvatarStack.
                    switch (type) {
                        case "thanks":
                            iconName = "envelope.fill";
                            break;
                        case "mentions":
                            iconName = "at";
                            break;
                        case "comments":
                            iconName = "bubble.left.fill";
                            break;
                        case "gifts":
                            iconName = "gift.fill";
                            break;
                        case "likes":
                            iconName = "heart.fill";
                            break;
                        default:
                            iconName = null;
                            break;
                    }
                    NotificationsKt.drawAvatarStack(entry2.people, iconName, composer2, 0);
                    c0.o_2 weighted2 = w.h0_2.a.a(1.0F, true);
                    float columnSpacing = 2;
                    // The text column fills the remaining width with weight 1 and a gap of 2. The
                    // same columnSpacing later sets the thumbnail outline width.
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(columnSpacing), c0.b_2.F, composer2, 6);
                    int hash4 = composer2.P;
                    Q.i0_2 localMap4 = composer2.n();
                    c0.o_2 boxMod4 = c0.a_2.d(composer2, weighted2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(factory2);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, columnPolicy, setPolicy2);
                    Q.d_2.Z(composer2, localMap4, setLocalMap2);
                    if (composer2.O || !m6.j_2.a(composer2.M(), hash4)) {
                        p.a_2.m(hash4, composer2, hash4, setCompositeKey2);
                    }
                    Q.d_2.Z(composer2, boxMod4, setModifier2);
                    K0.f_2 localizedString2 = NotificationsKt.buildNotificationText(entry2);
                    P0.q_2 fontFamily4 = app.mascot.TextStyles.fontFamily;
                    K0.G_2 textStyle2 = app.mascot.TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 localPalette2 = app.modul0.ui.AppStyles.LocalPalette;
                    M.g1_2.c(localizedString2, null, app.modul0.ui.AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, null, textStyle2, composer2, 0, 3072, 122874);
                    composer2.W(-538635804);
                    String formatted = entry2.detail;
                    // The detail line appears only when detail is present, in smaller
                    // secondary-colored text of at most 2 lines.
                    if (formatted != null) {
                        K0.G_2 subtitleStyle = app.mascot.TextStyles.textStyle(h3.a_2.B(12), P0.y_2.z);
                        M.g1_2.b(formatted, null, app.modul0.ui.AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, subtitleStyle, composer2, 0, 3072, 57338);
                    }
                    P2.a_2.q(composer2, false, true, 618659660);
                    ReceivedGift receivedGift = entry2.gift;
                    if (receivedGift != null) {
                        // The button shows as thanked if the gift's own flag is set or its id is
                        // already in followingState.
                        boolean thanked = receivedGift.thanked || ((Set) thankedState.getValue()).contains(receivedGift.id);
                        String str4 = (String) this.extra;
                        // Only the entry whose id equals the String from the constructor gets the
                        // gift.thank test tag. Every other entry uses the plain modifier.
                        c0.o_2 thankModifier = m6.j_2.a(entry2.id, str4) ? app.mascot.MascotShareHelpers.testTag(companion2, "gift.thank") : companion2;
                        composer2.W(-538625205);
                        boolean giftChanged = composer2.i(receivedGift);
                        Object onThank = composer2.M();
                        if (giftChanged || onThank == Q.l_2.a) {
                            // The thank task is cached and rebuilt only when the gift changes. It
                            // receives the gift, the value 2 and dismissedState.
                            onThank = new BackgroundTask(receivedGift, 2, this.dismissedState);
                            composer2.g0(onThank);
                        }
                        l6.a_2 callback = (l6.a_2) onThank;
                        composer2.q(false);
                        ThankButtonKt.ThankButton(0, composer2, thankModifier, callback, thanked);
                    }
                    composer2.q(false);
                    composer2.W(618667468);
                    String imageUrl = entry2.image;
                    // The thumbnail is drawn only when an image URL exists. It is sized 46 by 58
                    // and outlined with width 2.
                    if (imageUrl != null) {
                        app.mascot.MascotShareHelpers.RemoteImage(imageUrl, app.mascot.MascotShareHelpers.outline(androidx.compose.foundation.layout.c_2.n(companion2, 46, 58), columnSpacing), null, ThumbnailDefaults.placeholder, composer2, 3072, 4);
                    }
                    P2.a_2.r(composer2, false, true, false);
                } else {
                    // Skipping path, as in mode 0.
                    composer2.Q();
                }
                return X5.z_2.a;
            }
        }
    }
}
