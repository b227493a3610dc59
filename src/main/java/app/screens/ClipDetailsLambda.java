/*
 * Renders one of two layouts chosen by kind. Kind 0 draws a row entry for a JSON record: a 72 by
 * 41 poster box, then a column with the title and a stats line of views, hours, watched share and
 * ratings. When showEarnings is set, kind 0 also emits an earnings text after that column. Any
 * other kind asks ModuleScreens.computeGridSpan for a column count and width from the available
 * size. It hands CenteredContent the count, the earnings flag and data, with the width supplied
 * through FieldComposables.LocalColumnWidth. Data is cast differently in each branch, so kind must
 * match what was passed as data.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import composeutil.CanvasRestorer;
import strutil.StringBuilders;
import textutil.ComposerHelper;
import app.mascot.TextStyles;
import app.api.TextUtils2;

import java.util.Arrays;
import java.util.Locale;

public final class ClipDetailsLambda implements l6.f_2 {
    public final int kind;
    public final boolean showEarnings;
    /**
     * An L6.z_2 record for kind 0 and a Y.a_2 for any other kind; the casts in d(...) throw
     * ClassCastException on a mismatch.
     */
    public final Object data;

    /**
     * Argument order is kind, data, showEarnings, which differs from the field order.
     */
    public ClipDetailsLambda(int kind, Object data, boolean showEarnings) {
        this.kind = kind;
        this.showEarnings = showEarnings;
        this.data = data;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        X5.z_2 unit = X5.z_2.a;
        switch (kind) {
            case 0: {
                w.g0_2 rowScope = (w.g0_2) first;
                Q.p_2 instruction = (Q.p_2) second;
                int changed = ((Number) third).intValue();
                m6.j_2.e(rowScope, "$this$BrutalRow");
                // Same change-flag test as the grid branch. When changed & 6 is 0, 2 or 4 is
                // merged in from g(rowScope). The row is left out only if the value masked with
                // 0x13 is 18 and D() is true.
                if ((((changed & 6) == 0 ? changed | (!instruction.g(rowScope) ? 2 : 4) : changed) & 0x13) == 18 && instruction.D()) {
                    instruction.Q();
                } else {
                    c0.l_2 companion = c0.l_2.t;
                    c0.o_2 sized = androidx.compose.foundation.layout.c_2.n(companion, 72, 41);
                    Q.f0_2 colorsState = AppStyles.colorsState;
                    // The poster tile takes AppStyles.colors().background and
                    // UiHelpers.withCorners with 2, so it still shows as a filled tile when no
                    // poster URL exists.
                    c0.o_2 posterModifier = UiHelpers.withCorners(androidx.compose.foundation.a_2.b(sized, AppStyles.colors().background, j0.q_2.a), 2);

                    z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                    int impl = instruction.P;
                    Q.i0_2 materializer = instruction.n();
                    c0.o_2 bloc2 = c0.a_2.d(instruction, posterModifier);
                    B0.i_2 factory = B0.j_2.b;
                    instruction.a0();
                    if (instruction.O) {
                        instruction.m(factory);
                    } else {
                        instruction.j0();
                    }
                    B0.h_2 setter = B0.j_2.f;
                    Q.d_2.Z(instruction, boxPolicy, setter);
                    B0.h_2 setter2 = B0.j_2.e;
                    Q.d_2.Z(instruction, materializer, setter2);
                    B0.h_2 setter3 = B0.j_2.g;
                    if (instruction.O || !m6.j_2.a(instruction.M(), impl)) {
                        CanvasRestorer.updateKeyHash(impl, instruction, impl, setter3);
                    }
                    B0.h_2 setter4 = B0.j_2.d;
                    Q.d_2.Z(instruction, bloc2, setter4);

                    L6.z_2 json = (L6.z_2) this.data;
                    String poster = TextUtils2.getStringValue(json, "poster");
                    instruction.W(758512586);
                    // A missing "poster" leaves the tile empty instead of loading an image.
                    if (poster != null) {
                        UiHelpers.RemoteImage(poster, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), null, null, instruction, 48, 12);
                    }
                    instruction.q(false);
                    instruction.q(true);
                    c0.o_2 textColumn = androidx.compose.foundation.layout.a_2.o(rowScope.a(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(3), c0.b_2.F, instruction, 6);
                    int impl2 = instruction.P;
                    Q.i0_2 materializer2 = instruction.n();
                    c0.o_2 bloc3 = c0.a_2.d(instruction, textColumn);
                    instruction.a0();
                    if (instruction.O) {
                        instruction.m(factory);
                    } else {
                        instruction.j0();
                    }
                    Q.d_2.Z(instruction, columnPolicy, setter);
                    Q.d_2.Z(instruction, materializer2, setter2);
                    if (instruction.O || !m6.j_2.a(instruction.M(), impl2)) {
                        CanvasRestorer.updateKeyHash(impl2, instruction, impl2, setter3);
                    }
                    Q.d_2.Z(instruction, bloc3, setter4);

                    String title = TextUtils2.getStringValue(json, "title");
                    String ratingText = "";
                    // A missing title is drawn as an empty string.
                    String str = title == null ? "" : title;
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    long titleSize = h3.a_2.B(14);
                    P0.y_2 fonts = P0.y_2.A;
                    K0.G_2 titleStyle = TextStyles.textStyle(titleSize, fonts);
                    M.g1_2.b(str, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, instruction, 0, 3120, 55290);
                    L6.z_2 ratings = TextUtils2.getObject(json, "ratings");
                    Integer integer = ratings != null ? TextUtils2.getInteger(ratings, "count") : null;
                    int count = integer != null ? integer.intValue() : 0;
                    // Rating text appears only with a non-zero ratings.count; a missing ratings
                    // object or count gives 0 and leaves ratingText empty.
                    if (count != 0) {
                        String suffix = " notes";
                        Double average = ratings != null ? TextUtils2.getDouble(ratings, "average") : null;
                        // A present average is formatted with the French locale to one decimal, so
                        // 7.5 gives "7,5/10". Without an average, ComposerHelper.withSuffix builds
                        // the text from count and " notes". Either result is then prefixed by " ·
                        // ".
                        String score = average != null ? String.format(Locale.FRENCH, "%.1f/10", Arrays.copyOf(new Object[]{Double.valueOf(average.doubleValue())}, 1)) : ComposerHelper.withSuffix(suffix, count);

                        ratingText = StringBuilders.concat(" · ", score);
                    }
                    Double views = TextUtils2.getDouble(json, "views");
                    double fallback = 0.0d;
                    // Missing views and hours each count as 0.0 before
                    // ComposeSections.formatNumber.
                    String viewsText = ComposeSections.formatNumber(views != null ? views.doubleValue() : 0.0d);
                    Double hours = TextUtils2.getDouble(json, "hours");
                    String hoursText = ComposeSections.formatNumber(hours != null ? hours.doubleValue() : 0.0d);
                    Double share = TextUtils2.getDouble(json, "averageShare");
                    // The share fraction is scaled to a percentage and truncated by the int cast,
                    // so 0.456 gives 45 and a missing value gives 0.
                    int sharePercent = (int) ((share != null ? share.doubleValue() : 0.0d) * 100);

                    // The builder holds views, " vues · ", hours, " h · " and the percent;
                    // appendAndBuild receives it together with " % regardé" and ratingText, which
                    // may be empty.
                    String statsText = StringBuilders.appendAndBuild(new StringBuilder().append(viewsText).append(" vues · ").append(hoursText).append(" h · ").append(sharePercent), " % regardé", ratingText);

                    K0.G_2 statsStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                    M.g1_2.b(statsText, null, AppStyles.colors().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statsStyle, instruction, 0, 3072, 57338);
                    // Pairs with the column's a0(), so the earnings text below is emitted outside
                    // that column's block.
                    instruction.q(true);
                    if (this.showEarnings) {
                        Double earnings = TextUtils2.getDouble(json, "earnings");
                        // A missing earnings value falls back to 0.0 through fallback.
                        String earningsText = ComposeSections.formatEarnings(earnings != null ? earnings.doubleValue() : fallback);
                        K0.G_2 earningsStyle = TextStyles.textStyle(h3.a_2.B(14), fonts);
                        M.g1_2.b(earningsText, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, earningsStyle, instruction, 0, 0, 65530);
                    }
                }
                return unit;
            }
            default: {
                w.s_2 boxWithConstraintsScope = (w.s_2) first;
                Q.p_2 composer = (Q.p_2) second;
                int changed = ((Number) third).intValue();
                m6.j_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((((6 & changed) == 0 ? changed | (composer.g(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // computeGridSpan gets the value of c() on the scope and 16. Its t part is the
                    // integer passed to CenteredContent as width, and its u part is a W0.e_2 whose
                    // t is rewrapped as the LocalColumnWidth value.
                    X5.j_2 columns = ModuleScreens.computeGridSpan(boxWithConstraintsScope.c(), 16);
                    int width = ((Number) columns.t).intValue();
                    float maxWidth = ((W0.e_2) columns.u).t;

                    Q.d_2.a(FieldComposables.LocalColumnWidth.a(new W0.e_2(maxWidth)), Y.b_2.b(-2006405902, new CenteredContent(width, this.showEarnings, (Y.a_2) this.data), composer), composer, 56);
                }

                return unit;
            }
        }
    }
}
