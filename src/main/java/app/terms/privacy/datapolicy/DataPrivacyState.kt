/*
 * Two sealed types with one object each: a message the data privacy screen posts, and a handler
 * value its binding holds.
 */
package app.terms.privacy.datapolicy

/**
 * Messages of the data privacy screen: the back icon asks to leave it.
 */
sealed class DataPrivacyState {
    object NavigateBack : DataPrivacyState()
}

/**
 * The handler the data privacy binding holds for its back icon.
 */
sealed class PolicyHandler {
    object Close : PolicyHandler()
}
