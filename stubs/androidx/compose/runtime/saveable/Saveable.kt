// Stands in for the Compose runtime-saveable pieces: SaveableStateHolderImpl and
// LocalSaveableStateRegistry (null default: ProviderFactory case 20). Compose is not served here.
@file:JvmName("SaveableStateRegistryKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.StaticProvidableCompositionLocal
import app.factory.ProviderFactory

/** Keeps the saved states of the screens it hosts, by key. */
class SaveableStateHolderImpl(val savedStates: MutableMap<Any, Map<String, List<Any?>>>)

@JvmField
val LocalSaveableStateRegistry = StaticProvidableCompositionLocal(ProviderFactory(20))
