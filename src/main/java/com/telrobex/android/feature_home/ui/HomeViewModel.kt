/*
 * Backs the home screen with a paged stream of blog posts cached in the view model, a result
 * LiveData seeded with a default HomeViewState, and a messages LiveData that carries navigation
 * events. Creating the view model seeds that state and then launches the carousel request. Later
 * lunch-card and course requests go through the same launchRequest of BaseViewModel. Screen clicks
 * map one-to-one onto navigation events, and the role and login checks read straight from the user
 * repository.
 */
package com.telrobex.android.feature_home.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.ui.getUserLunchCard
import app.home.ui.openMandatoryCourse
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.data.UserRepository
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.home.data.HomeApiProvider
import app.home.data.HomeRepository
import com.telrobex.android.feature_home.data.datasource.BlogPagingSource
import com.telrobex.android.feature_home.di.HomeRepositoryHolder
import app.home.ui.FetchCarouselsCoroutine
import app.home.ui.HomeClickEvent
import app.home.ui.HomeNavigationEvent
import app.home.ui.HomeViewState
import app.home.ui.model.BlogUiModel
import com.telrobex.android.feature_vendor_home.domain.usecase.GetTransactionStatUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HomeViewModel @Inject constructor(
    val userRepository: UserRepository,
    val homeRepository: HomeRepository,
    val getTransactionStatUseCase: GetTransactionStatUseCase,
    val getBlogsUseCase: HomeRepositoryHolder,
    @ApplicationContext val context: Context
): BaseViewModel<HomeViewState, HomeNavigationEvent>() {
    /**
     * Pages hold five posts each. cachedIn keeps the loaded pages in viewModelScope, so collecting
     * again after a configuration change replays them instead of fetching again.
     */
    val pagingData: Flow<PagingData<BlogUiModel>> =
        Pager(
            config = PagingConfig(pageSize = 5),

            pagingSourceFactory = HomeApiProvider {
                // The Pager asks its factory for a new source on the first collection and after
                // each invalidation, and a PagingSource cannot be reused. This block therefore
                // builds a new BlogPagingSource over the same remote repository each time.
                BlogPagingSource(getBlogsUseCase.repository.remote)
            }
        ).flow.cachedIn(viewModelScope)

    val thumbnailUrl: String = "https://content.example/board/thumbnail.png"

    init {
        // The state is set before the carousel request starts, so observers of result get a
        // Success value to render from the start.
        mutableResult.value = Resource.Success(HomeViewState())
        launchRequest(FetchCarouselsCoroutine(this, null))
    }

    fun isEmployee(): Boolean {
        // This is an exact string match, so any other role, or the same word in a different case,
        // counts as not an employee.
        return userRepository.getUserRole() == "employee"
    }

    fun isVerified(): Boolean {
        // The user counts as verified, and so as logged in, only when the repository holds token
        // details.
        return userRepository.hasTokenDetails()
    }


    fun handleIntent(intent: HomeClickEvent) {
        // Each click event sets exactly one navigation event on mutableMessages. Setting value
        // requires the main thread, so this must be called from UI callbacks.
        when(intent) {
            is HomeClickEvent.OnEmptyClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToLoanDetailsEvent
            }

            is HomeClickEvent.OnBlankClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToBlankEvent
            }

            is HomeClickEvent.OnClickLunchCardEvent -> {
                // Only the lunch card click carries data: its card model is passed on to the
                // transaction history destination.
                mutableMessages.value = HomeNavigationEvent.NavigateToTransactionHistoryEvent(intent.cardUiModel)
            }

            is HomeClickEvent.OnNoopClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToDefaultEvent
            }


            is HomeClickEvent.OnAltClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToAltEvent
            }
        }
    }

    // The names the home screen and its helpers use: the posts, the lunch cards' and the course's
    // requests, the last published state, and the events and state the fragment observes.
    val blogs: Flow<PagingData<BlogUiModel>>
        get() = pagingData
    /**
     * This is nullable because currentData() can return no state.
     */
    val currentState: HomeViewState?
        get() = currentData()
    /**
     * Exposes the mutable messages, so holders of this property can post navigation events as well
     * as read them.
     */
    val navigationEvent: MutableLiveData<HomeNavigationEvent>
        get() = mutableMessages
    val pendingEvents: LiveData<HomeNavigationEvent>
        get() = messages
    val uiState: LiveData<Resource<HomeViewState>>
        get() = result

    /**
     * This is the same check as isVerified, under the name the home screen uses.
     */
    fun hasLoggedInUser(): Boolean = isVerified()

    fun fetchUserLunchCard(locale: String) {
        // The locale is captured by the block and handed to getUserLunchCard inside launchRequest.
        launchRequest { getUserLunchCard(locale) }
    }

    fun openCourse() {
        launchRequest { openMandatoryCourse() }
    }

    fun getRepository(): UserRepository = userRepository
}
