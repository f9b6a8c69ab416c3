/*
 * Callback that receives the text loaded by LoadingTask, called from its onPostExecute.
 */
package app.network

interface OnResultListener {
    fun onResult(result: String?)
}
