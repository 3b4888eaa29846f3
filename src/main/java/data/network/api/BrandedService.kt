/*
 * Declares Retrofit calls for branded goods: categories, ordering a product, looking up delivery
 * regions and pickup points, and reading or saving the user's preferred point. Every call
 * authenticates with the Project-Id, Old-Token and User-Id header trio instead of an Authorization
 * header, so callers must supply all three each time.
 */
package data.network.api

import data.network.dto.branded.category.BrandedResponseDataModel
import data.network.dto.branded.delivery.DeliveryPointDataModel
import data.network.dto.branded.delivery.DeliveryPointsDataResponse
import data.network.dto.branded.product.SendProductDataModel
import data.network.dto.branded.region.RegionDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandedService {

    @GET("api/v1/categories")
    suspend fun getBrandedCategories(
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<BrandedResponseDataModel>

    /**
     * The product id is followed by a literal :order suffix in the same path segment, and the
     * reply body is discarded, so callers judge success by the status alone.
     */
    @POST("api/v1/categories/{categoryId}/products/{id}:order")
    suspend fun sendProduct(
        @Path("categoryId") categoryId: String,
        @Path("id") productId: String,
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String,
        @Body sendProductDataModel: SendProductDataModel
    ): Response<Unit>

    @GET("api/v1/cdek/regions")
    suspend fun getBrandedRegions(
        @Query("name") query: String,
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<RegionDataResponse>

    /**
     * Both region and name are required arguments, so a caller with no text filter still sends the
     * name parameter.
     */
    @GET("api/v1/cdek/delivery-points")
    suspend fun getDeliveryPoints(
        @Query("region") regionCode: Int,
        @Query("name") query: String,
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<DeliveryPointsDataResponse>

    /**
     * getLastPoint and savedLastPoint read and write the same user-preference resource, by GET and
     * by PUT.
     */
    @GET("api/v1/cdek/delivery-points/user-preference")
    suspend fun getLastPoint(
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String
    ): Response<DeliveryPointDataModel>

    @PUT("api/v1/cdek/delivery-points/user-preference")
    suspend fun savedLastPoint(
        @Header("Project-Id") projectId: Int,
        @Header("Old-Token") token: String,
        @Header("User-Id") userId: String,
        @Body deliveryPointDataModel: DeliveryPointDataModel
    ): Response<Unit>

}
