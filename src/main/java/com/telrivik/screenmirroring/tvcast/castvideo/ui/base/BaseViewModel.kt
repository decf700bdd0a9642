package com.telrivik.screenmirroring.tvcast.castvideo.ui.base

import androidx.lifecycle.ViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Every screen's view model. ViewModelFactory hands each one the data manager and scheduler
 * through initData before returning it.
 */
abstract class BaseViewModel : ViewModel() {
    lateinit var dataManager: DataManager
    lateinit var scheduler: ISchedulerProvider

    /**
     * Loading state for BaseActivity's progress dialog; it starts as not loading.
     */
    val progressBar: Observable<Boolean> = BehaviorSubject.createDefault(false)

    fun initData(dataManager: DataManager, scheduler: ISchedulerProvider) {
        this.dataManager = dataManager
        this.scheduler = scheduler
    }
}
