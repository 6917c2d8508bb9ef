/*
 * Each run smooth-scrolls the fragment's carousel list to the item after the first visible one,
 * wrapping back to the start.
 */
package app.home.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.telrobex.android.feature_home.ui.HomeFragment
import kotlin.math.max

 internal class CarouselAutoScroller(
     private val fragment: HomeFragment
) : Runnable {

    override fun run() {
            val llm = fragment.binding.bottomLayout.carouselRecycler.layoutManager as LinearLayoutManager
            val firstVisible = llm.findFirstVisibleItemPosition()
            val carouselRecycler = fragment.binding.bottomLayout.carouselRecycler
            // The modulus uses lunchCardAdapter's count, floored at 1 to avoid dividing by zero;
            // first visible 2 with count 3 gives 0.
            carouselRecycler.smoothScrollToPosition(
               (firstVisible + 1) % max(fragment.lunchCardAdapter.itemCount, 1)
            )
    }
}
