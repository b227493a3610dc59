/*
 * Immutable description of a subtitle track: id, label, language, url, a headers map and an
 * isCaptured flag. Equality, hashing and text cover all six fields, and only language may be null,
 * in which case it hashes to 0.
 */
package app.api;

import java.util.Map;

public final class SubtitleSource {
  public final Map headers;
  
  public final String id;
  
  public final boolean isCaptured;
  
  public final String label;
  
  public final String language;
  
  public final String url;
  
  /**
   * id, label, url and headers each go through the labelled call; language does not, and it may be
   * null.
   */
  public SubtitleSource(String paramString1, String paramString2, String paramString3, String paramString4, Map paramMap, boolean paramBoolean) {
    m6.j_2.e(paramString1, "id");
    m6.j_2.e(paramString2, "label");
    m6.j_2.e(paramString4, "url");
    m6.j_2.e(paramMap, "headers");
    this.id = paramString1;
    this.label = paramString2;
    this.language = paramString3;
    this.url = paramString4;
    this.headers = paramMap;
    this.isCaptured = paramBoolean;
  }
  
  // Default-argument form: empty headers, and isCaptured false when bit 0x20 of the mask is set.
  public SubtitleSource(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean, int paramInt) {
    // With mask 0x24, bit 0x20 is set and isCaptured is false whatever flag is passed; with mask
    // 0x04 the flag is kept.
    this(paramString1, paramString2, paramString3, paramString4, Y5.v_2.t, ((paramInt & 0x20) != 0) ? false : paramBoolean);
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof SubtitleSource))
      return false; 
    if (!m6.j_2.a(this.id, ((SubtitleSource)paramObject).id))
      return false; 
    if (!m6.j_2.a(this.label, ((SubtitleSource)paramObject).label))
      return false; 
    if (!m6.j_2.a(this.language, ((SubtitleSource)paramObject).language))
      return false; 
    if (!m6.j_2.a(this.url, ((SubtitleSource)paramObject).url))
      return false; 
    if (!m6.j_2.a(this.headers, ((SubtitleSource)paramObject).headers))
      return false; 
    if (this.isCaptured != ((SubtitleSource)paramObject).isCaptured)
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i;
    // id, label, url and headers are hashed directly and must be non-null; language falls back to
    // 0, then the six parts are folded with 31.
    int j = this.id.hashCode();
    int k = this.label.hashCode();
    String str = this.language;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    } 
    return ((((j * 31 + k) * 31 + i) * 31 + this.url.hashCode()) * 31 + this.headers.hashCode()) * 31 + Boolean.hashCode(this.isCaptured);
  }
  
  @Override
  public final String toString() {
    String str1 = "SubtitleSource(id=" + this.id + ", label=" + this.label + ", language=" + this.language + ", url=" + this.url + ", headers=" + this.headers + ", isCaptured=";
    boolean bool = this.isCaptured;
    return str1 + bool + ")";
  }
}
