/*
 * Holds the saved state for a suspended `CampaignsScreenKt.sendGift` call: a context, seven state
 * or JSON slots, an int and a label. Resuming records the result, flags the label, and re-enters
 * `sendGift` with this object in place of its arguments.
 */
package app.screens;

import android.content.Context;

public final class WizardStartCoroutine extends d6.c_2 {
    /**
     * These slots, together with `I$0` and `context`, keep `sendGift`'s locals between suspension
     * points.
     */
    public Q.X_2 L$2;
    public Q.X_2 L$3;
    public Q.X_2 L$4;
    public Q.X_2 L$5;
    public kotlinx.serialization.json.JsonObject L$6;
    public Object result;
    public int label;
    public int I$0;
    public Context context;
    public Q.X_2 L$0;
    public Q.X_2 L$1;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= 0x80000000;
        // Every ordinary argument is null or 0 because `sendGift` reads what it needs from this
        // object's fields and label.
        return CampaignsScreenKt.sendGift(null, null, null, 0, null, null, null, null, null, null, null, null, null, this);
    }

    public WizardStartCoroutine(b6.d_2 continuation) {
        super(continuation);
    }
}
