/*
 * Builds a ModulePerson from a JSON object using TextUtils2 field readers.
 */
package app.api;

public final class PersonParser {
    /**
     * Returns null if the object is null or lacks id or name; a missing bio becomes an empty
     * string, while photoURL and tmdbID pass through as read.
     */
    public static ModulePerson parse(L6.z_2 jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        String stringValue = TextUtils2.getStringValue(jsonObject, "id");
        if (stringValue == null) {
            return null;
        }
        String stringValue2 = TextUtils2.getStringValue(jsonObject, "name");
        if (stringValue2 == null) {
            return null;
        }
        String stringValue3 = TextUtils2.getStringValue(jsonObject, "bio");
        return new ModulePerson(stringValue, stringValue2, stringValue3 == null ? "" : stringValue3, TextUtils2.getStringValue(jsonObject, "photoURL"), TextUtils2.getInteger(jsonObject, "tmdbID"));
    }
}
