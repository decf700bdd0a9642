/*
 * Abstracts which RxJava schedulers run io, ui and computation work.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler

import io.reactivex.Scheduler

interface ISchedulerProvider {
    val io: Scheduler
    val ui: Scheduler
    val computation: Scheduler
}
