package app.flow.pipe

/** Marker values of the flow pipeline. */
object FlowSentinels {
    /** Stands for "no value yet", where null is a value of its own. */
    @JvmField
    val NO_VALUE = Any()
}
