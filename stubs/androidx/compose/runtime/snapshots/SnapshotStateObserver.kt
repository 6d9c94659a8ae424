// Stands in for the Compose runtime's SnapshotStateObserver (Compose is not served here).
package androidx.compose.runtime.snapshots

/** Observes state reads and hands change notifications to [onChangedExecutor] once started. */
class SnapshotStateObserver(private val onChangedExecutor: (() -> Unit) -> Unit) {
    var started = false
        private set

    /**
     * Only sets a flag. Compose's start() registers a snapshot apply observer.
     */
    fun start() {
        started = true
    }
}
