/*
 * Holds a kind number and three untyped references, source, target and payload, and on run() casts
 * them to the types the chosen case needs. The general constructor takes the kind directly; the
 * other three fix it at 17, 0 or 5 and place their arguments into the fields that case reads. A
 * kind that does not match the stored objects fails with ClassCastException at that case's first
 * cast. Cases cover a web view JSON message, future chaining, media player and session events,
 * custom session commands, export errors, finished scheduled work and emoji font loading.
 */
package app.screens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.webkit.WebView;

import app.api.TextUtils2;
import app.mascot.CounterRunnable;
import app.mascot.TaskHandler;
import app.ui.overlay.SurfaceSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

// Runs one of several unrelated tasks, chosen by kind.
public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * The meaning of source, target and payload depends entirely on kind; nothing checks them when
     * the object is constructed.
     */
    public final Object source;
    public final Object target;
    public final Object payload;

    public TaskRunner(Object source, Object target, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 17 reads the scheduler from source, the transport context from target and the event
     * from payload.
     */
    public TaskRunner(e4.a_2 scheduler, Z3.TransportContext transportContext, O1.a_2 callback, Z3.h_2 event) {
        this.kind = 17;
        this.source = scheduler;
        this.target = transportContext;
        this.payload = event;
    }

    /**
     * Kind 0 reads the raw message from source and the state holding the message callback from
     * payload; the web view goes to target.
     */
    public TaskRunner(String message, ShareId shareId, WebView webView, Q.MutableState callbackState) {
        this.kind = 0;
        this.source = message;
        this.target = webView;
        this.payload = callbackState;
    }

    /**
     * Kind 5 reads the command action from source, the controller from target and the command's
     * Bundle from payload.
     */
    public TaskRunner(K2.j0_2 manager, K2.z_2 controller, String action, Bundle args) {
        this.kind = 5;
        this.target = controller;
        this.source = action;
        this.payload = args;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A message that does not parse to a JSON object, or an object without a string
                // "type", is dropped without any callback.
                L6.JsonElement jsonElement = TextUtils2.parseJson((String) this.source);
                L6.JsonObject jsonObject = null;
                if (jsonElement instanceof L6.JsonObject) {
                    jsonObject = (L6.JsonObject) jsonElement;
                }
                if (jsonObject != null) {
                    String type = TextUtils2.getStringValue(jsonObject, "type");
                    if (type != null) {
                        // Result unused; every message type is passed on
                        type.equals("loaded");
                        ((l6.Function2) ((Q.MutableState) this.payload).getValue()).f(type, jsonObject);
                    }
                }
                break;
            case 1:
                p5.x_2 sourceFuture = (p5.x_2) this.source;
                p5.D_2 resultFuture = (p5.D_2) this.target;
                p5.p_2 function = (p5.p_2) this.payload;
                try {
                    // The source future's value is read through r5.b_2.n and then mapped through
                    // function into resultFuture.n.
                    Object value = r5.b_2.n(sourceFuture);
                    try {
                        resultFuture.n(function.apply(value));
                        break;
                    } catch (Throwable th) {
                        // A throwable from function itself is caught and handed to resultFuture.m,
                        // so it never escapes run.
                        resultFuture.m(th);
                        break;
                    }
                } catch (CancellationException e) {
                    // Cancellation of the source cancels resultFuture with false, which means
                    // without interrupting.
                    resultFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The wrapped cause is passed on when present; otherwise the
                    // ExecutionException itself is passed.
                    resultFuture.m(cause != null ? cause : e);
                    return;
                } catch (Error | RuntimeException e) {
                    // Errors and runtime exceptions raised while reading the value go to
                    // resultFuture.m unchanged.
                    resultFuture.m(e);
                    return;
                }
            case 2:
                p5.o_2 transformFuture = (p5.D_2) this.source;
                Runnable task = (Runnable) this.target;   // E1.t_2: R8-merged Runnable (media3 postOrRunWithCompletion)
                K2.z1_2 sessionResult = (K2.z1_2) this.payload;
                try {
                    // The task runs only when transformFuture's t field is not a p5.a_2.
                    // sessionResult reaches l only after task.run returns, and a throwable from
                    // either goes to m.
                    if (!(transformFuture.t instanceof p5.a_2)) {
                        task.run();
                        transformFuture.l(sessionResult);
                        break;
                    }
                    return;
                } catch (Throwable th) {
                    transformFuture.m(th);
                    return;
                }
            case 3:
                J1.V_2 periodListener = (J1.V_2) this.source;
                periodListener.getClass();
                // The target's periods pass through o() and l5.J.m into the tracker's v. When the
                // list is not empty, its first element becomes y and payload becomes z; an empty
                // list leaves y and z as they were.
                l5.f0_2 periods = ((l5.H_2) this.target).o();
                K1.g collector = periodListener.c;
                B1.n0_2 player = collector.z;
                player.getClass();
                r4.o_2 queueTracker = collector.w;
                queueTracker.getClass();
                queueTracker.v = l5.J.m(periods);
                if (!periods.isEmpty()) {
                    queueTracker.y = (T1.A_2) periods.get(0);
                    T1.A_2 readingPeriod = (T1.A_2) this.payload;
                    readingPeriod.getClass();
                    queueTracker.z = readingPeriod;
                }
                // x is computed from player, v, y and u only while x is still null, so a value set
                // earlier is kept.
                if (((T1.A_2) queueTracker.x) == null) {
                    queueTracker.x = r4.o_2.i(player, (l5.J) queueTracker.v, (T1.A_2) queueTracker.y, (B1.v0_2) queueTracker.u);
                }
                // This call runs whether or not the list was empty.
                queueTracker.o(player.u0());
                break;
            case 4:
                // The collector is reached through source's u field and then its B field. The
                // pair's Integer and T1.A_2 halves and the payload exception are forwarded to its
                // o.
                K1.g ownerCollector = (K1.g) ((J1.e0_2) ((t3.e_2) this.source).u).B;
                Pair pair = (Pair) this.target;
                ownerCollector.o((Integer) pair.first, (T1.A_2) pair.second, (Exception) this.payload);
                break;
            case 5:
                K2.z_2 controller = (K2.z_2) this.target;
                controller.d();
                K2.y_2 controllerImpl = controller.c;
                // When controllerImpl.a() is false, the fallback set K2.w1_2.b is searched instead
                // of controllerImpl.e().
                Iterator it = (!controllerImpl.a() ? K2.w1_2.b : controllerImpl.e()).a.j_3();
                String action = (String) this.source;
                K2.v1_2 match = null;
                while (it.hasNext()) {
                    K2.v1_2 candidate = (K2.v1_2) it.next();
                    // A match needs a equal to 0 and b equal to the action. The first such entry
                    // wins; without one, nothing is sent.
                    if (candidate.a == 0 && candidate.b.equals(action)) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    controller.d();
                    K2.w1_2 availableCommands = !controllerImpl.a() ? K2.w1_2.b : controllerImpl.e();
                    availableCommands.getClass();
                    // The command set is fetched a second time, and it must still contain the
                    // match before the command is built.
                    if (availableCommands.a.contains(match)) {
                        Object commandToken = K2.v1_2.d;
                        K2.v1_2 command = new K2.v1_2(action, (Bundle) this.payload);
                        Bundle bundle = Bundle.EMPTY;
                        controller.d();
                        // If a() is false at this point, r5.b_2.C wraps a K2.z1_2 built with -100
                        // instead of calling controllerImpl.c.
                        p5.x_2 commandFuture = controllerImpl.a() ? controllerImpl.c(command, bundle) : r5.b_2.C(new K2.z1_2(-100));
                        C4.a_2 resultCallback = new C4.a_2(action, false);
                        p5.q_2 directExecutor = p5.q_2.INSTANCE;
                        // The reply goes to a C4.a_2 built from the action and false, through a
                        // p5.s_2 registered with p5.q_2.INSTANCE.
                        commandFuture.a(new p5.s_2(commandFuture, 0, resultCallback), directExecutor);
                    }
                }
                break;
            case 6:
                K2.x0_2 sessionImpl = (K2.x0_2) this.source;
                sessionImpl.getClass();
                ((Runnable) this.target).run();
                sessionImpl.g.v.h((K2.n0_2) this.payload);
                break;
            case 7:
                K2.t0_2 pendingKey = (K2.t0_2) this.source;
                K2.x0_2 keySession = (K2.x0_2) pendingKey.c;
                K2.n0_2 controllerInfo = (K2.n0_2) this.target;
                // If keySession.g returns false for this controller info, a K2.y0 built with 7
                // goes through the stub's G for the info's a. Otherwise the key event in payload
                // goes to keySession.a with false.
                if (!keySession.g(controllerInfo)) {
                    L2.d0_2 userInfo = controllerInfo.a;
                    userInfo.getClass();
                    K2.K0_2 stub = keySession.h;
                    stub.getClass();
                    stub.G(1, new K2.y0(stub, 7), userInfo, true);
                } else {
                    keySession.a((KeyEvent) this.payload, false);
                }
                // pendingKey.b is cleared on both branches, after the key event is either passed
                // on or refused.
                pendingKey.b = null;
                break;
            case 8:
                K2.N0_2 ownerService = (K2.N0_2) this.source;
                ownerService.getClass();
                K2.j0_2 notificationManager = (K2.j0_2) this.target;
                HashMap controllerMap = notificationManager.g;
                K2.p0_2 session = (K2.p0_2) this.payload;
                // A controller is built at most once per session key. The map already holding the
                // session skips creation, and the future is put into the map before its listener
                // is attached.
                if (!controllerMap.containsKey(session)) {
                    K2.N0_2 service = notificationManager.a;
                    K2.i0_2 listener = new K2.i0_2(service, session);
                    Bundle connectionHints = new Bundle();
                    // One boolean flag under this key is added to the connection hints, which are
                    // then copied into hints for the controller.
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    K2.B1_2 token = session.a.j;
                    service.getClass();
                    token.getClass();
                    E1.I.v();
                    Bundle emptyExtras = Bundle.EMPTY;
                    Bundle hints = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    K2.B_2 controllerFuture = new K2.B_2(mainLooper);
                    // A bitmap loader is built only when the token's a.s0() is true; otherwise
                    // null is passed to the controller.
                    t3.l_2 bitmapLoader = token.a.s0() ? new t3.l_2(new G1.k_2(service)) : null;
                    K2.z_2 mediaController = new K2.z_2(service, token, hints, listener, mainLooper, controllerFuture, bitmapLoader);
                    // A K2.w_2 holding the future and the controller is given, with a Handler on
                    // the main looper, to E1.I.W. This is the same looper the controller was built
                    // with.
                    E1.I.W(new Handler(mainLooper), new K2.w_2(controllerFuture, mediaController, 0));
                    controllerMap.put(session, controllerFuture);
                    // The K2.f_2 callback is registered on controllerFuture with
                    // notificationManager.e as its executor.
                    controllerFuture.a(new K2.f_2(notificationManager, controllerFuture, listener, session, 2), notificationManager.e);
                }
                // This runs whether or not a controller was created, so the session's u is
                // replaced with a new holder of the owner service every time.
                session.a.u = new j3.i_2((Object) ownerService);
                break;
            case 9:
                K2.x0_2 stateSession = (K2.x0_2) this.source;
                // Once stateSession.h() is true nothing happens. Otherwise the session stub and
                // the controller callback go to K2.k1_2.i, and callbackTarget is only
                // null-checked.
                if (!stateSession.h()) {
                    K2.r1_2 sessionStub = stateSession.s;
                    K1.d_2 callbackTarget = (K1.d_2) this.target;
                    K2.o0_2 controllerCallback = (K2.o0_2) this.payload;
                    callbackTarget.getClass();
                    K2.k1_2.i(sessionStub, controllerCallback);
                    break;
                }
                break;
            case 10:
                M1.k_2 listenerEntry = (M1.k_2) this.source;
                int windowIndex = listenerEntry.a;
                Object listenerTarget = this.target;
                Exception exception = (Exception) this.payload;
                ((M1.l_2) listenerTarget).o(windowIndex, listenerEntry.b, exception);
                break;
            case 11:
                ((M2.N_2) ((j3.i_2) this.source).t).c((Bitmap) this.target, (B1.z_2) this.payload);
                break;
            case 12:
                M2.e0_2 exportListener = (M2.e0_2) this.source;
                exportListener.getClass();
                l5.f0_2 processedInputs = ((l5.H_2) this.target).o();
                Y4.e_2 names = exportListener.d;
                String firstName = (String) names.v;
                String secondName = (String) names.w;
                j3.i_2 ownerHolder = exportListener.e;
                ownerHolder.getClass();
                M2.I exportException = (M2.I) this.payload;
                int errorCode = exportException.t;
                M2.a0_2 transformer = (M2.a0_2) ownerHolder.t;
                // Error code 7003 while transformer.s is 1 to 6 resets the transformer and starts
                // it again instead of reporting. The restart uses the same composition and output
                // path, and the return skips all reporting below.
                if (errorCode == 7003) {
                    int state = transformer.s;
                    if (state == 5 || state == 6 || state == 1 || state == 2 || state == 3 || state == 4) {
                        transformer.p = null;
                        transformer.o = null;
                        K4.o_2 progress = transformer.n;
                        progress.d();
                        progress.b = 6;
                        transformer.s = 0;
                        M2.k_2 composition = transformer.q;
                        composition.getClass();
                        String outputPath = transformer.r;
                        outputPath.getClass();
                        long startTime = transformer.c;
                        j3.i_2 firstHolder = transformer.h;
                        j3.i_2 secondHolder = transformer.m;
                        // The restart builds an M2.Q_2 from the stored output path, both holders
                        // and the start time c. s was set to 0 just before.
                        transformer.b(composition, new M2.Q_2(outputPath, firstHolder, secondHolder, 0, null, startTime), transformer.m, 0L);
                        return;
                    }
                }
                ((l5.H_2) transformer.n.a).e(processedInputs);
                K4.o_2 resultBuilder = transformer.n;
                if (firstName != null) {
                    resultBuilder.getClass();
                }
                if (secondName != null) {
                    resultBuilder.getClass();
                }
                resultBuilder.getClass();
                transformer.o = null;
                M2.Z_2 errorNotifier = new M2.Z_2(transformer, exportException);
                E1.q_2 listeners = transformer.d;
                // An M2.Z_2 for this exception goes to listeners.c with -1, and listeners.b
                // follows at once. s is set back to 0 on this path too.
                listeners.c(-1, errorNotifier);
                listeners.b();
                transformer.s = 0;
                break;
            case 13:
                M5.g intentReceiver = (M5.g) this.source;
                Intent intent = (Intent) this.target;
                i5.h_2 pendingResult = (i5.h_2) this.payload;
                intentReceiver.getClass();
                try {
                    intentReceiver.b(intent);
                    break;
                } finally {
                    // Running in finally, pendingResult.b(null) is called whether or not handling
                    // the intent throws; any exception still propagates.
                    pendingResult.b(null);
                }
            case 14:
                N2.E_2 surfaceOwner = (N2.E_2) this.source;
                surfaceOwner.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.target).getRootSurfaceControl();
                // Without a root surface control, nothing happens, including not running payload.
                if (rootSurfaceControl != null) {
                    // A new SurfaceSync group is stored in surfaceOwner.a. The root surface
                    // control is added to it with a CounterRunnable(1), and the result of add goes
                    // to E1.b_2.n.
                    E1.b_2.n((surfaceOwner.a = SurfaceSync.newGroup()).add(rootSurfaceControl, new CounterRunnable(1)));
                    ((Runnable) this.payload).run();
                    K1.k_2.x(rootSurfaceControl, L0.g.g());
                }
                break;
            case 15:
                G2.G_2 eventSource = (G2.G_2) this.source;
                int sourceWindowIndex = eventSource.u;
                Object eventListener = this.target;
                T1.w_2 mediaLoadData = (T1.w_2) this.payload;
                ((T1.E_2) eventListener).e(sourceWindowIndex, (T1.A_2) eventSource.v, mediaLoadData);
                break;
            case 16:
                B1.z_2 format = ((Y1.d_2) this.source).f;
                // The source's format f goes to E1.b_2.o before the event is built from it and
                // from payload, and that event is handed to the target's b.
                E1.b_2.o(format);
                Y1.A_2 formatEvent = new Y1.A_2((B1.H0_2) this.payload, format);
                ((Y1.z_2) this.target).b(formatEvent);
                break;
            case 17:
                Z3.TransportContext transportContext = (Z3.TransportContext) this.target;
                String backendName = transportContext.a;
                Z3.h_2 event = (Z3.h_2) this.payload;
                e4.a_2 scheduler = (e4.a_2) this.source;
                scheduler.getClass();
                Logger logger = e4.a_2.f;
                try {
                    // The backend is looked up by the transport context's a name. If none is
                    // registered, a warning is logged and nothing is scheduled.
                    a4.g backend = scheduler.c.a(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The backend's a result replaces the event. A TaskHandler of kind 8
                        // carrying that result is passed to the guard's n.
                        Z3.h_2 decoratedEvent = ((X3.c_2) backend).a(event);
                        h4.c_2 guard = scheduler.e;
                        ((g4.g) guard).n(new TaskHandler(scheduler, transportContext, decoratedEvent, 8));
                    }
                } catch (Exception e) {
                    // An Exception from the lookup or the scheduling is logged with its message
                    // and not thrown out of run.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                break;
            case 18:
                l3.f_2 processor = (l3.f_2) this.source;
                v3.h_2 rescheduleFuture = (v3.j_2) this.target;
                l3.s_2 workerWrapper = (l3.s_2) this.payload;
                processor.getClass();
                // Starts as true; the get() below blocks this thread until rescheduleFuture has a
                // value.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) rescheduleFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                    // Keeps the default of rescheduling
                }
                // The removal, the log line and every listener call all happen while holding the
                // lock of processor.k.
                synchronized (processor.k) {
                    t3.j_2 workId = r.b0_2.l(workerWrapper.w);
                    String workSpecId = workId.a;
                    // The entry is removed only if it is still this same wrapper, compared by
                    // identity, so another wrapper under the same id stays in place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    k3.r_2.d().a(l3.f_2.l, l3.f_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
                    // Each listener in processor.j receives the work id and the reschedule
                    // decision.
                    for (l3.c_2 executionListener : (ArrayList<l3.c_2>) processor.j) {
                        executionListener.c(workId, needsReschedule);
                    }
                }
                break;
            default:
                // This branch handles every kind not matched above, including negative kinds and
                // kinds above 18.
                P0.b_2 fontLoader = (P0.b_2) this.source;
                t.f0_2 loaderCallback = (t.f0_2) this.target;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.payload;
                fontLoader.getClass();
                try {
                    W2.w_2 providerConfig = s1.a_2.d(fontLoader.a);
                    if (providerConfig == null) {
                        // Throwing here lets the catch below report the missing provider through
                        // loaderCallback.f and shut the executor down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    u1.m_2 metadataLoader = (u1.m_2) (u1.f_2) providerConfig.b;
                    synchronized (metadataLoader.d) {
                        // The executor is stored in the metadata loader's f under its d lock
                        // before loading starts.
                        metadataLoader.f = executor;
                    }
                    ((u1.f_2) providerConfig.b).a(new u1.i_2(loaderCallback, executor));
                } catch (Throwable th) {
                    // Any failure, including the missing provider, reaches loaderCallback.f and
                    // then shuts the executor down; on success the executor keeps running.
                    loaderCallback.f(th);
                    executor.shutdown();
                }
                break;
        }
    }
}
