/*
 * Holds one GraphData per weekday from Monday to Sunday, plus a maxBalance string; every field has
 * a default, so a no-argument instance is valid.
 */
package app.graph.model

data class WeeklyGraphUiModel(
    @JvmField val mon: GraphData = GraphData(),
    @JvmField val tue: GraphData = GraphData(),
    @JvmField val wed: GraphData = GraphData(),
    @JvmField val thur: GraphData = GraphData(),
    @JvmField val fri: GraphData = GraphData(),
    @JvmField val sat: GraphData = GraphData(),
    @JvmField val sun: GraphData = GraphData(),
    val maxBalance: String = ""
)
