/*
 * Fetches one URL's text off the main thread through UrlFetcher and passes it to an
 * OnResultListener from onPostExecute. When showDialog is true, a progress dialog is shown in
 * onPreExecute and dismissed before the listener runs.
 */
package app.network

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask

@SuppressLint("StaticFieldLeak")
class LoadingTask(
    val context: Context,
    val listener: OnResultListener,
    val showDialog: Boolean
) :
    AsyncTask<String, Void, String>() {

    /**
     * Built in init even when showDialog is false, but it is only shown and dismissed when the
     * flag is set.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        initDialog()
    }

    override fun doInBackground(vararg params: String): String? {
        // Only the first execute argument is read, and an empty argument list throws here.
        return UrlFetcher.fetchText(params[0])
    }

    private fun initDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setTitle("提示信息")
        progressDialog?.setMessage("正在加载中....")
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (showDialog) {
            progressDialog?.dismiss()
        }
        // Gets an empty string when the fetch failed.
        listener.onResult(result)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        if (showDialog) {
            progressDialog?.show()
        }
    }
}
