/*
 * Groups one question's fields, including its answers, images and two backgrounds; data class
 * equality and copy cover every field.
 */
package domain.models.test

data class Question(
    val active: Boolean,
    val answerType: Int,
    val answers: List<AnswerDomainString>,
    val backgroundMobile: BackgroundMobile,
    val backgroundSite: BackgroundSite,
    val description: String,
    val id: Int,
    val images: List<ImageData>,
    val name: String,
    val questionType: Int
)
