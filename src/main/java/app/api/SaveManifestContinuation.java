/*
 * Carries state for UploadWorker.saveManifest: o saves the incoming value, sets the sign bit of
 * label and calls saveManifest again with two nulls and itself.
 */
package app.api;

import app.modul0.lib.UploadWorker;

public final class SaveManifestContinuation extends d6.c_2 {

    public Object result;

    public int label;

    public final UploadWorker uploadWorker;

    public SaveManifestContinuation(final UploadWorker uploadWorker, final d6.c_2 continuation) {
        super(continuation);
        this.uploadWorker = uploadWorker;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return uploadWorker.saveManifest(null, null, this);
    }
}
