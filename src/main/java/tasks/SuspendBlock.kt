/*
 * Account-screen coroutine body chosen by label. Case 18 turns an account request into an Account,
 * adds it to the stored list unless AccountMatcher finds a match, and makes it the active session.
 */
package tasks

import accounts.AccountSwitchViewModel
import helpers.AccountMatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.AccountRequest
import session.Account
import session.ActiveSession
import kotlin.coroutines.Continuation

/** The account screen's coroutines, chosen by [label]. */
class SuspendBlock(
    private val viewModel: AccountSwitchViewModel,
    private val request: AccountRequest,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            // An account request: the account is stored unless it already is, then made active.
            18 -> {
                val account = Account(request.username, request.serverUrl, request.displayName)
                val store = viewModel.accountStore
                // The check and the append run inside update against one snapshot of the list, so
                // a matching account is not added twice.
                store.storedAccounts.update { stored ->
                    if (stored.any { AccountMatcher.matches(it, account) }) stored else stored + account
                }
                // The newly built account becomes active, not the stored match, and its session
                // starts without a token.
                store.activeAccount.updateState(null, ActiveSession(account))
            }
        }
    }
}
