/*
 * Supplies RxJava schedulers: the shared io and computation pools, plus Android's main-thread
 * scheduler for work that touches views.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : ISchedulerProvider {
    override val io: Scheduler = Schedulers.io()
    override val ui: Scheduler = AndroidSchedulers.mainThread()
    override val computation: Scheduler = Schedulers.computation()
}
