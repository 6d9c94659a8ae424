// Stands in for two nullable composition locals of androidx.activity:activity-compose (Android-only),
// whose null defaults are ProviderFactory cases 11 and 12.
package c

import androidx.compose.runtime.DynamicProvidableCompositionLocal
import app.factory.ProviderFactory

object h_2 {
    @JvmField
    val a = DynamicProvidableCompositionLocal(ProviderFactory(11))
}

object i {
    @JvmField
    val a = DynamicProvidableCompositionLocal(ProviderFactory(12))
}
