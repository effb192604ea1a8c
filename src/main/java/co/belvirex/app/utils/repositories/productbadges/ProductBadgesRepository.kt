/*
 * Process-wide mutable map of badge text keyed by string id; clear empties it.
 */
package co.belvirex.app.utils.repositories.productbadges

object ProductBadgesRepository {

    val badges = mutableMapOf<String, String>()

    fun clear() = badges.clear()
}
