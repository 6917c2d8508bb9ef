package com.telrobex.android.feature_home.ui

import android.content.Context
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
import app.core.common.home.domain.usecase.GetBlogsUseCase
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
    val getBlogsUseCase: GetBlogsUseCase,
    @ApplicationContext val context: Context
): BaseViewModel<HomeViewState, HomeNavigationEvent>() {
    /**
     * Page size 5; cachedIn keeps the loaded pages in viewModelScope, so collectors after a
     * configuration change share them instead of reloading.
     */
    val pagingData: Flow<PagingData<BlogUiModel>> =
        Pager(
            config = PagingConfig(pageSize = 5),

            pagingSourceFactory = HomeApiProvider {
                BlogPagingSource(getBlogsUseCase.homeRepository.homeApi)
            }
        ).flow.cachedIn(viewModelScope)

    val thumbnailUrl: String = "https://content.example/board/thumbnail.png"

    init {
        // A default state is published first, so observers have something to render before the
        // carousel fetch finishes.
        mutableResult.value = Resource.Success(HomeViewState())
        launchRequest(FetchCarouselsCoroutine(this, null))
    }

    fun isEmployee(): Boolean {
        // Exact, case-sensitive match; any other role gives false.
        return userRepository.getUserRole() == "employee"
    }

    fun isVerified(): Boolean {
        // Here "verified" only means token details are stored.
        return userRepository.hasTokenDetails()
    }


    fun handleIntent(intent: HomeClickEvent) {
        // Each click posts exactly one navigation event to mutableMessages and changes no other
        // state.
        when(intent) {
            is HomeClickEvent.OnEmptyClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToLoanDetailsEvent
            }

            is HomeClickEvent.OnBlankClickEvent -> {
                mutableMessages.value = HomeNavigationEvent.NavigateToBlankEvent
            }

            is HomeClickEvent.OnClickLunchCardEvent -> {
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
}
