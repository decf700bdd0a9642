/*
 * Supplies app-wide Dagger bindings: a qualified preference name, the Application as Context, the
 * preference helper, data manager, schedulers, Room database and ViewModel factory. Several
 * methods just expose a constructor-injected implementation under its interface, and @Singleton
 * makes the component keep one instance of each.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.telrivik.screenmirroring.tvcast.castvideo.data.AppDataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.PreferenceInfo
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.PreferencesHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.AppSchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @PreferenceInfo
    internal fun providePreferenceName(): String {
        return "KeyPreference"
    }

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun providePreferenceHelper(preferencesHelper: PreferencesHelper): IPreferenceHelper {
        return preferencesHelper
    }

    @Provides
    @Singleton
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    @Singleton
    internal fun provideScheduler(): ISchedulerProvider {
        return AppSchedulerProvider()
    }

    @Provides
    @Singleton
    fun appDatabase(application: Application): AppDatabase {
        // Delegates to the static singleton, so direct getInstance callers and injected code share
        // one database; the !! never throws, because getInstance builds an instance before
        // returning.
        return AppDatabase.getInstance(application)!!
    }

    @Provides
    @Singleton
    fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory {
        return factory
    }
}
