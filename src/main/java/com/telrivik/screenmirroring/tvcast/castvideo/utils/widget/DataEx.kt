package com.telrivik.screenmirroring.tvcast.castvideo.utils.widget

import android.content.Context
import android.view.View
import com.telrivik.screenmirroring.tvcast.castvideo.listener.TapListener
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A click listener that ignores a second tap within TapListener's 300 ms.
 */
fun View.tap(action: () -> Unit) {
    setOnClickListener(object : TapListener() {
        override fun onTap(v: View?) {
            action()
        }
    })
}

/**
 * Whether a Wi-Fi or mobile network is connected, by the same test as Constants.
 */
fun haveNetworkConnection(context: Context): Boolean = Constants.haveNetworkConnection(context)

/** The same test on this context; Java callers reach the one above. */
@JvmName("hasConnection")
fun Context.haveNetworkConnection(): Boolean = Constants.haveNetworkConnection(this)

/**
 * Runs a task in three steps: the first in the scope's own context (the main thread for a
 * lifecycleScope), the second on Dispatchers.IO, the third back in the scope's context. The
 * callers name the three steps in several ways and every one of those names is a parameter here:
 * a caller passes one set of names, or the three steps in order.
 */
fun CoroutineScope.executeAsync(
    before: () -> Unit = {}, doInBackground: () -> Unit = {}, after: () -> Unit = {},
    runOnStart: () -> Unit = {}, runOnBackground: () -> Unit = {}, runOnUI: () -> Unit = {},
    runPreExecute: () -> Unit = {}, runAsync: () -> Unit = {}, runPostExecute: () -> Unit = {},
    preTask: () -> Unit = {}, task: () -> Unit = {}, postTask: () -> Unit = {},
    doBackground: () -> Unit = {}, onFinish: () -> Unit = {}
): Job = launch {
    before(); runOnStart(); runPreExecute(); preTask()
    withContext(Dispatchers.IO) { doInBackground(); runOnBackground(); runAsync(); task(); doBackground() }
    after(); runOnUI(); runPostExecute(); postTask(); onFinish()
}

fun executeAsync(scope: CoroutineScope, doOnStart: () -> Unit, doOnBackground: () -> Unit, doOnEnd: () -> Unit): Job =
    scope.executeAsync(doOnStart, doOnBackground, doOnEnd)
