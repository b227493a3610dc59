/*
 * Item content for lazy lists, with the layout chosen by kind. Kind 0 draws one shelf section per
 * index from a list of pairs and alternates a flag by position. Kind 1 draws one notification row:
 * a thumbnail box, a styled sentence made of title, message and elapsed time, and an unread dot.
 * Both branches first fold the change bits for the item scope and the index into a dirty mask.
 * They skip the body when neither changed and the composer allows skipping. In the notification
 * branch, the set of read ids decides the row color and whether the dot appears.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.ui.AppStyles;
import app.modul0.helpers.AppDestination;
import app.api.AppNotification;
import app.api.ArchiveSection;
import app.api.NewMediaEvent;
import app.api.NewModuleEvent;
import app.api.Profile2;
import shared.ComposerHelper;
import support.NodeUpdater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PickRowContent extends m6.Lambda implements l6.Function4 {
    /**
     * 0 selects the shelf layout and 1 the notification layout. Each constructor fixes kind, and
     * items is cast to an ArrayList or a Set to match.
     */
    public final int kind;
    public final Collection items;
    public final List notifications;

    /**
     * Shelf mode reads sections from items by index; notifications only contributes its size,
     * which drives the alternating flag.
     */
    public PickRowContent(ArrayList sections, List notifications) {
        super(4);
        this.kind = 0;
        this.items = sections;
        this.notifications = notifications;
    }

    /**
     * Notification mode reads rows from notifications by index and treats items as the set of ids
     * already read.
     */
    public PickRowContent(List notifications, Set readIds) {
        super(4);
        this.kind = 1;
        this.notifications = notifications;
        this.items = readIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        X5.Unit unit = X5.Unit.INSTANCE;
        Collection collection = this.items;
        List list = this.notifications;
        switch (kind) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                int i = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                int iIntValue = ((Number) obj4).intValue();
                int $dirty;
                // When bits 6 of the incoming mask carry no information about the item scope, the
                // composer is asked through g. The result adds 4 if the scope changed and 2 if
                // not. The index is handled the same way with 32 or 16.
                if ((iIntValue & 6) == 0) {
                    $dirty = iIntValue | (!composer.g(itemScope) ? 2 : 4);
                } else {
                    $dirty = iIntValue;
                }
                // Skip when nothing changed and recomposition may be skipped
                if ((((iIntValue & 0x30) == 0 ? $dirty | (!composer.e(i) ? 16 : 32) : $dirty) & 0x93) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // Each element is a pair whose first part is cast to the String label and
                    // whose second part is cast to the ArchiveSection shown under it.
                    X5.p_2 triple = (X5.p_2) ((ArrayList) collection).get(i);
                    composer.W(1358938858);
                    // The flag is true when the notification count plus the index is odd. For
                    // example, with 3 notifications, index 0 gives 3 (true) and index 1 gives 4
                    // (false), so neighbouring shelves alternate.
                    HomeScreenKt.ShelfSection((String) triple.u, (ArchiveSection) triple.v, (list.size() + i) % 2 == 1, composer, 0);
                    composer.q(false);
                }
                return unit;
            }
            default: {
                x.c_2 itemScope2 = (x.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                Q.p_2 composer2 = (Q.p_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int $dirty2;
                if ((iIntValue2 & 6) == 0) {
                    $dirty2 = (!composer2.g(itemScope2) ? 2 : 4) | iIntValue2;
                } else {
                    $dirty2 = iIntValue2;
                }
                if ((((iIntValue2 & 0x30) == 0 ? $dirty2 | (!composer2.e(i2) ? 16 : 32) : $dirty2) & 0x93) == 146 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The notification for this index. Its id is looked up in the read set, and
                    // that result sets both the row color and whether the unread dot is drawn.
                    AppNotification notification = (AppNotification) list.get(i2);
                    composer2.W(-990435602);
                    String notificationId = notification.id;
                    boolean isRead = ((Set) collection).contains(notificationId);
                    c0.l_2 modifierCompanion = c0.l_2.t;
                    c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    // Read rows use the fixed color j0.v_2.g and unread rows use the screen's
                    // overlay color; both use the same rectangle shape.
                    long rowColor = isRead ? j0.v_2.g : NotificationsKt.overlayColor;
                    d1.d_2 rectangle = j0.q_2.a;
                    c0.o_2 rowBackground = androidx.compose.foundation.a_2.b(fillWidth, rowColor, rectangle);
                    // The click handler is remembered. A new ActionRunner4 is built and stored
                    // only when the notification object changed or the slot still holds the
                    // Q.l_2.a marker, so recompositions with the same notification reuse one
                    // handler.
                    composer2.W(660790260);
                    boolean changed = composer2.g(notification);
                    Object remembered = composer2.M();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new ActionRunner4(notification);
                        composer2.g0(remembered);
                    }
                    l6.Function0 onClick = (l6.Function0) remembered;
                    composer2.q(false);
                    c0.o_2 modifier2I = androidx.compose.foundation.layout.a_2.l(UiComponentsKt.clickableHighlight(rowBackground, onClick, composer2), 16, 10);
                    c0.f_2 centerVertically = c0.b_2.D;
                    w.b_2 arrangementStart = w.i_2.a;
                    w.f0_2 measurePolicyB = w.e0_2.b(w.i_2.g(14), centerVertically, composer2, 54);
                    int compoundKeyHash = composer2.P;
                    Q.i0_2 localMap = composer2.n();
                    c0.o_2 modifier2D = c0.a_2.d(composer2, modifier2I);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    composer2.a0();
                    // When O is true the node is created with the constructor; otherwise j0 runs.
                    // The setters after this apply in either case, and the inner box below repeats
                    // the same sequence.
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer2, measurePolicyB, setMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.Z(composer2, localMap, setLocalMap);
                    B0.h_2 setKeyHash = B0.j_2.g;
                    // The key hash is written only when O is true or when the stored value differs
                    // from the current compound key hash, so unchanged rows skip that update.
                    if (composer2.O || !m6.Intrinsics.areEqual(composer2.M(), compoundKeyHash)) {
                        NodeUpdater.updateKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer2, modifier2D, setModifier);
                    w.h0_2 rowScope = w.h0_2.a;
                    // The thumbnail box is built from a size argument of 54, the palette's card
                    // background in the shared rectangle shape, and the default ink border with
                    // argument 2.
                    c0.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 54);
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    c0.o_2 boxModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(iconSize, AppStyles.getPalette2().cardBackground, rectangle), 2);
                    c0.g center = c0.b_2.x;
                    z0.F_2 measurePolicyE = w.n_2.e(center, false);
                    int compoundKeyHash2 = composer2.P;
                    Q.i0_2 localMap2 = composer2.n();
                    c0.o_2 modifier2D2 = c0.a_2.d(composer2, boxModifier);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, measurePolicyE, setMeasurePolicy);
                    Q.d_2.Z(composer2, localMap2, setLocalMap);
                    if (composer2.O || !m6.Intrinsics.areEqual(composer2.M(), compoundKeyHash2)) {
                        NodeUpdater.updateKeyHash(compoundKeyHash2, composer2, compoundKeyHash2, setKeyHash);
                    }
                    Q.d_2.Z(composer2, modifier2D2, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    AppDestination notificationKind = notification.kind;
                    // The thumbnail depends on the notification kind. Media events show their
                    // media item, module events show their symbol icon in the module's color index
                    // and icon style, and Profile2 shows an animated icon. Any other kind throws
                    // C6.x_2 after its W and q calls.
                    if (notificationKind instanceof NewMediaEvent) {
                        composer2.W(618767611);
                        MediaItem display = ((NewMediaEvent) notificationKind).media;
                        c0.o_2 fillSize = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        MediaItem.Companion companion = MediaItem.Companion;
                        MascotShareHelpers.MediaItemView(display, fillSize, false, composer2, 440, 0);
                        composer2.q(false);
                    } else if (notificationKind instanceof NewModuleEvent) {
                        composer2.W(618771892);
                        ModuleManifest display2 = ((NewModuleEvent) notificationKind).module;
                        int color = display2.colorIndex;
                        String moduleIcon = display2.iconStyle;
                        MascotShareHelpers.SymbolIcon(display2.iconSymbol, color, 40, moduleIcon, composer2, 384);
                        composer2.q(false);
                    } else {
                        if (!(notificationKind instanceof Profile2)) {
                            composer2.W(618764713);
                            composer2.q(false);
                            throw new C6.x_2(0);
                        }
                        composer2.W(618777362);
                        String iconName = notification.icon;
                        // A null icon name falls back to "notifications", so a Profile2
                        // notification without an icon still draws something.
                        MascotShareHelpers.AnimatedIcon(iconName == null ? "notifications" : iconName, null, boxScope.a(modifierCompanion, center), AppStyles.getNeonAccent(),
                                false, false, 0L, 24, composer2, 12582960, 112);
                        composer2.q(false);
                    }
                    composer2.q(true);
                    // Bold title, plain message, then the elapsed time in the muted color
                    K0.c_2 builder = new K0.c_2();
                    int boldIndex = builder.f(new K0.z_2(0L, 0L, P0.y_2.A, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65531));
                    // e is always called with the index returned by f, even if appending the title
                    // throws, so the bold style applies only to the title.
                    try {
                        builder.c(notification.title);
                    } finally {
                        builder.e(boldIndex);
                    }
                    // Spaces on both sides separate the message from the bold title and from the
                    // time. For example, title "A" and message "b" produce "A b " before the
                    // elapsed text.
                    builder.c(" " + notification.message + " ");
                    int mutedIndex = builder.f(new K0.z_2(AppStyles.getPalette2().mutedText, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534));
                    try {
                        // The elapsed text is derived from the notification date by formatElapsed
                        // and gets the palette's muted text color.
                        builder.c(NotificationsKt.formatElapsed(notification.date));
                    } finally {
                        builder.e(mutedIndex);
                    }
                    K0.f_2 message = builder.g();
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 style = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    long neonAccent = AppStyles.getNeonAccent();
                    M.g1_2.c(message, rowScope.a(1.0F, true), neonAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0,
                            null, null, style, composer2, 0, 3072, 122872);
                    composer2.W(526921331);
                    // Only unread rows add a small box in the palette's unread dot color after the
                    // text; read rows end with the message.
                    if (!isRead) {
                        w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 9),
                                AppStyles.getPalette2().unreadDot, rectangle), composer2, 0);
                    }
                    // This runs on both the read and the unread path, after the optional dot, and
                    // finishes the row this branch began.
                    ComposerHelper.endGroups(composer2, false, true, false);
                }
                return unit;
            }
        }
    }
}
