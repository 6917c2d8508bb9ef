/*
 * Each run smooth-scrolls the fragment's lunch card list to the item after the first visible one,
 * wrapping back to the start.
 */
package app.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.telrobex.android.feature_home.ui.HomeFragment
import kotlin.math.max

 internal class LunchCardAutoScroller(
     private val fragment: HomeFragment
) : Runnable {

    override fun run() {
            val llm = fragment.binding.balanceLayout.lunchCardRecycler.layoutManager as LinearLayoutManager
            val firstVisible = llm.findFirstVisibleItemPosition()
            val lunchCardRecycler = fragment.binding.balanceLayout.lunchCardRecycler
            // The modulus uses carouselAdapter's count, floored at 1 to avoid dividing by zero;
            // first visible 4 with count 5 gives 0.
            lunchCardRecycler.smoothScrollToPosition(
               (firstVisible + 1) % max(fragment.carouselAdapter.itemCount, 1)
            )
    }
}
