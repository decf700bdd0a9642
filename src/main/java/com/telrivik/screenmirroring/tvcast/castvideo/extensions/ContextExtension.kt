/*
 * Gathers Context and Activity helpers used across the app: a network check, locale switching,
 * keyboard hiding, a seconds clock and permission checks that depend on the Android version.
 * Language codes share one format, a language optionally followed by "-r" and a region. setLocale
 * parses that format, and getLanguage and getListLanguage map the same codes to the same native
 * display names. Both of those functions hard-code the same sixteen codes, so they must be kept in
 * step by hand when a language is added.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.SystemUtil
import java.util.Locale

/**
 * Returns true when any reported network of type WIFI or MOBILE is connected; entries of other
 * types never count, and an empty array gives false.
 */
fun Context.hasNetworkConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Holds every network the manager reports, not only the active one.
    val activeNetwork = connectivityManager.allNetworkInfo
    var hasWifi = false
    var hasCellular = false

    activeNetwork.forEach {
        if (it.typeName.equals("WIFI", ignoreCase = true) && it.isConnected) {
            hasWifi = true
        }
        if (it.typeName.equals("MOBILE", ignoreCase = true) && it.isConnected) {
            hasCellular = true
        }
    }
    return hasWifi || hasCellular
}

/**
 * Applies the locale to this context's resource configuration object; an empty or null language
 * falls back to the device default locale.
 */
fun Context.setLocale(language: String?) {
    val config: Configuration = resources.configuration
    val sysLocale: Locale = if (language?.isNotEmpty() == true) {
        // For "pt-rBR" the split gives ["pt", "BR"], so the locale is Locale("pt", "BR"); for "en"
        // there is only one part, so only the language is set.
        val parts = language.split("-r")
        if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(language)
    } else {
        Locale.getDefault()
    }
    config.setLocale(sysLocale)
    // Layout direction follows the locale, so "ar" switches views to right-to-left.
    config.setLayoutDirection(sysLocale)
    createConfigurationContext(config)
}

fun Activity.hideKeyboard(context: Context) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token of the currently focused view; with no focused view the token passed
    // is null.
    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

// Current time in seconds
fun getCurrentTime(): Long {
    // Integer division truncates, so 1999 ms gives 1.
    return System.currentTimeMillis() / 1000
}

fun isNotificationPermissionGranted(context: Context): Boolean {
    // S_V2 is API 32; POST_NOTIFICATIONS is a runtime permission only from API 33, so older
    // versions report it as granted.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) return true
    var checkSelfPermission = ContextCompat.checkSelfPermission(
        context, Manifest.permission.POST_NOTIFICATIONS
    )
    return checkSelfPermission == PackageManager.PERMISSION_GRANTED
}

fun checkAndUpdatePermissions(context: Context): Boolean {
    // From API 33 only READ_MEDIA_AUDIO is checked; below that, read and write external storage
    // must both be granted to return true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_MEDIA_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun getLanguage(string: String): String {
    // Maps a code in the setLocale format to its native display name; any code not listed falls
    // back to "English".
    return when (string) {
        "zh-rCN" -> {
            "中文（简体）"
        }

        "zh-rTW" -> {
            "中文（繁體）"
        }

        "hi" -> {
            "हिंदी भाषा"
        }

        "en" -> {
            "English"
        }

        "ar" -> {
            "اللغة العربية"
        }

        "es" -> {
            "Español"
        }

        "pt-rBR" -> {
            "Portuguese (Brazil)"
        }

        "pt-rPT" -> {
            "Portuguese (Portugal)"
        }

        "de" -> {
            "Deutsch"
        }

        "fr" -> {
            "Français"
        }

        "bn" -> {
            "বাংলা"
        }

        "ru" -> {
            "Русский"
        }

        "ja" -> {
            "日本語"
        }

        "tr-rTR" -> {
            "Türkçe"
        }

        "ko" -> {
            "한국인"
        }

        "in" -> {
            "Indonesia"
        }

        else -> {
            "English"
        }
    }
}


/**
 * Builds a new list of the sixteen supported languages in a fixed display order, with both boolean
 * arguments false for every entry; each call allocates a fresh list, so callers may change it
 * freely.
 */
fun Context.getListLanguage(): MutableList<LanguageModel> {
    val listLanguage = mutableListOf<LanguageModel>()
    SystemUtil.getPreLanguage(this)

    // The simplified and traditional Chinese entries share the same flag drawable.
    listLanguage.add(
        LanguageModel(
            "中文（简体）",
            "zh-rCN",
            false,
            R.drawable.ic_flag_china,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "中文（繁體）",
            "zh-rTW",
            false,
            R.drawable.ic_flag_china,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "हिंदी भाषा",
            "hi",
            false,
            R.drawable.ic_hindi,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "English",
            "en",
            false,
            R.drawable.ic_english,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Español",
            "es",
            false,
            R.drawable.ic_spanish,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Portuguese (Brazil)",
            "pt-rBR",
            false,
            R.drawable.ic_flag_pt_brazil,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Portuguese (Portugal)",
            "pt-rPT",
            false,
            R.drawable.ic_portuguese,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "اللغة العربية",
            "ar",
            false,
            R.drawable.ic_flag_arabic,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "বাংলা",
            "bn",
            false,
            R.drawable.ic_flag_bangle,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Русский",
            "ru",
            false,
            R.drawable.ic_flag_russia,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Deutsch",
            "de",
            false,
            R.drawable.ic_flag_german,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Français",
            "fr",
            false,
            R.drawable.ic_french,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "日本語",
            "ja",
            false,
            R.drawable.ic_japanese,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Türkçe",
            "tr-rTR",
            false,
            R.drawable.ic_flag_turkey,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "한국인",
            "ko",
            false,
            R.drawable.ic_korean,
            false
        )
    )
    listLanguage.add(
        LanguageModel(
            "Indonesia",
            "in",
            false,
            R.drawable.ic_flag_indonesia,
            false
        )
    )

    // Callers receive the entries in this order, which differs from the order of cases in
    // getLanguage.
    return listLanguage
}
