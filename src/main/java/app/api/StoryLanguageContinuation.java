package app.api;

import android.content.Context;

/**
 * Resume state for ApiClient2.showActivityNotifications. name, key, context and stage are public
 * and are written from outside this class, never here.
 */
public final class StoryLanguageContinuation extends d6.c_2 {

    public String name;
    public String key;
    public Context context;
    public ApiClient2 stage;
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public StoryLanguageContinuation(ApiClient2 owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showActivityNotifications(null, this);
    }
}
