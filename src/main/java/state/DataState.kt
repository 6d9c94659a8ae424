/*
 * Models a load as Loading, Error or ReadyState. Loading and Error are typed with Nothing, so
 * covariance lets them stand for any DataState<T>.
 */
package state

/** What a screen shows of data it loads: loading, loaded ([ReadyState]) or failed. */
sealed class DataState<out T> {
    data object Loading : DataState<Nothing>()

    data class Error(val error: Throwable) : DataState<Nothing>()
}

/** The loaded case of [DataState]. */
data class ReadyState<T>(@JvmField val data: T) : DataState<T>() {
    /** The form the Java handlers call: the other properties take their defaults. */
    constructor(data: T, a1: Any?, mask: Int) : this(data)
}
