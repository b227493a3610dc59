/*
 * Two-argument handler whose stored fields change role with kind. Kind 0 receives a caption and a
 * mentions map and saves them through FlexUi.applyVisibilityChange. Kind 1 receives player events
 * as a type string and a JSON object. "ready" records a duration, "time" turns the current time
 * into a progress value, "ended" and "error" both move to the next page, and any other type is
 * ignored.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

import java.util.List;
import java.util.Map;

public final class PlayerEventHandler implements l6.e_2 {
    public final int kind;
    public final Q.X_2 position;
    public final Object scope;
    public final Q.X_2 valueState;
    public final Object mentions;
    public final Object callback;
    public final Object onDone;

    /**
     * For kind 0, position goes to FlagSetter2, valueState and mentions are the first two states
     * given to FlexUi, callback is the function1 and onDone the last state.
     */
    public PlayerEventHandler(Q.X_2 mutableState, C6.c_2 coroutineScope, Q.X_2 mutableState2, Q.X_2 mutableState3, l6.c_2 function1, Q.X_2 mutableState4) {
        this.kind = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.position = mutableState;
        this.valueState = mutableState2;
        this.callback = function1;
        this.onDone = mutableState4;
        this.mentions = mutableState3;
    }

    /**
     * For kind 1, position holds the duration written on "ready" and read on "time", valueState
     * receives the progress, and mentions, onDone, scope and callback are passed on to
     * ComposeSections.advanceToNextPage.
     */
    public PlayerEventHandler(Q.b0_2 floatState, Q.b0_2 floatState2, List list, l6.a_2 function0, Q.c0_2 scrollState, Q.c0_2 scrollState2) {
        this.kind = 1;
        this.position = floatState;
        this.valueState = floatState2;
        this.mentions = list;
        this.onDone = function0;
        this.scope = scrollState;
        this.callback = scrollState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Map map = (Map) obj2;
                m6.j_2.e(str, "caption");
                m6.j_2.e(map, "mentions");
                // Both values are bundled under the keys "caption" and "mentions", and the field
                // name "caption" and the message "Légende enregistrée." go along with them.
                Map mapOf = Y5.A_2.S(new X5.j_2[]{new X5.j_2("caption", str), new X5.j_2("mentions", map)});
                FlagSetter2 flagSetter2 = new FlagSetter2(15, this.position);
                C6.c_2 coroutineScope = (C6.c_2) this.scope;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                FlexUi.applyVisibilityChange(coroutineScope, this.valueState, (Q.X_2) this.mentions, libraryStore, (l6.c_2) this.callback, (Q.X_2) this.onDone, "caption", mapOf, "Légende enregistrée.", flagSetter2);
                return X5.z_2.a;
            default:
                String str2 = (String) obj;
                L6.z_2 jsonObject = (L6.z_2) obj2;
                m6.j_2.e(str2, "type");
                m6.j_2.e(jsonObject, "event");
                // Each case repeats the equals check, so a different type string that shares one
                // of these hash codes falls through to unit.
                int hashCode = str2.hashCode();
                Q.b0_2 floatState = (Q.b0_2) this.position;
                List list2 = (List) this.mentions;
                l6.a_2 function0 = (l6.a_2) this.onDone;
                Q.c0_2 scrollState = (Q.c0_2) this.scope;
                Q.c0_2 scrollState2 = (Q.c0_2) this.callback;
                switch (hashCode) {
                    case 3560141:
                        if (str2.equals("time")) {
                            // If "t" is missing, is not a primitive, or u6.v_2.m returns null, the
                            // current time counts as 0.
                            Object obj3 = jsonObject.get("t");
                            L6.E_2 jsonPrimitive2 = obj3 instanceof L6.E_2 ? (L6.E_2) obj3 : null;
                            String asString = jsonPrimitive2 != null ? jsonPrimitive2.c() : null;
                            Float parsed = asString != null ? u6.v_2.m(asString) : null;
                            float parseFloat = parsed != null ? parsed : 0.0f;
                            Object obj4 = jsonObject.get("duration");
                            L6.E_2 jsonPrimitive3 = obj4 instanceof L6.E_2 ? (L6.E_2) obj4 : null;
                            String asString2 = jsonPrimitive3 != null ? jsonPrimitive3.c() : null;
                            Float parsed2 = asString2 != null ? u6.v_2.m(asString2) : null;
                            // Falls back to the duration reported when the player became ready.
                            float f = parsed2 != null ? parsed2 : floatState.k();
                            // A duration of zero or less leaves the progress unchanged, which
                            // avoids dividing by zero.
                            if (f > 0.0f) {
                                ((Q.b0_2) this.valueState).l(u4.G_2.g(parseFloat / f, 0.0f, 1.0f));
                                return X5.z_2.a;
                            }
                            return X5.z_2.a;
                        }
                        return X5.z_2.a;
                    case 96651962:
                        if (str2.equals("ended")) {
                            // An error is handled the same way as the end of playback.
                            ComposeSections.advanceToNextPage(list2, function0, scrollState, scrollState2);
                            return X5.z_2.a;
                        }
                        return X5.z_2.a;
                    case 96784904:
                        if (str2.equals("error")) {
                            ComposeSections.advanceToNextPage(list2, function0, scrollState, scrollState2);
                            return X5.z_2.a;
                        }
                        return X5.z_2.a;
                    case 108386723:
                        if (str2.equals("ready")) {
                            Object obj5 = jsonObject.get("duration");
                            L6.E_2 jsonPrimitive4 = obj5 instanceof L6.E_2 ? (L6.E_2) obj5 : null;
                            String asString3 = jsonPrimitive4 != null ? jsonPrimitive4.c() : null;
                            Float parsed3 = asString3 != null ? u6.v_2.m(asString3) : null;
                            // A missing or unparsed duration falls back to 39.
                            floatState.l(parsed3 != null ? parsed3 : 39.0f);
                            return X5.z_2.a;
                        }
                        return X5.z_2.a;
                    default:
                        return X5.z_2.a;
                }
        }
    }

}
