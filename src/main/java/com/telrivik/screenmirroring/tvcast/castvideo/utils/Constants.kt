/*
 * A process-wide singleton holding mutable shared state (the current ConnectableDevice, service
 * id, port and screen flags), the string keys that screens use to pass data, and helpers for
 * notification permission, app locale, the device's Wi-Fi address, ports, running services and
 * connectivity. The vars are plain fields with no locking, so every screen that reads them sees
 * whatever was last written. getPathLocal builds on formatIpAddress to produce the base URL of a
 * server on this device.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.core.app.ActivityCompat
import com.connectsdk.device.ConnectableDevice
import java.util.Locale

object Constants {
    var mTV: ConnectableDevice? = null

    /**
     * mTV under the names the playlist screens and ForegroundService use.
     */
    @get:JvmName("getMTVAlias") @set:JvmName("setMTVAlias")
    var MTV: ConnectableDevice? by ::mTV
    var mtv: ConnectableDevice? by ::mTV

    var serviceId: String? = null
    /**
     * Used by getPathLocal when the caller passes no port.
     */
    var DEFAULT_SERVER_PORT = 54613

    // not show connect native
    var isShowConnect = 1

    // fragment databases: 1 is image, 2 is video, 3 is audio
    var checkFragmentShow = 1


    // 1 is mode tv, 2 is mode phone
    var MODE_PLAY_LIST = 1


    // website ids

    const val TWITCH = "twitch"
    const val BUZZ_VIDEO = "buzzvideo"
    const val YOUTUBE = "youtube"
    const val GOOGLE = "google"
    const val YAHOO = "yahoo"
    const val VIMEO = "vimeo"
    const val FOX = "fox"
    const val LIVESTREAM = "livestream"
    const val IMDB = "imdb"
    const val YTB_GAMING = "ytbgaming"
    const val SOUNDCLOUD = "soundcloud"
    const val EMPTY = ""
    const val ESPN = "espn"

    // product in app
    val PRODUCT_ID_MONTH = "casttv.monthly.sub"
    val PRODUCT_ID_YEAR = "casttv.yearly.sub"

    // use remote language and sub
    var remoteLanguage = true
    var remoteSub = true

    var checkSearchMain = false

    // show permission gallery
    var isShowPermission = false

    var verSub = "v0"
    var verMain = "v1"
    var showScreenSub = "off"


    fun checkNotifi(context: Context): Boolean {
        // The POST_NOTIFICATIONS runtime permission exists only from Android 13, so older versions
        // report true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    fun setLanguage(context: Context, language: String) {
        // Accepts resource-style tags: "pt-rBR" becomes Locale("pt", "BR"), and "en" becomes
        // Locale("en", "") because substringBefore returns the whole string and substringAfter
        // returns its default when "-r" is absent.
        val newLanguage = Locale(language.substringBefore("-r"), language.substringAfter("-r", ""))
        val config = Configuration()
        config.locale = newLanguage
        // Only the resources of the given context are updated, so other contexts keep their
        // current locale.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }


    fun getPathLocal(context: Context, port: Int? = DEFAULT_SERVER_PORT): String {
        // Logs the address built by intToIpAddr, while the returned URL uses formatIpAddress. Both
        // read the same WifiManager ipAddress.
        printLog(getLocalIpStr(context))
        return "http://${formatIpAddress(context)}:$port/"
    }

    fun formatIpAddress(context: Context): String {
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return Formatter.formatIpAddress(manager.connectionInfo.ipAddress)
    }

    fun getLocalIpStr(context: Context): String {
        return intToIpAddr((context.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress)
    }

    private fun intToIpAddr(ipAddr: Int): String {
        // The int holds the lowest byte first. For example, 0x0501A8C0 gives 192.168.1.5. Masking
        // with 0xff after each shift drops the sign bits that shr copies in when the top byte is
        // 128 or more.
        return "${ipAddr and 0xff}.${ipAddr shr 8 and 0xff}.${ipAddr shr 16 and 0xff}.${ipAddr shr 24 and 0xff}"
    }

    fun randomPort(): Int {
        // Both ends are inclusive, and the range stays above the privileged ports 0 to 1023.
        return (1025..8888).random()
    }

    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The check compares fully qualified class names and stops at the first match. From
        // Android 8, getRunningServices lists only the caller's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    @SuppressLint("MissingPermission")
    fun haveNetworkConnection(context: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The match is case-insensitive on the legacy type names. A connected network of either
        // type makes the result true; networks of any other type are ignored.
        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", ignoreCase = true)) if (ni.isConnected) haveConnectedWifi =
                true
            if (ni.typeName.equals("MOBILE", ignoreCase = true)) if (ni.isConnected) haveConnectedMobile =
                true
        }
        return haveConnectedWifi || haveConnectedMobile
    }

    const val KEY_HOME_WEB = "key_home_web"

    const val KEY_HOME_ONE_ACT = "key_home_one"
    const val KEY_HOME_TWO_ACT = "key_home_two"

    const val KEY_HOME_GOOGLE = "https://www.google.com/"
    const val KEY_HOME_YOUTUBE = "https://www.youtube.com/"
    const val KEY_HOME_TWITCH = "https://www.twitch.tv/"
    const val KEY_HOME_BUZZ_VIDEO = "https://www.buzzvideos.com/"
    const val KEY_HOME_YAHOO = "https://www.yahoo.com/"
    const val KEY_HOME_VIMEO = "https://www.vimeo.com/"
    const val KEY_HOME_FOX = "https://www.fox.com/"
    const val KEY_HOME_LIVESTREAM = "https://livestream.com/"
    const val KEY_HOME_IMDB = "https://www.imdb.com/"
    /**
     * KEY_HOME_MORE opens the same page as KEY_HOME_GOOGLE.
     */
    const val KEY_HOME_MORE = "https://www.google.com/"
    const val KEY_HOME_ESPN = "https://www.espn.com/"
    const val KEY_HOME_SOUND_CLOUD = "https://soundcloud.com/"


    const val KEY_IMAGE_FRAGMENT = "key_image_fragment"
    const val KEY_VIDEO_FRAGMENT = "key_video_fragment"
    const val KEY_AUDIO_FRAGMENT = "key_audio_fragment"

    const val KEY_MAIN_FRAGMENT = "key_main_fragment"
    const val KEY_MORE_FRAG = "key_more_frag"
    const val KEY_MAIN_ACT = "key_main"
    const val KEY_SCREEN = "key_screen"
    const val KEY_SUB = "key_sub"

    const val KEY_SPLASH = "key_splash"
    const val KEY_LANGUAGE = "key_language"
    const val KEY_SEARCH_DEVICE = "key_search_device"

    const val KEY_WEB_CAST_ACT = "key_web_cast"
    const val KEY_MAIN_NEW = "key_main_new"
    const val KEY_TUTOR = "key_tutorial"
    const val KEY_INTENT_TUTOR = "key_intent_tutorial"

    const val CAST_WEB = "cast web"
    const val NOT_CAST_WEB = "not cast web"

    //    db model
    const val BOOKMARKS_MODEL = "history model"


    const val BASE_URL = "https://api.github.com/"
    const val REQUEST_TIMEOUT = 30L

    const val CHANNEL_ID = "cast_tv_service"
    const val CHANNEL_NAME = "cast tv service"


    //    model data
    const val INTENT_IMAGE_MODEL = "intent image model"
    const val INTENT_BUNDLE_PHOTO_SELECT = "intent bundle photo select"
    const val INTENT_BUNDLE_VIDEO_SELECT = "intent bundle video select"
    const val INTENT_BUNDLE_VIDEO = "intent bundle video"
    const val INTENT_BUNDLE_PHOTO = "intent bundle photo"
    const val INTENT_LIST_IMAGE = "intent list image"
    const val INTENT_LIST_VIDEO = "intent list video"
    const val INTENT_BUNDLE_ACTIVITY = "intent bundle activity"
    const val INTENT_ITEM_PLAYLIST = "intent item playlist"
    /**
     * The value starts with a space, so senders and receivers must both use this constant rather
     * than retyping the text.
     */
    const val INTENT_BUNDLE_VIDEO_PATH = " intent bundle video path"
    const val INTENT_BUNDLE_PHOTO_NAME = "intent bundle photo name"
    const val INTENT_BUNDLE_PHOTO_DATE_CREATED = "intent bundle photo date created"
    const val INTENT_BUNDLE_PHOTO_PATH = "intent bundle photo path"
    const val INTENT_BUNDLE_PHOTO_DATA_TYPE = "intent bundle photo type"

    const val BUNDLE_VIDEO_PLAY_ON_PHONE = "bundle video play on phone"
    const val BUNDLE_LIST_VIDEO_PLAY_ON_PHONE = "bundle list video play on phone"

    const val REPLACE_ACT_A_TO_B = "REPLACE ACT A TO B"
    const val INTENT_BUNDLE_MIME = "intent bundle mime"

    /**
     * These request codes differ, so results can be told apart by code.
     */
    const val REQUEST_BOOKMARKS = 1111
    const val REQUEST_SUB = 5555

}
