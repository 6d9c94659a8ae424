/*
 * Matches accounts by username and server URL together, so the same username on two servers does
 * not match.
 */
package helpers

import session.Account

object AccountMatcher {
    /** The same account: the same user on the same server, whatever the display name. */
    @JvmStatic
    fun matches(stored: Account, candidate: Account) =
        stored.username == candidate.username && stored.serverUrl == candidate.serverUrl
}
