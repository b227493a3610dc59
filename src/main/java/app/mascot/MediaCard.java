/*
 * Builds a media card as a three-argument function that receives a scope, a Q.p_2 and an int flag
 * word, and returns Unit. Unless the flag check skips the work, it derives two sizes from the
 * scope's b value and feeds them, with the four captured animation values, into a cached
 * PulseRingDrawer. It then lays out a container wrapped with WaveOutline from the same values and
 * shows the selected playlist name in upper case. The item's content follows only when an item was
 * captured at construction.
 */
package app.mascot;

import app.modul0.lib.MediaItem;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCard implements Function3 {
    public final double sweep;

    public final long color;

    public final double offset;

    public final double scale;

    public MediaCard(double sweep, long color, double offset, double scale, String selectedPlaylist, MediaItem item) {
        this.sweep = sweep;
        this.color = color;
        this.offset = offset;
        this.scale = scale;
        this.$selectedPlaylist = selectedPlaylist;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        w.s_2 waveContent = (w.s_2) scope;
        Q.p_2 stateBubble = (Q.p_2) composer;
        int focusEvent = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(waveContent, "$this$BoxWithConstraints");
        int edgeTransition2 = focusEvent;
        // When neither of the two low bits is set, the flags are filled in here: 4 if
        // stateBubble.g accepts the scope, otherwise 2; for example 0 becomes 4 or 2.
        if ((focusEvent & 6) == 0) {
            if (stateBubble.g(waveContent)) {
                edgeTransition2 = focusEvent | 4;
            } else {
                edgeTransition2 = focusEvent | 2;
            }
        }

        // Masking with 19 keeps bits 1, 2 and 16; the work is skipped only when that equals 18
        // (bits 2 and 16 set, bit 1 clear) and D() returns true, so flags 18 can skip but 20
        // cannot.
        if ((edgeTransition2 & 19) == 18 && stateBubble.D()) {
            stateBubble.Q();
        } else {
            long blobX = waveContent.b;
            // Both drawer sizes are the two parts of the scope's b value divided by 1.9, e.g. 380
            // and 190 give 200 and 100.
            float edgeTransition = W0.a_2.h(blobX) / 1.9F;
            float refreshTicker = W0.a_2.g(blobX) / 1.9F;
            // A fifth of waveContent.c() becomes the first offset passed with the title's
            // modifier, e.g. 50 gives 10.
            float logoSnap = waveContent.c() * 0.2F;
            c0.l_2 noteAtom = c0.l_2.t;
            c0.o_2 blobB = androidx.compose.foundation.layout.c_2.d(noteAtom, 1.0F);
            stateBubble.W(-190130243);
            // The non-short-circuit | makes all six checks run on every pass, so each value
            // reaches stateBubble even after an earlier check has already reported a change.
            boolean stateStacker = stateBubble.d(edgeTransition)
                | stateBubble.d(refreshTicker)
                | stateBubble.c(sweep)
                | stateBubble.f(color)
                | stateBubble.c(offset)
                | stateBubble.c(scale);
            Object cardModel = stateBubble.M();
            Object buildSubtitle = Q.l_2.a;
            // A new PulseRingDrawer is built and passed to g0 only when a check reported a change
            // or M() returned the Q.l_2.a marker; otherwise the object from M() is reused as the
            // drawer.
            if ((stateStacker) || cardModel == buildSubtitle) {
                cardModel = new PulseRingDrawer(edgeTransition, refreshTicker, sweep, color, offset, scale);
                stateBubble.g0(cardModel);
            }

            Function1 drawer = (Function1) cardModel;
            stateBubble.q(false);
            r.v_2.a(blobB, drawer, stateBubble, 6);
            c0.o_2 cardTitle = androidx.compose.foundation.a_2.b(
                t0.c_2.g(
                    androidx.compose.foundation.layout.c_2.d(noteAtom, 1.0F),
                    new WaveOutline(
                        sweep, offset, scale
                    )
                ),
                j0.v_2.b,
                j0.q_2.a
            );
            z0.F_2 buttonRow = w.n_2.e(c0.b_2.x, false);
            int actionButtons = stateBubble.P;
            Q.i0_2 playButton = stateBubble.n();
            c0.o_2 playCenter = c0.a_2.d(stateBubble, cardTitle);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            stateBubble.a0();
            if (stateBubble.O) {
                stateBubble.m(nodeFactory);
            } else {
                stateBubble.j0();
            }

            Q.d_2.Z(stateBubble, buttonRow, B0.j_2.f);
            Q.d_2.Z(stateBubble, playButton, B0.j_2.e);
            B0.h_2 playGroup = B0.j_2.g;
            // actionButtons holds the P field read before the node calls; p.a_2.m runs when O is
            // set or when M() gives a different value.
            if ((stateBubble.O) || !Intrinsics.areEqual(stateBubble.M(), actionButtons)) {
                p.a_2.m(actionButtons, stateBubble, actionButtons, playGroup);
            }

            Q.d_2.Z(stateBubble, playCenter, B0.j_2.d);
            Locale player = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String playerCleared = this.$selectedPlaylist.toUpperCase(player);
            Intrinsics.checkNotNullExpressionValue(playerCleared, "toUpperCase(...)");
            P0.q_2 scrubBar = TextStyles.smallStyle;
            K0.G_2 timeLabels = TextStyles.headlineStyle(h3.a_2.B(13));
            long timeDim = j0.q_2.d(4294956088L);
            M.g1_2.b(playerCleared, androidx.compose.foundation.layout.a_2.m(noteAtom, logoSnap, 0.0F, 2), timeDim, 0L, null, null, null, 0L, null,
                new V0.g(3), 0L, 0, false, 4, 0,
                null, timeLabels, stateBubble, 384, 3072, 56824);
            stateBubble.W(397634338);
            // The title is shown either way; item content is added only for a non-null item.
            MediaItem cardX = item;
            if (cardX != null) {
                MascotShareHelpers.mediaItemContent(cardX, androidx.compose.foundation.layout.c_2.d(noteAtom, 1.0F),
                    false, stateBubble, 432, 0);
            }

            // q(false) pairs with the W(397634338) call above, just as the earlier q(false)
            // followed W(-190130243); q(true) comes last.
            stateBubble.q(false);
            stateBubble.q(true);
        }

        return Unit.INSTANCE;
    }

    public final String $selectedPlaylist;
    public final MediaItem item;
}
