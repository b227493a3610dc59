/*
 * Composes a grid whose column count comes from the WindowSizeClass supplied through
 * ResponsiveScreen.LocalScreenSize, with a spacing of 2 in both directions. The constructor only
 * stores the captured states, lists and callbacks, and f reads them on each pass. The item lambda
 * is a ReactionsGridContent built from every captured value and kept in a composer slot, so it
 * survives passes in which none of the compared inputs changed.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import app.mascot.ResponsiveScreen;
import app.mascot.WindowSizeClass;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the grid with the column count of the current screen size; the
 * item content is rebuilt only when one of its inputs changes.
 */
public final class GridContent implements l6.e_2 {

  /**
   * The states, lists and callbacks below come from the caller and are passed unchanged into the
   * item lambda.
   */
  public final boolean $fetchedItems;

  public final boolean $lyricsVisible;

  public final Q.X_2 $expanded$delegate;

  public final ArrayList $tracks;

  public final Q.X_2 $content$delegate;

  public final List $items;

  public final Q.X_2 $query$delegate;

  public final ArrayList $results;

  public final Q.X_2 $sort$delegate;

  public final Object $sections;

  public final List $genres;

  public final String $title;

  public final Q.X_2 $filter$delegate;

  public final Q.X_2 $scrollTarget$delegate;

  public final Q.X_2 $playing$delegate;

  public final Y.a_2 $itemContent;

  public final Q.X_2 $menu$delegate;

  public final Q.X_2 $dialog$delegate;

  public final l6.c_2 $streamUrl;

  public final Q.X_2 $pending$delegate;

  public GridContent(Q.X_2 expanded, Q.X_2 content, Q.X_2 query, Q.X_2 sort, Q.X_2 filter, Q.X_2 scrollTarget,
      Q.X_2 playing, Q.X_2 menu, Q.X_2 dialog, Q.X_2 pending, Y.a_2 itemContent, String title, ArrayList tracks,
      ArrayList results, List items, List sections, List genres, l6.c_2 streamUrl, boolean fetchedItems,
      boolean lyricsVisible) {
    LibraryStore libraryStore = LibraryStore.INSTANCE;
    this.$fetchedItems = fetchedItems;
    this.$lyricsVisible = lyricsVisible;
    this.$expanded$delegate = expanded;
    this.$tracks = tracks;
    this.$content$delegate = content;
    this.$items = items;
    this.$query$delegate = query;
    this.$results = results;
    this.$sort$delegate = sort;
    this.$sections = sections;
    this.$genres = genres;
    this.$title = title;
    this.$filter$delegate = filter;
    this.$scrollTarget$delegate = scrollTarget;
    this.$playing$delegate = playing;
    this.$itemContent = itemContent;
    this.$menu$delegate = menu;
    this.$dialog$delegate = dialog;
    this.$streamUrl = streamUrl;
    this.$pending$delegate = pending;
  }

  @Override
  public final Object f(Object obj, Object obj3) {
    Q.p_2 composer = (Q.p_2) obj;
    // Runs the body unless the low two bits of the mask equal 2 and D() is true; otherwise only
    // Q() is called.
    if ((((Number) obj3).intValue() & 3) != 2 || !composer.D()) {
      // The column count follows the screen size supplied to the composition, so a size change
      // yields a new cell count on the next pass.
      int gridColumns = ((WindowSizeClass) composer.l(ResponsiveScreen.LocalScreenSize)).getGridColumns();
      y.b_2 gridCells = new y.b_2(gridColumns);
      c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
      w.a0_2 contentPadding = androidx.compose.foundation.layout.a_2.b(20, 40, 5);
      w.b_2 arrangement = w.i_2.a;
      float dp = 2;
      w.f_2 verticalArrangement = w.i_2.g(dp);
      w.f_2 horizontalArrangement = w.i_2.g(dp);
      composer.W(-1678296462);
      // Bitwise | rather than || makes every comparison run on each pass, so the sequence of
      // composer calls stays the same whether or not an earlier input changed.
      boolean zChanged = composer.h(this.$fetchedItems) | composer.h(this.$lyricsVisible) | composer.h(false);
      Q.X_2 expanded = this.$expanded$delegate;
      boolean zChanged2 = zChanged | composer.g(expanded);
      ArrayList tracks = this.$tracks;
      boolean zChanged3 = zChanged2 | composer.i(tracks);
      Q.X_2 content = this.$content$delegate;
      boolean zChanged4 = zChanged3 | composer.g(content);
      List items = this.$items;
      boolean zChanged5 = zChanged4 | composer.g(items) | composer.g(this.$query$delegate);
      ArrayList results = this.$results;
      boolean zChanged6 = zChanged5 | composer.i(results) | composer.g(this.$sort$delegate);
      Object sections = this.$sections;
      boolean zChanged7 = zChanged6 | composer.i(sections);
      List genres = this.$genres;
      boolean zChanged8 = zChanged7 | composer.i(genres) | composer.g(this.$title) | composer.g(this.$filter$delegate)
          | composer.g(this.$scrollTarget$delegate) | composer.g(this.$playing$delegate) | composer.i(LibraryStore.INSTANCE);
      Object OBJ = composer.M();
      // A new ReactionsGridContent is built and stored with g0 when any compared input changed or
      // the slot holds Q.l_2.a.
      if (zChanged8 || OBJ == Q.l_2.a) {
        OBJ = new ReactionsGridContent(expanded, this.$menu$delegate, this.$dialog$delegate, content,
            this.$query$delegate, this.$sort$delegate, this.$filter$delegate, this.$scrollTarget$delegate,
            this.$playing$delegate, this.$pending$delegate, this.$itemContent, this.$title, results, tracks,
            (List) sections, genres, items, this.$streamUrl, this.$fetchedItems, this.$lyricsVisible);
        composer.g0(OBJ);
      }
      l6.c_2 function12 = (l6.c_2) OBJ;
      // This q(false) pairs with the W call above, so the cached lambda sits in its own group
      // before the grid is emitted.
      composer.q(false);
      t.o0_2.b(gridCells, modifier, null, contentPadding, false, horizontalArrangement, verticalArrangement, null, false, function12, composer, 1772592, 404);
    } else {
      composer.Q();
    }
    return X5.z_2.a;
  }
}
