/*
 * Item content that renders ComposeSections.sizedContent at the captured pixel size for each item,
 * unless the composer lets it skip.
 */
package app.screens;

public final class SizedContentLambda implements l6.g {
  public final float $sizePx;

  public SizedContentLambda(float f) {
    this.$sizePx = f;
  }

  @Override
  public final Object j(Object $this$items, Object index, Object $composer, Object changed) {
    x.c_2 itemScope = (x.c_2)$this$items;
    ((Number)index).intValue();
    Q.p_2 composer = (Q.p_2)$composer;
    // Masking with 129 keeps bits 0 and 7; only 128 allows skipping, e.g. 130 & 129 = 128 may
    // skip, while 129 forces rendering.
    int changedFlags = ((Number)changed).intValue();
    m6.j_2.e(itemScope, "$this$items");
    // Skip recomposition when nothing changed and the composer allows skipping
    if ((changedFlags & 129) == 128 && composer.D()) {
      composer.Q();
    } else {
      ComposeSections.sizedContent(this.$sizePx, true, composer, 48);
    }
    return X5.z_2.a;
  }
}
