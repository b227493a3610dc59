/*
 * Holds state for its owner's refreshChannelCatalog. On resume, o saves the value, sets label's
 * top bit and calls refreshChannelCatalog with null and itself; an ApiException from that call
 * propagates.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.store.LibraryStore;

public final class UrlContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public String text;
    public Object result;
    public final LibraryStore owner;

    public UrlContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshChannelCatalog(null, this);
    }
}
