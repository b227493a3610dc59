/*
 * Composable content for offering a gift. It shows InsufficientCoinsContent with the gift's coin
 * cost, a label made from "Offrir " and the gift name, a fixed age notice, a click handler and a
 * dismiss action. The click handler is an OfferClickHandler that carries the offer identifiers and
 * every state holder. The dismiss action is a CheckToggleAction bound to resultState.
 */
package app.screens;

import android.content.Context;

public final class OfferButton implements l6.e_2 {
    public final Context context;
    public final GiftItem offer;
    public final String offerId;
    public final int offerIndex;
    public final String offerKey;
    public final String offerLabel;
    public final Q.X_2 newState;
    public final Q.X_2 offerState;
    public final Q.X_2 errorState;
    public final Q.X_2 loadingState;
    public final Q.X_2 userState;
    public final Q.X_2 coinsState;
    public final Q.X_2 dialogState;
    public final Q.X_2 resultState;

    public OfferButton(GiftItem gift, String key, String offerKey, String offerLabel, int offerIndex, Context context, Q.X_2 newState, Q.X_2 offerState, Q.X_2 errorState, Q.X_2 loadingState, Q.X_2 userState, Q.X_2 coinsState, Q.X_2 dialogState, Q.X_2 resultState) {
        this.offer = gift;
        this.offerId = key;
        this.offerKey = offerKey;
        this.offerLabel = offerLabel;
        this.offerIndex = offerIndex;
        this.context = context;
        this.newState = newState;
        this.offerState = offerState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.userState = userState;
        this.coinsState = coinsState;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object f(Object composer, Object num) {
        Q.p_2 composer2 = (Q.p_2) composer;
        int intValue = ((Number) num).intValue();

        // When (intValue & 3) equals 2 and composer2.D() is true, this branch is skipped and
        // composer2.Q() runs instead.
        if ((intValue & 3) != 2 || !composer2.D()) {
            GiftItem gift = this.offer;
            String concat = "Offrir ".concat(gift.name);
            composer2.W(1045816402);
            // Only the identifiers, index, context and gift are checked, not the state holders, so
            // replacing only a state holder keeps the earlier handler. The bitwise | evaluates
            // every check.
            boolean changed = composer2.g(this.offerId) | composer2.g(this.offerKey) | composer2.g(this.offerLabel) | composer2.e(this.offerIndex) | composer2.i(this.context) | composer2.g(gift);
            Object cached = composer2.M();
            Object empty = Q.l_2.a;
            // A new handler is built when any check above is true or when the value read back is
            // the Q.l_2.a marker.
            if (changed || cached == empty) {
                cached = new OfferClickHandler(gift, this.offerId, this.offerKey, this.offerLabel, this.offerIndex, this.context, this.newState, this.offerState, this.errorState, this.loadingState, this.userState, this.coinsState, this.dialogState, this.resultState, null);
                composer2.g0(cached);
            }
            l6.c_2 function1 = (l6.c_2) cached;
            Object dismiss = P2.a_2.g(1045817923, composer2, false);
            // The dismiss action depends only on resultState and is rebuilt only when the value
            // read back is the marker.
            if (dismiss == empty) {
                dismiss = new CheckToggleAction(12, this.resultState);
                composer2.g0(dismiss);
            }
            l6.a_2 function0 = (l6.a_2) dismiss;
            composer2.q(false);
            CampaignsScreenKt.InsufficientCoinsContent(gift.coins, concat, "Réservé aux 18 ans et plus.", function1, function0, composer2, 199728);
        } else {
            composer2.Q();
        }
        X5.z_2 unit = X5.z_2.a;
        return unit;
    }
}
