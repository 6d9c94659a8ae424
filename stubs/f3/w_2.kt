// Stands in for the Compose runtime's SnapshotStateObserver (Compose is not served here).
package f3

/** Observes state reads and hands change notifications to [onChangedExecutor] once started. */
class w_2(private val onChangedExecutor: (() -> Unit) -> Unit) {
    var started = false
        private set

    fun e() {
        started = true
    }
}
