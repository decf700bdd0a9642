/*
 * Declares an empty class with no fields or methods.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.setting_chrome_cast

class CastPreference {
}
