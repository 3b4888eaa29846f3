package domain.models.registration

import presentation.model.RegFieldModel

/**
 * The account data gathered over the registration steps, as toRegistrationRequestDTO sends it.
 */
data class RegistrationRequest(
    val email: String,
    val password: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val phoneNumber: String,
    val tradePointName: String,
    val notificationsEnabled: Boolean,
    val projectId: Int,
    val regFields: List<RegFieldModel>
)
