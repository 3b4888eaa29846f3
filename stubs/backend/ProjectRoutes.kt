// Stand-in for the app's backend: a project's registration code, which gives its rules and privacy
// policy links and the extra fields its registration form asks for. See Backend.kt.
package stubs.backend

class RegistrationField(
    val id: Int, val name: String, val description: String, val type: String, val order: Int,
    val fieldToAnswer: String, val options: List<String> = emptyList(),
)

class ProjectInfo(val projectId: Int, val rulesFile: String, val policyFile: String, val fields: List<RegistrationField>)

class ProjectRoutes(backend: Backend) {
    private val files = backend.state.files

    /** Registration code → project. */
    private val projects = mapOf(
        54707 to ProjectInfo(
            PROJECT_ID,
            files.pdf("project40-rules.pdf", "Program rules"),
            files.pdf("project40-privacy-policy.pdf", "Privacy policy"),
            listOf(
                RegistrationField(1, "Должность", "Ваша должность в магазине", "select", 1, "Position", listOf("Продавец-консультант", "Старший продавец", "Управляющий магазином")),
                RegistrationField(2, "Название магазина", "Как называется магазин, где вы работаете", "text", 2, "ShopName"),
                RegistrationField(3, "Город", "Город, где находится магазин", "text", 3, "City"),
            ),
        ),
    )

    init {
        backend.route("GET", "api/project/validateCode") { request ->
            val project = request.query["code"]?.trim()?.toIntOrNull()?.let(projects::get)
                ?: return@route Reply(404, mapOf("code" to 404, "result" to null, "message" to "Неверный код проекта"))
            envelope(
                mapOf(
                    "ProjectId" to project.projectId, "RulesFile" to files.url(project.rulesFile), "PolicyFile" to files.url(project.policyFile),
                    "RegFields" to project.fields.map { field ->
                        mapOf(
                            "Id" to field.id, "FieldName" to field.name, "Description" to field.description, "FieldType" to field.type,
                            "Deleted" to false, "ItemOrder" to field.order, "FieldToAnswer" to field.fieldToAnswer, "CanDelete" to false,
                            "Options" to if (field.type == "select") com.google.gson.Gson().toJson(field.options) else null,
                            "Value" to null,
                        )
                    },
                )
            )
        }
    }
}
