/*
 * Holds the saved state for a suspended call to refreshRowDetails on its owning DirectoryCache.
 * When resumed through o, it stores the incoming value in result and calls that method again with
 * itself.
 */
package app.sync;

import d6.c_2;

public final class DownloaderContinuation extends c_2 {
    public DirectoryCache downloader;
    public String name;
    public String path;
    public String url;
    public Object result;
    public int label;
    public final DirectoryCache owner;

    public DownloaderContinuation(DirectoryCache directoryCache, c_2 continuation) {
        super(continuation);
        this.owner = directoryCache;
    }

    @Override // d6.c_2
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without changing its lower bits, then calls refreshRowDetails
        // again with null for the first two arguments and this object as the third.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshRowDetails(null, null, this);
    }
}
