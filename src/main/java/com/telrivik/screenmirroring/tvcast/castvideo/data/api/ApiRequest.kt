package com.telrivik.screenmirroring.tvcast.castvideo.data.api

import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Starts a GET request to the endpoint's URL.
 */
fun getRequest(endPoint: ApiEndPoint): ApiRequest = ApiRequest(endPoint.url())

/**
 * A GET request built up with query parameters. Nothing is sent until the Observable from get()
 * is subscribed to; it then emits the JSON answer parsed into the given class, or the error.
 */
class ApiRequest(private val url: String) {
    private val query = StringBuilder()

    fun addQueryParameter(key: String, value: String): ApiRequest {
        query.append(if (query.isEmpty()) '?' else '&')
            .append(URLEncoder.encode(key, "UTF-8")).append('=')
            .append(URLEncoder.encode(value, "UTF-8"))
        return this
    }

    fun <T> get(cls: Class<T>): Observable<T> = Observable.fromCallable {
        val connection = URL(url + query).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code from $url")
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            Gson().fromJson(body, cls)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 30_000
    }
}
