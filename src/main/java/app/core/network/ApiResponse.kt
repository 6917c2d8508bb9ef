/*
 * Generic envelope whose payload Gson reads from the JSON "data" field.
 */
package app.core.network

import com.google.gson.annotations.SerializedName

class ApiResponse<out T>(@SerializedName("data") val data: T)
