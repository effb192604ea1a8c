/*
 * Plain holders for the configured applications list, each identified only by its string id.
 */
package co.belvirex.commondomain.themeoptions

class ThemeOptions(val applications: List<Application>?)

class Application(val id: String)
