/*
 * Screen value holding one URL. Equality, hashing and the text form are all based on that URL
 * alone.
 */
package app.screens;

import m6.Intrinsics;

public final class Link extends ScreenBase {
    public final String url;

    public Link(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        return Intrinsics.a(this.url, ((Link) other).url);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since links with equal urls hash alike. The url must be non-null here.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Link(url=");
        return sb.append(this.url).append(")").toString();
    }
}
