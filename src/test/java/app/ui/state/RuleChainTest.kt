/*
 * Checks RuleChain, which tests a LiveData field's value against its rules in the order they were
 * added. It publishes the argument of the first broken rule to stringResult or intResult,
 * according to the argument's type.
 */
package app.ui.state

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleChainTest {
    private val field = MutableLiveData<String?>()
    /**
     * A rule breaks when its predicate returns true, here for under three characters or for a
     * space: ab breaks the first rule, and a b c breaks only the second.
     */
    private val chain = RuleChain(field).apply {
        addRule("too short") { (it?.length ?: 0) < 3 }
        addRule(42) { it?.contains(' ') == true }
    }

    /**
     * Sets the field and evaluates, then idles the main looper so published results are visible
     * before the assertions read them.
     */
    private fun evaluate(value: String?, publish: Boolean = true): Boolean {
        field.value = value
        val passed = chain.evaluate(publish)
        shadowOf(Looper.getMainLooper()).idle()
        return passed
    }

    @Test
    fun firstBrokenRuleFailsAndPublishesItsArgument() {
        assertFalse(evaluate("ab"))
        assertEquals("too short", chain.stringResult.value)
        assertFalse(evaluate("a b c"))
        assertEquals(42, chain.intResult.value)
    }

    @Test
    fun passingClearsTheErrorsAndSilentEvaluationPublishesNothing() {
        evaluate("ab")
        // x y has three characters but contains a space, so it fails; with publish false, the
        // earlier too short stays in stringResult.
        assertFalse(evaluate("x y", publish = false))
        assertEquals("too short", chain.stringResult.value)
        assertTrue(evaluate("abc"))
        // A passing value clears both results to null.
        assertNull(chain.stringResult.value)
        assertNull(chain.intResult.value)
    }
}
