/*
 * Contract for components that set themselves up from the Application at startup.
 */
package co.belvirex.commondomain

import android.app.Application

interface AppInitializer {
    fun init(application: Application)
}
