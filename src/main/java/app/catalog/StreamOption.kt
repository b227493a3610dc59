package app.catalog

/**
 * A named playback choice of a title (held by the stream resolution's frame, [SyncContinuation]); it resolves to
 * what it offers by its own [name] (ItemMapper 2 maps each option so). No implementation of it is left in the
 * shrunk build.
 */
abstract class StreamOption(@JvmField val name: String) {
    abstract fun resolve(name: String): Any?
}
