/*
 * Combines several unrelated callbacks in one class: the kind field picks the behaviour, and three
 * untyped slots (primary, secondary, tertiary) hold the objects that behaviour casts back. process
 * either reads stored events or drop counts from a SQLite event store, or writes one event into
 * it, and storeEvent runs a kind 10 instance inside a store transaction and then asks the
 * uploader's scheduler to schedule the context. apply posts session work on the host's handler and
 * returns a settable result, and onTokenReceived saves a messaging token and broadcasts it when it
 * changed. The remaining methods relay playback effects, flush or queue frames, hand commands to a
 * session owner and screen ad responses. Callers must pair each method with an instance whose kind
 * and slot types match, since every method casts its slots without checking.
 */
package app.mascot;

import app.screens.TaskRunner;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.T8;
import com.google.android.gms.internal.ads.ob;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements many listener interfaces so one concrete type can be handed to any of them; only the
 * method that matches the constructor's kind and slot contents does meaningful work.
 */
public final class TaskHandler implements adloading.EventSink, session.ResultCallback, common.ProgressListener, session.TaskCallback, futures.ContinuationListener, tasks.MessageListener, synchronization.EventHandler, eventstore.EventStoreListener {
    /**
     * Slot types depend on kind; for kind 10, storeEvent fills them with the store, the event
     * record and the transport context, in that order.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    // Selects which of the combined callbacks this instance performs.
    public final int kind;

    // The command kind 4 hands the session with its arguments.
    private session.ReceiverHolder command;

    /**
     * Builds the kind 4 instance used by deliverResult.
     */
    public TaskHandler(session.TaskContext taskContext, session.ReceiverHolder receiverHolder, Bundle bundle, ResultReceiver resultReceiver) {
        this.kind = 4;
        // Only this constructor assigns command; instances built by the other constructors keep it
        // null.
        this.command = receiverHolder;
        this.primary = taskContext;
        this.secondary = bundle;
        this.tertiary = resultReceiver;
    }

    @Override
    public Object process(Object data) {
        Object result;
        // Kind 9 reads events, kind 10 inserts one event, and every other kind falls to the
        // default branch, which builds a drop-metrics report.
        switch (this.kind) {
            // Turns each cursor row into a PersistedEvent appended to the ArrayList in secondary;
            // all rows share the transport context in tertiary. Columns are read as 0 id, 1
            // transport name, 2 event time, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7
            // inline flag.
            case 9: {
                Cursor cursor = (Cursor) data;
                eventstore.SqliteEventStore sqliteEventStore = (eventstore.SqliteEventStore) this.primary;
                // getClass serves as a null check, so a missing store throws before any row is
                // read.
                sqliteEventStore.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7);
                    encoding.EncodingName encodingName;
                    app.ads.client.EventBuilder builder = new app.ads.client.EventBuilder();
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name aborts the whole read, but events added to the list
                    // before that row stay in it.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.name = string;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    // A nonzero inline flag means the payload is in column 5; otherwise it is
                    // rebuilt from its chunk rows in event_payloads.
                    if (inline != 0) {
                        String encodingString = cursor.getString(4);
                        if (encodingString != null) {
                            encodingName = new encoding.EncodingName(encodingString);
                        } else {
                            // A NULL encoding column falls back to the store's default encoding.
                            encodingName = eventstore.SqliteEventStore.DEFAULT_ENCODING;
                        }
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new transport.EventPayload(encodingName, blob);
                    } else {
                        String encodingString = cursor.getString(4);
                        if (encodingString != null) {
                            encodingName = new encoding.EncodingName(encodingString);
                        } else {
                            encodingName = eventstore.SqliteEventStore.DEFAULT_ENCODING;
                        }
                        SQLiteDatabase database = sqliteEventStore.database();
                        String eventIdString = String.valueOf(eventId);
                        // Orders chunks by sequence_num so concatenation restores the byte order
                        // that kind 10 wrote, numbering from 1.
                        Cursor cursorQuery = database.query(
                            "event_payloads",
                            new String[]{"bytes"},
                            "event_id = ?",
                            new String[]{eventIdString},
                            null,
                            null,
                            "sequence_num"
                        );
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // First pass collects chunks and sums their lengths so the output
                            // array is allocated once; chunks of 3 and 2 bytes give 5 bytes,
                            // copied at offsets 0 and 3.
                            while (cursorQuery.moveToNext()) {
                                byte[] chunk = cursorQuery.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // With no chunk rows the total is 0 and the payload is an empty array.
                            byte[] copy = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] part = (byte[]) chunks.get(i);
                                System.arraycopy(part, 0, copy, offset, part.length);
                                offset += part.length;
                            }
                            cursorQuery.close();
                            builder.payload = new transport.EventPayload(encodingName, copy);
                        } catch (Throwable th) {
                            cursorQuery.close();
                            throw th;
                        }
                    }
                    // The code column may be NULL, in which case the builder's code is left unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    transport.EventRecord eventRecord = (transport.EventRecord) builder.build();
                    transport.TransportContext transportContext = (transport.TransportContext) this.tertiary;
                    eventstore.PersistedEvent persistedEvent = new eventstore.PersistedEvent(eventId, transportContext, eventRecord);
                    ((ArrayList) this.secondary).add(persistedEvent);
                }
                // Results go only into the list in secondary; the return value is null.
                return null;
            }
            // Inserts one event and returns its row id, or -1 when the database has reached its
            // size limit.
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) data;
                eventstore.SqliteEventStore sqliteEventStore2 = (eventstore.SqliteEventStore) this.primary;
                // Current size is page_count times page_size; 1000 pages of 4096 bytes is
                // 4,096,000 bytes, and the event is dropped if maxStorageBytes is at or below
                // that.
                long pageCount = sqliteEventStore2.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = sqliteEventStore2.database().compileStatement("PRAGMA page_size").simpleQueryForLong();
                eventstore.StoreLimits storeLimits = (eventstore.StoreLimits) sqliteEventStore2.limits;
                if (pageCount * pageSize >= storeLimits.maxStorageBytes) {
                    metrics.DropReason dropReason = metrics.DropReason.CACHE_FULL;
                    transport.EventRecord eventRecord2 = (transport.EventRecord) this.secondary;
                    // Records one CACHE_FULL drop under the event's transport name and inserts
                    // nothing.
                    sqliteEventStore2.recordDropped(1L, dropReason, eventRecord2.transportName);
                    result = -1L;
                } else {
                    transport.TransportContext transportContext2 = (transport.TransportContext) this.tertiary;
                    // Reuses the existing transport_contexts row, or inserts one with
                    // next_request_ms 0 and Base64 extras only when extras exist.
                    Long contextId = sqliteEventStore2.findContextId(database, transportContext2);
                    long contextRowId;
                    if (contextId != null) {
                        contextRowId = contextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext2.backendName);
                        contentValues.put("priority", Integer.valueOf(priorities.PriorityMapping.toValue(transportContext2.priority)));
                        contentValues.put("next_request_ms", 0);
                        byte[] extras = transportContext2.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextRowId = database.insert("transport_contexts", null, contentValues);
                    }
                    transport.EventRecord eventRecord3 = (transport.EventRecord) this.secondary;
                    transport.EventPayload eventPayload = eventRecord3.payload;
                    byte[] bytes = eventPayload.bytes;
                    // Payloads up to maxBlobBytes are stored inline; larger ones get an empty
                    // payload column and are split into event_payloads rows.
                    boolean inline = bytes.length <= storeLimits.maxBlobBytes;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextRowId));
                    contentValues2.put("transport_name", eventRecord3.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventRecord3.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(eventRecord3.uptimeMillis));
                    contentValues2.put("payload_encoding", eventPayload.encoding.name);
                    contentValues2.put("code", eventRecord3.code);
                    contentValues2.put("num_attempts", 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", inline ? bytes : new byte[0]);
                    // The new row id links the chunk and metadata rows written below to this
                    // event.
                    long eventRowId = database.insert("events", null, contentValues2);
                    if (!inline) {
                        // chunkCount is ceil(length / maxBlobBytes); 2500 bytes with a 1000-byte
                        // limit gives chunks 1 to 3 covering [0,1000), [1000,2000) and
                        // [2000,2500).
                        int chunkCount = (int) Math.ceil(((double) bytes.length) / ((double) storeLimits.maxBlobBytes));
                        for (int i = 1; i <= chunkCount; i++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * storeLimits.maxBlobBytes, Math.min(i * storeLimits.maxBlobBytes, bytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(eventRowId));
                            contentValues3.put("sequence_num", Integer.valueOf(i));
                            contentValues3.put("bytes", chunk);
                            database.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row keyed by the new event
                    // id.
                    Iterator it = Collections.unmodifiableMap(eventRecord3.metadata).entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(eventRowId));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues4);
                    }
                    // Boxed as Long because storeEvent unboxes the transaction result.
                    result = Long.valueOf(eventRowId);
                }
                break;
            }
            // Reads rows of (source key, reason number, count), groups them in the HashMap from
            // secondary, and fills the StoreResult in tertiary to build a metrics report.
            default: {
                Cursor cursor2 = (Cursor) data;
                eventstore.SqliteEventStore sqliteEventStore3 = (eventstore.SqliteEventStore) this.primary;
                sqliteEventStore3.getClass();
                HashMap map = (HashMap) this.secondary;
                while (cursor2.moveToNext()) {
                    String key = cursor2.getString(0);
                    int reasonNumber = cursor2.getInt(1);
                    metrics.DropReason dropReasonForNumber = metrics.DropReason.REASON_UNKNOWN;
                    // Numbers 1 to 6 map to named reasons; 0 maps to REASON_UNKNOWN silently, and
                    // any other number, such as 7, logs a warning and also becomes REASON_UNKNOWN.
                    if (reasonNumber != 0) {
                        if (reasonNumber == 1) {
                            dropReasonForNumber = metrics.DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonNumber == 2) {
                            dropReasonForNumber = metrics.DropReason.CACHE_FULL;
                        } else if (reasonNumber == 3) {
                            dropReasonForNumber = metrics.DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonNumber == 4) {
                            dropReasonForNumber = metrics.DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonNumber == 5) {
                            dropReasonForNumber = metrics.DropReason.INVALID_PAYLOD;
                        } else if (reasonNumber == 6) {
                            dropReasonForNumber = metrics.DropReason.SERVER_ERROR;
                        } else {
                            support.Helpers.warn(reasonNumber, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor2.getLong(2);
                    // Rows sharing a key append to one list, so a source with two reasons yields
                    // one SourceDrops holding two entries.
                    if (!map.containsKey(key)) {
                        map.put(key, new ArrayList());
                    }
                    ((List) map.get(key)).add(new metrics.DroppedEvent(count, dropReasonForNumber));
                }
                results.StoreResult storeResult = (results.StoreResult) this.tertiary;
                // Adds one SourceDrops per key; the order follows HashMap iteration and is
                // unspecified.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) iterator.next();
                    // int tag = metrics.SourceDrops.tag; (R8 class-init read)
                    new ArrayList();
                    String sourceKey = (String) entry2.getKey();
                    List droppedEvents = Collections.unmodifiableList((List) entry2.getValue());
                    metrics.SourceDrops sourceDrops = new metrics.SourceDrops(sourceKey, droppedEvents);
                    ((ArrayList) storeResult.sources).add(sourceDrops);
                }
                long now = sqliteEventStore3.clock.getTime();
                SQLiteDatabase database2 = sqliteEventStore3.database();
                // Reads the last upload time in a transaction; the window runs from that time to
                // the clock's current time.
                database2.beginTransaction();
                metrics.MetricsWindow window;
                try {
                    Cursor cursorRawQuery = database2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        cursorRawQuery.moveToNext();
                        long lastUpload = cursorRawQuery.getLong(0);
                        window = new metrics.MetricsWindow(lastUpload, now);
                    } finally {
                        cursorRawQuery.close();
                    }
                    // Marks the transaction successful only after the read completed;
                    // endTransaction runs in the finally either way.
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                storeResult.window = window;
                long pageCount2 = sqliteEventStore3.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize2 = sqliteEventStore3.database().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // Storage usage compares current bytes with the maximum from StoreLimits.DEFAULT,
                // not the store's own limits used in kind 10.
                eventstore.StoreLimits storeLimits2 = (eventstore.StoreLimits) eventstore.StoreLimits.DEFAULT;
                metrics.StorageUsage storageUsage = new metrics.StorageUsage(pageCount2 * pageSize2, storeLimits2.maxStorageBytes);
                storeResult.global = new metrics.GlobalStats(storageUsage);
                String namespace = (String) sqliteEventStore3.namespaceSupplier.get();
                storeResult.namespace = namespace;
                // Builds the report from the accumulated fields, exposing sources as an
                // unmodifiable list.
                return new metrics.MetricsReport((metrics.MetricsWindow) storeResult.window, Collections.unmodifiableList((ArrayList) storeResult.sources), (metrics.GlobalStats) storeResult.global, (String) storeResult.namespace);
            }
        }
        // Only kind 10 reaches this return; kind 9 and the default branch return directly.
        return result;
    }

    /**
     * Kind 7 instance for onTokenReceived: the entity goes in primary, messaging in secondary, and
     * the previous token record, which may be null, in tertiary.
     */
    public TaskHandler(FirebaseMessaging firebaseMessaging, String entity, messaging.TokenRecord tokenRecord) {
        this.kind = 7;
        this.secondary = firebaseMessaging;
        this.primary = entity;
        this.tertiary = tokenRecord;
    }

    /**
     * General constructor; the caller must choose slot types that match what the chosen kind casts
     * them to.
     */
    public TaskHandler(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public futures.PendingResult apply(Object obj) {
        // Kind 5 runs a single request through a TaskRunner of kind 9, and any other kind runs a
        // CommandTask over a list; both wrap the work in a Job with the client info and post it on
        // the host handler.
        switch (this.kind) {
            case 5: {
                session.SessionRequest request = (session.SessionRequest) obj;
                session.SessionHost taskContext = (session.SessionHost) this.primary;
                Handler worker = taskContext.handler;
                TaskRunner taskRunner = new TaskRunner(taskContext, (commands.Command) this.tertiary, request, 9);
                common.Job job = new common.Job(taskContext, (session.ClientInfo) this.secondary, taskRunner);
                session.PublishAction publishAction = new session.PublishAction(0);
                int sdkLevel = common.Platform.sdkLevel;
                futures.SettableResult settableResult = new futures.SettableResult();
                // The same SettableResult is given to the posted runner and returned to the
                // caller.
                common.Platform.post(worker, new TaskRunner(settableResult, job, publishAction, 2));
                return settableResult;
            }
            default: {
                List list = (List) obj;
                session.SessionHost taskContext = (session.SessionHost) this.primary;
                Handler worker = taskContext.handler;
                session.ClientInfo clientInfo;
                session.CommandTask commandTask = new session.CommandTask(taskContext, (session.PendingCommand) this.tertiary, clientInfo = (session.ClientInfo) this.secondary, list, 5);
                common.Job job = new common.Job(taskContext, clientInfo, commandTask);
                session.PublishAction publishAction = new session.PublishAction(0);
                int sdkLevel = common.Platform.sdkLevel;
                futures.SettableResult settableResult = new futures.SettableResult();
                common.Platform.post(worker, new TaskRunner(settableResult, job, publishAction, 2));
                return settableResult;
            }
        }
    }

    @Override
    public void sendResult(session.RemoteCallback remoteCallback, int code) throws RemoteException {
        // Forwards the session id, the code, the holder in secondary converted to a bundle, and
        // the bundle in tertiary; a RemoteException from the callback reaches the caller.
        session.SessionInfo sessionInfo = (session.SessionInfo) this.primary;
        sessionInfo.getClass();
        Bundle bundle = ((session.ReceiverHolder) this.secondary).toBundle();
        remoteCallback.onResult(sessionInfo.sessionId, code, bundle, (Bundle) this.tertiary);
    }

    @Override
    public void notifyPayloadChanged(Object obj) {
        // Reads the current effect from the PlayerState stored in each builder's name field and
        // passes both, with the Integer in tertiary, to the listener.
        playback.EffectListener insets = (playback.EffectListener) obj;
        playback.AppliedEffect appliedEffectA = ((session.PlayerState) ((app.ads.client.EventBuilder) this.primary).name).current.effect;
        playback.AppliedEffect appliedEffectA2 = ((session.PlayerState) ((app.ads.client.EventBuilder) this.secondary).name).current.effect;
        insets.onEffectsChanged((Integer) this.tertiary, appliedEffectA, appliedEffectA2);
    }

    @Override
    public Object storeEvent() {
        // Logs at debug level when enabled, inserts the event through a kind 10 instance in a
        // transaction, then schedules the transport context.
        scheduling.EventUploader uploader = (scheduling.EventUploader) this.primary;
        eventstore.SqliteEventStore sqliteEventStore = (eventstore.SqliteEventStore) uploader.store;
        sqliteEventStore.getClass();
        transport.TransportContext transportContext = (transport.TransportContext) this.secondary;
        transport.EventRecord eventRecord = (transport.EventRecord) this.tertiary;
        String tag = "TRuntime." + "SQLiteEventStore";
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + eventRecord.transportName + " for destination " + transportContext.backendName);
        }
        ((Long) sqliteEventStore.inTransaction(new TaskHandler(sqliteEventStore, eventRecord, transportContext, 10))).longValue();
        uploader.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public tasks.PendingTask onTokenReceived(Object obj) {
        tasks.PendingTask result;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.secondary;
        String entity = (String) this.primary;
        messaging.TokenRecord tokenRecord = (messaging.TokenRecord) this.tertiary;
        String token = (String) obj;
        // Token entries are stored in the SharedPreferences held by the store obtained from the
        // messaging instance's context.
        com.google.firebase.messaging.Store bridge = FirebaseMessaging.c(firebaseMessaging.b);
        appcore.AppInstance appInstance = firebaseMessaging.a;
        appInstance.checkActive();
        // The default app uses an empty key prefix, while other apps use their persistence key so
        // their entries stay separate.
        String keyPrefix = "[DEFAULT]".equals(appInstance.name) ? "" : appInstance.persistenceKey();
        String versionCode = firebaseMessaging.h.versionCode();
        // Writes under the store's lock; when encode returns null nothing is saved, and commit
        // writes synchronously.
        synchronized (bridge) {
            String encoded = messaging.TokenRecord.encode(System.currentTimeMillis(), token, versionCode);
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) bridge.target).edit();
                editor.putString(keyPrefix + "|T|" + entity + "|*", encoded);
                editor.commit();
            }
        }
        // Broadcasts only when there was no earlier record or the token changed, and only for the
        // default app.
        if (tokenRecord == null || !token.equals(tokenRecord.token)) {
            appcore.AppInstance appInstance2 = firebaseMessaging.a;
            appInstance2.checkActive();
            if ("[DEFAULT]".equals(appInstance2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    appInstance2.checkActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appInstance2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new messaging.TokenBroadcaster(firebaseMessaging.b).send(intent);
            }
        }
        // Returns an already completed task holding the token.
        result = support.Helpers.completedTask(token);
        return result;
    }

    public void stopLoading() {
        frames.FrameController controller = (frames.FrameController) this.primary;
        playback.EffectRenderer newWebView = (playback.EffectRenderer) this.secondary;
        frames.FrameQueue webView = (frames.FrameQueue) this.tertiary;
        // Plugin-driven controllers only flush the renderer and reset frame stats; no pending
        // frame is queued.
        boolean comesFromPlugin = controller.comesFromPlugin;
        if (comesFromPlugin) {
            newWebView.flush();
            frames.FrameStats.reset();
            return;
        }
        // Taking and clearing the pending frame under the lock means the same frame is enqueued at
        // most once.
        synchronized (controller.lock) {
            graphics.Frame inflater = controller.pendingFrame;
            if (inflater != null) {
                webView.enqueue(new frames.FrameTask(controller, inflater, 0));
                controller.pendingFrame = null;
            }
        }
    }

    @Override
    public void deliverResult(session.ClientInfo clientInfo) {
        Bundle bundle = (Bundle) this.secondary;
        session.TaskContext taskContext = (session.TaskContext) this.primary;
        // A null bundle is replaced with Bundle.EMPTY so the owner always receives a bundle.
        if (bundle == null) {
            taskContext.getClass();
            bundle = Bundle.EMPTY;
        }
        futures.ListenableResult listenableResult = taskContext.owner.handle(clientInfo, this.command, bundle);
        ResultReceiver resultReceiver = (ResultReceiver) this.tertiary;
        // Without a receiver the result is not observed; with one, a Job of kind 13 listens for
        // completion through the inline executor.
        if (resultReceiver != null) {
            listenableResult.addListener(new common.Job(listenableResult, 13, resultReceiver), futures.InlineExecutor.INSTANCE);
        }
    }

    @Override
    public void handleCachedResponse(ob offset) {
        // Removes the key from pending listeners first, so this runs once per request whatever the
        // outcome.
        Collection pendingListeners = AdConsentManager.pendingListeners;
        String key = (String) this.primary;
        pendingListeners.remove(key);
        Context context = (Context) this.secondary;
        // In a debuggable context the response is cached and delivered without pattern checks.
        if (!AdConsentManager.isDebuggable(context)) {
            String primaryText = offset.b();
            // Null text becomes the empty string before matching against the test-ad pattern.
            if (primaryText == null) primaryText = "";
            matching.ImageSpec spec = AdConsentManager.testAdPattern;
            boolean matched = spec.matches(primaryText);
            T8 t8 = offset.a;
            if (!matched) {
                String fallbackText;
                try {
                    fallbackText = t8.n();
                } catch (RemoteException e) {
                    v4.ErrorLog.report("", e);
                    fallbackText = null;
                }
                if (fallbackText == null) fallbackText = "";
                // When neither text matches the pattern, the response is cached under the key and
                // delivered to the callback.
                if (!spec.matches(fallbackText)) {
                    AdConsentManager.sessionCache.put(key, offset);
                    ((callbacks.AdCallback) this.tertiary).deliver(offset);
                    return;
                }
            }
            // When either text matches, t8.t() is called, failures are only reported, and the key
            // is added to readyCallbacks without delivering.
            try {
                t8.t();
            } catch (RemoteException e2) {
                v4.ErrorLog.report("", e2);
            }
            AdConsentManager.readyCallbacks.add(key);
            return;
        }
        AdConsentManager.sessionCache.put(key, offset);
        ((callbacks.AdCallback) this.tertiary).deliver(offset);
    }
}
