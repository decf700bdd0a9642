/*
 * Drives the More tab: it inflates fragment_more, sets the app locale before creation, and turns
 * taps on each row of the binding into navigation to a separate activity. The base class supplies
 * the hooks it overrides, and bindViewModel attaches all seven tap handlers in one pass over the
 * binding. The premium row chooses between two subscription screens from Constants.verSub at tap
 * time, so a change to that value applies on the next tap. showHidePremium runs from initView and
 * again on every onResume.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more

import android.os.Bundle
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentMoreBinding
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.RecentVideosActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenActivity
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class MoreFragment : BaseFragment<MoreViewModel, FragmentMoreBinding>() {
    override fun getResourceLayout(): Int {
        return R.layout.fragment_more
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the locale from the host activity before super.onCreate, so the base class's
        // creation work runs with that locale already set.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        showHidePremium()
    }

    override fun createViewModel(): Class<MoreViewModel> {
        return MoreViewModel::class.java
    }

    override fun bindViewModel() {
        // When the binding is null, the whole block is skipped and no row responds to taps.
        getDataBinding()?.apply {
            relayRecentVideos.tap {
                showActivity(RecentVideosActivity::class.java, null)
            }

            relayGetPremium.tap {
                val bundle = Bundle()
                // Both premium screens receive key_screen set to key_more_frag in their extras.
                bundle.putString("key_screen", "key_more_frag")
                // Checked on each tap: a verSub of "v0" opens SubPremiumScreenActivity, and any
                // other value, such as "v2", opens SubVerTwoScreenActivity.
                if (Constants.verSub == "v0") {
                    showActivity(SubPremiumScreenActivity::class.java,bundle)
                }else {
                    showActivity(SubVerTwoScreenActivity::class.java,bundle)
                }
            }

            relayWebHistory.tap {
                showActivity(WebHistoryActivity::class.java, null)
            }

            relaySettings.tap {
                showActivity(SettingsScreenActivity::class.java, null)
            }

            relayHelp.tap {
                // Help builds its intent through GuideActivity.newIntent and starts it directly,
                // instead of going through showActivity.
                startActivity(GuideActivity.newIntent(requireContext()))
            }

            relayWebCast.tap {
                showActivity(WebCastActivity::class.java, null)
            }

            relayPlaylist.tap {
                showActivity(PlaylistActivity::class.java, null)
            }

        }
    }

    override fun onResume() {
        // Repeats showHidePremium each time the fragment returns to the foreground, after the base
        // onResume.
        super.onResume()
        showHidePremium()
    }

    private fun showHidePremium() {
    }
}
