/*
 * Holds a TransactionApi and a Context as public properties and declares no methods.
 */
package app.home.data

import android.content.Context

class TransactionRepository(val remote: TransactionApi, val context: Context) {

}
