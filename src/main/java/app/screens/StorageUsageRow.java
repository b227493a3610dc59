/*
 * Draws the storage line inside a BrutalRow. A weighted row with 6-unit spacing holds a progress
 * bar showing used over total, followed by a column with two 12-size labels: the app's used size
 * and the available size. The row and column nodes are emitted by hand through the composer, so
 * each startNode must be closed by the matching end(true) in reverse order.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;

public final class StorageUsageRow implements l6.Function3 {
    public final double $available;
    public final double $total;
    public final double $used;

    public StorageUsageRow(double used, double total, double available) {
        this.$used = used;
        this.$total = total;
        this.$available = available;
    }

    @Override // l6.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        w.RowScope rowScope = (w.RowScope) p1;
        Q.Composer composer = (Q.Composer) p2;
        int changed = ((Number) p3).intValue();
        m6.Intrinsics.checkNotNullParameter(rowScope, "$this$BrutalRow");
        // When the caller did not report the row scope's state, checks it here: 4 marks it changed
        // and 2 marks it the same, which the skip test below relies on.
        if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
        }
        // Skips only when the bits under mask 19 equal 18 (the scope is unchanged and no other
        // input forces work) and the composer allows it.
        if ((changed & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0.ModifierCompanion modifierCompanion = c0.ModifierCompanion.INSTANCE;
            c0.Modifier2 weightedModifier = rowScope.weight(1.0f, true);
            w.Alignment alignment = w.Arrangement.top;
            float f = 6;
            // The row spaces its children 6 apart, centres them vertically and takes all remaining
            // width through weight(1, fill).
            w.MeasurePolicy rowMeasurePolicy = w.LayoutBuilder.measurePolicy(w.Arrangement.spacedBy(f), c0.Alignment.centerVertically, composer, 6);
            int i = composer.compoundKeyHash;
            Q.CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            c0.Modifier2 modifier2MaterializeBox = c0.BoxLayout.materialize(composer, weightedModifier);
            B0.ComposeNodeFactory constructor = B0.ComposeNodeFactory2.Constructor;
            composer.startNode();
            // A new node is created on the first composition; later passes reuse the existing node
            // and only update its properties.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B0.ComposeNodeSetter setMeasurePolicy = B0.ComposeNodeFactory2.SetMeasurePolicy;
            Q.ComposeUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
            B0.ComposeNodeSetter setCompositionLocals = B0.ComposeNodeFactory2.SetResolvedCompositionLocals;
            Q.ComposeUtils.set(composer, currentCompositionLocalMap, setCompositionLocals);
            B0.ComposeNodeSetter setCompositeKeyHash = B0.ComposeNodeFactory2.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered one, which avoids an update on every pass.
            if (composer.inserting || !m6.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                p.CanvasRestorer.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash);
            }
            B0.ComposeNodeSetter setModifier = B0.ComposeNodeFactory2.SetModifier;
            Q.ComposeUtils.set(composer, modifier2MaterializeBox, setModifier);
            // The fill fraction is $used divided by $total. For example, 2e9 over 8e9 gives 0.25.
            // As double division, a total of 0 gives Infinity, or NaN when used is also 0, and
            // does not throw.
            MascotShareHelpers.showProgressBar(this.$used / this.$total, null, MascotShareHelpers.colorWithAlpha(1.0f, 29163L), 0L, f, composer, 24576, 10);
            w.ColumnMeasurePolicy columnMeasurePolicy = (w.ColumnMeasurePolicy) w.ColumnLayout2.columnMeasurePolicy(alignment, c0.Alignment.start, composer, 0);
            int i2 = composer.compoundKeyHash;
            Q.CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            c0.Modifier2 modifier2MaterializeBox2 = c0.BoxLayout.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.ComposeUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Q.ComposeUtils.set(composer, currentCompositionLocalMap2, setCompositionLocals);
            if (composer.inserting || !m6.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                p.CanvasRestorer.updateCompositeKeyHash(i2, composer, i2, setCompositeKeyHash);
            }
            Q.ComposeUtils.set(composer, modifier2MaterializeBox2, setModifier);
            w.ColumnHelper columnHelper = w.ColumnHelper.INSTANCE;
            // The first label shows the app's usage, formatted by TextUtils2.formatFileSize, and
            // takes the column weight.
            String str = "● Modul0 : " + TextUtils2.formatFileSize(this.$used);
            P0.FontFamily fontFamily = TextStyles.smallStyle;
            K0.TextStyle textStyleTextStyle = TextStyles.textStyle(h3.Dimens.textSize(12), P0.FontFamily2.label);
            long jColorWithAlpha = MascotShareHelpers.colorWithAlpha(1.0f, 29163L);
            M.TextCheckMark.text(str, columnHelper.weight(1.0f, true), jColorWithAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle, composer, 0, 0, 65528);
            // Shows $available exactly as given; the label does not compute it from total minus
            // used.
            String str2 = "Disponible : " + TextUtils2.formatFileSize(this.$available);
            K0.TextStyle textStyleTextStyle2 = TextStyles.textStyle(h3.Dimens.textSize(12), P0.FontFamily2.label);
            Q.ThemeColors themeColors = AppStyles.appStyleState;
            M.TextCheckMark.text(str2, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle2, composer, 0, 0, 65530);
            // The first end closes the column node and the second closes the row node, matching
            // the two startNode calls above.
            composer.end(true);
            composer.end(true);
        }
        return X5.Unit.INSTANCE;
    }
}
