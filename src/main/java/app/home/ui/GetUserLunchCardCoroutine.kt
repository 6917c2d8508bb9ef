/*
 * Builds the home screen's lunch cards from the user's profile and publishes them in a Success
 * copy of the current state. A missing service term only emits a navigation event; loading still
 * goes on. An employee gets a card from the profile's lunch card info, a vendor gets one whose
 * balance is today's transaction total, and loan cards from the profile follow the main card.
 */
package app.home.ui

import app.core.util.getSavedLanguage
import app.data.state.Resource
import app.home.ui.model.LunchCardUiModel
import com.telrobex.android.feature_home.ui.HomeViewModel

internal suspend fun HomeViewModel.getUserLunchCard(locale: String) {
    val profileResponse = userRepository.getUserProfile()

    if (profileResponse.data.meta.hasMissingServiceTerm()) {
        mutableMessages.value = HomeNavigationEvent.NavigateToServiceTermEvent
    }

    var currentLunchCard: LunchCardUiModel? = null

    val role = userRepository.getUserRole()
    // Any other role leaves the main card null, so only loan cards can show.
    if (role == "employee") {
        profileResponse.lunchCardInfo?.let {
            currentLunchCard = LunchCardUiModel(
                cardIdentifier = it.identifier,
                balance = it.balance,
                isEmployee = isEmployee(),
                expireDate = it.expireOnDate(),
                locale = locale
            )
        }
    } else if (role == "vendor") {
        // For a vendor the balance is today's total from the transaction stats, not a stored card
        // balance.
        val todayTransactionStatResponse = getTransactionStatUseCase(locale)
        currentLunchCard = LunchCardUiModel(
            cardIdentifier = userRepository.getLunchCardIdentifier(),
            balance = todayTransactionStatResponse.data.attributes.todayTotal.total,
            isEmployee = isEmployee(),
            shopName = profileResponse.data.attributes.shopName
        )
    }

    var loanLunchCards =
        profileResponse.loanCards?.loanDetails?.map {
            LunchCardUiModel(
                cardIdentifier = it.loanId, balance = it.balance.toInt(),
                isEmployee = true,
                expireDate = it.dueDate(),
                locale = context.getSavedLanguage(),
                isLoanCard = true
            )
        }

    // With no main card and no loan cards the state gets an empty list, not null.
    if (currentLunchCard == null && loanLunchCards.isNullOrEmpty()) {
        mutableResult.value = Resource.Success(
            currentState?.copy(
                lunchCardData = listOf()
            )
        )
    } else {

        val cards = mutableListOf<LunchCardUiModel>()

        // The main card, if any, comes first; loan cards follow in profile order.
        currentLunchCard?.let {
            cards.add(it)
        }

        loanLunchCards?.let {
            cards.addAll(it)
        }

        mutableResult.value = Resource.Success(
            currentState?.copy(
                lunchCardData = cards
            )
        )
    }
}
