/*
 * Declares Retrofit endpoints for the home screen: carousels, a paged blog list, questionnaire
 * creation and a tip of the day by language. Paths are relative, so they resolve against the
 * Retrofit base URL. Every call suspends.
 */
package com.telrobex.android.feature_home.data.api

import app.core.network.ApiResponse
import com.telrobex.android.feature_home.domain.model.BlogResponse
import com.telrobex.android.feature_home.domain.model.Carousel
import com.telrobex.android.feature_home.domain.model.CreateQuestionnaireResponse
import com.telrobex.android.feature_home.domain.model.TipOfTheDay
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    @GET("api/v1/carousels")
    suspend fun getCarousels(): ApiResponse<List<Carousel>>

    /**
     * The page number is sent as a string, which matches the string keys used by BlogPagingSource.
     */
    @GET("api/v1/blogs")
    suspend fun getBlogs(@Query("page") page: String): BlogResponse

    @POST("api/v1/questionnaire")
    suspend fun createQuestionnaire(): CreateQuestionnaireResponse

    @GET("api/v1/tip_of_day")
    suspend fun getTipOfTheDay(@Query("lang") lang: String): ApiResponse<TipOfTheDay>

}
