package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope for fire-and-forget I/O that outlives a screen (the home rows' cover prefetch): on the IO dispatcher,
 * and a failing fetch does not cancel the others (SupervisorJob).
 */
val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
