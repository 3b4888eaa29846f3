/*
 * Converts network DTOs for materials, news and tests into domain models, replacing nulls with
 * zero, false, empty strings, empty lists or shared default objects. HTML fields pass through
 * parseHtmlToContentBlocks, which walks the Jsoup tree and collects paragraph text and img and
 * iframe sources as ContentBlock values, and toSpanned then rebuilds those blocks into display
 * text. Materials and News keep both the block list and the rebuilt Spanned, so the two always
 * come from the same parse. Test-answer results are mapped level by level (result, data, material,
 * results), and each missing level falls back to one of the DEFAULT_ values independently. The
 * ResultModel extensions carry status and error over unchanged and map only the data.
 */
package data.mapper

import android.text.Spanned
import android.text.TextUtils

import androidx.core.text.HtmlCompat

import data.network.dto.CurrentMaterialsResultDTO
import data.network.dto.CurrentNewsResultDTO
import data.network.dto.MaterialsDTO
import data.network.dto.MaterialsResultDTO
import data.network.dto.NewsDTO
import data.network.dto.NewsResultDTO
import data.network.dto.test.Answers
import data.network.dto.test.BackgroundMobileDTO
import data.network.dto.test.BackgroundSiteDTO
import data.network.dto.test.CurrentMaterialWithTestDTO
import data.network.dto.test.FileDTO
import data.network.dto.test.ImageDataDTO
import data.network.dto.test.MakeAnswerRequestDTO
import data.network.dto.test.MaterialWithTestResultDTO
import data.network.dto.test.QuestionDTO
import data.network.dto.test.StartTestDTO
import data.network.dto.test.test_answer_result.AnswerDTO
import data.network.dto.test.test_answer_result.DataDTO
import data.network.dto.test.test_answer_result.GetAnswersResultDTO
import data.network.dto.test.test_answer_result.MaterialDTO
import data.network.dto.test.test_answer_result.ResultDTO
import data.network.dto.test.test_answer_result.ResultsDTO

import domain.models.ContentBlock
import domain.models.CurrentMaterialsResult
import domain.models.CurrentNewsResult
import domain.models.Materials
import domain.models.MaterialsResult
import domain.models.News
import domain.models.NewsResult
import domain.models.test.AnswerDomainString
import domain.models.test.BackgroundMobile
import domain.models.test.BackgroundSite
import domain.models.test.CurrentMaterialWithTest
import domain.models.test.File
import domain.models.test.ImageData
import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.Question
import domain.models.test.StartTest
import domain.models.test.test_answer_result.Answer
import domain.models.test.test_answer_result.Data
import domain.models.test.test_answer_result.GetAnswersResult
import domain.models.test.test_answer_result.Material
import domain.models.test.test_answer_result.ResultAnswer
import domain.models.test.test_answer_result.Results

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

import util.response.ResultModel

/**
 * Fallback used by DataDTO.toData when the material is missing: no attempts, no bonus, no
 * questions, test not allowed and an empty test time.
 */
val DEFAULT_MATERIAL = Material(
    attempts = 0,
    bonus = 0,
    id = 0,
    questions = 0,
    testAllowed = false,
    testDisplayRating = false,
    testDisplayStats = false,
    testTime = ""
)

/**
 * Fallback used by DataDTO.toData when the results are missing, with an empty answers list and all
 * counters at zero.
 */
val DEFAULT_RESULTS = Results(
    answers = listOf(),
    attempt = 0,
    bonus = 0,
    complete = false,
    materialAttempts = 0,
    materialBonus = 0,
    materialQuestions = 0,
    materialTestTime = "",
    questionsRight = 0,
    questionsWrong = 0,
    testTime = ""
)

/**
 * Used when the result or its data is missing, so a GetAnswersResult always holds a non-null Data.
 */
val DEFAULT_DATA = Data(
    material = DEFAULT_MATERIAL,
    results = DEFAULT_RESULTS
)

fun MaterialsDTO.toMaterial(): Materials {
    // Text outside p tags is dropped by the parser, so "Hello<p>World</p>" yields a single
    // Text("World") block, and the description shows only "World".
    val blocks = parseHtmlToContentBlocks(description.orEmpty())
    return Materials(
        category = category.orEmpty(),
        certificateExists = certificateExists ?: false,
        certificateSettings = certificateSettings.orEmpty(),
        complete = complete ?: false,
        description = blocks.toSpanned(),
        id = id ?: 0,
        image = image.orEmpty(),
        imageMobilePath = imageMobilePath.orEmpty(),
        imagePath = imagePath.orEmpty(),
        imageStyle = imageStyle.orEmpty(),
        imageStyleMobile = imageStyleMobile.orEmpty(),
        isFolder = isFolder ?: false,
        likesCount = likesCount ?: 0,
        likesEnabled = likesEnabled ?: false,
        myVote = myVote ?: false,
        name = name.orEmpty(),
        progressPercents = progressPercents ?: "",
        progressStatus = progressStatus.orEmpty(),
        projectId = projectId ?: 0,
        testButtonName = testButtonName.orEmpty(),
        viewButtonName = viewButtonName.orEmpty(),
        contentBlocks = blocks,
        readByUser = readByUser ?: false
    )
}

fun NewsDTO.toNews(): News {
    // The body is parsed once and the same blocks feed both body and contentBlocks, so the
    // rendered body and the block list stay in step.
    val blocks = parseHtmlToContentBlocks(body.orEmpty())
    return News(
        body = blocks.toSpanned(),
        commentsCount = commentsCount ?: 0,
        commentsEnabled = commentsEnabled ?: false,
        dateExpired = dateExpired ?: false,
        displayViews = displayViews ?: false,
        endDate = endDate.orEmpty(),
        id = id ?: 0,
        image = image.orEmpty(),
        imageMobilePath = imageMobilePath.orEmpty(),
        imageStyle = imageStyle.orEmpty(),
        imageStyleMobile = imageStyleMobile.orEmpty(),
        lastLikedUsers = lastLikedUsers ?: "",
        likesCount = likesCount ?: 0,
        likesEnabled = likesEnabled ?: false,
        myVote = myVote ?: false,
        pinned = pinned ?: false,
        preview = preview.orEmpty(),
        readByUser = readByUser ?: false,
        startDate = startDate.orEmpty(),
        title = title.orEmpty(),
        viewsCount = viewsCount ?: 0,
        youtubeLink = youtubeLink.orEmpty(),
        contentBlocks = blocks
    )
}

/**
 * id becomes 0 and the string fields become empty when missing.
 */
fun BackgroundMobileDTO.toBackgroundMobile() = BackgroundMobile(
    align = align.orEmpty(),
    fileData = fileData ?: "",
    fileName = fileName.orEmpty(),
    filePath = filePath.orEmpty(),
    id = id ?: 0
)

fun BackgroundSiteDTO.toBackgroundSite() = BackgroundSite(
    align = align.orEmpty(),
    fileData = fileData ?: "",
    fileName = fileName.orEmpty(),
    filePath = filePath.orEmpty(),
    id = id ?: 0
)

/**
 * answers and images are mapped with a plain map, so those DTO lists must be non-null here, unlike
 * the questions list in CurrentMaterialWithTestDTO, which falls back to an empty list.
 */
fun QuestionDTO.toQuestion() = Question(
    active = active,
    answerType = answerType,
    answers = answers.map { it.toSendAnswerString() },
    backgroundMobile = backgroundMobile.toBackgroundMobile(),
    backgroundSite = backgroundSite.toBackgroundSite(),
    description = description,
    id = id,
    images = images.map { it.toImageData() },
    name = name,
    questionType = questionType
)

fun ImageDataDTO.toImageData() = ImageData(
    id = id,
    image = image
)

/**
 * Only value gets a default; id and questionId are passed through as they are.
 */
fun Answers.toSendAnswerString() = AnswerDomainString(
    value = value.orEmpty(),
    id = id,
    questionId = questionId
)

/**
 * Gives null rather than a default object when the DTO has no result, so callers must handle a
 * missing material; code is only kept when a result exists.
 */
fun MaterialWithTestResultDTO.toMaterialWithTestResult(): MaterialWithTestResult? {
    return result?.toCurrentMaterialWithTest()?.let {
        MaterialWithTestResult(
            code = code,
            result = it
        )
    }
}

fun CurrentMaterialWithTestDTO.toCurrentMaterialWithTest(): CurrentMaterialWithTest {
    // The description and the greeting are parsed separately, and only their Spanned forms are
    // stored; the block lists themselves are discarded.
    val blocks = parseHtmlToContentBlocks(description.orEmpty())
    val testGreetingBlocks = parseHtmlToContentBlocks(testGreeting.orEmpty())
    return CurrentMaterialWithTest(
        activeContentType = activeContentType ?: 0,
        allowedAttemptTime = allowedAttemptTime ?: 0,
        attempt = attempt ?: 0,
        attemptsLeft = attemptsLeft ?: 0,
        bonus = bonus ?: 0,
        category = category ?: 0,
        certificateSessionId = certificateSessionId ?: 0,
        certificateSettings = certificateSettings.orEmpty(),
        complete = complete ?: false,
        contentFileName = contentFileName ?: "",
        contentLink = contentLink ?: "",
        convectorStatus = convectorStatus ?: 0,
        courseTabName = courseTabName ?: "",
        createDate = createDate.orEmpty(),
        description = blocks.toSpanned(),
        displayViews = displayViews ?: false,
        endDate = endDate ?: "",
        files = files.map { it.toFile() },
        filesOrderLocked = filesOrderLocked ?: false,
        folderId = folderId ?: 0,
        id = id ?: 0,
        image = image.orEmpty(),
        imageMobilePath = imageMobilePath.orEmpty(),
        imagePath = imagePath.orEmpty(),
        imageStyle = imageStyle.orEmpty(),
        imageStyleMobile = imageStyleMobile.orEmpty(),
        likesCount = likesCount ?: 0,
        likesEnabled = likesEnabled ?: false,
        myVote = myVote ?: false,
        name = name.orEmpty(),
        presentationName = presentationName ?: "",
        progressPage = progressPage ?: "",
        progressPercent = progressPercent ?: 0,
        projectId = projectId ?: 0,
        questions = questions?.map { it.toQuestion() } ?: listOf(),
        questionsToAsk = questionsToAsk ?: 0,
        questionsToPass = questionsToPass ?: 0,
        randomOrder = randomOrder ?: false,
        ratingTabName = ratingTabName ?: "",
        startDate = startDate ?: "",
        status = status ?: 0,
        stubImage = stubImage ?: "",
        stubImagePath = stubImagePath ?: "",
        stubImageStyle = stubImageStyle ?: "",
        testAttemptsIntervalSeconds = testAttemptsIntervalSeconds ?: 0,
        testAttemptsNumber = testAttemptsNumber ?: 0,
        testButtonName = testButtonName ?: "",
        testComment = testComment.orEmpty(),
        testComplete = testComplete ?: false,
        testDisabled = testDisabled ?: false,
        testDisplayRating = testDisplayRating ?: false,
        testDisplayStats = testDisplayStats ?: false,
        testGreeting = testGreetingBlocks.toSpanned(),
        testRightAnswerBonus = testRightAnswerBonus ?: 0,
        testSecondBonus = testSecondBonus ?: 0.0,
        testTabName = testTabName ?: "",
        testTime = testTime ?: 0,
        testType = testType ?: 0,
        testWrongAnswerBonus = testWrongAnswerBonus ?: 0,
        viewButtonName = viewButtonName ?: "",
        viewsCount = viewsCount ?: 0
    )
}

/**
 * activeContentType, available, contentPages, id, materialId and orderValue pass through without
 * defaults; the progress fields fall back to 0 and the text fields to empty strings.
 */
fun FileDTO.toFile() = File(
    activeContentType = activeContentType,
    available = available,
    contentFileName = contentFileName.orEmpty(),
    contentPages = contentPages,
    id = id,
    materialId = materialId,
    name = name.orEmpty(),
    orderValue = orderValue,
    progressPage = progressPage ?: 0,
    progressPercent = progressPercent ?: 0,
    progressStatus = progressStatus.orEmpty(),
    scormStartPath = scormStartPath ?: "",
    scormStubFileName = scormStubFileName ?: ""
)

/**
 * Builds a new ResultModel of the same type with the same status, data and error; the data stays a
 * DTO and is not converted.
 */
fun ResultModel<MaterialWithTestResultDTO>.toMaterialWithTestResult(): ResultModel<MaterialWithTestResultDTO> {
    return ResultModel(
        status = status,
        data = data,
        errorThrowable = errorThrowable
    )
}

fun StartTestDTO.toStartTest() = StartTest(
    code = code,
    result = result
)

fun MakeAnswerRequest.toMakeAnswerRequestDTO(): MakeAnswerRequestDTO = MakeAnswerRequestDTO(
    materialTestSessionId = materialTestSessionId,
    questionId = questionId,
    answers = answers
)

/**
 * Status and error are copied over; the data is mapped only when present, so a null payload stays
 * null.
 */
fun ResultModel<GetAnswersResultDTO>.toResultsResultModel(): ResultModel<GetAnswersResult> {
    return ResultModel(
        status = status,
        data = data?.toGetAnswersResult(),
        errorThrowable = errorThrowable
    )
}

/**
 * A missing result becomes ResultAnswer(DEFAULT_DATA) instead of null.
 */
fun GetAnswersResultDTO.toGetAnswersResult(): GetAnswersResult = GetAnswersResult(
    code = code,
    result = result?.toResultAnswer() ?: ResultAnswer(DEFAULT_DATA)
)

/**
 * Each level falls back on its own: a DTO with data present but results null still maps its
 * material and gets DEFAULT_RESULTS.
 */
fun ResultDTO.toResultAnswer(): ResultAnswer = ResultAnswer(
    data = data?.toData() ?: DEFAULT_DATA
)

fun DataDTO.toData(): Data = Data(
    material = material?.toMaterial() ?: DEFAULT_MATERIAL,
    results = results?.toResults() ?: DEFAULT_RESULTS
)

/**
 * Maps the test-answer MaterialDTO to the test-answer Material; it is a separate overload from
 * MaterialsDTO.toMaterial, chosen by the receiver type.
 */
fun MaterialDTO.toMaterial(): Material = Material(
    attempts = attempts ?: 0,
    bonus = bonus ?: 0,
    id = id ?: 0,
    questions = questions ?: 0,
    testAllowed = testAllowed ?: false,
    testDisplayRating = testDisplayRating ?: false,
    testDisplayStats = testDisplayStats ?: false,
    testTime = testTime ?: ""
)

/**
 * A null answers list becomes empty, and every counter defaults to 0.
 */
fun ResultsDTO.toResults(): Results = Results(
    answers = answers?.map { it.toAnswer() } ?: listOf(),
    attempt = attempt ?: 0,
    bonus = bonus ?: 0,
    complete = complete ?: false,
    materialAttempts = materialAttempts ?: 0,
    materialBonus = materialBonus ?: 0,
    materialQuestions = materialQuestions ?: 0,
    materialTestTime = materialTestTime ?: "",
    questionsRight = questionsRight ?: 0,
    questionsWrong = questionsWrong ?: 0,
    testTime = testTime ?: ""
)

fun AnswerDTO.toAnswer(): Answer = Answer(
    answerTime = answerTime ?: "",
    balance = balance ?: 0.0,
    correct = correct ?: false,
    questionDescription = questionDescription ?: "",
    questionName = questionName ?: ""
)

/**
 * Rebuilds HTML from the blocks. Text blocks are escaped and each wrapped in a p tag, and images
 * and videos become img and iframe tags.
 */
fun List<ContentBlock>.toSpanned(): Spanned {
    // Blocks are appended in list order. Each text block holds plain text, so escaping makes "a <
    // b" come back as the literal "a < b" rather than markup, and any inline formatting from the
    // source is already gone.
    val textHTML = StringBuilder()
    this.forEach { block ->
        when (block) {
            is ContentBlock.Text -> textHTML.append(
                "<p>${TextUtils.htmlEncode(block.text)}</p>"
            )

            is ContentBlock.Image -> textHTML.append(
                "<img src=\"${block.imageUrl}\"/>"
            )

            is ContentBlock.Video -> textHTML.append(
                "<iframe width=\"640\" height=\"360\" src=\"${block.videoUrl}\" frameborder=\"0\"></iframe>"
            )
        }
    }

    // Compact mode separates block elements such as the p wrappers with a single line break
    // instead of a blank line.
    return HtmlCompat.fromHtml(
        textHTML.toString(),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

/**
 * An empty string parses to an empty body, which yields an empty list.
 */
fun parseHtmlToContentBlocks(html: String): List<ContentBlock> {
    val blocks = mutableListOf<ContentBlock>()

    val body: Element = Jsoup.parse(html).body()

    // The body itself is visited first but matches no case. A p with an image inside adds its text
    // before the image, so "<p>Hi<img src=\"a.png\"></p>" gives Text("Hi") and then
    // Image("a.png"). An empty p still adds Text(""), and text under other tags such as div is
    // never collected.
    body.traverse { element ->
        when (element.tagName()) {
            "p" -> blocks.add(ContentBlock.Text(element.text()))
            "img" -> {
                // attr returns an empty string when the attribute is absent, so the blank check
                // below also skips img tags with no src at all.
                val src = element.attr("src")
                if (src.isNotBlank()) {
                    blocks.add(ContentBlock.Image(src))
                }
            }
            "iframe" -> {
                // iframe sources get the same blank check, so an iframe with no usable src adds no
                // Video block.
                val src = element.attr("src")
                if (src.isNotBlank()) {
                    blocks.add(ContentBlock.Video(src))
                }
            }
        }
    }

    // The blocks follow document order, because the traversal is pre-order.
    return blocks
}

// Visits this element, then all its descendants depth-first
fun Element.traverse(action: (Element) -> Unit) {
    // Calling action before recursing gives parent-before-child order, and the recursion goes as
    // deep as the element nesting.
    action(this)
    children().forEach { it.traverse(action) }
}

/**
 * Folders are removed after mapping. toMaterial turns a null isFolder into false, so entries with
 * no isFolder value are kept.
 */
fun MaterialsResultDTO.toMaterialsResult(): MaterialsResult = MaterialsResult(
    code = code,
    materials = materials?.map { it.toMaterial() }?.filter { it.isFolder != true } ?: listOf()
)

/**
 * A missing news list becomes empty rather than null.
 */
fun NewsResultDTO.toNewsResult(): NewsResult = NewsResult(
    code = code,
    news = news?.map { it.toNews() } ?: listOf()
)

/**
 * Returns null when the DTO has no news item, so callers get no result object rather than a
 * default.
 */
fun CurrentNewsResultDTO.toCurrentNewsResult(): CurrentNewsResult? = news?.let {
    CurrentNewsResult(
        code = code,
        news = it.toNews()
    )
}

/**
 * materials is mapped without a null check, so it must be non-null in this DTO, unlike the
 * nullable list and news fields in the other result mappers.
 */
fun CurrentMaterialsResultDTO.toCurrentMaterialsResult(): CurrentMaterialsResult =
    CurrentMaterialsResult(
        code = code,
        materials = materials.toMaterial()
    )
