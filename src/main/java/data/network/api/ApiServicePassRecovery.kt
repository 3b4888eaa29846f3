/*
 * Asks for a password reset, and Retrofit URL-encodes the email before placing it in the path.
 */
package data.network.api

import data.network.dto.pass_recovery.PassRecoveryResponseDTO
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiServicePassRecovery {
    @POST("/api/user/recover/{email}")
    suspend fun requestPassRecovery(
        @Path("email") email: String
    ): Response<PassRecoveryResponseDTO>

}
