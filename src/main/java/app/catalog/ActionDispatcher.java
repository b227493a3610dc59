/*
 * Turns one captured object into a single-argument callback whose branch is picked by a fixed case
 * number. A constructor stores that number and the captured value, and invoke casts both its
 * argument and the capture to the types that branch expects. The branches cover several jobs:
 * building JSON, merging rows, resolving a playback target, setting accessibility descriptions,
 * adding composable content, picking a display mode, registering a sensor listener, returning
 * cleanup objects and copying a Library with changed fields. Case 16 is the only branch here that
 * writes shared static state, ComposeSections.replacement.
 */
package app.catalog;

import app.api.AvailabilityTarget;
import app.api.CreatorProgram;
import app.api.FilmCall;
import app.api.FilmStat;
import app.api.InternetArchiveSource;
import app.modul0.Modul0Application;
import app.modul0.lib.MediaKind;
import app.api.ModuleStats;
import app.api.TextUtils2;

import app.mascot.DisplayModeApplier;
import app.mascot.ContentCollector;
import app.mascot.TiltSensorListener;
import app.mascot.TitledStyle;

import app.screens.Quote; // Cart = Quote (a collection's price in coins)
import app.screens.CeSoirDuration;
import app.screens.ComposeSections;
import app.screens.ComposeLambdaCache;
import app.screens.CategoryFooter;
import app.screens.SettingsScreens;
import app.screens.HlsPlayer;
import app.screens.ItemComparator;
import app.screens.MusicPlayer;
import screens.CeSoirPick;
import app.screens.PreferenceToggleContent;
import app.screens.GiftItem;
import app.api.RankedFilm; // RankedItem = RankedFilm
import app.screens.StatLabel;

import app.sync.HomeRow2;

import app.sync.PlaybackController;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.support.v4.media.session.b_2;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.modul0.lib.DirectoryRow;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.Preferences;
import app.modul0.lib.providers.ServerOption;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.TasteRow;
import app.modul0.ui.AppStyles;

import ads.MediaView;
import ads.NativeAdView;

import animation.CleanupTask;

import collections.EmptyMapping;
import collections.ListOps;

import com.google.android.gms.ads.nativead.NativeAd;

import compose.DisposableEffectScope;
import compose.ThemeColors;

import core.Failure;
import core.Pair2;
import core.Results;
import core.UnitValue;

import drawing.DrawArea;
import drawing.StrokeStyle;

import functions.OneArgFunction;

import geometry.BoundsRect;

import graphics.LayerScope;

import io.DiskCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import json.JsonArrayBuilder;
import json.JsonElements;
import json.JsonObject;

import lambdas.ComposableLambda;

import launch.AppStore;

import layout.IntOffsetValue;

import numbers.MathUtils;

import packing.OffsetPacker;

import picker.ImageOnlyType;

import request.PickRequest;

import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

import serial.DescriptorImpl;

import text.StringUtils;

import video.PlayerSurfaceView;

/** Single-argument callback whose behaviour is chosen by {@code which}. */
public final class ActionDispatcher implements OneArgFunction {
    /**
     * Selects the switch branch in invoke: 0 through 28 have their own cases, and any other value
     * falls through to the default descriptor formatter.
     */
    public final int which;
    /**
     * Cast inside each branch to the type that branch needs, so pairing a case number with the
     * wrong capture fails with ClassCastException only when invoke runs.
     */
    public final Object capture;

    public ActionDispatcher(int which, Object capture) {
        this.which = which;
        this.capture = capture;
    }

    /**
     * Fixes the case to 22, so invoke adds the preference toggle content built from these
     * preferences.
     */
    public ActionDispatcher(Preferences capture) {
        this.which = 22;
        LibraryStore store = LibraryStore.INSTANCE;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.which;
        Object obj2 = this.capture;
        switch (i) {
            case 0:
                // Case 0: appends one JSON object per option of the captured server, with keys
                // label, param and on. LinkedHashMap keeps that key order, and a server with no
                // options appends nothing.
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                for (ServerOption serverOption : (List<ServerOption>) ((Server) obj2).options) {
                    Map map = new LinkedHashMap();
                    map.put("label", JsonElements.fromString(serverOption.label));
                    map.put("param", JsonElements.fromString(serverOption.param));
                    map.put("on", JsonElements.fromBoolean(serverOption.on));
                    jsonArrayBuilder.content.add(new JsonObject(map));
                }
                return UnitValue.INSTANCE;
            case 1:
                DirectoryRow directoryRow = (DirectoryRow) obj;
                DirectoryRow directoryRow2 = (DirectoryRow) obj2;
                // Case 1 merges two rows: obj's ids stay first, then the captured row's ids that
                // obj lacks are added in their own order. Example: obj [a, b], capture [b, c]
                // gives [a, b, c]. The cursor comes from the captured row.
                List list2 = directoryRow.ids;
                ArrayList arrayList = new ArrayList();
                Iterator it = directoryRow2.ids.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Entries are checked only against obj's ids, not against ids already
                    // collected, so a repeat inside the captured list is added each time.
                    if (!list2.contains((String) next)) {
                        arrayList.add(next);
                    }
                }
                return DirectoryRow.copy(directoryRow, (ArrayList) ListOps.plus(list2, arrayList), directoryRow2.cursor, 51);
            case 2:
                MediaItem mediaItem = (MediaItem) obj;
                // Case 2: a resolver registered for the item's module wins outright, and its
                // result is returned even when it is null.
                StreamResolver fetchTrendingByModuleState = LibraryStore.getUrlTemplate(mediaItem.moduleID);
                if (fetchTrendingByModuleState != null) {
                    return fetchTrendingByModuleState.resolve(mediaItem);
                }
                InternetArchiveSource internetArchiveSource = InternetArchiveSource.INSTANCE;
                // Items the archive source can play and YouTube items get no direct target, so
                // null is returned before any URL is looked at.
                if (InternetArchiveSource.canPlay(mediaItem) || mediaItem.kind == MediaKind.YOUTUBE) {
                    return null;
                }
                Episode episode = (Episode) ListOps.firstOrNull(mediaItem.episodes);
                // The first episode's URL is preferred, and the item's own videoURL is used when
                // there are no episodes or that URL is null.
                String str = episode != null ? episode.videoURL : null;
                if (str == null) {
                    str = mediaItem.videoURL;
                }
                // Only strings starting with "http" produce a target, which also admits "https".
                // Anything else, including null, returns null.
                if (StringUtils.startsWith(str, "http", false)) {
                    return new AvailabilityTarget(str, EmptyMapping.INSTANCE, false, null);
                }
                return null;
            case 3:
                // Case 3 predicate: true exactly when the taste row's rank equals the captured
                // home row's index.
                return Boolean.valueOf(((TasteRow) obj).rank == ((HomeRow2) obj2).index);
            case 4:
                NativeAdView nativeAdView = (NativeAdView) obj;
                View headlineView = nativeAdView.getHeadlineView();
                // Case 4: the headline is filled only when the ad view's headline view is a
                // TextView. It is upper-cased with Locale.ROOT so the result does not change with
                // the device language.
                TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
                NativeAd nativeAd = (NativeAd) obj2;
                if (textView != null) {
                    String b = nativeAd.b();
                    textView.setText(b != null ? b.toUpperCase(Locale.ROOT) : null);
                }
                MediaView mediaView = nativeAdView.getMediaView();
                if (mediaView != null) {
                    mediaView.setMediaContent(nativeAd.c());
                }
                // The ad is bound after the headline and media are filled in.
                nativeAdView.setNativeAd(nativeAd);
                return UnitValue.INSTANCE;
            case 5:
                LayerScope layerScope = (LayerScope) obj;
                TitledStyle titledStyle = (TitledStyle) obj2;
                // Case 5: the same style value drives both scale axes, so the layer scales evenly,
                // and alpha comes from the cornerRadius field.
                layerScope.setScaleX(titledStyle.strokeWidth); layerScope.setScaleY(titledStyle.strokeWidth);
                layerScope.setAlpha(titledStyle.cornerRadius);
                return UnitValue.INSTANCE;
            case 6:
                BoundsRect boundsRect = (BoundsRect) obj2;
                // Case 6 ignores its argument: the captured rect's left and top are truncated to
                // ints and packed into one offset value.
                return new IntOffsetValue(OffsetPacker.pack((int) boundsRect.left, (int) boundsRect.top));
            case 7:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Activity activity = (Activity) obj2;
                Window window = activity != null ? activity.getWindow() : null;
                WindowManager.LayoutParams attributes;
                // Case 7: records the window's preferred mode id before any change, or 0 when
                // there is no window or attributes. This id goes to DisplayModeApplier along with
                // the scope and window.
                int i2 = (window == null || (attributes = window.getAttributes()) == null) ? 0 : attributes.preferredDisplayModeId;
                try {
                    Display display = activity != null ? activity.getDisplay() : null;
                    Display.Mode mode2 = display != null ? display.getMode() : null;
                    Object obj3 = null;
                    if (display != null) {
                        Display.Mode[] supportedModes = display.getSupportedModes();
                        if (supportedModes != null) {
                            // modes with the current resolution, keeping the one with the highest refresh rate
                            ArrayList arrayList3 = new ArrayList();
                            // Keeps only supported modes with the current mode's physical size.
                            // With no current mode the list stays empty and the window is left
                            // alone.
                            for (Display.Mode mode : supportedModes) {
                                if (mode2 != null && mode.getPhysicalWidth() == mode2.getPhysicalWidth() && mode.getPhysicalHeight() == mode2.getPhysicalHeight()) {
                                    arrayList3.add(mode);
                                }
                            }
                            Iterator it2 = arrayList3.iterator();
                            // Picks the highest refresh rate. Because the comparison is strict,
                            // ties keep the earlier mode, so 60, 90, 90 picks the first 90.
                            if (it2.hasNext()) {
                                obj3 = it2.next();
                                if (it2.hasNext()) {
                                    float refreshRate = ((Display.Mode) obj3).getRefreshRate();
                                    do {
                                        Object next2 = it2.next();
                                        float refreshRate2 = ((Display.Mode) next2).getRefreshRate();
                                        if (Float.compare(refreshRate, refreshRate2) < 0) {
                                            obj3 = next2;
                                            refreshRate = refreshRate2;
                                        }
                                    } while (it2.hasNext());
                                }
                            }
                        }
                    }
                    Display.Mode mode3 = (Display.Mode) obj3;
                    if (window != null && mode3 != null) {
                        // Switches only for a gain above 1 Hz. Current 60 with best 60.5 stays,
                        // and best 90 switches. With no current mode the bar is 1.0.
                        if (mode3.getRefreshRate() > (mode2 != null ? mode2.getRefreshRate() : 0.0f) + 1.0f) {
                            WindowManager.LayoutParams attributes2 = window.getAttributes();
                            attributes2.preferredDisplayModeId = mode3.getModeId();
                            window.setAttributes(attributes2);
                        }
                    }
                } catch (Throwable th) {
                    Results.failure(th);
                }
                return new DisplayModeApplier(disposableEffectScope, window, i2);
            case 8:
                TiltSensorListener tiltSensorListener = (TiltSensorListener) obj2;
                Object scale;
                try {
                    // Case 8: reads the system animator duration scale with a default of 1.0. A
                    // failed read is wrapped so it can be treated as 1.0 below.
                    scale = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f);
                } catch (Throwable th) {
                    scale = Results.failure(th);
                }
                // A scale of exactly zero skips sensor registration. The CleanupTask is returned
                // either way, and registration is also skipped when the listener has no sensor
                // manager or the sensor is absent.
                if (((Number) (scale instanceof Failure ? Float.valueOf(1.0f) : scale)).floatValue() != 0.0f) {
                    SensorManager sensorManager = tiltSensorListener.sensorManager;
                    if (sensorManager != null) {
                        Sensor defaultSensor = sensorManager.getDefaultSensor(9);
                        if (defaultSensor != null) {
                            sensorManager.registerListener(tiltSensorListener, defaultSensor, 1);
                        }
                    }
                }
                return new CleanupTask(2, tiltSensorListener);
            case 9:
                Quote cart = (Quote) obj2;
                // Cases 9, 10, 11, 18, 19 and 25 only set the accessibility description on the
                // receiver, built from the captured object's fields.
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, "Acheter, " + cart.coins + " 0 coins");
                return UnitValue.INSTANCE;
            case 10:
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, "Lancer " + ((CeSoirPick) obj2).item.title);
                return UnitValue.INSTANCE;
            case 11:
                CeSoirDuration ceSoirDuration = (CeSoirDuration) obj2;
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, ceSoirDuration.label + " " + ceSoirDuration.sub);
                return UnitValue.INSTANCE;
            case 12:
                CreatorProgram creatorProgram = (CreatorProgram) obj2;
                // Case 12: both stat labels are added only when the program is not pro, and
                // nothing is added otherwise.
                if (!creatorProgram.pro) {
                    ((ContentCollector) obj).addContent(new ComposableLambda(1208806247, new StatLabel(creatorProgram, 0), true));
                    ((ContentCollector) obj).addContent(new ComposableLambda(-1197519330, new StatLabel(creatorProgram, 1), true));
                }
                return UnitValue.INSTANCE;
            case 13:
                List history = TextUtils2.getObjectList((JsonObject) obj2, "history");
                // Case 13: an empty history gets the shared placeholder content. Otherwise one
                // footer is added per history entry in list order.
                if (history.isEmpty()) {
                    ((ContentCollector) obj).addContent(ComposeLambdaCache.fourth); // emptyHistory: the Card of ScreenLambda2 12 (« Ton premier mois apparaîtra ici… »), PlaceholderContent 16
                }
                for (JsonObject jsonObject : (List<JsonObject>) history) {
                    ((ContentCollector) obj).addContent(new ComposableLambda(-1079049640, new CategoryFooter(4, jsonObject), true));
                }
                return UnitValue.INSTANCE;
            case 14:
                // Case 14: adds one footer per film stat, in the order given by ItemComparator(2).
                for (FilmStat filmStat : (List<FilmStat>) ListOps.sortedWith(((ModuleStats) obj2).perFilm, new ItemComparator(2))) {
                    ((ContentCollector) obj).addContent(new ComposableLambda(-1826112758, new CategoryFooter(6, filmStat), true));
                }
                return UnitValue.INSTANCE;
            case 15:
                ((ContentCollector) obj).addContent(new ComposableLambda(1118903438, new CategoryFooter(5, (FilmCall) obj2), true));
                return UnitValue.INSTANCE;
            case 16:
                String str2 = (String) obj;
                // Case 16 writes the picked string into the static field before launching the
                // image-only pick request through the captured launcher. Anything reading that
                // field sees the latest value.
                ComposeSections.replacement = str2; // CodeSubmitter = ComposeSections
                ImageOnlyType imageOnlyType = ImageOnlyType.INSTANCE;
                PickRequest pickRequest = new PickRequest();
                pickRequest.mediaType = imageOnlyType;
                ((AppStore) obj2).launch(pickRequest);
                return UnitValue.INSTANCE;
            case 17:
                Context context = (Context) obj;
                PlayerSurfaceView playerView = new PlayerSurfaceView(context);
                // Case 17: the view fills its parent (-1 is MATCH_PARENT on both axes), shows no
                // controller and is attached to the captured player's instance.
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                playerView.setShutterBackgroundColor(-16777216);
                playerView.setPlayer(((HlsPlayer) obj2).player);
                return playerView;
            case 18:
                Pair2 pair2 = (Pair2) obj2;
                // The first pair value is formatted as a duration and the second is rounded to
                // whole seconds, so 12.6 reads as "13 secondes".
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, "Passage choisi : " + TextUtils2.formatDuration(((Number) pair2.first).doubleValue()) + ", " + MathUtils.roundToInt(((Number) pair2.second).doubleValue()) + " secondes");
                return UnitValue.INSTANCE;
            case 19:
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, ((RankedFilm) obj2).title);
                return UnitValue.INSTANCE;
            case 20:
                DrawArea drawArea = (DrawArea) obj;
                // Case 20: obj2 is a fraction. A full muted ring is drawn first, then an accent
                // arc from -90 degrees (the top) sweeping fraction times 360, so 0.25 draws a
                // 90-degree arc.
                StrokeStyle strokeStyle = new StrokeStyle(drawArea.toPx(3), 0.0f, 0, 0, null, 30);
                ThemeColors themeColors = AppStyles.themeColors;
                DrawArea.drawArc(drawArea, AppStyles.palette().muted, 0.0f, 360.0f, false, 0L, 0L, 0.0f, strokeStyle, 880);
                DrawArea.drawArc(drawArea, AppStyles.palette().accent, -90.0f, (float) (((Double) obj2) * 360), false, 0L, 0L, 0.0f, strokeStyle, 880);
                return UnitValue.INSTANCE;
            case 21:
                Library library = (Library) obj;
                // Case 21: stores the calendar's time in milliseconds as a Double, together with a
                // country code.
                Double valueOf = Double.valueOf(((Calendar) obj2).getTimeInMillis());
                String country = Locale.getDefault().getCountry();
                String upperCase = country.toUpperCase(Locale.ROOT);
                List list3 = (List) SettingsScreens.lazyDefault.getValue(); // CountryCatalog.countries
                String code = null;
                // The default locale's country, upper-cased, is kept only if it equals the first
                // element of some pair in the country list. No match, including an empty list,
                // yields "ZZ".
                if (list3 == null || !list3.isEmpty()) {
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        if (Objects.equals(((Pair2) it3.next()).first, upperCase)) {
                            code = upperCase;
                            break;
                        }
                    }
                }
                // unknown countries are stored as "ZZ"
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, valueOf, code == null ? "ZZ" : code, null, null, null, null, null, null, null, 535298047);
            case 22:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Case 22: adds the preference toggle content for the captured preferences.
                Preferences preferences = (Preferences) obj2;
                ((ContentCollector) obj).addContent(new ComposableLambda(-523648018, new PreferenceToggleContent(preferences, 0), true));
                return UnitValue.INSTANCE;
            case 23:
                MediaPlayer mediaPlayer = (MediaPlayer) obj2;
                // Cases 23, 24 and 27 only wrap the captured player or window in a CleanupTask,
                // each with its own kind number.
                return new CleanupTask(7, mediaPlayer);
            case 24:
                MusicPlayer musicPlayer = (MusicPlayer) obj2;
                return new CleanupTask(9, musicPlayer);
            case 25:
                GiftItem profileModel = (GiftItem) obj2;
                SemanticsProps.setContentDescription((SemanticsReceiver) obj, profileModel.name + ", " + profileModel.coins + " 0 coins, ");
                return UnitValue.INSTANCE;
            case 26:
                Library library2 = (Library) obj;
                // Case 26: a null language code is stored as "off" in a copy of the library's
                // preferences.
                String str3 = ((app.modul0.player.LanguageEvent) obj2).code;
                if (str3 == null) {
                    str3 = "off";
                }
                return Library.copy$default(library2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(library2.preferences, false, null, str3, null, 23), null, null, null, null, null, null, null, null, null, 536608767);
            case 27:
                Window window2 = (Window) obj2;
                return new CleanupTask(10, window2);
            case 28:
                ((DiskCache) obj2).journalErrors = true;
                return UnitValue.INSTANCE;
            default:
                // Default: obj is an element index, and the result is "name: serialName" for that
                // element. An index outside the arrays throws.
                int intValue = (Integer) obj;
                DescriptorImpl descriptor = (DescriptorImpl) obj2;
                return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].serialName();
        }
    }
}
