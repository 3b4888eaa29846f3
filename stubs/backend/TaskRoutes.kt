// Stand-in for the app's backend: tasks, the answers sent to them (list, detail, comment, send or
// resend) and the task figures of the bonus summary. See Backend.kt.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Helpers shared by the task, transaction, news/material and project routes. */
object Content {
    private val LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** The server's local date-time form, e.g. 2025-03-01T12:00:00. */
    fun stamp(time: LocalDateTime): String = time.truncatedTo(ChronoUnit.SECONDS).format(LOCAL)

    /** Pages a list by the `skip` and `take` of the query. */
    fun <T> page(list: List<T>, query: Map<String, String>): List<T> {
        val skip = query["skip"]?.toIntOrNull() ?: 0
        val take = query["take"]?.toIntOrNull() ?: Int.MAX_VALUE
        return list.drop(skip).take(take)
    }

    fun unauthorized() = Reply(401, mapOf("code" to 401, "result" to null))

    fun notFound() = Reply(404, mapOf("code" to 404, "result" to null))

    fun badRequest(message: String) = Reply(400, mapOf("code" to 400, "result" to null, "message" to message))

    fun int(o: JsonObject, key: String): Int? = o.get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }

    fun str(o: JsonObject, key: String): String? = o.get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asString }.getOrNull() }

    fun list(o: JsonObject, key: String): List<JsonElement> = o.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
}

/** One field of a task's report form; `label` is both its name and the key the app answers with. */
class TaskField(val id: Int, val label: String, val type: String, val order: Int, val options: String? = null)

class SkuBonus(val skuId: Int, val skuName: String, val bonus: Int)

class Task(
    val id: Int,
    val projectId: Int,
    val name: String,
    val caption: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    /** 1: a plan of [purposeValue] accepted reports; 2: a single report. */
    val taskType: Int,
    val purposeValue: Int,
    /** Bonus for each accepted report. */
    val scoringAccrual: Int,
    val fields: List<TaskField>,
    val skus: List<SkuBonus> = emptyList(),
    /** Images and files that come with the task's description. */
    val attachments: List<AnswerFile> = emptyList(),
)

class AnswerValue(val name: String, val value: JsonElement?, val type: String)

class AnswerItem(val id: Int, val values: List<AnswerValue>)

/** A file kept by the stand-in ([link]: its path in FileStore). */
class AnswerFile(val id: Int, val fileName: String, val link: String) {
    val isImage get() = !fileName.endsWith(".pdf", ignoreCase = true)
}

class TaskAnswer(
    val id: Int,
    val taskId: Int,
    val userId: String,
    var items: List<AnswerItem>,
    var files: List<AnswerFile>,
    /** 1 and 3: waiting for review, 2: accepted, 4: sent back for changes, 5: rejected. */
    var status: Int,
    val filled: LocalDateTime,
    var statusDate: LocalDateTime,
    var comment: String? = null,
    /** Where the report was made: the trade point of the request or of the user. */
    val tradePointId: Int? = null,
)

class TaskData(files: FileStore) {
    val tasks = mutableListOf<Task>()
    val answers = mutableListOf<TaskAnswer>()
    private var lastId = 500

    fun nextId() = ++lastId

    fun accepted(task: Task, user: User) = answers.count { it.taskId == task.id && it.userId == user.id && it.status == 2 }

    fun isCompleted(task: Task, user: User) =
        task.end.toLocalDate().isBefore(LocalDate.now()) || accepted(task, user) >= task.purposeValue

    fun active(user: User, projectId: Int = PROJECT_ID) =
        tasks.filter { it.projectId == projectId && user.projectIds.contains(it.projectId) && !isCompleted(it, user) }

    /** Bonus still to be earned on the active tasks. */
    fun potentialSum(user: User) = active(user).sumOf { (it.purposeValue - accepted(it, user)) * it.scoringAccrual }.toDouble()

    init {
        val today = LocalDate.now().atTime(23, 59, 59)
        tasks += Task(
            101, PROJECT_ID, "Фотоотчёт выкладки гипсокартона",
            "<p>Сфотографируйте выкладку гипсокартонных листов КНАУФ в торговом зале и заполните отчёт.</p>",
            today.minusDays(10).toLocalDate().atStartOfDay(), today.plusDays(20), 2, 1, 300,
            listOf(
                TaskField(1, "Адрес магазина", "string", 1),
                TaskField(2, "Количество листов на полке", "int", 2),
                TaskField(3, "Дата выкладки", "date", 3),
                TaskField(4, "Есть ценник", "bool", 4),
                TaskField(5, "Фото выкладки", "attach", 5),
            ),
        )
        tasks += Task(
            102, PROJECT_ID, "Продажи штукатурки Ротбанд",
            "<p>Отчитывайтесь о каждой продаже штукатурки. За каждый принятый отчёт начисляется 150 баллов, план — 10 отчётов.</p>",
            today.minusDays(5).toLocalDate().atStartOfDay(), today.plusDays(45), 1, 10, 150,
            listOf(
                TaskField(6, "Товар", "sku", 1),
                TaskField(7, "Количество мешков", "int", 2),
                TaskField(8, "Тип покупателя", "select", 3, "[\"Частный клиент\",\"Бригада\",\"Строительная компания\"]"),
            ),
            listOf(SkuBonus(11, "Ротбанд 30 кг", 50), SkuBonus(12, "Ротбанд 25 кг", 40), SkuBonus(13, "Ротбанд Финиш 20 кг", 30)),
            listOf(
                AnswerFile(1, "Ротбанд 30 кг.png", files.image("task-102-rotband-30.png", 0x1E88E5)),
                AnswerFile(2, "Ротбанд 25 кг.png", files.image("task-102-rotband-25.png", 0xFB8C00)),
                AnswerFile(3, "Условия акции.pdf", files.pdf("task-102-terms.pdf", "Promotion terms")),
            ),
        )
        tasks += Task(
            103, PROJECT_ID, "Опрос покупателей о шпаклёвках",
            "<p>Узнайте у покупателя, какой шпаклёвкой он пользуется, и внесите ответ.</p>",
            today.minusDays(40).toLocalDate().atStartOfDay(), today.minusDays(10), 2, 1, 200,
            listOf(TaskField(9, "Марка шпаклёвки", "string", 1), TaskField(10, "Объём покупки, кг", "decimal", 2)),
        )
        val ivan = "3f1c2a9e-0001"
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        fun text(v: String) = com.google.gson.JsonPrimitive(v)
        fun num(v: Number) = com.google.gson.JsonPrimitive(v)
        answers += TaskAnswer(
            nextId(), 102, ivan,
            listOf(AnswerItem(nextId(), listOf(AnswerValue("Товар", num(11), "sku"), AnswerValue("Количество мешков", text("12"), "int"), AnswerValue("Тип покупателя", text("Бригада"), "select")))),
            emptyList(), 2, now.minusDays(4), now.minusDays(3), tradePointId = 1,
        )
        answers += TaskAnswer(
            nextId(), 102, ivan,
            listOf(AnswerItem(nextId(), listOf(AnswerValue("Товар", num(12), "sku"), AnswerValue("Количество мешков", text("3"), "int"), AnswerValue("Тип покупателя", text("Частный клиент"), "select")))),
            emptyList(), 4, now.minusDays(2), now.minusDays(1), "Не указан номер чека, дополните отчёт.", tradePointId = 3,
        )
        answers += TaskAnswer(
            nextId(), 103, ivan,
            listOf(AnswerItem(nextId(), listOf(AnswerValue("Марка шпаклёвки", text("Фуген"), "string"), AnswerValue("Объём покупки, кг", text("25.5"), "decimal")))),
            emptyList(), 2, now.minusDays(20), now.minusDays(18), tradePointId = 1,
        )
    }
}

class TaskRoutes(backend: Backend) {
    private val state = backend.state
    private val data get() = state.tasks

    init {
        backend.route("GET", "api/tasks/list") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.query["projectId"]?.toIntOrNull() ?: PROJECT_ID
            val completed = request.query["completed"] == "1"
            val tasks = data.tasks.filter { it.projectId == projectId && user.projectIds.contains(projectId) }
                .filter { data.isCompleted(it, user) == completed }
                .sortedBy { it.end }
            envelope(mapOf("tasks" to Content.page(tasks, request.query).map { listItem(it, user) }))
        }

        backend.route("GET", "api/tasks") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.header("ProjectId")?.toIntOrNull()
            val task = request.query["id"]?.toIntOrNull()?.let(::task)
                ?.takeIf { user.projectIds.contains(it.projectId) && (projectId == null || it.projectId == projectId) }
                ?: return@route Content.notFound()
            envelope(mapOf("task" to details(task, user)))
        }

        backend.route("GET", "api/tasks/answers") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.query["projectId"]?.toIntOrNull()
            val taskId = request.query["taskId"]?.toIntOrNull()
            val answers = data.answers.filter { it.userId == user.id }
                .filter { answer -> taskId == null || answer.taskId == taskId }
                .filter { answer -> projectId == null || task(answer.taskId)?.projectId == projectId }
                .sortedByDescending { it.filled }
            envelope(mapOf("list" to Content.page(answers, request.query).map { answerEntry(it, user) }, "totalCount" to answers.size))
        }

        backend.route("GET", "api/tasks/answers/detail") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val answer = ownAnswer(user, request.query["answerId"], request.query["taskId"]) ?: return@route Content.notFound()
            val task = task(answer.taskId) ?: return@route Content.notFound()
            envelope(
                mapOf(
                    "items" to answer.items.map { item ->
                        mapOf("Id" to item.id, "Fields" to item.values.map { mapOf("Name" to it.name, "Value" to it.value, "Type" to it.type) })
                    },
                    "fieldSettings" to task.fields.map { fieldSettings(it, if (it.type == "attach") answer else null) },
                )
            )
        }

        backend.route("GET", "api/tasks/answer") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val answer = ownAnswer(user, request.query["answerId"], request.query["tasksId"]) ?: return@route Content.notFound()
            envelope(mapOf("currentAnswer" to mapOf("Id" to answer.id, "LastStatus" to answer.status, "CommentStatus" to answer.comment)))
        }

        backend.route("POST", "api/tasks/answer") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val body = request.json().takeIf { it.isJsonObject }?.asJsonObject ?: return@route Content.badRequest("Пустой запрос")
            val task = Content.int(body, "TaskId")?.let(::task)?.takeIf { user.projectIds.contains(it.projectId) }
                ?: return@route Content.badRequest("Задание не найдено")
            if (task.end.isBefore(LocalDateTime.now())) return@route Content.badRequest("Срок задания истёк")
            val items = Content.list(body, "ReportItems").map { element ->
                val item = element.asJsonObject
                val values = Content.list(item, "Fields").map { field ->
                    val f = field.asJsonObject
                    AnswerValue(Content.str(f, "Name").orEmpty(), f.get("Value")?.takeUnless { it.isJsonNull }, Content.str(f, "Type").orEmpty())
                }
                Content.int(item, "Id") to values
            }
            if (items.isEmpty() || items.all { it.second.isEmpty() }) return@route Content.badRequest("Отчёт не заполнен")
            val files = Content.list(body, "Attachments").flatMap { Content.list(it.asJsonObject, "Files") }.map { file ->
                val f = file.asJsonObject
                val name = Content.str(f, "FileName") ?: "photo.jpg"
                AnswerFile(data.nextId(), name, state.files.upload(name, Content.str(f, "FileData")) ?: return@route Content.badRequest("Файл $name без данных"))
            }
            val now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
            val answerId = Content.int(body, "AnswerId") ?: 0
            if (answerId != 0) {
                val answer = data.answers.firstOrNull { it.id == answerId && it.userId == user.id && it.taskId == task.id }
                    ?: return@route Content.badRequest("Ответ не найден")
                if (answer.status != 4) return@route Content.badRequest("Ответ нельзя изменить")
                answer.items = items.map { (id, values) -> AnswerItem(id?.takeIf { it != 0 } ?: data.nextId(), values) }
                answer.files = files
                answer.status = 3
                answer.statusDate = now
                answer.comment = null
            } else {
                data.answers += TaskAnswer(
                    data.nextId(), task.id, user.id, items.map { (_, values) -> AnswerItem(data.nextId(), values) },
                    files, 1, now, now,
                    tradePointId = Content.int(body, "TradePointId") ?: state.tradePoints.firstOrNull { it.name == user.profile.tradePointName }?.id,
                )
            }
            envelope(null)
        }
    }

    private fun task(id: Int) = data.tasks.firstOrNull { it.id == id }

    private fun ownAnswer(user: User, answerId: String?, taskId: String?): TaskAnswer? {
        val id = answerId?.toIntOrNull() ?: return null
        val task = taskId?.toIntOrNull()
        return data.answers.firstOrNull { it.id == id && it.userId == user.id && (task == null || it.taskId == task) }
    }

    private fun stateText(task: Task, user: User): String {
        val done = data.accepted(task, user)
        return when {
            done >= task.purposeValue -> "Выполнено"
            task.end.toLocalDate().isBefore(LocalDate.now()) -> "Завершено"
            task.taskType == 1 -> "Выполнено $done из ${task.purposeValue}"
            else -> "Активно"
        }
    }

    private fun sumText(task: Task) = String.format(Locale.ROOT, "%,d", task.scoringAccrual * task.purposeValue).replace(',', ' ')

    private fun accrualText(task: Task) =
        if (task.taskType == 1) "${task.scoringAccrual} баллов за каждый принятый отчёт" else "${task.scoringAccrual} баллов за отчёт"

    private fun listItem(task: Task, user: User) = mapOf(
        "Id" to task.id, "Name" to task.name, "StartDate" to Content.stamp(task.start), "EndDate" to Content.stamp(task.end),
        "TaskType" to task.taskType, "PurposeType" to 1, "PurposeValue" to task.purposeValue,
        "ScoringAccrual" to task.scoringAccrual, "QntDone" to task.purposeValue.toDouble(), "Fact" to data.accepted(task, user),
        "ScoringAccrualText" to accrualText(task), "ScoringAccrualSumText" to sumText(task), "StateText" to stateText(task, user),
    )

    private fun details(task: Task, user: User) = listItem(task, user) + mapOf(
        "ProjectId" to task.projectId, "Caption" to task.caption,
        "Now" to OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        "PurposeValue" to task.purposeValue.toDouble(),
        "ScoringAccrualSum" to (task.scoringAccrual * task.purposeValue).toDouble(),
        "TasksAttachments" to task.attachments.map(::fileJson),
        "FieldSettings" to task.fields.map { fieldSettings(it, null) },
        "SkuBonusList" to task.skus.map { mapOf("SkuId" to it.skuId, "SkuName" to it.skuName, "Active" to true, "Bonus" to it.bonus) },
    )

    /** A form field; for an "attach" field of a sent answer, the answer's photos are its attachments. */
    private fun fieldSettings(field: TaskField, answer: TaskAnswer?) = mapOf(
        "id" to field.id, "name" to field.label, "description" to null, "type" to field.type, "itemOrder" to field.order,
        "deleted" to false, "dbType" to null, "options" to field.options, "fieldToAnswer" to field.label,
        "Attachments" to answer?.files.orEmpty().map(::fileJson),
    )

    /** A kept file as the app reads it: served at FilePath, so no data inline. */
    private fun fileJson(file: AnswerFile) =
        mapOf("Id" to file.id, "FileName" to file.fileName, "FileData" to null, "FilePath" to state.files.url(file.link), "isImage" to file.isImage)

    /** One answer as the three lists read it (task answers, transactions, the unread badges). */
    private fun answerEntry(answer: TaskAnswer, user: User): Map<String, Any?> {
        val task = task(answer.taskId)
        val point = state.tradePoints.firstOrNull { it.id == answer.tradePointId }
        val person = mapOf(
            "Id" to user.id, "Fio" to "${user.lastName} ${user.firstName} ${user.middleName}".trim(),
            "FirstName" to user.firstName, "LastName" to user.lastName, "MiddleName" to user.middleName, "DynamicRole" to user.role,
        )
        return mapOf(
            "Id" to answer.id, "TasksId" to answer.taskId, "LastStatus" to answer.status,
            "LastStatusFormatted" to when (answer.status) {
                2 -> "success"
                4 -> "На доработке"
                5 -> "Отклонено"
                else -> "Ждет проверки"
            },
            "FillingDate" to Content.stamp(answer.filled), "DateStatus" to Content.stamp(answer.statusDate), "DateModified" to Content.stamp(answer.statusDate),
            "DateOpen" to Content.stamp(answer.filled), "CommentStatus" to answer.comment,
            "Scoring" to if (answer.status == 2) (task?.scoringAccrual ?: 0).toDouble() else 0.0,
            "TaskName" to task?.name, "TaskActive" to (task != null && !task.end.isBefore(LocalDateTime.now())),
            "TaskEndDate" to task?.let { Content.stamp(it.end) }, "UserId" to user.id, "TtName" to point?.name,
            "Latitude" to null, "Longitude" to null, "StatusHist" to null,
            "UserAnswers" to person, "LastActionUserAnswersDTO" to person,
            "TradePointAnswersDTO" to mapOf(
                "Id" to (point?.id ?: 0), "Name" to point?.name.orEmpty(), "Address" to "", "City" to "", "Region" to "", "Area" to "",
                "Error" to "", "ExternalId" to "", "Latitude" to "", "Longitude" to "", "SkuLink" to "",
            ),
        )
    }
}
