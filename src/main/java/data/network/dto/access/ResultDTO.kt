/*
 * Carries one access response decoded by Gson, which binds each property to the PascalCase JSON
 * key named in its @SerializedName and nests the page, project and user objects.
 */
package data.network.dto.access

import com.google.gson.annotations.SerializedName

/**
 * Because firstLaunch is List<Any>, Gson fills it with its default types, so an object element
 * arrives as a map and a 3 arrives as the Double 3.0.
 */
data class ResultDTO(
    @SerializedName("BundleVersion")
    val bundleVersion: Int,
    @SerializedName("ExternalFacebook")
    val externalFacebook: Boolean,
    @SerializedName("ExternalGoogle")
    val externalGoogle: Boolean,
    @SerializedName("ExternalVk")
    val externalVk: Boolean,
    @SerializedName("FeedbackSettings")
    val feedbackSettings: String,
    @SerializedName("FirstLaunch")
    val firstLaunch: List<Any>,
    @SerializedName("NotificationsLength")
    val notificationsLength: Int,
    @SerializedName("Pages")
    val pages: List<Page>,
    @SerializedName("PolicyFile")
    val policyFile: String,
    @SerializedName("ProjectsLength")
    val projectsLength: Int,
    @SerializedName("ReportType")
    val reportType: Int,
    @SerializedName("RulesFile")
    val rulesFile: String,
    @SerializedName("SelectedProject")
    val selectedProject: SelectedProject,
    @SerializedName("User")
    val user: UserDTO
)
