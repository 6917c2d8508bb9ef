/*
 * Pairs a user repository with an Android context, with no behavior.
 */
package auth.usecase

import android.content.Context
import app.auth.data.UserRepository

class RepositoryContextPair(
    val repository: UserRepository,
    val context: Context
)
