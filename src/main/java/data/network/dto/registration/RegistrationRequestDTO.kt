/*
 * Registration body that Gson writes under capitalized JSON keys, except "projectId", which keeps
 * lower camel case.
 */
package data.network.dto.registration

import com.google.gson.annotations.SerializedName

/**
 * Email, password, name parts, phone and trade point name go as plain strings, and regFields adds
 * extra answered fields. personalDataEditingAccept defaults to true, so callers that omit it send
 * true.
 */
data class RegistrationRequestDTO(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("MiddleName")
    val middleName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("TradePointName")
    val tradePointName: String,
    @SerializedName("NotificationsEnabled")
    val notificationsEnabled: Boolean,
    @SerializedName("projectId")
    val projectId: Int,
    @SerializedName("RegFields")
    val regFields: List<RegFieldsDTO>,
    @SerializedName("PersonalDataEditingAccept")
    val personalDataEditingAccept: Boolean = true
)
