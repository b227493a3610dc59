/*
 * Refuses any request whose host AdBlocklist.isBlockedHost reports as blocked, throwing
 * NetworkException with the message "blocked". Every other request goes on unchanged through
 * chain.f, and its result is returned.
 */
package app.api;

public final class BlockedHostInterceptor implements O6.t_2 {
    @Override
    public final O6.z_2 a(T6.f_2 chain) {
        try {
            AdBlocklist adBlocklist = AdBlocklist.INSTANCE;
            r4.o_2 request = chain.request();
            if (AdBlocklist.isBlockedHost(((O6.s_2) request.u).d)) {
                throw new NetworkException("blocked");
            }
            return chain.f(request);
        } catch (Throwable th) {
            // Every throwable, the NetworkException included, leaves exactly as thrown and is not
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
