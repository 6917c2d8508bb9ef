/*
 * Each class maps one JSON object by its SerializedName keys; @Keep keeps shrinking from renaming
 * the fields Gson fills by reflection. Gson does not honour Kotlin's non-null types, so a key
 * absent from the JSON leaves that field null.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One month of a vendor's takings: its weeks, each with its days and their transactions, and the
 * month's total in meta.
 */
@Keep
data class MonthlyTransactionResponse(
    @SerializedName("data")
    val data: List<Week>,
    @SerializedName("meta")
    val meta: Meta
) {
    @Keep
    data class Week(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("attributes")
        val attributes: WeekAttributes
    )

    /**
     * weekNumber and the dates stay as the server's strings; nothing here parses them.
     */
    @Keep
    data class WeekAttributes(
        @SerializedName("week_number")
        val weekNumber: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("total")
        val total: Int,
        @SerializedName("days")
        val days: List<Day>
    )

    @Keep
    data class Day(
        @SerializedName("weekday")
        val weekday: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("total")
        val total: Int,
        @SerializedName("collection")
        val collection: List<Transaction>
    )

    /**
     * Here the amount is an Int, unlike the formatted text in the daily list's rows.
     */
    @Keep
    data class Transaction(
        @SerializedName("time")
        val time: String,
        @SerializedName("lunch_card_identifier")
        val lunchCardIdentifier: String,
        @SerializedName("amount")
        val amount: Int
    )

    @Keep
    data class Meta(
        @SerializedName("total")
        val total: Int
    )
}
