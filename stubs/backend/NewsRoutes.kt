// Stand-in for the app's backend: news, training materials and their tests (start, answers checked
// against the right ones held here, results). See Backend.kt.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class News(
    val id: Int, val projectId: Int, val title: String, val preview: String, val body: String,
    val image: String, val start: LocalDateTime, val pinned: Boolean = false,
)

class MaterialFile(val id: Int, val name: String, val link: String, val contentType: Int, val pages: Int)

class QuestionOption(val id: Int, val value: String)

/**
 * questionType 1: one option (answerType 1), 2: several options, 3: typed input with answerType
 * 2 whole number, 3 decimal, 4 date (dd.MM.yyyy), any other free text. [right] holds the ids of the
 * right options, or the right typed value.
 */
class Question(
    val id: Int, val name: String, val description: String, val questionType: Int, val answerType: Int,
    val options: List<QuestionOption>, val right: List<String>,
)

class Material(
    val id: Int, val projectId: Int, val name: String, val category: String, val description: String, val image: String,
    val files: List<MaterialFile>, val questions: List<Question> = emptyList(), val questionsToPass: Int = 0,
    val attempts: Int = 0, val testMinutes: Int = 0, val rightAnswerBonus: Int = 0, val greeting: String = "",
    val isFolder: Boolean = false,
) {
    val hasTest get() = questions.isNotEmpty()
}

class GivenAnswer(val values: List<String>, val correct: Boolean, val at: LocalDateTime)

class TestSession(val id: Int, val userId: String, val materialId: Int, val started: LocalDateTime) {
    val answers = linkedMapOf<Int, GivenAnswer>()
    var finished: LocalDateTime? = null
    var bonus = 0
    fun right() = answers.values.count { it.correct }
}

class Learning(files: FileStore) {
    val news = mutableListOf<News>()
    val materials = mutableListOf<Material>()
    /** "userId/id" of the news and materials each user has opened. */
    val readNews = mutableSetOf<String>()
    val readMaterials = mutableSetOf<String>()
    val sessions = mutableListOf<TestSession>()
    private var lastSession = 9000

    fun nextSession() = ++lastSession

    fun sessions(user: User, material: Material) = sessions.filter { it.userId == user.id && it.materialId == material.id }

    fun passed(user: User, material: Material) = sessions(user, material).any { it.finished != null && it.right() >= material.questionsToPass }

    init {
        val now = LocalDate.now().atTime(9, 0)
        news += News(
            1, PROJECT_ID, "Весенний ремонт с КНАУФ", "Двойные баллы за продажи штукатурок в марте",
            "<p>С 1 марта 2025 года стартует акция «Весенний ремонт».</p><p>За каждый принятый отчёт о продаже штукатурки Ротбанд начисляются двойные баллы.</p>" +
                "<img src=\"${files.image("news-spring-banner.png", 0xF9A825)}\"/>",
            files.image("news-spring.png", 0x2E7D32), now.minusDays(3), pinned = true,
        )
        news += News(
            2, PROJECT_ID, "Новый курс по сухим смесям", "В разделе «Обучение» появился курс о шпаклёвках",
            "<p>Изучите материал «Шпаклёвки КНАУФ» и пройдите тест, чтобы получить бонусные баллы.</p>",
            files.image("news-course.png", 0x1565C0), now.minusDays(7),
        )
        news += News(
            3, PROJECT_ID, "Обновление приложения", "Отчёты теперь можно дополнять фотографиями",
            "<p>В новой версии приложения к отчёту по заданию можно приложить несколько фотографий выкладки.</p>",
            files.image("news-app.png", 0x6A1B9A), now.minusDays(14),
        )
        news += News(4, 12, "Новости другого проекта", "Не для проекта 40", "<p>Текст.</p>", files.image("news-other.png", 0x5D4037), now.minusDays(1))

        materials += Material(
            1, PROJECT_ID, "Штукатурки и шпаклёвки КНАУФ", "Сухие смеси",
            "<p>Ротбанд — универсальная гипсовая штукатурка для ручного нанесения, фасуется в мешки по 30 кг.</p>" +
                "<p>Гольдбанд — гипсовая штукатурка для выравнивания стен и потолков с толщиной слоя от 8 до 50 мм.</p>" +
                "<p>Ротбанд Финиш — финишная шпаклёвка для ручного нанесения.</p>" +
                "<p>Стандартный стеновой гипсокартонный лист имеет толщину 12,5 мм.</p>" +
                "<p>Акция «Весенний ремонт» стартует 1 марта 2025 года.</p>",
            files.image("material-plaster.png", 0xC62828),
            listOf(MaterialFile(11, "Каталог сухих смесей (PDF)", files.pdf("dry-mixes.pdf", "Dry mixes catalogue"), 1, 24)),
            listOf(
                Question(
                    101, "Гипсокартон", "Какая толщина у стандартного стенового гипсокартонного листа?", 1, 1,
                    listOf(QuestionOption(1011, "9,5 мм"), QuestionOption(1012, "12,5 мм"), QuestionOption(1013, "15 мм")), listOf("1012"),
                ),
                Question(
                    102, "Штукатурки", "Какие из смесей — штукатурки?", 2, 1,
                    listOf(QuestionOption(1021, "Ротбанд"), QuestionOption(1022, "Гольдбанд"), QuestionOption(1023, "Фуген"), QuestionOption(1024, "Унифлот")),
                    listOf("1021", "1022"),
                ),
                Question(103, "Фасовка", "Сколько килограммов в мешке Ротбанд?", 3, 2, emptyList(), listOf("30")),
                Question(104, "Акция", "Когда стартует акция «Весенний ремонт»?", 3, 4, emptyList(), listOf("01.03.2025")),
                Question(105, "Финиш", "Как называется финишная шпаклёвка для ручного нанесения?", 3, 1, emptyList(), listOf("Ротбанд Финиш")),
            ),
            questionsToPass = 4, attempts = 3, testMinutes = 10, rightAnswerBonus = 20,
            greeting = "<p>Тест из 5 вопросов. Для успешной сдачи нужно ответить правильно на 4 вопроса.</p>",
        )
        materials += Material(
            2, PROJECT_ID, "Монтаж перегородок из гипсокартона", "Системы",
            "<p>Пошаговая инструкция по монтажу перегородки на металлическом каркасе.</p><p>Шаг каркасных стоек — 600 мм.</p>",
            files.image("material-partition.png", 0x00838F),
            listOf(
                MaterialFile(21, "Инструкция по монтажу (PDF)", files.pdf("partition.pdf", "Partition assembly"), 1, 12),
                MaterialFile(22, "Видео: монтаж каркаса", "https://www.youtube.com/watch?v=knauf-partition", 2, 0),
            ),
        )
        materials += Material(3, 12, "Материал другого проекта", "Прочее", "<p>Текст.</p>", files.image("material-other.png", 0x455A64), emptyList())
    }
}

class NewsRoutes(backend: Backend) {
    private val state = backend.state
    private val files get() = state.files
    private val data get() = state.learning

    init {
        backend.route("GET", "api/news/list") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.query["projectId"]?.toIntOrNull() ?: PROJECT_ID
            val news = data.news.filter { it.projectId == projectId && user.projectIds.contains(projectId) }
                .sortedWith(compareByDescending<News> { it.pinned }.thenByDescending { it.start })
            envelope(Content.page(news, request.query).map { newsJson(it, user) })
        }

        backend.route("GET", "api/news/") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val news = data.news.firstOrNull { it.id == request.query["id"]?.toIntOrNull() && user.projectIds.contains(it.projectId) }
                ?: return@route envelope(null, code = 404)
            data.readNews += "${user.id}/${news.id}"
            envelope(newsJson(news, user))
        }

        backend.route("GET", "api/materials/list") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.query["projectId"]?.toIntOrNull() ?: PROJECT_ID
            val materials = data.materials.filter { it.projectId == projectId && user.projectIds.contains(projectId) }
            envelope(Content.page(materials, request.query).map { materialListJson(it, user) })
        }

        backend.route("GET", "api/materials/") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val material = material(user, request.query["id"]) ?: return@route envelope(null, code = 404)
            data.readMaterials += "${user.id}/${material.id}"
            envelope(materialJson(material, user))
        }

        backend.route("POST", "api/materials/startTest/{id}") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val material = material(user, request.pathParams["id"])?.takeIf { it.hasTest } ?: return@route Content.notFound()
            val open = data.sessions(user, material).firstOrNull { it.finished == null }
            if (open != null) return@route envelope(open.id)
            if (data.passed(user, material)) return@route Content.badRequest("Тест уже сдан")
            if (data.sessions(user, material).size >= material.attempts) return@route Content.badRequest("Попытки закончились")
            val session = TestSession(data.nextSession(), user.id, material.id, LocalDateTime.now())
            data.sessions += session
            envelope(session.id)
        }

        backend.route("POST", "api/materials/makeAnswer") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val body = request.json().takeIf { it.isJsonObject }?.asJsonObject ?: return@route Content.badRequest("Пустой запрос")
            val session = data.sessions.firstOrNull { it.id == Content.int(body, "MaterialTestSessionId") && it.userId == user.id }
                ?: return@route Content.badRequest("Тест не начат")
            if (session.finished != null) return@route Content.badRequest("Тест уже завершён")
            val material = data.materials.first { it.id == session.materialId }
            val question = material.questions.firstOrNull { it.id == Content.int(body, "QuestionId") }
                ?: return@route Content.badRequest("Вопрос не найден")
            val values = values(body.get("Answers"))
            if (values.isEmpty()) return@route Content.badRequest("Нет ответа")
            val now = LocalDateTime.now()
            val correct = check(question, values)
            session.answers[question.id] = GivenAnswer(values, correct, now)
            if (session.answers.size == material.questions.size) finish(session, material, user, now)
            envelope(mapOf("data" to mapOf("Correct" to correct, "Id" to question.id)))
        }

        backend.route("GET", "api/materials/testResults/") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val material = material(user, request.query["id"])?.takeIf { it.hasTest } ?: return@route Content.notFound()
            val sessions = data.sessions(user, material)
            val session = sessions.lastOrNull { it.finished != null } ?: sessions.lastOrNull()
            envelope(
                mapOf(
                    "data" to mapOf(
                        "Material" to mapOf(
                            "Id" to material.id, "Attempts" to material.attempts, "Bonus" to material.rightAnswerBonus * material.questions.size,
                            "Questions" to material.questions.size, "TestAllowed" to (sessions.size < material.attempts && !data.passed(user, material)),
                            "TestDisplayRating" to false, "TestDisplayStats" to true, "TestTime" to clock(Duration.ofMinutes(material.testMinutes.toLong())),
                        ),
                        "Results" to session?.let { results(it, material, sessions.indexOf(it) + 1) },
                    )
                )
            )
        }
    }

    private fun material(user: User, id: String?) =
        data.materials.firstOrNull { it.id == id?.toIntOrNull() && user.projectIds.contains(it.projectId) }

    /** The answers as strings, whether the app sent strings, numbers or a single value. */
    private fun values(element: JsonElement?): List<String> = when {
        element == null || element.isJsonNull -> emptyList()
        element is JsonArray -> element.filterNot { it.isJsonNull }.map { it.asString.trim() }
        else -> listOf(element.asString.trim())
    }.filter { it.isNotEmpty() }

    private fun check(question: Question, values: List<String>): Boolean = when (question.questionType) {
        1, 2 -> {
            // An option may come as its id or its text.
            val chosen = values.mapNotNull { v -> question.options.firstOrNull { it.id.toString() == v || it.value.equals(v, true) }?.id?.toString() }
            chosen.size == values.size && chosen.toSet() == question.right.toSet()
        }
        else -> when (question.answerType) {
            2, 3 -> values.size == 1 && values[0].replace(',', '.').toBigDecimalOrNull()?.let { given ->
                question.right[0].replace(',', '.').toBigDecimal().compareTo(given) == 0
            } == true
            4 -> values.size == 1 && date(values[0]) != null && date(values[0]) == date(question.right[0])
            else -> values.size == 1 && values[0].replace(Regex("\\s+"), " ").equals(question.right[0], ignoreCase = true)
        }
    }

    private fun date(text: String): LocalDate? = listOf("dd.MM.yyyy", "yyyy-MM-dd", "dd.MM.yy").firstNotNullOfOrNull { pattern ->
        runCatching { LocalDate.parse(text.take(10), DateTimeFormatter.ofPattern(pattern)) }.getOrNull()
    }

    /** Ends a session once every question has an answer; a pass earns the bonus for the right answers, once per material. */
    private fun finish(session: TestSession, material: Material, user: User, now: LocalDateTime) {
        val firstPass = !data.passed(user, material)
        session.finished = now
        if (session.right() >= material.questionsToPass && firstPass) {
            session.bonus = session.right() * material.rightAnswerBonus
            user.accrued += session.bonus
            user.available += session.bonus
        }
    }

    private fun results(session: TestSession, material: Material, attempt: Int): Map<String, Any?> {
        var previous = session.started
        val answers = material.questions.mapNotNull { question ->
            val given = session.answers[question.id] ?: return@mapNotNull null
            val spent = Duration.between(previous, given.at).also { previous = given.at }
            mapOf(
                "QuestionName" to question.name, "QuestionDescription" to question.description, "Correct" to given.correct,
                "AnswerTime" to clock(spent), "Balance" to if (given.correct && session.bonus > 0) material.rightAnswerBonus.toDouble() else 0.0,
            )
        }
        val right = session.right()
        return mapOf(
            "Answers" to answers, "Attempt" to attempt, "Bonus" to session.bonus,
            "Complete" to (session.finished != null && right >= material.questionsToPass),
            "MaterialAttempts" to material.attempts, "MaterialBonus" to material.rightAnswerBonus * material.questions.size,
            "MaterialQuestions" to material.questions.size, "MaterialTestTime" to clock(Duration.ofMinutes(material.testMinutes.toLong())),
            "QuestionsRight" to right, "QuestionsWrong" to session.answers.size - right,
            "TestTime" to clock(Duration.between(session.started, session.finished ?: LocalDateTime.now())),
        )
    }

    private fun clock(d: Duration) = "%02d:%02d:%02d".format(d.toHours(), d.toMinutesPart(), d.toSecondsPart())

    private fun newsJson(news: News, user: User) = mapOf(
        "Id" to news.id, "Title" to news.title, "Preview" to news.preview, "Body" to files.html(news.body),
        "Image" to files.url(news.image), "ImageMobilePath" to files.url(news.image), "ImageStyle" to "", "ImageStyleMobile" to "",
        "StartDate" to Content.stamp(news.start), "EndDate" to null, "DateExpired" to false, "Pinned" to news.pinned,
        "ReadByUser" to data.readNews.contains("${user.id}/${news.id}"),
        "CommentsCount" to 0, "CommentsEnabled" to false, "DisplayViews" to false, "ViewsCount" to 0,
        "LikesCount" to 0, "LikesEnabled" to false, "MyVote" to false, "LastLikedUsers" to null, "YoutubeLink" to "",
    )

    private fun materialListJson(material: Material, user: User): Map<String, Any?> {
        val read = data.readMaterials.contains("${user.id}/${material.id}")
        val complete = if (material.hasTest) data.passed(user, material) else read
        return mapOf(
            "Id" to material.id, "ProjectId" to material.projectId, "Name" to material.name, "Category" to material.category,
            "Description" to files.html(material.description), "Image" to files.url(material.image),
            "ImageMobilePath" to files.url(material.image), "ImagePath" to files.url(material.image), "ImageStyle" to "", "ImageStyleMobile" to "", "IsFolder" to material.isFolder,
            "Complete" to complete, "ReadByUser" to read, "ProgressPercents" to if (complete) 100 else if (read) 50 else 0,
            "ProgressStatus" to if (complete) "Завершён" else "Не изучен",
            "CertificateExists" to false, "CertificateSettings" to null, "LikesCount" to 0, "LikesEnabled" to false, "MyVote" to false,
            "TestButtonName" to if (material.hasTest) "Пройти тест" else null, "ViewButtonName" to "Открыть",
        )
    }

    private fun materialJson(material: Material, user: User): Map<String, Any?> {
        val sessions = data.sessions(user, material)
        val passed = data.passed(user, material)
        return materialListJson(material, user) + mapOf(
            "ActiveContentType" to 1, "AllowedAttemptTime" to null, "Attempt" to sessions.size,
            "AttemptsLeft" to (material.attempts - sessions.size).coerceAtLeast(0),
            "Bonus" to sessions.sumOf { it.bonus }, "CertificateSessionId" to null, "ContentFileName" to null, "ContentLink" to null,
            "ConvectorStatus" to 0, "CourseTabName" to null, "CreateDate" to Content.stamp(LocalDate.now().minusDays(30).atStartOfDay()),
            "DisplayViews" to false, "EndDate" to null, "FilesOrderLocked" to false, "FolderId" to null,
            "Files" to material.files.mapIndexed { index, file ->
                mapOf(
                    "Id" to file.id, "MaterialId" to material.id, "Name" to file.name, "ContentFileName" to files.url(file.link),
                    "ActiveContentType" to file.contentType, "Available" to true, "ContentPages" to file.pages, "OrderValue" to index + 1,
                    "ProgressPage" to 0, "ProgressPercent" to 0, "ProgressStatus" to "", "ScormStartPath" to null, "ScormStubFileName" to null,
                )
            },
            "PresentationName" to null, "ProgressPage" to null, "ProgressPercent" to null,
            "Questions" to material.questions.map { question ->
                mapOf(
                    "Id" to question.id, "Name" to question.name, "Description" to question.description, "Active" to true,
                    "QuestionType" to question.questionType, "AnswerType" to question.answerType,
                    "Answers" to question.options.map { mapOf("Id" to it.id, "Value" to it.value, "QuestionId" to question.id) },
                    "Images" to emptyList<Any>(),
                    "BackgroundMobile" to mapOf("Align" to "", "FileData" to null, "FileName" to "", "FilePath" to "", "Id" to 0),
                    "BackgroundSite" to mapOf("Align" to "", "FileData" to null, "FileName" to "", "FilePath" to "", "Id" to 0),
                )
            },
            "QuestionsToAsk" to material.questions.size, "QuestionsToPass" to material.questionsToPass, "RandomOrder" to false,
            "RatingTabName" to null, "StartDate" to null, "Status" to 1, "StubImage" to null, "StubImagePath" to null, "StubImageStyle" to null,
            "TestAttemptsIntervalSeconds" to 0, "TestAttemptsNumber" to material.attempts, "TestComment" to "",
            "TestComplete" to passed, "TestDisabled" to !material.hasTest, "TestDisplayRating" to false, "TestDisplayStats" to true,
            "TestGreeting" to material.greeting, "TestRightAnswerBonus" to material.rightAnswerBonus, "TestSecondBonus" to 0.0,
            "TestTabName" to null, "TestTime" to material.testMinutes, "TestType" to if (material.hasTest) 1 else 0,
            "TestWrongAnswerBonus" to 0, "ViewsCount" to 0,
        )
    }
}
