// Stand-in for the app's backend: registration, password recovery and the trade points offered at
// registration, on the base host (no token). See Backend.kt.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

class TradePoint(val id: Int, val name: String, val projectId: Int = PROJECT_ID)

fun seedTradePoints() = listOf(
    TradePoint(1, "Леруа Мерлен, Москва, Каширское ш., 12"),
    TradePoint(2, "Петрович, Санкт-Петербург, пр. Энгельса, 154"),
    TradePoint(3, "ОБИ, Москва, Ленинградское ш., 16"),
    TradePoint(4, "СтройДвор, Казань, ул. Родины, 8"),
    TradePoint(5, "Максидом, Санкт-Петербург, Московский пр., 200"),
    TradePoint(6, "Гипермаркет «Лента», Новосибирск", projectId = 12),
)

private val PASSWORD_RULE = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d!@#$]{6,24}$")

private fun JsonElement?.obj(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
private fun JsonObject.bool(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asBoolean

private fun fail(httpCode: Int, message: String) = Reply(httpCode, mapOf("code" to httpCode, "result" to null, "message" to message))

class RegistrationRoutes(backend: Backend) {
    private val state = backend.state

    init {
        // code 200: the account is created and can log in; 8: the e-mail or phone is taken; 11:
        // the e-mail is malformed (AgreementScreen shows both). Other faults are HTTP 400.
        backend.route("POST", "api/user/register") { request ->
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val email = body.str("Email").orEmpty().trim()
            val phone = body.str("PhoneNumber").orEmpty().filter { it.isDigit() }
            val password = body.str("Password").orEmpty()
            val firstName = body.str("FirstName").orEmpty().trim()
            val lastName = body.str("LastName").orEmpty().trim()
            val projectId = body.str("projectId")?.toDoubleOrNull()?.toInt() ?: PROJECT_ID
            if (!EMAIL_RULE.matches(email)) return@route envelope(null, code = 11)
            if (state.users.any { it.email.equals(email, true) || it.phone == phone }) return@route envelope(null, code = 8)
            when {
                firstName.isEmpty() || lastName.isEmpty() -> return@route fail(400, "Не указаны имя и фамилия")
                phone.length != 11 || !phone.startsWith("7") -> return@route fail(400, "Неверный номер телефона")
                !PASSWORD_RULE.matches(password) -> return@route fail(400, "Пароль: 6–24 символа, строчная и заглавная буква, цифра")
                projectId != PROJECT_ID -> return@route fail(400, "Регистрация в проекте $projectId закрыта")
            }
            val user = User(UUID.randomUUID().toString(), phone, email, password, firstName, lastName, body.str("MiddleName").orEmpty().trim(),
                projectIds = mutableListOf(projectId))
            user.profile.notificationsEnabled = body.bool("NotificationsEnabled") ?: false
            user.profile.personalDataEditingAccept = body.bool("PersonalDataEditingAccept") ?: true
            user.profile.tradePointName = body.str("TradePointName").orEmpty()
            body.getAsJsonArray("RegFields")?.mapNotNull { it.obj() }?.forEach { field ->
                field.str("FieldToAnswer")?.let { user.profile.regFields[it] = field.str("FieldValue").orEmpty() }
            }
            user.profile.regFields["Position"]?.takeIf { it.isNotBlank() }?.let { user.role = it }
            user.profile.notify("Добро пожаловать", "Регистрация завершена. Регистрируйте продажи и получайте бонусы.")
            state.users += user
            envelope(null)
        }

        // A known e-mail gets a reset link (its token kept on the profile): code 200; unknown: 404.
        backend.route("POST", "api/user/recover/{email}") { request ->
            val user = state.users.firstOrNull { it.email.equals(request.pathParams["email"].orEmpty().trim(), true) }
                ?: return@route envelope(null, code = 404)
            user.profile.recoveryToken = UUID.randomUUID().toString().replace("-", "")
            envelope(null)
        }

        backend.route("GET", "api/tradepoints/listForRegister") { request ->
            val projectId = request.query["projectId"]?.toIntOrNull()
            val skip = request.query["skip"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val take = request.query["take"]?.toIntOrNull()?.coerceAtLeast(0) ?: 100
            envelope(state.tradePoints.filter { projectId == null || it.projectId == projectId }.drop(skip).take(take)
                .map { mapOf("Id" to it.id, "Name" to it.name) })
        }
    }
}
