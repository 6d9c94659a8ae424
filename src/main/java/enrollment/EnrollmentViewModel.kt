/*
 * Holds enrolment state and an id source for new records. The state starts with only the school
 * URL from config; membership and summary start null. IdGenerator hands out ids from one counter
 * seeded with the current time.
 */
package enrollment

import accounts.Membership
import base.BaseViewModel
import environment.EnvironmentSource
import feeds.FeedSummary
import flow.MutableValueFlow
import flow.ReadOnlyState
import java.util.concurrent.atomic.AtomicLong
import navigation.AppConfig
import web.WebAddress

/** The enrolling person's membership, the school's feed in short, and the school's URL. */
data class EnrollmentState(
    @JvmField val membership: Membership? = null,
    @JvmField val summary: FeedSummary? = null,
    @JvmField val schoolUrl: WebAddress? = null,
)

/** Makes the ids of new records: unique and increasing, whichever table [next] is asked for. */
class IdGenerator {
    private val last = AtomicLong(System.currentTimeMillis())

    /**
     * Seeded at 1000, calls give 1001, 1002 and so on, whatever the table. The AtomicLong keeps
     * concurrent calls from getting the same id.
     */
    fun next(table: Int) = last.incrementAndGet()
}

class IdSource(@JvmField val generator: IdGenerator)

/** Enrolment at the school of [config]: the person sends the documents that identify them. */
class EnrollmentViewModel(@JvmField val config: AppConfig, @JvmField val environmentSource: EnvironmentSource) : BaseViewModel() {
    @JvmField
    val state = ReadOnlyState(MutableValueFlow(EnrollmentState(schoolUrl = config.schoolUrl)))

    /**
     * Each view model gets its own generator.
     */
    @JvmField
    val idSource = IdSource(IdGenerator())
}
