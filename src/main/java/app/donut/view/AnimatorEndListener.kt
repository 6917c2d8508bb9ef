/*
 * Turns Animator.AnimatorListener into one optional callback run on end, which Android also
 * reports after a cancel; the other events do nothing.
 */
package app.donut.view

import android.animation.Animator

class AnimatorEndListener(val onEndAction: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        onEndAction?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
