/*
 * Shows the stored web browsing history in a list, with an optional banner ad and a back dialog
 * that can put an interstitial in front of leaving. The view model reads history from appDatabase
 * into liveListHistory, the observer feeds it to webHistoryAdapter, and showOrHideNotEmpty
 * switches between the list and the empty view from the adapter's count. Tapping an entry opens
 * WebCastActivity with its link, and deleting one removes the row through the DAO. bindViewModel
 * reads appDatabase and webHistoryAdapter, which only initView assigns, so initView has to run
 * first.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityWebHistoryBinding
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogRemoveMain
import com.telrivik.screenmirroring.tvcast.castvideo.extensions.hasNetworkConnection
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.adapter.WebHistoryAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.AdsInter
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import kotlin.random.Random
import kotlin.reflect.KClass

class WebHistoryActivity : BaseActivity<WebHistoryViewModel, ActivityWebHistoryBinding>() {
    lateinit var appDatabase: AppDatabase
    lateinit var dialogRemoveMain: DialogRemoveMain
    lateinit var webHistoryAdapter: WebHistoryAdapter
    /**
     * The starting value 6 matches neither branch that tests for 1, so before initView replaces
     * it, back presses go straight to the default handling.
     */
    private var numRandom: Int = 6
    private lateinit var dialogBack: DialogBack

    override fun createViewModel(): Class<WebHistoryViewModel> = WebHistoryViewModel::class.java

    override fun getContentView(): Int = R.layout.activity_web_history
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun initView() {
        // The banner loads only when there is a network, consent allows ads and the banner flag is
        // set; any one failing hides the banner view.
        if (Constants.haveNetworkConnection(this) && ConsentHelper.getInstance(this)
                .canRequestAds() && AdsInter.isLoadBannerAll
        ) {
            mDataBinding.banner.visibility = View.VISIBLE
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // The one remote config value sets both the refresh rate and the fetch interval in
            // seconds, with the Long narrowed to Int by toInt.
            val fetchInterval =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            config.setDefaultRefreshRateSec(fetchInterval)
            config.setDefaultCBFetchIntervalSec(fetchInterval)
            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer),
                config
            )
        } else {
            mDataBinding.banner.visibility = View.GONE
        }
        mDataBinding.toolbarWebHistory.tvToolbar.text = getString(R.string.web_history)
        mDataBinding.toolbarWebHistory.ivDelete.visibility = View.VISIBLE
        // The !! throws if getInstance returns null, so every later DAO call can assume a
        // database.
        appDatabase = AppDatabase.getInstance(this)!!

        // Decides whether leaving this screen goes through the back dialog
        numRandom = Random.nextInt(0, 2)
        Log.d("ntt", "initView: $numRandom")
        // The first callback leaves the screen, possibly after an ad, and the second only
        // dismisses the dialog and stays here.
        dialogBack = DialogBack(this, this, {
            if (hasNetworkConnection() && Admob.getInstance()
                    .isLoadFullAds() && numRandom == 1
            ) {
                if (AdsInter.checkInterHomeReady()) {
                    // The no-video flag wins over isLoadInterBack; when both are off the screen
                    // still finishes through pauseAppResumeAds, just without an ad.
                    if (AdsInter.is_load_inter_back_novideo) {
                        AdsInter.loadInterHome(
                            this@WebHistoryActivity,
                            getString(R.string.inter_back_novideo),
                            AdsInter.is_load_inter_back_novideo && Admob.getInstance()
                                .isLoadFullAds()
                        ) {
                            pauseAppResumeAds()
                            finish()
                        }
                    } else {
                        if (AdsInter.isLoadInterBack) {
                            AdsInter.loadInterHome(
                                this@WebHistoryActivity,
                                getString(R.string.inter_back),
                                AdsInter.isLoadInterBack && Admob.getInstance().isLoadFullAds()
                            ) {
                                pauseAppResumeAds()
                                finish()
                            }
                        } else {
                            pauseAppResumeAds()
                            finish()
                        }

                    }
                } else {
                    // No interstitial ready: finishes without pauseAppResumeAds, so app resume is
                    // never disabled on this path.
                    finish()
                }

            } else {
                finish()
            }

        }, {
            dialogBack.dismiss()
        })

        mDataBinding.rclWebHistory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WebHistoryActivity, RecyclerView.VERTICAL, false)

            webHistoryAdapter = WebHistoryAdapter(
                this@WebHistoryActivity,
                {
                    // The clicked item's link travels under KEY_HOME_WEB, and finishing removes
                    // this screen from the back stack.
                    showActivity(WebCastActivity::class.java, Bundle().apply { putString(Constants.KEY_HOME_WEB, it.link) })
                    finish()
                },
                {
                    // The empty check is posted 50 ms later instead of running at once, so it
                    // reads the adapter count after this callback has returned.
                    appDatabase.webHistoryDAO().deleteHistoryModel(it)
                    val handler = Handler()
                    handler.postDelayed({
                        showOrHideNotEmpty()
                    }, 50)
                },
                ArrayList()
            )
            adapter = webHistoryAdapter
        }
        mDataBinding.linearNoWebHistory.tap {
            Toast.makeText(this, getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show()

        }
    }

    // Keeps app-open ads from showing right after an interstitial
    private fun pauseAppResumeAds() {
        // App-open ads stay off for isShowIntervalAdsResume seconds, for example 5 gives a 5000 ms
        // delay before enableAppResume, and the stored time marks when the last interstitial
        // showed.
        AppOpenManager.getInstance().disableAppResume()
        AdsInter.timeLastShowInter = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed({
            AppOpenManager.getInstance().enableAppResume()
        }, AdsInter.isShowIntervalAdsResume * 1000L)
    }

    override fun bindViewModel() {
        mDataBinding.toolbarWebHistory.imgBack.tap {
            onBackPressed()
        }
        mDataBinding.toolbarWebHistory.ivDelete.tap {
            dialogRemoveMain = DialogRemoveMain(this, getString(R.string.remove_all_items), true, {
                // The isShowing guard makes the confirm callback act only while the dialog is
                // visible, so a late repeat tap after dismissal does nothing.
                if (dialogRemoveMain.isShowing) {
                    // The adapter is cleared before the table and the empty check runs after both,
                    // so the empty view appears at once.
                    webHistoryAdapter.removeAll()
                    appDatabase.webHistoryDAO().deleteTableHistoryModel()
                    showOrHideNotEmpty()
                    dialogRemoveMain.dismiss()
                }
            })
            dialogRemoveMain.show()
        }

        // The progress bar is handed to the view model, which starts the load that later fills
        // liveListHistory.
        mViewModel.getDataHistory(this, appDatabase, mDataBinding.progressBar)

        mViewModel.liveListHistory.observe(this) {
            // A null list leaves the adapter as it was, but the empty state is still refreshed
            // from its current count.
            if (it != null) {
                webHistoryAdapter.addList(it)
            }

            showOrHideNotEmpty()
        }

    }

    override fun onBackPressed() {
        // The dialog shows only when this opening drew 1 and full ads are allowed; otherwise back
        // behaves normally.
        if (numRandom == 1 && Admob.getInstance().isLoadFullAds()) {
            dialogBack.show()
        } else {
            super.onBackPressed()
        }
    }


    override fun initStatusBar() {

    }

    fun showOrHideNotEmpty() {
        // getList returns a count, so any item at all shows the list and zero shows the empty
        // view.
        if (webHistoryAdapter.getList() > 0) {
            mDataBinding.linearNoWebHistory.visibility = View.GONE
            mDataBinding.rclWebHistory.visibility = View.VISIBLE
        } else {
            mDataBinding.linearNoWebHistory.visibility = View.VISIBLE
            mDataBinding.rclWebHistory.visibility = View.GONE
        }
    }
}
