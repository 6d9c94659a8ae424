// Stands in for a nullable composition local of a Compose library (lifecycle-viewmodel-compose by
// analogy; Android-only), whose null default is ProviderFactory case 21.
package g2

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import app.factory.ProviderFactory

object g_2 {
    @JvmField
    val a = DynamicProvidableCompositionLocal(ProviderFactory(21))
}
