package ih

/** Kotlin's array helpers under their shrunk names. */
object l_2 {
    @JvmStatic
    fun <T> H(array: Array<out T>): List<T> = array.toList()
}
