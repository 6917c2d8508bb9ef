package com.telrobex.android.feature_more.ui.notifications

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.base.viewmodel.BaseViewModel
import app.more.data.MoreRepository
import app.notifications.MarkNotificationReadCoroutine
import app.notifications.NotificationEffect
import app.more.data.source.NotificationPagingSource
import notifications.model.NotificationItemUiModel
import notifications.interactor.NotificationsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotificationsViewModel(
    getNotificationListUseCase: NotificationsInteractor,
    val moreRepository: MoreRepository
) : BaseViewModel<Unit, NotificationEffect>() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view gets them again without a
     * reload.
     */
    val pagedNotifications: Flow<PagingData<NotificationItemUiModel>>

    init {
        val coroutineScope = viewModelScope
        // The interactor is used only to reach its repository's API provider and item mapper.
        val notificationRepository = getNotificationListUseCase.notificationRepository
        // With only pageSize set, the first load requests 60 items (three pages of 20), and each
        // later load requests 20.
        // Paging needs a new source for every generation (each refresh)
        pagedNotifications = Pager(PagingConfig(pageSize = 20)) {
            NotificationPagingSource(notificationRepository.apiProvider, notificationRepository.itemMapper)
        }
            .flow
            .cachedIn(coroutineScope)
    }

    /**
     * The request runs in viewModelScope, so it is cancelled if the view model is cleared before
     * it finishes; a failure is ignored.
     */
    fun markNotificationAsRead(notificationId: Int) {
        viewModelScope.launch {
            MarkNotificationReadCoroutine(this@NotificationsViewModel, notificationId).kick()
        }
    }
}
