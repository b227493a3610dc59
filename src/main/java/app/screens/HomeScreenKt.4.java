package app.screens;

import android.provider.Settings;

import app.modul0.lib.DownloadStore;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import components.Components;
import components.FilterMenuLambda;
import components.LayerLambda;
import components.LoadingState;
import components.Locals;
import app.mascot.ScreenStack;
import components.StackLambda;
import app.mascot.TextStyles;
import context.AppContext;
import app.modul0.lib.MediaKind;
import i18n.Strings;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.sync.AllViewState;
import app.sync.EmptyViewState;
import app.sync.HomeRow;
import app.sync.KindKey;
import model.Navigation;
import app.sync.NavigationTab;
import model.SelectLambda;
import widgets.TextLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home screen header: logo, section title, status indicator, downloads, notifications, search and
 * the media-kind filter chips.
 */
public abstract class HomeScreenKt {

    public static final ScreenStack EmptySlot = new ScreenStack();

    /**
     * The two providers are read once per pass. Each argument has its own bit slot in $changed and
     * $dirty: state 0xe, expandedProvider 0x70, compactProvider 0x380, onSelect 0x1c00, onOpen
     * 0xe000.
     */
    public static final void HomeContent(HomeRow state, Function0 expandedProvider, Function0 compactProvider, Function1 onSelect, Function1 onOpen, Q.p_2 $composer, int $changed) {
        $composer.Y(-860158605);
        int $dirty;
        // A slot left at zero by the caller is filled here: 4, 32, 256, 2048 or 16384 when the
        // check returns true, otherwise 2, 16, 128, 1024 or 8192.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(expandedProvider) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(compactProvider) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onSelect) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onOpen) ? 16384 : 8192;
        }
        // 0x2493 (9362) keeps bit 0 and the low bit of each slot. A match means bit 0 of $changed
        // is set and every slot holds the false-branch value from above. Only then, and only if
        // D() also returns true, is the whole body skipped.
        if (($dirty & 0x2493) == 9362 && $composer.D()) {
            $composer.Q();
        } else {
            Object empty = Q.l_2.a;
            ScreenStack nav = (ScreenStack) $composer.l(Locals.LocalScreenStack);
            boolean expanded = (Boolean) expandedProvider.invoke();
            boolean compact = (Boolean) compactProvider.invoke();
            long accent;
            // When not expanded, the header colour targets j0.v_2.g instead of the palette accent.
            if (expanded) {
                accent = AppStyles.getPalette().accent;
            } else {
                accent = j0.v_2.g;
            }
            // The converter is cached, and built again only when the colour space of the accent
            // changes. Otherwise it is reused across passes.
            boolean colorSpaceChanged = $composer.g(j0.v_2.g(accent));
            Object converter = $composer.M();
            if (colorSpaceChanged || converter == empty) {
                k0.c_2 colorSpace = j0.v_2.g(accent);
                converter = new q.r0_2(p.d_2.A, new k3.k_2(4, colorSpace));
                $composer.g0(converter);
            }
            Q.T0_2 headerColor$delegate = q.g.c(new j0.v_2(accent), (q.r0_2) converter, p.Q_2.a, null, "header", null, $composer, 24576, 8);
            $composer.W(-437901228);
            Object heightState = $composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            // Starts at 0 and is created once. It is handed to the measure callback below, and its
            // value drives the header shift.
            if (heightState == empty) {
                heightState = Q.d_2.R(0, policy);
                $composer.g0(heightState);
            }
            Q.X_2 headerTranslation = (Q.X_2) heightState;
            $composer.q(false);
            // Compact headers never shift. Otherwise the header moves up by the stored value, so
            // 56 gives a shift of -56.
            float headerShift = compact ? 0.0F : -(float) ((Number) headerTranslation.getValue()).intValue();
            // Snap instead of animating when system animations are turned off.
            boolean animationsOff;
            // Any failure reading the setting falls back to animating.
            try {
                animationsOff = Settings.Global.getFloat(AppContext.get().getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
            } catch (Exception e) {
                animationsOff = false;
            }
            q.B_2 shiftSpec;
            // A scale of exactly 0 means animations are off, so the shift uses the zero-length
            // spec.
            if (animationsOff) {
                shiftSpec = new q.S_2(0);
            } else {
                shiftSpec = q.d_2.r(220, 0, new q.v_2(0.165F, 0.84F, 0.44F, 1.0F), 2);
            }
            Q.T0_2 headerOffset$delegate = q.g.b(headerShift, shiftSpec, "headerShift", $composer, 3072, 20);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            $composer.W(-437886559);
            // Rebuilt only when the onOpen slot holds 16384. A callback that held an older onOpen
            // would otherwise keep being used.
            boolean openChanged = (0xe000 & $dirty) == 16384;
            Object measureCallback = $composer.M();
            if (openChanged || measureCallback == empty) {
                measureCallback = new HeaderMeasureLambda(1, headerTranslation, onOpen);
                $composer.g0(measureCallback);
            }
            Function1 onMeasured = (Function1) measureCallback;
            $composer.q(false);
            c0.o_2 measured = androidx.compose.ui.layout.a_2.e(fillWidth, onMeasured);
            $composer.W(-437884722);
            // The layer callback captures the animated offset, so it is rebuilt whenever that
            // state object differs.
            boolean offsetChanged = $composer.g(headerOffset$delegate);
            Object layerCallback = $composer.M();
            if (offsetChanged || layerCallback == empty) {
                layerCallback = new LayerLambda(headerOffset$delegate, 7);
                $composer.g0(layerCallback);
            }
            Function1 layerBlock = (Function1) layerCallback;
            $composer.q(false);
            c0.o_2 shifted = androidx.compose.ui.graphics.a_2.a(measured, layerBlock);
            List gradientColors;
            // Expanded uses the animated header colour for both stops, which gives a flat fill.
            // Otherwise it runs from the palette main colour to j0.v_2.g.
            if (expanded) {
                j0.v_2[] colors = new j0.v_2[2];
                long top = ((j0.v_2) headerColor$delegate.getValue()).a;
                colors[0] = new j0.v_2(top);
                long bottom = ((j0.v_2) headerColor$delegate.getValue()).a;
                colors[1] = new j0.v_2(bottom);
                gradientColors = Y5.m_2.n0(colors);
            } else {
                j0.v_2[] colors = new j0.v_2[2];
                long top = AppStyles.getPalette().mainColor;
                colors[0] = new j0.v_2(top);
                long bottom = j0.v_2.g;
                colors[1] = new j0.v_2(bottom);
                gradientColors = Y5.m_2.n0(colors);
            }
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(w.c_2.k(androidx.compose.foundation.a_2.a(shifted,
                    d1.d_2.m(gradientColors))), 0.0F, 0.0F, 0.0F, 4, 7);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, $composer, 0);
            int columnKey = $composer.P;
            Q.i0_2 columnLocals = $composer.n();
            c0.o_2 columnModifier = c0.a_2.d($composer, headerModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z($composer, columnLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.M(), columnKey)) {
                p.a_2.m(columnKey, $composer, columnKey, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, columnModifier, setModifier);
            c0.o_2 rowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float rowHeight = 48;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.h(rowWidth, rowHeight), 16,
                    0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, $composer, 54);
            int rowKey = $composer.P;
            Q.i0_2 rowLocals = $composer.n();
            c0.o_2 rowNodeModifier = c0.a_2.d($composer, rowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, rowLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), rowKey)) {
                p.a_2.m(rowKey, $composer, rowKey, setKeyHash);
            }
            Q.d_2.Z($composer, rowNodeModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            $composer.W(-1367957776);
            // The onSelect slot is shared by the logo click here and the filter callback further
            // down.
            int selectBits = $dirty & 0x1c00;
            boolean selectChanged = selectBits == 2048;
            Object logoClick = $composer.M();
            if (selectChanged || logoClick == empty) {
                logoClick = new ClickLambda(4, onSelect);
                $composer.g0(logoClick);
            }
            Function0 onLogoClick = (Function0) logoClick;
            $composer.q(false);
            c0.o_2 logoModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onLogoClick, 7);
            c0.g topStart = c0.b_2.t;
            z0.F_2 logoPolicy = w.n_2.e(topStart, false);
            int logoKey = $composer.P;
            Q.i0_2 logoLocals = $composer.n();
            c0.o_2 logoNodeModifier = c0.a_2.d($composer, logoModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, logoPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, logoLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), logoKey)) {
                p.a_2.m(logoKey, $composer, logoKey, setKeyHash);
            }
            Q.d_2.Z($composer, logoNodeModifier, setModifier);
            long logoSize = h3.a_2.B(28);
            $composer.W(-712399987);
            Object logoCallback = $composer.M();
            // Created once and never rebuilt, because it captures no arguments.
            if (logoCallback == empty) {
                logoCallback = new LogoLambda(8);
                $composer.g0(logoCallback);
            }
            Function1 logoBlock = (Function1) logoCallback;
            $composer.q(false);
            boolean animating;
            // The logo animates while an overlay is open or while loading is true.
            if (Navigation.overlay.getValue() == null) {
                if (!(Boolean) LoadingState.loading.getValue()) {
                    animating = false;
                } else {
                    animating = true;
                }
            } else {
                animating = true;
            }
            Components.AnimatedLogo(logoSize, 0L, 0L, logoBlock, animating, $composer, 3078, 6);
            $composer.q(true);
            $composer.W(-1367949015);
            AllViewState allView = AllViewState.INSTANCE;
            // No title is drawn for AllViewState.
            if (!Intrinsics.areEqual(state, allView)) {
                // Locale.ROOT keeps the upper-casing the same on every device locale. A Turkish
                // locale, for example, would otherwise change how "i" is capitalised.
                String title = state.title().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                K0.G_2 titleStyle = TextStyles.title(h3.a_2.B(24));
                Components.AppText(title,
                        K0.G_2.a(titleStyle, 0L, 0L, null, null, 0L, null, Components.textShadow(2.0F, AppStyles.getPalette().contentColor), 0, 0L,
                        null, null, 16769023), AppStyles.getPalette().contentColor, rowScope.a(1.0F, false), 0, 0.0F, null, $composer, 0, 112);
            }
            $composer.q(false);
            w.c_2.b($composer, rowScope.a(1.0F, true));
            Components.StatusIndicator(0, $composer);
            z0.F_2 downloadsPolicy = w.n_2.e(topStart, false);
            int downloadsKey = $composer.P;
            Q.i0_2 downloadsLocals = $composer.n();
            c0.o_2 downloadsNodeModifier = c0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, downloadsPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, downloadsLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), downloadsKey)) {
                p.a_2.m(downloadsKey, $composer, downloadsKey, setKeyHash);
            }
            Q.d_2.Z($composer, downloadsNodeModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String downloadsLabel = Strings.get("home.downloads.a11y");
            $composer.W(-712376045);
            boolean navChanged = $composer.g(nav);
            Object downloadsClick = $composer.M();
            if (navChanged || downloadsClick == empty) {
                downloadsClick = new StackLambda(nav, 12);
                $composer.g0(downloadsClick);
            }
            Function0 onDownloadsClick = (Function0) downloadsClick;
            $composer.q(false);
            HeaderIconButton("m0:telecharger", downloadsLabel, onDownloadsClick, $composer, 6);
            $composer.W(-712374329);
            // The downloads button and the badge dot below share one box, so the dot is anchored
            // to the button's top end.
            boolean noDownloads = DownloadStore.downloads.isEmpty();
            c0.g topEnd = c0.b_2.v;
            // The dot appears only while DownloadStore.downloads is non-empty. It is 9 units wide,
            // inset 10 from the top and end, with a 1.5 border.
            if (!noDownloads) {
                // Small dot on the downloads button while downloads are pending.
                c0.o_2 dotAnchor = boxScope.a(modifier, topEnd);
                float dotPaddingTop;
                float dotPaddingEnd = dotPaddingTop = 10;
                c0.o_2 dot = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(dotAnchor,
                        0.0F, dotPaddingTop, dotPaddingEnd, 0.0F, 9), 9);
                w.n_2.a(Components.withBorder(androidx.compose.foundation.a_2.b(dot, AppStyles.getPalette().badgeColor, j0.q_2.a),
                        (float) 1.5), $composer, 0);
            }
            $composer.q(false);
            $composer.q(true);
            z0.F_2 notificationsPolicy = w.n_2.e(topStart, false);
            int notificationsKey = $composer.P;
            Q.i0_2 notificationsLocals = $composer.n();
            c0.o_2 notificationsNodeModifier = c0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, notificationsPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, notificationsLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), notificationsKey)) {
                p.a_2.m(notificationsKey, $composer, notificationsKey, setKeyHash);
            }
            Q.d_2.Z($composer, notificationsNodeModifier, setModifier);
            int unreadCount = LibraryStore.unreadCount();
            Profile profile = LibraryStore.currentProfile();
            // profileId is null when there is no current profile. It is passed with the
            // once-created effect callback.
            String profileId = profile != null ? profile.id : null;
            $composer.W(-712356969);
            Object profileEffect = $composer.M();
            if (profileEffect == empty) {
                profileEffect = new EffectLambda(2, null);
                $composer.g0(profileEffect);
            }
            Function2 onProfileChanged = (Function2) profileEffect;
            $composer.q(false);
            Q.d_2.f($composer, profileId, onProfileChanged);
            String notificationsLabel;
            // With unread items, the accessibility label lists the counts. Otherwise it is the
            // plain word.
            if (unreadCount > 0) {
                notificationsLabel = "Notifications : ".concat(describeCounts(LibraryStore.notificationCounts()));
            } else {
                notificationsLabel = "Notifications";
            }
            c0.o_2 bellSize = androidx.compose.foundation.layout.c_2.m(modifier, rowHeight);
            $composer.W(-712349961);
            boolean navChangedForBell = $composer.g(nav);
            Object notificationsClick = $composer.M();
            if (navChangedForBell || notificationsClick == empty) {
                notificationsClick = new StackLambda(nav, 13);
                $composer.g0(notificationsClick);
            }
            Function0 onNotificationsClick = (Function0) notificationsClick;
            $composer.q(false);
            c0.o_2 bellClickable = androidx.compose.foundation.a_2.f(bellSize, false, null, null, onNotificationsClick, 7);
            $composer.W(-712348463);
            boolean labelChanged = $composer.g(notificationsLabel);
            Object semanticsCallback = $composer.M();
            if (labelChanged || semanticsCallback == empty) {
                semanticsCallback = new TextLambda(notificationsLabel, 15);
                $composer.g0(semanticsCallback);
            }
            Function1 semanticsBlock = (Function1) semanticsCallback;
            $composer.q(false);
            c0.o_2 bellModifier = I0.l_2.a(bellClickable, false, semanticsBlock);
            z0.F_2 bellPolicy = w.n_2.e(c0.b_2.x, false);
            int bellKey = $composer.P;
            Q.i0_2 bellLocals = $composer.n();
            c0.o_2 bellNodeModifier = c0.a_2.d($composer, bellModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, bellPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, bellLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), bellKey)) {
                p.a_2.m(bellKey, $composer, bellKey, setKeyHash);
            }
            Q.d_2.Z($composer, bellNodeModifier, setModifier);
            long iconColor = AppStyles.getPalette().contentColor;
            String filterName = null;
            // The icon's boolean argument is true only while unreadCount > 0.
            Components.Icon("notifications", null, null, iconColor, unreadCount > 0, false, 0L, 24, $composer, 12582966, 100);
            $composer.q(true);
            c0.o_2 badgeAnchor = boxScope.a(modifier, topEnd);
            float badgeOffset = 2;
            NotificationBadge(unreadCount, 0, $composer, androidx.compose.foundation.layout.a_2.h(badgeAnchor, badgeOffset, badgeOffset));
            // Counts are queried only when there is something unread. Otherwise the fixed map
            // Y5.v_2.t is passed.
            Map counts = unreadCount > 0 ? LibraryStore.notificationCounts() : Y5.v_2.t;
            boolean panelVisible;
            // The panel is visible only on the HOME tab and only when nav has no pages pushed.
            if (Navigation.currentTab() == NavigationTab.HOME && nav.pages.isEmpty()) {
                panelVisible = true;
            } else {
                panelVisible = false;
            }
            $composer.W(-712329917);
            boolean navChangedForPanel = $composer.g(nav);
            Object panelCallback = $composer.M();
            if (navChangedForPanel || panelCallback == empty) {
                panelCallback = new StackPopLambda(nav, 2, false);
                $composer.g0(panelCallback);
            }
            Function1 onPanelEvent = (Function1) panelCallback;
            $composer.q(false);
            NotificationPanel(counts, "home", panelVisible, onPanelEvent, $composer, 48);
            Object searchClick = P2.a_2.g(-1367879654, $composer, true);
            if (searchClick == empty) {
                searchClick = new SearchLambda(7);
                $composer.g0(searchClick);
            }
            Function0 onSearchClick = (Function0) searchClick;
            $composer.q(false);
            HeaderIconButton("magnifyingglass", "Rechercher", onSearchClick, $composer, 438);
            $composer.q(true);
            // KindKey states select the chip named after their kind. EmptyViewState selects "new",
            // the same key as the extra chip added below. Any other state, including AllViewState,
            // leaves filterName null.
            if (state instanceof KindKey) {
                filterName = ((KindKey) state).kind.name();
            } else if (Intrinsics.areEqual(state, EmptyViewState.INSTANCE)) {
                filterName = "new";
            }
            $composer.W(-1885454313);
            Object menuState = $composer.M();
            if (menuState == empty) {
                // The menu-expanded flag starts false and is created once. It is then shared with
                // the filter menu slot.
                menuState = Q.d_2.R(Boolean.FALSE, policy);
                $composer.g0(menuState);
            }
            Q.X_2 menuExpanded = (Q.X_2) menuState;
            $composer.q(false);
            Iterable entries = MediaKind.getEntries();
            // The list is sized from the entries with 10 as the fallback. It holds one (name,
            // label) pair per MediaKind, in entry order.
            ArrayList filters = new ArrayList<>(Y5.n_2.v0(entries, 10));
            for (MediaKind kind : (Iterable<MediaKind>) entries) {
                String name = kind.name();
                String label = kind.getLabel();
                filters.add(new Pair(name, label));
            }
            // The "new" key must stay equal to the filterName set for EmptyViewState, or that chip
            // never shows as selected.
            ArrayList allFilters = Y5.l_2.W0(filters, new Pair("new", "Tout nouveaux"));
            c0.o_2 filtersModifier = Components.testTag(modifier, "home.filters");
            $composer.W(-1885446372);
            // The trailing slot gets onSelect only when the state is not AllViewState. For
            // AllViewState it is HomeSlots.empty.
            Y.a_2 trailing = !Intrinsics.areEqual(state, allView) ? Y.b_2.b(306535000, new TrailingLambda(7, onSelect), $composer) : HomeSlots.empty;
            $composer.q(false);
            Y.a_2 menu = Y.b_2.b(1831526194, new FilterMenuLambda(nav, menuExpanded), $composer);
            $composer.W(-1885374417);
            // Rebuilt when either the onSelect slot holds 2048 or the state slot holds 4, because
            // the callback captures both.
            boolean selectOrStateChanged = (selectBits == 2048) | (($dirty & 0xe) == 4);
            Object selectCallback = $composer.M();
            if (selectOrStateChanged || selectCallback == empty) {
                selectCallback = new SelectLambda(onSelect, 19, state);
                $composer.g0(selectCallback);
            }
            Function1 onFilterSelected = (Function1) selectCallback;
            $composer.q(false);
            Components.FilterChips(allFilters, filterName, filtersModifier, null, trailing, menu, onFilterSelected, $composer, 196608, 8);
            $composer.q(true);
        }
        // Any returned scope gets a HomeContentRestart built from the same arguments and the
        // caller's original $changed, not $dirty.
        Q.n0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new HomeContentRestart(state, expandedProvider, compactProvider, onSelect, onOpen, $changed);
        }
    }
}
