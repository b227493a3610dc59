/*
 * Wraps a toggle composable as a two-argument callback. Variant 0 calls UiComponentsKt.toggleRow
 * and any other variant calls CampaignsScreenKt.campaignToggle. Each gets flags | 1 through
 * Q.d_2.d0, the composer from the first argument, and checked.
 */
package app.mascot;

import app.screens.CampaignsScreenKt;

public final class ContentCallback implements l6.e_2 {
    public final int variant;
    public final boolean checked;
    public final int flags;

    /**
     * The arguments come in this order: flags, then variant, then checked.
     */
    public ContentCallback(int i, int i2, boolean z) {
        this.variant = i2;
        this.checked = z;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                UiComponentsKt.toggleRow(Q.d_2.d0(this.flags | 1), composer, this.checked);
                break;
            default:
                CampaignsScreenKt.campaignToggle(Q.d_2.d0(this.flags | 1), composer, this.checked);
                break;
        }
        return X5.z_2.a;
    }
}
