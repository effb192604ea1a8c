/*
 * Wraps one private shared-preferences file that holds the saved app id. Call init once before
 * getInstance, because the instance is lateinit and reading it earlier throws.
 */
package co.belvirex.app.utils.helpers

import android.content.Context

class PreferencesHelper private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("belvirex", Context.MODE_PRIVATE)

    /**
     * Null when nothing is saved; setting null removes the key, and writes apply asynchronously.
     */
    var appId: String?
        get() = preferences.getString(KEY_APP_ID, null)
        set(value) = preferences.edit().putString(KEY_APP_ID, value).apply()

    /**
     * Clears every key in this preferences file, not only the app id.
     */
    fun logout() = preferences.edit().clear().apply()

    companion object {
        private const val KEY_APP_ID = "appId"

        private lateinit var instance: PreferencesHelper

        fun init(context: Context) {
            instance = PreferencesHelper(context)
        }

        fun getInstance() = instance
    }
}
