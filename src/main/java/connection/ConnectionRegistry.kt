/*
 * Keeps the pool's connections and evicts idle ones. Each added connection gets a check one
 * keep-alive later, which closes it if no call is on it and schedules another check otherwise.
 * Planners lock on a connection to claim it and the check locks on it too, so a connection is
 * never both claimed and evicted.
 */
package connection

import ioutil.Closeables
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/** The connection pool: its connections, each closed once idle past [keepAliveMillis], and per-address policies. */
class ConnectionRegistry(private val keepAliveMillis: Long = 300_000) {
    val connections = ConcurrentLinkedQueue<PooledConnection>()
    val cleanupQueue = CleanupQueue()

    /** Connection policies by address; evicting the whole pool requires none to be left. */
    val addressStates: MutableMap<InetSocketAddress, Any> = ConcurrentHashMap()

    fun add(connection: PooledConnection) {
        connections.add(connection)
        scheduleCleanup(connection)
    }

    // Retires and closes the connection if it is idle at keep-alive's end, else looks again one keep-alive later.
    private fun scheduleCleanup(connection: PooledConnection) {
        cleanupQueue.schedule(Runnable {
            val evicted = synchronized(connection) {
                // retired is set under the same lock, so a planner that takes the lock next skips
                // this connection.
                connection.calls.isEmpty() && connections.remove(connection) && run { connection.retired = true; true }
            }
            // The socket closes outside the lock; a connection removed elsewhere is neither closed
            // here nor checked again.
            if (evicted) Closeables.closeQuietly(connection.socket)
            else if (connection in connections) scheduleCleanup(connection)
        }, keepAliveMillis, TimeUnit.MILLISECONDS)
    }
}

/** Runs the pool's scheduled clean-ups on one daemon thread; a cancelled one leaves the queue. */
class CleanupQueue : ScheduledThreadPoolExecutor(1, ThreadFactory { Thread(it, "connection cleanup").apply { isDaemon = true } }) {
    init {
        removeOnCancelPolicy = true
    }

    // Cancels the tasks in a snapshot of the queue without interrupting a running clean-up; the
    // remove-on-cancel policy drops each cancelled task from the queue.
    fun cancelAll() = queue.toList().forEach { (it as Future<*>).cancel(false) }
}
