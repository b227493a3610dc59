/*
 * Builds a single lookup table from symbol-style name strings to icon objects, once, when the
 * class is initialized, and publishes it through the static field icons. The static block fills a
 * 180-slot array of X5.j_2 name/icon pairs in a fixed order and passes the whole array to Y5.A_2.S
 * at the very end. Ten icons are assembled inline. For each one, the block reads a static holder
 * field on another class, builds the icon only while that field is null, and writes the result
 * back, so the holder and this table share one object. The remaining slots take their icon from a
 * getter on one of the imported classes. The exception is the last slot, which reuses the octagon
 * icon built inline, and several names are mapped to the same source.
 */
package app.mascot;

import app.actions.ActionsKt;
import app.count.CountMapKt;
import app.dimens.Dimens;
import app.lazy.LazyColumnUi;
import app.lazy.LazyFactory;
import app.lazy.ListUi;
import app.layout.OffsetPacker;
import app.math.MathUtils;
import app.nav.NavKt;
import app.padding.PaddingHelper;
import app.paths.PathShortcuts;
import app.resources.IconsKt;
import app.serialization.SerializerFactory;
import app.size.SizeModifiers;
import java.util.ArrayList;

// Maps symbol names to vector icons; some icons are built here on first use and cached in their holder's field.
public abstract class SymbolIcons {

    /**
     * Assigned exactly once, at the end of the static block, from whatever Y5.A_2.S returns for
     * the pair array. It is declared as Object, so a reader must cast it or hand it to code that
     * knows its real type. The class is abstract and declares no other member, so this field is
     * the only way to reach the table.
     */
    public static final Object icons;

    static {
        // Sized to exactly the number of entries written below, because slots 0 through 179 are
        // each assigned once, in order. To add an entry, raise this length to 181 and write
        // pairs[180]. If the length is raised but a slot is never written, that slot stays null
        // and is passed on as null. An index equal to the length or higher throws
        // ArrayIndexOutOfBoundsException while the class is being initialized.
        X5.j_2[] pairs = new X5.j_2[180];

        // Reading a static field of Dimens makes the JVM initialize Dimens first if it has not
        // done so yet. If the field is already non-null, the whole construction block below is
        // skipped and the stored icon is reused as it is.
        p0.f_2 pushPinFilled = Dimens.pushPinFilled;
        if (pushPinFilled == null) {
            // Only the name string differs between the ten inline builders. The four 24.0F values
            // and the trailing 0L, 0, false and 96 are identical in every one, so a new inline
            // icon should copy them unchanged.
            p0.e_2 builder = new p0.e_2("Filled.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // Each inline icon creates its own fill object from the same color constant j0.v_2.b,
            // so all ten are filled with that one color value.
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            // A fresh A3.H_2 that the following calls act on in sequence. When the sequence ends,
            // its collected content is read back through path.t, so the order of the calls is the
            // order in which the outline is recorded.
            A3.H_2 path = new A3.H_2();
            path.l(16.0F, 9.0F);
            path.o(4.0F);
            path.k(1.0F, 0.0F);
            path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.p(0.0F);
            path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.h(7.0F);
            path.e(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
            path.p(0.0F);
            path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.k(1.0F, 0.0F);
            path.p(5.0F);
            path.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
            path.i(0.0F);
            path.p(2.0F);
            path.i(5.97F);
            path.p(7.0F);
            path.k(1.0F, 1.0F);
            path.k(1.0F, -1.0F);
            path.p(-7.0F);
            path.h(19.0F);
            path.p(-2.0F);
            path.i(0.0F);
            path.e(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
            path.d();
            // Passes 1 as the third argument. The other nine inline icons pass 0 in this position,
            // so this value is not shared and should not be copied into other blocks without
            // checking.
            p0.e_2.a(builder, path.t, 1, fill);
            // b() is called only after the geometry has been handed to the builder through a(...).
            // Every inline block keeps that order before storing the result.
            pushPinFilled = builder.b();
            // Writing the icon back makes the holder field non-null. Any later null check on this
            // field, including the one above, then finds it set instead of building again.
            Dimens.pushPinFilled = pushPinFilled;
        }
        // The pair is keyed by the symbol name "pin.fill", not by the builder's "Filled.PushPin"
        // string. Lookups in the table must use the symbol key.
        X5.j_2 pairFilledPushPin2 = new X5.j_2("pin.fill", pushPinFilled);
        pairs[0] = pairFilledPushPin2;

        // The same cache-or-build pattern, with the holder field on SizeModifiers. The read, the
        // null check and the write-back must all name the same field. If they don't, the cache is
        // never seen as filled and the stored object differs from the one placed in the table.
        p0.f_2 pushPinOutlined = SizeModifiers.pushPinOutlined;
        if (pushPinOutlined == null) {
            p0.e_2 builder = new p0.e_2("Outlined.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            A3.H_2 path = new A3.H_2();
            // Like the filled pin, this path starts from a fresh A3.H_2 rather than a
            // PathShortcuts helper. Every call up to d() below feeds the single path.t list that
            // is read afterwards.
            path.l(14.0F, 4.0F);
            path.p(5.0F);
            path.g(0.0F, 1.12F, 0.37F, 2.16F, 1.0F, 3.0F);
            path.h(9.0F);
            path.g(0.65F, -0.86F, 1.0F, -1.9F, 1.0F, -3.0F);
            path.o(4.0F);
            path.h(14.0F);
            path.l(17.0F, 2.0F);
            path.h(7.0F);
            path.e(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
            path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            path.k(1.0F, 0.0F);
            path.p(5.0F);
            path.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
            path.p(2.0F);
            path.i(5.97F);
            path.p(7.0F);
            path.k(1.0F, 1.0F);
            path.k(1.0F, -1.0F);
            path.p(-7.0F);
            path.h(19.0F);
            path.p(-2.0F);
            path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            path.g(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
            path.o(4.0F);
            path.k(1.0F, 0.0F);
            path.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.e(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
            path.j(17.0F, 2.0F);
            path.d();
            // Passes 0 as the third argument, where the filled pin variant above passes 1, even
            // though both are pin shapes built the same way.
            p0.e_2.a(builder, path.t, 0, fill);
            pushPinOutlined = builder.b();
            SizeModifiers.pushPinOutlined = pushPinOutlined;
        }
        // The outlined pin is registered under "pin.slash". The symbol key alone decides which
        // name reaches this icon, whatever the builder string says.
        X5.j_2 pairOutlinedPushPin2 = new X5.j_2("pin.slash", pushPinOutlined);
        pairs[1] = pairOutlinedPushPin2;

        p0.f_2 archive = SerializerFactory.archive;
        if (archive == null) {
            p0.e_2 builder = new p0.e_2("Filled.Archive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            // Instead of a bare constructor, the starting A3.H_2 comes from
            // PathShortcuts.moveThenLineBy with four floats, and the calls below extend that
            // returned object.
            A3.H_2 path = PathShortcuts.moveThenLineBy(20.54F, 5.23F, -1.39F, -1.68F);
            path.e(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
            path.h(6.0F);
            path.g(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
            path.j(3.46F, 5.23F);
            path.e(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
            path.o(19.0F);
            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.i(14.0F);
            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.o(6.5F);
            path.g(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
            path.d();
            // A second group recorded on the same path object after the first d(). All groups end
            // up together in the single path.t list passed to the builder.
            path.l(12.0F, 17.5F);
            path.j(6.5F, 12.0F);
            path.h(10.0F);
            path.p(-2.0F);
            path.i(4.0F);
            path.p(2.0F);
            path.i(3.5F);
            path.j(12.0F, 17.5F);
            path.d();
            // A third group. This icon hands three d()-terminated groups to one a(...) call.
            path.l(5.12F, 5.0F);
            path.k(0.81F, -1.0F);
            path.i(12.0F);
            path.k(0.94F, 1.0F);
            path.h(5.12F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            archive = builder.b();
            SerializerFactory.archive = archive;
        }
        X5.j_2 pairFilledArchive2 = new X5.j_2("archivebox", archive);
        pairs[2] = pairFilledArchive2;

        // Its outer coordinates nearly match the archive icon's (20.55F, 5.22F here against
        // 20.54F, 5.23F), yet it is built and cached separately in SizeModifiers.unarchive and is
        // a distinct object.
        p0.f_2 unarchive = SizeModifiers.unarchive;
        if (unarchive == null) {
            p0.e_2 builder = new p0.e_2("Filled.Unarchive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            A3.H_2 path = PathShortcuts.moveThenLineBy(20.55F, 5.22F, -1.39F, -1.68F);
            path.e(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
            path.h(6.0F);
            path.e(5.53F, 3.0F, 5.12F, 3.21F, 4.85F, 3.55F);
            path.j(3.46F, 5.22F);
            path.e(3.17F, 5.57F, 3.0F, 6.01F, 3.0F, 6.5F);
            path.o(19.0F);
            path.g(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.i(14.0F);
            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.o(6.5F);
            path.e(21.0F, 6.01F, 20.83F, 5.57F, 20.55F, 5.22F);
            path.d();
            path.l(12.0F, 9.5F);
            path.k(5.5F, 5.5F);
            path.h(14.0F);
            path.p(2.0F);
            path.i(-4.0F);
            path.p(-2.0F);
            path.h(6.5F);
            path.j(12.0F, 9.5F);
            path.d();
            path.l(5.12F, 5.0F);
            path.k(0.82F, -1.0F);
            path.i(12.0F);
            path.k(0.93F, 1.0F);
            path.h(5.12F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            unarchive = builder.b();
            SizeModifiers.unarchive = unarchive;
        }
        // Stored under "tray.and.arrow.up", while the archive icon just above is stored under
        // "archivebox". The two names reach different objects.
        X5.j_2 pairFilledUnarchive2 = new X5.j_2("tray.and.arrow.up", unarchive);
        pairs[3] = pairFilledUnarchive2;

        // The holder is PaddingHelper, which caches tvOff further down as well. Both fields follow
        // the same read, build-if-null and write-back order.
        p0.f_2 personRemove = PaddingHelper.personRemove;
        if (personRemove == null) {
            p0.e_2 builder = new p0.e_2("Filled.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            // The path starts from PathShortcuts.startAt with a single coordinate pair and then
            // carries three d()-terminated groups. All three go into one a(...) call.
            A3.H_2 path = PathShortcuts.startAt(14.0F, 8.0F);
            path.g(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
            path.m(6.0F, 5.79F, 6.0F, 8.0F);
            path.n(1.79F, 4.0F, 4.0F, 4.0F);
            path.m(14.0F, 10.21F, 14.0F, 8.0F);
            path.d();
            path.l(17.0F, 10.0F);
            path.p(2.0F);
            path.i(6.0F);
            path.p(-2.0F);
            path.h(17.0F);
            path.d();
            path.l(2.0F, 18.0F);
            path.p(2.0F);
            path.i(16.0F);
            path.p(-2.0F);
            path.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
            path.m(2.0F, 15.34F, 2.0F, 18.0F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            personRemove = builder.b();
            PaddingHelper.personRemove = personRemove;
        }
        X5.j_2 pairFilledPersonRemove2 = new X5.j_2("person.crop.circle.badge.xmark", personRemove);
        pairs[4] = pairFilledPersonRemove2;
        // No inline build here: the icon comes straight from Dimens.getExclamationmarkTriangle().
        // Slot 79 calls the same getter for "exclamationmark.triangle.fill", so both names are
        // filled from one source.
        X5.j_2 pairFilledWarning2 = new X5.j_2("exclamationmark.triangle", Dimens.getExclamationmarkTriangle());
        pairs[5] = pairFilledWarning2;

        // The third cache read from SerializerFactory. Its path is assembled from three groups,
        // each closed with d(), in the same way as the archive icon.
        p0.f_2 copyright = SerializerFactory.copyright;
        if (copyright == null) {
            p0.e_2 builder = new p0.e_2("Filled.Copyright", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            A3.H_2 path = PathShortcuts.startAt(11.88F, 9.14F);
            path.g(1.28F, 0.06F, 1.61F, 1.15F, 1.63F, 1.66F);
            path.i(1.79F);
            path.g(-0.08F, -1.98F, -1.49F, -3.19F, -3.45F, -3.19F);
            path.e(9.64F, 7.61F, 8.0F, 9.0F, 8.0F, 12.14F);
            path.g(0.0F, 1.94F, 0.93F, 4.24F, 3.84F, 4.24F);
            path.g(2.22F, 0.0F, 3.41F, -1.65F, 3.44F, -2.95F);
            path.i(-1.79F);
            path.g(-0.03F, 0.59F, -0.45F, 1.38F, -1.63F, 1.44F);
            path.e(10.55F, 14.83F, 10.0F, 13.81F, 10.0F, 12.14F);
            path.e(10.0F, 9.25F, 11.28F, 9.16F, 11.88F, 9.14F);
            path.d();
            path.l(12.0F, 2.0F);
            path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.n(4.48F, 10.0F, 10.0F, 10.0F);
            path.n(10.0F, -4.48F, 10.0F, -10.0F);
            path.m(17.52F, 2.0F, 12.0F, 2.0F);
            path.d();
            path.l(12.0F, 20.0F);
            path.g(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
            path.n(3.59F, -8.0F, 8.0F, -8.0F);
            path.n(8.0F, 3.59F, 8.0F, 8.0F);
            path.m(16.41F, 20.0F, 12.0F, 20.0F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            copyright = builder.b();
            SerializerFactory.copyright = copyright;
        }
        X5.j_2 pairFilledCopyright2 = new X5.j_2("c.circle", copyright);
        pairs[6] = pairFilledCopyright2;

        // The local variable dangerous stays in scope after this block because slot 179, at the
        // end, reuses it for "xmark.octagon.fill". Moving its declaration into the if-block or
        // renaming it would break that later reference.
        p0.f_2 dangerous = LazyColumnUi.dangerous;
        if (dangerous == null) {
            p0.e_2 builder = new p0.e_2("Filled.Dangerous", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            A3.H_2 path = new A3.H_2();
            path.l(15.73F, 3.0F);
            path.h(8.27F);
            path.j(3.0F, 8.27F);
            path.p(7.46F);
            path.j(8.27F, 21.0F);
            path.i(7.46F);
            path.j(21.0F, 15.73F);
            path.o(8.27F);
            path.j(15.73F, 3.0F);
            path.d();
            path.l(17.0F, 15.74F);
            path.j(15.74F, 17.0F);
            path.j(12.0F, 13.26F);
            path.j(8.26F, 17.0F);
            path.j(7.0F, 15.74F);
            path.j(10.74F, 12.0F);
            path.j(7.0F, 8.26F);
            path.j(8.26F, 7.0F);
            path.j(12.0F, 10.74F);
            path.j(15.74F, 7.0F);
            path.j(17.0F, 8.26F);
            // PathShortcuts.lineTwiceAndClose takes the path as its first argument and is the last
            // call on it here, so path.t is read right after it.
            PathShortcuts.lineTwiceAndClose(path, 13.26F, 12.0F, 17.0F, 15.74F);
            p0.e_2.a(builder, path.t, 0, fill);
            dangerous = builder.b();
            LazyColumnUi.dangerous = dangerous;
        }
        // "xmark.octagon" and, in slot 179, "xmark.octagon.fill" receive this same dangerous
        // object. This happens whether the icon was just built or found already cached.
        X5.j_2 pairFilledDangerous2 = new X5.j_2("xmark.octagon", dangerous);
        pairs[7] = pairFilledDangerous2;
        // gift.fill takes its icon from a getter instead of an inline block. The getter is
        // evaluated here, during class initialization, like every getter call below.
        X5.j_2 pairGiftFill = new X5.j_2("gift.fill", ActionsKt.getGiftFill());
        pairs[8] = pairGiftFill;

        p0.f_2 tvOff = PaddingHelper.tvOff;
        if (tvOff == null) {
            p0.e_2 builder = new p0.e_2("Filled.TvOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            // The path starts from PathShortcuts.moveThenLineBy, the same helper used by both
            // archive icons.
            A3.H_2 path = PathShortcuts.moveThenLineBy(1.0F, 3.54F, 1.53F, 1.53F);
            path.e(1.65F, 5.28F, 1.0F, 6.06F, 1.0F, 7.0F);
            path.p(12.0F);
            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.i(15.46F);
            path.k(2.0F, 2.0F);
            path.k(1.26F, -1.27F);
            // Here lineTwiceAndClose sits in the middle of the sequence rather than at its end.
            // The calls after it keep acting on the same path object, adding two more groups.
            PathShortcuts.lineTwiceAndClose(path, 2.27F, 2.27F, 1.0F, 3.54F);
            path.l(3.0F, 19.0F);
            path.o(7.0F);
            path.i(1.46F);
            path.k(12.0F, 12.0F);
            path.h(3.0F);
            path.d();
            path.l(21.0F, 5.0F);
            path.i(-7.58F);
            path.k(3.29F, -3.3F);
            path.j(16.0F, 1.0F);
            path.k(-4.0F, 4.0F);
            path.k(-4.0F, -4.0F);
            path.k(-0.7F, 0.7F);
            path.j(10.58F, 5.0F);
            path.h(7.52F);
            path.k(2.0F, 2.0F);
            path.h(21.0F);
            path.p(11.48F);
            path.k(1.65F, 1.65F);
            path.g(0.22F, -0.32F, 0.35F, -0.71F, 0.35F, -1.13F);
            path.o(7.0F);
            path.g(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            tvOff = builder.b();
            PaddingHelper.tvOff = tvOff;
        }
        X5.j_2 pairFilledTvOff2 = new X5.j_2("rectangle.slash", tvOff);
        pairs[9] = pairFilledTvOff2;

        // The cache field lives on NavKt. The path starts from PathShortcuts.moveThenLineTo and
        // then adds four d()-terminated groups, all passed together in one a(...) call.
        p0.f_2 sms = NavKt.sms;
        if (sms == null) {
            p0.e_2 builder = new p0.e_2("Filled.Sms", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            j0.X_2 fill = new j0.X_2(j0.v_2.b);
            A3.H_2 path = PathShortcuts.moveThenLineTo(20.0F, 2.0F, 4.0F, 2.0F);
            path.g(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.j(2.0F, 22.0F);
            path.k(4.0F, -4.0F);
            path.i(14.0F);
            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.j(22.0F, 4.0F);
            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.d();
            path.l(9.0F, 11.0F);
            path.j(7.0F, 11.0F);
            path.j(7.0F, 9.0F);
            path.i(2.0F);
            path.p(2.0F);
            path.d();
            path.l(13.0F, 11.0F);
            path.i(-2.0F);
            path.j(11.0F, 9.0F);
            path.i(2.0F);
            path.p(2.0F);
            path.d();
            path.l(17.0F, 11.0F);
            path.i(-2.0F);
            path.j(15.0F, 9.0F);
            path.i(2.0F);
            path.p(2.0F);
            path.d();
            p0.e_2.a(builder, path.t, 0, fill);
            sms = builder.b();
            NavKt.sms = sms;
        }
        X5.j_2 pairFilledSms2 = new X5.j_2("ellipsis.bubble", sms);
        pairs[10] = pairFilledSms2;

        // Built from two pieces handed to the same builder: first a hand-made list of p0 entries,
        // then a path. Each piece gets its own fill object made from the single color value read
        // into color.
        p0.f_2 photoCamera = SerializerFactory.photoCamera;
        if (photoCamera == null) {
            p0.e_2 builder = new p0.e_2("Filled.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int vectorDefault = p0.G_2.a;
            long color = j0.v_2.b;
            j0.X_2 fill = new j0.X_2(color);
            // A raw ArrayList of four p0 entries that takes the place of a path.t list in the
            // first a(...) call. The capacity of 32 only presizes it and does not limit or pad the
            // four entries.
            ArrayList list = new ArrayList<>(32);
            list.add(new p0.n_2(12.0F, 12.0F));
            list.add(new p0.v_2(-3.2F, 0.0F));
            list.add(new p0.r_2(3.2F, 3.2F, 0.0F, true, true, 6.4F, 0.0F));
            list.add(new p0.r_2(3.2F, 3.2F, 0.0F, true, true, -6.4F, 0.0F));
            // The first of two a(...) calls on this builder. Both must happen before b() for the
            // built icon to contain both pieces, and they reach the builder in this order.
            p0.e_2.a(builder, list, 0, fill);
            // A second fill object with the same color value as the first. It is used only for the
            // path piece below.
            j0.X_2 bodyFill = new j0.X_2(color);
            A3.H_2 path = PathShortcuts.moveThenLineTo(9.0F, 2.0F, 7.17F, 4.0F);
            path.j(4.0F, 4.0F);
            path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.p(12.0F);
            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.i(16.0F);
            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.j(22.0F, 6.0F);
            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.i(-3.17F);
            // lineTwiceAndClose again sits mid-sequence. The calls after it record one more group
            // on the same path before path.t is read.
            PathShortcuts.lineTwiceAndClose(path, 15.0F, 2.0F, 9.0F, 2.0F);
            path.l(12.0F, 17.0F);
            path.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            path.n(2.24F, -5.0F, 5.0F, -5.0F);
            path.n(5.0F, 2.24F, 5.0F, 5.0F);
            path.n(-2.24F, 5.0F, -5.0F, 5.0F);
            path.d();
            p0.e_2.a(builder, path.t, 0, bodyFill);
            photoCamera = builder.b();
            SerializerFactory.photoCamera = photoCamera;
        }
        X5.j_2 pairFilledPhotoCameraIcon4 = new X5.j_2("camera.fill", photoCamera);
        pairs[11] = pairFilledPhotoCameraIcon4;
        // The icon stored under "photo" comes from PaddingHelper.getPhoto(). The local variable's
        // name does not reflect that; only the getter call decides the icon.
        p0.f_2 accessTime4 = PaddingHelper.getPhoto();
        X5.j_2 pairAccessTime4 = new X5.j_2("photo", accessTime4);
        pairs[12] = pairAccessTime4;
        X5.j_2 pairMenu10 = new X5.j_2("photo.badge.plus", LazyFactory.getPhotoBadgePlus());
        pairs[13] = pairMenu10;
        // From here on, pairs are made with X5.a_2.f instead of the X5.j_2 constructor, but both
        // give the X5.j_2 the array holds. Each getter is called once, in slot order, while the
        // class is being initialized.
        X5.j_2 pairMenu11 = X5.a_2.f("arrow.left", LazyColumnUi.getArrowLeft());
        pairs[14] = pairMenu11;
        X5.j_2 pairMenu12 = X5.a_2.f("plus.square.fill", MathUtils.getPlusSquareFill());
        pairs[15] = pairMenu12;
        X5.j_2 pairMenu13 = X5.a_2.f("person.crop.circle.badge.plus", IconsKt.getPersonCropCircleBadgePlus());
        pairs[16] = pairMenu13;
        X5.j_2 pairMenu14 = X5.a_2.f("textformat", ListUi.getTextformat());
        pairs[17] = pairMenu14;
        X5.j_2 pairMenu15 = X5.a_2.f("mappin", OffsetPacker.getMappin());
        pairs[18] = pairMenu15;
        X5.j_2 pairMenu16 = X5.a_2.f("clock", SizeModifiers.getClock());
        pairs[19] = pairMenu16;
        X5.j_2 pairMenu17 = X5.a_2.f("face.smiling", MathUtils.getFaceSmiling());
        pairs[20] = pairMenu17;
        X5.j_2 pairMenu18 = X5.a_2.f("arrow.triangle.2.circlepath", SizeModifiers.getArrowTriangle2Circlepath());
        pairs[21] = pairMenu18;
        X5.j_2 pairMenu19 = X5.a_2.f("bag", ActionsKt.getBag());
        pairs[22] = pairMenu19;
        X5.j_2 pairMenu20 = X5.a_2.f("bag.fill", android.support.v4.media.session.b_2.K());
        pairs[23] = pairMenu20;
        X5.j_2 pairMenu21 = X5.a_2.f("paintbrush.pointed.fill", IconsKt.getPaintbrushPointedFill());
        pairs[24] = pairMenu21;
        X5.j_2 pairMenu22 = X5.a_2.f("trash.fill", OffsetPacker.getTrashFill());
        pairs[25] = pairMenu22;
        X5.j_2 pairMenu23 = X5.a_2.f("sticker", ActionsKt.getSticker());
        pairs[26] = pairMenu23;
        X5.j_2 pairMenu24 = X5.a_2.f("gif", CountMapKt.getGif());
        pairs[27] = pairMenu24;
        X5.j_2 pairMenu25 = X5.a_2.f("coins", CountMapKt.getCoins());
        pairs[28] = pairMenu25;
        // Reuses the getter from slot 24, so "paintbrush.pointed" and "paintbrush.pointed.fill"
        // are filled from the same source. Changing that getter changes both names.
        X5.j_2 pairMenu26 = X5.a_2.f("paintbrush.pointed", IconsKt.getPaintbrushPointedFill());
        pairs[29] = pairMenu26;
        X5.j_2 pairMenu27 = X5.a_2.f("hand.tap", Dimens.getHandTap());
        pairs[30] = pairMenu27;
        X5.j_2 pairMenu28 = X5.a_2.f("hand.draw", CountMapKt.getHandDraw());
        pairs[31] = pairMenu28;
        X5.j_2 pairMenu29 = X5.a_2.f("arrow.up", ListUi.getArrowUp());
        pairs[32] = pairMenu29;
        X5.j_2 pairMenu30 = X5.a_2.f("clock.arrow.circlepath", NavKt.getClockArrowCirclepath());
        pairs[33] = pairMenu30;
        X5.j_2 pairMenu31 = X5.a_2.f("square.grid.3x3.fill", Dimens.getSquareGrid3x3Fill());
        pairs[34] = pairMenu31;
        X5.j_2 pairMenu32 = X5.a_2.f("video.badge.plus", LazyColumnUi.getVideoBadgePlus());
        pairs[35] = pairMenu32;
        X5.j_2 pairMenu33 = X5.a_2.f("square.on.square.fill", PaddingHelper.getSquareOnSquareFill());
        pairs[36] = pairMenu33;
        X5.j_2 pairMenu34 = X5.a_2.f("bookmark", ListUi.getBookmark());
        pairs[37] = pairMenu34;
        X5.j_2 pairMenu35 = X5.a_2.f("bookmark.fill", Dimens.getBookmarkFill());
        pairs[38] = pairMenu35;
        X5.j_2 pairMenu36 = X5.a_2.f("bubble.right", OffsetPacker.getBubbleRight());
        pairs[39] = pairMenu36;
        X5.j_2 pairMenu37 = X5.a_2.f("arrowshape.turn.up.right", LazyFactory.getArrowshapeTurnUpRight());
        pairs[40] = pairMenu37;
        X5.j_2 pairMenu38 = X5.a_2.f("star.bubble", NavKt.getStarBubble());
        pairs[41] = pairMenu38;
        X5.j_2 pairMenu39 = X5.a_2.f("person.fill.questionmark", SizeModifiers.getPersonFillQuestionmark());
        pairs[42] = pairMenu39;
        X5.j_2 pairMenu40 = X5.a_2.f("airplane.departure", OffsetPacker.getAirplaneDeparture());
        pairs[43] = pairMenu40;
        X5.j_2 pairMenu41 = X5.a_2.f("airplay.video", SerializerFactory.getAirplayVideo());
        pairs[44] = pairMenu41;
        X5.j_2 pairMenu42 = X5.a_2.f("apple.logo", LazyFactory.getAppleLogo());
        pairs[45] = pairMenu42;
        X5.j_2 pairMenu43 = X5.a_2.f("arrow.clockwise", IconsKt.getArrowClockwise());
        pairs[46] = pairMenu43;
        X5.j_2 pairMenu44 = X5.a_2.f("arrow.counterclockwise", PaddingHelper.getArrowCounterclockwise());
        pairs[47] = pairMenu44;
        X5.j_2 pairMenu45 = X5.a_2.f("arrow.down.circle", CountMapKt.getArrowDownCircle());
        pairs[48] = pairMenu45;
        X5.j_2 pairMenu46 = X5.a_2.f("arrow.down.circle.fill", CountMapKt.getArrowDownCircleFill());
        pairs[49] = pairMenu46;
        X5.j_2 pairMenu47 = X5.a_2.f("arrow.down.to.line", Dimens.getArrowDownToLine());
        pairs[50] = pairMenu47;
        X5.j_2 pairMenu48 = X5.a_2.f("arrow.up.arrow.down", LazyColumnUi.getArrowUpArrowDown());
        pairs[51] = pairMenu48;
        X5.j_2 pairMenu49 = X5.a_2.f("arrowshape.turn.up.right.fill", ListUi.getArrowshapeTurnUpRightFill());
        pairs[52] = pairMenu49;
        X5.j_2 pairMenu50 = X5.a_2.f("bell", MathUtils.getBell());
        pairs[53] = pairMenu50;
        X5.j_2 pairMenu51 = X5.a_2.f("bell.fill", ListUi.getBellFill());
        pairs[54] = pairMenu51;
        X5.j_2 pairMenu52 = X5.a_2.f("bell.slash", OffsetPacker.getBellSlash());
        pairs[55] = pairMenu52;
        X5.j_2 pairMenu53 = X5.a_2.f("building.columns", LazyColumnUi.getBuildingColumns());
        pairs[56] = pairMenu53;
        X5.j_2 pairMenu54 = X5.a_2.f("building.columns.fill", NavKt.getBuildingColumnsFill());
        pairs[57] = pairMenu54;
        X5.j_2 pairMenu55 = X5.a_2.f("graduationcap.fill", LazyFactory.getGraduationcapFill());
        pairs[58] = pairMenu55;
        X5.j_2 pairMenu56 = X5.a_2.f("calendar", MathUtils.getCalendar());
        pairs[59] = pairMenu56;
        X5.j_2 pairMenu57 = X5.a_2.f("checkmark", CountMapKt.getCheckmark());
        pairs[60] = pairMenu57;
        X5.j_2 pairMenu58 = X5.a_2.f("checkmark.circle.fill", android.support.v4.media.session.b_2.B());
        pairs[61] = pairMenu58;
        X5.j_2 pairMenu59 = X5.a_2.f("checkmark.seal", SerializerFactory.getCheckmarkSeal());
        pairs[62] = pairMenu59;
        // Same getter as slot 62, so both checkmark.seal names share one source.
        X5.j_2 pairMenu60 = X5.a_2.f("checkmark.seal.fill", SerializerFactory.getCheckmarkSeal());
        pairs[63] = pairMenu60;
        X5.j_2 pairMenu61 = X5.a_2.f("checkmark.shield", OffsetPacker.getCheckmarkShield());
        pairs[64] = pairMenu61;
        X5.j_2 pairMenu62 = X5.a_2.f("checkmark.square.fill", ListUi.getCheckmarkSquareFill());
        pairs[65] = pairMenu62;
        X5.j_2 pairMenu63 = X5.a_2.f("square", OffsetPacker.getSquare());
        pairs[66] = pairMenu63;
        X5.j_2 pairMenu64 = X5.a_2.f("person.2.fill", NavKt.getPerson2Fill());
        pairs[67] = pairMenu64;
        X5.j_2 pairMenu65 = X5.a_2.f("wifi.slash", MathUtils.getWifiSlash());
        pairs[68] = pairMenu65;
        X5.j_2 pairMenu66 = X5.a_2.f("chevron.down", LazyFactory.getChevronDown());
        pairs[69] = pairMenu66;
        X5.j_2 pairMenu67 = X5.a_2.f("chevron.left", Dimens.getChevronLeft());
        pairs[70] = pairMenu67;
        X5.j_2 pairMenu68 = X5.a_2.f("chevron.right", NavKt.getChevronRight());
        pairs[71] = pairMenu68;
        X5.j_2 pairMenu69 = X5.a_2.f("chevron.up", ActionsKt.getChevronUp());
        pairs[72] = pairMenu69;
        X5.j_2 pairMenu70 = X5.a_2.f("chevron.up.chevron.down", LazyFactory.getChevronUpChevronDown());
        pairs[73] = pairMenu70;
        X5.j_2 pairMenu71 = X5.a_2.f("curlybraces.square.fill", ListUi.getCurlybracesSquareFill());
        pairs[74] = pairMenu71;
        X5.j_2 pairMenu72 = X5.a_2.f("doc.badge.arrow.up", ActionsKt.getDocBadgeArrowUp());
        pairs[75] = pairMenu72;
        X5.j_2 pairMenu73 = X5.a_2.f("doc.badge.plus", LazyColumnUi.getDocBadgePlus());
        pairs[76] = pairMenu73;
        X5.j_2 pairMenu74 = X5.a_2.f("doc.on.clipboard", ActionsKt.getDocOnClipboard());
        pairs[77] = pairMenu74;
        X5.j_2 pairMenu75 = X5.a_2.f("envelope.fill", IconsKt.getEnvelopeFill());
        pairs[78] = pairMenu75;
        X5.j_2 pairMenu76 = X5.a_2.f("exclamationmark.triangle.fill", Dimens.getExclamationmarkTriangle());
        pairs[79] = pairMenu76;
        X5.j_2 pairMenu77 = X5.a_2.f("eye.fill", OffsetPacker.getEyeFill());
        pairs[80] = pairMenu77;
        X5.j_2 pairMenu78 = X5.a_2.f("face.smiling.inverse", PaddingHelper.getFaceSmilingInverse());
        pairs[81] = pairMenu78;
        X5.j_2 pairMenu79 = X5.a_2.f("figure.2.and.child.holdinghands", LazyFactory.getFigure2AndChildHoldinghands());
        pairs[82] = pairMenu79;
        X5.j_2 pairMenu80 = X5.a_2.f("film", LazyFactory.getFilm());
        pairs[83] = pairMenu80;
        X5.j_2 pairMenu81 = X5.a_2.f("film.stack", ListUi.getFilmStack());
        pairs[84] = pairMenu81;
        X5.j_2 pairMenu82 = X5.a_2.f("flag", ListUi.getFlag());
        pairs[85] = pairMenu82;
        X5.j_2 pairMenu83 = X5.a_2.f("flame.fill", IconsKt.getFlameFill());
        pairs[86] = pairMenu83;
        X5.j_2 pairMenu84 = X5.a_2.f("forward.end", CountMapKt.getForwardEnd());
        pairs[87] = pairMenu84;
        X5.j_2 pairMenu85 = X5.a_2.f("globe", CountMapKt.getGlobe());
        pairs[88] = pairMenu85;
        // Same getter as slot 88, so both globe names resolve through CountMapKt.getGlobe().
        X5.j_2 pairMenu86 = X5.a_2.f("globe.europe.africa.fill", CountMapKt.getGlobe());
        pairs[89] = pairMenu86;
        // "gobackward" reuses the getter behind "arrow.counterclockwise" in slot 47.
        X5.j_2 pairMenu87 = X5.a_2.f("gobackward", PaddingHelper.getArrowCounterclockwise());
        pairs[90] = pairMenu87;
        X5.j_2 pairMenu88 = X5.a_2.f("gobackward.10", MathUtils.getGobackward10());
        pairs[91] = pairMenu88;
        X5.j_2 pairMenu89 = X5.a_2.f("goforward", ActionsKt.getGoforward());
        pairs[92] = pairMenu89;
        X5.j_2 pairMenu90 = X5.a_2.f("goforward.10", IconsKt.getGoforward10());
        pairs[93] = pairMenu90;
        X5.j_2 pairMenu91 = X5.a_2.f("hand.raised", CountMapKt.getHandRaised());
        pairs[94] = pairMenu91;
        // Same getter as slot 94, so "hand.raised" and "hand.raised.fill" share a source.
        X5.j_2 pairMenu92 = X5.a_2.f("hand.raised.fill", CountMapKt.getHandRaised());
        pairs[95] = pairMenu92;
        X5.j_2 pairMenu93 = X5.a_2.f("hand.thumbsdown", OffsetPacker.getHandThumbsdown());
        pairs[96] = pairMenu93;
        X5.j_2 pairMenu94 = X5.a_2.f("hand.thumbsup", android.support.v4.media.session.b_2.N());
        pairs[97] = pairMenu94;
        X5.j_2 pairMenu95 = X5.a_2.f("hand.thumbsup.fill", android.support.v4.media.session.b_2.M());
        pairs[98] = pairMenu95;
        X5.j_2 pairMenu96 = X5.a_2.f("heart.fill", SerializerFactory.getHeartFill());
        pairs[99] = pairMenu96;
        X5.j_2 pairMenu97 = X5.a_2.f("heart", Dimens.getHeart());
        pairs[100] = pairMenu97;
        X5.j_2 pairMenu98 = X5.a_2.f("house.fill", IconsKt.getHouseFill());
        pairs[101] = pairMenu98;
        X5.j_2 pairMenu99 = X5.a_2.f("icloud", MathUtils.getIcloud());
        pairs[102] = pairMenu99;
        X5.j_2 pairMenu100 = X5.a_2.f("info.circle", NavKt.getInfoCircle());
        pairs[103] = pairMenu100;
        X5.j_2 pairMenu101 = X5.a_2.f("lock.fill", Dimens.getLockFill());
        pairs[104] = pairMenu101;
        X5.j_2 pairMenu102 = X5.a_2.f("ticket.fill", SizeModifiers.getTicketFill());
        pairs[105] = pairMenu102;
        X5.j_2 pairMenu103 = X5.a_2.f("gauge", IconsKt.getGauge());
        pairs[106] = pairMenu103;
        X5.j_2 pairMenu104 = X5.a_2.f("lock.open.fill", NavKt.getLockOpenFill());
        pairs[107] = pairMenu104;
        X5.j_2 pairMenu105 = X5.a_2.f("magnifyingglass", ActionsKt.getMagnifyingglass());
        pairs[108] = pairMenu105;
        X5.j_2 pairMenu106 = X5.a_2.f("magnifyingglass.circle", IconsKt.getMagnifyingglassCircle());
        pairs[109] = pairMenu106;
        X5.j_2 pairMenu107 = X5.a_2.f("map.fill", MathUtils.getMapFill());
        pairs[110] = pairMenu107;
        X5.j_2 pairMenu108 = X5.a_2.f("minus.magnifyingglass", SizeModifiers.getMinusMagnifyingglass());
        pairs[111] = pairMenu108;
        X5.j_2 pairMenu109 = X5.a_2.f("moon.haze.fill", SerializerFactory.getMoonHazeFill());
        pairs[112] = pairMenu109;
        X5.j_2 pairMenu110 = X5.a_2.f("music.note", ActionsKt.getMusicNote());
        pairs[113] = pairMenu110;
        X5.j_2 pairMenu111 = X5.a_2.f("music.note.tv", OffsetPacker.getMusicNoteTv());
        pairs[114] = pairMenu111;
        X5.j_2 pairMenu112 = X5.a_2.f("paintpalette.fill", IconsKt.getPaintpaletteFill());
        pairs[115] = pairMenu112;
        X5.j_2 pairMenu113 = X5.a_2.f("paperplane", LazyColumnUi.getPaperplane());
        pairs[116] = pairMenu113;
        X5.j_2 pairMenu114 = X5.a_2.f("pause.fill", Dimens.getPauseFill());
        pairs[117] = pairMenu114;
        X5.j_2 pairMenu115 = X5.a_2.f("pencil", NavKt.getPencil());
        pairs[118] = pairMenu115;
        X5.j_2 pairMenu116 = X5.a_2.f("person.crop.circle.fill", IconsKt.getPersonCropCircleFill());
        pairs[119] = pairMenu116;
        X5.j_2 pairMenu117 = X5.a_2.f("phone.fill", ActionsKt.getPhoneFill());
        pairs[120] = pairMenu117;
        X5.j_2 pairMenu118 = X5.a_2.f("photo.on.rectangle", LazyColumnUi.getPhotoOnRectangle());
        pairs[121] = pairMenu118;
        X5.j_2 pairMenu119 = X5.a_2.f("pip.enter", ListUi.getPipEnter());
        pairs[122] = pairMenu119;
        X5.j_2 pairMenu120 = X5.a_2.f("play.circle", PaddingHelper.getPlayCircle());
        pairs[123] = pairMenu120;
        X5.j_2 pairMenu121 = X5.a_2.f("play.fill", android.support.v4.media.session.b_2.J());
        pairs[124] = pairMenu121;
        X5.j_2 pairMenu122 = X5.a_2.f("play.rectangle", SerializerFactory.getPlayRectangle());
        pairs[125] = pairMenu122;
        X5.j_2 pairMenu123 = X5.a_2.f("play.rectangle.fill", Dimens.getPlayRectangleFill());
        pairs[126] = pairMenu123;
        // Reuses ListUi.getFilmStack() from slot 84 ("film.stack").
        X5.j_2 pairMenu124 = X5.a_2.f("play.rectangle.on.rectangle", ListUi.getFilmStack());
        pairs[127] = pairMenu124;
        X5.j_2 pairMenu125 = X5.a_2.f("play.square.stack", ActionsKt.getPlaySquareStack());
        pairs[128] = pairMenu125;
        X5.j_2 pairMenu126 = X5.a_2.f("plus", SizeModifiers.getPlus());
        pairs[129] = pairMenu126;
        X5.j_2 pairMenu127 = X5.a_2.f("plus.circle", PaddingHelper.getPlusCircle());
        pairs[130] = pairMenu127;
        X5.j_2 pairMenu128 = X5.a_2.f("plus.magnifyingglass", PaddingHelper.getPlusMagnifyingglass());
        pairs[131] = pairMenu128;
        X5.j_2 pairMenu129 = X5.a_2.f("popcorn.fill", IconsKt.getPopcornFill());
        pairs[132] = pairMenu129;
        X5.j_2 pairMenu130 = X5.a_2.f("puzzlepiece.extension", SizeModifiers.getPuzzlepieceExtension());
        pairs[133] = pairMenu130;
        // Same getter as slot 133, so both puzzlepiece names share a source.
        X5.j_2 pairMenu131 = X5.a_2.f("puzzlepiece.extension.fill", SizeModifiers.getPuzzlepieceExtension());
        pairs[134] = pairMenu131;
        // Reuses ActionsKt.getPlaySquareStack() from slot 128 ("play.square.stack").
        X5.j_2 pairMenu132 = X5.a_2.f("rectangle.stack.badge.play", ActionsKt.getPlaySquareStack());
        pairs[135] = pairMenu132;
        X5.j_2 pairMenu133 = X5.a_2.f("safari", PaddingHelper.getSafari());
        pairs[136] = pairMenu133;
        X5.j_2 pairMenu134 = X5.a_2.f("scissors", LazyFactory.getScissors());
        pairs[137] = pairMenu134;
        X5.j_2 pairMenu135 = X5.a_2.f("server.rack", IconsKt.getServerRack());
        pairs[138] = pairMenu135;
        // Reuses OffsetPacker.getCheckmarkShield() from slot 64 ("checkmark.shield").
        X5.j_2 pairMenu136 = X5.a_2.f("shield.fill", OffsetPacker.getCheckmarkShield());
        pairs[139] = pairMenu136;
        X5.j_2 pairMenu137 = X5.a_2.f("slider.horizontal.3", IconsKt.getSliderHorizontal3());
        pairs[140] = pairMenu137;
        X5.j_2 pairMenu138 = X5.a_2.f("sparkles", OffsetPacker.getSparkles());
        pairs[141] = pairMenu138;
        X5.j_2 pairMenu139 = X5.a_2.f("sparkles.tv", MathUtils.getSparklesTv());
        pairs[142] = pairMenu139;
        X5.j_2 pairMenu140 = X5.a_2.f("speaker.slash.fill", IconsKt.getSpeakerSlashFill());
        pairs[143] = pairMenu140;
        X5.j_2 pairMenu141 = X5.a_2.f("speaker.wave.2.fill", CountMapKt.getSpeakerWave2Fill());
        pairs[144] = pairMenu141;
        X5.j_2 pairMenu142 = X5.a_2.f("square.and.arrow.down", LazyColumnUi.getSquareAndArrowDown());
        pairs[145] = pairMenu142;
        X5.j_2 pairMenu143 = X5.a_2.f("square.and.arrow.up", SizeModifiers.getSquareAndArrowUp());
        pairs[146] = pairMenu143;
        X5.j_2 pairMenu144 = X5.a_2.f("gearshape.fill", LazyColumnUi.getGearshapeFill());
        pairs[147] = pairMenu144;
        X5.j_2 pairMenu145 = X5.a_2.f("square.stack.3d.up", SerializerFactory.getSquareStack3dUp());
        pairs[148] = pairMenu145;
        X5.j_2 pairMenu146 = X5.a_2.f("star.fill", SizeModifiers.getStarFill());
        pairs[149] = pairMenu146;
        X5.j_2 pairMenu147 = X5.a_2.f("stop.circle", LazyFactory.getStopCircle());
        pairs[150] = pairMenu147;
        X5.j_2 pairMenu148 = X5.a_2.f("sun.dust.fill", NavKt.getSunDustFill());
        pairs[151] = pairMenu148;
        X5.j_2 pairMenu149 = X5.a_2.f("sun.max.fill", LazyColumnUi.getSunMaxFill());
        pairs[152] = pairMenu149;
        X5.j_2 pairMenu150 = X5.a_2.f("sun.min.fill", NavKt.getSunMinFill());
        pairs[153] = pairMenu150;
        X5.j_2 pairMenu151 = X5.a_2.f("tag.fill", CountMapKt.getTagFill());
        pairs[154] = pairMenu151;
        X5.j_2 pairMenu152 = X5.a_2.f("theatermasks.fill", OffsetPacker.getTheatermasksFill());
        pairs[155] = pairMenu152;
        X5.j_2 pairMenu153 = X5.a_2.f("translate", NavKt.getTranslate());
        pairs[156] = pairMenu153;
        // Reuses OffsetPacker.getTrashFill() from slot 25 ("trash.fill"), so both trash names
        // share a source.
        X5.j_2 pairMenu154 = X5.a_2.f("trash", OffsetPacker.getTrashFill());
        pairs[157] = pairMenu154;
        // "tv.fill" here, "tv" in slot 159 and "sparkles.tv" in slot 142 all call
        // MathUtils.getSparklesTv(). Changing that getter changes all three.
        X5.j_2 pairMenu155 = X5.a_2.f("tv.fill", MathUtils.getSparklesTv());
        pairs[158] = pairMenu155;
        X5.j_2 pairMenu156 = X5.a_2.f("tv", MathUtils.getSparklesTv());
        pairs[159] = pairMenu156;
        X5.j_2 pairMenu157 = X5.a_2.f("antenna.radiowaves.left.and.right", SerializerFactory.getAntennaRadiowaves());
        pairs[160] = pairMenu157;
        X5.j_2 pairMenu158 = X5.a_2.f("popcorn", IconsKt.getPopcorn());
        pairs[161] = pairMenu158;
        X5.j_2 pairMenu159 = X5.a_2.f("theatermasks", ListUi.getTheatermasks());
        pairs[162] = pairMenu159;
        X5.j_2 pairMenu160 = X5.a_2.f("camera.aperture", PaddingHelper.getCameraAperture());
        pairs[163] = pairMenu160;
        X5.j_2 pairMenu161 = X5.a_2.f("gamecontroller", MathUtils.getGamecontroller());
        pairs[164] = pairMenu161;
        X5.j_2 pairMenu162 = X5.a_2.f("star", LazyColumnUi.getStar());
        pairs[165] = pairMenu162;
        // Reuses LazyColumnUi.getStar() from slot 165 ("star").
        X5.j_2 pairMenu163 = X5.a_2.f("star.square", LazyColumnUi.getStar());
        pairs[166] = pairMenu163;
        X5.j_2 pairMenu164 = X5.a_2.f("star.leadinghalf.filled", PaddingHelper.getStarLeadinghalfFilled());
        pairs[167] = pairMenu164;
        X5.j_2 pairMenu165 = X5.a_2.f("link", ListUi.getLink());
        pairs[168] = pairMenu165;
        X5.j_2 pairMenu166 = X5.a_2.f("person.badge.plus", MathUtils.getPersonBadgePlus());
        pairs[169] = pairMenu166;
        X5.j_2 pairMenu167 = X5.a_2.f("person.crop.circle.badge.checkmark", MathUtils.getPersonCropCircleBadgeCheckmark());
        pairs[170] = pairMenu167;
        // Reuses OffsetPacker.getBubbleRight() from slot 39 ("bubble.right").
        X5.j_2 pairMenu168 = X5.a_2.f("bubble.left", OffsetPacker.getBubbleRight());
        pairs[171] = pairMenu168;
        X5.j_2 pairMenu169 = X5.a_2.f("bubble.left.fill", LazyColumnUi.getBubbleLeftFill());
        pairs[172] = pairMenu169;
        X5.j_2 pairMenu170 = X5.a_2.f("ellipsis", SizeModifiers.getEllipsis());
        pairs[173] = pairMenu170;
        X5.j_2 pairMenu171 = X5.a_2.f("rectangle.portrait", IconsKt.getRectanglePortrait());
        pairs[174] = pairMenu171;
        X5.j_2 pairMenu172 = X5.a_2.f("arrow.left.and.right", SerializerFactory.getArrowLeftAndRight());
        pairs[175] = pairMenu172;
        X5.j_2 pairMenu173 = X5.a_2.f("wand.and.stars", IconsKt.getWandAndStars());
        pairs[176] = pairMenu173;
        X5.j_2 pairMenu174 = X5.a_2.f("xmark", IconsKt.getXmark());
        pairs[177] = pairMenu174;
        X5.j_2 pairMenu175 = X5.a_2.f("xmark.circle.fill", LazyFactory.getXmarkCircleFill());
        pairs[178] = pairMenu175;
        // Uses the local variable dangerous from slot 7, not a getter. It is the only slot after
        // the inline blocks that reads a local variable.
        X5.j_2 pairMenu176 = X5.a_2.f("xmark.octagon.fill", dangerous);
        pairs[179] = pairMenu176;
        // Runs only after all 180 slots are set, and its result is the only value icons ever
        // holds. If any getter or build step above throws, class initialization fails with
        // ExceptionInInitializerError and icons is never assigned. Later uses of SymbolIcons then
        // fail with NoClassDefFoundError.
        icons = Y5.A_2.S(pairs);
    }
}
