/*
 * Global mutable holder for the loaded configuration, where app and each nested level may be null.
 */
package co.belvirex.commondomain.global

import co.belvirex.commondomain.themeoptions.ThemeOptions

object BelvirexConfiguration {
    var app: App? = null
}

class App(val settings: Settings?)

class Settings(val themeOptions: ThemeOptions?)
