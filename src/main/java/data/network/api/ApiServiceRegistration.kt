/*
 * Sends a new user's registration body to the server, and unlike most calls in these interfaces it
 * attaches no Authorization header.
 */
package data.network.api

import data.network.dto.registration.RegistrationRequestDTO
import data.network.dto.registration.RegistrationResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServiceRegistration {
    @POST("/api/user/register")
    suspend fun registerUser(
        @Body registrationRequestDTO: RegistrationRequestDTO
    ): Response<RegistrationResponseDTO>
}
