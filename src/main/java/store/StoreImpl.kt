package store

import java.io.Closeable

/** Holds the latest state in [cache], and a [connection] that [open] makes on first use. */
class StoreImpl(open: () -> Closeable) {

    val cache = StateCache()

    /**
     * open runs on the first read of value and only then; later reads reuse the same connection.
     */
    val connection: Lazy<Closeable> = lazy(open)

    class StateCache {

        var state: Any? = null
            private set

        /** Keeps [state] as the latest, unless a [FinalState] is already kept. */
        fun tryUpdate(state: Any): Boolean {
            // A FinalState is never replaced; every later update returns false.
            if (this.state is FinalState) return false
            this.state = state
            return true
        }
    }
}
