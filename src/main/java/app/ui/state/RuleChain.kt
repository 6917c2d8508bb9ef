/*
 * Validates the current string in a LiveData against an ordered list of rules, where a predicate
 * returning true means failure. addRule and rule append a predicate and its argument at the same
 * index. evaluate walks the rules in insertion order and posts a String argument to stringResult
 * or an Int argument to intResult. When every rule passes, it posts null to both.
 */
package app.ui.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RuleChain(private val liveData: LiveData<String?>) {

    private val predicates = mutableListOf<(String?) -> Boolean>()
    /**
     * Index-aligned with predicates; arguments that are neither String nor Int are stored but
     * never posted.
     */
    private val predicateArguments = mutableListOf<Any?>()

    @JvmField
    var intResult = MutableLiveData<Int?>()
    @JvmField
    var stringResult = MutableLiveData<String?>()

    fun addRule(arguments: Any?, predicate: (String?) -> Boolean) {
        predicates.add(predicate)
        predicateArguments.add(arguments)
    }

    fun rule(arguments: Any?, predicate: (String?) -> Boolean) = addRule(arguments, predicate)

    /* the first rule whose predicate holds for the current value fails the chain
    *  and publishes its argument as the error content */
    fun evaluate(setErrorContent: Boolean = true): Boolean {
        for (i in 0 until predicates.size) {
            val predicate = predicates[i]
            if (predicate.invoke(liveData.value)) {
                if (setErrorContent) {
                    val arguments = predicateArguments[i]
                    if (arguments is String) stringResult.postValue(arguments)
                    else if (arguments is Int) intResult.postValue(arguments)
                }
                return false
            }
        }
        /* null error if pass all rules */
        if (setErrorContent) {
            stringResult.postValue(null)
            intResult.postValue(null)
        }
        return true
    }

}
