/*
 * Sets up the process-wide objects when the app starts and hands them to activities. onCreate
 * builds the preference helper, scheduler, data manager and database first, because the
 * ViewModelFactory is made from them. It then starts Firebase and a remote config fetch, keeps
 * resume ads off some screens, creates a notification channel, starts device discovery and
 * enqueues connection work. Activities receive the factory, data manager and scheduler through
 * requestInject. Connect and playback listeners are stored here, so any code holding the App can
 * set or read them.
 */
package com.telrivik.screenmirroring.tvcast.castvideo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IConnectTV
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IPlayingTV
import com.telrivik.screenmirroring.tvcast.castvideo.data.AppDataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.PreferencesHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.AppSchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.service.DeviceConnectService
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.ViewModelFactory
import com.telrivik.screenmirroring.tvcast.castvideo.ui.permission.PermissionActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.util.Adjust
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AdsApplication
import com.nlbn.ads.util.AppOpenManager

class App : AdsApplication() {

    private lateinit var preferencesHelper: IPreferenceHelper

    lateinit var scheduler: ISchedulerProvider

    lateinit var dataManager: DataManager

    lateinit var factory: ViewModelFactory

    /**
     * Starts as false, and nothing in this class changes it.
     */
    var adsShowPermission: MutableLiveData<Boolean> = MutableLiveData(false)

    private lateinit var appDatabase: AppDatabase

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so getInstance returns this running object.
        instance = this
        preferencesHelper = PreferencesHelper(this, "TelriVikPreference")
        scheduler = AppSchedulerProvider()
        dataManager = AppDataManager(preferencesHelper)

        // The !! makes startup throw a NullPointerException if the database singleton comes back
        // null.
        appDatabase = AppDatabase.getInstance(applicationContext)!!
        // Needs dataManager and appDatabase assigned above; moving this line earlier would read
        // uninitialized lateinit fields and throw.
        factory = ViewModelFactory(dataManager, scheduler, appDatabase)

        // Firebase is initialized before initRemoteConfig asks for the FirebaseRemoteConfig
        // instance.
        FirebaseApp.initializeApp(this)

        // The listener runs once the fetch-and-activate task finishes.
        initRemoteConfig { task ->
            if (task.isSuccessful) {
                task.result as Boolean
            }
        }

        // enableAdsResume is overridden below to return true, so this block always runs and leaves
        // the listed screens out of the app-open ad on resume.
        if (enableAdsResume()) {
            AppOpenManager.getInstance() .disableAppResumeWithActivity(SplashScreenActivity::class.java)
            AppOpenManager.getInstance() .disableAppResumeWithActivity(SubPremiumScreenActivity::class.java)
            AppOpenManager.getInstance() .disableAppResumeWithActivity(PermissionActivity::class.java)
            AppOpenManager.getInstance() .disableAppResumeWithActivity(SubVerTwoScreenActivity::class.java)
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        }

        // On Android 8.0 and later a notification must name an existing channel, so the channel is
        // created during startup.
        createChannelNotification()

        // DiscoveryManager must be initialized with a context before getInstance is called and
        // discovery is started.
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().start()

        // Work is enqueued with an empty Intent, so the service gets no extras from here.
        DeviceConnectService.enqueueWork(this, Intent())
    }

    companion object {
        private var instance: App? = null
        /**
         * Returns the App stored by onCreate. Only when none is stored yet does it construct and
         * store a new App, whose onCreate has not run.
         */
        fun getInstance(): App = instance ?: App().also { instance = it }
    }


    /**
     * Passes the shared factory, data manager and scheduler to an activity. Call it only after
     * onCreate, because all three are lateinit.
     */
    fun requestInject(activity: BaseActivity<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    override fun enableAdsResume(): Boolean = true

    override fun getVersionCode(): Int = 137

    override fun enableAdjustTracking(): Boolean = true

    override fun getAdjustToken(): String = getString(R.string.adjust_token)


    private fun initRemoteConfig(listener: OnCompleteListener<Boolean>) {
        // Minimum fetch interval in seconds, read from the build config. A fetch made within this
        // interval of the last one uses cached values.
        val minimumFetch: Long = BuildConfig.Minimum_Fetch.toLong()
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetch)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // fetchAndActivate fetches the values and makes them active once they arrive. The listener
        // receives the finished task.
        val task = firebaseRemoteConfig.fetchAndActivate()
        task.addOnCompleteListener(listener)
    }

    /**
     * Each revenue report logs two Adjust events for the same ad network, one with the full amount
     * and one with 80 percent of it. For example, 2.5 logs 2.5 and 2.0.
     */
    override fun logRevenueAdjustWithCustomEvent(valueRevenue: Double, adNetwork: String) {
        Adjust.getInstance().logRevenueWithCustomEvent("<ADJUST_REVENUE_EVENT_TOKEN>", valueRevenue, adNetwork)
        Adjust.getInstance().logRevenueWithCustomEvent("<ADJUST_IMPRESSION_EVENT_TOKEN>", (valueRevenue * 0.8), adNetwork)
    }

    override fun getResumeAdId(): String = getString(R.string.appopen_resume)

    override fun getListTestDeviceId(): MutableList<String> = mutableListOf()

    override fun getKeyRemoteIntervalShowInterstitial(): String = "interval_show_interstitial"

    override fun buildDebug(): Boolean = false

    override fun getIntentOpenNotification(): Intent = Intent(applicationContext, SplashScreenActivity::class.java)

    private fun createChannelNotification() {
        // NotificationChannel exists only from API 26, so older devices skip this block because
        // they need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "cast_tv_service",
                "cast tv service", NotificationManager.IMPORTANCE_LOW
            )
            // Clearing the sound keeps this channel silent, and IMPORTANCE_LOW keeps its
            // notifications from interrupting.
            channel.setSound(null, null)
            val manager = getSystemService(NotificationManager::class.java)
            // If the manager lookup returns null, no channel is created.
            manager?.createNotificationChannel(channel)
        }
    }

    /**
     * Reading onConnectTV or onPlayingTV before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iConnectTV: IConnectTV
    private lateinit var iPlayingTV: IPlayingTV

    /**
     * A public wrapper over the private field, so other code can set the current connection
     * listener and read it back. Each assignment replaces the previous listener.
     */
    var onConnectTV: IConnectTV
        get() = this.iConnectTV
        set(value) {
            iConnectTV = value
        }

    var onPlayingTV: IPlayingTV
        get() = this.iPlayingTV
        set(value) {
            iPlayingTV = value
        }
}
