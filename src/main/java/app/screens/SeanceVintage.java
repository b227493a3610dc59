/*
 * Holds one vintage entry as a value: a year, an item and a name, a got flag, and an optional
 * number named at. equals and hashCode both cover all five fields in declaration order, so equal
 * entries hash alike.
 */
package app.screens;

public final class SeanceVintage
{
  public final int year;
  public final String item;
  public final String name;
  public final boolean got;
  public final Double at;

  public SeanceVintage(int year, String item, String name, boolean got, Double at) {
    this.year = year;
    this.item = item;
    this.name = name;
    this.got = got;
    this.at = at;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SeanceVintage)) {
      return false;
    }
    SeanceVintage vintage = (SeanceVintage) other;
    if (year != vintage.year) {
      return false;
    }
    // The reference fields item, name and at are compared through m6.j_2.a rather than with ==.
    if (!m6.j_2.a(item, vintage.item)) {
      return false;
    }
    if (!m6.j_2.a(name, vintage.name)) {
      return false;
    }
    if (got != vintage.got) {
      return false;
    }
    if (!m6.j_2.a(at, vintage.at)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(year) * 31;
    String item = this.item;
    // Each field is folded in with multiplier 31, in the order year, item, name, got, at; a null
    // item or at adds 0.
    int partial = p.a_2.d(P2.a_2.a((result + (item == null ? 0 : item.hashCode())) * 31, 31, name), 31, got);
    Double at = this.at;
    return partial + (at != null ? at.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "SeanceVintage(year=" + year + ", item=" + item + ", name=" + name + ", got=" + got + ", at=" + at + ")";
  }
}
