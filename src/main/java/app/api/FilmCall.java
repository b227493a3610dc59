/*
 * Immutable record of a film call: id, title, rules, a deadline, a status, jury names with a jury
 * weight, a film count, a myJury flag, an optional depotLink and laureates as a list of
 * string-keyed maps. isOpen combines the status with the wall clock. equals, hashCode and toString
 * cover all eleven fields in constructor order.
 */
package app.api;

import java.util.ArrayList;
import java.util.HashMap;

public final class FilmCall {
  public final double deadline;
  
  public final String depotLink;
  
  public final int films;
  
  public final String id;
  
  public final ArrayList<String> jury;
  
  public final int juryWeight;
  
  public final ArrayList<HashMap<String, Object>> laureates;
  
  public final boolean myJury;
  
  public final String rules;
  
  public final String status;
  
  public final String title;
  
  /**
   * Both lists are stored by reference, so later changes made through the caller's lists show
   * through equals, hashCode and toString.
   */
  public FilmCall(String paramString1, String paramString2, String paramString3, double paramDouble, String paramString4, ArrayList<String> paramArrayList, int paramInt1, int paramInt2, boolean paramBoolean, String paramString5, ArrayList<HashMap<String, Object>> paramArrayList1) {
    this.id = paramString1;
    this.title = paramString2;
    this.rules = paramString3;
    this.deadline = paramDouble;
    this.status = paramString4;
    this.jury = paramArrayList;
    this.juryWeight = paramInt1;
    this.films = paramInt2;
    this.myJury = paramBoolean;
    this.depotLink = paramString5;
    this.laureates = paramArrayList1;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof FilmCall))
      return false; 
    // id, title, rules, status, jury and laureates use their own equals and must be non-null;
    // depotLink alone uses the helper comparison, matching the null case hashCode allows for it.
    if (!this.id.equals(((FilmCall)paramObject).id))
      return false; 
    if (!this.title.equals(((FilmCall)paramObject).title))
      return false; 
    if (!this.rules.equals(((FilmCall)paramObject).rules))
      return false; 
    if (Double.compare(this.deadline, ((FilmCall)paramObject).deadline) != 0)
      return false; 
    if (!this.status.equals(((FilmCall)paramObject).status))
      return false; 
    if (!this.jury.equals(((FilmCall)paramObject).jury))
      return false; 
    if (this.juryWeight != ((FilmCall)paramObject).juryWeight)
      return false; 
    if (this.films != ((FilmCall)paramObject).films)
      return false; 
    if (this.myJury != ((FilmCall)paramObject).myJury)
      return false; 
    if (!m6.j_2.a(this.depotLink, ((FilmCall)paramObject).depotLink))
      return false; 
    if (!this.laureates.equals(((FilmCall)paramObject).laureates))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i5;
    int i = this.id.hashCode();
    int j = this.title.hashCode();
    int k = this.rules.hashCode();
    int m = Double.hashCode(this.deadline);
    int n = this.status.hashCode();
    int i1 = this.jury.hashCode();
    int i2 = this.juryWeight;
    int i3 = this.films;
    int i4 = Boolean.hashCode(this.myJury);
    String str = this.depotLink;
    // A null depotLink contributes 0 to the hash.
    if (str == null) {
      i5 = 0;
    } else {
      i5 = str.hashCode();
    } 
    return (((((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + this.laureates.hashCode();
  }
  
  /**
   * deadline is compared with System.currentTimeMillis, so it holds epoch milliseconds.
   */
  public final boolean isOpen() {
    double d = this.deadline;
    long l = System.currentTimeMillis();
    boolean bool = true;
    // Open needs the status check against "ouvert" to pass and the deadline to be strictly after
    // now: with deadline 5000 and now 5000 the ternary yields 0 and the call counts as closed.
    if (!m6.j_2.a(this.status, "ouvert") || ((d <= l) ? 0 : 1) == 0)
      bool = false; 
    return bool;
  }
  
  @Override
  public final String toString() {
    String str1 = this.id;
    String str2 = this.title;
    String str3 = this.rules;
    double d = this.deadline;
    String str4 = this.status;
    ArrayList<String> arrayList = this.jury;
    int i = this.juryWeight;
    int j = this.films;
    boolean bool = this.myJury;
    String str5 = this.depotLink;
    ArrayList<HashMap<String, Object>> arrayList1 = this.laureates;
    // Fields are appended in constructor order; a null depotLink prints as "null".
    StringBuilder stringBuilder = new StringBuilder("FilmCall(id=");
    stringBuilder = stringBuilder.append(str1).append(", title=").append(str2).append(", rules=").append(str3).append(", deadline=").append(d).append(", status=").append(str4).append(", jury=").append(arrayList).append(", juryWeight=").append(i).append(", films=").append(j).append(", myJury=").append(bool).append(", depotLink=").append(str5).append(", laureates=").append(arrayList1);
    return stringBuilder.append(")").toString();
  }
}
