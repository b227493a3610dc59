/*
 * Draws a media item's header in one of two arrangements chosen by isWide. The wide arrangement is
 * a row holding the artwork, an accent bar and a details column; the stacked arrangement is a
 * column whose artwork box also holds the details. In both branches the details contain the header
 * slot, the uppercased title, a tag line shown only for a non-empty tags list, and the footer
 * slot. Sizes come from baseHeight and the value of the scope's c(), and the caller supplies
 * artwork, header and footer as Y.a_2 values.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import util.Dimens;

import java.util.List;
import java.util.Locale;

public final class MediaHeaderComposable implements l6.f_2 {
  /**
   * True selects the row arrangement; false selects the stacked column.
   */
  public final boolean isWide;

  /**
   * One of the two height candidates passed to R in either branch; the other candidate is derived
   * from the scope's c().
   */
  public final float baseHeight;

  public final Y.a_2 artwork;

  public final Y.a_2 header;

  public final MediaItem mediaItem;

  /**
   * Its entries are joined into one uppercased line, and an empty list skips that line without
   * changing the surrounding call sequence.
   */
  public final List tags;

  public final Y.a_2 footer;

  public MediaHeaderComposable(
      boolean isWide,
      float baseHeight,
      Y.a_2 artwork,
      Y.a_2 header,
      MediaItem mediaItem,
      List tags,
      Y.a_2 footer
  ) {
    this.isWide = isWide;
    this.baseHeight = baseHeight;
    this.artwork = artwork;
    this.header = header;
    this.mediaItem = mediaItem;
    this.tags = tags;
    this.footer = footer;
  }

  @Override
  public final Object d(Object obj, Object obj2, Object obj3) {
    w.s_2 boxWithConstraintsScope = (w.s_2) obj;
    Q.p_2 composer = (Q.p_2) obj2;
    int intValue = ((Number) obj3).intValue();
    m6.j_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
    // If the caller left both bit 2 and bit 4 clear, one of them is set from composer.g on the
    // scope: 4 when g returns true, 2 otherwise.
    if ((intValue & 6) == 0) {
      intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
    }
    // Because 19 = 16 + 2 + 1, this test passes only when bits 16 and 2 are set and bit 1 is
    // clear. In that case, if composer.D() is also true, only composer.Q() runs and nothing is
    // drawn. Example: incoming 16 with g false becomes 18, so the outcome then depends on D().
    if ((intValue & 19) == 18 && composer.D()) {
      composer.Q();
    } else if (this.isWide) {
      // Side-by-side layout: artwork, accent bar and details in one row.
      composer.W(662160475);
      c0.l_2 modifier = c0.l_2.t;
      c0.e_2 start = c0.b_2.F;
      d1.d_2 rectangle = j0.q_2.a;
      String title = this.mediaItem.title;
      List list = this.tags;
      W0.e_2 minHeight = new W0.e_2(this.baseHeight);
      // The wide height candidate is (c() - 420) * 3/7. Example: c() = 840 gives 420 * 0.42857143
      // ≈ 180. Any c() below 420 makes this candidate negative.
      float scaledHeight = (boxWithConstraintsScope.c() - 420) * 0.42857143f;
      W0.e_2 height = (W0.e_2) android.support.v4.media.session.b_2.R(
          minHeight, new W0.e_2(scaledHeight));
      c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
      // The value R chose is read back through t and used for both the row height and the artwork
      // width factor below.
      float rowHeight = height.t;
      c0.o_2 background = androidx.compose.foundation.a_2.b(
          MascotShareHelpers.rounded(androidx.compose.foundation.layout.c_2.h(
              fullWidth,
              rowHeight
          ), 6),
          j0.v_2.b,
          rectangle
      );
      // The same 3 goes to bordered, to the artwork's k call and to the accent bar's p call, so
      // changing it changes all three.
      float inset = 3;
      c0.o_2 rowModifier = MascotShareHelpers.bordered(background, inset);
      w.b_2 arrangement = w.i_2.a;
      w.f0_2 rowMeasurePolicy = w.e0_2.b(w.i_2.a, c0.b_2.C, composer,
          0);
      // Each node in this method follows one fixed sequence: read composer.P and n(), pass the
      // modifier through c0.a_2.d, call a0, then call m(nodeConstructor) when O is true or j0()
      // otherwise. After that the measure policy, locals, hash and modifier are applied through
      // the B0.j_2 setters in that order.
      int hash = composer.P;
      Q.i0_2 compositionLocalMap = composer.n();
      c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
      B0.k_2.a.getClass();
      B0.i_2 nodeConstructor = B0.j_2.b;
      composer.a0();
      if (composer.O) {
        composer.m(nodeConstructor);
      } else {
        composer.j0();
      }
      B0.h_2 setMeasurePolicy = B0.j_2.f;
      Q.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy);
      B0.h_2 setLocals = B0.j_2.e;
      Q.d_2.Z(composer, compositionLocalMap, setLocals);
      B0.h_2 setHash = B0.j_2.g;
      // Unlike the other three setters, which go through Q.d_2.Z on every pass, the hash setter
      // runs only when O is true or composer.M() differs from hash.
      if (composer.O || !m6.j_2.a(composer.M(), hash)) {
        p.a_2.m(hash, composer, hash, setHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.Z(composer, materialized, setModifier);
      w.h0_2 rowScope = w.h0_2.a;
      // The artwork width is rowHeight * 7/3. When R returns the scaled candidate, this equals c()
      // - 420; for example, c() = 840 gives 180 * 2.3333333 ≈ 420, the same amount subtracted
      // above.
      this.artwork.d(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.p(
          androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
          rowHeight * 2.3333333f
      ), inset), composer, 48);
      c0.o_2 accentBar = androidx.compose.foundation.layout.c_2.b(
          androidx.compose.foundation.layout.c_2.p(modifier, inset),
          1.0f
      );
      Q.f0_2 palette = AppStyles.localPalette;
      w.n_2.a(
          androidx.compose.foundation.a_2.b(
              accentBar,
              AppStyles.getPrimaryAccent(),
              rectangle
          ),
          composer,
          0
      );
      c0.o_2 detailsModifier = androidx.compose.foundation.layout.a_2.k(
          androidx.compose.foundation.layout.c_2.b(
              rowScope.a(
                  1.0f,
                  true
              ),
              1.0f
          ), 20);
      w.v_2 columnMeasurePolicy = w.t_2.a(
          w.i_2.h(12),
          start,
          composer,
          6
      );
      int hash2 = composer.P;
      Q.i0_2 compositionLocalMap2 = composer.n();
      c0.o_2 materialized2 = c0.a_2.d(composer, detailsModifier);
      composer.a0();
      if (composer.O) {
        composer.m(nodeConstructor);
      } else {
        composer.j0();
      }
      Q.d_2.Z(
          composer,
          columnMeasurePolicy,
          setMeasurePolicy
      );
      Q.d_2.Z(
          composer,
          compositionLocalMap2,
          setLocals
      );
      if (composer.O || !m6.j_2.a(composer.M(), hash2)) {
        p.a_2.m(hash2, composer, hash2, setHash);
      }
      Q.d_2.Z(composer, materialized2, setModifier);
      this.header.f(
          composer,
          6
      );
      // Locale.ROOT makes the uppercasing independent of the device's default locale, so for
      // example a lowercase i always becomes I.
      Locale locale = Locale.ROOT;
      String upperTitle = title.toUpperCase(locale);
      P0.q_2 fontFamily = TextStyles.fontFamily;
      // Titles longer than 24 characters use 28 sp instead of 36 sp: a 25-character title gets 28,
      // a 24-character title gets 36. The headline style goes to K0.G_2.a together with
      // textShadow(3.0f, true).
      K0.G_2 titleStyle = K0.G_2.a(
          TextStyles.headline(
              Dimens.sp(
                  title.length() > 24 ? 28 : 36
              )
          ),
          0L,
          0L,
          null,
          null,
          0L,
          null,
          MascotShareHelpers.textShadow(
              3.0f,
              true
          ),
          0,
          0L,
          null,
          null,
          16769023
      );
      M.g1_2.b(
          upperTitle,
          null,
          j0.v_2.d,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          2,
          false,
          3,
          0,
          null,
          titleStyle,
          composer,
          384,
          3120,
          55290
      );
      // W here and the q(false) after the if run whether or not tags is empty, so the call
      // sequence is the same for both cases.
      composer.W(100898636);
      if (!list.isEmpty()) {
        // Entries go through P0 with the separator "  ·  " and are then uppercased with the same
        // root locale; the line uses getPalette2().mutedText at 11 sp.
        String tagLine = Y5.l_2.P0(list, "  ·  ", null, null, null, 62).toUpperCase(
            locale);
        K0.G_2 tagStyle = TextStyles.label(Dimens.sp(11), true);
        M.g1_2.b(tagLine, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 1, 0, null, tagStyle, composer, 0, 3072, 57338);
      }
      composer.q(false);
      // footer.d runs after the tag group's q(false) and before the two q(true) calls.
      this.footer.d(
          androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
          composer,
          54
      );
      // In this branch the two q(true) calls pair with the row and details a0 calls, and the final
      // q(false) pairs with the W at the top.
      composer.q(true);
      composer.q(true);
      composer.q(false);
    } else {
      // Stacked layout: artwork box on top, details column below.
      composer.W(663326664);
      c0.l_2 modifier = c0.l_2.t;
      c0.e_2 start = c0.b_2.F;
      d1.d_2 rectangle = j0.q_2.a;
      String title2 = this.mediaItem.title;
      List list2 = this.tags;
      W0.e_2 minHeight = new W0.e_2(this.baseHeight);
      // The stacked height candidate is c() * 9/16; for example, c() = 400 gives 225. R chooses
      // between this value and baseHeight.
      float scaledHeight = boxWithConstraintsScope.c() * 0.5625f;
      W0.e_2 height = (W0.e_2) android.support.v4.media.session.b_2.R(
          minHeight, new W0.e_2(scaledHeight));
      c0.o_2 background = androidx.compose.foundation.a_2.b(MascotShareHelpers.rounded(
          androidx.compose.foundation.layout.c_2.f(
              modifier,
              1.0f
          ), 6), j0.v_2.b, rectangle);
      float inset = 3;
      c0.o_2 columnModifier = MascotShareHelpers.bordered(background, inset);
      w.b_2 arrangement = w.i_2.a;
      w.v_2 columnMeasurePolicy = w.t_2.a(
          w.i_2.c,
          start,
          composer,
          0
      );
      int hash3 = composer.P;
      Q.i0_2 compositionLocalMap3 = composer.n();
      c0.o_2 materialized3 = c0.a_2.d(
          composer,
          columnModifier
      );
      B0.k_2.a.getClass();
      B0.i_2 nodeConstructor = B0.j_2.b;
      composer.a0();
      if (composer.O) {
        composer.m(nodeConstructor);
      } else {
        composer.j0();
      }
      B0.h_2 setMeasurePolicy = B0.j_2.f;
      Q.d_2.Z(
          composer,
          columnMeasurePolicy,
          setMeasurePolicy
      );
      B0.h_2 setLocals = B0.j_2.e;
      Q.d_2.Z(
          composer,
          compositionLocalMap3,
          setLocals
      );
      B0.h_2 setHash = B0.j_2.g;
      if (composer.O || !m6.j_2.a(composer.M(), hash3)) {
        p.a_2.m(hash3, composer, hash3, setHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.Z(composer, materialized3, setModifier);
      c0.o_2 artworkBox = androidx.compose.foundation.layout.c_2.h(
          androidx.compose.foundation.layout.c_2.f(
              modifier,
              1.0f
          ), height.t);
      z0.F_2 boxMeasurePolicy = w.n_2.e(
          c0.b_2.t,
          false
      );
      int hash4 = composer.P;
      Q.i0_2 compositionLocalMap4 = composer.n();
      c0.o_2 materialized4 = c0.a_2.d(
          composer,
          artworkBox
      );
      composer.a0();
      if (composer.O) {
        composer.m(nodeConstructor);
      } else {
        composer.j0();
      }
      Q.d_2.Z(
          composer,
          boxMeasurePolicy,
          setMeasurePolicy
      );
      Q.d_2.Z(
          composer,
          compositionLocalMap4,
          setLocals
      );
      if (composer.O || !m6.j_2.a(composer.M(), hash4)) {
        p.a_2.m(hash4, composer, hash4, setHash);
      }
      Q.d_2.Z(composer, materialized4, setModifier);
      androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
      this.artwork.d(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(
          modifier,
          1.0f
      ), inset), composer, 54);
      // The details column's a0 runs while the artwork box is still open, with no closing call in
      // between, and its position goes through boxScope.a with c0.b_2.z.
      c0.o_2 detailsModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(
          modifier,
          c0.b_2.z
      ), 20);
      w.v_2 detailsMeasurePolicy = w.t_2.a(
          w.i_2.g(10),
          start,
          composer,
          6
      );
      int hash5 = composer.P;
      Q.i0_2 compositionLocalMap5 = composer.n();
      c0.o_2 materialized5 = c0.a_2.d(composer, detailsModifier);
      composer.a0();
      if (composer.O) {
        composer.m(nodeConstructor);
      } else {
        composer.j0();
      }
      Q.d_2.Z(
          composer,
          detailsMeasurePolicy,
          setMeasurePolicy
      );
      Q.d_2.Z(
          composer,
          compositionLocalMap5,
          setLocals
      );
      if (composer.O || !m6.j_2.a(composer.M(), hash5)) {
        p.a_2.m(hash5, composer, hash5, setHash);
      }
      Q.d_2.Z(composer, materialized5, setModifier);
      this.header.f(
          composer,
          6
      );
      Locale locale = Locale.ROOT;
      String upperTitle = title2.toUpperCase(locale);
      P0.q_2 fontFamily2 = TextStyles.fontFamily;
      // The stacked title uses 32 sp for titles over 24 characters and 40 sp otherwise, each 4 sp
      // larger than in the wide branch.
      K0.G_2 styleA2 = K0.G_2.a(
          TextStyles.headline(
              Dimens.sp(
                  title2.length() > 24 ? 32 : 40
              )
          ),
          0L,
          0L,
          null,
          null,
          0L,
          null,
          MascotShareHelpers.textShadow(
              3.0f,
              true
          ),
          0,
          0L,
          null,
          null,
          16769023
      );
      M.g1_2.b(
          upperTitle,
          null,
          j0.v_2.d,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          2,
          false,
          2,
          0,
          null,
          styleA2,
          composer,
          384,
          3120,
          55290
      );
      composer.W(1327745451);
      if (!list2.isEmpty()) {
        String upperCase = Y5.l_2.P0(list2, "  ·  ", null, null, null, 62).toUpperCase(
            locale);
        K0.G_2 styleF2 = TextStyles.label(Dimens.sp(11), true);
        Q.f0_2 palette = AppStyles.localPalette;
        M.g1_2.b(
            upperCase,
            null,
            AppStyles.getPalette2().mutedText,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            styleF2,
            composer,
            0,
            3072,
            57338
        );
      }
      // This branch opens W, three a0 calls and the tag W, but ends with only P2.a_2.r(composer,
      // false, true, true), q(true) and q(false). Keep footer.d between r and the q(true) when
      // reordering.
      P2.a_2.r(composer, false, true, true);
      this.footer.d(
          androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(
              androidx.compose.foundation.layout.c_2.q(
                  modifier,
                  0.0f,
                  560,
                  1
              ), 1.0f), 14),
          composer,
          54
      );
      composer.q(true);
      composer.q(false);
    }
    return X5.z_2.a;
  }
}
