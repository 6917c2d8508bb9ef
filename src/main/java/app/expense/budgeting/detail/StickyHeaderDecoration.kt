/*
 * Pins a copy of the current section's header over the top of a RecyclerView and lets the next
 * header push it off. onDrawOver finds the top item, and getHeaderViewForItem walks back to that
 * item's header, then builds, binds, measures and caches a detached holder for it. The cache is
 * cleared on full data changes and layout changes, and the touch listener reads it.
 */
package app.expense.budgeting.detail

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.R

internal class StickyHeaderDecoration(
    parent: RecyclerView,
    private val fadeHeader: Boolean,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Header position and its detached holder, reused while the same position and view type stay
     * on top; null forces a rebuild.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // A full data change can move headers, so the cache is dropped; a null adapter registers
        // nothing.
        with(parent.adapter) { this?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { cachedHeader = null } }) }

        parent.addOnLayoutChangeListener {
            _, _, _, _, _, _, _, _, _ -> cachedHeader = null }

        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Claims a press that starts at or above the pinned header's bottom, so the row drawn
            // underneath does not get it; with no cached header only y <= 0 qualifies.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean
                = motionEvent.action == MotionEvent.ACTION_DOWN && motionEvent.y <= cachedHeader?.second?.let { header ->
                    header.itemView.bottom
                } ?: 0 })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The child under the top-left corner of the padded area decides which section header is
        // pinned.
        val topChildPosition = parent.findViewAtPosition(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat())?.let(parent::getChildAdapterPosition)?: return
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val header = getHeaderViewForItem(topChildPosition, parent) ?: return
        header.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.pink))
        val sectionHeaderBottom = header.bottom + parent.paddingTop
        val headerIsChangingView = getChildInContact(parent, sectionHeaderBottom)
            ?: return
        // True when the row touching the pinned header's bottom line is itself a header, meaning
        // the next section is pushing the pinned one up.
        val headerHasChangedPosition = isHeader(parent.getChildAdapterPosition(headerIsChangingView))

        with(c) {
            save()
            when {
                headerHasChangedPosition -> {
                    val translateY = parent.paddingTop
                    val marginTop = headerIsChangingView.top - translateY

                    when {
                        fadeHeader -> {
                            // Alpha falls as the incoming header nears the top: padding 0,
                            // incoming top 40 and height 80 give 40 / 80 * 255 = 127.
                            saveLayerAlpha(RectF(
                                0f,
                                0f,
                                width.toFloat(), height.toFloat()), (marginTop.toFloat() / headerIsChangingView.height * 255).toInt())

                            // Puts the pinned header's bottom on the incoming header's top: height
                            // 60 and top 40 shift it to -20.
                            translate(0f, (headerIsChangingView.top - header.height).toFloat())
                            header.draw(c)
                            restore()
                        }
                        else -> {
                            // Without fading, drawing is clipped to the padded header band so the
                            // shifted header does not paint into the top padding.
                            clipRect(0, translateY, width, translateY + header.height)
                            translate(0f, (headerIsChangingView.top - header.height).toFloat())
                            header.draw(c)
                        }
                    }
                }
                else -> {
                    translate(0f, parent.paddingTop.toFloat())
                    header.draw(c)
                }
            }
            restore()
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        parent.adapter ?: return null

        // Walks back from the top item toward index 0 for the nearest header: with headers at 0
        // and 3, item 7 maps to 3. If there is no header, nothing is drawn.
        val headerPosition = generateSequence(itemPosition) { it - 1 }
            .takeWhile { it >= 0 }
            .find(isHeader)
            ?: return null

        val layoutResId = parent.adapter?.getItemViewType(headerPosition)
            ?: return null

        val cached = cachedHeader
        if (cached != null) {
            if (cached.first == headerPosition
                && cached.second.itemViewType == layoutResId
            ) return cached.second.itemView
        }

        // The holder is not added as a child of the RecyclerView, so it is only ever drawn by
        // hand.
        val header = parent.adapter?.createViewHolder(parent, layoutResId) ?: return null
        parent.adapter?.onBindViewHolder(
            header,
            headerPosition
        )

        with(header.itemView) {
            // Width is the parent's exact width minus horizontal padding, per the header's layout
            // params; height is unbounded so the header takes its own size.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight, layoutParams.width)

            val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, layoutParams.height)

            measure(childWidth, childHeight)
            layout(0, 0, measuredWidth, measuredHeight)
            cachedHeader = Pair(headerPosition, header)
        }

        return header.itemView
    }

    // Returns the child whose decorated bounds span the given vertical position.
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Half-open test: a child whose top equals the line counts, but one whose bottom
            // equals it does not.
            if (bounds.bottom > contactPoint && bounds.top <= contactPoint) return child
        }

        return null
    }

    // Returns the topmost child whose translated bounds contain the point.
    private fun RecyclerView.findViewAtPosition(x: Float, y: Float): View? {
        // Scans from the last child down because later children are drawn above earlier ones.
        for (idx in childCount - 1 downTo 0) {
            val child = getChildAt(idx)
            val translationX = child.translationX
            val translationY = child.translationY
            if (x >= child.left + translationX && x <= child.right + translationX
                && y >= child.top + translationY && y <= child.bottom + translationY) return child
        }

        return null
    }
}
