/*
 * Asks the user why they are uninstalling, then opens the system app-details settings page for
 * this package. Cancel restarts the main screen in a fresh task, and the back arrow only finishes
 * this screen. Before opening settings, the uninstall button disables the app-open resume feature
 * for this activity. The result callback of openAppSettingsLauncher turns it back on, so those two
 * calls must stay paired. The "Other" checkbox shows or hides the free-text reason field.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.uninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityUninstallReasonBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.nlbn.ads.util.AppOpenManager

import kotlin.reflect.KClass

class UninstallReasonActivity : BaseActivity<MainViewModel, ActivityUninstallReasonBinding>() {

    // Re-enables app open ads once the user returns from the system settings screen
    private val openAppSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(UninstallReasonActivity::class.java)
    }


    override fun getContentView(): Int {
        return R.layout.activity_uninstall_reason
    }


    override fun initView() {
        mDataBinding.btnCancel.setOnClickListener {
            // NEW_TASK with CLEAR_TASK throws away every activity in the current task, including
            // the UninstallActivity left beneath this screen. The main screen then starts as the
            // only activity in the task.
            startActivity(Intent(this,
                MainNewScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        mDataBinding.btnUninstall.setOnClickListener {
            // This must happen before the launch. It is undone only in openAppSettingsLauncher's
            // callback, which ignores the returned result.
            AppOpenManager.getInstance().disableAppResumeWithActivity(UninstallReasonActivity::class.java)

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" URI names this app, so Settings opens this app's details page, where
            // it can be uninstalled.
            intent.setData(Uri.parse("package:" + getPackageName()))
            openAppSettingsLauncher.launch(intent)
        }

        mDataBinding.imgBack.setOnClickListener {
            // Calling only finish returns to whatever activity is beneath, which is usually
            // UninstallActivity because that screen does not finish itself.
            finish()
        }

        // edtOther is visible only while cboxOther is checked. Hiding the field does not clear any
        // text already typed in it.
        mDataBinding.cboxOther.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBinding.edtOther.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    override fun initStatusBar() {
    }

    override fun createViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun bindViewModel() {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }
}
