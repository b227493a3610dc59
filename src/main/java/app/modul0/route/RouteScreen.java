/*
 * Chooses a screen from the route string and fills it from the MainActivity launch intent's
 * extras. Any kind other than 0 wraps a fresh kind-0 RouteScreen inside ResponsiveScreen. Both
 * paths first test the int argument and composer.D(), and call composer.Q() instead of drawing.
 * Every route branch is bracketed by composer.W(key) and composer.q(false). The soutenir branch
 * also writes shared AppStyles and CoinWallet state before building its own layout.
 */
package app.modul0.route;

import android.content.Intent;

import app.modul0.MainActivity;

import app.mascot.AppStyle;
import app.mascot.PaintCache;
import app.mascot.ResponsiveScreen;

import app.modul0.player.ValueSupplier;

import app.modul0.ui.AppStyles;

import app.screens.CoinWallet;
import app.screens.AtelierCoachHelper;
import app.screens.AtelierStart;
import app.screens.CampaignsScreenKt;
import app.screens.ComposeSections;

import B0.h_2;
import B0.i_2;
import B0.k_2;

import c0.o_2;

import j0.q_2;

import java.util.Iterator;

import l6.e_2;

import m6.j_2;

import Q.Q_2;
import Q.f0_2;
import Q.i0_2;
import Q.l_2;
import Q.p_2;

import u6.v_2;
import u6.w_2;

import w.n_2;

import X5.z_2;

import z0.F_2;

public final class RouteScreen implements e_2 {
    /**
     * Selects the behaviour of f: 0 runs the route dispatch directly, and every other value takes
     * the default branch, which nests a kind-0 instance.
     */
    public final int kind;
    public final String route;
    public final MainActivity activity;

    public RouteScreen(String route, MainActivity activity, int kind) {
        this.kind = kind;
        this.route = route;
        this.activity = activity;
    }

    /**
     * Returns z_2.a on every path; obj must be a p_2 and i a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object i) {
        z_2 unit = z_2.a;
        p_2 composer = (p_2) obj;
        String route = this.route;
        MainActivity activity = this.activity;

        switch (this.kind) {
            case 0:
                // The body is skipped via composer.Q() only when i's low two bits equal 2 and
                // composer.D() returns true; e.g. i = 6 (binary 110) qualifies, i = 5 (binary 101)
                // does not.
                if ((((Number) i).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                Object empty = l_2.a; // Q.Q_2: R8 merged the Empty marker's class with others
                if (j_2.a(route, "atelier")) {
                    $atelier: {
                    }
                    // The integer passed to W differs per branch, and each W opened in this branch
                    // is closed by a q(false) before the branch ends.
                    composer.W(-1604381254);
                    Intent intent = activity.getIntent();
                    // A missing intent or extra yields null for the string extras and false for
                    // the boolean ones, so AtelierStart can receive all-null and false values.
                    String tab = intent == null ? null : intent.getStringExtra("tab");
                    Intent intent2 = activity.getIntent();
                    String attempt = intent2 == null ? null : intent2.getStringExtra("try");
                    Intent intent3 = activity.getIntent();
                    boolean ticket = intent3 != null && intent3.getBooleanExtra("ticket", false);
                    Intent intent4 = activity.getIntent();
                    boolean refused = intent4 != null && intent4.getBooleanExtra("refuse", false);
                    AtelierStart atelierStart = new AtelierStart(tab, attempt, ticket, refused);
                    composer.W(-1604374217);
                    Object remembered = composer.M();
                    // A new ValueSupplier(9) is built and handed to g0 only when M() returns the
                    // empty marker; any other returned value is cast to l6.a_2 and used as
                    // onClose.
                    if (remembered == empty) {
                        remembered = new ValueSupplier(9);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClose = (l6.a_2) remembered;
                    composer.q(false);
                    AtelierCoachHelper.ShowAvatarEditor(atelierStart, null, onClose, composer, 384, 2);
                    composer.q(false);
                } else if (route != null && w_2.v(route, "boutique", false)) {
                    composer.W(-1604371541);
                    // The d0 result, built from the route with "-" and "support", becomes the
                    // route argument of the purchase flow.
                    String replace = u6.p_2.d0(route, "-", "support");
                    composer.W(-1604369929);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new ValueSupplier(9);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClose = (l6.a_2) remembered;
                    composer.q(false);
                    // The shop is app.screens.ShopScreen (ShopScreen.kt, facade CampaignsScreenKt), named here so the web includes it
                    CampaignsScreenKt.subscriptionPurchaseFlow(48, 0, composer, replace, onClose);
                    composer.q(false);
                } else if (j_2.a(route, "story")) {
                    composer.W(-1604367967);
                    app.screens.StoryBenchKt.StoryBench(composer, 0); // the story bench (ComposeSections.GridPreview is its name here)
                    composer.q(false);
                } else if (j_2.a(route, "mascot")) {
                    composer.W(-1604358430);
                    Intent intent5 = activity.getIntent();
                    String decor = intent5 == null ? null : intent5.getStringExtra("decor");
                    Intent intent6 = activity.getIntent();
                    boolean sleep = intent6 != null && intent6.getBooleanExtra("sleep", false);
                    Intent intent7 = activity.getIntent();
                    // Three intent extras drive the preview: decor may be null, while sleep and
                    // grab default to false.
                    PaintCache.previewScreen(decor, sleep, intent7 != null && intent7.getBooleanExtra("grab", false), composer, 0);
                    composer.q(false);
                } else if (j_2.a(route, "soutenir")) {
                    composer.W(1804940578);
                    // Apply the style named in the intent, if it matches a known entry
                    Intent intent8 = activity.getIntent();
                    String style;
                    // The first AppStyle entry whose name() satisfies j_2.a against the style
                    // extra wins; with no match, or no style extra, appStyleState keeps its
                    // previous value.
                    if (intent8 != null && (style = intent8.getStringExtra("style")) != null) {
                        Iterator it = AppStyle.getEntries().iterator();
                        Object comment;
                        while (true) {
                            if (!it.hasNext()) {
                                comment = null;
                                break;
                            }
                            comment = it.next();
                            if (j_2.a(((AppStyle) comment).name(), style)) {
                                break;
                            }
                        }
                        AppStyle selected = (AppStyle) comment;
                        if (selected != null) {
                            AppStyles.appStyleState.setValue(selected);
                        }
                    }
                    CoinWallet apiClient = CoinWallet.INSTANCE;
                    // walletOwner is set to TRUE on every pass through this branch, before the
                    // layout below is emitted.
                    CoinWallet.walletOwner.setValue(Boolean.TRUE);
                    f0_2 styleState = AppStyles.appStyleState;
                    o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
                    o_2 styledModifier = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(fillWidth, AppStyles.getPalette2().background, q_2.a)));
                    F_2 measurePolicy = n_2.e(c0.b_2.t, false);
                    int hash = composer.P;
                    i0_2 currentCompositionLocalMap = composer.n();
                    o_2 modifier = c0.a_2.d(composer, styledModifier);
                    k_2.a.getClass();
                    i_2 factory = B0.j_2.b;
                    // After a0(), composer.O decides between m(factory) and j0(); either way the
                    // three Z calls then apply the measure policy, the local map and the modifier.
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
                    h_2 setCompositeKeyHash = B0.j_2.g;
                    // p.a_2.m with the hash runs when O is true or when M() and hash fail j_2.a,
                    // so a matching stored hash skips it.
                    if (composer.O || !j_2.a(composer.M(), hash)) {
                        p.a_2.m(hash, composer, hash, setCompositeKeyHash);
                    }
                    Q.d_2.Z(composer, modifier, B0.j_2.d);
                    // Optional stage and time to open the sheet at
                    Intent intent9 = activity.getIntent();
                    String stage;
                    X5.j_2 pair;
                    // pair exists only with a stage extra: stage "intro" and no t extra gives
                    // pair(intro, null), while a t extra without stage leaves pair null.
                    if (intent9 == null || (stage = intent9.getStringExtra("stage")) == null) {
                        pair = null;
                    } else {
                        Intent intent10 = activity.getIntent();
                        String time = intent10 == null ? null : intent10.getStringExtra("t");
                        pair = new X5.j_2(stage, time == null ? null : v_2.l(time));
                    }
                    composer.W(-540011114);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new ValueSupplier(9);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClose = (l6.a_2) remembered;
                    composer.q(false);
                    CampaignsScreenKt.showSupportSheet("debug", null, null, "Le Dernier Ticket", null, pair, onClose, composer, 102435846, 22);
                    // Unlike the other branches, this one calls q(true) before its final q(false),
                    // after the node started through a0() and m or j0.
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Any route not taken by the tests above renders
                    // ComposeSections.ScreenContent.
                    composer.W(-1604320126);
                    ComposeSections.ScreenContent(0, composer);
                    composer.q(false);
                }
                return unit;
            default:
                if ((((Number) i).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // Wraps a new RouteScreen with the same route and activity but kind 0, keyed
                // 477005592 through Y.b_2.b, so the route dispatch runs inside ResponsiveScreen.
                ResponsiveScreen.ResponsiveScreen(Y.b_2.b(477005592, new RouteScreen(route, activity, 0), composer), composer, 6);
                return unit;
        }
    }
}
