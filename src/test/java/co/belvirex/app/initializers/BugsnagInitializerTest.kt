/*
 * Checks under Robolectric that starting the app sets up Bugsnag with a named metadata section and
 * version details. It also checks that the reported app id stays at the startup value after the
 * saved preference changes.
 */
package co.belvirex.app.initializers

import co.belvirex.app.BelvirexApplication
import co.belvirex.app.utils.helpers.PreferencesHelper
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BugsnagInitializerTest {

    /**
     * Captures the event inside the callback; returning false drops it, so nothing is delivered.
     */
    private fun notifyEvent(): Event {
        lateinit var event: Event
        Bugsnag.notify(RuntimeException()) { event = it; false }
        return event
    }

    @Test
    fun `events carry the app section and version from startup`() {
        // Confirms the manifest's application class ran, so its onCreate has already initialised
        // Bugsnag.
        assertTrue(RuntimeEnvironment.getApplication() is BelvirexApplication)
        val event = notifyEvent()
        assertEquals(
            mapOf("appId" to "juBZUxNaDx", "name" to "Belvirex", "internalVersion" to "11.2.0", "appStoreVersion" to "1 (148)"),
            event.getMetadata("Belvirex App")
        )
        assertEquals("11.2.0", event.app.version)
        assertEquals(193, event.app.versionCode)

        // After the saved id changes to eu, the metadata still reports the startup id.
        PreferencesHelper.getInstance().appId = "eu"
        assertEquals("juBZUxNaDx", notifyEvent().getMetadata("Belvirex App", "appId"))
    }
}
