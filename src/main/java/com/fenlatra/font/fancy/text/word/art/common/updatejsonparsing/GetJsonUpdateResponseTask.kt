/*
 * Runs the update check over plain HttpURLConnection. The task posts a form body on a background
 * thread, then on the main thread passes either the body text or the recorded error to a
 * JsonParserCallback. The error field carries the failure reason from doInBackground to
 * onPostExecute. saveForceUpdate stores the raw answer text as a setting, and getForceUpdate
 * parses it into ForceUpdateModel each time it is read.
 */
package com.fenlatra.font.fancy.text.word.art.common.updatejsonparsing

import android.content.Context
import android.os.AsyncTask
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.jsonparsing.JsonParserCallback
import com.fenlatra.font.fancy.text.word.art.common.retrofit.model.ForceUpdateModel
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Posts package_name and version (params: url, package name, version) and hands on the answer. */
class GetJsonUpdateResponseTask(private val callback: JsonParserCallback) : AsyncTask<String, Void, String?>() {
    private var error = ""

    override fun doInBackground(vararg params: String): String? = try {
        val connection = URL(params[0]).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Both values are URL-encoded for the form; for example, package com.x and version 1.2
        // give package_name=com.x&version=1.2.
        val body = "package_name=" + URLEncoder.encode(params[1], "UTF-8") + "&version=" + URLEncoder.encode(params[2], "UTF-8")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any status other than 200 counts as a failure, and the code becomes the message, such as
        // HTTP 404.
        if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.bufferedReader().use { it.readText() }
        else { error = "HTTP ${connection.responseCode}"; null }
    } catch (e: Exception) {
        error = e.toString()
        null
    }

    override fun onPostExecute(result: String?) {
        if (result != null) callback.onSuccess(result) else callback.onFailure(error)
    }
}

fun saveForceUpdate(context: Context, response: String) {
    SharedPrefs.save(context, "force_update", response)
}

/**
 * Returns null when no answer was ever saved, because the default passed down is null.
 */
fun getForceUpdate(context: Context): ForceUpdateModel? =
    SharedPrefs.getString(context, "force_update", null)?.let { Gson().fromJson(it, ForceUpdateModel::class.java) }
