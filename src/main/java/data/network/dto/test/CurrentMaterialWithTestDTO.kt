/*
 * Describes the JSON body of one learning material that carries a test. It covers attempt limits
 * and intervals, timing, bonus values, display flags, a list of questions and a list of attached
 * files, next to the material's own name, images, dates and like or view counts. The class holds
 * no logic. Gson fills each property from the JSON key given in its SerializedName annotation, and
 * these keys must match the payload's PascalCase names exactly, including case. JSON keys that
 * have no property here are ignored, and properties whose key is absent stay null.
 */
package data.network.dto.test

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, without calling this constructor, so Kotlin's
 * parameter null checks do not run during parsing; a body without "Files" still yields a null
 * files value despite its non-null type. Properties typed Any? receive whatever Gson's generic
 * reading produces: a JSON number such as 30 becomes the Double 30.0, an object becomes a map, an
 * array becomes a list, and a string stays a String, so callers must check the runtime type before
 * using them. Being a data class, equality and copy cover every property listed, and the two lists
 * are compared element by element.
 */
data class CurrentMaterialWithTestDTO(
    @SerializedName("ActiveContentType")
    val activeContentType: Int?,
    @SerializedName("AllowedAttemptTime")
    val allowedAttemptTime: Any?,
    @SerializedName("Attempt")
    val attempt: Int?,
    @SerializedName("AttemptsLeft")
    val attemptsLeft: Int?,
    @SerializedName("Bonus")
    val bonus: Int?,
    @SerializedName("Category")
    val category: Any?,
    @SerializedName("CertificateSessionId")
    val certificateSessionId: Any?,
    @SerializedName("CertificateSettings")
    val certificateSettings: String?,
    @SerializedName("Complete")
    val complete: Boolean?,
    @SerializedName("ContentFileName")
    val contentFileName: Any?,
    @SerializedName("ContentLink")
    val contentLink: Any?,
    @SerializedName("ConvectorStatus")
    val convectorStatus: Int?,
    @SerializedName("CourseTabName")
    val courseTabName: Any?,
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("DisplayViews")
    val displayViews: Boolean?,
    @SerializedName("EndDate")
    val endDate: Any?,
    @SerializedName("Files")
    val files: List<FileDTO>,
    @SerializedName("FilesOrderLocked")
    val filesOrderLocked: Boolean?,
    @SerializedName("FolderId")
    val folderId: Any?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("ImageMobilePath")
    val imageMobilePath: String?,
    @SerializedName("ImagePath")
    val imagePath: String?,
    @SerializedName("ImageStyle")
    val imageStyle: String?,
    @SerializedName("ImageStyleMobile")
    val imageStyleMobile: String?,
    @SerializedName("LikesCount")
    val likesCount: Int?,
    @SerializedName("LikesEnabled")
    val likesEnabled: Boolean?,
    @SerializedName("MyVote")
    val myVote: Boolean?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("PresentationName")
    val presentationName: Any?,
    @SerializedName("ProgressPage")
    val progressPage: Any?,
    @SerializedName("ProgressPercent")
    val progressPercent: Any?,
    @SerializedName("ProjectId")
    val projectId: Int?,
    @SerializedName("Questions")
    val questions: List<QuestionDTO>?,
    @SerializedName("QuestionsToAsk")
    val questionsToAsk: Int?,
    @SerializedName("QuestionsToPass")
    val questionsToPass: Int?,
    @SerializedName("RandomOrder")
    val randomOrder: Boolean?,
    @SerializedName("RatingTabName")
    val ratingTabName: Any?,
    @SerializedName("StartDate")
    val startDate: Any?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("StubImage")
    val stubImage: Any?,
    @SerializedName("StubImagePath")
    val stubImagePath: Any?,
    @SerializedName("StubImageStyle")
    val stubImageStyle: Any?,
    @SerializedName("TestAttemptsIntervalSeconds")
    val testAttemptsIntervalSeconds: Int?,
    @SerializedName("TestAttemptsNumber")
    val testAttemptsNumber: Int?,
    @SerializedName("TestButtonName")
    val testButtonName: Any?,
    @SerializedName("TestComment")
    val testComment: String?,
    @SerializedName("TestComplete")
    val testComplete: Boolean?,
    @SerializedName("TestDisabled")
    val testDisabled: Boolean?,
    @SerializedName("TestDisplayRating")
    val testDisplayRating: Boolean?,
    @SerializedName("TestDisplayStats")
    val testDisplayStats: Boolean?,
    @SerializedName("TestGreeting")
    val testGreeting: String?,
    @SerializedName("TestRightAnswerBonus")
    val testRightAnswerBonus: Int?,
    @SerializedName("TestSecondBonus")
    val testSecondBonus: Double?,
    @SerializedName("TestTabName")
    val testTabName: Any?,
    @SerializedName("TestTime")
    val testTime: Int?,
    @SerializedName("TestType")
    val testType: Int?,
    @SerializedName("TestWrongAnswerBonus")
    val testWrongAnswerBonus: Int?,
    @SerializedName("ViewButtonName")
    val viewButtonName: Any?,
    @SerializedName("ViewsCount")
    val viewsCount: Int?
)
