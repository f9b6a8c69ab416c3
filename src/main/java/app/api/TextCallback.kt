/*
 * The text is non-nullable, so callers must never pass null.
 */
package app.api

/**
 * Receives a random text once the request completes.
 */
interface TextCallback {
    fun onText(string: String)
}
