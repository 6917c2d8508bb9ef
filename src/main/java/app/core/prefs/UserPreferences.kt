/*
 * Typed wrapper over the "mula_user" shared preferences: reads cast the stored value to the
 * caller's type, and writes go through putValue, which picks the editor method by runtime type and
 * commits synchronously.
 */
package app.core.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

open class UserPreferences(val context: Context, val gson: Gson) {

    private val preferences: SharedPreferences = context.getSharedPreferences("mula_user", 0)
    private val editor: SharedPreferences.Editor = preferences.edit()

    operator fun <T> get(key: String) : T? {
        // The generic cast is unchecked, so a wrong T fails only where the result is used, not
        // here.
        return preferences.all[key] as T?
    }

    fun <T> getValue(key: String, default : T) : T {

        return preferences.all[key] as T? ?: default
    }

    /**
     * This always stores a JSON string, e.g. put(key, "a") stores "\"a\"" with quotes, and get
     * later returns that string.
     */
    fun <T> put(key: String, value : T) = putValue(key, gson.toJson(value))

    fun putValue(key : String, value: Any?) {

        // An existing key is removed and committed first, so a value of a different type can
        // replace the old one.
        if (preferences.contains(key))
            editor.remove(key).commit()

        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int     -> editor.putInt(key, value)
            is Float   -> editor.putFloat(key, value)
            is Long    -> editor.putLong(key, value)
            is String  -> editor.putString(key, value)
            is Enum<*> -> editor.putString(key, value.toString())
            else       -> {
                // Null skips the throw and only commits, which leaves the key removed; any other
                // unsupported type throws.
                value?.run {
                    throw RuntimeException("Attempting to save non-primitive preference")
                }
            }
        }
        editor.commit()
    }
}
