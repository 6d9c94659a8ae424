// Stands in for the Compose runtime-saveable pieces: SaveableStateHolderImpl and
// LocalSaveableStateRegistry (null default: ProviderFactory case 20). Compose is not served here.
package e3

import app.factory.ProviderFactory
import v2.r2_2

/** Keeps the saved states of the screens it hosts, by key. */
class f(val savedStates: MutableMap<Any, Map<String, List<Any?>>>)

object j_2 {
    @JvmField
    val a = r2_2(ProviderFactory(20))
}
