/*
 * Carries one test question parsed from JSON, with its answer choices, images and separate mobile
 * and site backgrounds.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

/**
 * answerType and questionType stay raw integers here, and this class does not interpret their
 * values.
 */
data class QuestionDTO(
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("AnswerType")
    val answerType: Int,
    @SerializedName("Answers")
    val answers: List<Answers>,
    @SerializedName("BackgroundMobile")
    val backgroundMobile: BackgroundMobileDTO,
    @SerializedName("BackgroundSite")
    val backgroundSite: BackgroundSiteDTO,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Images")
    val images: List<ImageDataDTO>,
    @SerializedName("Name")
    val name: String,
    @SerializedName("QuestionType")
    val questionType: Int)
