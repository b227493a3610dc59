/*
 * Immutable response record holding a status number, body text, URL and an optional content type;
 * equals and hashCode cover all four fields.
 */
package app.api;

public final class HttpResponse {

    public final int status;
    public final String text;

    public final String url;

    public final String contentType;

    public HttpResponse(int status, String text, String url, String contentType) {
        this.status = status;
        this.text = text;
        this.url = url;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpResponse)) {
            return false;
        }
        HttpResponse other = (HttpResponse) o;
        // status is a primitive, so it is compared with == first; the three strings go through
        // m6.j_2.a.
        return status == other.status
                && m6.j_2.a(text, other.text)
                && m6.j_2.a(url, other.url)
                && m6.j_2.a(contentType, other.contentType);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so status 200 starts the fold at 200;
        // contentType is the only field guarded for null, adding 0 when absent.
        int result = Integer.hashCode(status);
        result = result * 31 + text.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + (contentType == null ? 0 : contentType.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HTTPResponse(status=" + status + ", text=" + text + ", url=" + url + ", contentType=" + contentType
                + ")";
    }
}
