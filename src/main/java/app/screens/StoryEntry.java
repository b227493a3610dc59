/*
 * Immutable value holding a tag, an enabled flag, a position and a click callback; the
 * constructor's clip argument is stored as enabled.
 */
package app.screens;

public final class StoryEntry {
    public final String tag;

    public final boolean enabled;

    public final int position;
    public final l6.Function0 onClick;

    public StoryEntry(String tag, boolean clip, int position, l6.Function0 onClick) {
        this.tag = tag;
        this.enabled = clip;
        this.position = position;
        this.onClick = onClick;
    }
}
