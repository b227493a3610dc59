/*
 * Holds in value the result of ComposeUtils.stateOf applied to a NotificationItem built from the
 * constructor's int.
 */
package app.cache;

import runtime.EmptyMarker;
import runtime.ComposeUtils;
import runtime.ThemeColors;

public final class LazyCache implements NotificationsState {
    public final ThemeColors value;

    public LazyCache(int i) {
        ThemeColors r;
        r = ComposeUtils.stateOf(new NotificationItem(i), EmptyMarker.DEFAULT);
        this.value = r;
    }
}
