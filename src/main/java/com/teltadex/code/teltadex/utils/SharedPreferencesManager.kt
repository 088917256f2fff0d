/*
 * Stores values as JSON strings in the private preferences file teltadex_cache, written with Gson
 * and read back as a Type the caller supplies.
 */
package com.teltadex.code.teltadex.utils

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Keeps objects as JSON in the app's private preferences.
 */
class SharedPreferencesManager private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("teltadex_cache", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun putObject(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * Returns null for a key that was never written.
     */
    fun getObject(key: String, type: Type): Any? {
        return preferences.getString(key, null)?.let { gson.fromJson(it, type) }
    }

    companion object {
        /**
         * Builds a new manager on each call, always from the application context.
         */
        fun getInstance(context: Context): SharedPreferencesManager? {
            return SharedPreferencesManager(context.applicationContext)
        }
    }
}
