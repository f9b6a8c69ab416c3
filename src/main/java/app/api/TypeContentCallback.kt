/*
 * Both strings are non-nullable; the category comes first, then the explanation.
 */
package app.api

/**
 * Receives the waste category of an item and its explanation once the request completes.
 */
interface TypeContentCallback {
    fun onTypeContent(type: String, list: String)
}
