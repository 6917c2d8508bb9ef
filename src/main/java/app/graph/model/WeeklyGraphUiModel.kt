package app.graph.model

/**
 * Seven fixed weekday slots, each defaulting to GraphData(), so no day is ever null.
 */
data class WeeklyGraphUiModel(
    val mon: GraphData = GraphData(),
    val tue: GraphData = GraphData(),
    val wed: GraphData = GraphData(),
    val thur: GraphData = GraphData(),
    val fri: GraphData = GraphData(),
    val sat: GraphData = GraphData(),
    val sun: GraphData = GraphData(),
    val maxBalance: String = ""
)
