/*
 * Holds the result and label for a suspended call to ClipComposables.loadPhotoStories; o stores
 * the result, sets the top bit of labelState and calls it again with this object.
 */
package app.screens;

public final class ResumableSuspend extends d6.c_2 {
    public int labelState;
    public Object result;

    public ResumableSuspend(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return ClipComposables.loadPhotoStories(null, null, this);
    }
}
