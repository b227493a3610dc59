/*
 * Static helpers for text, URLs, JSON and search, with French output for relative times, dates,
 * numbers and file sizes. The static initializer sets the shared fields before any method runs:
 * frenchLocale feeds the formatters and the collator, and jsonParser backs parseJson. The URL
 * methods all go through toUri, which turns parse failures into null. The JSON getters read one
 * key of an L6.z_2 and return null or the shared Y5.u_2.t on a wrong type instead of throwing.
 * matchScore builds on splitWords and the bounded editDistance, and containsIgnoreAccents builds
 * on normalizeText.
 */
package app.api;

import app.sync.SortComparator2;
import java.net.URI;
import java.net.URLEncoder;
import java.text.Collator;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtils2 {
   /**
    * Assigned once in the static initializer; parseJson is its only reader here.
    */
   public static final L6.s_2 jsonParser;
   /**
    * Locale.FRANCE, so every formatter that uses it writes a decimal comma, as in "1,5".
    */
   public static final Locale frenchLocale;
   public static final C6.c_2 config;
   /**
    * Wraps a French Collator set to primary strength, so comparisons through it ignore accents and
    * case.
    */
   public static final SortComparator2 collator;

   /**
    * Any Exception thrown while parsing is swallowed and turned into null, so callers must treat
    * null as malformed input.
    */
   public static final L6.n_2 parseJson(String text) {
      Intrinsics.checkNotNullParameter(text, "text");

      try {
         L6.c_2 json = jsonParser;
         json.getClass();
         return (L6.n_2)json.b(text, L6.p_2.a);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Only the URI path is examined, so a query string or fragment never affects the result. The
    * return value is never null: an unparseable URL, a missing path or a file name that fails the
    * u6.p_2.B check all give an empty string.
    */
   public static final String getFileExtension(String url) {
      URI uri = toUri(url);
      String extension = null;
      String path;
      if (uri != null) {
         path = uri.getPath();
         if (path != null) {
            String fileName = u6.p_2.f0(path, '/', path);
            if (u6.p_2.B(fileName, '.')) {
               // Locale.ROOT keeps lower-casing independent of the default locale, so "PNG"
               // becomes "png" even under a Turkish default.
               extension = u6.p_2.f0(fileName, '.', fileName).toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            }
         }
      }

      if (extension == null) {
         extension = "";
      }

      return extension;
   }

   /**
    * timestamp is in epoch milliseconds. The difference is truncated to whole seconds and every
    * bucket uses integer division, so values round down. For example, 7,300 s gives "il y a 2 h",
    * 100,000 s lies between 86,400 and 172,800 and gives "hier", and 3,456,000 s gives "il y a 1
    * mois". Months count as 30 days and years as 365 days.
    */
   public static final String formatTimeAgo(double timestamp) {
      Object qualityOptions = MediaUtils.qualityOptions;
      long diffSeconds = (long)((System.currentTimeMillis() - timestamp) / (double)1000);
      // A future timestamp gives a negative difference and falls into the first branch. The plural
      // "s" on "an" starts at 63,072,000 s, which is two 365-day years.
      return diffSeconds < 60L
         ? "à l'instant"
         : (diffSeconds < 3600L
            ? "il y a " + diffSeconds / 60 + " min"
            : (diffSeconds < 86400L
               ? "il y a " + diffSeconds / 3600 + " h"
               : (diffSeconds < 172800L
                  ? "hier"
                  : (diffSeconds < 2592000L
                     ? "il y a " + diffSeconds / 86400 + " jours"
                     : (diffSeconds < 31536000L
                        ? "il y a " + diffSeconds / 2592000 + " mois"
                        : "il y a " + diffSeconds / 31536000 + " an" + (diffSeconds >= 63072000L ? "s" : ""))))));
   }

   /**
    * The flags are built by OR-ing the flag value of each option, and IGNORE_CASE is the only
    * possible one. Every match is replaced. The replacement follows Matcher.replaceAll syntax, so
    * "$" and "\" inside it are special.
    */
   public static final String replaceRegex(String text, String pattern, String replacement, boolean caseInsensitive) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      int flags = 0;

      for (Iterator iterator = ((Iterable)(caseInsensitive ? k3.A_2.L(u6.n_2.IGNORE_CASE) : Y5.w_2.t)).iterator(); iterator.hasNext(); ) {
         u6.n_2 option = (u6.n_2)iterator.next();
         flags |= option.t;
      }

      Pattern compiled = Pattern.compile(pattern, d1.d_2.g(flags));
      Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
      Matcher matcher = compiled.matcher(text);
      String result = matcher.replaceAll(replacement);
      Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
      return result;
   }

   /**
    * Splits on runs of characters that are neither Unicode letters nor digits, then drops empty
    * pieces. For example, "Café-au-lait 42!" gives [Café, au, lait, 42]. The pattern is compiled
    * again on every call.
    */
   public static final ArrayList splitWords(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      int lastIndex = 0;
      u6.p_2.W(0);
      Matcher matcher = pattern.matcher(text);
      Iterable parts;
      if (!matcher.find()) {
         parts = android.support.v4.media.session.b_2.Q(text.toString());
      } else {
         ArrayList list = new ArrayList(10);

         // Each piece is the text between the end of the previous separator and the start of this
         // one, so text that begins with a separator yields an empty first piece.
         do {
            list.add(text.subSequence(lastIndex, matcher.start()).toString());
            lastIndex = matcher.end();
         } while (matcher.find());

         // The tail after the last separator is added as well; it is empty when the text ends with
         // a separator.
         list.add(text.subSequence(lastIndex, text.length()).toString());
         parts = list;
      }

      ArrayList words = new ArrayList();
      for (Object part : parts) {
         // Removes the empty pieces produced by a leading or trailing separator.
         if (((String)part).length() > 0) {
            words.add(part);
         }
      }

      return words;
   }

   /**
    * The double is truncated to epoch milliseconds and formatted in the default time zone as day,
    * French abbreviated month and year. A new formatter on each call means no SimpleDateFormat
    * state is shared between concurrent callers.
    */
   public static final String formatDate(double timestamp) {
      SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", frenchLocale);
      String formatted = sdf.format(new Date((long)timestamp));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   /**
    * Returns the content c() of the primitive stored at key. It returns null when the key is
    * missing, when the value is not an L6.E_2, when it is an L6.w_2 (the type toJsonElement uses
    * for Java null), or when f() is false and L6.o_2.e gives a non-null result.
    */
   public static final String getStringValue(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = json.get(key);
      L6.E_2 primitive = value instanceof L6.E_2 ? (L6.E_2)value : null;
      if (primitive == null) {
         return null;
      }

      if (primitive instanceof L6.w_2) {
         return null;
      }

      if (primitive.f()) {
         return primitive.c();
      }

      // Booleans are not returned as strings.
      if (L6.o_2.e(primitive) != null) {
         return null;
      }

      return primitive.c();
   }

   /**
    * Keeps the content of array elements that are L6.E_2 with f() true and silently skips the
    * others. A missing key or a non-array value returns the shared Y5.u_2.t instead of a new list.
    */
   public static final List<String> getStringList(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = json.get(key);
      L6.e_2 array = value instanceof L6.e_2 ? (L6.e_2)value : null;
      List result;
      if (array != null) {
         ArrayList strings = new ArrayList();
         result = strings;

         for (L6.n_2 element : (List<L6.n_2>)array.t) {
            L6.E_2 primitive = element instanceof L6.E_2 ? (L6.E_2)element : null;
            String string;
            if (primitive != null) {
               L6.E_2 it = primitive.f() ? primitive : null;
               if (it != null) {
                  string = it.c();
               } else {
                  string = null;
               }
            } else {
               string = null;
            }

            if (string != null) {
               strings.add(string);
            }
         }
      } else {
         result = Y5.u_2.t;
      }

      return result;
   }

   /**
    * Negative input is clamped to 0 and fractions are truncated. Hours appear only from 3,600 s
    * on: 3725.9 gives "1:02:05" and 65 gives "1:05". Infinity and NaN give "--:--". Values above
    * Integer.MAX_VALUE saturate, because a double-to-int cast clamps.
    */
   public static final String formatDuration(double seconds) {
      if (!Double.isInfinite(seconds) && !Double.isNaN(seconds)) {
         int totalSec = (int)Math.max(seconds, (double)0.0F);
         int hours = totalSec / 3600;
         int minutes = totalSec % 3600 / 60;
         int secs = totalSec % 60;
         return hours > 0
            ? String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, secs}, 3))
            : String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{minutes, secs}, 2));
      } else {
         return "--:--";
      }
   }

   /**
    * Strips from both ends every character that occurs in remove, which must be non-null. The loop
    * scans forward until a non-matching character, then sets startFound and scans backward from
    * the end. Example: "--ab-" with "-" stops the start at index 2 and moves the end from 4 to 3,
    * giving "ab". Empty text, or text made only of removed characters, gives "".
    */
   public static final String trimChars(String text, String remove) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      int endIndex = text.length() - 1;
      int startIndex = 0;
      boolean startFound = false;

      while (startIndex <= endIndex) {
         char ch = text.charAt(!startFound ? startIndex : endIndex);
         boolean match = remove.indexOf(ch) != -1;
         if (startFound) {
            if (!match) {
               break;
            }

            --endIndex;
         } else if (match) {
            ++startIndex;
         } else {
            startFound = true;
         }
      }

      String trimmed = text.subSequence(startIndex, endIndex + 1).toString();
      return trimmed;
   }

   /**
    * Returns null for null input and for any failure while the URI is built; getHost, getPath,
    * getFileExtension and httpUrlOrNull all depend on that null result.
    */
   public static final URI toUri(String url) {
      URI uri = null;
      if (url != null) {
         try {
            uri = new URI(u6.w_2.t(u6.p_2.l0(url).toString(), " ", "%20"));
         } catch (Exception e) {
         }
      }

      return uri;
   }

   /**
    * Null when the URL does not parse or has no host component, as with relative paths or opaque
    * forms like "mailto:x".
    */
   public static final String getHost(String url) {
      URI uri = toUri(url);
      if (uri != null) {
         String host = uri.getHost();
         if (host != null) {
            return host;
         }
      }

      return null;
   }

   /**
    * Unlike getHost, this falls back to "" instead of null, which includes opaque URIs whose path
    * is null. URI.getPath returns the decoded path, so "%20" comes back as a space.
    */
   public static final String getPath(String url) {
      URI uri = toUri(url);
      if (uri != null) {
         String path = uri.getPath();
         if (path != null) {
            return path;
         }
      }

      return "";
   }

   /**
    * Splits exactly as splitWords does, on runs of characters that are neither letters nor digits,
    * and keeps only non-empty tokens: "a--b" gives [a, b].
    */
   public static final ArrayList<String> tokenize(String text) {
      Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      int lastIndex = 0;
      u6.p_2.W(0);
      Matcher matcher = pattern.matcher(text);
      Iterable parts;
      if (!matcher.find()) {
         parts = android.support.v4.media.session.b_2.Q(text.toString());
      } else {
         ArrayList list = new ArrayList(10);

         do {
            // Adds the piece before each separator; a separator at the start of the text adds an
            // empty piece, which is filtered out below.
            list.add(text.subSequence(lastIndex, matcher.start()).toString());
            lastIndex = matcher.end();
         } while (matcher.find());

         list.add(text.subSequence(lastIndex, text.length()).toString());
         parts = list;
      }

      ArrayList tokens = new ArrayList();
      for (Object part : parts) {
         if (((String)part).length() > 0) {
            tokens.add(part);
         }
      }

      return tokens;
   }

   /**
    * Tests each UTF-16 unit with Character.isLetterOrDigit. Precomposed "é" stays, but combining
    * marks go, and so do letters outside the BMP, because each surrogate half fails the test on
    * its own. For example, "A-1 é" gives "A1é".
    */
   public static final String stripNonAlphanumeric(String text) {
      StringBuilder builder = new StringBuilder();
      int length = text.length();

      for (int index = 0; index < length; index++) {
         char ch = text.charAt(index);
         if (Character.isLetterOrDigit(ch)) {
            builder.append(ch);
         }
      }

      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   /**
    * Converts Java values recursively. null becomes L6.w_2.INSTANCE and an existing L6.n_2 is
    * returned as is. Strings, Booleans and Numbers go through the L6.o_2 factories. A Map becomes
    * an L6.z_2, and an Iterable or Object[] becomes an L6.e_2. Anything else, including primitive
    * arrays such as int[] that are not Object[], becomes its toString text.
    */
   public static final L6.n_2 toJsonElement(Object value) {
      if (value == null) {
         return L6.w_2.INSTANCE;
      } else if (value instanceof L6.n_2) {
         return (L6.n_2)value;
      } else if (value instanceof String) {
         return L6.o_2.c((String)value);
      } else if (value instanceof Boolean) {
         return L6.o_2.a((Boolean)value);
      } else if (value instanceof Number) {
         return L6.o_2.b((Number)value);
      } else if (value instanceof Map) {
         Iterable entries = (Iterable)((Map)value).entrySet();
         int capacity = Y5.A_2.Q(Y5.n_2.v0(entries, 10));
         // LinkedHashMap keeps the source map's iteration order; the capacity computed by Y5.A_2.Q
         // is raised to at least 16.
         Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);

         for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
            // Keys are converted with String.valueOf, so a null key becomes "null". Distinct keys
            // with the same text collapse into one entry, and the last put wins.
            result.put(String.valueOf(entry.getKey()), toJsonElement(entry.getValue()));
         }

         return new L6.z_2(result);
      } else if (value instanceof Iterable) {
         Iterable items = (Iterable)value;
         ArrayList destination = new ArrayList(Y5.n_2.v0(items, 10));

         for (Object item : items) {
            destination.add(toJsonElement(item));
         }

         return new L6.e_2(destination);
      } else if (value instanceof Object[]) {
         Object[] items = (Object[])value;
         ArrayList destination = new ArrayList(items.length);

         for (Object item : items) {
            destination.add(toJsonElement(item));
         }

         return new L6.e_2(destination);
      } else {
         return L6.o_2.c(value.toString());
      }
   }

   /**
    * Returns the toString of the element built by toJsonElement.
    */
   public static final String toJsonString(Object value) {
      return toJsonElement(value).toString();
   }

   /**
    * Null when the key is missing or its value is not an L6.z_2.
    */
   public static final L6.z_2 getObject(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Object value = json.get(key);
      return value instanceof L6.z_2 ? (L6.z_2)value : null;
   }

   /**
    * Keeps only the array elements that are L6.z_2 and drops the rest. A missing key or a
    * non-array value gives the shared Y5.u_2.t, as in getStringList.
    */
   public static final List<L6.z_2> getObjectList(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = json.get(key);
      Iterable elements = value instanceof L6.e_2 ? (L6.e_2)value : null;
      List result;
      if (elements != null) {
         result = new ArrayList();

         for (L6.n_2 element : (Iterable<L6.n_2>)elements) {
            L6.z_2 object = element instanceof L6.z_2 ? (L6.z_2)element : null;
            if (object != null) {
               result.add(object);
            }
         }
      } else {
         result = Y5.u_2.t;
      }

      return result;
   }

   /**
    * Null when the key is missing or its value is not an L6.e_2.
    */
   public static final L6.e_2 getArray(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = json.get(key);
      return value instanceof L6.e_2 ? (L6.e_2)value : null;
   }

   /**
    * Wraps list and transform in a ParallelMapBlock and passes it, with the caller's continuation,
    * to x6.A_2.i; that call's result is returned unchanged.
    */
   public static final Object mapParallel(List list, l6.e_2 transform, ContinuationImpl continuation) {
      return x6.A_2.i(new ParallelMapBlock(list, transform, null), continuation);
   }

   /**
    * Null for a missing key, a non-primitive, an L6.w_2, or a primitive with f() false for which
    * L6.o_2.e gives non-null; that last case is the same one getStringValue rejects. Otherwise
    * L6.o_2.g is tried first, with u6.v_2.l applied to the content c() as the fallback.
    */
   public static final Double getDouble(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Object value = json.get(key);
      L6.E_2 primitive = value instanceof L6.E_2 ? (L6.E_2)value : null;
      if (primitive == null) {
         return null;
      }

      if (primitive instanceof L6.w_2) {
         return null;
      }

      if (!primitive.f() && L6.o_2.e(primitive) != null) {
         return null;
      }

      Double number = L6.o_2.g(primitive);
      return number == null ? u6.v_2.l(primitive.c()) : number;
   }

   /**
    * The (int) cast truncates toward zero and saturates: 2.9 gives 2, -2.9 gives -2, 1e12 gives
    * Integer.MAX_VALUE and NaN gives 0.
    */
   public static final Integer getInteger(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Double number = getDouble(json, key);
      return number != null ? Integer.valueOf((int)number.doubleValue()) : null;
   }

   /**
    * Only primitives whose f() is false reach L6.o_2.e, which is the reverse of the f() test in
    * getStringValue. Missing keys and non-primitives give null.
    */
   public static final Boolean getBoolean(L6.z_2 json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Object value = json.get(key);
      L6.E_2 primitive = value instanceof L6.E_2 ? (L6.E_2)value : null;
      if (primitive != null) {
         L6.E_2 it = primitive;
         if (it.f()) {
            it = null;
         }

         if (it != null) {
            return L6.o_2.e(it);
         }
      }

      return null;
   }

   /**
    * Scales by 1e9, 1e6 or 1e3 with the suffixes Md, M or k. For example, 1,500,000 becomes 1.5
    * with "M", and 12,345 becomes 12.345 with "k". Rounding happens after scaling, so 999,999
    * becomes 999.999, which prints as "1000" with "k". Negative values are never scaled.
    */
   public static final String formatCompact(double value) {
      if (value >= 1.0E9) {
         return formatWithSuffix(value / 1.0E9, "Md");
      } else if (value >= 1000000.0) {
         return formatWithSuffix(value / 1000000.0, "M");
      } else {
         return value >= 1000.0
            ? formatWithSuffix(value / 1000.0, "k")
            : formatWithSuffix(value, "");
      }
   }

   public static final String formatWithSuffix(double value, String suffix) {
      Locale locale = frenchLocale;
      Object[] args = new Object[]{value};
      String format;
      // One decimal only for small values that are not whole numbers.
      if (value < 10.0 && value != Math.floor(value)) {
         format = "%.1f";
      } else {
         format = "%.0f";
      }
      String formatted = String.format(locale, format, Arrays.copyOf(args, 1));
      // The number, a space and the suffix are joined and then passed through u6.p_2.l0; with an
      // empty suffix, the space is still appended before that call.
      return u6.p_2.l0(formatted + " " + suffix).toString();
   }

   /**
    * Both sides go through normalizeText first, so "Élan" and "elan" both become "elan" before
    * u6.p_2.A compares them.
    */
   public static final boolean containsIgnoreAccents(String text, String query) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(query, "query");
      return u6.p_2.A(normalizeText(text), normalizeText(query), false);
   }

   /**
    * Always returns null.
    */
   public static final Double getDoubleOrNullPlaceholder() {
      return null;
   }

   // Bounded optimal-string-alignment distance; returns maxDistance + 1 as soon as the bound is exceeded.
   public static final int editDistance(int maxDistance, String source, String target) {
      // A length gap larger than the bound already needs more insertions or deletions than
      // allowed, so no table is built.
      if (Math.abs(source.length() - target.length()) > maxDistance) {
         return maxDistance + 1;
      }

      // Empty source: the distance is the target length, which the check above already keeps
      // within maxDistance.
      if (source.length() == 0) {
         return target.length();
      }

      // The first row holds 0..n, the cost of building each target prefix from an empty source.
      int size = target.length() + 1;
      int[] previous = new int[size];
      for (int col = 0; col < size; col++) {
         previous[col] = col;
      }

      int sourceLength = source.length();
      if (1 <= sourceLength) {
         int[] beforePrevious = null;
         int row = 1;

         while (true) {
            int[] current = new int[target.length() + 1];
            current[0] = row;
            int targetLength = target.length();
            int rowMin;
            if (1 <= targetLength) {
               int col = 1;
               rowMin = row;

               while (true) {
                  int sourceIndex = row - 1;
                  char sourceChar = source.charAt(sourceIndex);
                  int targetIndex = col - 1;
                  int cost = sourceChar == target.charAt(targetIndex) ? 0 : 1;
                  // Each cell takes the cheapest of deletion (cell above), insertion (cell to the
                  // left) and substitution or match (diagonal).
                  int min = Math.min(previous[col] + 1, Math.min(current[targetIndex] + 1, previous[targetIndex] + cost));
                  if (beforePrevious != null && row > 1 && col > 1) {
                     char sourceCharAgain = source.charAt(sourceIndex);
                     int transposedIndex = col - 2;
                     // An adjacent swap such as "ab" against "ba" costs one edit, read from the
                     // row two back. For example, "chocolta" is within distance 1 of "chocolat".
                     if (sourceCharAgain == target.charAt(transposedIndex) && source.charAt(row - 2) == target.charAt(targetIndex)) {
                        min = Math.min(min, beforePrevious[transposedIndex] + 1);
                     }
                  }

                  current[col] = min;
                  rowMin = Math.min(rowMin, min);
                  if (col == targetLength) {
                     break;
                  }

                  col++;
               }
            } else {
               rowMin = row;
            }

            // No later row can drop below this row's smallest cell, so once every cell exceeds
            // maxDistance the final result would too, and the method stops early. Example:
            // "kitten" against "sitting" with a bound of 1 returns 2.
            if (rowMin > maxDistance) {
               return maxDistance + 1;
            }

            if (row == sourceLength) {
               previous = current;
               break;
            }

            row++;
            // Rotating the rows lets the transposition check read row-2 values without keeping the
            // whole table.
            beforePrevious = previous;
            previous = current;
         }
      }

      // previous now holds the last row, and its final cell is the distance.
      return previous[target.length()];
   }

   public static final String encodeUriComponent(String text) {
      try {
         Intrinsics.checkNotNullParameter(text, "text");
         // URLEncoder uses form encoding: a space becomes "+", and "!", "'", "(", ")" and "~" are
         // percent-escaped. Each string pair passed to u6.w_2.t below names one of these forms.
         String encoded = URLEncoder.encode(text, "UTF-8");
         Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
         return u6.w_2.t(u6.w_2.t(u6.w_2.t(u6.w_2.t(u6.w_2.t(u6.w_2.t(u6.w_2.t(encoded, "+", "%20"), "%21", "!"), "%27",
               "'"), "%28", "("), "%29", ")"), "%7E", "~"), "%2A", "*");
      } catch (Throwable thrown) {
         // Any Throwable, including the checked UnsupportedEncodingException declared by the
         // String-charset overload, reaches the caller with its original type.
         throw sneakyThrow(thrown);
      }
   }

   public static final String urlEncode(String text) { return encodeUriComponent(text); }
   public static final String getString(L6.z_2 json, String key) { return getStringValue(json, key); }
   public static final String normalizeHttpUrl(String text) { return httpUrlOrNull(text); }
   public static final C6.c_2 getConfig() { return config; }
   public static final String formatBytes(long bytes) { return formatFileSize((double)bytes); }

   public static final String encodePath(String text) {
      // Starts from encodeUriComponent's output and passes the encoded slash "%2F" with "/" to
      // u6.w_2.t.
      return u6.w_2.t(encodeUriComponent(text), "%2F", "/");
   }

   // Bit 2 of defaultsMask resets group to 0, bit 4 resets ignoreCase to false.
   public static String findRegexGroup(String text, String pattern, int group, boolean ignoreCase, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         group = 0;
      }

      // The mask overrides the caller's value here, before any pattern is compiled.
      boolean caseInsensitive = (defaultsMask & 4) != 0 ? false : ignoreCase;
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      Z5.h_2 options = new Z5.h_2();
      if (caseInsensitive) {
         options.add(u6.n_2.IGNORE_CASE);
      }

      Z5.h_2 builtOptions = k3.A_2.f(options);
      Intrinsics.checkNotNullParameter(builtOptions, "options");
      Iterator iterator = builtOptions.iterator();
      int flags = 0;

      while (iterator.hasNext()) {
         flags |= ((u6.n_2)iterator.next()).t;
      }

      Pattern compiled = Pattern.compile(pattern, d1.d_2.g(flags));
      Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
      Matcher matcher = compiled.matcher(text);
      Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
      // The first match is looked up from index 0. When there is no match, or the group entry is
      // null, the method returns null.
      u6.j_2 match = t.f0_2.b(matcher, 0, text);
      String result = null;
      if (match != null) {
         u6.h_2 matchGroup = match.c.f(group);
         if (matchGroup != null) {
            result = matchGroup.a;
         }
      }

      return result;
   }

   public static final String normalizeText(String text) {
      // Null input counts as empty. NFKD splits accented letters into a base letter plus combining
      // marks (\p{M}), which are then removed, and it also maps compatibility forms, so "ﬁ"
      // becomes "fi" and "²" becomes "2". Example: "Éléphant" gives "elephant".
      String normalized = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFKD);
      Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
      Pattern marks = Pattern.compile("\\p{M}+");
      Intrinsics.checkNotNullExpressionValue(marks, "compile(...)");
      String stripped = marks.matcher(normalized).replaceAll("");
      Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
      Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      String lower = stripped.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
      return lower;
   }

   public static String formatDecimal(double value) {
      // The pattern comes from p.a_2.f applied to 1, "%." and "f", and is applied with
      // frenchLocale.
      String format = p.a_2.f(1, "%.", "f");
      Object[] args = Arrays.copyOf(new Object[]{value}, 1);
      String formatted = String.format(frenchLocale, format, args);
      return formatted;
   }

   public static final String formatNumber(double value) {
      Locale locale = frenchLocale;
      // The default French NumberFormat groups thousands and keeps at most three fraction digits,
      // so 1234.5678 gives "1 234,568". The grouping character is a space-like separator that
      // depends on the JDK's locale data.
      NumberFormat fmt = NumberFormat.getInstance(locale);
      String formatted = fmt.format(value);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   /**
    * Uses decimal units: below 1000, the clamped byte count is truncated and passed to P2.a_2.k.
    * Otherwise the value is divided by 1000 until it is under 1000 or reaches "To". Example:
    * 1,536,000 becomes 1536 Ko, then 1.536 Mo, which prints "1,5 Mo". 5e15 stops at To and prints
    * "5000 To". Unlike formatWithSuffix, whole values below 10 keep one decimal, so 2000 gives
    * "2,0 Ko".
    */
   public static final String formatFileSize(double bytes) {
      double size = Math.max(bytes, (double)0.0F);
      if (size < (double)1000.0F) {
         return P2.a_2.k(" octets", (int)size);
      } else {
         List units = Y5.m_2.n0(new String[]{"Ko", "Mo", "Go", "To"});
         double divisor = 1000;
         double scaled = size / divisor;
         int i = 0;

         for (; scaled >= (double)1000.0F && i < units.size() - 1; ++i) {
            scaled /= divisor;
         }

         Locale locale = frenchLocale;
         Object[] args = new Object[]{scaled};
         String format;
         if (scaled < (double)10.0F) {
            format = "%.1f";
         } else {
            format = "%.0f";
         }

         String formatted = String.format(locale, format, Arrays.copyOf(args, 1)) + " " + units.get(i);
         return formatted;
      }
   }

   // 2 when text contains query, 1 when every query word roughly matches a word of text, else 0.
   public static final int matchScore(String text, String query) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(query, "query");
      int queryLength = query.length();
      int noMatch = 0;
      // An empty query or empty text scores 0 before any splitting.
      if (queryLength == 0 || text.length() == 0) {
         return 0;
      }

      // The raw, unsplit strings are tested first, and success gives the top score at once.
      if (u6.p_2.A(text, query, false)) {
         return 2;
      }

      ArrayList queryWords = splitWords(query);
      int multiWord = queryWords.size() > 1 ? 1 : 0;
      // When the string that Y5.l_2.P0 builds from queryWords is shorter than 5 characters, the
      // method returns 0 without fuzzy matching.
      if (Y5.l_2.P0(queryWords, "", null, null, null, 62).length() < 5) {
         return 0;
      }

      ArrayList textWords = splitWords(text);
      if (!queryWords.isEmpty()) {
         queryLoop:
         for (String queryWord : (ArrayList<String>)queryWords) {
            // With no text words, no query word can match.
            if (textWords.isEmpty()) {
               return noMatch;
            }

            for (String textWord : (ArrayList<String>)textWords) {
               // A text word is an immediate hit when u6.w_2.v succeeds, or, for query words of at
               // least 3 characters, when u6.p_2.A succeeds; either hit jumps to the next query
               // word.
               if (!u6.w_2.v(textWord, queryWord, false) && (queryWord.length() < 3 || !u6.p_2.A(textWord, queryWord, false))) {
                  int tolerance;
                  // Allowed edits per query word: 2 from 9 characters, 1 from 5 characters, and 1
                  // for 3–4 characters only in multi-word queries. So "chat" on its own needs an
                  // exact hit, while in "chat noir" it allows one edit.
                  if (queryWord.length() >= 9) {
                     tolerance = 2;
                  } else if (queryWord.length() < 5 && (multiWord == 0 || queryWord.length() < 3)) {
                     tolerance = 0;
                  } else {
                     tolerance = 1;
                  }

                  if (tolerance != 0) {
                     int textWordLength = textWord.length();
                     Character queryFirst = null;
                     Character textFirst = textWordLength == 0 ? null : Character.valueOf(textWord.charAt(0));
                     if (queryWord.length() != 0) {
                        queryFirst = queryWord.charAt(0);
                     }

                     // A fuzzy hit needs the same first character and a text word at least (query
                     // length − tolerance) long. Then either the whole text word is within
                     // tolerance, or the text word is longer and u6.p_2.j0 of it at the query
                     // length is within tolerance.
                     if (Intrinsics.areEqual(textFirst, queryFirst) && textWord.length() >= queryWord.length() - tolerance
                        && (editDistance(tolerance, textWord, queryWord) <= tolerance
                           || textWord.length() > queryWord.length()
                              && editDistance(tolerance, u6.p_2.j0(textWord, queryWord.length()), queryWord) <= tolerance)) {
                        continue queryLoop;
                     }
                  }

                  // This text word failed, so the next one is tried.
                  continue;
               }

               continue queryLoop;
            }

            // No text word matched this query word; every query word must match, so the score is
            // 0.
            return noMatch;
         }
      }

      // Reached only when each query word matched some text word.
      return 1;
   }

   /**
    * An empty message is returned as is; only a null message falls back to toString, which
    * includes the class name.
    */
   public static final String describeError(Throwable error) {
      String message = error.getMessage();
      if (message == null) {
         message = error.toString();
      }

      return message;
   }

   public static final boolean matchesRegex(String text, String pattern, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      // Mask 10 has bits 2 and 8 set. Bit 2 forces group 0, the whole match, which exists whenever
      // anything matches. Bit 4 is clear, so ignoreCase is kept.
      return findRegexGroup(text, pattern, 0, ignoreCase, 10) != null;
   }

   /**
    * Uses the same base-31 polynomial as String.hashCode, with silent int overflow: "ab" gives
    * 97*31 + 98 = 3105, and "" gives 0.
    */
   public static final int computeHash(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      int length = text.length();
      int result = 0;

      for (int index = 0; index < length; index++) {
         result = result * 31 + text.charAt(index);
      }

      return result;
   }

   public static final String httpUrlOrNull(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      URI uri = toUri(text);
      String url = null;
      if (uri == null) {
         return null;
      }

      String scheme = uri.getScheme();
      if (scheme != null) {
         String lowerScheme = scheme.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
         if ((lowerScheme.equals("http") || lowerScheme.equals("https")) && uri.getHost() != null) {
            url = u6.p_2.l0(text).toString();
         }
      }

      return url;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is rethrown unchanged; T is inferred as
      // RuntimeException at the call site, so no throws clause is needed there.
      throw (T)thrown;
   }

   static {
      x6.r0_2 job = x6.A_2.d();
      E6.e_2 dispatcher = x6.I.a;
      // config combines a job from x6.A_2.d with C6.m_2.a.y via o6.a_2.L, then x6.A_2.b wraps the
      // result.
      config = x6.A_2.b(o6.a_2.L(job, C6.m_2.a.y));
      // Must be assigned before the Collator below reads it; moved later, Collator.getInstance
      // would receive null.
      frenchLocale = Locale.FRANCE;
      // ResponseMapper kind 23 (R8-merged lambda class) written out at its one call site: ignoreUnknownKeys, coerceInputValues, explicitNulls off, encodeDefaults, isLenient
      jsonParser = t3.f_2.E(new l6.c_2() { public Object invoke(Object b) { L6.i_2 j = (L6.i_2) b; j.c = true; j.g = true; j.b = false; j.a = true; j.d = true; return X5.Unit.INSTANCE; } });
      Collator instance = Collator.getInstance(frenchLocale);
      // Strength 0 is Collator.PRIMARY: only base letters count, so "é", "E" and "e" compare
      // equal.
      instance.setStrength(0);
      collator = new SortComparator2(10, instance);
   }

   /** Each run of whitespace becomes one space and the ends are trimmed (SearchIndex's title keys). */
   public static final String collapseWhitespace(String text) {
      // replaceRegex first turns each \s run into one space, then trim drops any space left at
      // either end: "  a\t\n b " gives "a b".
      return replaceRegex(text, "\\s+", " ", false).trim();
   }
}
