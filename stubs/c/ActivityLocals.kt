// Stands in for two nullable composition locals of androidx.activity:activity-compose (Android-only),
// whose null defaults are ProviderFactory cases 11 and 12.
package c

import app.factory.ProviderFactory
import v2.a0_2

object h_2 {
    @JvmField
    val a = a0_2(ProviderFactory(11))
}

object i {
    @JvmField
    val a = a0_2(ProviderFactory(12))
}
