@file:JvmName("StoreHelpersKt")
@file:JvmMultifileClass

package app.sync

import app.modul0.lib.MediaItem

// The part of StoreHelpers that needs HomeRowsBuilder (it comes in with it).

/** The title the home view [filter] features first (HomeRowsBuilder kind 0: the best ranked one not finished yet). */
fun featuredItem(filter: HomeRow): MediaItem? = HomeRowsBuilder(filter, 0).a() as MediaItem?
