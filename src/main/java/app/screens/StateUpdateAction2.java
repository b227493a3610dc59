/*
 * Runs one of eight state changes, chosen by mode, on three untyped slots, target, argument and
 * state, whose types depend on the mode. The branches update state holders, push a screen, hand an
 * edited VideoCredit or a joined string to a callback, open a date picker, swap the current
 * VideoDetails for a copy, or write a cache entry. Each branch casts the slots, so a mode paired
 * with slots of other types throws ClassCastException.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.content.Context;

import app.api.CacheStore;
import app.api.VideoCredit;
import app.api.VideoDetails;
import app.mascot.DebugLogger;
import app.mascot.ScreenStack;
import app.modul0.lib.StoryMusic;
import app.modul0.ui.CustomStyle;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class StateUpdateAction2 implements l6.Function0 {

    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object state;

    /**
     * Both constructors take target first and mode last but swap the middle two: here the third
     * argument becomes state, and Java picks this overload whenever the third argument is
     * statically a Q.X_2, since it is the more specific one.
     */
    public StateUpdateAction2(Object target, Object argument, Q.X_2 state, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Here the second argument becomes state and the third becomes argument, the reverse of the
     * constructor above.
     */
    public StateUpdateAction2(Object target, Object state, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        X5.Unit defaultBrush = X5.Unit.a;
        switch (mode) {

            case 0:
                Object source = this.state;
                Q.X_2 mutableState = (Q.X_2) source;
                List list = StoryEditorUi.textStyles;
                // Mode 0 stores target as a StoryMusic in the state holder, then sets the argument
                // holder to 0.0f.
                mutableState.setValue((StoryMusic)this.target);
                ((Q.X_2)this.argument).setValue(0.0f);
                return defaultBrush;
            case 1:
                Object enabled = this.state;
                Q.X_2 pageSize = (Q.X_2)enabled;
                ((ScreenStack)this.target).push(new Y.a_2(-1850551934, new StyledContent((CustomStyle)this.argument, (ScreenStack)this.target, pageSize, 0), true));
                return defaultBrush;
            case 2:
                Object args = this.state;
                Q.X_2 mutableState2 = (Q.X_2)args;
                // Mode 2 stores target as a GiftItem, sets the argument holder to null, then logs
                // "P14".
                mutableState2.setValue((GiftItem)this.target);
                ((Q.X_2)this.argument).setValue(null);
                DebugLogger.instance.log("P14");
                return defaultBrush;
            case 3:
                // A VideoCredit is built by copy$default from the one in state, with argument
                // passed as its first value, and that new credit goes to the target callback.
                VideoCredit updatedCredit = VideoCredit.copy$default((VideoCredit)this.state, (String)this.argument, null, null, null, 30);
                ((l6.Function1)this.target).b((Object)updatedCredit);
                return defaultBrush;
            case 4:
                ArrayList result = new ArrayList();
                // Every element equal to argument is dropped, not just the first: ["a", "b", "a"]
                // with "a" leaves "b", and ["a", "b", "c"] with "b" is joined as "a, c".
                for (Object element : (ArrayList)this.state) {
                    if (m6.Intrinsics.a((String)element, (String)this.argument)) continue;
                    result.add(element);
                }
                String joined = Y5.l_2.P0(result, ", ", null, null, null, 62);
                ((l6.Function1)this.target).b((Object)joined);
                return defaultBrush;
            case 5:
                Object titlePrompt = this.state;
                Q.X_2 state = (Q.X_2)titlePrompt;
                SeanceDateListener seanceDateListener = new SeanceDateListener(state);
                int year = ((LocalDate)this.argument).getYear();
                // DatePickerDialog counts months from 0 while LocalDate.getMonthValue counts from
                // 1, so a month value of 3 opens the picker at month 2.
                int month = ((LocalDate)this.argument).getMonthValue() + -1;
                int dayOfMonth = ((LocalDate)this.argument).getDayOfMonth();
                Context context = (Context)this.target;
                new DatePickerDialog(context, (DatePickerDialog.OnDateSetListener)seanceDateListener, year, month, dayOfMonth).show();
                return defaultBrush;
            case 6:
                Q.X_2 autoplayConsent2 = (Q.X_2)this.state;
                autoplayConsent2.setValue(true);
                Q.X_2 mutableState4 = (Q.X_2)this.argument;
                // state is set to true either way, but the VideoDetails is replaced by a copy with
                // "" in one of its values only when target contains its series.
                if (((ArrayList)this.target).contains(((VideoDetails)mutableState4.getValue()).series)) {
                    mutableState4.setValue((Object)VideoDetails.copy$default((VideoDetails)((VideoDetails)mutableState4.getValue()), null, null, null, "", 0, 0, null, null, null, null, null, false, 262135));
                }
                return defaultBrush;
            default:
                X5.o_2 lazy = CacheStore.cacheDir;
                // The default branch hands the KSerializer in target, the value in state and the
                // string in argument to CacheStore.writeCache.
                CacheStore.writeCache((KSerializer<Object>)((KSerializer)this.target), this.state, (String)this.argument);
                return defaultBrush;
        }
    }
}
