/*
 * Contract for listing the configured applications, picking the current one by its string id, and
 * resetting that choice.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.commondomain.themeoptions.Application

interface AppSwitchRepositoryInterface {
    val euUnionAppTitle: String
    fun getApplications(): List<Application>
    fun getCurrentApplication(): Application?
    fun resetApplication()
    fun isCurrentApp(appId: String): Boolean
    fun getCurrentAppId(): String
}
