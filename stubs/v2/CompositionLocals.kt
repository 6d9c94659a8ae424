// Stands in for the Compose runtime's composition locals (compositionLocalOf and
// staticCompositionLocalOf); Compose is not served here.
package v2

/** A composition local whose readers are tracked; [defaultFactory] gives its value where none is provided. */
class a0_2(val defaultFactory: () -> Any?)

/** A composition local that is rarely changed; [defaultFactory] gives its value where none is provided. */
class r2_2(val defaultFactory: () -> Any?)
