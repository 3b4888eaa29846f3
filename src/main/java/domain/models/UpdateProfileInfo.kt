/*
 * Groups profile fields for an update; only sex can be reassigned, and reassigning it changes
 * equals and hashCode.
 */
package domain.models

data class UpdateProfileInfo(
    val email: String,
    val phoneNumber: String,
    var sex: Boolean,
    val notificationsEnabled: Boolean,
    val birthDateFormatted: String,
    val firstName: String,
    val lastName: String,
    val middleName: String
)
