/*
 * Carries state for ApiClient2.checkPhoneCode: o records the value it is handed and calls that
 * method again with null arguments and itself as the last one.
 */
package app.api;

public final class CheckPhoneCodeContinuation extends d6.c_2 {

    public ApiClient2 client;

    public Object result;

    public int label;

    public final ApiClient2 owner;

    public CheckPhoneCodeContinuation(final ApiClient2 owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return owner.checkPhoneCode(null, null, null, this);
    }
}
