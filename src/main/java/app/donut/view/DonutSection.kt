/*
 * One named, coloured share of the donut, sized by amount.
 */
package app.donut.view

data class DonutSection(val name: String, val color: Int, val amount: Float)
