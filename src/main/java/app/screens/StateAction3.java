/*
 * Action callback whose a() switches on the stored action code, applies updates to the two Q.X_2
 * holders, and returns the X5.z_2.a value. The two-holder constructor fixes code 2, the
 * three-holder constructor fixes code 17 and drops its middle holder, and the other constructor
 * takes any code. Most branches set simple values directly. Others delegate to LibraryStore,
 * FlagStates, PublishScreens.resetFlow, ComposeSections.setBooleanState or
 * StoryUiKt.commitPendingValue. Codes outside 0–28 fall to the default branch, which expects a
 * Framing in first.
 */
package app.screens;

import app.modul0.lib.Account;
import app.modul0.lib.Avatar;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.modul0.lib.store.LibraryStore;

/**
 * Callbacks that update two states; {@code action} selects which one runs.
 */
public final class StateAction3 implements l6.a_2 {
    /**
     * Selects the branch in a(); any value other than 0 to 28 runs the default branch.
     */
    public final int action;
    public final Q.X_2 first;
    public final Q.X_2 second;

    public StateAction3(Q.X_2 first, Q.X_2 second) {
        action = 2;
        this.first = first;
        this.second = second;
    }

    public StateAction3(Q.X_2 first, Q.X_2 second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * The middle argument is never stored.
     */
    public StateAction3(Q.X_2 first, Q.X_2 ignored, Q.X_2 second) {
        action = 17;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 second = this.second;
        Q.X_2 first = this.first;
        switch (action) {
            case 0:
                first.setValue("emailCode");
                second.setValue(null);
                return unit;
            case 1:
                first.setValue("phone");
                second.setValue(null);
                return unit;
            case 2:
                {
                    // A profile is created only when there is a current account with a non-null
                    // id; first must hold a String and second an Avatar. accountFlow3 is set to
                    // false in every case.
                    Account account = LibraryStore.getCurrentAccount();
                    if (account != null) {
                        String id = account.id;
                        if (id != null) {
                            LibraryStore.createProfile(id, (String) first.getValue(), (Avatar) second.getValue());
                        }
                    }
                    LibraryStore.accountFlow3.setValue(Boolean.FALSE);
                    return unit;
                }
            case 3:
                {
                    // When first holds an x6.c0_2, c(null) is called on it; second is cleared
                    // either way.
                    x6.c0_2 value = (x6.c0_2) first.getValue();
                    if (value != null) {
                        value.c(null);
                    }
                    second.setValue(null);
                    return unit;
                }
            case 4:
                // Flips the flag in first as read by FlagStates.isSet.
                first.setValue(!FlagStates.isSet(first));
                second.setValue(null);
                return unit;
            case 5:
                first.setValue("");
                second.setValue("");
                return unit;
            case 6:
                // first must hold a Boolean and second a Number. While first is false, second
                // counts up (3 becomes 4); once first is true, second resets to 0.
                second.setValue(!((Boolean) first.getValue()).booleanValue() ? ((Number) second.getValue()).intValue() + 1 : 0);
                return unit;
            case 7:
                {
                    AboutSection value = (AboutSection) first.getValue();
                    AboutSection next;
                    // FILMS goes to ABOUT and ABOUT to KIND, and every other section goes to
                    // INTRO. A null section makes the enum switch throw. Unlike cases 9–16, this
                    // case passes second before first to resetFlow.
                    switch (value) {
                        case FILMS:
                            next = AboutSection.ABOUT;
                            break;
                        case ABOUT:
                            next = AboutSection.KIND;
                            break;
                        default:
                            next = AboutSection.INTRO;
                            break;
                    }
                    PublishScreens.resetFlow(second, first, next);
                    return unit;
                }
            case 8:
                first.setValue(Boolean.TRUE);
                second.setValue(AboutSection.INTRO);
                return unit;
            case 9:
                // Cases 9 to 16 pass first and second in that order with a fixed target section;
                // 9, 10 and 14 share KIND, and 13 and 16 share INTRO.
                PublishScreens.resetFlow(first, second, AboutSection.KIND);
                return unit;
            case 10:
                PublishScreens.resetFlow(first, second, AboutSection.KIND);
                return unit;
            case 11:
                PublishScreens.resetFlow(first, second, AboutSection.FILMS);
                return unit;
            case 12:
                PublishScreens.resetFlow(first, second, AboutSection.ABOUT);
                return unit;
            case 13:
                PublishScreens.resetFlow(first, second, AboutSection.INTRO);
                return unit;
            case 14:
                PublishScreens.resetFlow(first, second, AboutSection.KIND);
                return unit;
            case 15:
                PublishScreens.resetFlow(first, second, AboutSection.CODE);
                return unit;
            case 16:
                PublishScreens.resetFlow(first, second, AboutSection.INTRO);
                return unit;
            case 17:
                first.setValue(Boolean.FALSE);
                second.setValue("history");
                return unit;
            case 18:
                {
                    // Cases 18 to 20 set both holders to false, and cases 21 to 23 set both to
                    // true.
                    Boolean b = Boolean.FALSE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 19:
                {
                    Boolean b = Boolean.FALSE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 20:
                {
                    Boolean b = Boolean.FALSE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 21:
                {
                    Boolean b = Boolean.TRUE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 22:
                {
                    Boolean b = Boolean.TRUE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 23:
                {
                    Boolean b = Boolean.TRUE;
                    first.setValue(b);
                    second.setValue(b);
                    return unit;
                }
            case 24:
                first.setValue(null);
                // Clears first and passes false for second through
                // ComposeSections.setBooleanState.
                ComposeSections.setBooleanState(second, false);
                return unit;
            case 25:
                first.setValue(null);
                // Cases 25 and 26 differ only in the integer written to second, 1 or 2.
                second.setValue(1);
                return unit;
            case 26:
                first.setValue(null);
                second.setValue(2);
                return unit;
            case 27:
                // Cases 27 and 28 make the same call.
                StoryUiKt.commitPendingValue(first, second);
                return unit;
            case 28:
                StoryUiKt.commitPendingValue(first, second);
                return unit;
            default:
                {
                    // Give the framing an empty label if it has none, then toggle the "texte" selection
                    if (((Framing) first.getValue()).label == null) {
                        // Requires a non-null Framing in first; a new FlexLabel is put into a copy
                        // made through copy$default with mask 47.
                        first.setValue(Framing.copy$default((Framing) first.getValue(), null, 0.0, 0.0, 0.0, new FlexLabel(), null, 47));
                    }
                    // When second holds "texte" it becomes null; any other value, null included,
                    // becomes "texte".
                    second.setValue(!m6.j_2.a((String) second.getValue(), "texte") ? "texte" : null);
                    return unit;
                }
        }
    }
}
