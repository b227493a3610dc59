/*
 * Builds the pending-invitations section by adding one composable row per invitation in the
 * pending state to the given collector. Each row draws PendingInviteRow with the captured school,
 * scope and pending state.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.api.ModuleInvite;
import app.api.SchoolModule;
import app.mascot.ContentCollector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The rows of the invitation page's « En attente » section (InviteStoryScreen, kind 13): one row per
 * pending invitation of the école, each with its « Retirer » (InviteParts.PendingInviteRow).
 */
public final class PendingInvitesContent implements Function1 {
    private final MutableState pending;
    private final CoroutineScope scope;
    private final SchoolModule school;

    public PendingInvitesContent(MutableState pending, CoroutineScope scope, SchoolModule school, int kind) {
        this.pending = pending;
        this.scope = scope;
        this.school = school;
    }

    @Override
    public Object invoke(Object collector) {
        // The list is read once per call, so the rows match its contents at that moment; an empty
        // list adds no rows. The state must hold a List of ModuleInvite.
        for (Object invite : (List) pending.getValue()) {
            ((ContentCollector) collector).addContent(ComposableLambdaKt.composableLambdaInstance(-1483912607, true,
                    new Function2() {
                        @Override
                        public Object invoke(Object composer, Object changed) {
                            // Every row gets the same pending state and scope, so it works on the
                            // very list this section reads.
                            InvitePartsKt.PendingInviteRow((ModuleInvite) invite, school, pending, scope, (Composer) composer, 0);
                            return Unit.INSTANCE;
                        }
                    }));
        }
        return Unit.INSTANCE;
    }
}
