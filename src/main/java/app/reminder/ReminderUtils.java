/*
 * Gathers unrelated static helpers for reminders, views, emoji fonts and timed cues.
 * scheduleReminders is the main path: it cancels all work tagged "reminder", checks the
 * notification preference, the profile and the permission, then schedules up to four notifications
 * through scheduleNotification, each delayed by millisUntilTime. The item hashes it has already
 * seen persist between runs in the "reminderKnownItems" preference. clearViewTree gets each view's
 * listener holder from getOrCreateViewTag. dispatchRangeChanges walks event gaps through visitGap
 * and sends each TimedCues to one consumer.
 */
package app.reminder;

import fontprovider.FontQuery;

import animation.ReleaseListener;

import builders.InputDataBuilder;

import TermsDocument.LazyValue;
import TermsDocument.Pair2;

import collections.CollectionOps;
import collections.Iterables;
import collections.ListOps;
import collections.ListUtil;
import collections.NoItems;
import collections.SetOps;
import collections.SourceResult;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.modul0.MainActivity;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.ReminderWorker;
import app.modul0.lib.store.LibraryStore;

import callbacks.ResultConsumer;

import compat.ArrayUtils;

import convert.FloatConverter;

import permissions.PermissionChecks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import work.OneShotRequest;
import work.WorkInput;
import work.WorkRequestBuilder;

import workimpl.WorkScheduler;


import lang.LangChecks;

import app.modul0.helpers.ProgramMapper;

import sequences.SequenceIterator;

import emojiconfig.ModernSignatureReader;
import emojiconfig.Setting;

import strings.ComposerHelper;

import subtitles.OutputRange;
import subtitles.TimedCues;
import subtitles.TimedText;

import text.CharSequenceUtils;
import text.StringUtils;

import textutil.StringBuilders;

import util.Require;

import layout.Server;

import worktasks.CancelByTag;

import app.api.Prefs;
import app.api.SortComparator;
import app.api.TextUtils2;

public abstract class ReminderUtils {
    /**
     * Returns true at the first character that is a letter or compares at or above 128, so "123"
     * gives false, "a1" gives true, and an empty string gives false.
     */
    public static final boolean containsLetter(String str) {
        int i = 0;
        boolean z = false;
        while (true) {
            if (i < str.length()) {
                char ch = str.charAt(i);
                if (LangChecks.compare(ch, 128) >= 0 || Character.isLetter(ch)) {
                    z = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return z;
    }

    /**
     * Enqueues one-shot ReminderWorker work that runs after j milliseconds, carrying title str,
     * body str2 and link str3 as input data.
     */
    public static void scheduleNotification(MainActivity mainActivity, String str, String str2, long j, String str3) {
        // A null link is stored as an empty string, so the "link" key is always present in the
        // input data.
        if (str3 == null) {
            str3 = "";
        }
        WorkRequestBuilder workRequestBuilder = new androidx.work.OneTimeWorkRequest.Builder(ReminderWorker.class);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        LangChecks.checkParam(timeUnit, "timeUnit");
        workRequestBuilder.spec.initialDelay = timeUnit.toMillis(j);
        // Rejects a delay that would overflow when added to the current wall-clock time.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= workRequestBuilder.spec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        Pair2[] pairs = {new Pair2("title", str), new Pair2("body", str2), new Pair2("link", str3)};
        InputDataBuilder inputDataBuilder = new InputDataBuilder(); // R8 class id 9 of the merged builder (Data.Builder) dropped
        // Writes the three pairs into the input data under the keys title, body and link.
        for (int i = 0; i < 3; i++) {
            Pair2 pair = pairs[i];
            String key = (String) pair.first;
            inputDataBuilder.put(pair.second, key);
        }
        WorkInput input = inputDataBuilder.build();
        workRequestBuilder.spec.input = input;
        // The "reminder" tag is what scheduleReminders cancels by, so every notification scheduled
        // here is dropped on the next planning pass.
        workRequestBuilder.tags.add("reminder");
        OneShotRequest request = (OneShotRequest) workRequestBuilder.build();
        WorkScheduler.getInstance(mainActivity).enqueue(request);
    }

    // Notifies the registered listeners of every view in the tree, last registered first.
    public static final void clearViewTree(View view) {
        LangChecks.checkParam(view, "<this>");
        // Walks the view and all of its descendants.
        Iterator iterator = androidx.core.view.ViewKt.getAllViews(view).iterator(); // view.allViews: R8 inlined its sequence builder, a lambda class Java cannot name
        while (iterator.hasNext()) {
            // Creates an empty holder for views that had none, so the inner loop may simply run
            // zero times.
            ArrayList listeners = getOrCreateViewTag((View) iterator.next()).listeners;
            for (int index = ListOps.lastIndex(listeners); -1 < index; index--) {
                ((ReleaseListener) listeners.get(index)).onRelease(); // R8 devirtualized compose's listener (disposeComposition)
            }
        }
    }

    public static Setting createEmojiFontConfig(Context context) {
        // From API 28 signatures are read through ModernSignatureReader, and through the
        // ArrayUtils reader below that.
        ArrayUtils signatureReader = Build.VERSION.SDK_INT >= 28 ? new ModernSignatureReader() : new ArrayUtils(); // R8 class id 11 dropped
        PackageManager packageManager = context.getPackageManager();
        Require.nonNull(packageManager, "Package manager required to locate emoji font provider");
        // Asks every content provider that answers the emoji font action.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo;
        // Picks the first provider that belongs to a system app
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                // Bit 1 of the application flags is ApplicationInfo.FLAG_SYSTEM.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    break;
                }
            }
        }
        FontQuery fontQuery = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Throws NameNotFoundException when the package cannot be found, which leaves
                // fontQuery null.
                Signature[] signatures = signatureReader.getSigningSignatures(packageManager, packageName); // R8 renamed it; the catch below needs its throws clause
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All signatures go into one inner list, forming a single certificate set for the
                // font request.
                List certificates = Collections.singletonList(arrayList);
                fontQuery = new FontQuery(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontQuery != null) {
            return new Setting(context, fontQuery); // FontRequestEmojiCompatConfig(context, request), its loader inlined by R8
        }
        // Returns null when no system provider answers or when its signatures cannot be read.
        return null;
    }

    // Delay until the given time of day, the given number of days from now.
    public static long millisUntilTime(int i, int i2, int i3) {
        // Uses Calendar fields DAY_OF_YEAR, HOUR_OF_DAY, MINUTE and SECOND; milliseconds are kept
        // from the current time. At 20:00, (1, 19, 0) gives about 23 hours, while (0, 19, 0) is
        // already past and is clamped to 0.
        Calendar calendar = Calendar.getInstance();
        calendar.add(6, i);
        calendar.set(11, i2);
        calendar.set(12, i3);
        calendar.set(13, 0);
        return Math.max(0L, calendar.getTimeInMillis() - System.currentTimeMillis());
    }

    /**
     * Returns the position of obj in server, trying index i first and falling back to i when obj
     * is null, server is empty or obj is absent.
     */
    public static final int indexOfOrFind(int i, Object obj, Server server) {
        if (obj == null || server.count() == 0) {
            return i;
        }
        // Fast path: the key at i already matches, so no search is needed. With keys [a, b, c],
        // (1, b) returns 1 and (0, c) returns 2 from indexOf.
        if (i < server.count() && obj.equals(server.keyAt(i))) {
            return i;
        }
        int index = server.indexOf(obj);
        if (index != -1) {
            return index;
        }
        return i;
    }

    /**
     * Stores one ListenerHolder per view under a fixed tag key, so later calls return the same
     * holder and its listeners.
     */
    public static final ListenerHolder getOrCreateViewTag(View view) {
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(2131230866);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(2131230866, listenerHolder);
        }
        return listenerHolder;
    }

    /**
     * Emits the cues active at event i, lasting until event i + 1.
     */
    public static void visitGap(TimedText timedText, int i, ResultConsumer consumer) {
        long time = timedText.eventTime(i);
        List cues = timedText.cuesAt(time);
        // No active cues means a silent gap, and nothing is emitted.
        if (cues.isEmpty()) {
            return;
        }
        // Cues still active at the last event have no following event to end them.
        if (i == timedText.eventCount() - 1) {
            throw new IllegalStateException();
        }
        long duration = timedText.eventTime(i + 1) - timedText.eventTime(i);
        // Events with the same time give a zero duration, and that span is skipped.
        if (duration > 0) {
            consumer.accept(new TimedCues(cues, time, duration));
        }
    }

    public static void scheduleReminders(MainActivity mainActivity) {
        // Drops the reminders scheduled earlier before planning new ones
        WorkScheduler workScheduler = WorkScheduler.getInstance(mainActivity);
        CancelByTag cancelByTag = CancelByTag.forTag("reminder", workScheduler);
        // Runs the cancel on the scheduler's task executor.
        workScheduler.taskExecutor.execute(cancelByTag);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        // The profile's « Nouveautés de mes modules » switch (ScreenCallback 5), which nothing stored as "reminderNotifications".
        Boolean bool = LibraryStore.getPreferences().notificationsEnabled;
        // A preference never set counts as enabled; with notifications off or no current profile,
        // no new reminders are planned.
        if (!(bool != null ? bool.booleanValue() : true) || LibraryStore.getCurrentProfile() == null) {
            return;
        }
        // Below API 33 no runtime permission is needed; 0 is PackageManager.PERMISSION_GRANTED.
        // Without it nothing is rescheduled, although the old reminders are still cancelled.
        if (Build.VERSION.SDK_INT < 33 || PermissionChecks.check(mainActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
            ArrayList candidates = new ArrayList();
            for (Object obj : LibraryStore.getProgress()) {
                ProgressRecord record = (ProgressRecord) obj;
                // Keeps records that are unfinished, not hidden, and strictly between 3% and 95%
                // progress.
                if (!record.completed && !LangChecks.same(record.hiddenFromResume, Boolean.TRUE) && record.getProgress() > 0.03 && record.getProgress() < 0.95) {
                    candidates.add(obj);
                }
            }
            // The most recently updated unfinished record
            ProgressRecord progressRecord = null;
            if (!candidates.isEmpty()) {
                Iterator it = candidates.iterator();
                Object next = it.next();
                if (it.hasNext()) {
                    double d = ((ProgressRecord) next).updatedAt;
                    do {
                        Object next2 = it.next();
                        double d2 = ((ProgressRecord) next2).updatedAt;
                        // Only a strictly greater updatedAt replaces the current pick, so a tie
                        // keeps the earlier record in list order.
                        if (Double.compare(d, d2) < 0) {
                            next = next2;
                            d = d2;
                        }
                    } while (it.hasNext());
                }
                progressRecord = (ProgressRecord) next;
            }
            // No notification for unfinished work is sent when the record's media item is no
            // longer found.
            MediaItem resumeItem = progressRecord != null ? LibraryStore.findMediaItem(progressRecord.mediaID) : null;
            if (progressRecord != null && resumeItem != null) {
                // Truncated toward zero, so a position of 754 gives 12, shown as "S1É3 · 12 min"
                // when the episode is found.
                int i = (int) (progressRecord.position / 60);
                String str = progressRecord.episodeID;
                Episode episode = null;
                if (str != null) {
                    Iterator itEpisodes = resumeItem.episodes.iterator();
                    while (itEpisodes.hasNext()) {
                        Object next3 = itEpisodes.next();
                        if (LangChecks.same(((Episode) next3).episodeId, str)) {
                            episode = (Episode) next3;
                            break;
                        }
                    }
                }
                String episodeLabel = episode != null ? "S" + episode.season + "É" + episode.episodeNumber + " · " + i + " min" : null;
                // Used when episodeID is null or matches no episode: only the minute count is
                // shown.
                if (episodeLabel == null) {
                    episodeLabel = ComposerHelper.suffixed(" min", i);
                }
                // Scheduled for tomorrow at 19:00, with a link to the media item.
                scheduleNotification(mainActivity, StringBuilders.appendAll(new StringBuilder("▶️ « "), resumeItem.title, " » t'attend"), FloatConverter.join("Tu t'étais arrêté à ", episodeLabel, ". On reprend ?"), millisUntilTime(1, 19, 0), "modul0://media/" + resumeItem.id);
            }
            Iterable records = LibraryStore.getProgress();
            ArrayList recordIds = new ArrayList(Iterables.sizeOrDefault(records, 10));
            for (ProgressRecord record : (Iterable<ProgressRecord>) records) {
                recordIds.add(record.mediaID);
            }
            // Media IDs with any progress record, used to leave out titles already started.
            Set watchedIds = CollectionOps.toSet(recordIds);
            List<ModuleInstance> unhiddenModules = LibraryStore.getUnhiddenModules();
            ArrayList arrayList = new ArrayList();
            // Flattens every unhidden module's items into (module, item) pairs.
            for (ModuleInstance moduleManifest : unhiddenModules) {
                Iterable moduleItems = LibraryStore.getModuleItems(moduleManifest.id);
                ArrayList modulePairs = new ArrayList(Iterables.sizeOrDefault(moduleItems, 10));
                for (MediaItem item : (Iterable<MediaItem>) moduleItems) {
                    modulePairs.add(new Pair2(moduleManifest, item));
                }
                ListUtil.addAll(arrayList, modulePairs);
            }
            String string = Prefs.getString2("reminderKnownItems");
            Set set = SourceResult.EMPTY;
            List newItems = null;
            if (string != null) {
                List parts = CharSequenceUtils.split(string, new String[]{","}, 0, 6);
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = parts.iterator();
                while (it3.hasNext()) {
                    // Parts that do not parse as integers are dropped.
                    Integer number = StringUtils.parseIntOrNull((String) it3.next());
                    if (number != null) {
                        arrayList2.add(number);
                    }
                }
                set = CollectionOps.toSet(arrayList2);
            }
            // Without a previous list nothing counts as new
            if (set.isEmpty()) {
                newItems = NoItems.EMPTY;
            } else {
                ArrayList arrayList3 = new ArrayList();
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    Pair2 pair2 = (Pair2) next4;
                    // New means the item's hash was not in the stored set and the user has no
                    // progress on it.
                    if (!set.contains(Integer.valueOf(TextUtils2.computeHash(((MediaItem) pair2.second).id))) && !watchedIds.contains(((MediaItem) pair2.second).id)) {
                        arrayList3.add(next4);
                    }
                }
                newItems = CollectionOps.sortedWith(arrayList3, new SortComparator(3));
            }
            ArrayList itemHashes = new ArrayList(Iterables.sizeOrDefault(arrayList, 10));
            for (Pair2 pair : (ArrayList<Pair2>) arrayList) {
                itemHashes.add(Integer.valueOf(TextUtils2.computeHash(((MediaItem) pair.second).id)));
            }
            // Saves the old hashes plus every current one, capped at 20000 entries, as one
            // comma-separated string; this runs even when no item is new.
            Prefs.put(CollectionOps.joinToString(CollectionOps.take(SetOps.plus(set, itemHashes), 20000), ",", null, null, null, 62), "reminderKnownItems");
            // Only the first item after sorting gets a notification, in two days at 18:30.
            Pair2 newest = (Pair2) CollectionOps.firstOrNull(newItems);
            if (newest != null) {
                ModuleInstance moduleManifest = (ModuleInstance) newest.first;
                MediaItem mediaItem = (MediaItem) newest.second;
                scheduleNotification(mainActivity, StringBuilders.concat("🎬 Nouveau sur ", moduleManifest.name), FloatConverter.join("« ", mediaItem.title, " » vient d'arriver. Une séance ce soir ?"), millisUntilTime(2, 18, 30), "modul0://media/" + mediaItem.id);
            }
            // Two fixed nudges, in three days and in seven days at 18:00, scheduled whenever
            // planning gets this far.
            scheduleNotification(mainActivity, "👀 Zéro s'ennuie sans toi", "Des pépites t'attendent dans tes modules. Viens voir ce qui a changé !", millisUntilTime(3, 18, 0), null);
            scheduleNotification(mainActivity, "🍿 Une séance ?", "Ça fait une semaine ! Zéro t'a gardé une place au premier rang.", millisUntilTime(7, 18, 0), null);
        }
    }

    /**
     * Sends to consumer the cue spans that follow outputRange.startTime, then, when allCues is
     * set, wraps around to the spans before it.
     */
    public static void dispatchRangeChanges(TimedText timedText, OutputRange outputRange, ResultConsumer consumer) {
        boolean startedInMiddle = true;
        long j = outputRange.startTime;
        // The sentinel start time begins at event 0 and never makes a partial leading span.
        int startIndex = j == -9223372036854775807L ? 0 : timedText.nextEventIndex(j);
        if (startIndex == -1) {
            startIndex = timedText.eventCount();
        }
        // An event exactly at the start time is included rather than skipped.
        if (startIndex > 0 && timedText.eventTime(startIndex - 1) == j) {
            startIndex--;
        }
        if (j == -9223372036854775807L || startIndex >= timedText.eventCount()) {
            startedInMiddle = false;
        } else {
            List cues = timedText.cuesAt(j);
            long firstEventTime = timedText.eventTime(startIndex);
            // When cues are active at the start and the next event comes later, emits the partial
            // span from the start to that event.
            if (!cues.isEmpty() && outputRange.startTime < firstEventTime) {
                consumer.accept(new TimedCues(cues, outputRange.startTime, firstEventTime - outputRange.startTime));
            } else {
                startedInMiddle = false;
            }
        }
        for (int i = startIndex; i < timedText.eventCount(); i++) {
            visitGap(timedText, i, consumer);
        }
        if (outputRange.allCues) {
            // When the range began mid-span, the gap containing the start is not visited whole. It
            // is split: its second half was emitted first, and its first half is emitted last.
            int i2 = startedInMiddle ? startIndex - 1 : startIndex;
            for (int i3 = 0; i3 < i2; i3++) {
                visitGap(timedText, i3, consumer);
            }
            if (startedInMiddle) {
                // Example: with events at 0, 10 and 20, a start of 15 and nextEventIndex giving 2,
                // the spans sent are [15,20), the gap from 20, [0,10), then [10,15).
                consumer.accept(new TimedCues(timedText.cuesAt(j), timedText.eventTime(i2), j - timedText.eventTime(i2)));
            }
        }
    }
}
