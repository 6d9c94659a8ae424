/*
 * DelegatingAdapter holds one untyped target and implements many unrelated interfaces by casting
 * that target to the concrete type each method needs, then delegating to it or working on it.
 * Which constructor or assignment set the target decides which methods can run: a method whose
 * cast does not match throws ClassCastException. The ReadableOptions methods pass this adapter to
 * Defaults, and getConfig exposes the target as an OptionsBundle. The larger methods hold their
 * own logic: inset dispatch, stale event deletion, connection search and eviction, HTTP upload,
 * and display name resolution.
 */
package app.delegate

import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver

import accounts.AccountRepository
import accounts.SessionInfo
import accounts.activeSession

import anim.AnimStates
import anim.DecaySpec

import api.CallRequest

import binder.ProxyBase

import builders.ValuesAppender

import calls.ClientCall

import android.os.Handler
import common.Labels

import connection.ConnectionFinder
import connection.ConnectionPlanner
import connection.ConnectionRegistry
import connection.DefaultConnectionPlanner
import connection.PooledConnection

import coordinator.BehaviorLayoutParams

import core.Defaults
import core.Option
import core.OptionPriority
import core.Options
import core.OptionsBundle
import core.ReadableOptions
import core.SendResponse

import dates.DateParsing
import dates.LocalDateValue

import kotlinx.coroutines.withContext

import drawing.DrawResult
import drawing.DrawTarget

import effects.BasicEffect
import effects.EffectContext
import effects.EffectFactory
import effects.EffectMode
import effects.EffectSetup
import effects.EffectTransform
import effects.FloatEffect

import encoding.EncodingException

import eventstore.SchemaManager
import eventstore.SqlEventStore
import eventstore.StoreConfig

import fling.Decay
import fling.FlingHandler
import fling.FlingOutcome

import flows.AbortException

import formatting.ValueFormatter

import frames.FrameListener

import guard.CriticalSection

import headers.HeaderAppender
import headers.HeaderEncoding
import headers.HeaderValuesBuilder

import holders.HeldValue
import holders.ValueSource

import inject.Source

import insets.InsetsListener
import insets.WindowInsetsData

import ioutil.Closeables

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jsonenc.EncoderSettings
import jsonenc.JsonEncoderWriter

import labels.Label
import labels.TextLabel

import logging.TransportLog

import matching.OptionMatcher

import monotonic.UptimeClock

import payload.BatchRequest
import payload.LogResponse

import periods.PeriodUnit

import persistence.PooledQuery

import progress.ProgressListener

import providers.InstanceProvider

import remote.Parcels
import remote.RemoteClient
import remote.RemoteService
import remote.ResultBinder

import requests.HttpRequest

import kotlinx.coroutines.coroutineScope

import scrolling.ScrollHandle

import sources.EventSource

import sqlite.SqlProgram
import sqlite.SqlQuery

import strings.ValuesView

import tasks.TaskCompletion

import text.TextFunctions

import transport.CctBackend

import units.PackedValue
import units.UnitType

import util.Failures
import util.Snapshots

import wallclock.WallClock

class DelegatingAdapter : ResultCallback, ValueSource, HeaderAppender, EffectTransform, EffectFactory, EffectSetup,
  FlingHandler, SqlQuery, ProgressListener, InsetsListener, ConnectionFinder, CriticalSection, ReadableOptions,
  ValueFormatter, InstanceProvider, ClientCall {
  @JvmField
  var target: Any? = null

  constructor(target: Any?) {
    this.target = target
  }

  /**
   * Kind 27 wraps a Handler on the main looper, and any other kind wraps a BasicEffect(3).
   */
  constructor(kind: Int) {
    target = when (kind) {
      27 -> Handler(Looper.getMainLooper())
      else -> BasicEffect(3)
    }
  }

  /**
   * Leaves target null, so every cast method fails until target is assigned.
   */
  constructor()

  /**
   * Maps the result code to a log message, where 9 and any unlisted code give an empty message.
   */
  override fun onResult(code: Int, data: Any?) {
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    // Codes 6, 7 and 8 log as errors with data cast to a Throwable that may be null, and every
    // other code logs at debug level; the code then always reaches the receiver.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
    (target as ProfileInstallReceiver).setResultCode(code)
  }

  /**
   * Returns the same DrawTarget it was given, so any effect the BasicEffect has must happen in
   * place.
   */
  override fun apply(drawTarget: DrawTarget, amount: Float, context: EffectContext): DrawTarget {
    (target as BasicEffect).apply(drawTarget, amount, context)
    return drawTarget
  }

  override fun onReset() {}

  override fun getPriorities(option: Option): Set<*> =
    Defaults.priorities(this, option)

  override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
    val impl = insets.impl
    // The returned insets are the original ones when nothing changed, otherwise whatever the last
    // behavior produced.
    val layout = target as CoordinatorLayout
    var applied = insets
    // Only react when the insets actually changed.
    if (!Objects.equals(layout.lastInsets, insets)) {
      layout.lastInsets = insets
      val hasTopInset = insets.topInset() > 0
      layout.drawStatusBarBackground = hasTopInset
      // The layout is marked will-not-draw only when there is no top inset and no background,
      // which leaves nothing to paint.
      layout.setWillNotDraw(!hasTopInset && layout.background == null)
      if (!impl.isConsumed()) {
        val childCount = layout.childCount
        for (i in 0 until childCount) {
          val child = layout.getChildAt(i)
          // Children that do not fit system windows, or have no behavior, never see the insets.
          val behavior = if (child.fitsSystemWindows) (child.layoutParams as BehaviorLayoutParams).behavior else null
          // Each behavior gets what the ones before it left; a behavior that consumes them ends the round.
          if (behavior != null) {
            applied = behavior.onApplyWindowInsets(layout, child, applied)
            if (applied.impl.isConsumed()) {
              break
            }
          }
        }
      }
      // A layout pass follows any change, even when no child took the insets.
      layout.requestLayout()
    }
    return applied
  }

  override fun prepare() {
    EffectMode.values()
  }

  override fun retrieveOptionWithPriority(option: Option, priority: OptionPriority): Any? =
    Defaults.retrieveWithPriority(this, option, priority)

  override fun onStateChanged(state: Int) {}

  override fun execute(): Any? {
    val store = target as SqlEventStore
    // Cutoff example: clock time 10000 and cleanUpAge 3000 give 7000, so rows with timestamp_ms
    // below 7000 go.
    val cutoff = store.clock.getTime() - store.config.cleanUpAge
    val database = store.getDatabase()
    database.beginTransaction()
    try {
      val deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
      // If delete throws, this line is skipped and endTransaction in the finally block rolls the
      // delete back instead of leaving the transaction open.
      database.setTransactionSuccessful()
      // The returned value is the deleted row count.
      return deleted
    } finally {
      database.endTransaction()
    }
  }

  override fun value(): HeldValue = target as HeldValue

  override fun accept(client: Any?, completion: Any?) {
    val gmsClient: com.google.android.gms.common.internal.BaseGmsClient = client as RemoteClient
    val task = completion as TaskCompletion
    // The binder that will carry the result back into the task completion.
    val callback = ResultBinder(task, 0)
    val service: ProxyBase = gmsClient.getService() as RemoteService
    val request = target as CallRequest
    val parcel = service.obtainData()
    // The parcel is read in write order, so the callback binder must precede the typed request.
    parcel.writeStrongBinder(callback)
    Parcels.writeTyped(parcel, request)
    // Transaction code 2 is sent one-way, so this returns without waiting, and the outcome arrives
    // only through the callback.
    service.transactOneway(parcel, 2)
  }

  override fun names(): Set<String> =
    (Snapshots.snapshot(target as HeaderValuesBuilder) as ValuesView).keys()

  override fun findOptions(matcher: OptionMatcher) {
    Defaults.find(this, matcher)
  }

  override fun label(value: Any?): Label {
    val text = value as String
    return try {
      // Ordinal 2 gives a localized short month, first letter lowercased, plus " - " and the year;
      // ordinal 4 gives only the year; any other unit keeps the raw text.
      when ((target as PeriodUnit).ordinal) {
        2 -> {
          val date = DateParsing.parse(LocalDateValue.Companion, text)
          val month = TextFunctions.abbreviate(3, date.month().name).replaceFirstChar { it.lowercase() }
          TextLabel(Labels.localized(month) + " - " + date.value.year)
        }
        4 -> TextLabel(DateParsing.parse(LocalDateValue.Companion, text).value.year.toString())
        else -> TextLabel(text)
      }
    } catch (e: Exception) {
      // Any parse or formatting failure falls back to the raw text instead of throwing.
      TextLabel(text)
    }
  }

  override fun onPositionChanged(position: Int) {}

  override fun find(): PooledConnection {
    val planner = target as DefaultConnectionPlanner
    var firstException: IOException? = null
    // Keeps trying plans until one finishes, the routes run out, or the call is canceled.
    while (!planner.call.isCanceled()) {
      try {
        val plan = planner.plan()
        if (!plan.isReady()) {
          // A plan that is not ready first connects its socket; only if that step yields neither a
          // follow-up plan nor a failure does the full connect run.
          var result = plan.connectSocket()
          if (result.next == null && result.failure == null) {
            result = plan.completeConnect()
          }
          val next = result.next
          val failure = result.failure
          if (failure != null) {
            throw failure
          }
          if (next != null) {
            // A follow-up plan goes to the front of the pending queue so the next planner.plan()
            // call can take it before other routes.
            planner.pendingPlans.addFirst(next)
            continue
          }
        }
        return plan.finish()
      } catch (e: IOException) {
        // The first failure is kept as the thrown exception, and later ones are attached as
        // suppressed, so the caller sees every route's failure.
        if (firstException == null) {
          firstException = e
        } else {
          firstException.addSuppressed(e)
        }
        if (!planner.hasMoreRoutes(null)) {
          throw firstException
        }
      }
    }
    // Reached only after cancellation, even if earlier attempts failed.
    throw IOException("Canceled")
  }

  override fun append(name: String, value: String) {
    (target as HeaderValuesBuilder).append(HeaderEncoding.encode(name, false), HeaderEncoding.encode(value, true))
  }

  override fun retrieveOptionOrDefault(option: Option, defaultValue: Any?): Any? =
    Defaults.retrieveOrDefault(this, option, defaultValue)

  override fun getOptionPriority(option: Option): OptionPriority =
    Defaults.priorityOf(this, option)

  override fun getSql(): String = (target as PooledQuery).sql

  override fun get(): Any {
    val wallClock = WallClock()
    val uptimeClock = UptimeClock()
    // The schema manager comes from the target Source at each call, and every call builds a new
    // store with fresh clocks and the default config.
    val schemaManager = (target as Source).get() as SchemaManager
    val config = StoreConfig.DEFAULT
    return SqlEventStore(wallClock, uptimeClock, config, schemaManager)
  }

  override fun format(value: Double?): Any? = value?.toString()

  override fun create(amount: Float, context: EffectContext): DrawResult =
    (target as FloatEffect).invoke(amount) as DrawResult

  override fun bindTo(program: SqlProgram) {
    val query = target as PooledQuery
    val length = query.bindingTypes.size
    // Index 0 is never bound, so binding slots run from 1 to size minus 1; a type code outside 1
    // to 5 leaves that slot unbound.
    for (index in 1 until length) {
      when (query.bindingTypes[index]) {
        1 -> program.bindLong(index, query.longBindings[index])
        2 -> program.bindDouble(query.doubleBindings[index], index)
        // The !! throws NullPointerException if a slot typed as string or blob has no value.
        3 -> program.bindString(index, query.stringBindings[index]!!)
        4 -> program.bindBlob(index, query.blobBindings[index]!!)
        5 -> program.bindNull(index)
      }
    }
  }

  override fun containsOption(option: Option): Boolean =
    Defaults.contains(this, option)

  override fun planner(): ConnectionPlanner = target as DefaultConnectionPlanner

  override fun onProgress(index: Int, fraction: Float) {}

  @Throws(IOException::class)
  fun send(request: HttpRequest): SendResponse {
    val backend = target as CctBackend
    val url = request.url as URL
    TransportLog.debug("CctTransportBackend", "Making request to: %s", url)
    val connection = url.openConnection() as HttpURLConnection
    // Connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
    connection.connectTimeout = 30000
    connection.readTimeout = backend.readTimeout
    connection.doOutput = true
    // Redirects are not followed here; they are returned to the caller as a response with a
    // location.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.apiKey as String?
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      // The body is JSON, gzip-compressed as it streams; closing both streams through use finishes
      // the gzip trailer before the response is read.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { stream ->
          val encoder = backend.dataEncoder
          val body = request.body as BatchRequest
          val writer = BufferedWriter(OutputStreamWriter(stream))
          val settings = encoder.target as EncoderSettings
          val jsonWriter = JsonEncoderWriter(
            writer,
            settings.objectEncoders,
            settings.valueEncoders,
            settings.fallbackEncoder,
            settings.ignoreNullValues
          )
          jsonWriter.add(body)
          jsonWriter.end()
          jsonWriter.jsonWriter.flush()
        }
      }
    } catch (e: ConnectException) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return SendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
    } catch (e: UnknownHostException) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return SendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
    } catch (e: EncodingException) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return SendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
    } catch (e: IOException) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return SendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
    }
    // Reading the response code can still throw IOException, which propagates as declared.
    val responseCode = connection.responseCode
    Log.i("TransportRuntime." + "CctTransportBackend", Defaults.join(responseCode, "Status Code: "))
    Log.i("TransportRuntime." + "CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
    Log.i(
      "TransportRuntime." + "CctTransportBackend",
      "Content-Encoding: " + connection.getHeaderField("Content-Encoding")
    )
    // For 302, 301 and 307 the Location header becomes the redirect URL, and no body is read.
    if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
      val location = connection.getHeaderField("Location")
      return SendResponse(responseCode, URL(location), 0L)
    }
    // Any other non-200 code returns with no redirect and a wait of 0.
    if (responseCode != HttpURLConnection.HTTP_OK) {
      return SendResponse(responseCode, null, 0L)
    }
    return connection.inputStream.use { inputStream ->
      val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
        GZIPInputStream(inputStream)
      } else {
        inputStream
      }
      stream.use {
        // The response is parsed only for its wait time in milliseconds, which is passed back with
        // the 200 code.
        val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
        SendResponse(responseCode, null, waitMillis)
      }
    }
  }

  override fun getConfig(): Options = target as OptionsBundle

  fun writeByte(value: Byte) {
    (target as Parcel).writeByte(value)
  }

  override suspend fun performFling(
    scope: ScrollHandle,
    initialValue: Float,
    velocity: Float,
    onFrame: FrameListener
  ): FlingOutcome =
    Decay.animateDecay(scope, initialValue, AnimStates.create(0.0f, velocity), target as DecaySpec, onFrame) as FlingOutcome

  fun writeFloat(value: Float) {
    (target as Parcel).writeFloat(value)
  }

  // Writes the unit as a byte code (0, 1 or 2), then the value when the unit is not zero.
  fun writePacked(packed: Long) {
    // Any unit other than the two listed values is still written as code 0, but its amount
    // follows, because the second check only tests for zero.
    val unit = PackedValue.unitOf(packed)
    var code = 0
    if (!UnitType.equal(unit, 0L)) {
      if (UnitType.equal(unit, 4294967296L)) {
        code = 1
      } else if (UnitType.equal(unit, 8589934592L)) {
        code = 2
      }
    }
    writeByte(code.toByte())
    // A reader must read the float only when the unit is nonzero, mirroring this check.
    if (!UnitType.equal(PackedValue.unitOf(packed), 0L)) {
      writeFloat(PackedValue.amountOf(packed))
    }
  }

  override fun onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  // Closes every connection that has no calls left.
  fun evictAll() {
    val registry = target as ConnectionRegistry
    val iterator = registry.connections.iterator()
    while (iterator.hasNext()) {
      val connection = iterator.next()
      // The idle check and removal run under the connection's lock, so no call can attach between
      // them; the socket is closed after the lock is released.
      val socketToClose: Socket? = synchronized(connection) {
        if (connection.calls.isEmpty()) {
          iterator.remove()
          // Marked retired so the removed connection is not reused.
          connection.retired = true
          connection.socket
        } else {
          null
        }
      }
      if (socketToClose != null) {
        Closeables.closeQuietly(socketToClose)
      }
    }
    // With no connections left, pending cleanup work is cancelled.
    if (registry.connections.isEmpty()) {
      registry.cleanupQueue.cancelAll()
    }
    val iterator1 = registry.addressStates.values.iterator()
    if (iterator1.hasNext()) {
      throw Failures.unexpectedElement(iterator1)
    }
  }

  // Prefers the nickname, then the first and last name, then the id.
  suspend fun resolveDisplayName(): Any? {
    val repository = target as AccountRepository
    if (repository.currentAccount() == null) {
      // Fails before touching the dispatcher if there is no current account.
      throw IllegalStateException("No active account")
    }
    // The session lookup runs on the repository's I/O dispatcher, and a null session throws.
    val session = withContext(repository.ioDispatcher) { activeSession() } as SessionInfo?
      ?: throw IllegalStateException("No active session and person")
    val person = session.person
    val nickname = person.nickname
    if (nickname != null && !TextFunctions.isBlank(nickname)) {
      return nickname
    }
    val firstName = person.firstName
    val first = if (TextFunctions.isBlank(firstName)) null else firstName
    val lastName = person.lastName
    // Blank parts are dropped before joining, so first name A with a blank last name gives A, and
    // A with B gives A B.
    val fullName = listOfNotNull(first, if (TextFunctions.isBlank(lastName)) null else lastName).joinToString(" ")
    val name = if (!TextFunctions.isBlank(fullName)) fullName else null
    // When both names are blank the person's id is returned.
    return name ?: person.id
  }

  suspend fun collectFrom(source: EventSource) {
    try {
      coroutineScope { source.collectInto(this@DelegatingAdapter) }
    } catch (e: AbortException) {
      // The identity check swallows only the abort this adapter raised to stop collection early;
      // aborts from any other owner propagate.
      if (e.owner !== this) {
        throw e
      }
    }
  }

  override fun listOptions(): Set<*> = Defaults.list(this)

  override fun retrieveOption(option: Option): Any? =
    Defaults.retrieve(this, option)

  override fun appendAll(name: String, values: List<String>) {
    val appender: ValuesAppender = target as HeaderValuesBuilder
    val encodedName = HeaderEncoding.encode(name, false)
    // Names and values are encoded with different flags, matching the single-value append.
    appender.appendAll(encodedName, values.map { HeaderEncoding.encode(it, true) })
  }
}
