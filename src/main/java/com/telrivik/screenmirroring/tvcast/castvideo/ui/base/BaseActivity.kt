/*
 * Base screen for data-bound activities. onCreate injects dependencies through App and applies the
 * saved language. After super.onCreate it sets immersive fullscreen flags, inflates the subclass
 * layout and gets the ViewModel from the injected factory. It then binds the ViewModel as
 * `viewModel` and calls initView, initStatusBar and bindViewModel in that order, then enqueues
 * DeviceConnectService work. Fragments get the same injected objects through
 * fragmentRequestInject. The immersive flags are applied again when focus returns, on resume, and
 * whenever the system shows the bars.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.telrivik.screenmirroring.tvcast.castvideo.App
import com.telrivik.screenmirroring.tvcast.castvideo.BR
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.service.DeviceConnectService
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.printLog
import com.connectsdk.discovery.DiscoveryManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    Navigators {

    /**
     * Set by field injection or by inject(), and it must be set before onCreate asks
     * ViewModelProviders for the ViewModel, or lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Assigned in onCreate before initView runs, so every subclass hook can use it.
     */
    lateinit var mViewModel: VM
    // Kotlin subclasses call getMDataBinding() by name, so the property's own getter is renamed.
    @get:JvmName("getMDataBindingField")
    lateinit var mDataBinding: DB
    /**
     * Returns the same object as mDataBinding; without the renamed getter both would compile to
     * getMDataBinding() and clash.
     */
    fun getMDataBinding(): DB = mDataBinding
    protected lateinit var binding: DB
    /**
     * onStop sets this to true; nothing in this class sets it back to false.
     */
    var isCheck: Boolean = false
    private var discoveryManager: DiscoveryManager? = null


    /**
     * Created on first use.
     */
    private val mDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        (application as? App)?.requestInject(this)

        // The language is read and applied before super.onCreate and before any layout is
        // inflated; if no value is stored, "en" is used.
        val sharedPreferences = this.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        val savedLanguage = sharedPreferences.getString("KEY_LANGUAGE", "en");
        Constants.setLanguage(this@BaseActivity, language = savedLanguage.toString())


        super.onCreate(savedInstanceState)

        Log.d("TAG", "currentScreen = ${javaClass.name}")

        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }

        // A transparent status bar lets the layout's own background show through it.
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


        // The binding must exist before the ViewModel can be set on it, and both must exist before
        // the subclass hooks below run.
        mDataBinding = DataBindingUtil.setContentView(this, getContentView())
        // ViewModelProviders gives back the same instance for this activity across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this, factory)[createViewModel()]
        // The layout should declare a variable named viewModel; data binding returns false and
        // ignores it otherwise.
        mDataBinding.setVariable(BR.viewModel, mViewModel)
        initView()
        initStatusBar()
        bindViewModel()
        // Runs on every onCreate of every subclass, with an empty Intent.
        DeviceConnectService.enqueueWork(this, Intent())
        // Hides the status bar at the window level as well as through the view flags.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

    }

    /**
     * Sets the three dependencies directly instead of through field injection; this must happen
     * before onCreate builds the ViewModel.
     */
    fun inject(
        factory: ViewModelFactory,
        dataManager: DataManager,
        schedulerProvider: ISchedulerProvider
    ) {
        this.factory = factory
        this.dataManager = dataManager
        this.schedulerProvider = schedulerProvider
    }


    /**
     * Created only on the first access.
     */
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    abstract fun bindViewModel()

    abstract fun getContentView(): Int

    abstract fun initView()

    abstract fun createViewModel(): Class<VM>

    abstract fun initStatusBar()

    private fun trackingProgress() {
        mViewModel.progressBar
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
            .run(this::addDisposable)
    }

    private fun showLoading() {
        // Skips a second show, and skips showing on an activity that is already finishing.
        if (!mProgressDialog.isShowing && !this@BaseActivity.isFinishing) {
            printLog("showLoading")
            mProgressDialog.show()
        }
    }

    private fun hideLoading() {
        // Dismisses only a visible dialog, and never on a finishing activity.
        if (mProgressDialog.isShowing && !this@BaseActivity.isFinishing) {
            printLog("hideProgress")
            mProgressDialog.dismiss()
        }
    }

    override fun showActivity(activity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        // A null bundle becomes an empty one, so putExtras always gets a non-null argument.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    override fun fragmentRequestInject(fragment: BaseFragment<*, *>) {
        // The argument order here is factory, schedulerProvider, dataManager, which differs from
        // this class's own inject().
        fragment.inject(
            factory,
            schedulerProvider,
            dataManager
        )
    }

    private fun addDisposable(disposable: Disposable) {
        mDisposable.add(disposable)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Applies the flags again when the window gets focus back, for example after a dialog or
        // popup closes.
        if (hasFocus) {
            fullScreenImmersive(window)
        }
    }

    open fun fullScreenImmersive(window: Window?) {
        if (window == null) return
        fullScreenImmersive(window.decorView)
    }

    /**
     * Unlike the other flag sets in this class, this one also includes LAYOUT_HIDE_NAVIGATION.
     */
    open fun fullScreenImmersive(view: View) {
        val uiOptions = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        view.systemUiVisibility = uiOptions
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onStop() {
        super.onStop()
        isCheck = true
    }

    /**
     * The back key does not close this dialog, because it is not cancelable, and the transparent
     * window background leaves only the progress_circle layout visible.
     */
    class ProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            if (window != null) {
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

}
