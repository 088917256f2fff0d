package com.teltadex.code.teltadex.home.View.ui.main

import android.content.Context
import android.os.Bundle
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

inline fun Context?.getKey(): String {
    if (this != null) {
        val app: ApplicationInfo = this.packageManager
            .getApplicationInfo(
                this.packageName,
                PackageManager.GET_META_DATA
            )
        val bundle: Bundle? = app.metaData
        // With no metadata bundle or no Cloud_KEY entry, toString() on null yields "null", not an
        // empty string.
        return bundle?.get("Cloud_KEY").toString()
    }
    // A null context gives an empty key.
    return ""
}
