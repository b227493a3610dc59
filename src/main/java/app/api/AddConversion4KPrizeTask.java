/*
 * Coroutine task that builds a Job from the captured id, the video title and the source, then
 * appends it to the shared BitmapCompressor.jobs list. invoke makes a fresh instance through
 * create, runs its body once and always returns Unit. invokeSuspend has no suspension point, so
 * the whole body finishes in a single call.
 */
package app.api;

import format.FloatConverter;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that queues a 4K conversion Job in BitmapCompressor.jobs. Unlike the removal tasks, it
 * does not call BitmapCompressor.save.
 */
public final class AddConversion4KPrizeTask extends SuspendLambda implements Function2 {
    public final String id;
    public final VideoDetails videoDetails;
    public final String source;

    public AddConversion4KPrizeTask(String str, VideoDetails videoDetails, String str2, Continuation continuation) {
        super(2, continuation);
        this.id = str;
        this.videoDetails = videoDetails;
        this.source = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy made by create is the one that runs, so this instance's fields stay untouched,
        // and the value from invokeSuspend is dropped in favour of Unit.
        AddConversion4KPrizeTask task = (AddConversion4KPrizeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoDetails videoDetails = this.videoDetails;
        String str2 = this.source;
        return new AddConversion4KPrizeTask(this.id, videoDetails, str2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failed Result; otherwise the incoming value is ignored.
        ResultKt.throwOnFailure(obj);
        List mutableList = BitmapCompressor.jobs;
        // The title is the video title joined by FloatConverter.concat to the suffix " · 4K"; for
        // a title "Trip" the pieces are "Trip" and " · 4K".
        String title = FloatConverter.concat(this.videoDetails.title, " \u00b7 4K");
        String str = this.source;
        String id = this.id;
        mutableList.add(new Job(id, title, str, "Conversion 4K", 0.0d, null, null));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
