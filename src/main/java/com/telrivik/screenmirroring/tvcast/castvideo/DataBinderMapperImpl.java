/*
 * Maps Android layout resources to the data-binding classes that bind them, and maps root-view tag
 * strings back to layout resource ids. A static table turns each R.layout id into a local number
 * from 1 to 85. getDataBinder looks that number up, checks the root view's tag against the one tag
 * string that layout expects, and constructs the matching binding object, handing numbers it has
 * no case for to internalGetViewDataBinding0. getLayoutId goes the other way, from tag string to
 * R.layout id, convertBrIdToString names the three bindable variable ids, and collectDependencies
 * adds one further mapper from the data-binding library.
 */
package com.telrivik.screenmirroring.tvcast.castvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityAudioBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityBookmarksBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastPhotoBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastVideoAudioBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastWebBrowserBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastWebBrowserSuccessfullyBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityChooseTvBandBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityConnectToTvActivityBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityGuideBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityHelpBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityLanguageBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityListImageBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityListOfItemPlaylistBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityMainNewBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPermissionBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPlayOnPhoneBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityPlaylistBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityRecentVideosBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySearchDevicesBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySettingsBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySplashBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySubPremiumBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySubVerTwoBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityTryAgainConnectToTvBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityTutorialBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityUninstallBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityUninstallReasonBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityVideosBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityWebCastBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityWebHistoryBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.CustomControllerBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogBackBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogBlockerWebBrowserCastBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogTelriVikBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogCastVideoAudioBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDisconnectTvBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDisconnectWebBrowserCastBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogDownloadSubtitlesBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogEditBookmarksBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitAppBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogExitBrowserBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogFeedbackAndSuggestBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogFeedbackBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogForwardRewindIntervalBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogHelpBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogHelpPopupBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogLoadingBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogOpenFromBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogPlayingWellBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogPlaylistNameBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogRemoveMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogRenameMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSearchEngineBrowserBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSelectLanguageBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSubSuccessBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSubtitlesBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogWorkInBackgroundBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentAudioBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentHomeBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentImageBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentMoreBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentVideoBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemAudioFolderBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemBookmarksBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemImageBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemImageFolderBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemLastVisitedBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemListOfItemPlaylistBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemPlaylist1BindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemRvCastPhotoBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemSelectResolutionWebBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemVideoFolderBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemVideoPlayListBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemWebHistoryBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutAppBarMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavWebCastBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentHeaderBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentWebCastBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutControlCastVideoAudioBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutSearchVideoBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBindingImpl;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three lookups must agree. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP needs a switch case
 * that accepts its tag, and that same tag must appear in InnerLayoutIdLookup pointing back at the
 * same R.layout id. Adding a layout means touching all three places plus a new LAYOUT_ constant;
 * leaving one out makes one direction return null or 0 while the other still works. The class
 * holds no instance fields, and its static tables are only read after their static blocks fill
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 85 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats 0 as a layout this
   * mapper does not handle. The numbers are private to this class and appear only as switch labels
   * and as values in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARKS = 2;

  private static final int LAYOUT_ACTIVITYCASTPHOTO = 3;

  private static final int LAYOUT_ACTIVITYCASTVIDEOAUDIO = 4;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSER = 5;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY = 6;

  private static final int LAYOUT_ACTIVITYCHOOSETVBAND = 7;

  private static final int LAYOUT_ACTIVITYCONNECTTOTVACTIVITY = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYLISTIMAGE = 12;

  private static final int LAYOUT_ACTIVITYLISTOFITEMPLAYLIST = 13;

  private static final int LAYOUT_ACTIVITYMAINNEW = 14;

  private static final int LAYOUT_ACTIVITYPERMISSION = 15;

  /**
   * This constant is declared before LAYOUT_ACTIVITYPLAYONPHONE yet numbered one higher. The
   * declarations here follow the constant names, where PLAYLIST sorts before PLAYONPHONE. The
   * numbers follow the layout names, where activity_play_on_phone sorts before activity_playlist
   * because '_' precedes 'l'. Only the value matters to the switch, so the order of declaration
   * has no effect.
   */
  private static final int LAYOUT_ACTIVITYPLAYLIST = 17;

  /**
   * Value 16; its put call and switch case come before those for activity_playlist, matching the
   * number order rather than the declaration order.
   */
  private static final int LAYOUT_ACTIVITYPLAYONPHONE = 16;

  private static final int LAYOUT_ACTIVITYRECENTVIDEOS = 18;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICES = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSUBPREMIUM = 22;

  private static final int LAYOUT_ACTIVITYSUBVERTWO = 23;

  private static final int LAYOUT_ACTIVITYTRYAGAINCONNECTTOTV = 24;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 25;

  private static final int LAYOUT_ACTIVITYUNINSTALL = 26;

  private static final int LAYOUT_ACTIVITYUNINSTALLREASON = 27;

  private static final int LAYOUT_ACTIVITYVIDEOS = 28;

  private static final int LAYOUT_ACTIVITYWEBCAST = 29;

  private static final int LAYOUT_ACTIVITYWEBHISTORY = 30;

  /**
   * The numbers are grouped by layout name prefix: activity_ layouts hold 1 to 30,
   * custom_controller holds 31, dialog_ layouts 32 to 58, fragment_ 59 to 64, item_ 65 to 76 and
   * layout_ 77 to 85.
   */
  private static final int LAYOUT_CUSTOMCONTROLLER = 31;

  private static final int LAYOUT_DIALOGBACK = 32;

  private static final int LAYOUT_DIALOGBLOCKERWEBBROWSERCAST = 33;

  private static final int LAYOUT_DIALOGCASTTOTV = 34;

  private static final int LAYOUT_DIALOGCASTVIDEOAUDIO = 35;

  private static final int LAYOUT_DIALOGDISCONNECTTV = 36;

  private static final int LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST = 37;

  private static final int LAYOUT_DIALOGDOWNLOADSUBTITLES = 38;

  private static final int LAYOUT_DIALOGEDITBOOKMARKS = 39;

  /**
   * dialog_exit (40) and dialog_exit_app (41) are distinct layouts with distinct tags; the tag
   * test is an exact equals, so a view tagged for one never binds as the other.
   */
  private static final int LAYOUT_DIALOGEXIT = 40;

  private static final int LAYOUT_DIALOGEXITAPP = 41;

  private static final int LAYOUT_DIALOGEXITBROWSER = 42;

  private static final int LAYOUT_DIALOGFEEDBACK = 43;

  private static final int LAYOUT_DIALOGFEEDBACKANDSUGGEST = 44;

  private static final int LAYOUT_DIALOGFORWARDREWINDINTERVAL = 45;

  private static final int LAYOUT_DIALOGHELP = 46;

  private static final int LAYOUT_DIALOGHELPPOPUP = 47;

  private static final int LAYOUT_DIALOGLOADING = 48;

  private static final int LAYOUT_DIALOGOPENFROM = 49;

  /**
   * Cases for 1 to 50 sit in getDataBinder's own switch and cases for 51 to 85 sit in
   * internalGetViewDataBinding0. Any number the first switch does not match is passed on, so a
   * case placed in either switch is still reached.
   */
  private static final int LAYOUT_DIALOGPLAYINGWELL = 50;

  /**
   * 51 is the first number with no case in getDataBinder's switch; it is resolved by the second
   * switch, which receives the same component and view plus the tag already read and checked.
   */
  private static final int LAYOUT_DIALOGPLAYLISTNAME = 51;

  private static final int LAYOUT_DIALOGREMOVEMAIN = 52;

  private static final int LAYOUT_DIALOGRENAMEMAIN = 53;

  private static final int LAYOUT_DIALOGSEARCHENGINEBROWSER = 54;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 55;

  private static final int LAYOUT_DIALOGSUBSUCCESS = 56;

  private static final int LAYOUT_DIALOGSUBTITLES = 57;

  private static final int LAYOUT_DIALOGWORKINBACKGROUND = 58;

  /**
   * The fragment_ layouts, 59 to 64, are all resolved in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTAUDIO = 59;

  private static final int LAYOUT_FRAGMENTHOME = 60;

  private static final int LAYOUT_FRAGMENTIMAGE = 61;

  private static final int LAYOUT_FRAGMENTMAIN = 62;

  private static final int LAYOUT_FRAGMENTMORE = 63;

  private static final int LAYOUT_FRAGMENTVIDEO = 64;

  /**
   * The item_ layouts run from 65 to 76.
   */
  private static final int LAYOUT_ITEMAUDIOFOLDER = 65;

  private static final int LAYOUT_ITEMBOOKMARKS = 66;

  private static final int LAYOUT_ITEMIMAGE = 67;

  private static final int LAYOUT_ITEMIMAGEFOLDER = 68;

  private static final int LAYOUT_ITEMLASTVISITED = 69;

  private static final int LAYOUT_ITEMLISTOFITEMPLAYLIST = 70;

  private static final int LAYOUT_ITEMPLAYLIST1 = 71;

  private static final int LAYOUT_ITEMRVCASTPHOTO = 72;

  private static final int LAYOUT_ITEMSELECTRESOLUTIONWEB = 73;

  private static final int LAYOUT_ITEMVIDEOFOLDER = 74;

  private static final int LAYOUT_ITEMVIDEOPLAYLIST = 75;

  private static final int LAYOUT_ITEMWEBHISTORY = 76;

  /**
   * The layout_ layouts run from 77 to 85. The doubled LAYOUT_LAYOUT prefix comes from joining the
   * LAYOUT_ prefix to a layout name that itself starts with layout_.
   */
  private static final int LAYOUT_LAYOUTAPPBARMAIN = 77;

  private static final int LAYOUT_LAYOUTBOTTOMNAVMAIN = 78;

  private static final int LAYOUT_LAYOUTBOTTOMNAVWEBCAST = 79;

  private static final int LAYOUT_LAYOUTCONTENTHEADER = 80;

  private static final int LAYOUT_LAYOUTCONTENTWEBCAST = 81;

  private static final int LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO = 82;

  private static final int LAYOUT_LAYOUTSEARCHVIDEO = 83;

  private static final int LAYOUT_LAYOUTTOOLBARMAIN = 84;

  /**
   * 85 is the largest local number and equals the count of layouts; it is also the capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTTOOLBARWEB = 85;

  /**
   * Keyed by R.layout id and valued by local number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so a lookup among 85 keys takes about seven comparisons with no
   * boxing of the ints. The initial capacity of 85 gives room for every put call below from the
   * start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // This block runs once, when the class is initialized, before any getDataBinder call can read
    // the table. The R.layout values are assigned when the app's resources are built, so code here
    // relies on the pairing of id and local number, never on a raw id value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_photo, LAYOUT_ACTIVITYCASTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_video_audio, LAYOUT_ACTIVITYCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser, LAYOUT_ACTIVITYCASTWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser_successfully, LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_tv_band, LAYOUT_ACTIVITYCHOOSETVBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_to_tv_activity, LAYOUT_ACTIVITYCONNECTTOTVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_image, LAYOUT_ACTIVITYLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_of_item_playlist, LAYOUT_ACTIVITYLISTOFITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    // Mapped to 16, and the next line maps activity_playlist to 17, so the two layouts keep
    // distinct local numbers even though their constants are declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_on_phone, LAYOUT_ACTIVITYPLAYONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_videos, LAYOUT_ACTIVITYRECENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_devices, LAYOUT_ACTIVITYSEARCHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_premium, LAYOUT_ACTIVITYSUBPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_ver_two, LAYOUT_ACTIVITYSUBVERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_try_again_connect_to_tv, LAYOUT_ACTIVITYTRYAGAINCONNECTTOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall, LAYOUT_ACTIVITYUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_reason, LAYOUT_ACTIVITYUNINSTALLREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_cast, LAYOUT_ACTIVITYWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_history, LAYOUT_ACTIVITYWEBHISTORY);
    // The entries leave the activity_ group here. SparseIntArray.put replaces any earlier value
    // for the same key, so a duplicate R.layout key would silently overwrite the mapping added
    // before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_controller, LAYOUT_CUSTOMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back, LAYOUT_DIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blocker_web_browser_cast, LAYOUT_DIALOGBLOCKERWEBBROWSERCAST);
    // dialog_cast_to_tv gets 34, but the binding class its switch case builds is
    // DialogTelriVikBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cast_to_tv, LAYOUT_DIALOGCASTTOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cast_video_audio, LAYOUT_DIALOGCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_tv, LAYOUT_DIALOGDISCONNECTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_web_browser_cast, LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_subtitles, LAYOUT_DIALOGDOWNLOADSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_bookmarks, LAYOUT_DIALOGEDITBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_browser, LAYOUT_DIALOGEXITBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_and_suggest, LAYOUT_DIALOGFEEDBACKANDSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forward_rewind_interval, LAYOUT_DIALOGFORWARDREWINDINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_popup, LAYOUT_DIALOGHELPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_from, LAYOUT_DIALOGOPENFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playing_well, LAYOUT_DIALOGPLAYINGWELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playlist_name, LAYOUT_DIALOGPLAYLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_main, LAYOUT_DIALOGREMOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_main, LAYOUT_DIALOGRENAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_engine_browser, LAYOUT_DIALOGSEARCHENGINEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_success, LAYOUT_DIALOGSUBSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subtitles, LAYOUT_DIALOGSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_in_background, LAYOUT_DIALOGWORKINBACKGROUND);
    // The fragment_ entries, 59 to 64, begin here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    // The item_ entries, 65 to 76, begin here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_folder, LAYOUT_ITEMAUDIOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmarks, LAYOUT_ITEMBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_folder, LAYOUT_ITEMIMAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_visited, LAYOUT_ITEMLASTVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_of_item_playlist, LAYOUT_ITEMLISTOFITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist1, LAYOUT_ITEMPLAYLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cast_photo, LAYOUT_ITEMRVCASTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_resolution_web, LAYOUT_ITEMSELECTRESOLUTIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_folder, LAYOUT_ITEMVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_list, LAYOUT_ITEMVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_history, LAYOUT_ITEMWEBHISTORY);
    // The layout_ entries, 77 to 85, close the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar_main, LAYOUT_LAYOUTAPPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_main, LAYOUT_LAYOUTBOTTOMNAVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_web_cast, LAYOUT_LAYOUTBOTTOMNAVWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_header, LAYOUT_LAYOUTCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_web_cast, LAYOUT_LAYOUTCONTENTWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_cast_video_audio, LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_video, LAYOUT_LAYOUTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_main, LAYOUT_LAYOUTTOOLBARMAIN);
    // Last of the 85 entries. After this block, any layout id absent from the table reads as 0
    // through get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_web, LAYOUT_LAYOUTTOOLBARWEB);
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id is first turned into a
   * local number, and only known layouts go on to the tag check, so an unknown layout returns null
   * without touching the view. For a known layout the root view's tag must name that exact layout.
   * For example, R.layout.activity_help maps to 10 and, with tag layout/activity_help_0,
   * constructs ActivityHelpBindingImpl. Each call builds a new binding object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get falls back to 0 for any id that was not put in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not listed here, so the method skips straight to return null and
    // reads neither the view nor its tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only check that the view really was inflated from the
      // layout the caller names.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException rather than a null result, so a layout
      // this mapper knows cannot silently fail to bind.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns a binding or
      // throws IllegalArgumentException; no case falls through to the next. Numbers without a case
      // here leave the switch and go to the second method.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIO: {
          // The literal is the receiver of equals. A tag that is not a String, or a String for
          // another layout, therefore compares false and leads to the throw below instead of a
          // ClassCastException.
          if ("layout/activity_audio_0".equals(tag)) {
            // Each successful case constructs a new binding from the component and the root view;
            // the component is passed on unchanged and is not inspected here.
            return new ActivityAudioBindingImpl(component, view);
          }
          // The message carries both the expected layout name and the tag actually found. For
          // example, a view tagged layout/activity_help_0 passed with R.layout.activity_audio
          // produces "The tag for activity_audio is invalid. Received: layout/activity_help_0".
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKS: {
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTPHOTO: {
          if ("layout/activity_cast_photo_0".equals(tag)) {
            return new ActivityCastPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTVIDEOAUDIO: {
          if ("layout/activity_cast_video_audio_0".equals(tag)) {
            return new ActivityCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSER: {
          if ("layout/activity_cast_web_browser_0".equals(tag)) {
            return new ActivityCastWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY: {
          if ("layout/activity_cast_web_browser_successfully_0".equals(tag)) {
            return new ActivityCastWebBrowserSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_web_browser_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSETVBAND: {
          if ("layout/activity_choose_tv_band_0".equals(tag)) {
            return new ActivityChooseTvBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_tv_band is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTTOTVACTIVITY: {
          if ("layout/activity_connect_to_tv_activity_0".equals(tag)) {
            return new ActivityConnectToTvActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_to_tv_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTIMAGE: {
          if ("layout/activity_list_image_0".equals(tag)) {
            return new ActivityListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTOFITEMPLAYLIST: {
          if ("layout/activity_list_of_item_playlist_0".equals(tag)) {
            return new ActivityListOfItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_of_item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        // Local 16. The order of cases has no effect on which case matches; only the label value
        // does.
        case  LAYOUT_ACTIVITYPLAYONPHONE: {
          if ("layout/activity_play_on_phone_0".equals(tag)) {
            return new ActivityPlayOnPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_on_phone is invalid. Received: " + tag);
        }
        // Local 17 for activity_playlist. Its tag differs from activity_play_on_phone's only after
        // "activity_play", and equals compares the whole string, so neither tag matches the
        // other's case.
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVIDEOS: {
          if ("layout/activity_recent_videos_0".equals(tag)) {
            return new ActivityRecentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDEVICES: {
          if ("layout/activity_search_devices_0".equals(tag)) {
            return new ActivitySearchDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPREMIUM: {
          if ("layout/activity_sub_premium_0".equals(tag)) {
            return new ActivitySubPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBVERTWO: {
          if ("layout/activity_sub_ver_two_0".equals(tag)) {
            return new ActivitySubVerTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_ver_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYAGAINCONNECTTOTV: {
          if ("layout/activity_try_again_connect_to_tv_0".equals(tag)) {
            return new ActivityTryAgainConnectToTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_again_connect_to_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALL: {
          if ("layout/activity_uninstall_0".equals(tag)) {
            return new ActivityUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLREASON: {
          if ("layout/activity_uninstall_reason_0".equals(tag)) {
            return new ActivityUninstallReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCAST: {
          if ("layout/activity_web_cast_0".equals(tag)) {
            return new ActivityWebCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBHISTORY: {
          if ("layout/activity_web_history_0".equals(tag)) {
            return new ActivityWebHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROLLER: {
          if ("layout/custom_controller_0".equals(tag)) {
            return new CustomControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_controller is invalid. Received: " + tag);
        }
        // This is the first dialog_ case, number 32. The dialog cases run through 50 in this
        // switch and continue with 51 to 58 in the second one.
        case  LAYOUT_DIALOGBACK: {
          if ("layout/dialog_back_0".equals(tag)) {
            return new DialogBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKERWEBBROWSERCAST: {
          if ("layout/dialog_blocker_web_browser_cast_0".equals(tag)) {
            return new DialogBlockerWebBrowserCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blocker_web_browser_cast is invalid. Received: " + tag);
        }
        // The layout is dialog_cast_to_tv but the class built is DialogTelriVikBindingImpl. To
        // find the binding for that dialog, go by this case, not by class names that match the
        // layout.
        case  LAYOUT_DIALOGCASTTOTV: {
          if ("layout/dialog_cast_to_tv_0".equals(tag)) {
            return new DialogTelriVikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cast_to_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASTVIDEOAUDIO: {
          if ("layout/dialog_cast_video_audio_0".equals(tag)) {
            return new DialogCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCONNECTTV: {
          if ("layout/dialog_disconnect_tv_0".equals(tag)) {
            return new DialogDisconnectTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST: {
          if ("layout/dialog_disconnect_web_browser_cast_0".equals(tag)) {
            return new DialogDisconnectWebBrowserCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_web_browser_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADSUBTITLES: {
          if ("layout/dialog_download_subtitles_0".equals(tag)) {
            return new DialogDownloadSubtitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_subtitles is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITBOOKMARKS: {
          if ("layout/dialog_edit_bookmarks_0".equals(tag)) {
            return new DialogEditBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_bookmarks is invalid. Received: " + tag);
        }
        // dialog_exit and dialog_exit_app (next case) are separate layouts. A view tagged
        // layout/dialog_exit_app_0 passed as dialog_exit is rejected, because the test is an exact
        // equals and not a prefix match.
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITBROWSER: {
          if ("layout/dialog_exit_browser_0".equals(tag)) {
            return new DialogExitBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKANDSUGGEST: {
          if ("layout/dialog_feedback_and_suggest_0".equals(tag)) {
            return new DialogFeedbackAndSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_and_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORWARDREWINDINTERVAL: {
          if ("layout/dialog_forward_rewind_interval_0".equals(tag)) {
            return new DialogForwardRewindIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forward_rewind_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPPOPUP: {
          if ("layout/dialog_help_popup_0".equals(tag)) {
            return new DialogHelpPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENFROM: {
          if ("layout/dialog_open_from_0".equals(tag)) {
            return new DialogOpenFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_from is invalid. Received: " + tag);
        }
        // After this case the switch ends without a default, so an unmatched number continues past
        // it rather than throwing.
        case  LAYOUT_DIALOGPLAYINGWELL: {
          if ("layout/dialog_playing_well_0".equals(tag)) {
            return new DialogPlayingWellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playing_well is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are resolved in a separate method.
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the R.layout id is not in the table. The null result tells the caller that
    // this mapper does not handle the layout, leaving it to other mappers such as the one listed
    // by collectDependencies.
    return null;
  }

  /**
   * Second half of the local-number switch, holding numbers 51 to 85. It receives the tag already
   * read and null-checked by getDataBinder, so it reads nothing from the view itself and only
   * passes the view to a binding constructor.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same contract as the first switch: an exact tag match returns a new binding, and any other
    // tag throws IllegalArgumentException naming the layout.
    switch(internalId) {
      // Local 51, the lowest number in this method.
      case  LAYOUT_DIALOGPLAYLISTNAME: {
        if ("layout/dialog_playlist_name_0".equals(tag)) {
          return new DialogPlaylistNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_playlist_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMOVEMAIN: {
        if ("layout/dialog_remove_main_0".equals(tag)) {
          return new DialogRemoveMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENAMEMAIN: {
        if ("layout/dialog_rename_main_0".equals(tag)) {
          return new DialogRenameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHENGINEBROWSER: {
        if ("layout/dialog_search_engine_browser_0".equals(tag)) {
          return new DialogSearchEngineBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_engine_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLANGUAGE: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSUCCESS: {
        if ("layout/dialog_sub_success_0".equals(tag)) {
          return new DialogSubSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBTITLES: {
        if ("layout/dialog_subtitles_0".equals(tag)) {
          return new DialogSubtitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subtitles is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKINBACKGROUND: {
        if ("layout/dialog_work_in_background_0".equals(tag)) {
          return new DialogWorkInBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_in_background is invalid. Received: " + tag);
      }
      // This is the first fragment_ case, number 59.
      case  LAYOUT_FRAGMENTAUDIO: {
        if ("layout/fragment_audio_0".equals(tag)) {
          return new FragmentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
      }
      // A worked path: getDataBinder with R.layout.fragment_home finds 60 in the table. The first
      // switch has no case 60, so this method is called, and for tag layout/fragment_home_0 it
      // returns FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOFOLDER: {
        if ("layout/item_audio_folder_0".equals(tag)) {
          return new ItemAudioFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMARKS: {
        if ("layout/item_bookmarks_0".equals(tag)) {
          return new ItemBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEFOLDER: {
        if ("layout/item_image_folder_0".equals(tag)) {
          return new ItemImageFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLASTVISITED: {
        if ("layout/item_last_visited_0".equals(tag)) {
          return new ItemLastVisitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_visited is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTOFITEMPLAYLIST: {
        if ("layout/item_list_of_item_playlist_0".equals(tag)) {
          return new ItemListOfItemPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_of_item_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLIST1: {
        if ("layout/item_playlist1_0".equals(tag)) {
          return new ItemPlaylist1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCASTPHOTO: {
        if ("layout/item_rv_cast_photo_0".equals(tag)) {
          return new ItemRvCastPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cast_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTRESOLUTIONWEB: {
        if ("layout/item_select_resolution_web_0".equals(tag)) {
          return new ItemSelectResolutionWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_resolution_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOFOLDER: {
        if ("layout/item_video_folder_0".equals(tag)) {
          return new ItemVideoFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYLIST: {
        if ("layout/item_video_play_list_0".equals(tag)) {
          return new ItemVideoPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBHISTORY: {
        if ("layout/item_web_history_0".equals(tag)) {
          return new ItemWebHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_web_history is invalid. Received: " + tag);
      }
      // This is the first layout_ case, number 77, bound by LayoutAppBarMainBindingImpl.
      case  LAYOUT_LAYOUTAPPBARMAIN: {
        if ("layout/layout_app_bar_main_0".equals(tag)) {
          return new LayoutAppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNAVMAIN: {
        if ("layout/layout_bottom_nav_main_0".equals(tag)) {
          return new LayoutBottomNavMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_nav_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNAVWEBCAST: {
        if ("layout/layout_bottom_nav_web_cast_0".equals(tag)) {
          return new LayoutBottomNavWebCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_nav_web_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTHEADER: {
        if ("layout/layout_content_header_0".equals(tag)) {
          return new LayoutContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTWEBCAST: {
        if ("layout/layout_content_web_cast_0".equals(tag)) {
          return new LayoutContentWebCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_web_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO: {
        if ("layout/layout_control_cast_video_audio_0".equals(tag)) {
          return new LayoutControlCastVideoAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_control_cast_video_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHVIDEO: {
        if ("layout/layout_search_video_0".equals(tag)) {
          return new LayoutSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARMAIN: {
        if ("layout/layout_toolbar_main_0".equals(tag)) {
          return new LayoutToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_main is invalid. Received: " + tag);
      }
      // Local 85 is the highest number in INTERNAL_LAYOUT_ID_LOOKUP, so the two switches together
      // hold a case for every value that table contains.
      case  LAYOUT_LAYOUTTOOLBARWEB: {
        if ("layout/layout_toolbar_web_0".equals(tag)) {
          return new LayoutToolbarWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_web is invalid. Received: " + tag);
      }
    }
    // Returned when internalId has no case in this switch; getDataBinder passes this null on to
    // its own caller unchanged.
    return null;
  }

  /**
   * Overload for a binding built over an array of root views, reading the tag from the first view
   * only. Its switch has no cases, so every call ends in null or an exception. It returns null for
   * a null or empty array or an unknown layout. It throws a RuntimeException for a known layout
   * whose first view has no tag, and returns null otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null for a known layout, since its tag is read without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check control always leaves the switch and reaches the
      // null return below, even for the 85 known layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a root-view tag string into its R.layout id. For example,
   * "layout/dialog_help_0" returns R.layout.dialog_help, while a null tag or any string not among
   * the 85 keys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value for both a null tag and an unknown one, so callers test a single
    // value.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first loads that nested class and runs its static block.
    // The 85-entry map is therefore built on the first getLayoutId call, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null case yields 0 before the conditional
    // unboxes tmpVal.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable id into its name: 0 gives "_all", 1 gives "model" and 2 gives
   * "viewModel". Any other id, negative ones included, returns null because SparseArray.get
   * returns null for missing keys; for example, convertBrIdToString(5) is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup loads that class and fills its three entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single mapper from the data-binding library's base
   * adapters package. A fresh list and a fresh mapper are made on each call, so callers may keep
   * or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the bindable-id names. Being a static nested class, it is loaded and filled only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries; ids 0 to 2 are the only keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0, 1 and 2 map to the exact strings that convertBrIdToString returns, so changing a
      // string here changes that method's output for the same id.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 85 for 85 entries. java.util.HashMap rounds that up to 128 buckets, and
     * with the default load factor of 0.75 it resizes only past 96 entries, so the puts below
     * never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is exactly the string the matching switch case compares against, and each value
      // is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. For example,
      // layout/activity_audio_0 gives R.layout.activity_audio, which maps to local 1 and binds as
      // ActivityAudioBindingImpl.
      sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
      sKeys.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
      sKeys.put("layout/activity_cast_photo_0", R.layout.activity_cast_photo);
      sKeys.put("layout/activity_cast_video_audio_0", R.layout.activity_cast_video_audio);
      sKeys.put("layout/activity_cast_web_browser_0", R.layout.activity_cast_web_browser);
      sKeys.put("layout/activity_cast_web_browser_successfully_0", R.layout.activity_cast_web_browser_successfully);
      sKeys.put("layout/activity_choose_tv_band_0", R.layout.activity_choose_tv_band);
      sKeys.put("layout/activity_connect_to_tv_activity_0", R.layout.activity_connect_to_tv_activity);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_list_image_0", R.layout.activity_list_image);
      sKeys.put("layout/activity_list_of_item_playlist_0", R.layout.activity_list_of_item_playlist);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_play_on_phone_0", R.layout.activity_play_on_phone);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/activity_recent_videos_0", R.layout.activity_recent_videos);
      sKeys.put("layout/activity_search_devices_0", R.layout.activity_search_devices);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_premium_0", R.layout.activity_sub_premium);
      sKeys.put("layout/activity_sub_ver_two_0", R.layout.activity_sub_ver_two);
      sKeys.put("layout/activity_try_again_connect_to_tv_0", R.layout.activity_try_again_connect_to_tv);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_uninstall_0", R.layout.activity_uninstall);
      sKeys.put("layout/activity_uninstall_reason_0", R.layout.activity_uninstall_reason);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
      sKeys.put("layout/activity_web_cast_0", R.layout.activity_web_cast);
      sKeys.put("layout/activity_web_history_0", R.layout.activity_web_history);
      sKeys.put("layout/custom_controller_0", R.layout.custom_controller);
      sKeys.put("layout/dialog_back_0", R.layout.dialog_back);
      sKeys.put("layout/dialog_blocker_web_browser_cast_0", R.layout.dialog_blocker_web_browser_cast);
      // The tag stays layout/dialog_cast_to_tv_0 even though the binding class that accepts it is
      // DialogTelriVikBindingImpl.
      sKeys.put("layout/dialog_cast_to_tv_0", R.layout.dialog_cast_to_tv);
      sKeys.put("layout/dialog_cast_video_audio_0", R.layout.dialog_cast_video_audio);
      sKeys.put("layout/dialog_disconnect_tv_0", R.layout.dialog_disconnect_tv);
      sKeys.put("layout/dialog_disconnect_web_browser_cast_0", R.layout.dialog_disconnect_web_browser_cast);
      sKeys.put("layout/dialog_download_subtitles_0", R.layout.dialog_download_subtitles);
      sKeys.put("layout/dialog_edit_bookmarks_0", R.layout.dialog_edit_bookmarks);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_exit_browser_0", R.layout.dialog_exit_browser);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_feedback_and_suggest_0", R.layout.dialog_feedback_and_suggest);
      sKeys.put("layout/dialog_forward_rewind_interval_0", R.layout.dialog_forward_rewind_interval);
      sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout/dialog_help_popup_0", R.layout.dialog_help_popup);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_open_from_0", R.layout.dialog_open_from);
      sKeys.put("layout/dialog_playing_well_0", R.layout.dialog_playing_well);
      // HashMap keeps no insertion order, so the order of these puts has no effect; only each
      // key-value pairing matters.
      sKeys.put("layout/dialog_playlist_name_0", R.layout.dialog_playlist_name);
      sKeys.put("layout/dialog_remove_main_0", R.layout.dialog_remove_main);
      sKeys.put("layout/dialog_rename_main_0", R.layout.dialog_rename_main);
      sKeys.put("layout/dialog_search_engine_browser_0", R.layout.dialog_search_engine_browser);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/dialog_sub_success_0", R.layout.dialog_sub_success);
      sKeys.put("layout/dialog_subtitles_0", R.layout.dialog_subtitles);
      sKeys.put("layout/dialog_work_in_background_0", R.layout.dialog_work_in_background);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_audio_folder_0", R.layout.item_audio_folder);
      sKeys.put("layout/item_bookmarks_0", R.layout.item_bookmarks);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_folder_0", R.layout.item_image_folder);
      sKeys.put("layout/item_last_visited_0", R.layout.item_last_visited);
      sKeys.put("layout/item_list_of_item_playlist_0", R.layout.item_list_of_item_playlist);
      sKeys.put("layout/item_playlist1_0", R.layout.item_playlist1);
      sKeys.put("layout/item_rv_cast_photo_0", R.layout.item_rv_cast_photo);
      sKeys.put("layout/item_select_resolution_web_0", R.layout.item_select_resolution_web);
      sKeys.put("layout/item_video_folder_0", R.layout.item_video_folder);
      sKeys.put("layout/item_video_play_list_0", R.layout.item_video_play_list);
      sKeys.put("layout/item_web_history_0", R.layout.item_web_history);
      sKeys.put("layout/layout_app_bar_main_0", R.layout.layout_app_bar_main);
      sKeys.put("layout/layout_bottom_nav_main_0", R.layout.layout_bottom_nav_main);
      sKeys.put("layout/layout_bottom_nav_web_cast_0", R.layout.layout_bottom_nav_web_cast);
      sKeys.put("layout/layout_content_header_0", R.layout.layout_content_header);
      sKeys.put("layout/layout_content_web_cast_0", R.layout.layout_content_web_cast);
      sKeys.put("layout/layout_control_cast_video_audio_0", R.layout.layout_control_cast_video_audio);
      sKeys.put("layout/layout_search_video_0", R.layout.layout_search_video);
      sKeys.put("layout/layout_toolbar_main_0", R.layout.layout_toolbar_main);
      // The 85th and last entry. A tag string not added here makes getLayoutId return 0 even if
      // its layout has a switch case.
      sKeys.put("layout/layout_toolbar_web_0", R.layout.layout_toolbar_web);
    }
  }
}
