/*
 * Bundles a MoreRepository and an Android Context into one holder.
 */
package app.more.data

import android.content.Context

class MoreDependencies(
    val apiProvider: MoreRepository, val itemMapper: Context
)
