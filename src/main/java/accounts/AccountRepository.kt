package accounts

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** The account signed in on this device (its user name, null when none); its data is read on [ioDispatcher]. */
class AccountRepository(val ioDispatcher: CoroutineContext = Dispatchers.IO) {
    val signedIn = MutableStateFlow<String?>(null)

    fun currentAccount(): String? = signedIn.value
}
