/*
 * Single-argument callback whose kind selects one of thirty behaviours: kinds 0 to 28 each have
 * their own case and any other kind takes the last branch. The behaviours include drawing in draw
 * scopes, setting graphics layer properties, attaching semantics labels, building list keys from
 * item and profile ids, turning a media item into twelve named pairs, and writing toggle settings.
 * Each branch casts arg to the type it needs and returns either unit or the key or pairs it
 * computed.
 */
package app.screens;

import android.graphics.DashPathEffect;

import app.modul0.lib.MediaKind;
import app.api.Prefs;
import app.api.PublicProfile;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import helpers.CanvasRestorer;
import app.mascot.DebugLogger;
import app.mascot.VoicePlayer;
import app.sync.AppRepository;
import app.sync.ToggleActions;

import java.util.List;

public final class UiCallbacks implements l6.c_2 {
    public final int kind;

    public UiCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$drawBehind");
                    // Passes colour j0.v_2.b and a size built from the scope's width and
                    // scope.F(3). Case 1 repeats the same call with the same arguments.
                    l0.d_2.r(scope, j0.v_2.b, 0L, t3.f_2.F(i0.f_2.d(scope.e()), scope.F(3)), 0.0F, null, 122);
                    return unit;
                }
            case 1:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$drawBehind");
                    l0.d_2.r(scope, j0.v_2.b, 0L, t3.f_2.F(i0.f_2.d(scope.e()), scope.F(3)), 0.0F, null, 122);
                    return unit;
                }
            case 2:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$drawBehind");
                    // Four stops at positions 0, 0.18, 0.58 and 1.0. The two middle stops share
                    // white, and the end stops derive from black with 0.45 and 0.55.
                    X5.j_2[] stops = new X5.j_2[4];
                    long black = j0.v_2.b;
                    stops[0] = new X5.j_2(0.0F, new j0.v_2(j0.v_2.c(0.45F, black)));
                    long white = j0.v_2.g;
                    stops[1] = new X5.j_2(0.18F, new j0.v_2(white));
                    stops[2] = new X5.j_2(0.58F, new j0.v_2(white));
                    stops[3] = new X5.j_2(1.0F, new j0.v_2(j0.v_2.c(0.55F, black)));
                    l0.d_2.M(scope, d1.d_2.n(stops), 0L, 0L, 0.0F, null, 126);
                    return unit;
                }
            case 3:
                {
                    j0.S_2 graphicsLayer = (j0.S_2) arg;
                    m6.j_2.e(graphicsLayer, "$this$graphicsLayer");
                    // Cases 3, 9 and 26 each set one graphics layer property: -90 here, 0.4 in
                    // case 9 and 180 in case 26.
                    graphicsLayer.i(-90.0F);
                    return unit;
                }
            case 4:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$Canvas");
                    long color = j0.q_2.d(4284900966L);
                    float left = scope.F(4);
                    float six = 6;
                    long topLeft = o6.a_2.a(left, scope.F(six));
                    float width = i0.f_2.d(scope.e());
                    float eight = 8;
                    long size = t3.f_2.F(width - scope.F(eight), i0.f_2.b(scope.e()) - scope.F(12));
                    float three = 3;
                    float strokeWidth = scope.F(three);
                    // Both calls use the same colour and stroke F(3). The first starts at (F(4),
                    // F(6)) with width minus F(8) by i0.f_2.b of the size minus F(12). The second
                    // runs from (F(6), that dimension minus F(8)) to (width minus F(6), F(8)).
                    l0.d_2.r(scope, color, topLeft, size, 0.0F, new l0.g(strokeWidth, 0.0F, 0, 0, null, 30), 104);
                    l0.d_2.P(scope, j0.q_2.d(4284900966L), o6.a_2.a(scope.F(six), i0.f_2.b(scope.e()) - scope.F(eight)),
                            o6.a_2.a(i0.f_2.d(scope.e()) - scope.F(six), scope.F(eight)), scope.F(three), 0, null, 496);
                    return unit;
                }
            case 5:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    // Cases 5, 8, 10, 12, 13 and 16 each pass a fixed or computed label to
                    // I0.u_2.d inside the semantics scope.
                    I0.u_2.d(semanticsScope, "Fermer l'Atelier");
                    return unit;
                }
            case 6:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$Canvas");
                    j0.v_2[] colors = new j0.v_2[2];
                    colors[0] = new j0.v_2(j0.v_2.c(0.55F, j0.v_2.b));
                    colors[1] = new j0.v_2(j0.v_2.g);
                    // Two colours, one derived from black with 0.55 and white, go through d1.d_2.l
                    // for a fill from offset 0 across scope.e().
                    scope.i0(d1.d_2.l(Y5.m_2.n0(colors), 0L, 0.0F, 14), 0L, scope.e(), 1.0F, l0.f_2.b, null, 3);
                    return unit;
                }
            case 7:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$Canvas");
                    float dotRadius = scope.F(5);
                    float inset = scope.F(34);
                    float outline = scope.F(2);
                    q.v_2 defaults = AtelierCoachHelper.defaultState;
                    // Corner dots are drawn twice with the same radius and inset: first in
                    // j0.v_2.b with outline F(2), then in the neon accent with 0. Because the
                    // accent pass comes second, it lands over the first.
                    AtelierCoachHelper.drawCornerDots(scope, dotRadius, inset, j0.v_2.b, outline);
                    Q.f0_2 appStyle = AppStyles.appStyleState;
                    AtelierCoachHelper.drawCornerDots(scope, dotRadius, inset, AppStyles.getNeonAccent(), 0.0F);
                    return unit;
                }
            case 8:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    CoinWallet wallet = CoinWallet.INSTANCE;
                    // A wallet owner gets a fixed label; anyone else gets the coin balance placed
                    // between the two given strings.
                    I0.u_2.d(semanticsScope, CoinWallet.INSTANCE.isWalletOwner() ? "Ton solde : illimité" : CanvasRestorer.format(CoinWallet.coinBalance.k(), "Ton solde : ", " 0 coins"));
                    return unit;
                }
            case 9:
                {
                    j0.S_2 graphicsLayer = (j0.S_2) arg;
                    m6.j_2.e(graphicsLayer, "$this$graphicsLayer");
                    graphicsLayer.b(0.4F);
                    return unit;
                }
            case 10:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    I0.u_2.d(semanticsScope, "Recharger, bientôt disponible");
                    // Along with the label, this also sets the I0.s_2.i property to unit.
                    semanticsScope.f(I0.s_2.i, unit);
                    return unit;
                }
            case 11:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    s6.d_2[] properties = I0.u_2.a;
                    I0.v_2 key = I0.s_2.j;
                    s6.d_2 property = I0.u_2.a[3];
                    // Sets the I0.s_2.j key on the semantics scope to a new I0.f_2, and attaches
                    // no label.
                    key.a(semanticsScope, new I0.f_2());
                    return unit;
                }
            case 12:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    I0.u_2.d(semanticsScope, "Retour à la Vitrine");
                    return unit;
                }
            case 13:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    I0.u_2.d(semanticsScope, "Quitter l'essai");
                    return unit;
                }
            case 14:
                {
                    l0.d_2 scope = (l0.d_2) arg;
                    m6.j_2.e(scope, "$this$drawBehind");
                    Q.f0_2 appStyle = AppStyles.appStyleState;
                    long highlight = AppStyles.getPalette2().highlight;
                    float strokeWidth = scope.F(3);
                    float[] intervals = {scope.F(8), scope.F(5)};
                    // The dash pattern is F(8) on and F(5) off with phase 0, wrapped for a stroke
                    // of width F(3) in the palette highlight colour.
                    DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                    j0.j_2 pathEffect = new j0.j_2(effect);
                    l0.d_2.r(scope, highlight, 0L, 0L, 0.0F, new l0.g(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 110);
                    return unit;
                }
            case 15:
                {
                    MediaItem item = (MediaItem) arg;
                    m6.j_2.e(item, "it");
                    // Cases 15, 20, 21 and 22 return the id behind a fixed prefix, so an item with
                    // id 7 becomes all-7 here and suggested-7 in case 21. Case 23 returns the bare
                    // id.
                    return "all-" + item.id;
                }
            case 16:
                {
                    I0.k_2 semanticsScope = (I0.k_2) arg;
                    m6.j_2.e(semanticsScope, "$this$semantics");
                    I0.u_2.d(semanticsScope, "Choisir une autre catégorie");
                    return unit;
                }
            case 17:
                // Cases 17, 24 and 27 only run m6.j_2.e on arg and return unit.
                m6.j_2.e((String) arg, "it");
                return unit;
            case 18:
                {
                    boolean enabled = (Boolean) arg;
                    ToggleActions action = new ToggleActions(enabled, 2);
                    LibraryStore store = LibraryStore.INSTANCE;
                    // Cases 18 and 19 differ only in the ToggleActions kind, 2 or 3, which is
                    // passed with the new value to LibraryStore.updateProfile along with false.
                    LibraryStore.updateProfile(action, false);
                    return unit;
                }
            case 19:
                {
                    boolean enabled = (Boolean) arg;
                    ToggleActions action = new ToggleActions(enabled, 3);
                    LibraryStore store = LibraryStore.INSTANCE;
                    LibraryStore.updateProfile(action, false);
                    return unit;
                }
            case 20:
                {
                    PublicProfile profile = (PublicProfile) arg;
                    m6.j_2.e(profile, "it");
                    return "profile-" + profile.id;
                }
            case 21:
                {
                    MediaItem item = (MediaItem) arg;
                    m6.j_2.e(item, "it");
                    return "suggested-" + item.id;
                }
            case 22:
                {
                    PublicProfile profile = (PublicProfile) arg;
                    m6.j_2.e(profile, "it");
                    return "top-profile-" + profile.id;
                }
            case 23:
                {
                    MediaItem item = (MediaItem) arg;
                    m6.j_2.e(item, "it");
                    return item.id;
                }
            case 24:
                m6.j_2.e((String) arg, "it");
                return unit;
            case 25:
                {
                    MediaItem item = (MediaItem) arg;
                    m6.j_2.e(item, "item");
                    X5.j_2 idPair = new X5.j_2("id", item.id);
                    X5.j_2 itemPair = new X5.j_2("item", AppRepository.serializeItem(item));
                    X5.j_2 titlePair = new X5.j_2("title", item.title);
                    int minutes = item.durationMinutes;
                    Integer boxedMinutes = minutes;
                    // Zero or negative minutes are stored as null, and so are zero or negative
                    // years just below.
                    Integer minutesOrNull = minutes <= 0 ? null : boxedMinutes;
                    X5.j_2 minutesPair = new X5.j_2("minutes", minutesOrNull);
                    int year = item.year;
                    Integer boxedYear = year;
                    Integer yearOrNull = year > 0 ? boxedYear : null;
                    X5.j_2 yearPair = new X5.j_2("year", yearOrNull);
                    List genres = item.genres;
                    X5.j_2 genresPair = new X5.j_2("genres", genres);
                    X5.j_2 imagePair = new X5.j_2("image", item.imageURL);
                    // Series by kind; otherwise up to 40 minutes counts as a short
                    String kindName = item.kind == MediaKind.SERIES ? "series" : 1 <= minutes && minutes < 41 ? "short" : "film";
                    // The twelve pairs are filled in a fixed order, id first and popularity last,
                    // and handed to Y5.A_2.S.
                    X5.j_2[] pairs = new X5.j_2[12];
                    pairs[0] = idPair;
                    // For a non-series item, 40 minutes gives short and 41 gives film. 0 minutes
                    // also gives film, because the short range starts at 1.
                    X5.j_2 kindPair = new X5.j_2("kind", kindName);
                    TonightRepo rules = TonightRepo.INSTANCE;
                    // adult comes from TonightRepo.isAdult, not from a field of the item.
                    Boolean adult = TonightRepo.isAdult(item);
                    X5.j_2 adultPair = new X5.j_2("adult", adult);
                    X5.j_2 maturityPair = new X5.j_2("maturity", item.maturityRating);
                    X5.j_2 modulePair = new X5.j_2("module", item.moduleID);
                    Double popularity = item.popularity;
                    X5.j_2 popularityPair = new X5.j_2("popularity", popularity);
                    pairs[1] = itemPair;
                    pairs[2] = titlePair;
                    pairs[3] = minutesPair;
                    pairs[4] = yearPair;
                    pairs[5] = genresPair;
                    pairs[6] = imagePair;
                    pairs[7] = kindPair;
                    pairs[8] = adultPair;
                    pairs[9] = maturityPair;
                    pairs[10] = modulePair;
                    pairs[11] = popularityPair;
                    return Y5.A_2.S(pairs);
                }
            case 26:
                {
                    j0.S_2 graphicsLayer = (j0.S_2) arg;
                    m6.j_2.e(graphicsLayer, "$this$graphicsLayer");
                    graphicsLayer.h(180.0F);
                    return unit;
                }
            case 27:
                m6.j_2.e((Clip) arg, "it");
                return unit;
            case 28:
                {
                    boolean enabled = (Boolean) arg;
                    DebugLogger.INSTANCE.setLogging(enabled);
                    return unit;
                }
            default:
                {
                    Boolean enabled = (Boolean) arg;
                    // A null arg fails here at getClass, before anything is stored.
                    enabled.getClass();
                    // Every kind above 28 ends up here: the value is set on the voiceEnabled state
                    // first and then saved under the voix0 key with Prefs.put.
                    VoicePlayer.voiceEnabled.setValue(enabled);
                    Prefs.put(enabled, "voix0");
                    return unit;
                }
        }
    }
}
