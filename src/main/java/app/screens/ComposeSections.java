package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.api.StringResources;
import app.api.TextUtils2;
import app.catalog.CatalogSource;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.sync.NavigationTab;
import kotlin.Pair;

/**
 * Screen sections called from Java under their shrunk signatures (R8 put the changed flags of
 * parameterless composables first). The composables themselves are Kotlin (RootShell.kt).
 */
public final class ComposeSections {
    /** Set by MainActivity when a debug launch route opens the atelier. */
    public static boolean debugMode;

    /**
     * How many pre-scroll events with a non-zero offset the screens have seen (ZeroCheckCounter counts
     * them); CacheFlagToggler waits for it to change, i.e. for the user to scroll, before its hint fades.
     */
    public static volatile int lastRefreshTime;

    private ComposeSections() {
    }

    /** The root shell: the selected tab's screen stack over the tab bar. */
    public static void ScreenContent(int changed, Composer composer) {
        RootShellKt.RootShell(composer, changed);
    }

    /** The first screen of a tab. */
    public static void drawScreen(NavigationTab tab, Composer composer, int changed) {
        RootShellKt.TabRoot(tab, composer, changed);
    }

    /**
     * The app text of key (StringResources: overrides, then the strings, else fallback), each
     * {name} replaced by its pair's value. The screens call it under the names below.
     */
    public static String localizedString(String key, String fallback, Pair... values) {
        return StringResources.getStringWithFallback(key, fallback, values);
    }

    public static String resolveLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localized(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String text(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String formatLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String translate(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String phrase(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localizedFormat(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    /** A tab's screen, whose show() brings the tab back to its first screen. */
    public static TabScreen tabScreen(NavigationTab tab) {
        return TabScreen.of(tab);
    }

    /** An amount in euros, French style (CoinWallet.formatEuros: « 3,49 € »). */
    public static String formatEuro(double amount) {
        return CoinWallet.INSTANCE.formatEuros(amount);
    }

    public static String formatEuros(double amount) {
        return formatEuro(amount);
    }

    /** Whether the camera permission is granted, as the screen's permission state holds it. */
    public static boolean isCameraGranted(State<Boolean> granted) {
        return (Boolean) granted.getValue();
    }

    /** Puts text on the system clipboard (labelled Modul0, as the app's share actions do). */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Modul0", text));
    }

    /** Sets a boolean state (a `var x by mutableStateOf(false)` written from Java). */
    public static void setBooleanState(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }
    // sections7:
    /** A number in French grouping (TextUtils2.formatNumber: « 12 345,5 »). */
    public static String formatNumber(double value) {
        return TextUtils2.formatNumber(value);
    }

    /** Earnings, an amount in euros. */
    public static String formatEarnings(double amount) {
        return formatEuro(amount);
    }

    /** Reads an int state (a `var x by mutableStateOf(0)` read from Java). */
    public static int readIntValue(MutableState<?> state) {
        return ((Number) state.getValue()).intValue();
    }

    /** The module's uploads source (LibraryStore.findUploadsChannel), or null when it has none. */
    public static CatalogSource findUploadsChannel(ModuleInstance instance) {
        return LibraryStore.findUploadsChannel(instance);
    }
}
