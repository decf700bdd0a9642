/*
 * Shows a permission screen where the user grants media or storage access and notification access,
 * then moves on to the device search screen. onCreate binds the legacy views, loads the permission
 * ad, wires the storage row and calls checkPer. checkPer recomputes the ticks, the state of tv_go
 * and the label of btnPer, and onResume and onActivityResult call it again after the user returns.
 * Each permission request may load a native ad into frAds and hides that frame.
 * onRequestPermissionsResult then shows the frame again after a grant, or shows a dialog leading
 * to app settings after a denial.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPermissionBinding
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.checkAndUpdatePermissions
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.isNotificationPermissionGranted
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.MySharedPreferences
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import kotlin.reflect.KClass

/**
 * The suppression covers the deprecated APIs used below: the systemUiVisibility flags, Handler(),
 * startActivityForResult and the result overrides.
 */
@Suppress("DEPRECATION")
class PermissionActivity : BaseActivity<PermissionModel, ActivityPermissionBinding>() {

    /**
     * These views are looked up by id in onCreate rather than through the binding; tv_go must be
     * set before checkPer runs, because checkPer dereferences it with !!.
     */
    private var tv_content_per: TextView? = null
    private var tv_go: TextView? = null
    private var rl_allow: RelativeLayout? = null
    private var iv_tick_per: ImageView? = null

    override fun getContentView(): Int {
        return R.layout.activity_permission
    }

    /**
     * The notification row starts hidden here; tapping ivTickPerNoti asks for notification
     * permission.
     */
    override fun initView() {
        getMDataBinding().rlNoti.visibility = View.GONE

        getMDataBinding().ivTickPerNoti.setOnClickListener {
            requestPermissionNotification()
        }

        getMDataBinding().btnPer.setOnClickListener {
            // Stores the flag before leaving; CLEAR_TASK together with NEW_TASK removes this
            // activity and everything under it, so Back cannot return here.
            MySharedPreferences(this).setCheckPermission(true)
            val intent = Intent(this, SearchDevicesScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // Same navigation as btnPer, including the stored flag.
        getMDataBinding().tvPer.setOnClickListener {
            MySharedPreferences(this).setCheckPermission(true)
            val intent = Intent(this, SearchDevicesScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun createViewModel(): Class<PermissionModel> {
        return PermissionModel::class.java
    }

    /**
     * Left empty: the screen binds no model data, sets no custom status bar and hosts no
     * fragments.
     */
    override fun bindViewModel() {

    }

    override fun initStatusBar() {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it for a moment before it
        // hides again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        tv_content_per = findViewById(R.id.tv_content_per)
        tv_go = findViewById(R.id.tv_go)
        rl_allow = findViewById(R.id.rl_allow)
        iv_tick_per = findViewById(R.id.iv_tick_per)

            // Builds the message as the app name, then the content text, then the ending text,
            // with a space between each part.
            tv_content_per?.setText(
            "${getString(R.string.app_name)} " +
                    "${getString(R.string.txt_content_per)} " +
                    getString(R.string.end_content_per)
        )
        if (Admob.getInstance().isLoadFullAds()) {
            getMDataBinding().tvPer.visibility = View.GONE
            getMDataBinding().btnPer.visibility = View.VISIBLE
        } else {
            getMDataBinding().tvPer.visibility = View.GONE
            getMDataBinding().btnPer.visibility = View.VISIBLE
        }

        // The permission ad loads once at start and does not depend on the isCheckAds flags.
        adsNativePer()

        tv_go?.setOnClickListener {
            // Disabled at once, so a second tap cannot start the next screen again before finish
            // takes effect.
            tv_go?.isEnabled = false
            MySharedPreferences(this).setCheckPermission(true)
            val intent = Intent(this, SearchDevicesScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        }

        rl_allow?.setOnClickListener {
            // Android 13+ asks for the audio media permission instead of storage access
            if (Build.VERSION.SDK_INT >= 33) {
                // If the permission is already granted, only a toast is shown; otherwise the
                // storage ad loads at most once and frAds stays hidden until a grant arrives in
                // onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.Permission_granted),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    adsNativeSto()
                    getMDataBinding().frAds.visibility = View.GONE

                    // Request code 1112 sends the result to the storage branch of
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this as Activity,
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                        1112
                    )
                }
            } else {
                // Below API 33 both read and write storage must be granted; if either is missing,
                // both are requested under code 1111.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.Permission_granted),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    adsNativeSto()
                    getMDataBinding().frAds.visibility = View.GONE
                    ActivityCompat.requestPermissions(
                        this as Activity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1111
                    )
                }
            }


        }
        // Sets the first tick and button state, which is why tv_go is bound above.
        checkPer()
    }

    /**
     * Code 30 marks the notification request in onRequestPermissionsResult.
     */
    private val REQUEST_CODE_NOTIFICATION = 30
    override fun onResume() {
        super.onResume()
        // Refreshes the ticks whenever the screen comes back, including after the settings page.
        checkPer()
    }

    private fun requestPermissionNotification() {
        // Runs only above S_V2, that is API 33 and up, where POST_NOTIFICATIONS is a runtime
        // permission; on older versions the tap does nothing.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
            adsNativeNoti()
            getMDataBinding().frAds.visibility = View.GONE
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_NOTIFICATION
            )
        }
    }

    /**
     * Derives the UI from two checks: checkAndUpdatePermissions drives tv_go and ivTickPer, and
     * isNotificationPermissionGranted drives ivTickPerNoti. btnPer reads Skip only when both
     * checks are false. Example: notifications granted and media not gives tv_go at alpha 0.3 and
     * disabled, and btnPer reads Continue.
     */
    private fun checkPer() {
        if (checkAndUpdatePermissions(this)) {
            tv_go!!.alpha = 1.0f
            tv_go!!.isEnabled = true
            getMDataBinding().ivTickPer.setImageResource(R.drawable.ic_success_per)
        } else {
            tv_go!!.alpha = 0.3f
            tv_go!!.isEnabled = false
            getMDataBinding().ivTickPer.setImageResource(R.drawable.ic_unper)
        }

        if (!isNotificationPermissionGranted(this) && !checkAndUpdatePermissions(this)) {
            getMDataBinding().btnPer.text = getString(R.string.string_skip)
        } else {
            getMDataBinding().btnPer.text = getString(R.string.string_continue)
        }

        if (isNotificationPermissionGranted(this)) {
            getMDataBinding().ivTickPerNoti.setImageResource(R.drawable.ic_success_per)
        } else {
            getMDataBinding().ivTickPerNoti.setImageResource(R.drawable.ic_unper)
        }

    }

    /**
     * Called after a denial, this builds a non-cancelable dialog whose allow button opens this
     * app's details page in system settings under code 1117.
     */
    private fun ShowDialogPermission() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_permission)
        if (dialog.window != null) {
            // Transparent background, full width and wrap-content height (-1 is MATCH_PARENT, -2
            // is WRAP_CONTENT), centred on screen.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        if (dialog.window != null) {
            dialog.window!!.setLayout(-1, -2)
        }
        if (dialog.window != null) {
            dialog.window!!.setGravity(Gravity.CENTER)
        }
        dialog.setCancelable(false)
        val tvAccept = dialog.findViewById<TextView>(R.id.tv_allow)
        tvAccept.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", applicationContext.packageName, null)
            startActivityForResult(intent, 1117)
            dialog.dismiss()
        }

        // Dismissal shows frAds again when ads are allowed, undoing the hide done before the
        // permission request.
        dialog.setOnDismissListener {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                if (Admob.getInstance().isLoadFullAds()) {
                    getMDataBinding().frAds.visibility = View.VISIBLE
                }
            }
        }

        dialog.show()
    }

    /**
     * These flags let the storage ad and the notification ad each be requested at most once per
     * activity instance, however often the rows are tapped.
     */
    private var isCheckAdsSto = false
    private var isCheckAdsNoti = false

    /**
     * Loads the ad into frAds only when consent, the AdsInter switch and full-ads mode all allow
     * it; otherwise it empties and hides the frame.
     */
    private fun adsNativePer() {

        if (ConsentHelper.getInstance(this).canRequestAds() && AdsInter.isLoadNativePermission && Admob.getInstance().isLoadFullAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                this,
                getString(R.string.native_permission),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // Each load replaces what frAds holds with a newly inflated view, then
                        // fills that view with the ad.
                        val adView: NativeAdView = LayoutInflater.from(this@PermissionActivity)
                            .inflate(R.layout.layout_native_new_2, null) as NativeAdView
                        getMDataBinding().frAds.removeAllViews()
                        getMDataBinding().frAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    // On failure the frame is emptied, but its visibility stays as it was.
                    override fun onAdFailedToLoad() {
                        getMDataBinding().frAds.removeAllViews()
                    }
                })
        } else {
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.visibility = View.GONE
        }

    }

    /**
     * Same flow as adsNativePer, gated by the storage switch and loading the storage ad unit.
     */
    private fun adsNativeSto() {
        if (isCheckAdsSto) return
        isCheckAdsSto = true

        if (ConsentHelper.getInstance(this).canRequestAds() && AdsInter.is_load_native_permission_storage && Admob.getInstance().isLoadFullAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                this,
                getString(R.string.native_permission_storage),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView: NativeAdView = LayoutInflater.from(this@PermissionActivity).inflate(R.layout.layout_native_new_2, null) as NativeAdView
                        getMDataBinding().frAds.removeAllViews()
                        getMDataBinding().frAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    override fun onAdFailedToLoad() {
                        getMDataBinding().frAds.removeAllViews()
                    }
                })
        } else {
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.visibility = View.GONE
        }
    }

    /**
     * Same flow again, gated by the notification switch and loading the native_permission unit.
     */
    private fun adsNativeNoti() {
        if (isCheckAdsNoti) return
        isCheckAdsNoti = true

        if (ConsentHelper.getInstance(this).canRequestAds() && AdsInter.is_load_native_permission_notification && Admob.getInstance().isLoadFullAds()) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this,
                getString(R.string.native_permission),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView: NativeAdView = LayoutInflater.from(this@PermissionActivity).inflate(R.layout.layout_native_new_2, null) as NativeAdView
                        getMDataBinding().frAds.removeAllViews()
                        getMDataBinding().frAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    override fun onAdFailedToLoad() {
                        getMDataBinding().frAds.removeAllViews()
                    }
                })
        } else {
            getMDataBinding().frAds.removeAllViews()
            getMDataBinding().frAds.visibility = View.GONE
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both storage codes share one branch. Any result of -1 (PERMISSION_DENIED) opens the
        // settings dialog; for example, write granted and read denied gives count 1. Otherwise
        // frAds is shown again and the UI is refreshed. An empty result array counts 0 and so
        // takes the grant path.
        if (requestCode == 1111 || requestCode == 1112) {
            var count = 0
            for (result in grantResults) {
                if (result == -1) {
                    count++
                }
            }
            if (count > 0) {
                Log.e("TAG", "onRequestPermissionsResult: ShowDialogPermission")
                ShowDialogPermission()
            } else {
                Log.e("TAG", "onRequestPermissionsResult: checkPer")
                if (ConsentHelper.getInstance(this).canRequestAds()) {
                    if (Admob.getInstance().isLoadFullAds()) {
                        getMDataBinding().frAds.visibility = View.VISIBLE
                    }
                }
                checkPer()
            }
        }

        // Only the first entry is read, since one permission was requested; an empty array skips
        // this branch entirely.
        if (requestCode == REQUEST_CODE_NOTIFICATION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ConsentHelper.getInstance(this).canRequestAds()) {
                    if (Admob.getInstance().isLoadFullAds()) {
                        getMDataBinding().frAds.visibility = View.VISIBLE
                    }
                }
                checkPer()
            } else {
                ShowDialogPermission()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rechecks 500 ms after any activity result, such as the settings page under 1117, on top
        // of the check onResume already makes.
        Handler().postDelayed({ checkPer() }, 500)
    }
}
