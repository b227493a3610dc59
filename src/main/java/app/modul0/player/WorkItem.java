/*
 * Runs one of three deferred jobs picked by kind, casting target and argument to the types that
 * job needs. Kind 0 hands a float from its argument to a Function1 target. Kind 1 decodes a
 * drawable with Android's ImageDecoder, rewrapping the source when c is set and a marker matches.
 * Any other kind maps a serialization descriptor's alternative JSON names to element indices, and
 * any throwable leaves invoke unwrapped.
 */
package app.modul0.player;

import app.screens.ContextAction;

import android.content.Context;
import android.graphics.ImageDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;

public final class WorkItem implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WorkItem(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Q.b0_2 floatState = (Q.b0_2) this.argument;
                    // The callback receives the value read here, and l(0.0f) runs only after it
                    // returns; if the callback throws, l is never called.
                    Float fValue = floatState.k();
                    ((Function1) this.target).invoke(fValue);
                    floatState.l(0.0f);
                    return Unit.INSTANCE;
                }
                case 1: {
                    m6.q_2 sampledFlag = (m6.q_2) this.argument;
                    Ref.ObjectRef decoderRef = new Ref.ObjectRef();
                    H3.y_2 imageDecoderDecoder = (H3.y_2) this.target;
                    H3.z_2 imageSource = imageDecoderDecoder.a;
                    // The peek inspects only the start of the source. When c is false, or neither
                    // H3.r_2 marker matches at offset 0, the original source is decoded unchanged.
                    if (imageDecoderDecoder.c) {
                        c7.i_2 bufferedSourcePeek = imageSource.p();
                        if (bufferedSourcePeek.h(0L, H3.r_2.b) || bufferedSourcePeek.h(0L, H3.r_2.a)) {
                            c7.A_2 bufferedSource = W4.e_2.e(new H3.q_2(imageSource.p()));
                            Context context = imageDecoderDecoder.b.a;
                            imageSource = new H3.B_2(bufferedSource, new ContextAction(context, 3), null);
                        }
                    }
                    try {
                        // From the rewrap on, imageSource names the new source, so that is the one
                        // decoded and closed in finally. decoderRef starts empty and goes to
                        // H3.w_2, and a decoder stored there by then is closed even when
                        // decodeDrawable throws.
                        return ImageDecoder.decodeDrawable(imageDecoderDecoder.b(imageSource), new H3.w_2(decoderRef, imageDecoderDecoder, sampledFlag));
                    } finally {
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.element;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        imageSource.close();
                    }
                }
                default: {
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    Map namesMap = linkedHashMap;
                    L6.c_2 json = (L6.c_2) this.argument;
                    boolean caseInsensitive = json.a.m;
                    SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                    // Names are lowercased only when the json flag a.m is on and the descriptor
                    // kind equals I6.h_2.n; otherwise every name is registered as written.
                    boolean lowercase = caseInsensitive && Intrinsics.areEqual(serialDescriptor.getKind(), I6.h_2.n);
                    M6.p_2.o(json, serialDescriptor);
                    int elementsCount = serialDescriptor.getElementsCount();
                    for (int i2 = 0; i2 < elementsCount; i2++) {
                        Iterable annotations = serialDescriptor.getElementAnnotations(i2);
                        ArrayList arrayList = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                arrayList.add(annotation);
                            }
                        }
                        String elementName = null;
                        // Alternative names count only when exactly one JsonNames annotation is
                        // present; with none or several, the element adds no alternatives.
                        JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    if (lowercase) {
                                        name = name.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                                    }
                                    M6.p_2.f(linkedHashMap, serialDescriptor, name, i2);
                                }
                            }
                        }
                        // The element's own name is added only in lowercase mode. Example: element
                        // 2 named "Title" with JsonNames("Name") registers "name", then "title",
                        // for index 2; without lowercase, only "Name" is registered.
                        if (lowercase) {
                            elementName = serialDescriptor.getElementName(i2).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                        }
                        if (elementName != null) {
                            M6.p_2.f(linkedHashMap, serialDescriptor, elementName, i2);
                        }
                    }
                    // An empty result returns the shared EmptyMap in place of the empty
                    // LinkedHashMap; otherwise entries keep insertion order.
                    return namesMap.isEmpty() ? EmptyMap.INSTANCE : namesMap;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the image decoder) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. T is inferred as RuntimeException at the call site, so invoke needs no
        // throws clause, and the return type exists only so the caller can write throw.
        throw (T) thrown;
    }
}
