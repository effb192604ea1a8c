/*
 * Tests the repository's selection rules by writing the global configuration and the saved
 * preference directly, because the repository reads both from shared singletons.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.repositories.productbadges.ProductBadgesRepository
import co.belvirex.commondomain.global.App
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.commondomain.global.Settings
import co.belvirex.commondomain.themeoptions.Application
import co.belvirex.commondomain.themeoptions.ThemeOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSwitchRepositoryTest {

    private val preferences = PreferencesHelper.getInstance()

    /**
     * Installs a configuration listing the given ids in order and returns the id the repository
     * then picks, or null if it picks none.
     */
    private fun currentId(vararg ids: String): String? {
        BelvirexConfiguration.app = App(Settings(ThemeOptions(ids.map { Application(it) })))
        return AppSwitchRepository.getCurrentApplication()?.id
    }

    @Test
    fun `current application falls back from the saved id to the default, then to the first`() {
        // With no settings, the repository has no applications and no current one.
        BelvirexConfiguration.app = App(null)
        assertTrue(AppSwitchRepository.getApplications().isEmpty())
        assertNull(AppSwitchRepository.getCurrentApplication())

        // Worked cases with saved id eu: if eu is listed, it wins; if not, the default id is
        // chosen when listed; otherwise the first listed, uk.
        preferences.appId = "eu"
        assertEquals("eu", currentId("juBZUxNaDx", "eu"))
        assertEquals("juBZUxNaDx", currentId("uk", "juBZUxNaDx"))
        assertEquals("uk", currentId("uk", "us"))
    }

    @Test
    fun `a blank saved id counts as the default`() {
        // A whitespace-only saved id is treated like nothing saved, so the default id counts as
        // current and is the one reported.
        preferences.appId = " "
        assertTrue(AppSwitchRepository.isCurrentApp("juBZUxNaDx"))
        assertFalse(AppSwitchRepository.isCurrentApp("eu"))
        assertEquals("juBZUxNaDx", AppSwitchRepository.getCurrentAppId())
    }

    @Test
    fun `reset clears the badges and the saved id`() {
        // Reset must empty the shared badge map as well as remove the saved id, leaving the
        // preference null.
        ProductBadgesRepository.badges["42"] = "New"
        preferences.appId = "eu"
        AppSwitchRepository.resetApplication()
        assertTrue(ProductBadgesRepository.badges.isEmpty())
        assertNull(preferences.appId)
    }
}
