/*
 * Same shape as the plain amount screen, but the formatted text goes through
 * CommaStrippingFormatter instead of ThousandsFormatter.
 */
package app.enteramount.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/**
 * State of the repay-at-due-date keypad screen: the typed amount (it may start from an amount that
 * already carries commas), the amount with thousands separators, and whether the keypad is showing.
 */
class AmountViewModel2 : ViewModel() {
    val typedAmount = MutableLiveData("")

    val amount: LiveData<String> = typedAmount.map { CommaStrippingFormatter.INSTANCE.apply(it) as String }

    @JvmField
    val isUserTyping: LiveData<Boolean> = MutableLiveData(false)

    /**
     * The flag is exposed read-only, so this cast is the one place it is written.
     */
    fun setUserTyping(typing: Boolean) {
        (isUserTyping as MutableLiveData).value = typing
    }
}
