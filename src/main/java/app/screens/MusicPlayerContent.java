package app.screens;

import app.modul0.lib.StoryMusic;

/**
 * Replays StoryEditorUi.musicCard for the composer given to f, using the selected music, index,
 * long and float values captured at construction.
 */
public final class MusicPlayerContent implements l6.e_2 {
  public final int $$dirty;
  public final float $active$inlined;
  public final int $index;
  public final long $old$inlined;
  public final StoryMusic $selectedMusic$inlined;

  public MusicPlayerContent(StoryMusic $selectedMusic$inlined, int $index, long $old$inlined, float $active$inlined, int $$dirty) {
    this.$selectedMusic$inlined = $selectedMusic$inlined;
    this.$index = $index;
    this.$old$inlined = $old$inlined;
    this.$active$inlined = $active$inlined;
    this.$$dirty = $$dirty;
  }

  @Override
  public final Object f(Object composer, Object changed) {
    Q.p_2 c = (Q.p_2)composer;
    ((Integer)changed).getClass();
    // The changed argument is only null-checked via getClass; the flags actually passed are
    // $$dirty with bit 0 forced on, converted by Q.d_2.d0.
    StoryEditorUi.musicCard(this.$selectedMusic$inlined, this.$index, this.$old$inlined, this.$active$inlined, c, Q.d_2.d0($$dirty | 1));
    return X5.z_2.a;
  }
}
