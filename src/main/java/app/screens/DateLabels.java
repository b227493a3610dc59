/*
 * Composable helpers for a dated ticket label and a mascot section, plus a school-year
 * calculation. DateLabel formats an optional timestamp and wraps it, with level, in a TicketCard.
 * Section keeps one MascotRenderer, a time state and a collector in composer slots across passes.
 * Both register a restart lambda when composer.v() returns a scope.
 */
package app.screens;

import app.mascot.MascotLook;
import app.mascot.MascotRenderer;
import app.mascot.ThemePalette;
import app.mascot.ScreenDispatcher;
import app.modul0.ui.AppStyles;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateLabels {
    public static final int defaultLevel;
    public static final long primaryColor;
    public static final long neutralColor;

    static {
        defaultLevel = 0;
        j0.q_2.d(4294956088L);
        primaryColor = j0.q_2.d(4292352795L);
        j0.q_2.d(4294240978L);
        neutralColor = j0.v_2.b;
    }

    public static final void DateLabel(int level, Double date, c0.o_2 modifier, boolean locked, float f, boolean hideDateLabel, Q.p_2 composer, int i) {
        int i2;
        m6.j_2.e(modifier, "modifier");
        composer.Y(205913383);
        // An argument whose bits in i are still clear gets its check result OR'd in. For level
        // that is 4 when composer.e returns true and 2 otherwise, so i = 0 with a true result
        // gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (composer.e(level) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(date) ? 32 : 16;
        }
        int i3 = i2;
        if ((i & 384) == 0) {
            i3 |= composer.g(modifier) ? 256 : 128;
        }
        i3 |= 0x36c00;
        if ((0x12493 & i3) != 74898 || !composer.D()) {
            String str;
            // date is read as milliseconds, and the long cast truncates toward zero, so 1.9
            // becomes 1. A null date hands a null label to TicketCard.
            if (date != null) {
                // Day, abbreviated month and year in French, Paris time, upper-cased
                DateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.FRANCE);
                format.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                str = format.format(new Date((long) date.doubleValue())).toUpperCase(Locale.ROOT);
            } else {
                str = null;
            }
            w.c_2.a(modifier, null, false, Y.b_2.b(-219821679, new TicketCard(true, false, 1.0f, level, str), composer), composer, (i3 >> 6 & 14) | 3072, 6);
            // The body does not read locked, f or hideDateLabel. After a full pass these writes
            // make the restart lambda capture true, false and 1.0f, while a skipped pass keeps the
            // caller's values.
            hideDateLabel = true;
            locked = false;
            f = 1.0f;
        } else {
            composer.Q();
        }
        Q.n0_2 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.d = new ThemedSliderLambda(level, date, modifier, locked, f, hideDateLabel, i);
        }
    }

    public static final void Section(MascotLook mascot, c0.o_2 modifier, Q.p_2 composer, int i) {
        int i2;
        m6.j_2.e(modifier, "modifier");
        composer.Y(1288408883);
        int i3 = i & 6;
        if (i3 == 0) {
            // When the 8 bit of i is clear the mascot is checked with composer.g, otherwise with
            // composer.i; the result again adds 4 or 2.
            i2 = (((i & 8) == 0 ? composer.g(mascot) : composer.i(mascot)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier) ? 32 : 16;
        }
        int i4 = i2;
        if ((i4 & 19) != 18 || !composer.D()) {
            composer.W(1050764098);
            Object objM = composer.M();
            Object emptyMarker = Q.l_2.a;
            // The renderer is built only while the slot holds the marker. enabled is set and
            // reset() is called before it is stored, so later passes reuse the same instance.
            if (objM == emptyMarker) {
                ThemePalette theme = AppStyles.mascotTheme();
                MascotRenderer mascotRenderer = new MascotRenderer(theme, i0.d_2.e, new ScreenLambda3(16), new AppActionRunner(27));
                objM = mascotRenderer;
                mascotRenderer.enabled = true;
                mascotRenderer.reset();
                composer.g0(objM);
            }
            MascotRenderer mascotRenderer2 = (MascotRenderer) objM;
            composer.q(false);
            // tintColor and the costume are set again on every pass, so a new highlightColor or
            // mascot reaches the cached renderer without rebuilding it.
            mascotRenderer2.tintColor = j0.q_2.P(CampaignsScreenKt.highlightColor());
            mascotRenderer2.setCostume(MascotLook.copy$default(mascot, null, null, null, null, null, false, null, 111));
            composer.W(1050771065);
            Object objM2 = composer.M();
            if (objM2 == emptyMarker) {
                objM2 = Q.d_2.P(0L);
                composer.g0(objM2);
            }
            Q.d0_2 time = (Q.d0_2) objM2;
            composer.q(false);
            X5.z_2 unit = X5.z_2.a;
            composer.W(1050773053);
            Object objM3 = composer.M();
            if (objM3 == emptyMarker) {
                objM3 = new SourceCollector(time, null);
                composer.g0(objM3);
            }
            l6.e_2 collector = (l6.e_2) objM3;
            composer.q(false);
            Q.d_2.f(composer, unit, collector);
            composer.W(1050776109);
            boolean zI = composer.i(mascotRenderer2);
            Object objM4 = composer.M();
            if (zI || objM4 == emptyMarker) {
                // Rebuilt whenever the renderer check reports a change; the time state is shared.
                objM4 = new CanvasDrawAction(time, mascotRenderer2, 2);
                composer.g0(objM4);
            }
            l6.c_2 function1 = (l6.c_2) objM4;
            composer.q(false);
            r.v_2.a(modifier, function1, composer, (i4 >> 3) & 14);
        } else {
            composer.Q();
        }
        Q.n0_2 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.d = new ScreenDispatcher(mascot, modifier, i, 21);
        }
    }

    /**
     * Calendar field 2 is MONTH and field 1 is YEAR. In January (month 0) of year Y this returns Y
     * - 1, and in any other month it returns Y.
     */
    public static final int schoolYearStart() {
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(2);
        int i2 = calendar.get(1);
        return i == 0 ? i2 - 1 : i2;
    }
}
