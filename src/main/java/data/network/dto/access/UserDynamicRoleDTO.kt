/*
 * Describes one user's role in a project as Gson decodes it, with blocked and disabled flags
 * beside their timestamps.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

/**
 * The Any-typed timestamps, externalId and userId take Gson's default types, so "5" stays a String
 * and 5 becomes the Double 5.0.
 */
data class UserDynamicRoleDTO(
    @SerializedName("AddedDateTime")
    val addedDateTime: Any,
    @SerializedName("BlockedDateTime")
    val blockedDateTime: Any,
    @SerializedName("DefaultProjectRatingRole")
    val defaultProjectRatingRole: String,
    @SerializedName("DisabledDateTime")
    val disabledDateTime: Any,
    @SerializedName("ExternalId")
    val externalId: Any,
    @SerializedName("IsBlocked")
    val isBlocked: Boolean,
    @SerializedName("IsDisabled")
    val isDisabled: Boolean,
    @SerializedName("LevelInProject")
    val levelInProject: Int,
    @SerializedName("ProjectId")
    val projectId: Int,
    @SerializedName("RoleId")
    val roleId: Int,
    @SerializedName("RoleName")
    val roleName: String,
    @SerializedName("UserId")
    val userId: Any
)
