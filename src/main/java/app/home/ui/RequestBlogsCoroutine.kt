/*
 * Submits each paging snapshot to the blog adapter; collectLatest drops an unfinished submit when
 * a newer snapshot arrives.
 */
package app.home.ui

import com.telrobex.android.feature_home.ui.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.requestBlogs() {
    viewModel.pagingData
        .collectLatest { pagingData ->
            blogAdapter.submitData(pagingData)
        }
}
