package app.api

/**
 * The app's clock. Its reading (the current time in milliseconds, `System.currentTimeMillis()`) is inlined at every
 * call site of the shrunk build, which keeps only the read of this object before it (MediaCatalog, Premiere, the
 * catalogue's item mappers).
 */
object Clock
