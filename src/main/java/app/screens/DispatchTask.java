/*
 * Single callback whose behaviour is picked by mode. Each mode packs its own arguments into the
 * same six generic fields. Constructors fix the mode and decide which field holds which argument,
 * and invoke casts them back in that layout. Modes 0 and 5 call a helper directly. The other modes
 * build a job object from the fields and hand it, with a scope, to x6.A_2.v, and some of them
 * first update state values. If a constructor's layout and the matching case's casts disagree,
 * invoke throws ClassCastException.
 */
package app.screens;

import app.api.CreatorVideo;
import app.api.MemberRole;
import app.api.ModuleMember;
import app.api.SchoolModule;
import app.api.Story;
import app.api.StoryHighlight;
import app.mascot.MascotRenderer;
import app.modul0.lib.Clip;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import Q.MutableState;
import X5.Unit;
import java.util.List;
import l6.Function0;
import l6.Function1;
import l6.Function2;
import x6.CoroutineScope;

public final class DispatchTask implements Function0 {
    public final int mode;

    public final Object first;

    public final Object fifth;

    public final Object fourth;

    public final MutableState second;

    public final Object sixth;

    public final MutableState third;

    /**
     * Mode 1: first holds the scope, fourth the profile, fifth the callback and sixth a third
     * state. All three states are passed on to SaveProfile.
     */
    public DispatchTask(C6.c_2 scope, Profile profile, Function0 onSelectSong, MutableState second, MutableState third, MutableState sixth) {
        this.mode = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = scope;
        this.fourth = profile;
        this.fifth = onSelectSong;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Mode 4: sixth holds the module, fourth the member and fifth the role, not the order in which
     * they are given.
     */
    public DispatchTask(C6.c_2 scope, SchoolModule module, ModuleMember member, MemberRole role, MutableState second, MutableState third) {
        this.mode = 4;
        this.first = scope;
        this.sixth = module;
        this.fourth = member;
        this.fifth = role;
        this.second = second;
        this.third = third;
    }

    /**
     * Mode 8, served by the default case: the highlight goes in first and the scope in sixth. The
     * other job modes keep the scope in first.
     */
    public DispatchTask(StoryHighlight highlight, C6.c_2 scope, Story story, Function0 onDone, MutableState second, MutableState third) {
        this.mode = 8;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = highlight;
        this.sixth = scope;
        this.fourth = story;
        this.fifth = onDone;
        this.second = second;
        this.third = third;
    }

    /**
     * Modes 0 and 3 have no dedicated constructor, so they are reached through this one. The
     * objects passed here must match the casts in the corresponding case.
     */
    public DispatchTask(Object first, MutableState second, MutableState third, Object sixth, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Mode 7: fourth holds a two-argument step, fifth a done callback, and sixth a state handed to
     * RunStepWithErrorFlag.
     */
    public DispatchTask(C6.c_2 scope, MutableState second, MutableState third, Function2 step, Function0 onDone, MutableState sixth) {
        this.mode = 7;
        this.first = scope;
        this.second = second;
        this.third = third;
        this.fourth = step;
        this.fifth = onDone;
        this.sixth = sixth;
    }

    /**
     * Mode 2: fourth holds the video, fifth its id string and sixth an extra state.
     */
    public DispatchTask(C6.c_2 scope, CreatorVideo video, String videoId, MutableState second, MutableState third, MutableState sixth) {
        this.mode = 2;
        this.first = scope;
        this.fourth = video;
        this.fifth = videoId;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Mode 5: first holds the player and fifth the back callback. sixth and fourth hold states,
     * which are handed to handleBack in that order.
     */
    public DispatchTask(MusicPlayer player, Function0 onBack, MutableState second, MutableState third, MutableState sixth, MutableState fourth) {
        this.mode = 5;
        this.first = player;
        this.fifth = onBack;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    /**
     * Mode 6: the scope is a CoroutineScope rather than a C6.c_2. fifth holds the save callback,
     * and fourth holds the state given to NoteSaveCoroutine.
     */
    public DispatchTask(MutableState second, CoroutineScope scope, MutableState third, MutableState sixth, Function1 onSave, MutableState fourth) {
        this.mode = 6;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.second = second;
        this.first = scope;
        this.third = third;
        this.sixth = sixth;
        this.fifth = onSave;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object first = this.first;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        // Any mode outside 0 to 7 falls into default and is treated as mode 8. Its fields are then
        // cast as highlight, story and callback.
        switch (this.mode) {
            case 0:
                // Mode 0 runs synchronously: returnItem receives the renderer plus five states,
                // with sixth, fourth and fifth cast to MutableState.
                AtelierCoachHelper.returnItem((MascotRenderer) first, this.second, this.third, (MutableState) sixth, (MutableState) fourth, (MutableState) fifth);
                return unit;
            case 1: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                C6.c_2 scope = (C6.c_2) first;
                MutableState second = this.second;
                MutableState third = this.third;
                MutableState sixthState = (MutableState) sixth;
                Profile profile = (Profile) fourth;
                Function0 onSelectSong = (Function0) fifth;
                // The job gets the profile, the callback and all three states, and is then passed
                // together with the scope to x6.A_2.v.
                SaveProfile saveProfile = new SaveProfile(profile, onSelectSong, second, third, sixthState, null);
                x6.A_2.v(scope, null, null, saveProfile, 3);
                return unit;
            }
            case 2: {
                CreatorVideo creatorVideo = (CreatorVideo) fourth;
                C6.c_2 scope = (C6.c_2) first;
                MutableState second = this.second;
                MutableState third = this.third;
                MutableState sixthState = (MutableState) sixth;
                String videoId = (String) fifth;
                x6.A_2.v(scope, null, null, new DeleteVideoJob(creatorVideo, scope, videoId, second, third, sixthState, null), 3);
                return unit;
            }
            case 3: {
                List list = FlexUi.visibilityOptions;
                MutableState second = this.second;
                // While second holds true, further invocations return at once without building
                // another job.
                if (((Boolean) second.getValue()).booleanValue()) {
                    return unit;
                }
                // second is set before the job is handed off, so a repeat invocation made while it
                // is still true stops at the check above.
                second.setValue(Boolean.TRUE);
                MutableState third = this.third;
                // Clears any value left in third from an earlier attempt before the new job is
                // built.
                third.setValue(null);
                Clip clip = (Clip) sixth;
                Function1 onSubmit = (Function1) fourth;
                Function0 onClose = (Function0) fifth;
                ClipSubmitCoroutine clipSubmitCoroutine = new ClipSubmitCoroutine(clip, onSubmit, onClose, third, second, null);
                x6.A_2.v((C6.c_2) first, null, null, clipSubmitCoroutine, 3);
                return unit;
            }
            case 4: {
                MemberRole memberRole = (MemberRole) fifth;
                C6.c_2 scope = (C6.c_2) first;
                MutableState second = this.second;
                MutableState third = this.third;
                SchoolModule schoolModule = (SchoolModule) sixth;
                ModuleMember member = (ModuleMember) fourth;
                x6.A_2.v(scope, null, null, new MemberRoleJob(schoolModule, member, memberRole, scope, second, third, null), 3);
                return unit;
            }
            case 5:
                StoryUiKt.handleBack((MusicPlayer) first, (Function0) fifth, this.second, this.third, (MutableState) sixth, (MutableState) fourth);
                return unit;
            case 6: {
                // Mode 6 resets the flag to false and clears third and sixth. It then builds the
                // save job from the callback, fourth and third.
                this.second.setValue(Boolean.FALSE);
                MutableState third = this.third;
                third.setValue(null);
                ((MutableState) sixth).setValue(null);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                NoteSaveCoroutine noteSaveCoroutine = new NoteSaveCoroutine((Function1) fifth, (MutableState) fourth, third, null);
                x6.A_2.v((CoroutineScope) first, null, null, noteSaveCoroutine, 3);
                return unit;
            }
            case 7: {
                Boolean bool = Boolean.TRUE;
                MutableState second = this.second;
                // Unlike mode 3, mode 7 has no check on second. Each call sets it to true, clears
                // third and builds a new job.
                second.setValue(bool);
                MutableState third = this.third;
                third.setValue(null);
                RunStepWithErrorFlag runStepWithErrorFlag = new RunStepWithErrorFlag((Function2) fourth, (Function0) fifth, (MutableState) sixth, third, second, null);
                x6.A_2.v((C6.c_2) first, null, null, runStepWithErrorFlag, 3);
                return unit;
            }
            default: {
                // Here the scope comes from sixth, matching the mode 8 constructor.
                C6.c_2 scope = (C6.c_2) sixth;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                x6.A_2.v(scope, null, null, new NoteListCoroutine((StoryHighlight) first, (Story) fourth, (Function0) fifth, this.second, this.third, null), 3);
                return unit;
            }
        }
    }
}
