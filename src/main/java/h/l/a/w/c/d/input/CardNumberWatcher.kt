/*
 * Formats typed card digits by inserting spaces at index 3 and index 7, and hides the keyboard
 * once the text reaches 14 characters.
 */
package h.l.a.w.c.d.input

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class CardNumberWatcher (private val editText: EditText): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(text: Editable) {
        val stringBuffer = StringBuffer(text)

        // Each setText calls afterTextChanged again, so the check for a space at index 3 stops a
        // second insert once the space is there; for example, 1234 becomes 123 4.
        if (text.length >= 4 && text.toString().toCharArray().get(3) != ' ') {
            stringBuffer.insert(3, " ")
            editText.setText(stringBuffer.toString())
            editText.setSelection(stringBuffer.length)
        }

        if (text.length >= 8 && text.toString().toCharArray().get(7) != ' ') {
            stringBuffer.insert(7, " ")
            editText.setText(stringBuffer.toString())
            editText.setSelection(stringBuffer.length)
        }

        // At 14 or more characters the soft keyboard is hidden; the flag 0 passes no hide options.
        if (text.length >= 14) {
            editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE)?.also {
                (it as InputMethodManager).hideSoftInputFromWindow(editText.applicationWindowToken, 0)
            }
        }
    }
}
