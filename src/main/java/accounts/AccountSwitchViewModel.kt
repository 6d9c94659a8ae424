/*
 * Keeps the device's stored accounts in order of use. When the switch task runs with label 1, the
 * chosen account is put first and any stored entry that AccountMatcher pairs with it is dropped.
 */
package accounts

import androidx.lifecycle.ViewModel
import helpers.AccountMatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import session.Account
import session.AccountStore
import kotlin.coroutines.Continuation

/** Switches between the accounts stored on this device. */
open class AccountSwitchViewModel(@JvmField val accountStore: AccountStore) : ViewModel()

/** The account-switch coroutines, chosen by [label]. */
class SwitchAccountTask(
    private val viewModel: AccountSwitchViewModel,
    private val account: Account,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only label 1 does anything. For stored [B, A, C] and a switch to A, the list becomes [A,
        // B, C].
        when (label) {
            // The account just switched to moves to the front: the list is kept most recent first.
            1 -> viewModel.accountStore.storedAccounts.update { stored ->
                listOf(account) + stored.filterNot { AccountMatcher.matches(it, account) }
            }
        }
    }
}
