/*
 * Callback through which a date picker hands back the date the user chose.
 */
package app.callbacks

import java.util.Date

interface DateSelectionListener {
    fun onDateSelected(date: Date)
}
