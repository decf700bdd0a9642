package com.telrivik.screenmirroring.tvcast.castvideo.data.model

/**
 * A language the app offers: its own name, its locale code ("en", "zh-rCN"), whether it is the
 * chosen one, its flag drawable and whether its row is animated.
 */
class LanguageModel(
    var languageName: String = "",
    var isoLanguage: String = "",
    var isCheck: Boolean = false,
    var image: Int = 0,
    var isShowAnimation: Boolean = false
)
