/*
 * Captures every argument of one MascotShareHelpers.ActionButton call so the button can be drawn
 * again later from a composer alone. Invoking it replays the stored text, modifier, style, state
 * flags, icon and click handler unchanged, recomputing only the changed-flag word.
 */
package app.mascot;

import composition.ComposeUtils;
import composition.Composer;
import core.Unit;
import fn.Fn0;
import fn.Fn2;
import ui.Modifier2;

public final class ParamsInvoker implements Fn2 {
    public final String text;

    public final Modifier2 modifier;

    public final ButtonStyle style;
    public final boolean enabled;
    public final boolean selected;

    public final Fn2 icon;

    public final boolean compact;

    public final Fn0 onClick;

    /**
     * Changed-flag word from the original call; invoke sets its lowest bit and passes the result
     * through ComposeUtils.updateChangedFlags before reuse.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ParamsInvoker(
        String text,
        Modifier2 modifier,
        ButtonStyle style,
        boolean enabled,
        boolean selected,
        Fn2 icon,
        boolean compact,
        Fn0 onClick,
        int changedFlags,
        int defaultFlags
    ) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.compact = compact;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored: flags always derive from the captured
        // changedFlags, while defaultFlags is forwarded exactly as stored.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        MascotShareHelpers.ActionButton(
            this.text,
            this.modifier,
            this.style,
            this.enabled,
            this.selected,
            this.icon,
            this.compact,
            this.onClick,
            (Composer) composer,
            updatedFlags,
            this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
