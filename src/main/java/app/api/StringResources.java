package app.api;

import app.modul0.lib.store.LibraryStore;

import java.util.Map;

/**
 * Lokalisierte Strings innerhalb der App mit Fallback-Kette:
 * Overrides haben Vorrang vor den lokalen Strings.
 *
 * Platzhalter `{name}` werden durch die übergebenen Werte ersetzt.
 */
public final class StringResources {
	public static final X5.o_2 strings;
	public static final X5.o_2 overrides;

	/**
	 * Text comes from overrides first, then strings, then fallback. Each {name} is substituted in
	 * the order of the pairs, and a null value becomes empty text: "Hi {n}" with n=Ann gives "Hi
	 * Ann".
	 */
	public static String getStringWithFallback(final String key, String fallback, final X5.j_2... pairOf) {
		m6.j_2.e(key, "key");
		m6.j_2.e(fallback, "fallback");
		m6.j_2.e(pairOf, "values");
		String str1 = (String) ((Map) overrides.getValue()).get(key);
		String text;
		if (str1 == null) {
			String s2 = (String) getStrings().get(key);
			text = s2 == null ? fallback : s2;
		} else {
			text = str1;
		}
		String fmt;
        for (X5.j_2 pair : pairOf) {
			String name = (String) pair.t;
			Object value = pair.u;
			fmt = "{" + name + "}";
			// A value that itself contains a later placeholder is substituted again by the later
			// pair.
			String str3 = value != null ? value.toString() : null;
			String str4 = str3 == null ? "" : str3;
			text = u6.w_2.t(text, fmt, str4);
		}
		return text;
	}

	/** The text of key for the current age (getStringForAge), the name callers use. */
	public static String translate(final String key, final X5.j_2... values) {
		return getStringForAge(key, values);
	}

	/** The text of key, else fallback (getStringWithFallback), the name callers use. */
	public static String translate(final String key, final String fallback, final X5.j_2... values) {
		return getStringWithFallback(key, fallback, values);
	}

	/** The text of key for the current age with its placeholders filled (getStringForAge), the name callers use. */
	public static String format(final String key, final X5.j_2... values) {
		return getStringForAge(key, values);
	}

	/** The text of key for the current age (getStringForAge), under the other names callers use. */
	public static String str(final String key, final X5.j_2... values) {
		return getStringForAge(key, values);
	}

	public static String getString(final String key, final X5.j_2... values) {
		return getStringForAge(key, values);
	}

	public static String get(final String key, final X5.j_2... values) {
		return getStringForAge(key, values);
	}

	public static Map getStrings() {
		return (Map) strings.getValue();
	}

	/**
	 * Only exactly 1 takes the singular. 0 and negative counts use the plural, as in 0 items.
	 */
	public static String pluralize(final int n, final String singular, final String plural) {
		if (n == 1) {
			return "1 ".concat(singular);
		}
		return n + " " + plural;
	}

	/**
	 * Liefert den Text zum Key, je nach Altersangabe in der Variante `.child` oder `.minor`.
	 * Falls der Key fehlt, wird der Key selbst zurückgegeben.
	 */
	public static String getStringForAge(final String s,
			final X5.j_2... pairOf) {
		m6.j_2.e(s, "key");
		m6.j_2.e(pairOf, "values");
		Map keySet1 = getStrings();
		LibraryStore libraryStore2 = LibraryStore.INSTANCE;
		String key1;
		// When an update is available, the plain key is used and no age variant is tried.
		if (LibraryStore.isUpdateAvailable()) {
			key1 = s;
		} else {
			Integer limit1 = LibraryStore.getAgeLimit();
			// A missing age limit counts as under 13. A limit of 13 or more, or a missing .child
			// entry, falls through to .minor if it exists. With a limit of 12 and both variants
			// present, .child is chosen.
			if ((limit1 == null || limit1 < 13) && getStrings().containsKey(s + "." + "child")) {
				key1 = s + "." + "child";
			} else if (getStrings().containsKey(s + "." + "minor")) {
                key1 = s + "." + "minor";
            } else {
                key1 = s;
            }
		}
		// Unlike getStringWithFallback, this lookup never consults overrides.
		String str2 = (String) keySet1.get(key1);
		if (str2 == null) {
			return s;
		}
        for (X5.j_2 pair0 : pairOf) {
			String name = (String) pair0.t;
			Object value = pair0.u;
			String str4 = "{" + name + "}";
			String str5 = value != null ? value.toString() : null;
			String str6 = str5 == null ? "" : str5;
			str2 = u6.w_2.t(str2, str4, str6);
		}
		return str2;
	}

	static {
		// ValueSupplier variants 26 and 25 (R8-merged lambda class) written out at their call sites: the schools'
		// texts (ecoles/textes-ecoles.json, its "textes" object or else the root) and the app's (lot2/textes-fr.json).
		overrides = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { return TextAssets.load("ecoles/textes-ecoles.json", true); } });
		strings = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { return TextAssets.load("lot2/textes-fr.json", false); } });
	}
}
