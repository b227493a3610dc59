/*
 * Starts one of five coroutine jobs after setting the status holder. The jobs load a store module
 * instance, set up an upload channel, save a playlist, publish an episode, or check a goal and
 * title and create a campaign. Each constructor fixes classId and spreads its arguments over the
 * shared fields, and a() casts those fields back to the types that constructor stored, so a
 * constructor and its case must change together. Jobs are launched through x6.A_2.v on the stored
 * scope.
 */
package app.screens;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoalCreateAction implements l6.a_2 {
    public final int classId;
    /**
     * Typed as x6.y_2 so every constructor can fill it. Every id except 2 is built with a C6.c_2
     * and cast back to it in a().
     */
    public final x6.y_2 scope;
    public final Q.X_2 status;
    public final Q.X_2 detail;
    /**
     * The slots payload, subject, options and extra hold different types per id. For example,
     * payload is a ModuleInstance for id 0, a ScreenStack for 1, a SchoolModule for 2, an Episode
     * for 3 and the amount list for 4.
     */
    public final Object payload;
    public final Q.X_2 input;
    public final Q.X_2 progress;
    public final Object subject;
    public final Object options;
    public final Object extra;
    public final X5.e_2 callback;

    public GoalCreateAction(C6.c_2 scope, Q.X_2 status, Q.X_2 detail, app.mascot.ScreenStack holder, Q.X_2 input, Q.X_2 progress, Q.X_2 subject, Q.c0_2 options, Q.X_2 extra, l6.a_2 callback) {
        this.classId = 1;
        this.scope = scope;
        this.status = status;
        this.detail = detail;
        this.payload = holder;
        this.input = input;
        this.progress = progress;
        this.subject = subject;
        this.options = options;
        this.extra = extra;
        this.callback = callback;
    }

    public GoalCreateAction(C6.c_2 scope, Q.X_2 status, Q.X_2 detail, Q.X_2 input, Q.X_2 progress, Q.X_2 subject, Q.c0_2 options, ModuleInstance instance, String str,
            l6.a_2 callback) {
        this.classId = 0;
        this.scope = scope;
        this.status = status;
        this.payload = instance;
        this.callback = callback;
        this.detail = detail;
        this.input = input;
        this.progress = progress;
        this.options = options;
        this.subject = subject;
        this.extra = str;
    }

    /**
     * Id 4: amounts and labels are parallel a0.s_2 lists, read at the same index when the goal
     * rows are built.
     */
    public GoalCreateAction(C6.c_2 scope, Q.X_2 status, Q.X_2 detail, Q.X_2 input, a0.s_2 amounts, a0.s_2 labels, Q.X_2 progress, l6.a_2 callback, Q.X_2 subject, Q.X_2 extra) {
        this.classId = 4;
        this.scope = scope;
        this.status = status;
        this.detail = detail;
        this.input = input;
        this.payload = amounts;
        this.options = labels;
        this.progress = progress;
        this.callback = callback;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Id 3: the MediaItem goes into subject and the second callback into extra.
     */
    public GoalCreateAction(C6.c_2 scope, Q.X_2 status, Q.X_2 detail, MediaItem item, Episode episode, a0.s_2 list, l6.a_2 callback, l6.a_2 onDone, Q.X_2 input,
            Q.X_2 progress) {
        this.classId = 3;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = scope;
        this.status = status;
        this.detail = detail;
        this.subject = item;
        this.payload = episode;
        this.options = list;
        this.callback = callback;
        this.extra = onDone;
        this.input = input;
        this.progress = progress;
    }

    /**
     * Id 2 is the only constructor that takes a plain x6.y_2 scope and an l6.c_2 callback, and its
     * case uses the scope without a C6.c_2 cast.
     */
    public GoalCreateAction(x6.y_2 scope, Q.X_2 status, app.api.SchoolModule module, l6.c_2 callback, Q.X_2 detail, Q.X_2 input, Q.X_2 progress, Q.X_2 subject, Q.X_2 options, Q.X_2 extra) {
        this.classId = 2;
        this.scope = scope;
        this.status = status;
        this.payload = module;
        this.callback = callback;
        this.detail = detail;
        this.input = input;
        this.progress = progress;
        this.subject = subject;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        x6.y_2 scope = this.scope;
        X5.e_2 callback = this.callback;
        Object extra = this.extra;
        Object subject = this.subject;
        Object options = this.options;
        Object payload = this.payload;
        switch (this.classId) {
            case 0: {
                Q.X_2 status = this.status;
                // Status becomes TRUE before the launch, and the same holder is handed to the
                // loader, so the flag is already set while the job is pending.
                status.setValue(Boolean.TRUE);
                l6.e_2 loader = new l6.e_2() { public Object invoke(Object s, Object k) { return new StoreInstanceLoader((ModuleInstance) payload, (l6.a_2) callback, detail, input, progress, (Q.c0_2) options, (Q.X_2) subject, (String) extra, status).load((kotlin.coroutines.Continuation) k); } };
                x6.A_2.v((C6.c_2) scope, null, null, loader, 3);
                return unit;
            }
            case 1: {
                Q.X_2 status = this.status;
                status.setValue(Boolean.TRUE);
                Q.X_2 detail = this.detail;
                // Detail is cleared before the job starts, so an earlier result does not remain
                // while the job runs.
                detail.setValue(null);
                UploadChannelSetup episodePublishJob = new UploadChannelSetup((app.mascot.ScreenStack) payload, this.input, this.progress, (Q.X_2) subject, (Q.c0_2) options, (Q.X_2) extra, (l6.a_2) callback, detail, status);
                x6.A_2.v((C6.c_2) scope, null, null, episodePublishJob, 3);
                return unit;
            }
            case 2: {
                Q.X_2 status = this.status;
                status.setValue(Boolean.TRUE);
                l6.e_2 playlistSaveJob = new l6.e_2() { public Object invoke(Object s, Object k) { return PlaylistSaveJobKt.PlaylistSaveJob((app.api.SchoolModule) payload, (l6.c_2) callback, detail, input, progress, (Q.X_2) subject, (Q.X_2) options, (Q.X_2) extra, status, (kotlin.coroutines.Continuation) k); } };
                x6.A_2.v(scope, null, null, playlistSaveJob, 3);
                return unit;
            }
            case 3: {
                List filterOptions = ShareRatingComposables.filterOptions;
                Q.X_2 status = this.status;
                status.setValue(Boolean.TRUE);
                Q.X_2 detail = this.detail;
                detail.setValue(null);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                l6.e_2 publishPut = new l6.e_2() { public Object invoke(Object s, Object k) { return EpisodePublishJobKt.EpisodePublishJob((MediaItem) subject, (Episode) payload, (a0.s_2) options, (l6.a_2) callback, (l6.a_2) extra, input, progress, detail, status, (kotlin.coroutines.Continuation) k); } };
                x6.A_2.v((C6.c_2) scope, null, null, publishPut, 3);
                return unit;
            }
            default: {
                // was CampaignsScreenKt.sentinel: R8's class-init read of the facade; the value is unused
                Q.X_2 status = this.status;
                // Status is reset to null first, so an earlier message disappears. Each failing
                // check below writes its own message into it.
                status.setValue(null);
                Integer goal = u6.w_2.x((String) this.detail.getValue());
                Q.X_2 title = this.input;
                // Continues only when the L check on the title is false and the parsed goal is
                // non-null and at least 10. For example, "9" or "dix" give the
                // missing-title-or-goal message, "150000" passes here and then gets the
                // over-100000 message, and "500" goes on to build rows.
                if (!u6.p_2.L((String) title.getValue()) && goal != null && goal.intValue() >= 10) {
                    if (goal.intValue() > 100000) {
                        status.setValue("L'objectif ne peut pas dépasser 100 000 €.");
                    } else {
                        r6.e_2 range = u4.G_2.q(0, 3);
                        ArrayList result = new ArrayList<>();
                        r6.f_2 it = (r6.f_2) range.iterator();
                        while (it.v) {
                            int nextInt = it.a();
                            // A row is kept only when its amount parses and its label after l0 is
                            // non-empty. A row missing either part is dropped without an error,
                            // and if result ends up empty the campaign is still launched.
                            Integer amount = u6.w_2.x((String) ((a0.s_2) payload).get(nextInt));
                            String label = u6.p_2.l0((String) ((a0.s_2) options).get(nextInt)).toString();
                            Map map;
                            if (amount != null && label.length() != 0) {
                                map = Y5.A_2.S(new X5.j_2("euros", amount), new X5.j_2("label", label));
                            } else {
                                map = null;
                            }
                            if (map != null) {
                                result.add(map);
                            }
                        }
                        Q.X_2 loading = this.progress;
                        // Loading becomes TRUE only after validation, so rejected input never sets
                        // it. At this point goal is known to be non-null when the job captures it.
                        loading.setValue(Boolean.TRUE);
                        l6.e_2 createCampaign = new l6.e_2() { public Object invoke(Object s, Object k) { return CreateCampaignKt.CreateCampaign(goal, result, (l6.a_2) callback, title, (Q.X_2) subject, (Q.X_2) extra, status, loading, (kotlin.coroutines.Continuation) k); } };
                        x6.A_2.v((C6.c_2) scope, null, null, createCampaign, 3);
                    }
                } else {
                    status.setValue("Donne un titre et un objectif d'au moins 10 €.");
                }
                return unit;
            }
        }
    }
}
