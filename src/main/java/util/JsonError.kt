/*
 * Gson-mapped error body with error and error_description fields, thrown as an IOException.
 */
package util

import com.google.gson.annotations.SerializedName

import java.io.IOException

data class JsonError(
    @SerializedName("error") val messageError:String,
    @SerializedName("error_description") val errorDescription:String
):IOException()
