/*
 * Continuation for CoinWallet.refreshCatalog: it stores the resumed result, marks label and calls
 * refreshCatalog again with itself.
 */
package screens;

import app.screens.CoinWallet;

public final class RefreshCatalogContinuation extends d6.c_2 {
    public Object result;
    public final CoinWallet client;
    public int label;
    /**
     * Kept with the continuation so it survives between suspension and resumption.
     */
    public CoinWallet savedClient;

    public RefreshCatalogContinuation(CoinWallet apiClient, d6.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering refreshCatalog, while leaving the lower
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.client.refreshCatalog(this);
    }
}
