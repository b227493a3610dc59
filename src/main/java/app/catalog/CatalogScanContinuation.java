/*
 * Saved state of JellyfinClient.loadMediaItems across suspensions, with slots for the client, a
 * string, a list, an iterator and a MediaItem. Resuming records the delivered value, sets the sign
 * bit of resultFlags and calls loadMediaItems on owner.
 */
package app.catalog;

import app.modul0.lib.MediaItem;

import java.util.Iterator;
import java.util.List;

public final class CatalogScanContinuation extends d6.c_2 {
    public JellyfinClient L$0;
    public String L$1;
    public List L$2;
    public Iterator L$3;
    public MediaItem L$4;
    public Object result;
    public int resultFlags;
    public final JellyfinClient owner;

    public CatalogScanContinuation(JellyfinClient streamAnalyser, d6.c_2 continuation) {
        super(continuation);
        this.owner = streamAnalyser;
    }

    @Override
    public final Object o(Object result) throws app.api.ApiException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadMediaItems(this);
    }
}
