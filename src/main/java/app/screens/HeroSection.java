/*
 * Composes the hero slot of the home list from the row held in the captured state. It looks up the
 * featured item of that row and, inside an outer node padded with $bottomPadding, shows it in a
 * box tagged "home.hero" through MediaItemDetail, or a 16 spacer when there is no item. When the
 * row equals AllViewState.INSTANCE, a restart helper runs first in its own group.
 */
package app.screens;

import app.sync.AppRepository;
import app.sync.HomeRow;
import app.sync.AllViewState;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;

/**
 * Hero item of the home list: shows the featured media item, or a 16dp spacer
 * when there is none.
 */
public final class HeroSection implements l6.f_2 {

  public final float $bottomPadding;

  public final Q.X_2 $items$delegate;

  public HeroSection(float f, Q.X_2 mutableState) {
    LibraryStore libraryStore = LibraryStore.INSTANCE;
    this.$bottomPadding = f;
    this.$items$delegate = mutableState;
  }

  @Override
  public final Object d(Object obj, Object obj2, Object obj3) {
    x.c_2 itemScope = (x.c_2) obj;
    Q.p_2 composer = (Q.p_2) obj2;
    int intValue = ((Number) obj3).intValue();
    m6.j_2.e(itemScope, "$this$item");
    // Skips through Q() only when the mask's bits 1 and 16 read 16 and D() is true; 16 & 17 = 16
    // can skip, while 17 & 17 = 17 always runs.
    if ((intValue & 17) == 16 && composer.D()) {
      composer.Q();
    } else {
      ScreenStack emptySlot = HomeScreenKt.EmptySlot;
      Q.T0_2 mutableState = this.$items$delegate;
      HomeRow row = (HomeRow) mutableState.getValue();
      LibraryStore libraryStore = LibraryStore.INSTANCE;
      // The featured item comes from the row read here, before any node is emitted; a null result
      // selects the spacer branch below.
      MediaItem mediaItemItemOf = app.sync.StoreHelpersKt.featuredItem(row);
      c0.l_2 modifierCompanion = c0.l_2.t;
      c0.o_2 modifierO = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, this.$bottomPadding, 0.0f, 0.0f, 13);
      w.v_2 measurePolicyA = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
      int iD = composer.P;
      Q.i0_2 compositionLocalMapCurrentLocals = composer.n();
      c0.o_2 modifierD = c0.a_2.d(composer, modifierO);
      B0.k_2.a.getClass();
      B0.i_2 composeNodeFactory2 = B0.j_2.b;
      composer.a0();
      // The outer node is created with m when O is true and reused through j0 otherwise; its
      // policy, locals, P value and modifier are then set in that order.
      if (composer.O) {
        composer.m(composeNodeFactory2);
      } else {
        composer.j0();
      }
      B0.h_2 composeNodeFactory22 = B0.j_2.f;
      Q.d_2.Z(composer, measurePolicyA, composeNodeFactory22);
      B0.h_2 composeNodeFactory23 = B0.j_2.e;
      Q.d_2.Z(composer, compositionLocalMapCurrentLocals, composeNodeFactory23);
      B0.h_2 composeNodeFactory24 = B0.j_2.g;
      if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(iD))) {
        p.a_2.m(iD, composer, iD, composeNodeFactory24);
      }
      B0.h_2 composeNodeFactory25 = B0.j_2.d;
      Q.d_2.Z(composer, modifierD, composeNodeFactory25);
      composer.W(1244045240);
      if (m6.j_2.a((HomeRow) mutableState.getValue(), AllViewState.INSTANCE)) {
        ComposeRestartHelpers.updateRestartScopeFirst(0, composer);
      }
      composer.q(false);
      if (mediaItemItemOf != null) {
        composer.W(1244048230);
        c0.o_2 modifierTestTag = MascotShareHelpers.testTag(modifierCompanion, "home.hero");
        z0.F_2 measurePolicyE = w.n_2.e(c0.b_2.t, false);
        int iD2 = composer.P;
        Q.i0_2 compositionLocalMapCurrentLocals2 = composer.n();
        c0.o_2 modifierD2 = c0.a_2.d(composer, modifierTestTag);
        composer.a0();
        if (composer.O) {
          composer.m(composeNodeFactory2);
        } else {
          composer.j0();
        }
        Q.d_2.Z(composer, measurePolicyE, composeNodeFactory22);
        Q.d_2.Z(composer, compositionLocalMapCurrentLocals2, composeNodeFactory23);
        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(iD2))) {
          p.a_2.m(iD2, composer, iD2, composeNodeFactory24);
        }
        Q.d_2.Z(composer, modifierD2, composeNodeFactory25);
        MediaItem.Companion companion = MediaItem.Companion;
        HomeScreenKt.MediaItemDetail(mediaItemItemOf, 0.0f, null, composer, 8, 6);
        // q(true) closes the tagged box, and the q(false) and q(true) below close the branch group
        // and the outer node, so both branches must leave them balanced.
        composer.q(true);
      } else {
        composer.W(1244050312);
        w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 16));
      }
      composer.q(false);
      composer.q(true);
    }
    return X5.z_2.a;
  }
}
