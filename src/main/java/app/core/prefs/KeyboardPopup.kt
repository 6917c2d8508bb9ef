/*
 * PopupWindow for an activity that inflates keyboard_popup and keeps its resize container, and
 * asks for resize mode with the keyboard always visible; its fields hold a root view, a soft input
 * height that starts at -1 and the height listeners.
 */
package app.core.prefs

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.telrobex.android.R

class KeyboardPopup(@JvmField val activity: Activity) : PopupWindow(activity) {

    @JvmField
    var rootView : View? = null
    @JvmField
    var softInputHeight = -1
    @JvmField
    var listeners = arrayListOf<KeyboardHeightListener>()

    @JvmField
    var resizeContainer: View

    init {
        val view = View.inflate(activity, R.layout.keyboard_popup, null)
        contentView = view
        resizeContainer = contentView.findViewById(R.id.keyResizeContainer)

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width with full height makes the popup span the window vertically while taking no
        // horizontal space.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    interface KeyboardHeightListener {
        fun onHeightChanged(height: Int)
    }


}
