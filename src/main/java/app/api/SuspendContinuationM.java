/*
 * Keeps a key slot, a label and a result bound to an ApiClient2 for startEmailLogin. o records the
 * incoming value, sets the top bit of label and calls startEmailLogin with null and this.
 */
package app.api;

public final class SuspendContinuationM extends d6.c_2 {
    public String key;
    public int label;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationM(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.startEmailLogin(null, this);
    }
}
