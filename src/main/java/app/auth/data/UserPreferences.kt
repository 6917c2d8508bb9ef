/*
 * Subclass of the core UserPreferences that adds nothing, only forwarding context and Gson.
 */
package app.auth.data

import android.content.Context
import app.core.prefs.UserPreferences as BaseUserPreferences
import com.google.gson.Gson

class UserPreferences(context: Context, gson: Gson) : BaseUserPreferences(context, gson)
