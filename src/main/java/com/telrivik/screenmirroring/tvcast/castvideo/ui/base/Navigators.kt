package com.telrivik.screenmirroring.tvcast.castvideo.ui.base

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * What a BaseFragment asks of the activity that holds it. BaseActivity implements the first two;
 * each screen decides how it switches fragments and what it does when one resumes.
 */
interface Navigators {
    fun showActivity(activity: Class<*>, bundle: Bundle?)

    fun fragmentRequestInject(fragment: BaseFragment<*, *>)

    fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean)

    fun onFragmentResumed(fragment: BaseFragment<*, *>)
}
