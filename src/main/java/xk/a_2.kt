package xk

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

/** Koin under its shrunk name; c is its scope registry. */
@OptIn(KoinInternalApi::class)
class a_2(val koin: Koin) {
    @JvmField
    val c = ScopeRegistry(koin.scopeRegistry)
}

/** Koin's scope registry under the name MixedResourceProvider reads; d is the root scope. */
@OptIn(KoinInternalApi::class)
class ScopeRegistry(registry: org.koin.core.registry.ScopeRegistry) {
    @JvmField
    val d = registry.rootScope
}
