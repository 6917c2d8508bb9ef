/*
 * Restarts the lunch card auto-slide timer on every scroll state change: anything pending on the
 * fragment's autoSlideHandler is cancelled, and only an idle list schedules a
 * LunchCardAutoScroller 4000 ms later.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.feature_home.ui.HomeFragment

class AutoScrollIdleListener(private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Clearing first keeps a queued slide from firing while the user drags or flings.
        fragment.autoSlideHandler.removeCallbacksAndMessages(null)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.autoSlideHandler.removeCallbacksAndMessages(null)
            fragment.autoSlideHandler.postDelayed(LunchCardAutoScroller(fragment), 4000)
        }
    }
}
