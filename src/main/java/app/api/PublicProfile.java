/*
 * Immutable public view of a profile: id, name, avatar and creation time are always supplied,
 * while follower count, post count and relation are optional and may be null. equals, hashCode and
 * toString cover all seven fields, and the nullable ones hash to 0 when absent.
 */
package app.api;

import app.modul0.lib.Avatar;

public final class PublicProfile {
  public final Avatar avatar;
  
  public final double createdAt;
  
  public final Integer followers;
  
  public final String id;
  
  public final String name;
  
  public final Integer posts;
  
  public final String relation;
  
  /**
   * Short form for callers without counts or relation; it sets followers, posts and relation to
   * null.
   */
  public PublicProfile(String paramString1, String paramString2, Avatar paramAvatar, double paramDouble) {
    this(paramString1, paramString2, paramAvatar, paramDouble, null, null, null);
  }
  
  public PublicProfile(String paramString1, String paramString2, Avatar paramAvatar, double paramDouble, Integer paramInteger1, Integer paramInteger2, String paramString3) {
    // The three labelled calls run on id, name and avatar before any field is assigned; followers,
    // posts and relation get no such call.
    m6.j_2.e(paramString1, "id");
    m6.j_2.e(paramString2, "name");
    m6.j_2.e(paramAvatar, "avatar");
    this.id = paramString1;
    this.name = paramString2;
    this.avatar = paramAvatar;
    this.createdAt = paramDouble;
    this.followers = paramInteger1;
    this.posts = paramInteger2;
    this.relation = paramString3;
  }
  
  public final String getId() {
    return this.id;
  }
  
  public final String getName() {
    return this.name;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof PublicProfile))
      return false; 
    if (!m6.j_2.a(this.id, ((PublicProfile)paramObject).id))
      return false; 
    if (!m6.j_2.a(this.name, ((PublicProfile)paramObject).name))
      return false; 
    if (!m6.j_2.a(this.avatar, ((PublicProfile)paramObject).avatar))
      return false; 
    // createdAt uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
    if (Double.compare(this.createdAt, ((PublicProfile)paramObject).createdAt) != 0)
      return false; 
    if (!m6.j_2.a(this.followers, ((PublicProfile)paramObject).followers))
      return false; 
    if (!m6.j_2.a(this.posts, ((PublicProfile)paramObject).posts))
      return false; 
    if (!m6.j_2.a(this.relation, ((PublicProfile)paramObject).relation))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int k;
    int m;
    // id, name and avatar are hashed directly; the boxed counts and relation fall back to 0 when
    // null, so profiles built by the short constructor can be hashed.
    int i = this.id.hashCode();
    int j = this.name.hashCode();
    // b holds relation's hash and stays 0 when relation is null.
    int b = 0;
    int i1 = this.avatar.hashCode();
    int i2 = Double.hashCode(this.createdAt);
    Integer integer2 = this.followers;
    if (integer2 == null) {
      k = 0;
    } else {
      k = integer2.hashCode();
    } 
    integer2 = this.posts;
    if (integer2 == null) {
      m = 0;
    } else {
      m = integer2.hashCode();
    } 
    String str = this.relation;
    if (str != null)
      b = str.hashCode(); 
    return (((((i * 31 + j) * 31 + i1) * 31 + i2) * 31 + k) * 31 + m) * 31 + b;
  }
  
  @Override
  public final String toString() {
    String str1 = "PublicProfile(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ", createdAt=" + this.createdAt + ", followers=" + this.followers + ", posts=" + this.posts + ", relation=";
    String str2 = this.relation;
    return str1 + str2 + ")";
  }
}
