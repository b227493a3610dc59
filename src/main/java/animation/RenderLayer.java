/*
 * Wraps one render node, a V0_2 from API 29 and a U0_2 below that, and keeps its properties,
 * bounds and recorded drawing in step with what the owner requests. f copies changed properties
 * into the node, b resizes it, g moves it, h records drawBlock into the node, and j draws either
 * by replaying the node on a hardware canvas or by running drawBlock directly. The dirty flag is
 * shared with the owner: it changes only through setDirty, which reports each change. invalidate,
 * b and f can set it, while j, h, i and destroy clear it. matrixCache.c() is called after each
 * geometry change in b, f and g.
 */
package animation;

import C0.B_2;
import C0.C0_2;
import C0.G1_2;
import C0.M_2;
import C0.Q0_2;
import C0.U0_2;
import C0.V0_2;
import C0.V_2;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RenderLayer implements B0.l0_2 {
    public final B_2 owner;
    public A.K drawBlock;
    public A0.c_2 invalidateCallback;
    /**
     * Set by destroy and cleared by i. While it is set, invalidate, b and f do not mark the layer
     * dirty.
     */
    public boolean isDestroyed;
    public boolean isDirty;
    public final C0_2 renderNode;
    public final Q0_2 outline;
    /**
     * The two fractions read by j0.a0_2.b and j0.a0_2.c are multiplied by width and height in b
     * and f to give the node's origin point.
     */
    public long transformOrigin;
    public final B1.M_2 matrixCache;
    public final j0.t_2 canvasHolder;
    /**
     * Holds the flags from the previous f call. They are ORed with the next call's flags, so every
     * property changed last time is applied once more.
     */
    public int previousFlags;
    public E1.k_2 paint;
    /**
     * Set in j when the node's K() is positive. f fires invalidateCallback when K() becomes
     * positive while this is still false.
     */
    public boolean drawnElevated;

    public RenderLayer(B_2 owner, A.K drawBlock, A0.c_2 invalidateCallback) {
        this.owner = owner;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
        this.outline = new Q0_2();
        this.matrixCache = new B1.M_2(M_2.x);
        this.canvasHolder = new j0.t_2();
        this.transformOrigin = j0.a0_2.b;

        C0_2 node;
        // V0_2 is chosen on API 29 and above, and U0_2, which takes the owner, on older versions.
        // Both get I() and w(false) before use.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            node = new V0_2();
        } else {
            node = new U0_2(owner);
        }
        node.I();
        node.w(false);
        this.renderNode = node;
    }

    @Override
    public final boolean k(long pointSize) {
        float x = i0.c_2.e(pointSize);
        float y = i0.c_2.f(pointSize);
        C0_2 node = this.renderNode;
        // When node.r() is true, the point must lie in the half-open box [0, width) × [0, d()).
        // With a width of 100, x=100 is outside. Without clipping the point always counts as
        // inside. With an outline that has a path, the path decides, and otherwise the answer is
        // true.
        if (node.r()) {
            return 0.0f <= x && x < (float) node.getWidth() &&
                   0.0f <= y && y < (float) node.d();
        }
        if (!node.C()) {
            return true;
        }
        Q0_2 outl = this.outline;
        if (outl.m) {
            j0.M_2 o = outl.c;
            if (o != null) {
                return V_2.u(o, i0.c_2.e(pointSize), i0.c_2.f(pointSize), null, null);
            }
        }
        return true;
    }

    @Override
    public final long a(long pointSize, boolean inverse) {
        C0_2 node = this.renderNode;
        B1.M_2 cache = this.matrixCache;
        if (inverse) {
            // cache.a yields null when the node's matrix has no inverse. The method then returns a
            // fixed constant instead of a mapped point.
            float[] invMat = cache.a(node);
            if (invMat != null) {
                return j0.I.b(pointSize, invMat);
            }
            return 9187343241974906880L;
        }
        return j0.I.b(pointSize, cache.b(node));
    }

    @Override
    public final void e(float[] matrix) {
        float[] invMat = this.matrixCache.a(this.renderNode);
        if (invMat != null) {
            j0.I.g(matrix, invMat);
        }
    }

    @Override
    public final void destroy() {
        C0_2 node = this.renderNode;
        // The node's i() is called only when m() reports true. Clearing drawBlock and
        // invalidateCallback stops any later draw or callback. Dirty is cleared through setDirty
        // so the owner is told, before owner.S is set and E(this) is called.
        if (node.m()) {
            node.i();
        }
        this.drawBlock = null;
        this.invalidateCallback = null;
        this.isDestroyed = true;
        this.setDirty(false);
        B_2 o = this.owner;
        o.S = true;
        o.E(this);
    }

    @Override
    public final void j(j0.s_2 scope, m0.b_2 parentGraphicsLayer) {
        Canvas canvas = j0.d_2.a(scope);
        C0_2 node = this.renderNode;

        if (canvas.isHardwareAccelerated()) {
            // On a hardware canvas, h() runs first so the node holds a current recording before
            // node.s draws it. When the node's K() is positive the draw is wrapped between
            // scope.v() and scope.q().
            this.h();
            boolean isZ = node.K() > 0.0f;
            this.drawnElevated = isZ;
            if (isZ) {
                scope.v();
            }
            node.s(canvas);
            if (this.drawnElevated) {
                scope.q();
            }
            return;
        }

        float left = (float) node.u();
        float top = (float) node.t();
        float right = (float) node.B();
        float bottom = (float) node.p();

        // In software drawing, an alpha below 1 needs an offscreen layer. The Paint is created
        // once and reused, and only its alpha changes. Both this branch and scope.p() are balanced
        // by the scope.o() below.
        if (node.a() < 1.0f) {
            E1.k_2 p = this.paint;
            if (p == null) {
                p = (E1.k_2) j0.q_2.h();
                this.paint = p;
            }
            p.C(node.a());
            canvas.saveLayer(left, top, right, bottom, (Paint) p.v);
        } else {
            scope.p();
        }

        // The canvas is moved to the node's top-left and then transformed by the node's matrix, so
        // drawBlock draws in layer-local coordinates.
        scope.k(left, top);
        scope.u(this.matrixCache.b(node));

        if (node.C() || node.r()) {
            this.outline.a(scope);
        }

        A.K db = this.drawBlock;
        if (db != null) {
            db.f(scope, null);
        }

        scope.o();
        this.setDirty(false);
    }

    @Override
    public final void d(i0.b_2 rect, boolean inverse) {
        C0_2 node = this.renderNode;
        B1.M_2 cache = this.matrixCache;
        if (inverse) {
            float[] invMat = cache.a(node);
            if (invMat == null) {
                // When there is no inverse, the rectangle collapses to all zeros instead of being
                // mapped.
                rect.a = 0.0f;
                rect.b = 0.0f;
                rect.c = 0.0f;
                rect.d = 0.0f;
            } else {
                j0.I.c(invMat, rect);
            }
        } else {
            float[] m = cache.b(node);
            j0.I.c(m, rect);
        }
    }

    @Override
    public final void invalidate() {
        // The owner is invalidated only on the change from clean to dirty, so repeated calls
        // between draws cost nothing.
        if (!this.isDirty && !this.isDestroyed) {
            this.owner.invalidate();
            this.setDirty(true);
        }
    }

    @Override
    public final void i(A.K drawBlock, A0.c_2 invalidateCallback) {
        // Prepares a destroyed layer for reuse with new callbacks: flags are cleared and the
        // origin goes back to j0.a0_2.b.
        this.setDirty(false);
        this.isDestroyed = false;
        this.drawnElevated = false;
        this.transformOrigin = j0.a0_2.b;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    @Override
    public final void b(long size) {
        // Width is packed in the high 32 bits and height in the low 32 bits. For (200L << 32) |
        // 100 the width is 200 and the height is 100; with both origin fractions at 0.5, the node
        // gets 100 and 50.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        float px = j0.a0_2.b(this.transformOrigin) * (float) width;
        C0_2 node = this.renderNode;
        node.v(px);
        node.z(j0.a0_2.c(this.transformOrigin) * (float) height);

        // The new bounds keep the current left and top and change only the size. The outline,
        // dirty flag and matrix cache are updated only when node.x reports a change.
        if (node.x(node.u(), node.t(), node.u() + width, node.t() + height)) {
            node.G(this.outline.b());
            if (!this.isDirty && !this.isDestroyed) {
                this.owner.invalidate();
                this.setDirty(true);
            }
            this.matrixCache.c();
        }
    }

    @Override
    public final void f(j0.S_2 scope) {
        int changed = scope.t;
        int combinedChangeFlags = changed | this.previousFlags;
        // Bit 4096 decides whether transformOrigin is taken from scope. The same bit later makes
        // the node's origin values be recomputed from its current size.
        int dirtyFlag = combinedChangeFlags & 4096;

        if (dirtyFlag != 0) {
            this.transformOrigin = scope.G;
        }

        C0_2 node = this.renderNode;
        boolean wasClipSet = node.C();
        Q0_2 outl = this.outline;
        // The clip state is captured before any property changes, so it can be compared with the
        // new state once the outline is updated.
        boolean wasOutlineClip = wasClipSet && outl.g;

        // Each bit of the combined flags selects one property to copy from scope into the node.
        // Properties whose bits are clear keep their previous values.
        if ((combinedChangeFlags & 1) != 0) {
            node.g(scope.u);
        }
        if ((combinedChangeFlags & 2) != 0) {
            node.k(scope.v);
        }
        if ((combinedChangeFlags & 4) != 0) {
            node.c(scope.w);
        }
        if ((combinedChangeFlags & 8) != 0) {
            node.j(scope.x);
        }
        if ((combinedChangeFlags & 16) != 0) {
            node.f(scope.y);
        }
        if ((combinedChangeFlags & 32) != 0) {
            node.A(scope.z);
        }
        if ((combinedChangeFlags & 64) != 0) {
            node.y(j0.q_2.P(scope.A));
        }
        if ((combinedChangeFlags & 128) != 0) {
            node.H(j0.q_2.P(scope.B));
        }
        if ((combinedChangeFlags & 1024) != 0) {
            node.e(scope.E);
        }
        if ((combinedChangeFlags & 256) != 0) {
            node.n(scope.C);
        }
        if ((combinedChangeFlags & 512) != 0) {
            node.b(scope.D);
        }
        if ((combinedChangeFlags & 2048) != 0) {
            node.l(scope.F);
        }

        if (dirtyFlag != 0) {
            node.v(j0.a0_2.b(this.transformOrigin) * (float) node.getWidth());
            node.z(j0.a0_2.c(this.transformOrigin) * (float) node.d());
        }

        // Compositing applies only when the clip flag is on and scope.H differs from j0.q_2.a;
        // when the two are equal, w(true) is set instead.
        boolean useCompositing = scope.I && scope.H != j0.q_2.a;

        if ((combinedChangeFlags & 24576) != 0) {
            node.E(useCompositing);
            node.w(scope.I && scope.H == j0.q_2.a);
        }

        if ((combinedChangeFlags & 131072) != 0) {
            node.h(scope.N);
        }
        if ((combinedChangeFlags & 32768) != 0) {
            node.F(scope.J);
        }

        // outline.c returns whether the outline changed. That result feeds the redraw decision
        // below, while outl2.f alone decides whether the node's outline is replaced.
        boolean updated = this.outline.c(scope.O, scope.w, useCompositing, scope.z, scope.K);
        Q0_2 outl2 = this.outline;

        if (outl2.f) {
            node.G(outl2.b());
        }

        boolean isOutlineClip = useCompositing && outl2.g;
        B_2 owner = this.owner;
        // When the clip state has not changed and either no clipping applies or the outline is
        // unchanged, G1_2.a.a(owner) is called. Otherwise the layer is marked dirty so its
        // recording is made again.
        if (wasOutlineClip == isOutlineClip && (!isOutlineClip || !updated)) {
            G1_2.a.a(owner);
        } else if (!this.isDirty && !this.isDestroyed) {
            owner.invalidate();
            this.setDirty(true);
        }

        if (!this.drawnElevated && node.K() > 0.0f) {
            A0.c_2 cb = this.invalidateCallback;
            if (cb != null) {
                cb.a();
            }
        }

        // Only flag bits in this mask call matrixCache.c(), so changes outside it leave the cached
        // matrices alone.
        if ((combinedChangeFlags & 7963) != 0) {
            this.matrixCache.c();
        }
        // Only this call's flags are stored, not the combined value, so each change is carried
        // into at most one later call.
        this.previousFlags = scope.t;
    }

    @Override
    public final void c(float[] matrix) {
        j0.I.g(matrix, this.matrixCache.b(this.renderNode));
    }

    @Override
    public final void g(long pos) {
        C0_2 node = this.renderNode;
        int currentLeft = node.u();
        int currentTop = node.t();
        // The position uses the same packing as size: x in the high 32 bits and y in the low 32
        // bits.
        int newLeft = (int) (pos >> 32);
        int newTop = (int) (pos & 4294967295L);

        // The node is offset by the difference from its current position, not set to an absolute
        // value. When nothing moved, no work is done.
        if (currentLeft != newLeft || currentTop != newTop) {
            if (currentLeft != newLeft) {
                node.o(newLeft - currentLeft);
            }
            if (currentTop != newTop) {
                node.D(newTop - currentTop);
            }
            G1_2.a.a(this.owner);
            this.matrixCache.c();
        }
    }

    @Override
    public final void h() {
        // A recording is made when the layer is dirty or when the node's m() reports false.
        // Otherwise the existing recording is kept.
        boolean needsUpdate = this.isDirty || !this.renderNode.m();
        if (needsUpdate) {
            C0_2 node = this.renderNode;
            j0.N_2 clipSettings = null;

            // Clip settings are passed only when clipping is on and the outline sets g, after
            // outl.d() has prepared them.
            if (node.C() && this.outline.g) {
                Q0_2 outl = this.outline;
                outl.d();
                clipSettings = outl.e;
            }

            A.K db = this.drawBlock;
            if (db != null) {
                kotlin.jvm.functions.Function1 t = new kotlin.jvm.functions.Function1() { public Object invoke(Object canvas) { db.f(canvas, null); return kotlin.Unit.INSTANCE; } }; // RenderNodeLayer$updateDisplayList$1$1 (no source name)
                // When drawBlock is null nothing is recorded, but the dirty flag is still cleared
                // below.
                node.q(this.canvasHolder, clipSettings, t);
            }
            this.setDirty(false);
        }
    }

    public final void setDirty(boolean dirty) {
        // owner.w is called only when the value actually changes, so the owner sees each
        // clean-to-dirty and dirty-to-clean change exactly once.
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            this.owner.w(this, dirty);
        }
    }
}
