/*
 * Renders one entry of a list of TMDBListing values in a lazy item scope. j receives the scope, an
 * index, the composer and flags, then takes the listing at that index from items and draws a
 * clickable column holding a poster box and a one-line title. The click handler is an ActionTask2
 * built from the listing, scope, both states and onSelect. That handler is reused from
 * composer.M() unless a tracked input changed. While selectedIndex holds the listing's id, an
 * overlay with a loading indicator covers the poster.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.ActionTask2;
import app.mascot.ContentLambda3;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.api.TMDBListing;
import util.Dimens;

import java.util.List;

public final class SelectableItemComposable implements l6.g {
  public final C6.c_2 scope;

  public final l6.a_2 onSelect;

  public final Q.X_2 items;

  public final Q.X_2 selectedIndex;

  public final Q.X_2 expandedId;

  public SelectableItemComposable(
      C6.c_2 scope,
      l6.a_2 onSelect,
      Q.X_2 items,
      Q.X_2 selectedIndex,
      Q.X_2 expandedId
  ) {
    LibraryStore store = LibraryStore.INSTANCE;
    this.scope = scope;
    this.onSelect = onSelect;
    this.items = items;
    this.selectedIndex = selectedIndex;
    this.expandedId = expandedId;
  }

  @Override
  public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
    y.m_2 lazyItemScope = (y.m_2) obj;
    int intValue = ((Number) obj2).intValue();
    Q.p_2 composer = (Q.p_2) obj3;
    int intValue2 = ((Number) obj4).intValue();
    m6.j_2.e(lazyItemScope, "$this$items");
    // 48 = 32 + 16: only when the caller left both bits clear is one of them set, 32 when
    // composer.e(intValue) returns true and 16 otherwise.
    if ((intValue2 & 48) == 0) {
      intValue2 |= composer.e(intValue) ? 32 : 16;
    }
    // 145 = 128 + 16 + 1: the item is skipped through composer.Q() only when bits 128 and 16 are
    // set, bit 1 is clear and composer.D() returns true.
    if ((intValue2 & 145) == 144 && composer.D()) {
      composer.Q();
    } else {
      // The index goes straight into List.get, so it must be below the size of the list items
      // holds now; otherwise IndexOutOfBoundsException is thrown.
      TMDBListing listing = (TMDBListing) ((List) this.items.getValue()).get(intValue);
      c0.l_2 modifier = c0.l_2.t;
      Q.T0_2 state = this.selectedIndex;
      // enabled is true only while selectedIndex holds null. A value such as 42 therefore disables
      // every item, not only the item whose id is 42.
      boolean enabled = ((Integer) state.getValue()) == null;
      composer.W(-1860864593);
      boolean changedListing = composer.i(listing);
      C6.c_2 coroutineScope = this.scope;
      // The non-short-circuit | calls composer.i and composer.g for all four inputs on every pass,
      // so their order never varies.
      boolean changed = changedListing | composer.i(coroutineScope) |
          composer.i(LibraryStore.INSTANCE) | composer.g(this.onSelect);
      Object value = composer.M();
      // Remembered click handler, recreated when its inputs change.
      if (changed || value == Q.l_2.a) {
        ActionTask2 task = new ActionTask2(listing, coroutineScope, this.selectedIndex, this.expandedId, this.onSelect);
        composer.g0(task);
        value = task;
      }
      l6.a_2 onClick = (l6.a_2) value;
      composer.q(false);
      c0.o_2 clickable = androidx.compose.foundation.a_2.f(modifier, enabled, null,
          null, onClick, 6);
      w.b_2 arrangement = w.i_2.a;
      w.v_2 columnMeasurePolicy = w.t_2.a(
          w.i_2.g(4),
          c0.b_2.F,
          composer,
          6
      );
      int hash = composer.P;
      Q.i0_2 compositionLocalMap = composer.n();
      c0.o_2 materialized = c0.a_2.d(composer, clickable);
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
          compositionLocalMap,
          setLocals
      );
      B0.h_2 setHash = B0.j_2.g;
      if (composer.O || !m6.j_2.a(composer.M(), hash)) {
        p.a_2.m(hash, composer, hash, setHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.Z(composer, materialized, setModifier);
      // a_2.c receives 0.6666667f (2/3) and false, and bordered then adds a border of 3 around
      // that box.
      c0.o_2 imageBox = MascotShareHelpers.bordered(
          androidx.compose.foundation.layout.a_2.c(
              modifier,
              0.6666667f,
              false
          ),
          3
      );
      z0.F_2 boxMeasurePolicy = w.n_2.e(
          c0.b_2.t,
          false
      );
      int hash2 = composer.P;
      Q.i0_2 compositionLocalMap2 = composer.n();
      c0.o_2 materialized2 = c0.a_2.d(composer, imageBox);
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
          compositionLocalMap2,
          setLocals
      );
      if (composer.O || !m6.j_2.a(composer.M(), hash2)) {
        p.a_2.m(hash2, composer, hash2, setHash);
      }
      Q.d_2.Z(composer, materialized2, setModifier);
      String str = listing.posterURL;
      c0.o_2 fillMax = androidx.compose.foundation.layout.c_2.d(
          modifier,
          1.0f
      );
      // The poster URL is loaded into a box-filling modifier, and ContentLambda3(10, listing) is
      // wrapped through Y.b_2.b as a further slot.
      MascotShareHelpers.asyncImage(
          str,
          fillMax,
          null,
          Y.b_2.b(
              1811010256,
              new ContentLambda3(10, listing),
              composer
          ),
          composer,
          3120,
          4
      );
      // W and the q(false) after the if run whether or not the overlay is drawn; the overlay's own
      // a0 pairs with the q(true) inside the if.
      composer.W(1511666945);
      Integer num = (Integer) state.getValue();
      // The item being processed gets a dimmed overlay with a progress indicator.
      if (num != null && num.intValue() == listing.id) {
        // The overlay's fill is j0.v_2.b passed through j0.v_2.c with 0.5f, painted with j0.q_2.a
        // over the whole poster box.
        c0.o_2 overlay = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            j0.v_2.c(0.5f, j0.v_2.b),
            j0.q_2.a
        );
        z0.F_2 overlayMeasurePolicy = w.n_2.e(
            c0.b_2.x,
            false
        );
        int hash3 = composer.P;
        Q.i0_2 compositionLocalMap3 = composer.n();
        c0.o_2 materialized3 = c0.a_2.d(composer, overlay);
        composer.a0();
        if (composer.O) {
          composer.m(nodeConstructor);
        } else {
          composer.j0();
        }
        Q.d_2.Z(
            composer,
            overlayMeasurePolicy,
            setMeasurePolicy
        );
        Q.d_2.Z(
            composer,
            compositionLocalMap3,
            setLocals
        );
        if (composer.O || !m6.j_2.a(composer.M(), hash3)) {
          p.a_2.m(hash3, composer, hash3, setHash);
        }
        Q.d_2.Z(composer, materialized3, setModifier);
        MascotShareHelpers.loadingIndicator(
            0.0f,
            false,
            composer,
            0,
            3
        );
        composer.q(true);
      }
      composer.q(false);
      // This q(true) follows the poster box's a0, and the one after the title follows the outer
      // column's a0.
      composer.q(true);
      P0.q_2 fontFamily = TextStyles.fontFamily;
      K0.G_2 titleStyle = TextStyles.body(
          Dimens.sp(
              11
          ),
          P0.y_2.x
      );
      Q.f0_2 palette = AppStyles.localPalette;
      long color = AppStyles.mutedColor();
      String title = listing.title;
      // The title is drawn at 11 sp in AppStyles.mutedColor() below the poster box.
      M.g1_2.b(
          title,
          null,
          color,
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
          titleStyle,
          composer,
          0,
          3072,
          57338
      );
      composer.q(true);
    }
    return X5.z_2.a;
  }
}
