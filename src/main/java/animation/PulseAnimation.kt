package animation

import androidx.compose.runtime.State

/**
 * A pulse around a drawn element: [progress] runs 0..1 and DecorationDrawer's mode 3 (drawWithContent) paints a ring
 * around the content, spread from -6 % to +12 % of its width with it. Written from that one reader: nothing in the
 * tree builds one yet.
 */
class PulseAnimation(@JvmField val progress: State<Float>)
