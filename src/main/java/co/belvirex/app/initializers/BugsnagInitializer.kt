/*
 * Starts Bugsnag crash reporting at app startup: init hands the application context to
 * configureBugsnag, which loads the configuration, adds a callback that stamps each error event
 * with the app id, name and two version strings under one metadata section, sets the version and
 * project packages, then starts the client. The name and id are read once, before the callback is
 * added, so events keep the startup values even if the app is switched later.
 */
package co.belvirex.app.initializers

import android.app.Application
import android.content.Context
import co.belvirex.app.R
import co.belvirex.app.utils.helpers.BuildConfigUtil
import co.belvirex.app.utils.repositories.appswitch.AppSwitchRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.commondomain.AppInitializer
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration

class BugsnagInitializer : AppInitializer {

    override fun init(application: Application) {
        configureBugsnag(application.applicationContext)
    }

    // region Private Methods

    private fun configureBugsnag(context: Context) {
        val config = Configuration.load(context)

        val appName = ResourceRepository.getString(R.string.app_name)
        val appId = AppSwitchRepository.getCurrentAppId()

        // An IllegalStateException thrown anywhere in this block is swallowed, so Bugsnag stays
        // unstarted and init returns normally.
        try {
            config.addOnError { event ->
                event.addMetadata(METADATA_SECTION, METADATA_KEY_APPID, appId)

                event.addMetadata(METADATA_SECTION, METADATA_KEY_NAME, appName)

                @Suppress("DEPRECATION")
                event.addMetadata(
                    METADATA_SECTION,
                    METADATA_KEY_VERSION_INTERNAL,
                    "11.2.0"
                )
                event.addMetadata(
                    METADATA_SECTION,
                    METADATA_KEY_VERSION_APPSTORE,
                    BuildConfigUtil().appStoreVersion
                )

                // Returning true keeps the event so it is delivered; false would discard it.
                true
            }

            config.appVersion = "11.2.0"
            config.versionCode = 193

            // Bugsnag treats stack frames from these packages as the app's own code rather than
            // library code.
            config.setProjectPackages(
                setOf(
                    PACKAGE_BELVIREX_APP,
                    PACKAGE_BELVIREX_TRACKER,
                    "co.belvirex.app.id_juBZUxNaDx"
                )
            )

            Bugsnag.start(context, config)
            
        } catch (e: IllegalStateException) {
            return
        }
    }

    // endregion

    companion object {
        const val METADATA_SECTION = "Belvirex App"
        const val METADATA_KEY_APPID = "appId"
        const val METADATA_KEY_NAME = "name"

        @Deprecated("This is now the same as developer version, but we should keep it around until we no longer rely on this custom index in Bugsnag")
        const val METADATA_KEY_VERSION_INTERNAL = "internalVersion"
        const val METADATA_KEY_VERSION_APPSTORE = "appStoreVersion"

        const val PACKAGE_BELVIREX_APP = "co.belvirex.app"
        const val PACKAGE_BELVIREX_TRACKER = "com.belvirex.tracker"
    }
}
