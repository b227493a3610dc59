/*
 * A continuation frame for ContentLoader.fetchCampaignForVideo. On resume it stores the incoming
 * result, sets the sign bit of label, and calls fetchCampaignForVideo again with itself and null
 * as the first argument.
 */
package app.screens;

public final class StepContinuation extends d6.c_2 {

    public ContentLoader savedLoader;

    public Object result;

    public int label;

    public final ContentLoader contentLoader;

    public StepContinuation(ContentLoader contentLoader, d6.c_2 completion) {
        super(completion);
        this.contentLoader = contentLoader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.contentLoader.fetchCampaignForVideo(null, this);
    }
}
