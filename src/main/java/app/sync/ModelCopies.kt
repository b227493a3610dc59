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
