/*
 * A zero-argument action with two modes. Mode 0 maps the background color stored in an icon-style
 * state to the nearest chart color index from u4.G_2.q(0, 8). It then passes the title state's
 * value, that index and the style's JSON to a three-argument callback. Mode 1 adds a default
 * "Nouvelle option" to the server at index and hands the resulting list, the stored map and the
 * change callback to ModuleScreens.loadProviders.
 */
package app.mascot;

import app.modul0.lib.providers.ServerOption;
import app.modul0.ui.AppStyles;
import app.screens.ModuleScreens;
import app.catalog.Server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ServerOptionAction implements l6.a_2 {
    public final int mode;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Used in mode 0. Its index is sent unchanged when the style has no background.
     */
    public ServerOptionAction(int index, l6.f_2 primary, Q.X_2 secondary, Q.X_2 tertiary) {
        this.mode = 0;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ServerOptionAction(List primary, int index, l6.c_2 secondary, Map tertiary) {
        this.mode = 1;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        int position = this.index;
        switch (this.mode) {
            case 0: {
                List icons = ModuleIconComposables.PRESET_COLORS;
                Q.T0_2 iconState = (Q.X_2) this.secondary;
                String background = ((ModuleIconStyle) iconState.getValue()).background;
                // A null background keeps the constructor's index. A background that parseColor
                // cannot read resets the position to 0.
                if (background != null) {
                    u6.m_2 hexColorRegex = ModuleIconStyle.HEX_COLOR_REGEX;
                    j0.v_2 colorValueParseColor = BrutalButtons.parseColor(background);
                    position = 0;
                    if (colorValueParseColor != null) {
                        // Picks the chart color index closest to the parsed background color.
                        r6.f_2 it = (r6.f_2) u4.G_2.q(0, 8).iterator();
                        Object obj;
                        // If it.v is false before the first next(), obj stays null and position
                        // remains 0. If it is false right after the first value, that value is
                        // chosen without computing a distance.
                        if (!it.v) {
                            obj = null;
                        } else {
                            obj = it.next();
                            if (it.v) {
                                int iIntValue = ((Number) obj).intValue();
                                Q.f0_2 themeColors = AppStyles.appStyleState;
                                long chartColor = AppStyles.getChartColor(iIntValue);
                                long parsedColor = colorValueParseColor.a;
                                float firstDiff = j0.v_2.i(chartColor) - j0.v_2.i(parsedColor);
                                float distance = (j0.v_2.i(chartColor) - j0.v_2.i(parsedColor)) * firstDiff;
                                float secondDiff = j0.v_2.h(chartColor) - j0.v_2.h(parsedColor);
                                distance = (j0.v_2.h(chartColor) - j0.v_2.h(parsedColor)) * secondDiff + distance;
                                float thirdDiff = j0.v_2.f(chartColor) - j0.v_2.f(parsedColor);
                                // The distance is the sum of squared differences of the three
                                // components returned by j0.v_2.i, h and f: differences 0.1, 0.2
                                // and 0.2 give 0.01 + 0.04 + 0.04 = 0.09.
                                float bestDistance = (j0.v_2.f(chartColor) - j0.v_2.f(parsedColor)) * thirdDiff + distance;
                                do {
                                    Object next = it.next();
                                    int iIntValue2 = ((Number) next).intValue();
                                    Q.f0_2 themeColors2 = AppStyles.appStyleState;
                                    long chartColor2 = AppStyles.getChartColor(iIntValue2);
                                    float firstDiff2 = j0.v_2.i(chartColor2) - j0.v_2.i(parsedColor);
                                    float distance2 = (j0.v_2.i(chartColor2) - j0.v_2.i(parsedColor)) * firstDiff2;
                                    float secondDiff2 = j0.v_2.h(chartColor2) - j0.v_2.h(parsedColor);
                                    distance2 = (j0.v_2.h(chartColor2) - j0.v_2.h(parsedColor)) * secondDiff2 + distance2;
                                    float thirdDiff2 = j0.v_2.f(chartColor2) - j0.v_2.f(parsedColor);
                                    float candidateDistance = (j0.v_2.f(chartColor2) - j0.v_2.f(parsedColor)) * thirdDiff2 + distance2;
                                    // A strictly greater comparison keeps the earlier index on
                                    // ties: equal distances at indices 2 and 5 select 2.
                                    if (Float.compare(bestDistance, candidateDistance) > 0) {
                                        obj = next;
                                        bestDistance = candidateDistance;
                                    }
                                } while (it.v);
                            }
                        }
                        Integer num = (Integer) obj;
                        if (num != null) {
                            position = num;
                        }
                    }
                }
                // The title and JSON are read from their states at the moment the action runs.
                String title = (String) ((Q.X_2) this.tertiary).getValue();
                Integer chosen = position;
                String json = ((ModuleIconStyle) iconState.getValue()).toJson();
                ((l6.f_2) this.primary).d(title, chosen, json);
                return unit;
            }
            default: {
                // Appends a default option to the selected server and publishes the updated list.
                ArrayList list = Y5.l_2.g1((List) this.primary);
                // An index outside the list throws here, before loadProviders is called.
                Server entry = (Server) list.get(position);
                ServerOption option = new ServerOption("Nouvelle option", "", true);
                // The replacement Server comes from Server.copy$default. Its options argument is
                // built by Y5.l_2.W0 from entry.options and the new option.
                list.set(position,
                        Server.copy$default(entry, null, null, null, null, null, null, null, false, null, null, null,
                        Y5.l_2.W0(entry.options, option), 0, 6143));
                l6.c_2 onChange = (l6.c_2) this.secondary;
                ModuleScreens.loadProviders(list, (Map) this.tertiary, onChange);
                return unit;
            }
        }
    }
}
