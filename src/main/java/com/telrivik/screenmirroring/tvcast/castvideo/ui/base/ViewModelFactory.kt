/*
 * Builds ViewModels on request from the AndroidX ViewModelProvider, replacing the reflective
 * no-argument construction of NewInstanceFactory. The injector supplies the DataManager, scheduler
 * provider and database when it constructs the factory. create matches the requested class against
 * a fixed list of types and builds the first match with its no-argument constructor. If the result
 * is a BaseViewModel, create passes it the DataManager and scheduler through initData before
 * returning it. A request for any class outside the list throws an exception.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.TryAgainConnectToTVModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.help.HelpViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.AudioViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.ImageViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.MoreViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.RecentVideosModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.VideoViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home.HomeViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.permission.PermissionModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val mDataManager: DataManager,
    private val mScheduler: ISchedulerProvider,
    private val appDatabase: AppDatabase
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * ViewModelProvider calls this only when its store holds no instance for the requested key. A
     * new ViewModel type can only be created here once a branch for it is added to the when below.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried from top to bottom and the first hit wins. isAssignableFrom is true
        // when modelClass is the listed class or one of its supertypes. A request for
        // HelpViewModel therefore matches at its own branch, unless an earlier listed class
        // extends HelpViewModel. A request for ViewModel itself would already match the first
        // branch and return a SplashScreenViewModel. A class that matches no branch throws
        // IllegalArgumentException with its name.
        val viewModel = when {
            // Every branch calls a no-argument constructor. Dependencies reach the instance only
            // afterwards, through initData.
            modelClass.isAssignableFrom(SplashScreenViewModel::class.java) -> SplashScreenViewModel()
            modelClass.isAssignableFrom(TutorialScreenViewModel::class.java) -> TutorialScreenViewModel()
            modelClass.isAssignableFrom(SearchDevicesScreenViewModel::class.java) -> SearchDevicesScreenViewModel()
            modelClass.isAssignableFrom(MainNewScreenViewModel::class.java) -> MainNewScreenViewModel()
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel()
            modelClass.isAssignableFrom(PlayOnPhoneViewModel::class.java) -> PlayOnPhoneViewModel()
            modelClass.isAssignableFrom(HelpViewModel::class.java) -> HelpViewModel()
            modelClass.isAssignableFrom(CastVideoAudioViewModel::class.java) -> CastVideoAudioViewModel()
            modelClass.isAssignableFrom(CastPhotoViewModel::class.java) -> CastPhotoViewModel()
            modelClass.isAssignableFrom(VideoViewModel::class.java) -> VideoViewModel()
            modelClass.isAssignableFrom(ImageViewModel::class.java) -> ImageViewModel()
            modelClass.isAssignableFrom(ListImageViewModel::class.java) -> ListImageViewModel()
            modelClass.isAssignableFrom(AudioViewModel::class.java) -> AudioViewModel()
            modelClass.isAssignableFrom(MoreViewModel::class.java) -> MoreViewModel()
            modelClass.isAssignableFrom(CastWebBrowserViewModel::class.java) -> CastWebBrowserViewModel()
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel()
            modelClass.isAssignableFrom(ListVideoViewModel::class.java) -> ListVideoViewModel()
            modelClass.isAssignableFrom(ListAudioViewModel::class.java) -> ListAudioViewModel()
            modelClass.isAssignableFrom(WebCastViewModel::class.java) -> WebCastViewModel()
            modelClass.isAssignableFrom(WebHistoryViewModel::class.java) -> WebHistoryViewModel()
            modelClass.isAssignableFrom(CastWebBrowserSuccessfullyViewModel::class.java) -> CastWebBrowserSuccessfullyViewModel()
            modelClass.isAssignableFrom(PlaylistViewModel::class.java) -> PlaylistViewModel()
            modelClass.isAssignableFrom(ListOfItemPlaylistViewModel::class.java) -> ListOfItemPlaylistViewModel()
            modelClass.isAssignableFrom(RecentVideosModel::class.java) -> RecentVideosModel()
            modelClass.isAssignableFrom(BookmarksViewModel::class.java) -> BookmarksViewModel()
            modelClass.isAssignableFrom(SubPremiumScreenViewModel::class.java) -> SubPremiumScreenViewModel()
            modelClass.isAssignableFrom(SubVerTwoScreenViewModel::class.java) -> SubVerTwoScreenViewModel()
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel()
            modelClass.isAssignableFrom(PermissionModel::class.java) -> PermissionModel()
            modelClass.isAssignableFrom(GuideModel::class.java) -> GuideModel()
            modelClass.isAssignableFrom(ChooseTvBandModel::class.java) -> ChooseTvBandModel()
            modelClass.isAssignableFrom(ConnectToTVModel::class.java) -> ConnectToTVModel()
            modelClass.isAssignableFrom(TryAgainConnectToTVModel::class.java) -> TryAgainConnectToTVModel()
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        // Only BaseViewModel instances get initData; any other match is returned with no
        // DataManager or scheduler attached. The call comes before the return, so the dependencies
        // are set before the provider stores the instance and hands it out.
        if (viewModel is BaseViewModel) {
            viewModel.initData(mDataManager, mScheduler)
        }
        // The cast is unchecked because T is erased at runtime. The matching branch already
        // ensured that modelClass is assignable from the created object's class, so the caller
        // gets the type it asked for.
        return viewModel as T
    }
}
