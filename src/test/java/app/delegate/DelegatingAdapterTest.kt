/*
 * Checks DelegatingAdapter, which is built around one of many unrelated targets and forwards calls
 * to whichever it holds. Robolectric supplies the Android framework classes it touches. Each test
 * wraps one target, calls the matching adapter method and then inspects the target's side effects
 * or the values returned. Some targets come from other modules, such as accounts resolved from the
 * Koin global context, which the accounts test changes through ViewModelActionHandler cases.
 */
package app.delegate

import accounts.*
import android.content.*
import android.database.DatabaseUtils
import android.graphics.Insets
import android.os.*
import android.util.Log
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import anim.DecaySpec
import api.CallRequest
import app.actions.ViewModelActionHandler
import connection.*
import coordinator.BehaviorLayoutParams
import core.*
import core.OptionPriority.*
import drawing.*
import effects.*
import eventstore.*
import flows.AbortException
import frames.FrameListener
import inject.Source
import insets.WindowInsetsData
import io.ktor.http.HeadersBuilder
import java.io.IOException
import java.net.*
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import labels.TextLabel
import model.AccountRequest
import monotonic.UptimeClock
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import periods.PeriodUnit
import persistence.PooledQuery
import progress.ProgressListener
import remote.*
import scrolling.ScrollHandle
import sources.EventSource
import session.Account
import sqlite.SqlProgram
import tasks.TaskCompletion

// All under Robolectric: off it, Kotlin's exception helpers fail on android.os.Build and break later tests.
@RunWith(RobolectricTestRunner::class)
class DelegatingAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every socket in these tests binds to the loopback address.
     */
    private val loopback = InetAddress.getLoopbackAddress()

    // An ordered broadcast whose receiver reports through the adapter; gives the final result code.
    private fun reportInstall(code: Int, data: Any?): Int {
        // Each code gets its own action, so receivers left registered by earlier calls never fire
        // for a later broadcast.
        val action = "app.INSTALL_PROFILE$code"
        app.registerReceiver(object : ProfileInstallReceiver() {
            // The receiver wraps itself in the adapter, and onResult sets the broadcast's result
            // code from the given code.
            override fun onReceive(context: Context, intent: Intent) = DelegatingAdapter(this).onResult(code, data)
        }, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        var result = -1
        // The final receiver of an ordered broadcast runs last and sees the result code set by the
        // receiver before it. It starts from 0, and -1 remains only if nothing ran.
        app.sendOrderedBroadcast(Intent(action).setPackage(app.packageName), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { result = resultCode }
        }, null, 0, null, null)
        // Idling the main looper delivers both receivers before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun profileInstallResultsAreLoggedAndSetAsTheResultCode() {
        val failure = IOException("disk full")
        // Each call returns its own code. Code 1 logs RESULT_INSTALL_SUCCESS at debug, 7 logs
        // RESULT_IO_EXCEPTION at error with the exception attached, and 9 logs an empty debug
        // message.
        assertEquals(listOf(1, 7, 9), listOf(reportInstall(1, null), reportInstall(7, failure), reportInstall(9, null)))
        DelegatingAdapter().onProfileCompressed()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertEquals(listOf(Log.DEBUG, Log.ERROR, Log.DEBUG, Log.DEBUG), logs.map { it.type })
        assertSame(failure, logs[1].throwable)
    }

    @Suppress("DEPRECATION")
    private fun insets(top: Int) =
        WindowInsetsData(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build())

    @Test
    fun newInsetsAreStoredRelaidOutAndHandedToBehaviorsButEqualOnesChangeNothing() {
        val layout = CoordinatorLayout(app)
        layout.addView(android.view.View(app).apply { fitsSystemWindows = true })
        val adapter = DelegatingAdapter(layout)
        val statusBar = insets(24)
        // New insets come back unchanged and are stored as lastInsets. A non-zero top turns on
        // status-bar background drawing and requests a layout.
        assertSame(statusBar, adapter.onApplyInsets(layout, statusBar))
        assertSame(statusBar, layout.lastInsets)
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw() && layout.isLayoutRequested)

        // The layout pass clears the pending request. Then equal insets in a new object change
        // nothing: the stored instance stays the same and no layout is requested.
        layout.layout(0, 0, 100, 100)
        adapter.onApplyInsets(layout, insets(24))
        assertSame(statusBar, layout.lastInsets)
        assertFalse(layout.isLayoutRequested)

        // A zero top turns the status-bar background off, so the layout is marked as not drawing.
        adapter.onApplyInsets(layout, insets(0))
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw())

        // The behaviors of children that fit system windows get the insets in turn until one consumes them.
        val seen = mutableListOf<Int>()
        // The four children fit, do not fit, fit and fit. The child at index 1 is skipped, the
        // child at index 2 consumes the insets, and index 3 never sees them, which leaves only 0
        // and 2 in seen.
        listOf(true, false, true, true).forEachIndexed { i, fits ->
            val child = android.view.View(app).apply { fitsSystemWindows = fits }
            layout.addView(child)
            (child.layoutParams as BehaviorLayoutParams).behavior = object : CoordinatorLayout.Behavior() {
                override fun onApplyWindowInsets(layout: CoordinatorLayout, child: android.view.View, insets: WindowInsetsData): WindowInsetsData {
                    seen += i
                    return if (i == 2) WindowInsetsData(WindowInsets.CONSUMED) else insets
                }
            }
        }
        assertTrue(adapter.onApplyInsets(layout, insets(24)).impl.isConsumed)
        assertEquals(listOf(0, 2), seen)
    }

    @Test
    fun packedValuesWriteTheUnitCodeThenTheAmountUnlessUnitless() {
        val parcel = Parcel.obtain()
        val adapter = DelegatingAdapter(parcel)
        // The bits above 32 hold a unit code and the low 32 bits hold the float's raw bits. Unit 1
        // with 16f writes byte 1 then 16f; unit 0 with 3f writes only byte 0; unit 2 with 2f
        // writes byte 2 then 2f.
        adapter.writePacked(0x1_0000_0000L or 16f.toRawBits().toLong())
        adapter.writePacked(3f.toRawBits().toLong())
        adapter.writePacked(0x2_0000_0000L or 2f.toRawBits().toLong())
        parcel.setDataPosition(0)
        assertEquals(listOf<Any>(1.toByte(), 16f, 0.toByte(), 2.toByte(), 2f),
            listOf(parcel.readByte(), parcel.readFloat(), parcel.readByte(), parcel.readByte(), parcel.readFloat()))
        // No bytes remain after the five reads, which confirms the unitless amount was never
        // written.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }

    @Test
    fun remoteCallSendsCallbackThenRequestOneWayAndTheCallbackCompletesTheTask() {
        var sent = ""
        var callback: IBinder? = null
        // The fake service checks the interface token, then records the transaction code, the int
        // and the request payload, and keeps the callback binder.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(RemoteService.DESCRIPTOR)
                callback = data.readStrongBinder()
                sent = "$code ${data.readInt()} ${CallRequest.CREATOR.createFromParcel(data).payload}"
                return true
            }
        }
        val task = TaskCompletion()
        DelegatingAdapter(CallRequest("sync")).accept(RemoteClient(service), task)
        // The transaction code is 2, the int is 1, and the payload is sync.
        assertEquals("2 1 sync", sent)
        val answer = Parcel.obtain().apply { writeInt(0); writeString("done") }
        // Calling back through the binder with an int 0 and "done" completes the task with "done".
        callback!!.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, IBinder.FLAG_ONEWAY)
        assertEquals("done", task.get())
    }

    @Test
    fun eventCleanupDeletesOldRowsInATransactionAndTheFactoryMakesNewStores() {
        val schema = SchemaManager(app, null)
        val db = schema.writableDatabase
        for (time in listOf(9_992_999L, 9_993_000L, 10_000_000L)) {
            db.insert("events", null, ContentValues().apply { put("timestamp_ms", time) })
        }
        // The clock reads 10,000,000 and the cleanup age is 7,000, so the cutoff is 9,993,000.
        // Only the row at 9,992,999 is older and gets deleted; the row exactly at the cutoff
        // stays.
        val store = SqlEventStore(Clock { 10_000_000 }, UptimeClock(), StoreConfig(cleanUpAge = 7_000, lockTimeoutMillis = 1_000), schema)
        assertEquals(1, DelegatingAdapter(store).execute())
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "events"))
        db.execSQL("DROP TABLE events")
        // With the table dropped the delete fails, the exception propagates and no transaction is
        // left open.
        assertThrows(Exception::class.java) { DelegatingAdapter(store).execute() }
        assertFalse(db.inTransaction())

        // The factory creates a new store on each get, with default config, on the schema's
        // writable database.
        val factory = DelegatingAdapter(Source { schema })
        val first = factory.get() as SqlEventStore
        assertNotSame(first, factory.get())
        assertEquals(StoreConfig.DEFAULT, first.config)
        assertSame(schema.writableDatabase, first.getDatabase())
    }

    /**
     * The test plan's finish throws if no connection was given.
     */
    private fun plan(ready: Boolean, connect: ConnectResult = ConnectResult(), connection: PooledConnection? = null) = object : Plan {
        override fun isReady() = ready
        override fun connectSocket() = connect
        override fun completeConnect() = ConnectResult()
        override fun finish() = connection!!
    }

    @Test
    fun findTriesRoutesInTurnReusesIdleConnectionsAndGathersFailures() {
        // The server socket is bound and then closed, so this port refuses connections.
        val closed = ServerSocket(0, 1, loopback).use { InetSocketAddress(loopback, it.localPort) }
        ServerSocket(0, 5, loopback).use { server ->
            val open = InetSocketAddress(loopback, server.localPort)
            val registry = ConnectionRegistry()
            // The closed route fails first and the next route is tried. The connection made to the
            // open route is registered.
            val connection = DelegatingAdapter(DefaultConnectionPlanner(Call(), registry, listOf(closed, open))).find()
            assertEquals(open, connection.socket!!.remoteSocketAddress)
            assertEquals(listOf(connection), registry.connections.toList())
            // Clearing the connection's calls makes it idle, and that is what lets the next find
            // reuse it instead of connecting.
            connection.calls.clear()
            assertSame(connection, DelegatingAdapter(DefaultConnectionPlanner(Call(), registry, listOf(open))).find())

            val followUp = PooledConnection(null)
            val planner = DefaultConnectionPlanner(Call(), registry, emptyList())
            // The pending plan is not ready. Its connect result names a ready follow-up plan, and
            // find returns that plan's connection.
            planner.pendingPlans.add(plan(false, ConnectResult(next = plan(true, connection = followUp))))
            assertSame(followUp, DelegatingAdapter(planner).find())

            val refused = DefaultConnectionPlanner(Call(), ConnectionRegistry(), listOf(closed, closed))
            val failure = assertThrows(ConnectException::class.java) { DelegatingAdapter(refused).find() }
            // Both routes refuse. The first failure is thrown, and the second is attached to it as
            // suppressed.
            assertEquals(1, failure.suppressed.size)

            val canceled = DefaultConnectionPlanner(Call().apply { cancel() }, registry, listOf(open))
            // A call that is already canceled fails with "Canceled" before any route is tried.
            assertEquals("Canceled", assertThrows(IOException::class.java) { DelegatingAdapter(canceled).find() }.message)
            connection.socket.close()
        }
    }

    @Test
    fun effectsApplyAndMapAmountsAndKind27HoldsAMainLooperHandler() {
        val target = DrawTarget()
        // Kind 0 returns the same target. With amount 0.5 it sets alpha to 0.5 and scale to 0.9.
        assertSame(target, DelegatingAdapter(0).apply(target, 0.5f, EffectContext()))
        assertEquals(listOf(0.5f, 0.9f), listOf(target.alpha, target.scale))
        assertEquals(DrawResult(0.25f, 1f), DelegatingAdapter(FloatEffect { DrawResult(it, 1f) }).create(0.25f, EffectContext()))
        // Kind 27 holds a Handler bound to the main looper.
        assertSame(Looper.getMainLooper(), (DelegatingAdapter(27).target as Handler).looper)
    }

    @Test
    fun optionsAnswerFromTheBundleAtTheStrongestPriority() {
        val zoom = Option("zoom")
        val flash = Option("flash")
        val bundle = OptionsBundle(mapOf(zoom to mapOf(OPTIONAL to 1, REQUIRED to 2), flash to mapOf(OPTIONAL to "auto")))
        val options: ReadableOptions = DelegatingAdapter(bundle)
        assertSame(bundle, options.getConfig())
        // REQUIRED is the strongest priority zoom has, so a plain lookup returns 2. Asking at
        // OPTIONAL returns 1.
        assertEquals(listOf(2, 1, REQUIRED), listOf(options.retrieveOption(zoom), options.retrieveOptionWithPriority(zoom, OPTIONAL), options.getOptionPriority(zoom)))
        assertEquals(setOf(OPTIONAL, REQUIRED), options.getPriorities(zoom))
        assertEquals(setOf(zoom, flash), options.listOptions())
        assertEquals("none", options.retrieveOptionOrDefault(Option("hdr"), "none"))
        // flash has no REQUIRED entry, so asking at that priority throws.
        assertThrows(IllegalArgumentException::class.java) { options.retrieveOptionWithPriority(flash, REQUIRED) }
        val offered = mutableListOf<Option>()
        // The callback returning false stops the search after the first option, so only zoom is
        // offered.
        options.findOptions { offered += it; false }
        assertEquals(listOf(zoom), offered)
    }

    @Test
    fun headerValuesAreEncodedAndNamesAreASnapshot() {
        val builder = HeadersBuilder()
        val headers = DelegatingAdapter(builder)
        headers.append("a b", "c&d")
        // The names are a copy taken now, so "k", appended afterwards, is missing from them.
        val names = headers.names()
        headers.appendAll("k", listOf("x y", "z"))
        // Names and values are percent-encoded, with a space as %20 and & as %26. appendAll
        // encodes a space as + instead.
        assertEquals(listOf("c%26d"), builder.getAll("a%20b"))
        assertEquals(listOf("x+y", "z"), builder.getAll("k"))
        assertEquals(setOf("a%20b"), names)
    }

    @Test
    fun periodLabelsAndFormattedValues() {
        val month = DelegatingAdapter(PeriodUnit.MONTH)
        val jan = Month.JANUARY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // The month label is the short month name, a dash, then the year. Text that does not parse
        // is returned as the label unchanged.
        assertEquals(TextLabel("$jan - 2024"), month.label("2024-01-15"))
        assertEquals(TextLabel("bad"), month.label("bad"))
        assertEquals(TextLabel("2024"), DelegatingAdapter(PeriodUnit.YEAR).label("2024-01-15"))
        assertEquals(TextLabel("2024-01-15"), DelegatingAdapter(PeriodUnit.DAY).label("2024-01-15"))
        // format turns a number into its text, and null stays null.
        assertEquals(listOf("1.5", null), listOf(month.format(1.5), month.format(null)))
    }

    @Test
    fun pooledQueryBindsEachTypedArgumentFromIndexOneAndNoStaleOne() {
        val bound = mutableListOf<String>()
        val program = object : SqlProgram {
            override fun bindLong(index: Int, value: Long) { bound += "$index $value" }
            // bindDouble takes the value before the index, unlike the other binders.
            override fun bindDouble(value: Double, index: Int) { bound += "$index $value" }
            override fun bindString(index: Int, value: String) { bound += "$index $value" }
            override fun bindBlob(index: Int, value: ByteArray) { bound += "$index ${value.size}" }
            override fun bindNull(index: Int) { bound += "$index null" }
        }
        val query = PooledQuery.acquire("SELECT ?, ?, ?, ?, ?", 5)
        query.bindLong(1, 7)
        query.bindDouble(2.5, 2)
        query.bindString(3, "s")
        query.bindBlob(4, byteArrayOf(1))
        query.bindNull(5)
        // Each typed argument is bound at its own index, counting from 1.
        DelegatingAdapter(query).bindTo(program)
        assertEquals("SELECT ?, ?, ?, ?, ?", DelegatingAdapter(query).getSql())
        assertEquals(listOf("1 7", "2 2.5", "3 s", "4 1", "5 null"), bound)
        query.release()
        val reused = PooledQuery.acquire("SELECT ?", 1)
        // A released query goes back to the pool, and the next acquire returns the same instance.
        assertSame(query, reused)
        reused.bindLong(1, 3)
        bound.clear()
        DelegatingAdapter(reused).bindTo(program)
        // Only index 1 is bound after reuse, so the four arguments from the earlier use are not
        // replayed.
        assertEquals(listOf("1 3"), bound)
        reused.release()
    }

    @Test
    fun evictAllRetiresIdleConnectionsAndCancelsCleanupOnceEmpty() {
        val registry = ConnectionRegistry()
        val busy = PooledConnection(Socket()).apply { calls += Call() }
        val idle = PooledConnection(Socket())
        registry.add(busy)
        registry.add(idle)
        // evictAll retires and closes only connections with no calls. Cleanup stays scheduled
        // while a busy connection remains.
        DelegatingAdapter(registry).evictAll()
        assertEquals(listOf(busy), registry.connections.toList())
        assertTrue(idle.retired && idle.socket!!.isClosed)
        assertFalse(busy.retired || busy.socket!!.isClosed || registry.cleanupQueue.queue.isEmpty())

        busy.calls.clear()
        registry.addressStates[InetSocketAddress(InetAddress.getLoopbackAddress(), 80)] = "policy"
        // Once busy is idle it is evicted too, and the cleanup queue is emptied. The exception
        // comes after that, as the checks below show.
        assertThrows(IllegalStateException::class.java) { DelegatingAdapter(registry).evictAll() }
        assertTrue(busy.retired && busy.socket!!.isClosed && registry.cleanupQueue.queue.isEmpty())
    }

    @Test
    fun displayNameIsTheNameOfTheAccountSignedInOrSwitchedTo() {
        // The repository and the view model's store both come from the global Koin container, so
        // the switches below are visible to resolve.
        val koin = GlobalContext.get()
        val resolve = { runBlocking { DelegatingAdapter(koin.get<AccountRepository>()).resolveDisplayName() } }
        assertEquals("No active account", assertThrows(IllegalStateException::class.java) { resolve() }.message)
        val accounts = AccountSwitchViewModel(koin.get())
        fun act(case: Int, argument: Any) =
            ViewModelActionHandler(1, accounts, accounts.javaClass, "action", "action(Ljava/lang/Object;)V", 0, 0, case).invoke(argument)
        act(13, AccountRequest("ann", "https://school.example", null))
        // A request with no display name resolves to its username.
        assertEquals("ann", resolve())
        act(13, AccountRequest("bob", "https://school.example", "Bob L."))
        assertEquals("Bob L.", resolve())
        // Switching back through case 12 sets the display name given in the switch.
        act(12, Account("ann", "https://school.example", "Ann Lee"))
        assertEquals("Ann Lee", resolve())
    }

    @Test
    fun collectionEndsQuietlyOnlyOnItsOwnAbort() {
        val adapter = DelegatingAdapter()
        fun abortedBy(owner: (ProgressListener) -> Any?) = object : EventSource {
            // The source always aborts, and the abort's owner is computed from the listener passed
            // in.
            override suspend fun collectInto(listener: ProgressListener) = throw AbortException(owner(listener))
        }
        // An abort whose owner is the adapter's own listener ends collection without an error. Any
        // other owner is rethrown.
        runBlocking { adapter.collectFrom(abortedBy { it }) }
        assertEquals("other", assertThrows(AbortException::class.java) { runBlocking { adapter.collectFrom(abortedBy { "other" }) } }.owner)
    }

    @Test
    fun flingDecaysFromTheVelocityUntilTheTarget() {
        val adapter = DelegatingAdapter(DecaySpec(frictionMultiplier = 20f))
        val steps = mutableListOf<Float>()
        val short = runBlocking { adapter.performFling(ScrollHandle { it }, 100f, 1000f, FrameListener { steps += it }) }
        // This closed form is 1000 / 84 × (1 − 1e-4), about 11.9. Against a bound of 100 the fling
        // stops short, leaving about 88.1 remaining.
        val travelled = 1000f / 84f * (1 - 1e-4f)
        assertEquals(travelled, steps.sum(), 1e-3f)
        assertEquals(100f - travelled, short.remaining, 1e-3f)
        assertTrue(steps.size > 1)

        steps.clear()
        // With a bound of 5 the steps add up to exactly 5, and the fling ends with no distance
        // remaining and zero velocity.
        val reached = runBlocking { adapter.performFling(ScrollHandle { it }, 5f, 1000f, FrameListener { steps += it }) }
        assertEquals(5f, steps.sum(), 1e-4f)
        assertEquals(listOf(0f, 0f), listOf(reached.remaining, reached.state.velocity))
    }
}
