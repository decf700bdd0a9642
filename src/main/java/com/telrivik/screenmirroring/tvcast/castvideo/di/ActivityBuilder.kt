/*
 * Registers each screen activity with dagger.android so it can receive field injection. Every
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent and an injector factory
 * keyed by the method's return type. The method itself is never called, and its name does not
 * matter. The factories take effect only once this module is included in a component, and an
 * activity with no binding here fails when it asks to be injected. No modules are listed on the
 * annotations, so each subcomponent sees only the bindings of its parent component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.di

import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.help.HelpScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    /**
     * Lookup is by the activity's exact class, so a subclass of a bound activity needs a binding
     * of its own.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSplashActivity(): SplashScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindTutorialActivity(): TutorialScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindPlayOnPhoneActivity(): PlayOnPhoneScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindCastPhotoActivity(): CastPhotoScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindCastVideoAudioActivity(): CastVideoAudioScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindCastWebBrowserActivity(): CastWebBrowserScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindCastWebBrowserSuccessfullyActivity(): CastWebBrowserSuccessfullyScreenActivity

    /**
     * SubPremiumScreenActivity and its ver2 counterpart are distinct classes, so each needs its
     * own factory; removing either one leaves that screen without injection.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSubPremiumsActivity(): SubPremiumScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindSubVerTwoActivity(): SubVerTwoScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindWebCastActivity(): WebCastScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindPlaylistActivity(): PlaylistActivity

    @ContributesAndroidInjector
    internal abstract fun bindBookmarksActivity(): BookmarksScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindWebHistoryActivity(): WebHistoryActivity

    @ContributesAndroidInjector
    internal abstract fun bindVideosActivity(): ListVideoScreenActivity

    @ContributesAndroidInjector
    internal abstract fun bindAudiosActivity(): ListAudioScreenActivity

    /**
     * This binding is separate from PlaylistActivity's, even though both classes sit in the
     * playlist package.
     */
    @ContributesAndroidInjector
    internal abstract fun bindListOfItemPlayListActivity(): ListOfItemPlayListActivity

    /**
     * Adding a new screen means adding another method like this one, returning that activity's
     * class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHelpActivity(): HelpScreenActivity
}
