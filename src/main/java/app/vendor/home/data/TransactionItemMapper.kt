/*
 * Turns one transaction record into a list item model.
 */
package app.vendor.home.data

import com.telrobex.android.feature_vendor_home.domain.model.TransactionData
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel

object TransactionItemMapper {

    /**
     * Copies the amount text and also parses it as an Int with commas stripped, so "1,250" gives
     * 1250; a decimal point throws NumberFormatException.
     */
    fun map(transactionData: TransactionData) =
        TransactionItemUiModel(
            transactionData.attributes.time,
            transactionData.attributes.luncCardIdentifier,
            transactionData.attributes.amount,
            transactionData.attributes.amount.replace(",","").toInt()
        )

}
