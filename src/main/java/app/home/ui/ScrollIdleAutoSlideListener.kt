/*
 * Reschedules the lunch card auto-slide after scrolling: each state change cancels all pending
 * work on the fragment's autoSlideHandler, and on reaching idle a LunchCardAutoScroller is posted
 * to run after 4000 ms.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.feature_home.ui.HomeFragment

class ScrollIdleAutoSlideListener(private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Cancelling on any state change stops a slide from firing mid-scroll.
        fragment.autoSlideHandler.removeCallbacksAndMessages(null)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.autoSlideHandler.removeCallbacksAndMessages(null)
            fragment.autoSlideHandler.postDelayed(LunchCardAutoScroller(fragment), 4000)
        }
    }
}
