/*
 * Keeps resume state for CoinWallet.claimWelcomeCoins: o saves the received value in result, sets
 * the sign bit of label and calls claimWelcomeCoins again on the wallet given at construction,
 * passing this object.
 */
package app.screens;

public final class ContinuationWrapper extends d6.c_2 {
    public CoinWallet L$0;
    public Object result;
    public int label;
    public final CoinWallet processor;

    public ContinuationWrapper(CoinWallet coinWallet, d6.c_2 continuation) {
        super(continuation);
        this.processor = coinWallet;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.claimWelcomeCoins(this);
    }
}
