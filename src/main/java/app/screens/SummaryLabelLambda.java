/*
 * Builds labels from a captured map of counts. Kind 0 maps an entry to a "key:value" string using
 * the entry's field t as the key. Every other kind sets a semantics description on a receiver from
 * HomeScreenKt.activitySummary of the whole map.
 */
package app.screens;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryLabelLambda implements Function1 {

    public final int kind;

    public final Map counts;

    public SummaryLabelLambda(int kind, Map counts) {
        this.kind = kind;
        this.counts = counts;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                X5.j_2 entry = (X5.j_2) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Map counts = this.counts;
                Object key = entry.t;
                Object value = counts.get(key);
                // Looks up the count when called, so it reflects the map at that moment. A key
                // missing from the map shows as "key:null", for example "likes:null".
                return key + ":" + value;
            default:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The summary is built again each time the semantics block runs.
                I0.u_2.d(semanticsScope, HomeScreenKt.activitySummary(this.counts));
                return Unit.INSTANCE;
        }
    }
}
