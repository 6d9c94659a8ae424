// Stands in for the Compose runtime's composition locals (compositionLocalOf and
// staticCompositionLocalOf); Compose is not served here.
package androidx.compose.runtime

/** A composition local whose readers are tracked; [defaultFactory] gives its value where none is provided. */
class DynamicProvidableCompositionLocal(val defaultFactory: () -> Any?)

/** A composition local that is rarely changed; [defaultFactory] gives its value where none is provided. */
class StaticProvidableCompositionLocal(val defaultFactory: () -> Any?)
