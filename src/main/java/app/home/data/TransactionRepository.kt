package app.home.data

import android.content.Context

class TransactionRepository(private val remote: TransactionApi, private val context: Context) {

}
