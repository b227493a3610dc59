/*
 * Publicly writable static defaults: a list set at class load, and a null title.
 */
package app.screens;

import java.util.List;

public abstract class AppDefaults {
    public static List items = Y5.u_2.t;
    public static String title;
}
