// Stands in for two static nullable composition locals of a Compose library (navigation-compose by
// analogy; Android-only), whose null defaults are ProviderFactory cases 22 and 23.
package g3

import app.factory.ProviderFactory
import v2.r2_2

object e_2 {
    @JvmField
    val a = r2_2(ProviderFactory(22))
}

object g_2 {
    @JvmField
    val a = r2_2(ProviderFactory(23))
}
