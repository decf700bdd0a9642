/*
 * Gives the app a single injected entry point for stored settings and the repository query. Every
 * preference getter and setter passes straight to IPreferenceHelper. getRepoGit goes to ApiHelper.
 * The class holds no state of its own.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data

import com.telrivik.screenmirroring.tvcast.castvideo.data.api.ApiHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.GitResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(private val mPreferencesHelper: IPreferenceHelper) :
    DataManager {
    override fun getToken(): String {
        return mPreferencesHelper.getToken()
    }

    override fun setToken(value: String) {
        mPreferencesHelper.setToken(value)
    }

    /**
     * A new ApiHelper is built on each call instead of being injected, so this request path does
     * not use the injected dependencies.
     */
    override fun getRepoGit(): Observable<GitResponse> {
        return ApiHelper().getRepoGit()
    }

    override fun getModePlayList(): Int {
        return mPreferencesHelper.getModePlayList()
    }

    override fun setModePlayList(value: Int) {
        mPreferencesHelper.setModePlayList(value)
    }

    override fun getKeySearchEngine(): String {
        return mPreferencesHelper.getKeySearchEngine()
    }

    override fun setKeySearchEngine(value: String) {
        mPreferencesHelper.setKeySearchEngine(value)
    }

    override fun getKeyGuide(): Boolean {
        return mPreferencesHelper.getKeyGuide()
    }

    override fun setKeyGuide(value: Boolean) {
        mPreferencesHelper.setKeyGuide(value)
    }

    /**
     * Nothing is cached here; every read and write of the premium flag goes to the preference
     * helper.
     */
    override fun isPremium(): Boolean {
        return mPreferencesHelper.isPremium()
    }

    override fun setPremium(value: Boolean) {
        mPreferencesHelper.setPremium(value)
    }

}
