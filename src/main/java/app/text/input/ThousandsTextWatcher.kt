/*
 * Regroups the number in an EditText with thousands separators as the user types. onTextChanged
 * records whether a decimal separator is present. afterTextChanged then strips the grouping
 * separators, parses the text, reformats it with the decimal or the integer format, and moves the
 * cursor by the change in length. The watcher detaches itself around setText and reattaches at the
 * end, even when parsing fails.
 */
package app.text.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.ParseException

class ThousandsTextWatcher(et: EditText) : TextWatcher {

    /**
     * Always showing the separator keeps a trailing "12." on screen while the user is about to
     * type the fraction.
     */
    private val decimalFormat = DecimalFormat("#,###.##").apply {
        isDecimalSeparatorAlwaysShown = true
    }

    private val integerFormat = DecimalFormat("#,###")
    private val editText: EditText = et
    private var isDecimalInput = false

    override fun beforeTextChanged(sequence: CharSequence, index: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence, index: Int, before: Int, count: Int) {
        isDecimalInput = sequence.contains(decimalFormat.decimalFormatSymbols.decimalSeparator.toString())
    }

    override fun afterTextChanged(editable: Editable) {
        editText.removeTextChangedListener(this)
        /* remove text changed in order to avoid cyclical update */

        try {
            val length = editText.text.length
            val inputString = editable.toString()
                    .replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")

            val number: Number = decimalFormat.parse(inputString)
            val cursor = editText.selectionStart

            if (isDecimalInput) {
                val typedFractionDigits = inputString.substringAfter(decimalFormat.decimalFormatSymbols.decimalSeparator).length
                // Matches the typed fraction length, capped at the pattern's two digits, so
                // "1234.5" shows as "1,234.5" rather than being padded.
                decimalFormat.minimumFractionDigits = minOf(typedFractionDigits, decimalFormat.maximumFractionDigits)
                editText.setText(decimalFormat.format(number))
            } else
                editText.setText(integerFormat.format(number))

            // Characters added
            var offset = editText.text.length - length
            // Shifts the old cursor by the characters added. Typing the fifth digit of "12345"
            // gives "12,345", so the offset is 1 + 5 = 6, the end of the text.
            offset += cursor

            if (offset <= editText.text.length && offset > 0) {
                editText.setSelection(offset)
            } else {
                editText.setSelection(editText.text.length - 1)
            }

        } catch (e: NumberFormatException) {
            // Do nothing
        } catch (e: ParseException) {
            // Do nothing
        }

        editText.addTextChangedListener(this)
    }
}
