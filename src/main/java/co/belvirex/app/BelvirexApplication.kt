/*
 * Sets up app-wide state when the process starts: the resource and preference singletons get the
 * application context, then Bugsnag reporting starts.
 */
package co.belvirex.app

import android.app.Application
import co.belvirex.app.initializers.BugsnagInitializer
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository

class BelvirexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ResourceRepository.init(this)
        PreferencesHelper.init(this)
        BugsnagInitializer().init(this)
    }
}
