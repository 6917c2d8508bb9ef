package app.more.main

import com.telrobex.android.feature_more.ui.more.MoreFragment
import kotlinx.coroutines.delay

final class MoreLogoutCoroutine (
    private val fragment: MoreFragment
) {

    suspend fun kick() {
        // Waits 200 ms before navigating home. The delay is cancellable, so cancelling the
        // coroutine here skips navigation.
        delay(200)
        fragment.navigateToHome()
    }

}
