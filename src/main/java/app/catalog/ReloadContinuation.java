/*
 * Resume state for JellyfinClient.resolveUserId, keeping the client and the delivered value; o
 * sets the sign bit of resultFlags and re-enters resolveUserId on the client held in statement.
 */
package app.catalog;

public final class ReloadContinuation extends d6.c_2 {
    public JellyfinClient L$0;
    public Object result;
    public int resultFlags;
    public final JellyfinClient statement;

    public ReloadContinuation(JellyfinClient continuation, d6.c_2 continuation2) {
        super(continuation2);
        this.statement = continuation;
    }

    @Override
    public final Object o(Object result) throws app.api.ApiException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.statement.resolveUserId(this);
    }
}
