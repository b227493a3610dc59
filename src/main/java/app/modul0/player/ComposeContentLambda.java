/*
 * Wraps a playback session and a detail tab into a two-argument callback that draws
 * OffsetPacker.DetailTabContent with the composer it receives. Both kind values run the same
 * steps, so the kind given to the constructor does not change what is drawn.
 */
package app.modul0.player;

import app.panels.OffsetPacker;

public final class ComposeContentLambda implements l6.e_2 {
    public final int kind;
    public final PlaybackSession session;
    public final DetailTab tab;

    public ComposeContentLambda(PlaybackSession playback_session, DetailTab detailTab, int i3) {
        this.kind = i3;
        this.session = playback_session;
        this.tab = detailTab;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the int argument equal 2 and
                // the composer's D() returns true; Q() is called instead. Any other value, e.g. 3
                // or 0, draws the content.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    OffsetPacker.DetailTabContent(this.session, this.tab, composer, 8);
                }
                return unit;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    OffsetPacker.DetailTabContent(this.session, this.tab, composer2, 8);
                }
                return unit;
        }
    }
}
