/*
 * Casts a picked photo, video or audio file from the phone to the TV device held in Constants.MTV,
 * using the Connect SDK capabilities of that device. onStartCommand receives the item as a
 * TypeModel and routes it to telriVikLocal or castPhoto. For a local file, those start a WebServer
 * on a random free port and pass its address to the device's MediaPlayer. A remote path is handed
 * to the device directly. When the launch succeeds, the listener stores the launch session and
 * media control and subscribes this service to play-state changes. Those changes, and taps on the
 * notification buttons, reach the screen as local broadcasts, and the foreground notification is
 * redrawn to match isPlaying.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.broadcast_receiver.PlayMediaNotiReceiver
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IPlayingTV
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.SimpleWebServer
import com.telrivik.screenmirroring.tvcast.castvideo.elonen.WebServer
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.PlaylistControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.net.ServerSocket
import java.util.ArrayList
import java.util.Random

/**
 * Acts as the connection callback, playback callback and play-state listener all at once, so
 * device events, playback results and TV state changes all land on this one object and its shared
 * fields.
 */
class ForegroundService : Service(), IConnectTV, IPlayingTV, MediaControl.PlayStateListener {
    /**
     * Replaced by the intent's list on every start command, and becomes null when that extra is
     * absent.
     */
    private var mListTypeModel: ArrayList<TypeModel>? = null
    /**
     * Chooses whether the notification shows the pause or the play button, and is sent with every
     * broadcast to the activity.
     */
    private var isPlaying = false
    /**
     * The service is only started with intents, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mListTypeModel = ArrayList()
        // The Playing state is posted to App's onPlayingTV, so registering here lets that state
        // come back to this service's onPlaying.
        App.getInstance().onPlayingTV = this
        // Picked files come as content uris, which the web server opens through this resolver.
        SimpleWebServer.contentResolver = contentResolver
        // Asks the device to connect; onConnect then fills in mediaPlayer.
        Constants.MTV?.connect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the web server releases its port so a later service instance can bind it again.
        server?.stop()
        mediaPlayer?.let { mediaPlayer = null }
        mediaControl?.let { mediaControl = null }
        volumeControl?.let { volumeControl = null }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Comes first so the service is already in the foreground even if the cast steps below
            // throw. It uses the same id, 101, that sendNotification later replaces.
            startForeground(101, buildNotification())
            // The capabilities are read again on each start command and stay null while no device
            // is set in Constants.MTV.
            mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
            mediaControl = Constants.MTV?.getCapability(MediaControl::class.java)
            volumeControl = Constants.MTV?.getCapability(VolumeControl::class.java)
            // Any session left from an earlier cast is closed before the new item is cast.
            mediaPlayer?.let {
                launchSession?.close(null)
                launchSession = null
            }
            mListTypeModel = intent?.getParcelableArrayListExtra("listTypeModelToForeGroundService")
            val typeModel = intent?.getParcelableExtra<TypeModel>("typeModelToForeGroundService")
            val typeMediaToForeGroundService =
                intent?.getStringExtra("typeMediaToForeGroundService")
            // Only an intent that carries an item starts a cast. An intent with just
            // "action_service" skips this block and only runs handleAction.
            typeModel?.let {
                mTypeModel = it
                // The retry flag is reset for each new item, so every item gets one retry of its
                // own.
                castRetried = false
                // Any other value, including a missing extra, is treated as a photo.
                if (typeMediaToForeGroundService == "video/audio") {
                    telriVikLocal(it)
                } else {
                    castPhoto(it)
                }
                // Set before sendNotification so the notification shows the pause button.
                isPlaying = true
                sendNotification(it)
            }

            // getIntExtra falls back to 0, which is ACTION_PREPARE. handleAction has no branch for
            // 0, so a cast-only intent does nothing there.
            val actionToService = intent?.getIntExtra("action_service", 0)
            actionToService?.let {
                handleAction(it)
            }
        } catch (e: Exception) {
            Log.d("ntt", "onStartCommand: e: Exception: $e")
            e.printStackTrace()
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so a
        // cast is never resumed without a new intent.
        return START_NOT_STICKY
    }

    private fun buildNotification(): Notification {
        val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, "cast_tv_service")
            .setSmallIcon(com.telrivik.screenmirroring.tvcast.castvideo.R.drawable.ic_cast_play_on_phone)
            .setContentIntent(pendingIntent)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }

    /**
     * Play and pause send the command to the TV without waiting for its response. The local
     * isPlaying flag is switched at once, the notification is redrawn with the opposite button and
     * the activity is told.
     */
    private fun handleAction(action: Int) {
        if (action == ACTION_PLAY) {
            mediaControl?.play(object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {
                }

                override fun onError(error: ServiceCommandError) {
                }
            })
            isPlaying = true
            sendNotification(mTypeModel)
            sendDataToActivity(ACTION_PLAY)
        } else if (action == ACTION_PAUSE) {
            mediaControl?.pause(object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {
                }

                override fun onError(error: ServiceCommandError) {
                }
            })
            isPlaying = false
            sendNotification(mTypeModel)
            sendDataToActivity(ACTION_PAUSE)
        } else if (action == ACTION_STOP) {
            // Stops playback on the TV and then asks the system to stop the service; onDestroy
            // later shuts down the web server.
            stopMediaControl(mediaControl)
            stopSelf()
            // stopSelf does not destroy the service right away, so this flag still reaches the
            // broadcast sent below.
            isPlaying = false
            sendDataToActivity(ACTION_STOP)
        } else if (action == ACTION_START) {
            sendDataToActivity(ACTION_START)
        }
    }

    /**
     * Returns silently when no device is set or no media control has been obtained yet.
     */
    private fun stopMediaControl(mController: MediaControl?) {
        if (Constants.MTV == null) {
            return
        }

        if (mController == null) {
            return
        }

        mController.stop(object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {
            }

            override fun onError(error: ServiceCommandError) {
            }
        })
    }

    /**
     * Rebuilds the notification with the custom layout and posts it under the same foreground id,
     * 101, so it replaces the earlier one instead of adding a second.
     */
    private fun sendNotification(typeModel: TypeModel?) {
        val intent = Intent(this, CastVideoAudioScreenActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val bitmap = BitmapFactory.decodeFile(typeModel?.path)
        val remoteViews =
            RemoteViews(packageName, com.telrivik.screenmirroring.tvcast.castvideo.R.layout.custom_notification)
                .apply {
                    setTextViewText(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_name, typeModel?.name)
                    setTextViewText(
                        com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_detail,
                        typeModel?.duration
                    )
                    setImageViewResource(
                        com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_preview,
                        com.telrivik.screenmirroring.tvcast.castvideo.R.drawable.ic_cast_play_on_phone
                    )
                    // While playing, the button shows the pause icon and sends ACTION_PAUSE.
                    // Otherwise it shows the play icon and sends ACTION_PLAY.
                    if (isPlaying) {
                        setOnClickPendingIntent(
                            com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_play_or_pause,
                            getPendingIntent(ACTION_PAUSE)
                        )
                        setImageViewResource(
                            com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_play_or_pause,
                            com.telrivik.screenmirroring.tvcast.castvideo.R.drawable.ic_pause_cast_photo
                        )
                    } else if (!isPlaying) {
                        setOnClickPendingIntent(
                            com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_play_or_pause,
                            getPendingIntent(ACTION_PLAY)
                        )
                        setImageViewResource(
                            com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_play_or_pause,
                            com.telrivik.screenmirroring.tvcast.castvideo.R.drawable.ic_play_cast_photo
                        )
                    }
                    setOnClickPendingIntent(
                        com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_stop,
                        getPendingIntent(ACTION_STOP)
                    )
                }

        val notification: Notification =
            NotificationCompat.Builder(this, "cast_tv_service")
                .setSmallIcon(com.telrivik.screenmirroring.tvcast.castvideo.R.drawable.ic_cast_play_on_phone)
                .setContentIntent(pendingIntent)
                .setSound(null)
                .setCustomContentView(remoteViews)
                .build()
        startForeground(101, notification)
    }

    /**
     * The action code doubles as the request code. PendingIntents that differ only in extras would
     * otherwise be treated as the same one, so play, pause and stop would all share the first
     * intent's extra.
     */
    private fun getPendingIntent(mode: Int): PendingIntent {
        val intent = Intent(this, PlayMediaNotiReceiver::class.java)
            .apply {
                putExtra("play_media_receiver", mode)
            }
        return PendingIntent.getBroadcast(
            applicationContext,
            mode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Only one web server runs at a time, and each new cast stops the previous one.
     */
    private var server: WebServer? = null
    private var launchSession: LaunchSession? = null
    /**
     * The MIME type is picked by substring match on dataType, checked in order. For example,
     * "jpeg" gives image/jpeg and "png" gives image/png.
     */
    private fun castPhoto(data: TypeModel) {
        var mimeType = ""
        if (data.dataType.contains("jpg") || data.dataType.contains("jpeg")) {
            mimeType = "image/jpeg"
        } else if (data.dataType.contains("png")) {
            mimeType = "image/png";
        } else if (data.dataType.contains("gif")) {
            mimeType = "image/gif";
        } else if (data.dataType.contains("webp")) {
            mimeType = "image/webp";
        } else if (data.dataType.contains("bmp")) {
            mimeType = "image/bmp";
        }
        val tcpPort: Int = nextFreePort(ranStart, ranEnd)
        // Clearing launchSession here makes the check below take the cast branch whenever a
        // previous server existed.
        if (server != null) {
            server!!.stop()
            launchSession = null
        }
        server = WebServer(data.path, "image/" + data.dataType, tcpPort)
        server!!.start()
        // The item is cast when there is no session or the device's service can no longer be found
        // by its id; otherwise only the existing session is closed.
        if (launchSession == null || Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) == null) {
            printLog(data.path)
            try {
                // The device loads the image from the address that Constants.getPathLocal builds
                // for the chosen port.
                showImage(Constants.getPathLocal(this, tcpPort), mimeType, data.name, "")
            } catch (e: IOException) {
                Log.w("Httpd", "The server could not start.")
            }
        } else {
            launchSession?.close(null)
        }
    }

    /**
     * Matches dataType by substring in the order shown, so "m3u8" gives audio/mpeg-url. Anything
     * unmatched, such as "wav", falls back to audio/mp3.
     */
    private fun telriVikLocal(data: TypeModel) {
        var mimeType = "";
        if (data.dataType.contains("mp3")) {
            mimeType = "audio/mpeg";
        } else if (data.dataType.contains("m3u")) {
            mimeType = "audio/mpeg-url";
        } else if (data.dataType.contains("mp4")) {
            mimeType = "video/mp4";
        } else if (data.dataType.contains("ogv")) {
            mimeType = "video/ogg";
        } else if (data.dataType.contains("flv")) {
            mimeType = "video/x-flv";
        } else if (data.dataType.contains("mov")) {
            mimeType = "video/quicktime";
        } else {
            mimeType = "audio/mp3";
        }
        // A path containing "http" anywhere is treated as remote and sent as is, with no local
        // server.
        if (!data.path.contains("http")) {
            val tcpPort: Int = nextFreePort(ranStart, ranEnd)
            if (server != null) {
                server!!.stop()
                launchSession = null
            }
            server = WebServer(data.path, mimeType, tcpPort)
            server!!.start()
            if (launchSession == null || Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) == null) {
                try {
                    playVideoOrAudio(Constants.getPathLocal(this, tcpPort), mimeType, data.name, "")
                } catch (e: IOException) {
                    Log.w("Httpd", "The server could not start.")
                }
            } else {
                launchSession?.close(null)
            }
        } else {
            if (launchSession == null || Constants.MTV?.getServiceByName(Constants.MTV?.serviceId) == null) {
                try {
                    playVideoOrAudioWeb(data.path, mimeType, data.name, "")
                } catch (e: IOException) {
                    Log.w("Httpd", "The server could not start.")
                }
            } else {
                launchSession?.close(null)
            }
        }
    }

    /**
     * Set in onStartCommand and onConnect, and cleared on disconnect or failure. While it is null,
     * each cast call does nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private fun playVideoOrAudio(
        path: String? = null,
        mimeType: String? = null,
        title: String? = null,
        description: String? = null,
        icon: String? = null,
    ) {
        // Kotlin's toString on a null value gives the text "null", so a missing title reaches the
        // TV as that word.
        val mediaInfo = MediaInfo.Builder(path.toString(), mimeType.toString())
            .setTitle(title.toString())
            .setDescription(description.toString())
            .build()
        // The true argument is the SDK's loop flag, so the media repeats on the TV.
        mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
            // On a first failure the whole cast of mTypeModel is retried once, with a new server and port.
            override fun onError(error: ServiceCommandError) {
                if (launchSession != null) {
                    launchSession?.close(null)
                }
                printLog("error")
                if (mTypeModel != null && !castRetried) {
                    castRetried = true
                    telriVikLocal(mTypeModel!!)
                }
            }

            // Keeps the session and controls so play, pause, stop and later casts can act on them.
            // Subscribing this service makes TV state changes arrive in
            // onSuccess(PlayStateStatus).
            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                mediaControl = ob.mediaControl
                mPlaylistControl = ob.playlistControl
                FirebaseAnalytics.getInstance(this@ForegroundService)
                    .logEvent("Cast_device_success", Bundle())
            }

        })
    }

    private fun playVideoOrAudioWeb(
        path: String? = null,
        mimeType: String? = null,
        title: String? = null,
        description: String? = null,
        icon: String? = null,
    ) {
        val mediaInfo = MediaInfo.Builder(path.toString(), mimeType.toString())
            .setTitle(title.toString())
            .setDescription(description.toString())
            .build()
        mediaPlayer?.playMedia(mediaInfo, true, object : MediaPlayer.LaunchListener {
            // The one retry goes through telriVikLocal, which takes the remote branch again for an
            // http path.
            override fun onError(error: ServiceCommandError) {
                if (launchSession != null) {
                    launchSession?.close(null)
                }
                printLog("error")
                if (mTypeModel != null && !castRetried) {
                    castRetried = true
                    telriVikLocal(mTypeModel!!)
                }
            }

            // Same as the local case, except the playlist control is not kept and a different
            // analytics event is logged.
            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                mediaControl = ob.mediaControl
                FirebaseAnalytics.getInstance(this@ForegroundService)
                    .logEvent("Cast_web_success", Bundle())
            }
        })
    }

    private var mediaControl: MediaControl? = null
    private var volumeControl: VolumeControl? = null
    /**
     * Photos are shown with displayImage. On success, mediaControl is not replaced, so play, pause
     * and stop keep using whatever control was stored earlier.
     */
    private fun showImage(
        path: String,
        mimeType: String,
        title: String,
        description: String,
        icon: String = "",
    ) {
        val mediaInfo = MediaInfo.Builder(path, mimeType)
            .setTitle(title)
            .setDescription(description)
            .build()
        mediaPlayer?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
            override fun onError(error: ServiceCommandError) {
                if (launchSession != null) {
                    launchSession?.close(null)
                }
                // Retries the photo cast once with a fresh server and port.
                if (mTypeModel != null && !castRetried) {
                    castRetried = true
                    castPhoto(mTypeModel!!)
                }
            }

            override fun onSuccess(ob: MediaPlayer.MediaLaunchObject) {
                ob.mediaControl.subscribePlayState(this@ForegroundService)
                launchSession = ob.launchSession
                FirebaseAnalytics.getInstance(this@ForegroundService)
                    .logEvent("Cast_device_success", Bundle())
            }
        })
    }

    /**
     * A port counts as free if a ServerSocket can bind it right now; the socket is closed at once
     * so WebServer can bind it next.
     */
    private fun isLocalPortFree(port: Int): Boolean {
        try {
            ServerSocket(port).close()
            return true
        } catch (e: IOException) {
            return false
        }
    }

    // Tries random ports in [from, from + to) until one can be bound
    private fun nextFreePort(from: Int, to: Int): Int {
        // With ranStart 8000 and ranEnd 999, nextInt gives 0 to 998, so the ports tried run from
        // 8000 to 8998. The loop keeps drawing until one binds, and it has no limit on attempts.
        val random = Random()
        var port = random.nextInt(to) + from
        while (!isLocalPortFree(port)) {
            port = random.nextInt(to) + from
        }
        return port
    }

    /**
     * Play-state subscription errors are only logged.
     */
    override fun onError(error: ServiceCommandError?) {
        printLog("error " + error)
    }

    /**
     * Only three states reach the activity: Unknown sends ACTION_PREPARE, Playing goes through
     * onPlayingTV, and Idle sends ACTION_IDLE. Paused, Buffering and Finished are only logged.
     */
    override fun onSuccess(status: PlayStateStatus?) {
        when (status) {
            PlayStateStatus.Unknown -> {
                printLog("Unknown")
                sendDataToActivity(ACTION_PREPARE)
            }
            PlayStateStatus.Playing -> {
                printLog("Playing")
                // Posting to the main looper runs the callback on the main thread, whichever
                // thread delivered the state.
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    val handler = Handler(mainLooper)
                    handler.post {
                        App.getInstance().onPlayingTV.onPlaying()
                    }
                }
            }
            PlayStateStatus.Paused -> {
                printLog("Paused")
            }
            PlayStateStatus.Buffering -> {
                printLog("Buffering")

            }
            PlayStateStatus.Finished -> {
                printLog("Finished")
            }
            PlayStateStatus.Idle -> {
                printLog("Idle")
                sendDataToActivity(ACTION_IDLE)
            }

            else -> {
                printLog("Finished")
            }
        }
    }

    /**
     * Runs after the connect call in onCreate succeeds and picks up the player capability for
     * later casts.
     */
    override fun onConnect() {
        mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
    }

    /**
     * After a disconnect or a failure, mediaPlayer is null, so casts do nothing until onConnect
     * runs again.
     */
    override fun onDisconnect() {
        mediaPlayer = null
    }

    override fun onFail() {
        mediaPlayer = null
    }

    /**
     * Reached from the Playing state when onPlayingTV is this service, as set in onCreate; the
     * activity then receives ACTION_START.
     */
    override fun onPlaying() {
        sendDataToActivity(ACTION_START)
    }

    override fun onError() {
        sendDataToActivity(ACTION_ERROR)
    }

    /**
     * The item currently being cast. Retries, notification redraws and every broadcast read it.
     */
    private var mTypeModel: TypeModel? = null
    /**
     * Allows exactly one automatic retry per item. The first launch error sets it, and the next
     * item clears it.
     */
    private var castRetried = false
    private var mPlaylistControl: PlaylistControl? = null
    /**
     * Sends a local broadcast with action "send_data_to_activity" that carries the current item,
     * the action code and isPlaying. Only receivers in this app can see it.
     */
    private fun sendDataToActivity(action: Int) {
        val intent = Intent("send_data_to_activity")
        intent.putExtra("typeModel", mTypeModel)
        intent.putExtra("action", action)
        intent.putExtra("isPlaying", isPlaying)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Action codes carried in the "action", "action_service" and "play_media_receiver" extras;
     * getPendingIntent also uses them as request codes.
     */
    companion object {
        val ACTION_PREPARE = 0
        val ACTION_PLAY = 1
        val ACTION_PAUSE = 2
        val ACTION_STOP = 3
        val ACTION_START = 4
        val ACTION_PLAYING = 5
        val ACTION_ERROR = 6
        val ACTION_IDLE = 7
        val ACTION_NEXT_BACK = 8
    }

    /**
     * ranStart is the lowest port, and ranEnd is the width of the range passed to nextFreePort,
     * not its upper bound.
     */
    private val ranStart = 8000
    private val ranEnd = 999
    private var currentPos: Long = 0
}
