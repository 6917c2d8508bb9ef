/*
 * Holds a user repository together with an Android context.
 */
package auth.usecase

import android.content.Context
import app.auth.data.UserRepository

class ContextRepositoryHolder(
    val repository: UserRepository,
    val context: Context
)
