/*
 * Resolves string resources from a stored context so callers need none; init must run first or
 * getString throws.
 */
package co.belvirex.app.utils.repositories.resourcerepository

import android.content.Context
import androidx.annotation.StringRes

object ResourceRepository {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    fun getString(@StringRes id: Int): String = context.getString(id)
}
