/*
 * Draws one row of a paged directory list for a given index and asks for the next page when that
 * row is near the end. invoke receives the list scope, the index, a Composer and the changed bits.
 * When the bit test says to draw, it checks whether the index is among the last four items. If the
 * directory row also has a cursor, it sets up a DirectoryRowSaveTask keyed on that cursor. It then
 * draws the manifest at that index with the stored spacing.
 */
package app.screens;

import Q.Composer;
import Q.d_2;
import Q.l_2;
import X5.Unit;
import app.modul0.lib.DirectoryRow;
import app.modul0.lib.ModuleManifest;
import app.sync.DirectoryCache;
import java.util.List;
import l6.Function2;
import l6.Function4;
import m6.Intrinsics;
import x.c_2;

public final class DirectoryItemsContent implements Function4 {
    public final List items;
    public final DirectoryRow directory;
    public final String path;
    public final float spacing;

    public DirectoryItemsContent(float spacing, DirectoryRow directory, String path, List items) {
        DirectoryCache cache = DirectoryCache.INSTANCE;
        this.items = items;
        this.directory = directory;
        this.path = path;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        c_2 items = (c_2) scopeArg;
        int n = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int n2 = ((Number) changedArg).intValue();
        Intrinsics.e(items, "$this$items");
        // If the caller set neither 0x10 nor 0x20, one of them is filled in from composer.e(n): 32
        // when it returns true and 16 otherwise.
        int n3 = n2 & 0x30;
        if (n3 == 0) {
            n2 |= (composer.e(n) ? 32 : 16);
        }
        // 0x91 keeps bits 0, 4 and 7, so reaching Q needs exactly 144 (bits 4 and 7 set, bit 0
        // clear) and D() returning true. For example, changed 128 with e(n) false gives 144. With
        // e(n) true it gives 160, and 160 & 0x91 = 128, so the row is drawn.
        if ((n2 & 0x91) != 144 || !composer.D()) {
            // Each W call here is closed by a q(false) on every path: the inner one inside the
            // cursor branch, this one after that branch. Keep them paired when adding branches.
            composer.W(-352193799);
            // With 20 items the check below holds for indices 16 to 19. With fewer than four items
            // the bound is negative, so every row passes it.
            List list = this.items;
            // Near the end of the list: load the next page if there is one
            if (n >= list.size() - 4) {
                DirectoryRow directory = this.directory;
                Integer nextPage = directory.cursor;
                // A null cursor schedules nothing, so the last page simply stops loading more.
                if (nextPage != null) {
                    composer.W(-352191319);
                    boolean changed = composer.i(DirectoryCache.INSTANCE);
                    String path = this.path;
                    boolean invalid = changed | composer.g(path) | composer.i(directory);
                    Object remembered = composer.M();
                    // A new task is built only when the cache, path or directory checks report a
                    // change or the stored slot equals l_2.a. Otherwise the remembered task is
                    // reused.
                    if (invalid || remembered == l_2.a) {
                        remembered = new DirectoryRowSaveTask(path, directory, null);
                        composer.g0(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.q(false);
                    d_2.f(composer, nextPage, effect);
                }
            }
            composer.q(false);
            // n must be a valid index into items, or list.get throws.
            ModuleManifest manifest = (ModuleManifest) list.get(n);
            ModuleManifest.Companion companion = ModuleManifest.Companion;
            ModuleScreens.renderManifestRow(manifest, this.spacing, composer, 8);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
