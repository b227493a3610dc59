/*
 * Static helpers for screening display: category key tables, French date and time strings from
 * epoch milliseconds, and a user message chosen from a filter status and its flags.
 */
package app.api;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ScreeningFormatter {
  public static final List categoryKeys;
  
  public static final Object categoryLabels;
  
  static {
    // The five category keys, each paired with a resource key, in the order format, technique,
    // genres, annee, evenement.
    categoryKeys = Y5.m_2.n0(new X5.j_2[] { 
          new X5.j_2("format", "school.cat.format"), new X5.j_2("technique", "school.cat.technique"), new X5.j_2("genres", "school.cat.genres"), new X5.j_2("annee", "school.cat.year"), new X5.j_2("evenement", "school.cat.event") });
    // The same five keys, each paired with a French fallback label.
    categoryLabels = Y5.A_2.S(
          new X5.j_2("format", "Format"), new X5.j_2("technique", "Technique"), new X5.j_2("genres", "Genres"), new X5.j_2("annee", "Ann\u00e9e"), new X5.j_2("evenement", "\u00c9v\u00e9nement"));
  }
  
  public static final String formatDate(double paramDouble) {
    // Milliseconds are truncated to long and read in the device's default zone; the French pattern
    // gives weekday, day number and month name, with no year.
    String str = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH).format(Instant.ofEpochMilli((long)paramDouble).atZone(ZoneId.systemDefault()));
    m6.j_2.d(str, "format(...)");
    return str;
  }
  
  /**
   * "bloque" and "en-cours" map straight to their messages, and any status other than "a-verifier"
   * returns null. Only "a-verifier" reads the flag list, which must then be non-null.
   */
  public static final String statusMessage(String paramString, List paramList) {
    String str;
    if (m6.j_2.a(paramString, "bloque")) {
      str = StringResources.getStringWithFallback("filter.blocked", "Ce film ne peut pas \u00eatre publi\u00e9 sur Cinevo. Il ne respecte pas les conditions de publication.");
    } else if (m6.j_2.a(paramString, "en-cours")) {
      str = StringResources.getStringWithFallback("filter.checking", "On v\u00e9rifie ton film. \u00c7a prend quelques minutes.");
    } else if (!m6.j_2.a(paramString, "a-verifier")) {
      str = null;
    } else if (paramList.contains("titre-commerce")) {
      str = StringResources.getStringWithFallback("filter.hold.commercial", "Ce titre ressemble \u00e0 un film du commerce. L'\u00e9quipe Cinevo v\u00e9rifie avant la suite.");
    } else {
      // The first flag among "nudite", "violence" or "logo-chaine" returns the image message; with
      // none of them, the generic hold message is used.
      if (!paramList.isEmpty())
        for (Object flag : paramList) {
          String flagName = (String)flag;
          if (Y5.m_2.n0(new String[] { "nudite", "violence", "logo-chaine" }).contains(flagName))
            return StringResources.getStringWithFallback("filter.hold.image", "Certaines images demandent un second regard. L'\u00e9quipe Cinevo v\u00e9rifie avant la suite.");
        }  
      str = StringResources.getStringWithFallback("filter.hold", "Ton film demande un second regard de l'\u00e9quipe Cinevo. On te pr\u00e9vient d\u00e8s que c'est fait.");
    } 
    return str;
  }
  
  public static final String formatTime(double paramDouble) {
    Object[] args = new Object[1];
    ZonedDateTime time = Instant.ofEpochMilli((long)paramDouble).atZone(ZoneId.systemDefault());
    int hour = time.getHour();
    args[0] = time.getMinute();
    // The hour is unpadded and the minutes are padded to two digits, so 9:05 prints as "9 h 05".
    return hour + " h " + String.format("%02d", Arrays.copyOf(args, 1));
  }
}
