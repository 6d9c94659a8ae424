package gi

/** Kotlin's string checks under their shrunk names. */
object n_2 {
    @JvmStatic
    fun F(text: CharSequence) = text.isBlank()
}
