/*
 * Gives post and clip entries a shared numeric amount and string key, picking the source fields by
 * runtime subtype. Only PostEvent and ClipEntry are handled, so any other subclass makes both
 * getters throw C6.x_2.
 */
package app.screens;

import app.api.HistoryPost;

public abstract class ContentKey {
    public final double getAmount() {
        double amount;
        if (this instanceof PostEvent) {
            HistoryPost post = ((PostEvent) this).post;
            Double ratedAt = post.ratedAt;
            // A post with a rating is measured by ratedAt; an unrated post falls back to
            // watchedAt.
            amount = ratedAt != null ? ratedAt.doubleValue() : post.watchedAt;
        } else {
            if (!(this instanceof ClipEntry)) {
                throw new C6.x_2(0);
            }
            amount = ((ClipEntry) this).clip.createdAt;
        }
        return amount;
    }

    public final String getKey() {
        String id;
        String prefix;
        if (this instanceof PostEvent) {
            id = ((PostEvent) this).post.id;
            prefix = "post:";
        } else {
            if (!(this instanceof ClipEntry)) {
                throw new C6.x_2(0);
            }
            id = ((ClipEntry) this).clip.clipId;
            // Each subtype gets its own prefix, so a post and a clip with equal ids still give
            // different inputs to b1.a_2.j.
            prefix = "clip:";
        }
        return b1.a_2.j(prefix, id);
    }
}
