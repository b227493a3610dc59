/*
 * Captures the eight arguments that FlexFeedKt.ClipFeed takes before the composer, plus a flags
 * int, so the same call can be repeated later through f with identical values.
 */
package app.screens;

import java.util.List;

/**
 * Re-invokes ClipFeed with the captured arguments; the second call argument is unboxed and then
 * ignored.
 */
public final class ScreenComposable2 implements l6.e_2 {
  public final List members;

  public final boolean expanded;

  public final boolean editable;

  public final l6.c_2 onClick;

  public final l6.e_2 onMove;

  public final l6.c_2 onRemove;

  public final l6.c_2 onEdit;

  public final l6.e_2 onRename;

  public final int changed;

  public ScreenComposable2(
      List members,
      boolean expanded,
      boolean editable,
      l6.c_2 onClick,
      l6.e_2 onMove,
      l6.c_2 onRemove,
      l6.c_2 onEdit,
      l6.e_2 onRename,
      int changed
  ) {
    this.members = members;
    this.expanded = expanded;
    this.editable = editable;
    this.onClick = onClick;
    this.onMove = onMove;
    this.onRemove = onRemove;
    this.onEdit = onEdit;
    this.onRename = onRename;
    this.changed = changed;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    Q.p_2 composer = (Q.p_2) obj;
    ((Integer) obj2).intValue();
    FlexFeedKt.ClipFeed(
        this.members,
        this.expanded,
        this.editable,
        this.onClick,
        this.onMove,
        this.onRemove,
        this.onEdit,
        this.onRename,
        composer,
        Q.d_2.d0(this.changed | 1)
    );
    return X5.z_2.a;
  }
}
