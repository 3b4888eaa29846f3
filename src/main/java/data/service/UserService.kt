/*
 * Retrofit call that fetches the profile using the Authorization header; its relative path
 * resolves against the base URL's path.
 */
package data.service

import data.model.user.ProfileInfoResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface UserService {

    @GET("api/profile/info")
    suspend fun getProfileInfo(
        @Header("Authorization") token: String
    ): Response<ProfileInfoResponseModel>

}
