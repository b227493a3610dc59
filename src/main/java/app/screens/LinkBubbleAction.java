/*
 * Builds a link sticker from the label and places it through ComposeSections.applyTextSpan. Its
 * position and text size are derived from the stored width, height and scale.
 */
package app.screens;

import Q.MutableState;
import X5.Unit;
import app.api.StorySticker;
import l6.Function0;

public final class LinkBubbleAction implements Function0 {
    public final String label;
    public final MutableState offset;
    public final MutableState state;
    public final float width;
    public final float scale;
    public final float height;

    public LinkBubbleAction(String label, float width, float scale, float height, MutableState state, MutableState offset) {
        this.label = label;
        this.width = width;
        this.scale = scale;
        this.height = height;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        Y5.u_2 emptyList = Y5.u_2.t;
        String label = this.label;
        StorySticker storySticker = new StorySticker("link", label, "", 0.5d, 0.8d, 0.5d, 0.0d, 0, "#FFFFFF", null, null, null, emptyList);
        float halfWidth = this.width / 2;
        float scale = this.scale;
        // x is half the width and y is the height minus 110, both multiplied by scale. For width
        // 400, height 800 and scale 2, this gives 400 and 1380.
        long position = o6.a_2.a(halfWidth * scale, (this.height - 110) * scale);
        // The text size scales as well: 18 times scale, so 36 at scale 2.
        ComposeSections.applyTextSpan(this.state, this.offset, storySticker, position, scale * 18.0f);
        return Unit.INSTANCE;
    }
}
