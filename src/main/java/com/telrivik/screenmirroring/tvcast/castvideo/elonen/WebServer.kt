/*
 * Serves one local file for every request, ignoring the requested URI and parameters, and passes
 * the request headers to the inherited file-serving routine.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.elonen

import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import java.io.File

class WebServer(
    var path: String?,
    var mimeType: String,
    var port: Int? = Constants.DEFAULT_SERVER_PORT
) :
    SimpleWebServer(null, port!!, null, true) {

    override fun serve(
        uri: String?,
        method: Method?,
        headers: Map<String?, String?>?,
        parms: Map<String?, String?>?,
        files: Map<String?, String?>?
    ): Response {
        // A null path answers each request with a plain-text 404 instead.
        return if (path != null) {
            serveFile(File(path), mimeType, headers)!!
        } else Response(Response.Status.NOT_FOUND, "text/plain", "Error 404, file not found.")

    }
}
