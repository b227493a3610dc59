@file:JvmName("HomeRowsPlan")

package app.sync

import app.modul0.lib.store.LibraryStore

/**
 * The home view [filter]'s rows as the home screen lists them (ActionDispatcher kind 0: the sections
 * HomeRowsBuilder builds, in the order the profile has seen them, formats alternated). They are built again
 * when what they are built from changes: the language, the library and preferences of the profile, the
 * modules' items, the metadata or the community data (the FLEX row's clips) (the signature, as the category page
 * signs its rows).
 */
@Suppress("UNCHECKED_CAST")
fun homeRows(filter: HomeRow): List<HomeSection> {
    val signature = LibraryStore.languageTag() + "#" + System.identityHashCode(LibraryStore.getLibrary()) + "#" +
        System.identityHashCode(LibraryStore.moduleItemsState.value) + "#" + MediaMetadataLoader.revision.intValue + "#" +
        System.identityHashCode(LibraryStore.moduleUrlResults.value) + "#" + System.identityHashCode(LibraryStore.communityFlow.value)
    return ActionDispatcher(filter, signature).a() as List<HomeSection>
}
