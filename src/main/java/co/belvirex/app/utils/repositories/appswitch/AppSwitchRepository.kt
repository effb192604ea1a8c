/*
 * Tracks which themed application is active, matching the app id stored in preferences against the
 * list from the global configuration, with a fixed id as the fallback when none is stored.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.repositories.productbadges.ProductBadgesRepository
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.commondomain.themeoptions.Application

object AppSwitchRepository : AppSwitchRepositoryInterface {

    override val euUnionAppTitle = "EU"

    override fun getApplications(): List<Application> {
        return BelvirexConfiguration.app?.settings?.themeOptions?.applications ?: emptyList()
    }

    override fun getCurrentApplication(): Application? {
        val themeApplicationId = PreferencesHelper.getInstance().appId

        // Falls back in order: stored id match, then the fixed id, then the first application;
        // null only when the list is empty.
        return themeApplicationId?.let { id ->
            getApplications().firstOrNull { it.id == id }
        } ?: getApplications().firstOrNull { it.id == "juBZUxNaDx" }
        ?: getApplications().firstOrNull()
    }

    override fun resetApplication() {
        ProductBadgesRepository.clear()
        PreferencesHelper.getInstance().logout()
    }

    override fun isCurrentApp(appId: String): Boolean {
        val currentId = PreferencesHelper.getInstance().appId
        // A blank or missing stored id counts as the fixed default id, the same rule
        // getCurrentAppId applies.
        return (currentId == appId) || (currentId.isNullOrBlank() && "juBZUxNaDx" == appId)
    }

    override fun getCurrentAppId(): String {
        return PreferencesHelper.getInstance().appId.takeIf { !it.isNullOrBlank() }
            ?: "juBZUxNaDx"
    }
}
