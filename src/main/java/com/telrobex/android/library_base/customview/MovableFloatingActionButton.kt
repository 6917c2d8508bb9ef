/*
 * A floating action button that follows the finger inside its parent and tells a tap from a drag.
 * On press it stores the raw touch point and the offset from there to the view's position. Each
 * move adds that offset to the new raw point, clamps the result inside the parent's margins and
 * places the view there at once. On release, a move under 10 pixels on both axes is a click.
 * Otherwise the button slides over 100 ms to the nearer left or right side, keeping its height
 * within the margins.
 */
package com.telrobex.android.library_base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

class MovableFloatingActionButton(context: Context, attributeSet: AttributeSet?) :

    FloatingActionButton(context, attributeSet), View.OnTouchListener {

    var downX = 0f

    var downY = 0f

    var offsetX = 0f

    var offsetY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The cast throws if the parent supplies layout params without margins.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // MOVE_UNIT times TOUCH_UNIT gives the 20-pixel gap kept from the side when snapping.
        val MOVE_UNIT = 02F
        val TOUCH_UNIT = 10F

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {

                downX = motionEvent.rawX
                downY = motionEvent.rawY

                // The offset keeps the grip point fixed: a view at x 300 pressed at raw x 350 gets
                // offset -50, so a later raw x of 400 places it at 350.
                offsetX = view.x - downX
                offsetY = view.y - downY

                return true
            }

            MotionEvent.ACTION_MOVE -> {

                val viewWidth = view.width
                val viewHeight = view.height

                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height

                var newX = motionEvent.rawX + offsetX
                newX = Math.max(layoutParams.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                newX = Math.min(
                    (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(),
                    newX
                ) // Don't allow the FAB past the right hand side of the parent

                var newY = motionEvent.rawY + offsetY
                newY =
                    Math.max(
                        layoutParams.topMargin.toFloat(),
                        newY
                    ) // Don't allow the FAB past the top of the parent
                newY =
                    Math.min(
                        (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(),
                        newY
                    ) // Don't allow the FAB past the bottom of the parent

                // Zero duration moves the view immediately while still going through the animator.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                return true
            }

            MotionEvent.ACTION_UP -> {

                val upX = motionEvent.rawX
                val upY = motionEvent.rawY

                val downDiffX = upX - downX
                val downDiffY = upY - downY

                // Both axes must stay under TOUCH_UNIT, so a 12-pixel sideways slide counts as a
                // drag even with no vertical change.
                return if (abs(downDiffX) < TOUCH_UNIT && abs(downDiffY) < TOUCH_UNIT) {

                    performClick()

                } else {

                    val viewWidth = view.width
                    val viewHeight = view.height

                    val viewParent = view.parent as View
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height

                    // Snap to the nearer side of the parent
                    val newX = when (upX + offsetX < (parentWidth - viewWidth) / 2) {
                        // With a 1080-pixel parent and a 168-pixel button the split falls at 456
                        // in integer math; a left edge below it snaps to x 20, otherwise to 892,
                        // whatever the margins are.
                        true -> MOVE_UNIT * TOUCH_UNIT
                        false -> ((parentWidth - viewWidth).toFloat()) - MOVE_UNIT * TOUCH_UNIT
                    }

                    // Height is kept at the release point, clamped to the margins just as while
                    // dragging.
                    val newY = (upY + offsetY)
                        .coerceAtLeast(layoutParams.topMargin.toFloat())
                        .coerceAtMost((parentHeight - viewHeight - layoutParams.bottomMargin).toFloat())

                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(100)
                        .start()

                    return true
                }
            }

            else -> onTouchEvent(motionEvent)
        }
    }
}
