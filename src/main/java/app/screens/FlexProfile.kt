package app.screens

import app.api.HistoryPost
import app.api.PublicProfile

/*
 * Pieces of a profile's screen (ClipComposables.ProfileContent).
 */

/** [post] of the history of [profile] as the profile screen shows it: with its author, the profile, when the back end left it out. */
fun toHistoryPost(post: HistoryPost, profile: PublicProfile): HistoryPost =
    if (post.profile != null) post
    else HistoryPost(post.id, post.item, post.title, post.image, post.year, post.kind, post.watchedAt, post.caption, post.likes,
        post.liked, post.comments, post.score, post.ratedAt, profile, post.mine, post.average, post.count, post.module,
        post.published, post.images, post.filter)

/**
 * Loads the story groups of profile [userId] ([refreshStoryGroups]), [loading] set meanwhile.
 */
suspend fun loadStoryGroups(
    loading: androidx.compose.runtime.MutableState<Boolean>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
    userId: String,
    isSelf: Boolean,
) {
    loading.value = true
    try {
        refreshStoryGroups(userId, isSelf, groups)
    } finally {
        loading.value = false
    }
}

/**
 * Fetches the stories of profile [userId] again: one group, under the profile (the viewer's own for [isSelf], else
 * the one of the group shown so far or of this device), none without stories; on failure the groups stay.
 */
suspend fun refreshStoryGroups(userId: String, isSelf: Boolean, groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>) {
    val stories = runCatching { app.api.ApiClient2.FIVE.loadStories(userId) }.getOrNull() ?: return
    val local = if (isSelf) app.modul0.lib.store.LibraryStore.currentProfile() else app.modul0.lib.store.LibraryStore.findProfile(userId)
    val owner = groups.value.firstOrNull { it.profile.id == userId }?.profile
        ?: PublicProfile(userId, local?.name ?: "", local?.avatar ?: app.modul0.lib.Avatar(), System.currentTimeMillis().toDouble())
    groups.value = if (stories.isEmpty()) emptyList() else listOf(app.api.StoryGroup(owner, stories))
}

/** Loads profile [userId]'s screen ([refreshProfile]), [loading] set meanwhile. */
suspend fun loadProfile(
    userId: String,
    currentProfile: app.modul0.lib.Profile?,
    isSelf: Boolean,
    summary: androidx.compose.runtime.MutableState<app.api.ProfileSummary?>,
    loading: androidx.compose.runtime.MutableState<Boolean>,
    history: androidx.compose.runtime.MutableState<app.api.PublicHistory?>,
    userClips: androidx.compose.runtime.MutableState<List<app.modul0.lib.Clip>?>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
) {
    loading.value = true
    try {
        refreshProfile(userId, currentProfile, isSelf, summary, history, userClips, groups)
    } finally {
        loading.value = false
    }
}

/**
 * Fetches what profile [userId]'s screen shows, as [currentProfile] sees it: its summary (its follower count kept in
 * LibraryStore.followerCounts), its public history, its clips (the viewer's own through the store) and its stories.
 * Each part that fails keeps what was shown.
 */
suspend fun refreshProfile(
    userId: String,
    currentProfile: app.modul0.lib.Profile?,
    isSelf: Boolean,
    summary: androidx.compose.runtime.MutableState<app.api.ProfileSummary?>,
    history: androidx.compose.runtime.MutableState<app.api.PublicHistory?>,
    userClips: androidx.compose.runtime.MutableState<List<app.modul0.lib.Clip>?>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
) {
    val store = app.modul0.lib.store.LibraryStore
    val token = currentProfile?.id?.let { app.sync.AppRepository.channelToken(store, it) }
    runCatching { app.api.ContentRepository.fetchProfile(userId, currentProfile?.id, token) }.getOrNull()?.let {
        summary.value = it
        store.followerCounts[userId] = it.followers
    }
    runCatching { app.api.ApiClient2.getHistory(userId, app.sync.AppRepository.credentials(store)) }.getOrNull()?.let { history.value = it }
    if (isSelf) {
        runCatching { store.refreshProfileClips() }
    } else {
        runCatching { app.api.ContentRepository.fetchClipsByAuthors(listOf(userId)) }.getOrNull()?.let { rows ->
            userClips.value = store.toClips(rows, store.mapClipsToMedia(rows)).filter { it.archived != true }
        }
    }
    refreshStoryGroups(userId, isSelf, groups)
}
