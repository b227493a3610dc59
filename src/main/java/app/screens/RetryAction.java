/*
 * Opens the link of the captured FeedEntry through NotificationsKt.handleDeepLink when a() is
 * called. $r8$classId picks the case, but case 0 and every other value run the same call.
 */
package app.screens;

public final class RetryAction implements l6.a_2 {
    public final int $r8$classId;
    public final FeedEntry $this_toGalleryItem;

    public RetryAction(FeedEntry feedEntry, int i) {
        this.$r8$classId = i;
        this.$this_toGalleryItem = feedEntry;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                NotificationsKt.handleDeepLink(this.$this_toGalleryItem.link);
                return X5.z_2.a;
            default:
                NotificationsKt.handleDeepLink(this.$this_toGalleryItem.link);
                return X5.z_2.a;
        }
    }
}
