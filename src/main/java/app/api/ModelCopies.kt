package app.api

// SchoolModule is a Java class whose copy with another role is the static withRole; this extension gives
// this package's Kotlin callers the named-argument copy (SkipTimesRepository.mergeModule).
fun SchoolModule.copy(role: MemberRole? = this.role): SchoolModule = SchoolModule.withRole(this, role)
