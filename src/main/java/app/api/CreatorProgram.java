/*
 * Immutable snapshot of a creator program: a pro flag, follower and hour counts with their goals,
 * a rate, and monthly views and earnings. equals, hashCode and toString all cover the eight fields
 * in the order pro, followers, hours, followersGoal, hoursGoal, rate, monthViews, monthEarnings.
 */
package app.api;

public final class CreatorProgram {
  public final double hours;
  
  public final int hoursGoal;
  
  public final double monthEarnings;
  
  public final int monthViews;
  
  public final boolean pro;
  
  public final double rate;
  
  public final int followers;
  
  public final int followersGoal;
  
  /**
   * Parameter order differs from field declaration order (flag, followers, hours, followersGoal,
   * hoursGoal, rate, monthViews, monthEarnings), so positional calls must follow this list and not
   * the fields above.
   */
  public CreatorProgram(boolean paramBoolean, int paramInt1, double paramDouble1, int paramInt2, int paramInt3, double paramDouble2, int paramInt4, double paramDouble3) {
    this.pro = paramBoolean;
    this.followers = paramInt1;
    this.hours = paramDouble1;
    this.followersGoal = paramInt2;
    this.hoursGoal = paramInt3;
    this.rate = paramDouble2;
    this.monthViews = paramInt4;
    this.monthEarnings = paramDouble3;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof CreatorProgram))
      return false; 
    if (this.pro != ((CreatorProgram)paramObject).pro)
      return false; 
    if (this.followers != ((CreatorProgram)paramObject).followers)
      return false; 
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Double.compare(this.hours, ((CreatorProgram)paramObject).hours) != 0)
      return false; 
    if (this.followersGoal != ((CreatorProgram)paramObject).followersGoal)
      return false; 
    if (this.hoursGoal != ((CreatorProgram)paramObject).hoursGoal)
      return false; 
    if (Double.compare(this.rate, ((CreatorProgram)paramObject).rate) != 0)
      return false; 
    if (this.monthViews != ((CreatorProgram)paramObject).monthViews)
      return false; 
    if (Double.compare(this.monthEarnings, ((CreatorProgram)paramObject).monthEarnings) != 0)
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false; ints go in as they are and doubles
    // through Double.hashCode, all folded with 31 in constructor order.
    int i = Boolean.hashCode(this.pro);
    int j = this.followers;
    int k = Double.hashCode(this.hours);
    int m = this.followersGoal;
    int n = this.hoursGoal;
    int i1 = Double.hashCode(this.rate);
    int i2 = this.monthViews;
    return ((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + Double.hashCode(this.monthEarnings);
  }
  
  @Override
  public final String toString() {
    boolean bool = this.pro;
    int i = this.followers;
    double d1 = this.hours;
    int j = this.followersGoal;
    int k = this.hoursGoal;
    double d2 = this.rate;
    int m = this.monthViews;
    double d3 = this.monthEarnings;
    return "CreatorProgram(pro=" + bool + ", followers=" + i + ", hours=" + d1 + ", followersGoal=" + j + ", hoursGoal=" + k + ", rate=" + d2 + ", monthViews=" + m + ", monthEarnings=" + d3 + ")";
  }
}
