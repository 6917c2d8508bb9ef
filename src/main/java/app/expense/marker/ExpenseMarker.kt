/*
 * Declares an empty class with no fields or behaviour.
 */
package app.expense.marker

class ExpenseMarker {

}
