/*
 * Finds a connection for a call. DefaultConnectionPlanner hands out plans in order, each either an
 * idle pooled connection that is ready at once or a new socket to a route. A plan's finish gives
 * the PooledConnection with the call on it, and a new socket's connection is added to the
 * registry, which schedules its idle clean-up.
 */
package connection

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** Finds a connection for a call; planner() gives what plans the candidates. */
interface ConnectionFinder {
    fun find(): PooledConnection

    fun planner(): ConnectionPlanner
}

/** Plans the ways a call can get a connection. */
interface ConnectionPlanner

/** A pooled socket; [calls] are the calls on it, and once [retired] it takes no new call. */
class PooledConnection(val socket: Socket?) {
    val calls: MutableList<Call> = mutableListOf()
    var retired = false
}

/** A call waiting for a connection; canceling it ends the search. */
class Call {
    /**
     * Volatile, so a cancel made on one thread is seen by another thread calling isCanceled.
     */
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled() = canceled
}

/** One way to a connection: ready at once (a pooled connection) or a socket to connect first. */
interface Plan {
    fun isReady(): Boolean

    fun connectSocket(): ConnectResult

    fun completeConnect(): ConnectResult

    fun finish(): PooledConnection
}

/** What a connect step gave: a plan to try next, or the failure; neither means it went through. */
class ConnectResult(val next: Plan? = null, val failure: Throwable? = null)

/**
 * Plans a call's connections: plans put back in [pendingPlans] first, then an idle pooled connection to
 * one of the routes, then a new socket to each route in turn.
 */
class DefaultConnectionPlanner(
    val call: Call,
    private val registry: ConnectionRegistry,
    private val routes: List<InetSocketAddress>,
    private val connectTimeoutMillis: Int = 10_000,
) : ConnectionPlanner {
    val pendingPlans = ArrayDeque<Plan>()
    private val untried = routes.iterator()

    @Throws(IOException::class)
    fun plan(): Plan {
        pendingPlans.removeFirstOrNull()?.let { return it }
        for (connection in registry.connections) {
            synchronized(connection) {
                // Checked under the connection's lock, the same lock the registry's clean-up
                // takes, so a retired or busy connection is never claimed. A connection whose
                // socket is null has no address and is skipped.
                if (!connection.retired && connection.calls.isEmpty() && connection.socket?.remoteSocketAddress in routes) {
                    connection.calls += call
                    return PooledPlan(connection)
                }
            }
        }
        // Routes [A, B] with no idle match give a socket plan for A, then one for B, then this
        // IOException.
        if (!untried.hasNext()) throw IOException("No route left to " + routes)
        return SocketPlan(untried.next())
    }

    /** Whether another plan can follow; [failed], when given, is retired so it is not reused. */
    fun hasMoreRoutes(failed: PooledConnection?): Boolean {
        // Retiring it makes plan skip this connection from now on.
        if (failed != null) synchronized(failed) { failed.retired = true }
        return pendingPlans.isNotEmpty() || untried.hasNext()
    }

    private class PooledPlan(private val connection: PooledConnection) : Plan {
        override fun isReady() = true
        override fun connectSocket() = ConnectResult()
        override fun completeConnect() = ConnectResult()
        override fun finish() = connection
    }

    private inner class SocketPlan(private val route: InetSocketAddress) : Plan {
        private val socket = Socket()

        override fun isReady() = false

        /**
         * Connects within connectTimeoutMillis; a failure closes the socket and comes back as the
         * result's failure instead of being thrown.
         */
        override fun connectSocket() = try {
            socket.connect(route, connectTimeoutMillis)
            ConnectResult()
        } catch (e: IOException) {
            socket.close()
            ConnectResult(failure = e)
        }

        override fun completeConnect() = ConnectResult()

        /**
         * Only now does the new connection join the pool, with the call already on it, so the
         * clean-up does not evict it and no other planner claims it.
         */
        override fun finish() = PooledConnection(socket).also {
            it.calls += call
            registry.add(it)
        }
    }
}
