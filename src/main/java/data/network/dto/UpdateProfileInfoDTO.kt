/*
 * Carries profile fields for an update request; every field is nullable, and the first four map to
 * capitalised JSON keys.
 */
package data.network.dto

import com.google.gson.annotations.SerializedName

data class UpdateProfileInfoDTO(
    @SerializedName("Email")
    val email:String?,
    @SerializedName("Sex")
    val sex:Boolean?,
    @SerializedName("PhoneNumber")
    val phoneNumber:String?,
    @SerializedName("NotificationsEnabled")
    val notificationsEnabled:Boolean?,
    val birthDateFormatted:String?,
    val firstName:String?,
    val lastName:String?,
    val middleName:String?
)
