/*
 * Wraps one HistoryPost as a ContentKey. Equality and hash code depend only on the post, so two
 * PostEvent instances holding equal posts match as keys; toString prints Post(post=...).
 */
package app.screens;

import app.api.HistoryPost;

public final class PostEvent extends ContentKey {

  public final HistoryPost post;

  public PostEvent(HistoryPost historyPost) {
    super();
    m6.j_2.e(historyPost, "post");
    this.post = historyPost;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PostEvent)) {
      return false;
    }
    PostEvent postEvent = (PostEvent) obj;
    return m6.j_2.a(this.post, postEvent.post);
  }

  @Override
  public final int hashCode() {
    return this.post.hashCode();
  }

  @Override
  public final String toString() {
    return "Post(post=" + this.post + ")";
  }
}
