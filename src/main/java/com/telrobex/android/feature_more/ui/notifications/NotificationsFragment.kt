/*
 * Shows a paged list of expandable notifications. onViewCreated observes the view model's messages
 * and result, starts RequestNotificationsCoroutine and toggles the empty-state group after each
 * refresh. Clicking an item flips its expanded flag and arrow icon, and opening an unread item
 * also marks it read through the view model.
 */
package com.telrobex.android.feature_more.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telrobex.android.R
import app.ui.binding3.NotificationsBinding
import app.notifications.*
import notifications.model.NotificationItemUiModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationsFragment : HiltNotificationsFragment() {

    val viewModel: NotificationsViewModel by viewModels()
    private lateinit var binding: NotificationsBinding

    /**
     * Created with the fragment rather than its view, so the same adapter and its items outlive a
     * recreated view.
     */
    val adapter = NotificationsAdapter(this::onNotificationClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself;
        // container only supplies layout params.
        binding = NotificationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.itemState = NotificationEvent.ActionClick
        binding.itemIntent = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, NotificationStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, NotificationErrorObserver(this))

        // binding.lifecycleOwner is viewLifecycleOwner here, so this coroutine and the one below
        // are cancelled when the view is destroyed.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            RequestNotificationsCoroutine(this@NotificationsFragment).kick()
        }

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.setHasFixedSize(true)
        // Show / hide empty state when a refresh has finished
        binding.lifecycleOwner?.lifecycleScope?.launch {
            // collectLatest drops work for a stale load state. For example, a refresh that ends
            // with zero items shows the group, and one that ends with three hides it.
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.NotLoading) {
                    binding.emptyStateGroup.isVisible = adapter.itemCount < 1
                }
            }
        }
    }

    /**
     * This method expands or collapses the view at [position] depending on whether or not the
     * viewholder was previously expanded or not.
     *
     * @param model          [NotificationItemUiModel] that was clicked
     * @param position       adapter position of the viewholder that was clicked
     */
    private fun onNotificationClicked(model: NotificationItemUiModel, position: Int) {
        model.expanded = !model.expanded
        // Example: clicking a collapsed item expands it with ic_arrow_down, and a second click
        // collapses it back to ic_arrow_next.
        model.iconRes = if (model.expanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_next
        adapter.notifyItemChanged(position)
        // unread is cleared before the request, so the row shows as read even if marking fails,
        // and later clicks on it do not call markNotificationAsRead again.
        if (model.unread) {
            model.unread = false
            adapter.notifyItemChanged(position)
            viewModel.markNotificationAsRead(model.id)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
