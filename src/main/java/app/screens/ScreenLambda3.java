/*
 * One Function1 class that serves many small, unrelated callbacks; the int variant fixed at
 * construction selects the switch branch that invoke runs. Each branch casts its argument to the
 * type it needs. The branches cover number formatting, filling BrutalSection content collectors,
 * preference toggles sent through LibraryStore.update, Library copies, tests and copies of story
 * elements, an ImageView factory, canvas drawing, a cosmetic name lookup, an accessibility label,
 * and JSON descriptor and formatting helpers. Any variant above 28 falls to the default branch.
 */
package app.screens;

import android.content.Context;
import android.widget.ImageView;

import app.sync.ToggleActions;
import app.mascot.ContentCollector;
import app.mascot.AppStyle;
import app.api.LanguageDetector;
import app.modul0.player.AudioChoice;
import app.modul0.player.ValueSupplier;
import app.modul0.lib.Library;
import app.modul0.lib.Preferences;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class ScreenLambda3 implements Function1 {
    /**
     * Fixed per instance. Passing an argument of the wrong type for the chosen variant fails with
     * ClassCastException at the cast.
     */
    public final int variant;

    public ScreenLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 turns an Integer into text; for example, 42 gives "42".
                return String.valueOf(((Integer) obj).intValue());
            case 1:
                // Variant 1 negates; for example, 5 gives -5. Integer.MIN_VALUE overflows and
                // stays MIN_VALUE.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 2: {
                ContentCollector section = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                // Variant 2 adds two blocks in a fixed order, slot 29 first and then account
                // settings 0; the collector receives them in that order.
                section.addContent(new Y.a_2(863139749, new SlotContent(29, false), true));
                section.addContent(new Y.a_2(-58773746, new AccountSettingsContent(0), true));
                return Unit.INSTANCE;
            }
            case 3: {
                ContentCollector section = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                section.addContent(new Y.a_2(-1339695248, new AccountSettingsContent(1), true));
                return Unit.INSTANCE;
            }
            case 4:
                // Variants 4 and 5 send the new Boolean to LibraryStore.update inside a
                // ToggleActions tagged 19 or 20 respectively, with false as the second argument.
                LibraryStore.update(new ToggleActions(((Boolean) obj).booleanValue(), 19), false);
                return Unit.INSTANCE;
            case 5:
                LibraryStore.update(new ToggleActions(((Boolean) obj).booleanValue(), 20), false);
                return Unit.INSTANCE;
            case 6: {
                ContentCollector section = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                // Variant 6 adds a single account settings block, number 3.
                section.addContent(new Y.a_2(840947038, new AccountSettingsContent(3), true));
                return Unit.INSTANCE;
            }
            case 7: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                // Variant 7 returns a copy of the library with one argument set to Y5.v_2.t. The
                // null arguments are placeholders that copy$default fills from the original
                // according to the int mask.
                return Library.copy$default(library, null, null, null, null, null, null, null, null, Y5.v_2.t,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, 536870655);
            }
            case 8: {
                Long value = (Long) obj;
                // Variant 8 returns its Long unchanged. The unboxing call throws for a null
                // argument.
                value.longValue();
                return value;
            }
            case 9: {
                StoryElement element = (StoryElement) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                // Variant 9 is true only when kind equals "music"; areEqual also accepts a null
                // kind and returns false for it.
                return Boolean.valueOf(Intrinsics.areEqual(element.kind, "music"));
            }
            case 10: {
                StoryElement element = (StoryElement) obj;
                // Variant 10 copies the element with its variant increased by one, so 2 becomes 3.
                // The other arguments are placeholders filled from the original through the mask.
                return StoryElement.copy(element, null, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0, 0.0f, element.variant + 1, null, null, 28671);
            }
            case 11: {
                ContentCollector section = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                // Variant 11 adds one CategoryFooter block per AppStyle entry, in the order of the
                // entries list.
                for (AppStyle mascotPose : (Iterable<AppStyle>) AppStyle.getEntries()) {
                    section.addContent(new Y.a_2(1683757523, new CategoryFooter(15, mascotPose), true));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Variant 12 creates a new ImageView with FIT_CENTER scaling for the given context
                // on every call.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            }
            case 13: {
                l0.d_2 drawScope = (l0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                for (int i = 0; i < 16; i++) {
                    // Variant 13 calls l0.d_2.E sixteen times, passing the result of
                    // j0.v_2.c(0.1f, mascot colour) and an angle of i/16 of 360 degrees. The steps
                    // are 22.5 degrees apart, so i=4 gives 90.
                    l0.d_2.E(drawScope, j0.v_2.c(0.1f, AppStyles.getAppStyle().getMascotZero_0d7_KjU()), (i / 16.0f) * 360.0f, 9.0f, true, 0L, 0L, 0.0f, null, 1008);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "id");
                Object found = null;
                // Variant 14 scans the cosmetic catalog for the first item whose id equals the
                // argument and stops at that match.
                Iterator it2 = CoinWallet.INSTANCE.getCosmeticCatalog().iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (Intrinsics.areEqual(((AtelierItem) next).id, str)) {
                        found = next;
                        break;
                    }
                }
                AtelierItem atelierItem = (AtelierItem) found;
                String name = atelierItem != null ? atelierItem.name : null;
                // Falls back to the id itself when no item matches or the matching item has a null
                // name; for example, an unknown "x" returns "x".
                if (name == null) {
                    name = str;
                }
                return name;
            }
            case 15: {
                I0.k_2 semantics = (I0.k_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Variant 15 sets the accessibility text "Passer l'animation".
                I0.u_2.d(semantics, "Passer l'animation");
                return Unit.INSTANCE;
            }
            case 16:
                // Variant 16 only null-checks its String and does nothing else.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 17: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return u6.p_2.j0(str2, 1);
            }
            case 18: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                // Variant 18 copies the library with new preferences: a copy of the current
                // preferences with false and "off" supplied, and the remaining fields filled from
                // library.preferences through the mask.
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        Preferences.copy$default(library.preferences, false, null, "off", null, 23),
                        null, null, null, null, null, null, null, null, null, 536608767);
            }
            case 19: {
                Y5.y_2 indexed = (Y5.y_2) obj;
                Intrinsics.checkNotNullParameter(indexed, "it");
                return indexed.a;
            }
            case 20: {
                AudioChoice audioChoice = (AudioChoice) obj;
                Intrinsics.checkNotNullParameter(audioChoice, "it");
                // Variant 20 passes a new StringBuilder, the label and a suffix to b1.a_2.n; the
                // suffix is "*" when the choice is selected and "" otherwise.
                String suffix = audioChoice.isSelected ? "*" : "";
                return b1.a_2.n(new StringBuilder(), audioChoice.label, suffix);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((W0.b_2) obj, "$this$offset");
                // Variant 21 ignores its receiver after the null check and always builds the
                // result from the same packed value.
                long packed = a.a_2.g(100000, 0);
                return new W0.h_2(packed);
            }
            case 22: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Variant 22 returns whatever LanguageDetector.getLanguageName gives for the
                // string.
                return LanguageDetector.getLanguageName(str3);
            }
            case 23: {
                z0.P_2 value = (z0.P_2) obj;
                // Variant 23 accepts a z0.P_2 and ignores it.
                return Unit.INSTANCE;
            }
            case 24:
                // The argument is returned as is (its cast's type is in no file).
                return obj;
            case 25:
                // Variant 25 only null-checks its receiver.
                Intrinsics.checkNotNullParameter((I6.a_2) obj, "<this>");
                return Unit.INSTANCE;
            case 26: {
                I6.a_2 descriptorBuilder = (I6.a_2) obj;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Registers five named elements in this fixed order (each descriptor read at once: the library's
                // deferring wrapper L6.q_2 is an anonymous class, with no source name).
                I6.a_2.a(descriptorBuilder, "JsonPrimitive", (kotlinx.serialization.descriptors.SerialDescriptor) new ValueSupplier(4).invoke());
                I6.a_2.a(descriptorBuilder, "JsonNull", (kotlinx.serialization.descriptors.SerialDescriptor) new ValueSupplier(5).invoke());
                I6.a_2.a(descriptorBuilder, "JsonLiteral", (kotlinx.serialization.descriptors.SerialDescriptor) new ValueSupplier(6).invoke());
                I6.a_2.a(descriptorBuilder, "JsonObject", (kotlinx.serialization.descriptors.SerialDescriptor) new ValueSupplier(7).invoke());
                I6.a_2.a(descriptorBuilder, "JsonArray", (kotlinx.serialization.descriptors.SerialDescriptor) new ValueSupplier(8).invoke());
                return Unit.INSTANCE;
            }
            case 27: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                L6.n_2 jsonElement = (L6.n_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Variant 27 formats a map entry as key, then a colon, then the value's toString.
                // The key is written through M6.E_2.a before the colon is appended.
                M6.E_2.a(sb, key);
                sb.append(':');
                sb.append(jsonElement);
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 28: {
                b6.g element = (b6.g) obj;
                // Variant 28 returns the element cast to x6.u_2, or null for any other type and
                // for null.
                return element instanceof x6.u_2 ? (x6.u_2) element : null;
            }
            default: {
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // In the default branch, when u6.p_2.A(str, " ", false) is true the result comes
                // from H5.d_2.f with a double-quote character on each side; otherwise the string
                // is returned unchanged.
                return u6.p_2.A(str4, " ", false) ? H5.d_2.f("\"", str4, "\"") : str4;
            }
        }
    }
}
