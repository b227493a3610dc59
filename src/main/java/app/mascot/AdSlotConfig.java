/*
 * Immutable settings for one ad slot: name, aspect ratio, priority, tag and visibility.
 */
package app.mascot;

public final class AdSlotConfig {
    public final String name;
    public final double aspectRatio;
    public final int priority;
    public final String tag;
    public final boolean visible;

    public AdSlotConfig(double aspectRatio, int priority, String name, String tag, boolean visible) {
        // Parameters arrive in a different order from the fields, with name third. Only name is
        // passed to m6.j_2.e, labelled "name"; tag is stored without such a call.
        m6.j_2.e(name, "name");
        this.name = name;
        this.aspectRatio = aspectRatio;
        this.priority = priority;
        this.tag = tag;
        this.visible = visible;
    }
}
