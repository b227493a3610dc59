/*
 * Routes many unrelated callback interfaces through one object whose integer type code picks the
 * behaviour and whose single target field supplies the object to act on. The switching methods
 * (onComplete, accept, dispatch, applyTo) branch on the type and cast target to match, so a type
 * paired with a target of the wrong class fails with ClassCastException only when the callback
 * fires. Most other methods ignore the type and cast target straight to the class they need, while
 * continueWith uses neither field. Both fields are final, so an instance never changes after
 * construction.
 */
package app.mascot;

import app.api.ClientHolder;
import app.api.TextUtils2;
import app.screens.HlsPlayer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import analytics.EventContext;
import analytics.PlaybackStats;
import bridge.SessionHolder;
import webkit.compat.WebBridge;
import cct.BackendRequest;
import cct.TransportBackend;
import checks.StateChecks;
import codecs.CodecInfo;
import codecs.CodecScorer;
import codecs.CodecSelector;
import core.ValuePair;
import cues.CueBatch;
import editing.EditEvent;
import editing.EditItem;
import editing.EditPlan;
import editing.EditSequence;
import editing.EditSession;
import editing.EditSettings;
import editing.EventSink;
import encoders.EncoderHolder;
import encodingerrors.EncodingException;
import app.ads.client.EventBuilder;
import fn.Fn0;
import fn.Fn2;
import fnbase.LambdaBase;
import frozen.FrozenList;
import frozen.FrozenListBuilder;
import frozen.FrozenLists;
import hooks.ReadyCallback;
import inbox.MessageListener;
import jobs.CancellableJob;
import json.JsonMap;
import json.JsonNode;
import jsonencoding.EncoderConfig;
import jsonencoding.JsonValueWriter;
import listops.ListAction;
import loading.LoadData;
import loading.LoadInfo;
import logging.TransportLog;
import media.AudioSettings;
import media.FrameSize;
import media.MediaEntry;
import media.PlaybackSettings;
import media.PlayerListener;
import media.TrackBundle;
import media.TrackFormat;
import mediautil.ListenerEvent;
import mediautil.Logs;
import mediautil.ValueConsumer;
import messaging.PendingRequest;
import messaging.WakefulIntents;
import playback.DecoderStats;
import playback.MessageTarget;
import playback.PlayerHolder;
import playback.PlayerImpl;
import results.Done;
import session.ConnectionState;
import session.ControllerAction;
import session.ControllerImpl;
import session.ControllerRecord;
import session.LayoutResolver;
import session.PlayerTask;
import session.PositionInfo;
import session.PositionRules;
import session.SessionImpl;
import session.SessionPlayer;
import session.SessionResult;
import session.SessionStub;
import session.SessionTask;
import session.TokenInfo;
import snapshots.SnapshotGlobals;
import strings.StringOps;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskExecutionException;
import trackselect.SelectionFactory;
import trackselect.SelectionParams;
import trackselect.TrackCandidate;
import transport.HttpResult;
import transportdata.BatchPayload;
import transportdata.LogResponse;
import video.SizeListener;
import webmessages.IncomingMessage;

/**
 * Shared callback object: {@code type} selects which behaviour runs against the captured {@code target}.
 */
public final class ProviderRegistry implements ReadyCallback, MessageListener, MessageTarget, SizeListener, ListenerEvent, ControllerAction, ValueConsumer, SessionTask, PlayerTask, TaskContinuation, CompletionListener, CodecScorer, SelectionFactory {
    /**
     * Branch selector for the switching methods; a value with no matching case takes that method's
     * default branch, as type 18 does in dispatch.
     */
    public final int type;
    /**
     * The object acted on; its expected class depends on the type and on which method is called,
     * and every use casts it without a check.
     */
    public final Object target;

    /**
     * General constructor; the caller must pair the type with a target of the class the intended
     * branch casts to.
     */
    public ProviderRegistry(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only the decoder stats are kept; type 10 makes dispatch add their dropped and skipped frame
     * counts to a PlaybackStats.
     */
    public ProviderRegistry(EventContext eventContext, DecoderStats decoderStats) {
        this.type = 10;
        this.target = decoderStats;
    }

    /**
     * Keeps just the LoadData; under type 11 dispatch copies its dataType into the PlaybackStats,
     * and the other arguments are discarded.
     */
    public ProviderRegistry(EventContext eventContext, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.type = 11;
        this.target = loadData;
    }

    /**
     * The lambda must be a LambdaBase or this cast throws; updateSubscriptions later removes that
     * same instance from the global observers.
     */
    public ProviderRegistry(Fn2 lambda) {
        this.type = 28;
        this.target = (LambdaBase) lambda;
    }

    /**
     * Keeps the EventBuilder; type 18 has no case of its own, so dispatch handles it in its
     * default branch.
     */
    public ProviderRegistry(EventBuilder eventBuilder, EditSettings editSettings) {
        this.type = 18;
        this.target = eventBuilder;
    }

    @Override
    public void onComplete(PendingTask task) {
        // The finished task argument is never inspected: type 21 completes a wakeful Intent, type
        // 22 resolves the pending request with a null result, and any other type cancels a
        // ScheduledFuture.
        int kind = this.type;
        Object value = this.target;
        switch (kind) {
            case 21:
                WakefulIntents.complete((Intent) value);
                return;
            case 22:
                ((PendingRequest) value).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) value).cancel(false);
                return;
        }
    }

    @Override
    public void onSizeChanged(FrameSize frameSize) {
        // The target must be a SessionHolder whose session is an EditSession; the new size is
        // forwarded to that session's own size listener.
        EditSession editSession = (EditSession) ((SessionHolder) this.target).session;
        if (frameSize == null) {
            frameSize = FrameSize.ofNullable(frameSize);
        }
        editSession.sizeListener.onSizeChanged(frameSize);
    }

    @Override
    public void accept(Object obj) {
        int kind = this.type;
        Object value = this.target;
        switch (kind) {
            case 14:
                SessionPlayer sessionPlayer = (SessionPlayer) obj;
                Surface surface = (Surface) value;
                // Thread checks come first so the surface swap runs on the player's thread; old
                // surface callbacks are removed before the new surface is set.
                sessionPlayer.ensureThread();
                PlayerImpl player = sessionPlayer.player;
                player.verifyThread();
                player.removeSurfaceCallbacks();
                player.setSurfaceInternal(surface);
                // A null surface reports a size of 0 by 0; any non-null surface reports -1 by -1.
                int size = surface == null ? 0 : -1;
                player.updateSurfaceSize(size, size);
                return;
            default:
                ((EventSink) value).handle((EditEvent) obj);
                return;
        }
    }

    @Override
    public void dispatch(Object obj) {
        int kind = this.type;
        Object value = this.target;
        // Types 4 to 8 replay one stored value to a PlayerListener; type 6 reads the player's
        // current state at dispatch time rather than at construction.
        switch (kind) {
            case 4:
                ((PlayerListener) obj).onAudioSettingsChanged((AudioSettings) value);
                return;
            case 5:
                ((PlayerListener) obj).onCues((CueBatch) value);
                return;
            case 6:
                ((PlayerListener) obj).onCurrentStateChanged(((PlayerHolder) value).player.currentState);
                return;
            case 7:
                ((PlayerListener) obj).onPlaybackSettingsChanged((PlaybackSettings) value);
                return;
            case 8:
                ((PlayerListener) obj).onItemsChanged((List) value);
                return;
            case 10:
                // Adds rather than assigns, so totals accumulate across events; e.g. 3 dropped
                // frames and then 2 more gives a total of 5.
                PlaybackStats stats = (PlaybackStats) obj;
                DecoderStats decoderStats = (DecoderStats) value;
                stats.totalDroppedFrames += decoderStats.droppedFrames;
                stats.totalSkippedFrames += decoderStats.skippedFrames;
                return;
            case 11:
                PlaybackStats loadStats = (PlaybackStats) obj;
                // Overwrites with the latest load's data type; earlier values are not kept.
                loadStats.lastDataType = ((LoadData) value).dataType;
                return;
            default:
                ClientHolder clientHolder = (ClientHolder) obj;
                EventBuilder eventBuilder = (EventBuilder) value;
                EditPlan editPlan = (EditPlan) eventBuilder.payload;
                MediaEntry mediaEntry = ((EditItem) ((EditSequence) editPlan.sequences.get(0)).items.get(0)).mediaEntry;
                return;
        }
    }

    @Override
    public void onReady() {
        WeakReference activityRef = ActivityTracker.activityRef;
        // Records the target Activity with the tracker, then marks the tracker as attached.
        ActivityTracker.attach((Activity) this.target);
        ActivityTracker.attached.setValue(Boolean.TRUE);
    }

    @Override
    public void applyTo(ControllerImpl controller) {
        int kind = this.type;
        Object value = this.target;
        switch (kind) {
            // Handles a connection result; a second result arriving after a binder is already set
            // is refused and rejects the connection.
            case 12:
                if (controller.sessionBinder != null) {
                    Logs.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.connection.onRejected();
                    return;
                }
                ConnectionState state = (ConnectionState) value;
                controller.sessionBinder = state.binder;
                controller.sessionCommands = state.sessionCommands;
                controller.sessionPlayerCommands = state.sessionPlayerCommands;
                controller.playerCommands = state.playerCommands;
                // Available commands are the intersection of what the session player and the
                // player allow, so a command must appear in both sets.
                controller.availableCommands = ControllerImpl.intersectCommands(state.sessionPlayerCommands, state.playerCommands);
                controller.customLayout = state.customLayout;
                // Must run after customLayout, sessionCommands and availableCommands are assigned,
                // because the resolved layout is built from those fields.
                controller.resolvedLayout = LayoutResolver.resolve(controller.customLayout, controller.sessionCommands, controller.availableCommands);
                controller.playerInfo = state.playerInfo;
                try {
                    // Lets the controller learn when the remote process dies; if linking fails the
                    // connection is rejected, although the fields above stay assigned.
                    state.binder.asBinder().linkToDeath(controller.deathRecipient, 0);
                } catch (RemoteException e) {
                    controller.connection.onRejected();
                    return;
                }
                TokenInfo token = controller.token;
                int uid = token.impl.getUid();
                String packageName = token.impl.getPackageName();
                // The connected token combines the uid and package name of the original token with
                // the versions, binder and extras sent in the result.
                controller.connectedToken = new TokenInfo(uid, state.libraryVersion, state.interfaceVersion, packageName, state.binder, state.extras);
                // Notified last, so listeners see a fully populated controller.
                controller.connection.onConnected();
                return;
            default:
                // Any other type applies a pushed position only while the controller is connected
                // and has no requests pending.
                if (controller.isConnected() && controller.pendingRequests.isEmpty()) {
                    PositionInfo current = controller.playerInfo.positionInfo;
                    PositionInfo update = (PositionInfo) value;
                    // The update wins only if it is strictly newer and PositionRules accepts it;
                    // e.g. with a current timestamp of 100, an update at 150 can replace it, while
                    // one at 100 is dropped.
                    if (current.timestamp < update.timestamp && PositionRules.canReplace(update, current)) {
                        controller.playerInfo = controller.playerInfo.withPositionInfo(update);
                    }
                }
                return;
        }
    }

    @Override
    public void runWithPlayer(SessionPlayer player, ControllerRecord record) {
        ((ValueConsumer) this.target).accept(player);
    }

    @Override
    public void handleMessage(int what, Object payload) {
        // The what and payload arguments are ignored: each message seeks the HLS player, then runs
        // its optional onUpdate callback.
        HlsPlayer player = (HlsPlayer) this.target;
        HlsPlayer.seekToPosition(player);
        Fn0 onUpdate = player.onUpdate;
        if (onUpdate != null) {
            onUpdate.call();
        }
    }

    @Override
    public Object continueWith(PendingTask task) throws IOException {
        Object result;
        // The task is read under its lock so completion, cancellation, exception and result are
        // seen as one consistent state.
        synchronized (task.lock) {
            // The task must already be complete, as checked by StateChecks; after that,
            // cancellation is reported first, then any stored exception, and only then the result.
            StateChecks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // IOExceptions are rethrown unwrapped; any other exception is wrapped in
            // TaskExecutionException.
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            result = task.result;
        }
        // A null bundle means there was no reply and maps to SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: registration_id wins over unregistered, which wins over
        // error; e.g. a bundle holding both registration_id and error returns the id.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // The error code RST is reported as INSTANCE_ID_RESET; any other non-null error text
        // becomes the exception message.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of the three keys is logged with a stack trace and treated as service
        // unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onPostMessage(WebView webView, IncomingMessage message, Uri url, boolean isMainFrame, WebBridge reply) {
        String mediaUrl;
        Double durationValue;
        Double timeValue;
        String rawJson = message.getData();
        // A null payload is parsed as empty text; anything that does not parse to a JSON object
        // leaves json null, so no type is read and the message is ignored.
        JsonNode element = TextUtils2.parseJson(rawJson == null ? "" : rawJson);
        JsonMap json = element instanceof JsonMap ? (JsonMap) element : null;
        String messageType = json != null ? TextUtils2.getString(json, "type") : null;
        if (messageType != null) {
            // Dispatches on the type string by its hash, then confirms with equals so a colliding
            // hash cannot select the wrong branch; unknown types are ignored.
            int hashCode = messageType.hashCode();
            WebController webController = (WebController) this.target;
            // hash codes of "error", "media" and "state"
            if (hashCode == 96784904) {
                if (messageType.equals("error")) {
                    String reason = TextUtils2.getString(json, "reason");
                    // A missing reason falls back to a fixed default text before reaching onError.
                    if (reason == null) {
                        reason = "page en erreur";
                    }
                    webController.onError(reason);
                    return;
                }
                return;
            }
            if (hashCode == 103772132) {
                if (messageType.equals("media") && (mediaUrl = TextUtils2.getString(json, "url")) != null) {
                    // Each media URL is added at most once; repeats are dropped.
                    if (webController.getMediaUrls().contains(mediaUrl)) {
                        return;
                    }
                    webController.mediaUrls.setValue(ListAction.plus(webController.getMediaUrls(), mediaUrl));
                    return;
                }
                return;
            }
            if (hashCode != 109757585 || !messageType.equals("state")) {
                return;
            }
            // State reports are ignored entirely once the search status is UNAVAILABLE.
            if (webController.getStatus() == SearchStatus.UNAVAILABLE) {
                return;
            }
            String frame = TextUtils2.getString(json, "frame");
            if (frame == null) {
                frame = "main";
            }
            // A missing duration counts as 0, which later bypasses the minimum-duration filter.
            double duration = (json == null || (durationValue = TextUtils2.getDouble(json, "duration")) == null) ? 0.0d : durationValue.doubleValue();
            double minDuration = webController.minDuration;
            // Drops reports from media shorter than the configured minimum; e.g. a minimum of 30
            // and a duration of 12 is ignored, while a duration of 0 passes as unknown.
            if (minDuration > 0.0d && duration > 0.0d && duration < minDuration) {
                return;
            }
            // The reporting frame takes over when none is active or its duration exceeds the
            // current one by more than 1; e.g. with a current duration of 60, a report of 61.5
            // switches frames, while 60.5 from another frame is dropped.
            if (webController.activeFrame == null || duration > webController.getDuration() + 1.0d) {
                webController.activeFrame = frame;
                // The reply channel is stored together with the frame that owns it.
                webController.activeReply = reply;
            } else if (!frame.equals(webController.activeFrame)) {
                return;
            }
            String source = TextUtils2.getString(json, "src");
            // Only sources that start with http and differ from the current one are published, and
            // the time of the change is stamped.
            if (source != null && StringOps.startsWith(source, "http", false) && !source.equals((String) webController.sourceUrl.getValue())) {
                webController.sourceUrl.setValue(source);
                webController.sourceUpdatedAt = System.currentTimeMillis();
            }
            webController.pageHref = TextUtils2.getString(json, "href");
            // The first accepted state ends a running search: status becomes READY and any search
            // job is cancelled.
            if (webController.getStatus() == SearchStatus.SEARCHING) {
                webController.status.setValue(SearchStatus.READY);
                CancellableJob searchJob = webController.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
            }
            double time = (json == null || (timeValue = TextUtils2.getDouble(json, "time")) == null) ? 0.0d : timeValue.doubleValue();
            ValuePair pendingSeek = webController.pendingSeek;
            // a recent seek wins over positions reported far away from its target
            boolean seeking = pendingSeek != null && Math.abs(time - ((Number) pendingSeek.first).doubleValue()) > 2.0d && System.currentTimeMillis() - ((Number) pendingSeek.second).longValue() < 4000;
            // Once a report lands within 2 of the target, or the seek is 4000 ms old, the pending
            // seek is cleared.
            if (pendingSeek != null && !seeking) {
                webController.pendingSeek = null;
            }
            // While seeking, the seek target is shown; otherwise a positive reported time is used,
            // and failing that the previous position is kept.
            double position = seeking ? ((Number) pendingSeek.first).doubleValue() : time > 0.0d ? time : webController.getPosition();
            Double positionValue = Double.valueOf(position);
            webController.position.setValue(positionValue);
            // Negative durations are clamped to 0.
            Double totalDuration = Double.valueOf(Math.max(duration, 0.0d));
            webController.duration.setValue(totalDuration);
            Boolean paused = json != null ? TextUtils2.getBoolean(json, "paused") : null;
            // A missing paused flag counts as paused, so playing is true only when paused is
            // explicitly false.
            Boolean playing = Boolean.valueOf(!(paused != null ? paused.booleanValue() : true));
            webController.playing.setValue(playing);
            boolean bufferingFlag;
            // Buffering is forced on during a pending seek, regardless of the page's own flag.
            if (seeking) {
                bufferingFlag = true;
            } else {
                Boolean buffering = TextUtils2.getBoolean(json, "buffering");
                bufferingFlag = buffering != null && buffering.booleanValue();
            }
            webController.setBuffering(bufferingFlag);
            Boolean ended = json != null ? TextUtils2.getBoolean(json, "ended") : null;
            // Missing ended and muted flags both default to false.
            Boolean endedValue = ended != null ? ended : Boolean.FALSE;
            webController.ended.setValue(endedValue);
            Boolean muted = json != null ? TextUtils2.getBoolean(json, "muted") : null;
            Boolean mutedValue = muted != null ? muted : Boolean.FALSE;
            webController.muted.setValue(mutedValue);
            // Everything below runs once, on the first accepted state report.
            if (webController.initialized) {
                return;
            }
            webController.initialized = true;
            Number requestedRate = webController.requestedRate;
            if (requestedRate != null) {
                double rate = requestedRate.doubleValue();
                // Only a requested rate above 1 is applied; a lower or missing rate leaves the
                // page's rate alone.
                if (rate > 1.0d) {
                    webController.setPlaybackRate(rate);
                }
            }
            // A play requested before the page was ready is issued now.
            if (webController.playRequested) {
                webController.play();
            }
        }
    }

    @Override
    public FrozenList createCandidates(int rendererIndex, TrackBundle group, int[] support) {
        // Builds one TrackCandidate per track in the group, pairing it with the same-index support
        // value, so support must hold at least group.length entries.
        FrozenListBuilder builder = FrozenLists.builder();
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackCandidate(rendererIndex, group, index, (SelectionParams) this.target, support[index]));
        }
        return builder.build();
    }

    @Override
    public int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        TrackFormat format = (TrackFormat) this.target;
        String mimeType = codecInfo.mimeType;
        // Scores 1 when the codec's MIME type matches the format's sample MIME type or its
        // alternative and the codec reports support for the format; otherwise 0.
        return ((mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecSelector.getAlternativeMimeType(format))) && codecInfo.isFormatSupported(format, false)) ? 1 : 0;
    }

    /**
     * Posts one gzip-compressed JSON batch to the request URL and maps the outcome to an
     * HttpResult of status code, optional redirect URL and wait time before the next request.
     */
    public HttpResult send(Object obj) throws IOException {
        BackendRequest request = (BackendRequest) obj;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO; the request URL is logged only when that level is enabled for the
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // are returned with their Location to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Opening the output stream connects; closing the gzip stream at the end of the try writes
        // its compressed trailer.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoder = (EncoderHolder) backend.encoder; // the JSON DataEncoder, whose encode R8 inlined here
            BatchPayload body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoder.config;
            // Encoders and the null-value policy come from the backend's encoder config; flushing
            // pushes the buffered JSON into the gzip stream before that stream closes.
            JsonValueWriter jsonWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(body);
            jsonWriter.finish();
            jsonWriter.output.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResult(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResult(400, null, 0L);
        }
        // Exceptions raised while reading the response are not caught and propagate to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.logValue(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.logValue(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Redirect codes return the Location header as a URL; a missing or malformed Location
        // makes the URL constructor throw.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new HttpResult(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code is returned as is, with no wait.
        if (responseCode != 200) {
            return new HttpResult(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWait = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new HttpResult(responseCode, null, nextRequestWait);
        }
    }

    @Override
    public Object runInSession(SessionImpl session, ControllerRecord record, int sequence) {
        // A released session does nothing and sends no result; otherwise the target task runs with
        // the session player and success code 0 is sent for the record's sequence. Done is
        // returned in both cases.
        Done done = Done.INSTANCE;
        if (!session.isReleased()) {
            SessionPlayer player = session.player;
            ((PlayerTask) this.target).runWithPlayer(player, record);
            SessionStub.sendResult(record, sequence, new SessionResult(0));
        }
        return Done.INSTANCE;
    }

    public void updateSubscriptions() {
        LambdaBase lambda = (LambdaBase) this.target;
        synchronized (SnapshotGlobals.lock) {
            // Replaces the global observer list with ListAction.minus of it and this lambda, under
            // the shared snapshot lock so concurrent updates to the observers do not interleave.
            SnapshotGlobals.observers = ListAction.minus(lambda, (List) SnapshotGlobals.observers);
        }
    }
}
