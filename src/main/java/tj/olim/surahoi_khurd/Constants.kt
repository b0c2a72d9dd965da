/*
 * Groups four compile-time string constants named for language and token entries.
 */
package tj.olim.surahoi_khurd

object Constants {
    const val LANGUAGE_KEY: String = "language_key"
    const val LANGUAGE_VALUE: String = "language_value"
    const val TOKEN_KEY: String = "token"
    const val TOKEN_VALUE: String = "token_name"
}
