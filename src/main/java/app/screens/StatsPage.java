/*
 * Renders a full-width box holding one s.g.a call whose content is a StoreFeedContent built from
 * this page's fields. d() skips drawing under a changed-bits check. Otherwise it sets up the box
 * node on c, then reads a cached content object through c.M() and replaces it through c.g0. The
 * content is rebuilt only when a tracked input changes.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.List;

public final class StatsPage implements l6.f_2 {
    public final boolean showLoading;
    public final ArrayList entries;
    public final ScreenStack screenStack;
    public final ArrayList sections;
    public final C6.c_2 scope;
    public final Object rows;
    public final ArrayList extras;
    public final String title;
    public final Q.X_2 playbackState;
    public final Q.X_2 fitMapsState;
    public final Q.X_2 heightState;
    public final double progress;
    public final Q.X_2 hoursWatchedState;
    public final Q.X_2 cloudItemState;
    public final Q.X_2 searchState;

  public StatsPage(double progress, ScreenStack screenStack, C6.c_2 scope, Q.X_2 playbackState, Q.X_2 fitMapsState, Q.X_2 heightState, Q.X_2 hoursWatchedState, Q.X_2 cloudItemState, Q.X_2 searchState, String title, ArrayList entries, ArrayList sections, ArrayList extras, List rows, boolean showLoading) {
        this.showLoading = showLoading;
        this.entries = entries;
        this.screenStack = screenStack;
        this.sections = sections;
        this.scope = scope;
        this.rows = rows;
        this.extras = extras;
        this.title = title;
        this.playbackState = playbackState;
        this.fitMapsState = fitMapsState;
        this.heightState = heightState;
        this.progress = progress;
        this.hoursWatchedState = hoursWatchedState;
        this.cloudItemState = cloudItemState;
        this.searchState = searchState;      }

  @Override
  public final Object d(Object column, Object render, Object changed) {
      Q.p_2 c = (Q.p_2) render;
          int tag = ((Number) changed).intValue();
      // Mask 0x11 tests bits 0 and 4. A value of 16 means only bit 4 is set, and only then is
      // c.D() consulted.
      if ((tag & 0x11) == 16 && c.D()) { c.Q(); }
      else { c0.l_2 modifier = c0.l_2.t;
          c0.o_2 filled = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
          z0.F_2 measurePolicy = w.n_2.e(c0.b_2.u, false);
          int hash = c.P;
          Q.i0_2 locals = c.n();
          c0.o_2 materialized = c0.a_2.d(c, filled);
          B0.i_2 factory = B0.j_2.b;
          c.a0();
          if (c.O) c.m(factory);    else c.j0();
          Q.d_2.Z(c, measurePolicy, B0.j_2.f);    Q.d_2.Z(c, locals, B0.j_2.e);
          B0.h_2 setHash = B0.j_2.g; if (c.O || !m6.j_2.a(c.M(), hash)) p.a_2.m(hash, c, hash, setHash);
          Q.d_2.Z(c, materialized, B0.j_2.d);
          c0.o_2 inset = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 680, 1), 1.0F);
          w.a0_2 headers = androidx.compose.foundation.layout.a_2.b(8, 40, 5);
          // c.W(1473776929) opens the group that c.q(false) closes after the content is cached.
          // The final c.q(true) ends the box opened by c.a0().
          c.W(1473776929);
          boolean showLoading = this.showLoading;
          ArrayList entries = this.entries;
          ScreenStack screenStack = this.screenStack;
          ArrayList sections = this.sections;
          C6.c_2 scope = this.scope;
          Object rows = this.rows;
          ArrayList extras = this.extras;
          String title = this.title;
          // The non-short-circuit | makes every check run even after one reports a change.
          // progress and the seven state holders are not checked, so a change to them alone reuses
          // the cached StoreFeedContent.
          boolean hasPendingChange = c.i(LibraryStore.INSTANCE) | c.h(showLoading) | c.i(entries) | c.g(screenStack)
              | c.i(sections) | c.i(scope) | c.i(rows) | c.i(extras) | c.g(title) | c.i(Y5.u_2.t);
          Object cached = c.M();
          // A new StoreFeedContent is built when an input changed or when c.M() returns the
          // Q.l_2.a marker, and it is stored back with c.g0.
          if (hasPendingChange || cached == Q.l_2.a) {
              // rows is kept as Object in the field and must hold a List, because it is cast here.
              cached = new StoreFeedContent(progress, screenStack, scope, playbackState, fitMapsState, heightState, hoursWatchedState, cloudItemState, searchState, title, entries, sections, extras, (List) rows, showLoading);
            c.g0(cached); } l6.c_2 content = (l6.c_2) cached;
          c.q(false);
          // inset and headers set the arguments around content, which is passed as the ninth
          // argument.
          s.g.a(inset, null, headers, false, null, null, null, false, content, c, 390, 250);
          c.q(true); }
      return X5.z_2.a; }
}
