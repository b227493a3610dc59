/*
 * A Function1 with two behaviours chosen by kind. Kind 0 records a measured element's position and
 * width into a map under a string key. Kind 1 builds a French description of an atelier collection
 * and passes it, with the semantics scope, to I0.u_2.d. The shared fields are cast inside each
 * branch, so each constructor's arguments must match those casts.
 */
package app.screens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerCountLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final int amount;

    public ServerCountLambda(int i, String key, Map map) {
        this.kind = 0;
        this.target = map;
        this.payload = key;
        this.amount = i;
    }

    public ServerCountLambda(AtelierCollection atelierCollection, int i, ArrayList arrayList) {
        this.kind = 1;
        this.target = atelierCollection;
        this.amount = i;
        this.payload = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                z0.p_2 coordinates = (z0.p_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                z0.p_2 parent = coordinates.i();
                // Position relative to the parent, shifted by the given offset, paired with the packed width
                Integer position = (int) i0.c_2.e(parent != null ? parent.O(coordinates, 0L) : 0L) + this.amount;
                // The width is the upper 32 bits of K()'s packed long; for example, (100L << 32) |
                // 50 gives 100.
                Integer width = (int) (coordinates.K() >> 32);
                // The pair is put into the map under the payload key, and a later call with the
                // same key replaces the earlier pair.
                Pair pair = new Pair(position, width);
                ((Map) this.target).put((String) this.payload, pair);
                return Unit.INSTANCE;
            }
            default: {
                I0.k_2 semanticsScope = (I0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                String str = ((AtelierCollection) this.target).name;
                int size = ((ArrayList) this.payload).size();
                // For example, name "Hiver", amount 3 and a list of 8 give "Collection Hiver, 3
                // sur 8 à toi. Voir les objets.".
                I0.u_2.d(semanticsScope, new StringBuilder("Collection ").append(str).append(", ").append(this.amount)
                        .append(" sur ").append(size).append(" à toi. Voir les objets.").toString());
                return Unit.INSTANCE;
            }
        }
    }
}
