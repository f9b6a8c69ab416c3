/*
 * A Kotlin object, created on first access, that holds one default Gson instance.
 */
package json

import com.google.gson.Gson

// The one Gson that the Retrofit clients share.
object GsonHolder {
    val gson: Gson = Gson()
}
