/*
 * Joins the preference and API contracts so that callers depend on one type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data

import com.telrivik.screenmirroring.tvcast.castvideo.data.api.IApiHelper
import com.telrivik.screenmirroring.tvcast.castvideo.data.local.IPreferenceHelper

interface DataManager : IPreferenceHelper, IApiHelper {

}
