/*
 * Groups ten unrelated one-argument screen callbacks in one class, with the `kind` field choosing
 * the branch. The four generic slots `callback`, `context`, `extra` and `secondary` plus `state`
 * are filled in a different order by each constructor and cast to different types in each branch.
 * A slot's meaning therefore depends on how the object was built. The typed constructors fix kinds
 * 5, 1, 9, 2, 3, 7 and 6; the last constructor takes the kind as an argument. Branches either add
 * content to a collector or lazy list, or update MutableState objects and start background work.
 * Every branch returns Unit.INSTANCE.
 */
package app.screens;

import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import app.api.ApiClient2;
import app.api.ClipComment;
import app.api.DepositLink;
import app.api.HistoryPost;
import app.api.ModulePerson;
import app.api.PublicProfile;
import app.api.SchoolModule;
import app.api.TextUtils2;
import app.api.VideoCredit;
import app.display.DefaultProgressBarUI;
import app.mascot.ContentCollector;
import app.mascot.ModuleScreenLambda;
import app.mascot.SeasonScreenContent;
import app.mascot.BookmarkLambda;
import app.mascot.SearchContentLambda;
import app.mascot.UiComponents;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.ClipDraft;
import app.modul0.player.PlaybackSession;
import app.sync.AppRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContentLambda implements Function1 {
    /**
     * Chosen at construction and never changed. Values with no matching case fall into the default
     * branch, which casts the slots for the brightness handler.
     */
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object extra;
    public final MutableState state;
    /**
     * Like `context`, `extra` and `callback`, this is an untyped slot whose cast in `invoke` must
     * match the constructor that filled it.
     */
    public final Object secondary;

    public ScreenContentLambda(MutableState state, MutableState secondary, MutableState extra, MutableState context, MutableState callback) {
        this.kind = 5;
        this.state = state;
        this.secondary = secondary;
        this.extra = extra;
        this.context = context;
        this.callback = callback;
    }

    public ScreenContentLambda(C6.c_2 callback, MutableState state, MutableState secondary, Context context, SchoolModule extra) {
        this.kind = 1;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Kind 9 receives a FloatRef that the default branch writes the read brightness into, and a
     * state it then sets to true.
     */
    public ScreenContentLambda(Ref.FloatRef context, PlaybackSession callback, Window secondary, Context extra, MutableState state) {
        this.kind = 9;
        this.context = context;
        this.callback = callback;
        this.secondary = secondary;
        this.extra = extra;
        this.state = state;
    }

    public ScreenContentLambda(MutableState state, Function1 extra, String context, C6.c_2 callback, MutableState secondary) {
        this.kind = 2;
        LibraryStore store = LibraryStore.INSTANCE;
        this.state = state;
        this.extra = extra;
        this.context = context;
        this.callback = callback;
        this.secondary = secondary;
    }

    public ScreenContentLambda(ClipDraft context, MutableState state, MutableState secondary, MutableState extra, MutableState callback) {
        this.kind = 3;
        this.context = context;
        this.state = state;
        this.secondary = secondary;
        this.extra = extra;
        this.callback = callback;
    }

    public ScreenContentLambda(C6.c_2 callback, MutableState state, MutableState secondary, String context, String extra) {
        this.kind = 7;
        LibraryStore store = LibraryStore.INSTANCE;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
        this.secondary = secondary;
    }

    public ScreenContentLambda(Context context, a0.s_2 callback, x6.y_2 extra, MutableState state, MutableState secondary) {
        this.kind = 6;
        LibraryStore store = LibraryStore.INSTANCE;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.secondary = secondary;
    }

    /**
     * The general constructor takes the kind as an argument. Its argument order (context,
     * callback, state, secondary, extra) differs from the typed constructors, so callers must
     * place each value in the slot its branch reads.
     */
    public ScreenContentLambda(Object context, Object callback, MutableState state, MutableState secondary, MutableState extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.state = state;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        Object contextValue = this.context;
        Object extraValue = this.extra;
        Object secondaryValue = this.secondary;
        Object callbackValue = this.callback;
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                String target = (String) contextValue;
                // The channel is loaded only when the incoming string equals the stored target.
                // For any other string this callback does nothing.
                if (Intrinsics.areEqual(value, target)) {
                    VideoUploadScreens.loadChannelAsync((C6.c_2) callbackValue, target, mutableState, (MutableState) secondaryValue, (MutableState) extraValue);
                }
                return unit;
            }
            case 1: {
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                C6.c_2 scope = (C6.c_2) callbackValue;
                Context ctx = (Context) contextValue;
                SchoolModule module = (SchoolModule) extraValue;
                // One item is added per DepositLink in the state's list, in list order, and the
                // footer is always added last, so an empty list yields only the footer.
                for (Object item : (List) mutableState.getValue()) {
                    SettingsActionLambda itemContent = new SettingsActionLambda((DepositLink) item, ctx, scope, module, mutableState, 0);
                    contentCollector.addContent(new Y.a_2(-709776354, itemContent, true));
                }
                SettingsActionLambda footerContent = new SettingsActionLambda(scope, mutableState, (MutableState) secondaryValue, ctx, module);
                contentCollector.addContent(new Y.a_2(-373248673, footerContent, true));
                return unit;
            }
            case 2: {
                x.g lazyListScope = (x.g) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Iterable iterable = (List) mutableState.getValue();
                // The list state must hold a non-null list here; a null value fails this check
                // before any item is added.
                Intrinsics.checkNotNull(iterable);
                ArrayList arrayList = new ArrayList();
                for (Object comment : iterable) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    // Comments whose authorId AppRepository.isBlocked reports as blocked are
                    // dropped before the count is taken. As a result, size, keys and item content
                    // all come from the same filtered list.
                    if (!AppRepository.isBlocked(((ClipComment) comment).authorId)) {
                        arrayList.add(comment);
                    }
                }
                ScreenLambda screenLambda = new ScreenLambda(10);
                int size = arrayList.size();
                ListItemKey keyLambda = new ListItemKey(screenLambda, arrayList);
                ListItemAccessor listItemProvider = new ListItemAccessor(2, arrayList);
                CommentItemLambda commentItemLambda = new CommentItemLambda(arrayList, (Function1) extraValue, (String) contextValue, (C6.c_2) callbackValue, mutableState, (MutableState) secondaryValue);
                lazyListScope.m(size, keyLambda, listItemProvider, new Y.a_2(-632812321, commentItemLambda, true));
                return unit;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                List list = StoryUiKt.durationOptions;
                // The new flag is stored whatever its value; the framing and timing adjustments
                // below run only when it turns true.
                mutableState.setValue(bool);
                if (enabled) {
                    MutableState framingState = (MutableState) secondaryValue;
                    // The framing is copied with "vertical" in place of its current mode;
                    // copy$default keeps the other fields.
                    framingState.setValue(Framing.copy$default((Framing) framingState.getValue(), "vertical", 0.0d, 0.0d, 0.0d, null, null, 62));
                    MutableState lengthState = (MutableState) extraValue;
                    double current = StoryUiKt.readDouble(lengthState);
                    double duration = ((ClipDraft) contextValue).duration;
                    // The length is clamped between 15 and the smaller of 45 and the clip
                    // duration, with 15 as the least upper bound. For example, duration 30 and
                    // current 60 gives 30, and duration 10 gives an upper bound of 15 and so a
                    // length of 15.
                    lengthState.setValue(Double.valueOf(RangesKt.coerceIn(current, 15.0d, Math.min(45.0d, Math.max(duration, 15.0d)))));
                    MutableState offsetState = (MutableState) callbackValue;
                    // The offset is capped so that offset plus length fits the clip, but never
                    // goes below 0. With duration 10 and length 15, the cap is max(-5, 0) = 0, so
                    // the offset becomes 0.
                    offsetState.setValue(Double.valueOf(Math.min(StoryUiKt.readDurationValue(offsetState), Math.max(duration - ((Number) lengthState.getValue()).doubleValue(), 0.0d))));
                }
                return unit;
            }
            case 4: {
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                ArrayList arrayList = (ArrayList) contextValue;
                C6.c_2 scope = (C6.c_2) callbackValue;
                MutableState listState = (MutableState) secondaryValue;
                MutableState resultState = (MutableState) extraValue;
                SettingsActionLambda sectionContent = new SettingsActionLambda(arrayList, scope, mutableState, listState, resultState);
                // The section content is always added first; the rest depends on the result state,
                // and nothing more is added while it is null.
                contentCollector.addContent(new Y.a_2(-484676490, sectionContent, true));
                X5.m_2 result = (X5.m_2) resultState.getValue();
                if (result != null) {
                    Object resultValue = result.t;
                    // A value that is an X5.l_2 instance is not used as a list. That case, and a
                    // null value, both fall to the failure footer below, which receives the raw
                    // value.
                    List items = (List) (resultValue instanceof X5.l_2 ? null : resultValue);
                    if (items != null) {
                        CategoryFooter header = new CategoryFooter(9, items);
                        contentCollector.addContent(new Y.a_2(-234219583, header, true));
                        // The header gets the full list, while rows are built only from the list
                        // returned by Y5.l_2.b1(items, 3).
                        for (MediaItem mediaItem : (List<MediaItem>) Y5.l_2.b1(items, 3)) {
                            BookmarkLambda row = new BookmarkLambda(mediaItem, 3, false);
                            contentCollector.addContent(new Y.a_2(1684437121, row, true));
                        }
                    } else {
                        CategoryFooter failure = new CategoryFooter(10, resultValue);
                        contentCollector.addContent(new Y.a_2(-1649423926, failure, true));
                    }
                }
                return unit;
            }
            case 5: {
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                String firstText = (String) mutableState.getValue();
                MutableState listState = (MutableState) secondaryValue;
                EditCallbacks firstUpdate = new EditCallbacks(mutableState, listState, 11);
                MutableState extraState = (MutableState) extraValue;
                String extraText = (String) extraState.getValue();
                EditCallbacks extraUpdate = new EditCallbacks(extraState, listState, 12);
                MutableState contextState = (MutableState) contextValue;
                String contextText = (String) contextState.getValue();
                StateSetter contextSetter = new StateSetter(10, contextState);
                List listValue = (List) listState.getValue();
                StateSetter listSetter = new StateSetter(11, listState);
                MutableState callbackState = (MutableState) callbackValue;
                String callbackText = (String) callbackState.getValue();
                StateSetter callbackSetter = new StateSetter(12, callbackState);
                String apiLabel = null;
                try {
                    // The label is the host of a search URL built from the first text. Any
                    // exception, or a null host, leaves the fallback "API".
                    apiLabel = TextUtils2.getHost(ApiClient2.buildSearchUrl(firstText, "x"));
                } catch (Exception ignored) {
                    // falls back to the default label below
                }
                if (apiLabel == null) {
                    apiLabel = "API";
                }
                // Rows are added in a fixed order: extra, then the pair row, then first, then
                // context, then actions, then the optional list and notice. Changing this order
                // changes the on-screen order.
                ModuleScreenLambda extraRow = new ModuleScreenLambda(extraText, 14, extraUpdate);
                contentCollector.addContent(new Y.a_2(2030864287, extraRow, true));
                // The pair row gets both edit callbacks and the context setter, so an edit there
                // can update more than one state.
                app.mascot.ScreenLambda pairContent = new app.mascot.ScreenLambda(extraUpdate, firstUpdate, contextText, contextSetter, 10);
                contentCollector.addContent(new Y.a_2(-687328874, pairContent, true));
                ModuleScreenLambda firstRow = new ModuleScreenLambda(firstText, 15, firstUpdate);
                contentCollector.addContent(new Y.a_2(-438050473, firstRow, true));
                ModuleScreenLambda contextRow = new ModuleScreenLambda(contextText, 16, contextSetter);
                contentCollector.addContent(new Y.a_2(-188772072, contextRow, true));
                SettingsActionLambda actionsContent = new SettingsActionLambda(firstText, contextText, listSetter, callbackSetter, extraText, 4);
                contentCollector.addContent(new Y.a_2(60506329, actionsContent, true));
                // The list section appears only once the list state is non-null, and receives the
                // context text and the resolved host label.
                if (listValue != null) {
                    SeasonScreenContent listSection = new SeasonScreenContent(11, listValue, contextText, apiLabel);
                    contentCollector.addContent(new Y.a_2(752649402, listSection, true));
                }
                if (callbackText != null) {
                    app.mascot.PageContent notice = new app.mascot.PageContent(callbackText, 6); // a card of SearchContentLambda 5
                    contentCollector.addContent(new Y.a_2(-691186703, notice, true));
                }
                return unit;
            }
            case 6: {
                i0.c_2 tapPosition = (i0.c_2) obj;
                Long timestamp = System.nanoTime();
                Pair heart = new Pair(timestamp, tapPosition);
                UiComponents.playFeedback((Context) contextValue);
                a0.s_2 hearts;
                while (true) {
                    // Older entries are removed from the front until fewer than 3 remain, then the
                    // new one is appended, so at most 3 are kept. For example, with 3 stored, one
                    // is removed and then one is added, leaving 3.
                    hearts = (a0.s_2) callbackValue;
                    if (hearts.size() < 3) {
                        break;
                    }
                    hearts.remove(0);
                }
                hearts.add(heart);
                // A like is applied only if the post is not yet liked and its author id differs
                // from the current profile's id. With no current profile the id compared is null.
                boolean liked = ((HistoryPost) mutableState.getValue()).liked;
                x6.y_2 scope = (x6.y_2) extraValue;
                if (!liked) {
                    PublicProfile author = ((HistoryPost) mutableState.getValue()).profile;
                    LibraryStore store = LibraryStore.INSTANCE;
                    Profile currentProfile = LibraryStore.getCurrentProfile();
                    String currentId = currentProfile != null ? currentProfile.id : null;
                    if (!Intrinsics.areEqual(author.id, currentId)) {
                        MutableState countState = (MutableState) secondaryValue;
                        // Both counters rise by one before the background task starts. For
                        // example, a visible count of 7 becomes 8, and the post's likes go from n
                        // to n+1 with liked set to true.
                        countState.setValue(Integer.valueOf(((Number) countState.getValue()).intValue() + 1));
                        mutableState.setValue(HistoryPost.copy((HistoryPost) mutableState.getValue(), null, ((HistoryPost) mutableState.getValue()).likes + 1, true, 0, null, null, null, null, 0, false, 2096383));
                        x6.A_2.v(scope, null, null, new LoadMemberCount(true, mutableState, null), 3);
                    }
                }
                // The cleanup task for this entry is launched on every tap, whether or not a like
                // was applied.
                x6.A_2.v(scope, null, null, new CleanupExpiredEntry(hearts, heart), 3);
                return unit;
            }
            case 7: {
                x.g lazyListScope = (x.g) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List comments = (List) mutableState.getValue();
                if (comments == null) {
                    // A null list shows a loading item and an empty list shows an empty-comments
                    // item. In both cases the item list below ends up empty.
                    x.g.l(lazyListScope, null, new Y.a_2(-1545071562, HomeComposables.ITEM_LOADING, false), 3);
                } else if (comments.isEmpty()) {
                    x.g.l(lazyListScope, null, new Y.a_2(-1397152385, HomeComposables.ITEM_EMPTY_COMMENTS, false), 3);
                }
                // A null comment list is treated as empty so the filter loop can still run.
                List source = comments == null ? EmptyList.INSTANCE : comments;
                ArrayList arrayList = new ArrayList();
                for (Object comment : source) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    if (!AppRepository.isBlocked(((ClipComment) comment).authorId)) {
                        arrayList.add(comment);
                    }
                }
                ModuleCallbacks setupContent = new ModuleCallbacks(27);
                int size = arrayList.size();
                ListItemKey keyLambda = new ListItemKey(setupContent, arrayList);
                ListItemAccessor listItemProvider = new ListItemAccessor(5, arrayList);
                C6.c_2 scope = (C6.c_2) callbackValue;
                String extraText = (String) extraValue;
                MutableState secondaryState = (MutableState) secondaryValue;
                String contextText = (String) contextValue;
                CommentItemLambda commentItemLambda = new CommentItemLambda(arrayList, contextText, scope, extraText, mutableState, secondaryState);
                lazyListScope.m(size, keyLambda, listItemProvider, new Y.a_2(-632812321, commentItemLambda, true));
                return unit;
            }
            case 8: {
                ModulePerson modulePerson = (ModulePerson) obj;
                Intrinsics.checkNotNullParameter(modulePerson, "it");
                VideoCredit videoCredit = (VideoCredit) callbackValue;
                // The selection is reset with the tapped person first, and only then is the
                // boolean state set to false.
                BitmapLoader2.resetSelection((Function1) contextValue, videoCredit, mutableState, (MutableState) secondaryValue, modulePerson, null);
                ((MutableState) extraValue).setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                i0.c_2 tapPosition = (i0.c_2) obj;
                // The brightness is stored into the shared FloatRef before the state flag is set
                // to true, so code reacting to the flag sees the new value.
                float readBrightness = DefaultProgressBarUI.readBrightness((PlaybackSession) callbackValue, (Window) secondaryValue, (Context) extraValue);
                ((Ref.FloatRef) contextValue).element = readBrightness;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
