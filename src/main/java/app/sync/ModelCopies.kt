package app.sync

import app.modul0.lib.ModuleInstance

// ModuleInstance is a Java class with the compiled data-class copy as a static method taking a
// mask; this extension gives this package's Kotlin callers the named-argument copy. Each default
// is the receiver's own value, so unnamed fields are kept.
fun ModuleInstance.copy(
    unlisted: Boolean? = this.unlisted,
    rightsAcceptedAt: Double? = this.rightsAcceptedAt,
    origin: String? = this.origin,
): ModuleInstance = ModuleInstance.copy(
    this, typeId, name, summary, iconSymbol, colorIndex, iconStyle, configuration, lastRefresh, lastError, publicId,
    publishToken, publishError, directoryUpdatedAt, customized, profileId, unlisted, rightsAcceptedAt, visibility,
    origin, addedBy,
    // Bit 0x40000 keeps draft, which has no argument in the static copy.
    0x40000,
)

// CommunityData likewise: its static copy$default takes a mask whose bit n keeps property n.
fun app.modul0.lib.store.CommunityData.copy(
    publishedModules: List<*>? = null,
    clips: List<*>? = null,
    remoteCatalogs: Map<*, *>? = null,
    directory: List<*>? = null,
    itemCategories: Map<*, *>? = null,
    discoveredItems: Map<*, *>? = null,
): app.modul0.lib.store.CommunityData = app.modul0.lib.store.CommunityData(
    publishedModules ?: this.publishedModules, clips ?: this.clips, remoteCatalogs ?: this.remoteCatalogs,
    directory ?: this.directory, itemCategories ?: this.itemCategories, discoveredItems ?: this.discoveredItems,
)

// Account likewise (a Java class without the Kotlin copy): AccountSyncCoroutine records the upload time.
fun app.modul0.lib.Account.copy(
    cloudSyncedAt: Double? = this.cloudSyncedAt,
): app.modul0.lib.Account = app.modul0.lib.Account(
    id, username, email, passwordHash, salt, avatar, createdAt, library, extraProfiles, cloudId, cloudSession, phone,
    cloudSyncedAt,
)
