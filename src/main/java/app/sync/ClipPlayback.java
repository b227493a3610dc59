/*
 * Immutable pair of a URL and a web-page flag, compared and hashed by both fields;
 * ClipPlaybackCache stores these per key and writes them out.
 */
package app.sync;

public final class ClipPlayback {
    public final String url;
    public final boolean isWebPage;

    public ClipPlayback(String url, boolean isWebPage) {
        this.url = url;
        this.isWebPage = isWebPage;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipPlayback)) {
            return false;
        }
        ClipPlayback that = (ClipPlayback) other;
        // url goes through m6.j_2.a, while isWebPage is compared directly.
        return m6.j_2.a(this.url, that.url) && this.isWebPage == that.isWebPage;
    }


    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        // Combines as 31 times the url hash plus the boolean hash (1231 for true, 1237 for false),
        // so equal objects hash equally.
        return (result * 31) + Boolean.hashCode(this.isWebPage);
    }


    @Override
    public String toString() {
        return "ClipPlayback(url=" + this.url + ", isWebPage=" + this.isWebPage + ")";
    }
}
