/*
 * Callback for one video ad identified by videoId. a() sends an AdSource event through
 * Category.INSTANCE.send, and e() logs the same kind of AdSource. b() and d() share one finishing
 * path guarded by dismissedFlag.t. That path runs at most once per flag object, even if both b and
 * d fire. It clears the cached ad, calls AdConsentManager.initAdsIfEnabled, then calls
 * callback.a().
 */
package app.mascot;

import android.app.Activity;

import app.catalog.ItemMapper;
import app.sync.ActionTask;

public final class VideoAdCallback extends k4.p_2 {
    /**
     * Its t field is the once-only guard. Passing the same instance to several callbacks lets only
     * the first finish.
     */
    public final m6.q_2 dismissedFlag;
    public final Activity activity;
    public final ActionTask callback;
    public final String videoId;

    public VideoAdCallback(m6.q_2 dismissedFlag, Activity activity, ActionTask callback, String videoId) {
        this.dismissedFlag = dismissedFlag;
        this.activity = activity;
        this.callback = callback;
        this.videoId = videoId;
    }

    @Override
    public final void a() {
        // Uses the same AdSource arguments as e(), so send and log describe the same source for
        // this videoId.
        Category.INSTANCE.send(new AdSource(6, "video", null, null, this.videoId), new ItemMapper(27));
    }

    @Override
    public final void b() {
        // Runs only once: drop the cached ad, load a new one and continue.
        Activity activity = this.activity;
        ActionTask callback = this.callback;
        m6.q_2 dismissedFlag = this.dismissedFlag;
        if (!dismissedFlag.t) {
            // The flag is set before the work, so a later b or d call finds it true and returns
            // without doing anything.
            dismissedFlag.t = true;
            // Clearing happens before initAdsIfEnabled, so this line never overwrites a reference
            // stored by a load that call starts.
            AdConsentManager.adSdkInstance = null;
            AdConsentManager.initAdsIfEnabled(activity);
            // callback.a() runs last, after the reload has been requested.
            callback.a();
        }
    }

    @Override
    public final void d(E1.w_2 error) {
        // Same handling as b(), guarded by the same flag.
        Activity activity = this.activity;
        ActionTask callback = this.callback;
        m6.q_2 dismissedFlag = this.dismissedFlag;
        if (!dismissedFlag.t) {
            // Sets the shared flag, so a b() after this d() does nothing, and the reverse holds
            // too.
            dismissedFlag.t = true;
            AdConsentManager.adSdkInstance = null;
            AdConsentManager.initAdsIfEnabled(activity);
            callback.a();
        }
    }

    @Override
    public final void e() {
        Category.INSTANCE.log(new AdSource(6, "video", null, null, this.videoId));
    }
}
