/*
 * Suspend function object that replaces the fragment adapter's paged list with the success state's
 * consent items, or with an empty list when the state or its items are null.
 */
package app.terms.consent.ui

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment

class ConsentSuccessCollector(private val fragment: ConsentFragment, private val success: ConsentViewState?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitData(PagingData.from(success?.consentItems.orEmpty()))
    }

}
