package app.graph.model

/**
 * A default-built value has amount 1 and percentage 100, not zeros.
 */
data class GraphData(
    val amount: Int = 1,
    val percentage: Int = 100,
    val isToday: Boolean = false
)
