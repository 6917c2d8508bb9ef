/*
 * The keypad writes raw digits to typedAmount, and amount re-derives its formatted text through
 * ThousandsFormatter on each change. setTyping is the only writer of the keypad flag.
 */
package app.enteramount.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/**
 * State of the amount keypad screen: the digits typed so far, the same amount with thousands
 * separators, and whether the keypad layout is showing.
 */
class AmountViewModel : ViewModel() {
    val typedAmount = MutableLiveData("")

    /**
     * Like any mapped LiveData, this is only recomputed while amount has an active observer.
     */
    val amount: LiveData<String> = typedAmount.map { ThousandsFormatter.INSTANCE.apply(it) as String }

    @JvmField
    val userTyping: LiveData<Boolean> = MutableLiveData(false)

    fun setTyping(typing: Boolean) {
        (userTyping as MutableLiveData).value = typing
    }
}
