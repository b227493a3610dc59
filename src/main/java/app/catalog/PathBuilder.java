/*
 * Collects objects in one ArrayList that is filled in two ways. The add methods append Compose
 * vector PathNode commands, and addSpread appends the elements of an array, collection, iterable
 * or iterator; a caller may also wrap an existing list. As a Kotlin Grouping it iterates that same
 * list and keys each element by its season, so grouping works only while the list holds Episode
 * objects. Nothing here copies or clears the list, so each call adds to what is already there.
 */
package app.catalog;

import androidx.compose.ui.graphics.vector.PathNode;
import app.modul0.lib.Episode;
import kotlin.collections.Grouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A list of path nodes; the same list also serves to spread values into it
 * and as a grouping of episodes by season.
 */
public final class PathBuilder implements Grouping {
    public final ArrayList points;

    /**
     * An argument of 2 presizes the list for 32 elements, and any other value presizes it for 2.
     * Capacity is only an initial size and never limits growth.
     */
    public PathBuilder(int i) {
        switch (i) {
            case 2:
                this.points = new ArrayList(32);
                return;
            default:
                this.points = new ArrayList(2);
                return;
        }
    }

    /**
     * Always appends a relative arc with rotation 0 and the large-arc flag false. z sets the sweep
     * flag, and f3 and f4 are the end offsets.
     */
    public final void addArcTo(float f, float f2, float f3, float f4, boolean z) {
        this.points.add(new PathNode.RelativeArcTo(f, f2, 0.0f, false, z, f3, f4));
    }

    public final void addClose() {
        this.points.add(PathNode.Close.INSTANCE);
    }

    /**
     * Appends an absolute cubic curve: two control points, then the end point.
     */
    public final void addCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.points.add(new PathNode.CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addHorizontal(float f) {
        this.points.add(new PathNode.HorizontalTo(f));
    }

    public final void addLineTo(float f, float f2) {
        this.points.add(new PathNode.LineTo(f, f2));
    }

    public final void addMoveTo(float f, float f2) {
        this.points.add(new PathNode.MoveTo(f, f2));
    }

    /**
     * Appends an absolute ReflectiveCurveTo node, where the first control point is reflected from
     * the previous curve.
     */
    public final void addQuadTo(float f, float f2, float f3, float f4) {
        this.points.add(new PathNode.ReflectiveCurveTo(f, f2, f3, f4));
    }

    public final void addRelativeHorizontal(float f) {
        this.points.add(new PathNode.RelativeHorizontalTo(f));
    }

    public final void addRelativeLineTo(float f, float f2) {
        this.points.add(new PathNode.RelativeLineTo(f, f2));
    }

    public final void addRelativeVertical(float f) {
        this.points.add(new PathNode.RelativeVerticalTo(f));
    }

    /**
     * Appends a RelativeCurveTo node, so all six values are offsets from the current point.
     */
    public final void addSmoothCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.points.add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    /**
     * Appends a RelativeReflectiveCurveTo node, with both points given as offsets.
     */
    public final void addSmoothQuadTo(float f, float f2, float f3, float f4) {
        this.points.add(new PathNode.RelativeReflectiveCurveTo(f, f2, f3, f4));
    }

    /**
     * Null is ignored and an empty array adds nothing. An array is appended after one capacity
     * increase, a Collection through addAll, and any other Iterable or an Iterator element by
     * element; any other object throws UnsupportedOperationException naming its class. Collection
     * is tested before Iterable so that collections take the bulk path. Example: spreading a
     * two-element array onto a list of size 3 ensures capacity 5, then appends both elements.
     */
    public final void addSpread(Object obj) {
        ArrayList arrayList;
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length <= 0) {
                return;
            }
            ArrayList arrayList2 = this.points;
            arrayList2.ensureCapacity(arrayList2.size() + objArr.length);
            arrayList = this.points;
            Collections.addAll(arrayList, objArr);
        } else {
            if (obj instanceof Collection) {
                this.points.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                for (Object obj2 : (Iterable) obj) {
                    this.points.add(obj2);
                }
                return;
            }
            if (obj instanceof Iterator) {
                Iterator it = (Iterator) obj;
                // Drains the iterator, so the caller gets it back exhausted.
                while (it.hasNext()) {
                    this.points.add(it.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    @Override
    public final Iterator sourceIterator() {
        return this.points.iterator();
    }

    @Override
    public final Object keyOf(Object obj) {
        // Casts each element to Episode, so a PathNode or any other type in the list throws
        // ClassCastException. Elements with equal season values fall into the same group.
        return ((Episode) obj).season;
    }

    public final void addVertical(float f) {
        this.points.add(new PathNode.VerticalTo(f));
    }

    /**
     * Wraps the given list without copying it, so every add through this builder is visible to
     * whoever else holds that list.
     */
    public PathBuilder(ArrayList arrayList) {
        this.points = arrayList;
    }
}
