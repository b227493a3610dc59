/*
 * Supplies the process-wide image loader and, at process start, schedules a periodic background
 * worker, creates the push notification channel and applies the stored mascot look. The platform
 * calls onCreate once per process before other components run, and that sets the static instance.
 * The image library calls newImageLoader through ImageLoaderFactory when it needs a loader. The
 * work setup builds a 15-minute periodic request for ActivityWorker that needs a connected
 * network, then enqueues it under a fixed unique name with the KEEP policy. Failures while
 * applying the mascot look are caught and logged, so they do not abort onCreate.
 */
package app.modul0;

import loaderbuilder.ImageLoaderBuilder;

import app.mascot.AccessoryCatalog2;
import app.mascot.MascotLookStore;
import app.mascot.MascotLook;


import imageloader.ImageLoader;
import imageloader.ImageLoaderFactory;
import imageloader.ModuleSources;

import imagedecoder.ImageDecoderDecoder;
import imagedecoder.LegacyGifDecoder;

import loaderoptions.ImageLoaderOptions;

import bitmappool.BitmapPool;

import listutils.ListUtils;

import TermsDocument.ResultKt;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.os.Build;

import app.api.PushNotifications;

import app.modul0.lib.ActivityWorker;

import coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import work.Constraints;
import work.Logger2;
import work.WorkRequest;
import work.WorkRequestBuilder;

import workimpl.WorkContinuation;
import workimpl.WorkManagerImpl;

import workspec.WorkSpec;

import mathutils.MathUtils;

import intrinsics.Intrinsics;

/**
 * Acts both as the Application subclass named in the manifest and as the factory the image library
 * asks for its loader.
 */
public final class Modul0Application extends Application implements ImageLoaderFactory {

    /**
     * Set only in onCreate, so it is null before the platform has created the application object.
     */
    public static Modul0Application instance;

    @Override
    public final ImageLoader newImageLoader() {
        // A fresh builder is made on every call, so each call returns a new loader instead of
        // reusing an earlier one.
        final ImageLoaderBuilder builder = new ImageLoaderBuilder(this);

        // ValueSupplier variant 10 (R8-merged lambda class) written out at its one call site: the shared OkHttp client
        builder.bitmapPoolLazy = ResultKt.lazy(new kotlin.jvm.functions.Function0() { public Object invoke() { return app.api.ApiClient.clientLazy.getValue(); } });

        final ArrayList allKeyers = new ArrayList<>();
        final ArrayList allMappers = new ArrayList<>();
        final ArrayList allFetchers = new ArrayList<>();
        final ArrayList allInterceptors = new ArrayList<>();
        final ArrayList allDecoders = new ArrayList<>();

        // The platform's ImageDecoder exists from API level 28, so newer devices get the decoder
        // built on it and older ones fall back to the legacy GIF decoder; this is the only module
        // registered, and the other four lists stay empty.
        allDecoders.add((Build.VERSION.SDK_INT >= 28) ? new ImageDecoderDecoder() : new LegacyGifDecoder());

        final List keyers = ListUtils.toList(allKeyers);
        final List mappers = ListUtils.toList(allMappers);
        final List fetchers = ListUtils.toList(allFetchers);
        final List interceptors = ListUtils.toList(allInterceptors);
        final List decoders = ListUtils.toList(allDecoders);
        // The five lists must be passed in the constructor's order: keyers, mappers, fetchers,
        // interceptors, decoders.
        builder.modules = new ModuleSources(keyers, mappers, fetchers, interceptors, decoders);

        final BitmapPool defaultBitmapPool = new BitmapPool(100);
        // Reads the builder's current defaults so the rebuilt options below can carry every other
        // setting over; the cast assumes defaults holds an ImageLoaderOptions.
        ImageLoaderOptions options = (ImageLoaderOptions) builder.defaults;
        // Same options as before, only the bitmap pool is replaced
        builder.defaults = new ImageLoaderOptions(
                options.interceptorDispatcher,
                options.fetcherDispatcher,
                options.decoderDispatcher,
                options.transformationDispatcher,
                defaultBitmapPool,
                options.precision,
                options.bitmapConfig,
                options.allowHardware,
                options.allowRgb565,
                options.placeholder,
                options.error,
                options.fallback,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy
        );

        // build is called only after modules and defaults are set, so the loader picks up both.
        return builder.build();
    }

    @Override
    public final void onCreate() {
        // The platform requires super.onCreate to run first; the later steps come after it.
        super.onCreate();

        // Assigned before the worker, push and mascot steps, so code they reach can already use
        // the static instance.
        instance = this;

        {
            final Class workWorkerClass = ActivityWorker.class;
            final TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
            // 15 minutes is 900000 ms, exactly the minimum checked below, so no warning is logged
            // and neither interval nor flex gets clamped.
            long repeatInterval = 15;

            Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
            WorkRequestBuilder workRequestBuilder = new androidx.work.PeriodicWorkRequest.Builder(workWorkerClass, repeatInterval, repeatIntervalTimeUnit);
            WorkSpec workSpec = workRequestBuilder.workSpec;
            long repeatInterval2 = repeatIntervalTimeUnit.toMillis(repeatInterval);
            {
                String message = "Interval";
                String logTag = WorkSpec.TAG;
                // The 900000 ms (15 minute) floor for the repeat interval; a shorter request is
                // raised to it with a warning.
                long minDurationMs = 900000;
                if (repeatInterval2 < minDurationMs) {
                    Logger2.get().warn(logTag, message.concat(" duration lesser than minimum allowed value; Changed to " + minDurationMs));
                }
                // Both j and j2 start as the clamped interval; with 15 minutes, j = j2 = 900000.
                long j = MathUtils.coerceAtLeast(repeatInterval2, minDurationMs);
                long j2 = MathUtils.coerceAtLeast(repeatInterval2, minDurationMs);
                if (j < minDurationMs) {
                    Logger2.get().warn(logTag, message.concat(" duration lesser than minimum allowed value; Changed to " + minDurationMs));
                }
                workSpec.intervalDuration = MathUtils.coerceAtLeast(j, minDurationMs);
                // The 300000 ms (5 minute) floor for the flex period.
                long minDurationMs2 = 300000;
                if (j2 < minDurationMs2) {
                    Logger2.get().warn(logTag, "Flex duration lesser than minimum allowed value; Changed to " + minDurationMs2);
                }
                if (j2 > workSpec.intervalDuration) {
                    Logger2.get().warn(logTag, "Flex duration greater than interval duration; Changed to " + j);
                }
                // Flex is clamped between 300000 and the interval; with 900000 in, flex =
                // coerceIn(900000, 300000, 900000) = 900000, the same as the interval.
                workSpec.flexDuration = MathUtils.coerceIn(j2, minDurationMs2, workSpec.intervalDuration);
            }
            // The worker only runs while a network connection is available; no charging, idle,
            // battery or storage limit is set.
            androidx.work.NetworkType requiredNetworkType = androidx.work.NetworkType.CONNECTED; // R8 unboxed: 2 = ordinal 1 + 1
            boolean requiresCharging = false;
            boolean requiresDeviceIdle = false;
            boolean requiresBatteryNotLow = false;
            boolean requiresStorageNotLow = false;
            long triggerContentUpdateDelay = -1;
            long triggerMaxContentDelay = -1;
            // No content URI triggers; the set is handed to Constraints as a mutable set.
            Set contentUriTriggers = new LinkedHashSet();
            contentUriTriggers = CollectionsKt.toMutableSet(contentUriTriggers);
            Constraints constraints = new Constraints(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
            workRequestBuilder.workSpec.constraints = constraints;

            WorkRequest request = (WorkRequest) workRequestBuilder.build();

            WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
            // The unique name ties all launches to one schedule, so this request is matched
            // against work already queued under it.
            String name = "filmtok-activity";
            // KEEP leaves existing unfinished work with this name in place and drops the new
            // request, so enqueuing on every launch does not stack duplicate schedules.
            androidx.work.ExistingWorkPolicy policy = androidx.work.ExistingWorkPolicy.KEEP; // R8 unboxed: 2 = ordinal 1 + 1
            final WorkContinuation workContinuation = new WorkContinuation(workManager, name, policy, Collections.singletonList(request));
            workContinuation.enqueue();
        }

        {
            final CoroutineScope scope = PushNotifications.scope;
            // Creates the notification channel from the application context, so pushes have a
            // channel before one arrives.
            PushNotifications.createPushChannel(this);
        }

        try {
            final List headwear = AccessoryCatalog2.headwear;
            final List defaultLooks = MascotLook.eyeOptions;
            // Loads the stored mascot look and hands it to refreshCatalog; any Throwable, Errors
            // included, is logged below and startup continues without the look.
            AccessoryCatalog2.refreshCatalog(MascotLookStore.loadMascotLook());
        } catch (Throwable throwable) {
            android.util.Log.e("Modul0Application", "mascot look not applied", throwable);
        }
    }
}
