/*
 * Immutable record of one animation: source sticker, asset tag, pose function, event list and
 * repeat flag. The constructor takes a bitmask in which each set bit discards the matching
 * argument and uses a default instead.
 */
package app.mascot;

import java.util.List;

public final class AnimationSpec {
    public final StickerKind source;
    public final String tag;
    public final l6.f_2 pose;
    public final List events;
    public final boolean repeat;

    public AnimationSpec(StickerKind sticker, String assetTag, l6.f_2 function3, List list, boolean repeat, int mask) {
        // Bits 1 and 2 turn sticker and assetTag into null, 4 swaps in PoseKeyframes(0), whose d
        // writes nothing, 8 uses Y5.u_2.t, and 16 forces repeat to false. For example, mask 20 (16
        // + 4) keeps sticker, tag and list, but takes keyframe 0 and no repeat.
        sticker = (mask & 1) != 0 ? null : sticker;
        assetTag = (mask & 2) != 0 ? null : assetTag;
        l6.f_2 pose = (mask & 4) != 0 ? new PoseKeyframes(0) : function3;
        List events = (mask & 8) != 0 ? Y5.u_2.t : list;
        m6.j_2.e(pose, "pose");
        m6.j_2.e(events, "events");
        boolean repeat2 = (mask & 16) != 0 ? false : repeat;
        this.source = sticker;
        this.tag = assetTag;
        this.pose = pose;
        this.events = events;
        this.repeat = repeat2;
    }
}
