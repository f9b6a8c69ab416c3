package app.api

import com.caldatra.base.bean.JokeResponse

/**
 * Receives the joke response once the request completes.
 */
interface JokeCallback {
    fun onJoke(jokeResponse: JokeResponse)
}
