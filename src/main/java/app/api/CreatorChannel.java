/*
 * Immutable value holding a channel's id, name, summary, visibility and catalog URL as strings;
 * equality, hashing and text form all use the five fields in declaration order.
 */
package app.api;

public final class CreatorChannel {
  public final String id;
  
  public final String name;
  
  public final String summary;
  
  public final String visibility;
  
  public final String catalogUrl;
  
  /**
   * Arguments map in order to id, name, summary, visibility and catalogUrl, and none is checked
   * here.
   */
  public CreatorChannel(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5) {
    this.id = paramString1;
    this.name = paramString2;
    this.summary = paramString3;
    this.visibility = paramString4;
    this.catalogUrl = paramString5;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof CreatorChannel))
      return false; 
    // After the identity and type checks, the fields are compared in declaration order and the
    // first failing check returns false.
    if (!m6.j_2.a(this.id, ((CreatorChannel)paramObject).id))
      return false; 
    if (!m6.j_2.a(this.name, ((CreatorChannel)paramObject).name))
      return false; 
    if (!m6.j_2.a(this.summary, ((CreatorChannel)paramObject).summary))
      return false; 
    if (!m6.j_2.a(this.visibility, ((CreatorChannel)paramObject).visibility))
      return false; 
    if (!m6.j_2.a(this.catalogUrl, ((CreatorChannel)paramObject).catalogUrl))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Each field's hashCode is called directly, so all five must be non-null; field hashes 1 to 5
    // fold to 986115.
    int j = this.id.hashCode();
    int k = this.name.hashCode();
    int m = this.summary.hashCode();
    int n = this.visibility.hashCode();
    return (((j * 31 + k) * 31 + m) * 31 + n) * 31 + this.catalogUrl.hashCode();
  }
  
  @Override
  public final String toString() {
    // The key for catalogUrl is printed as catalogURL.
    String str1 = "CreatorChannel(id=" + this.id + ", name=" + this.name + ", summary=" + this.summary + ", visibility=" + this.visibility + ", catalogURL=";
    String str2 = this.catalogUrl;
    return str1 + str2 + ")";
  }
}
