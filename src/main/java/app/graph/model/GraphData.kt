/*
 * Holds an amount, its percentage (default 100) and a today flag.
 */
package app.graph.model

data class GraphData(
    @JvmField val amount: Int = 1,
    @JvmField val percentage: Int = 100,
    @JvmField val isToday: Boolean = false
)
