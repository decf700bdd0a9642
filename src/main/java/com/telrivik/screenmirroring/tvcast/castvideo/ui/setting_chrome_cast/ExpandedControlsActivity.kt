/*
 * Cast expanded controller screen that adds the expanded_controller menu and turns its
 * media_route_menu_item into a Cast route button.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.setting_chrome_cast

import android.view.Menu
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 *  The expanded controls activity.
 */
class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        // menu is nullable here, so the route button is wired only when a menu exists; returning
        // true keeps the menu shown.
        if (menu != null) {
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        }
        return true
    }
}
