// Stands in for a nullable composition local of a Compose library (lifecycle-viewmodel-compose by
// analogy; Android-only), whose null default is ProviderFactory case 21.
package g2

import app.factory.ProviderFactory
import v2.a0_2

object g_2 {
    @JvmField
    val a = a0_2(ProviderFactory(21))
}
