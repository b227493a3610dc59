package util;

/**
 * The app's JSON readers (getStringValue, getObject, getObjectList, getDouble, getInteger…) under
 * the name NotificationsKt calls them by: they are app.api.TextUtils2's, reached through this
 * name as the other facade names reach MascotShareHelpers'.
 */
public abstract class JsonHelpers extends app.api.TextUtils2 {
}
