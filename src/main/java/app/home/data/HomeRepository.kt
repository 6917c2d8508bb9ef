/*
 * Fetches home-screen carousels and the tip of the day for a given locale through HomeApi. Each
 * call is wrapped in runRequest, and only the response's data field goes back to the suspending
 * caller.
 */
package app.home.data

import com.telrobex.android.feature_home.data.api.HomeApi
import app.core.util.runRequest
import com.telrobex.android.feature_home.domain.model.Carousel
import com.telrobex.android.feature_home.domain.model.TipOfTheDay

class HomeRepository(val remote: HomeApi) {

    suspend fun getCarousels() : List<Carousel> {
        return runRequest { remote.getCarousels() }.data
    }

    suspend fun getTipOfTheDay(locale: String) : TipOfTheDay {
        return runRequest { remote.getTipOfTheDay(locale) }.data
    }
}
