/*
 * Exposes build flags and fixed settings; only the AppsFlyer and Iterable switches read the
 * generated BuildConfig, the rest are literals.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.BuildConfig

class BuildConfigUtil {

    var isDebugBuild: Boolean = false
        private set

    val isAppsFlyerEnabled: Boolean = BuildConfig.APPSFLYER_ENABLED

    val appsFlyerOneLinkUrl = ""
    val appsFlyerDevKey = ""

    val isIterableEnabled: Boolean = BuildConfig.ITERABLE_ENABLED
    val iterableApiKey = ""

    val storeDomain = "www.store.example"

    val sailthruScheme = "link.store.example"

    val isBelvirexProd = true

    val appStoreVersion = "1 (148)"

    /**
     * Stripping the trailing api/ leaves the base URL ending in a slash.
     */
    val mobileBelvirexUrl = "https://api.platform.example/api/".removeSuffix("api/")
}
