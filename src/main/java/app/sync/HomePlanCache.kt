package app.sync

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.modul0.lib.MediaItem
import kotlinx.coroutines.Job

/**
 * What the home plan (ActionDispatcher kind 0, AppRepository.getLabelRows) keeps between passes: one [ItemRegistry]
 * per profile and row ("profileId|row": the sections' order, the items each section shows, the fresh items waiting
 * to replace them), the [tracker] the plan reads so that a flush recomposes it, and the [refreshJob] of the
 * pending [HomeCacheFlush].
 */
class HomePlanCache {
    /** Bumped by [HomeCacheFlush] once pending items are shown; read by each pass of the home plan. */
    @JvmField val tracker: MutableIntState = mutableIntStateOf(0)

    @JvmField val registries: LinkedHashMap<String, ItemRegistry> = LinkedHashMap()

    /** The running flush, if any: a pass starts a new one only when none is active. */
    @JvmField var refreshJob: Job? = null

    companion object {
        /**
         * Whether [shown] and [fresh] hold the same titles (the same ids, in any order): the row then keeps its
         * displayed order and only takes the fresh copies of the items.
         */
        @JvmStatic
        fun hasSameIds(shown: List<MediaItem>, fresh: List<MediaItem>): Boolean =
            shown.size == fresh.size && shown.mapTo(HashSet()) { it.id } == fresh.mapTo(HashSet()) { it.id }
    }
}
