// Stands in for two static nullable composition locals of a Compose library (navigation-compose by
// analogy; Android-only), whose null defaults are ProviderFactory cases 22 and 23.
package g3

import androidx.compose.runtime.StaticProvidableCompositionLocal
import app.factory.ProviderFactory

object e_2 {
    @JvmField
    val a = StaticProvidableCompositionLocal(ProviderFactory(22))
}

object g_2 {
    @JvmField
    val a = StaticProvidableCompositionLocal(ProviderFactory(23))
}
