/*
 * Picks which way DonutPathDrawer traces its arc from the start angle.
 */
package app.donut.view

enum class Direction {
    CLOCKWISE,
    ANTICLOCKWISE
}
