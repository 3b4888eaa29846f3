/*
 * Plain response that holds an integer code and has no Gson key annotation.
 */
package data.network.dto.registration

data class RegistrationResponse(
    val code: Int
)
