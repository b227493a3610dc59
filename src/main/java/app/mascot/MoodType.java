/*
 * Lists seven moods in a fixed order. ENTRIES wraps values() once, so getEntries returns that same
 * list on every call.
 */
package app.mascot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum MoodType {
   NEUTRAL,
   HAPPY,
   PROUD,
   SMIRK,
   JEALOUS,
   ANGRY,
   SURPRISED;

   public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
