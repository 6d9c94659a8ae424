/*
 * Helpers for Robolectric tests. record collects a flow into a list that keeps filling as values
 * arrive. await pumps the main looper every 10 ms until a condition holds, and fails with "timed
 * out" after ten seconds.
 */
package testing

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Test fixtures for flows and coroutines. */
object Flows {
    /** Everything [flow] emits from now on, as a screen collecting it would see it. */
    @JvmStatic
    fun <T> record(flow: Flow<T>): List<T> {
        val seen = CopyOnWriteArrayList<T>()
        // Unconfined starts collecting on the calling thread, so values that are already available
        // are in the list before this returns.
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { seen.add(it) } }
        return seen
    }

    /** Runs the main looper until [done] holds, for coroutines that wait on other threads. */
    @JvmStatic
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
