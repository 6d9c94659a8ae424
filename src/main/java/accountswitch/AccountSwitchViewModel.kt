/*
 * A switcher screen over the shared account store: its parent keeps the stored accounts, and this
 * adds a queue of one-off events and the state holding which account is selected.
 */
package accountswitch

import flow.MutableValueFlow
import flow.ReadOnlyState
import profiles.AccountEntry
import session.AccountStore
import state.EventQueue

/** The account selected in the switcher, if any. */
data class AccountSwitchState(@JvmField val selected: AccountEntry? = null)

/** The account switcher's screen, over the same account store as the account switching. */
class AccountSwitchViewModel(accountStore: AccountStore) : accounts.AccountSwitchViewModel(accountStore) {
    @JvmField
    val events = EventQueue<Any>()

    @JvmField
    val state = ReadOnlyState(MutableValueFlow(AccountSwitchState()))
}
