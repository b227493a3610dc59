/*
 * Coroutine task that removes from BitmapCompressor.jobs every entry matched by a LibraryEditor
 * built from the captured id and the code 27, then persists the list through
 * BitmapCompressor.save(context). invoke runs a fresh copy made by create and always returns Unit,
 * whatever invokeSuspend yields.
 */
package app.api;

import android.content.Context;
import app.catalog.LibraryEditor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddConversionPrize27Task extends SuspendLambda implements Function2 {
    public final Context context;
    public final String id;

    public AddConversionPrize27Task(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddConversionPrize27Task task = (AddConversionPrize27Task) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddConversionPrize27Task(this.context, this.id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BitmapCompressor imageSaver = BitmapCompressor.INSTANCE;
        String str = this.id;
        // The removal holds the list's monitor, so it cannot interleave with other code that
        // synchronizes on the same list. save runs only after the lock is released.
        synchronized (BitmapCompressor.jobs) { CollectionsKt.removeAll(BitmapCompressor.jobs, new LibraryEditor(str, 27)); }
        Context context = this.context;
        BitmapCompressor.save(context);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
