/*
 * Gives Java callers a copy of a PersonRecord whose expiry and last-change times are each chosen
 * by pick between the given and the current value, by position in mask. All other fields are kept.
 */
package helpers

import model.PersonRecord
import runtime.pick
import time.Moment

object RecordCopies {
    /** The Java handlers' copy of a record with its times: expiry at position 0, last change at 2. */
    @JvmStatic
    fun copyWithTimes(record: PersonRecord, expiresAt: Moment?, a1: Any?, lastModified: Moment?, mask: Int) =
        record.copy(
            expiresAt = pick(mask, 0, expiresAt, record.expiresAt),
            lastModified = pick(mask, 2, lastModified, record.lastModified),
        )
}
