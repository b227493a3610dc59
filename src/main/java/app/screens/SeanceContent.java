/*
 * Draws a news pop-up for one seance item as a dimmed full-screen overlay holding a bordered,
 * shadowed card. The card's centred column stacks several parts in order. First comes an art box:
 * a glow behind either a date label for "vintage" items or the reward image. Then come the
 * upper-cased subtitle, an optional coin line, an optional caption, an optional wear button and a
 * later button. Tapping the overlay or the later button creates a SeanceNewsCloseAction for the
 * item, with kinds 1 and 2 respectively. The wear button dispatches through setStatus. Click
 * handlers and the glow painter are cached in the composer and rebuilt only when a value they
 * capture changes.
 */
package app.screens;

import app.api.FeatureFlags;
import app.api.StringResources;
import app.modul0.ui.AppStyles;
import app.mascot.PaintFunction;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.sync.ActionDispatcher;

import java.util.Locale;

public final class SeanceContent
  implements l6.e_2 {
  public final SeanceNews item;
  public final String subtitle;
  public final String label;
  public final boolean addTone;
  public final l6.a_2 setStatus;
  public final q.G_2 theme2;
  public final q.c_2 contentAlpha;
  public final q.c_2 postDirection;
  public final String title;

  public SeanceContent(SeanceNews item,
      String subtitle,
      String label,
      boolean addTone,
      l6.a_2 setStatus,
      q.G_2 theme2,
      q.c_2 contentAlpha,
      q.c_2 postDirection,
      String title) {
    this.item = item;
    this.subtitle = subtitle;
    this.label = label;
    this.addTone = addTone;
    this.setStatus = setStatus;
    this.theme2 = theme2;
    this.contentAlpha = contentAlpha;
    this.postDirection = postDirection;
    this.title = title;
  }

  @Override
  public final Object f(Object composerArg, Object changedArg) {
    Q.p_2 composer = (Q.p_2) composerArg;
    // When the low two change bits equal 2 and the composer allows skipping, composer.Q() is
    // called and nothing is emitted; otherwise the whole tree below is built.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
      composer.Q();
    } else {
      c0.l_2 modifier = c0.l_2.t;
      c0.o_2 fullSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
      // The scrim is the base colour at 72% alpha, laid over the full size with the shared
      // rectangle shape.
      long scrimColor = j0.v_2.c(0.72F, j0.v_2.b);
      d1.d_2 rectangle = j0.q_2.a;
      c0.o_2 scrim = androidx.compose.foundation.a_2.b(fullSize, scrimColor, rectangle);
      composer.W(197188428);
      SeanceNews newsItem = this.item;
      // The close handler captures the item, so it is rebuilt when the item changes or when no
      // value is stored yet; otherwise the stored one is reused across recompositions.
      boolean newsChanged = composer.i(newsItem);
      Object closeClick = composer.M();
      Object empty = Q.l_2.a;
      if (newsChanged || closeClick == empty) {
        closeClick = new SeanceNewsCloseAction(newsItem, 1);
        composer.g0(closeClick);
      }
      l6.a_2 closeAction = (l6.a_2) closeClick;
      composer.q(false);
      c0.o_2 overlay = w.c_2.j(androidx.compose.foundation.a_2.f(scrim, false, null, null, closeAction, 7));
      c0.g boxAlignment = c0.b_2.x;
      z0.F_2 overlayPolicy = w.n_2.e(boxAlignment, false);
      int overlayHash = composer.P;
      Q.i0_2 overlayLocals = composer.n();
      c0.o_2 overlayModifier = c0.a_2.d(composer, overlay);
      B0.i_2 nodeFactory = B0.j_2.b;
      // Every node here follows the same order: start it, create it when inserting or reuse it
      // otherwise, then set its measure policy, locals, hash and modifier. The hash is rewritten
      // only when inserting or when the stored one differs.
      composer.a0();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.j0();
      }
      B0.h_2 setPolicy = B0.j_2.f;
      Q.d_2.Z(composer, overlayPolicy, setPolicy);
      B0.h_2 setLocals = B0.j_2.e;
      Q.d_2.Z(composer, overlayLocals, setLocals);
      B0.h_2 setHash = B0.j_2.g;
      if (composer.O || !m6.j_2.a(composer.M(), overlayHash)) {
        p.a_2.m(overlayHash, composer, overlayHash, setHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.Z(composer, overlayModifier, setModifier);
      // The card is inset 28 from the overlay, then gets a hard shadow of 6, the palette's surface
      // colour and a border of 3, in that order, so the shadow is applied before the background.
      c0.o_2 shadowed = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(modifier,
          28), 1.0F), 6);
      c0.o_2 card = MascotShareHelpers.applyBorder(androidx.compose.foundation.a_2.b(shadowed, AppStyles.getPalette2().surface, rectangle), 3);
      // Clicks on the card itself must not reach the closing overlay.
      composer.W(-1725519642);
      Object cardClick = composer.M();
      // The no-op handler captures nothing, so it is stored once and never rebuilt.
      if (cardClick == empty) {
        cardClick = NoOpAction.INSTANCE;
        composer.g0(cardClick);
      }
      l6.a_2 cardAction = (l6.a_2) cardClick;
      composer.q(false);
      c0.o_2 cardContent = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(card, false, null,
          null, cardAction, 6), 20);
      c0.e_2 horizontalAlignment = c0.b_2.G;
      // Children are spaced 12 apart and centred horizontally.
      w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), horizontalAlignment, composer, 54);
      int columnHash = composer.P;
      Q.i0_2 columnLocals = composer.n();
      c0.o_2 columnModifier = c0.a_2.d(composer, cardContent);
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
      // The art box is 150 in size; the glow and then the art are drawn inside it, layered in that
      // order.
      c0.o_2 artSize = androidx.compose.foundation.layout.c_2.m(modifier, 150);
      z0.F_2 artPolicy = w.n_2.e(boxAlignment, false);
      int artHash = composer.P;
      Q.i0_2 artLocals = composer.n();
      c0.o_2 artModifier = c0.a_2.d(composer, artSize);
      composer.a0();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.j0();
      }
      Q.d_2.Z(composer, artPolicy, setPolicy);
      Q.d_2.Z(composer, artLocals, setLocals);
      if (composer.O || !m6.j_2.a(composer.M(), artHash)) {
        p.a_2.m(artHash, composer, artHash, setHash);
      }
      Q.d_2.Z(composer, artModifier, setModifier);
      long glowColor = j0.v_2.c(0.22F, AppStyles.getAppStyle().getMascotZero_0d7_KjU());
      c0.o_2 glowModifier = t3.f_2.f0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
          ((Number) theme2.w.getValue()).floatValue());
      composer.W(-1133008662);
      // The painter depends only on the colour, so it is rebuilt only when the mascot colour
      // changes.
      boolean glowChanged = composer.f(glowColor);
      Object glowDraw = composer.M();
      if (glowChanged || glowDraw == empty) {
        glowDraw = new PaintFunction(glowColor, 14);
        composer.g0(glowDraw);
      }
      l6.c_2 glowAction = (l6.c_2) glowDraw;
      composer.q(false);
      r.v_2.a(glowModifier, glowAction, composer, 0);
      // Only the exact kind string "vintage" selects the date label; every other kind, including
      // an empty one, shows the reward.
      boolean vintage = newsItem.kind.equals("vintage");
      // Both art branches put these two animated values into the same place in their modifier
      // chains, so either kind of art moves with them.
      q.c_2 offset = contentAlpha;
      q.c_2 alpha = postDirection;
      int coins = newsItem.coins;
      if (vintage) {
        composer.W(-1132999730);
        String seanceId = newsItem.seanceId;
        // The year follows the last ':' of the seance id.
        Integer year = u6.w_2.x(u6.p_2.d0(seanceId, ":", seanceId));
        // If the text after the last ':' does not parse as a number, the school-year start is
        // shown instead.
        DateLabels.DateLabel(year != null ? year.intValue() : DateLabels.schoolYearStart(), null,
            U4.a_2.v0(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.n(modifier,
            130, 76), 0.0F, ((Number) offset.d()).floatValue(), 1), ((Number) alpha.d()).floatValue()), false,
            0.0F, false, composer, 48);
        composer.q(false);
      } else {
        composer.W(-1132993415);
        // A non-positive coin count is passed as null, so the reward carries no count: 0 gives
        // null, 5 gives 5.
        Integer shownCoins = coins <= 0 ? null : Integer.valueOf(coins);
        RankPage.imageOrText(new SeanceReward(newsItem.item, newsItem.name, title, shownCoins),
            U4.a_2.v0(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(modifier,
            86), 0.0F, ((Number) offset.d()).floatValue(), 1), ((Number) alpha.d()).floatValue()), true, 0L, composer, 0, 12);
        composer.q(false);
      }
      composer.q(true);
      // Locale.ROOT keeps the upper-casing the same on every device locale; under a Turkish
      // locale, for example, the letter i would turn into a dotted capital.
      String headline = subtitle.toUpperCase(Locale.ROOT);
      K0.G_2 headlineStyle = TextStyles.headlineStyle(h3.a_2.B(26));
      M.g1_2.b(headline, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0,
          null, headlineStyle, composer, 0, 0, 65018);
      composer.W(-1533925993);
      // The coin line uses the same positive test as shownCoins, and is shown for vintage items as
      // well.
      if (coins > 0) {
        X5.j_2[] args = new X5.j_2[1];
        args[0] = new X5.j_2("n", Integer.valueOf(coins));
        String coinsText = StringResources.getString("season.case.coins", args);
        K0.G_2 coinsStyle = TextStyles.buttonStyleOf(h3.a_2.B(13), true);
        M.g1_2.b(coinsText, null, AppStyles.getAppStyle().getMascotZero_0d7_KjU(), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, coinsStyle, composer, 0, 0, 65530);
      }
      composer.q(false);
      composer.W(-1533920636);
      String label = this.label;
      // The caption is drawn only when a label was given.
      if (label != null) {
        RankPage.showCaption(label, AppStyles.getNeonAccent(), composer, 0);
      }
      composer.q(false);
      composer.W(-1533918923);
      // The wear button needs both addTone and the creator-uploads flag; the surrounding group is
      // opened and closed whether or not it is drawn.
      if (addTone) {
        if (FeatureFlags.INSTANCE.isCreatorUploadsGate()) {
          String wearText = StringResources.getString("seance.news.wear");
          ButtonStyle accent = ButtonStyle.ACCENT;
          composer.W(-1533915048);
          boolean itemChanged = composer.i(newsItem);
          l6.a_2 setStatus = this.setStatus;
          // The wear handler captures both the item and setStatus, so a change in either one
          // rebuilds it.
          boolean wearChanged = itemChanged | composer.g(setStatus);
          Object wearClick = composer.M();
          if (wearChanged || wearClick == empty) {
            wearClick = new ActionDispatcher(setStatus, 27, newsItem);
            composer.g0(wearClick);
          }
          l6.a_2 wearAction = (l6.a_2) wearClick;
          composer.q(false);
          MascotShareHelpers.ActionButton(wearText, null, accent, false, false, null, false, wearAction, composer, 384, 122);
        }
      }
      composer.q(false);
      String laterText = StringResources.getString("seance.news.later");
      ButtonStyle more = ButtonStyle.MORE;
      composer.W(-1533911154);
      boolean laterChanged = composer.i(newsItem);
      Object laterClick = composer.M();
      if (laterChanged || laterClick == empty) {
        // The later button closes with kind 2, unlike the overlay's kind 1; both handlers capture
        // only the item.
        laterClick = new SeanceNewsCloseAction(newsItem, 2);
        composer.g0(laterClick);
      }
      l6.a_2 laterAction = (l6.a_2) laterClick;
      composer.q(false);
      MascotShareHelpers.ActionButton(laterText, null, more, true, false, null, false, laterAction, composer, 3456, 114);
      // These two closes end the column and then the overlay node; the art node was already closed
      // after the art.
      composer.q(true);
      composer.q(true);
    }
    return X5.z_2.a;
  }
}
