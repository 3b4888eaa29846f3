// Stand-in for the app's backend: the profile (contact data, documents, bank details, avatar,
// e-mail change, password), the FAQ, BIK look-up and notifications on the base host. See Backend.kt.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/** Verification states of documents and bank details, as the app reads them (BankDetailsStates, PassportVerificationStates). */
const val DOCS_ABSENT = 0
const val DOCS_NEED_CHECK = 1
const val BANK_VERIFIED = 2
const val DOCS_VERIFIED = 2
const val DOCS_REJECTED = 3

/** A document photo as received ([link]: its path in FileStore). */
class DocImage(val id: Int, val fileName: String, val link: String)

class ProfileNotification(val id: Int, val title: String, val body: String, val createDate: LocalDateTime, var viewed: Boolean = false, val isSystem: Boolean = true)

/** What the profile holds beyond User: birthday, documents, bank details, avatar, pending e-mail change, notifications. */
class Profile {
    val number = ++lastNumber
    var birthDate: LocalDate? = null
    var sex: Boolean? = null
    var notificationsEnabled = true
    var image = ""
    var termsConfirmed = true
    var personalDataEditingAccept = true
    var tradePointName = ""
    val regFields = mutableMapOf<String, String>()

    var documentType = 1
    var passportSeries = ""
    var passportNumber = ""
    var passportIssuedBy = ""
    var passportIssuedCode = ""
    var passportIssuedDate: LocalDate? = null
    var passportIssuedCountry: String? = null
    var passportRegistrationAddress = ""
    var inn = ""
    var passportState = DOCS_ABSENT
    var passportComment = ""
    val images = mutableListOf<DocImage>()

    var bankBik = ""
    var bankName = ""
    var bankCorrAccount = ""
    var bankPaymentAccount = ""
    var bankState = DOCS_ABSENT
    var bankComment = ""

    /** GET api/user/code keeps the new address and its 4-digit code here until checkcode confirms it. */
    var pendingEmail: String? = null
    var emailCode: String? = null
    /** POST /api/user/recover/{email} issues a reset token (the link the e-mail would carry). */
    var recoveryToken: String? = null

    val notifications = mutableListOf<ProfileNotification>()

    fun notify(title: String, body: String) {
        notifications += ProfileNotification((notifications.maxOfOrNull { it.id } ?: 0) + 1, title, body, LocalDateTime.now().withNano(0))
    }

    companion object {
        private var lastNumber = 1000
    }
}

/** A few real BIKs: bank name and correspondent account. */
class Bank(val bik: String, val name: String, val corrAccount: String)

val BANKS = listOf(
    Bank("044525225", "ПАО Сбербанк", "30101810400000000225"),
    Bank("044525593", "АО \"Альфа-Банк\"", "30101810200000000593"),
    Bank("044525974", "АО \"ТБанк\"", "30101810145250000974"),
    Bank("044525187", "Банк ВТБ (ПАО)", "30101810700000000187"),
    Bank("044030653", "Северо-Западный банк ПАО Сбербанк", "30101810500000000653"),
)

private val FAQ = listOf(
    Triple("Как начисляются бонусы?", "Бонусы начисляются за зарегистрированные чеки с продукцией и за выполненные задания. 1 бонус равен 1 рублю.", "ic_bonus"),
    Triple("Как вывести бонусы?", "Откройте раздел «Вывод бонусов» и выберите способ: на счёт, сертификат или брендированный товар. Для вывода на счёт нужны подтверждённые банковские реквизиты.", "ic_withdraw"),
    Triple("Сколько проверяются реквизиты?", "Реквизиты проверяются сразу после сохранения: БИК, корреспондентский счёт и контрольный ключ расчётного счёта.", "ic_bank"),
    Triple("Какие чеки можно зарегистрировать?", "Чеки прихода не старше 90 дней. Отсканируйте QR-код или введите ФН, ФД и ФП вручную.", "ic_receipt"),
    Triple("Как сменить e-mail?", "В профиле укажите новый адрес: на него придёт код из 4 цифр, после его ввода адрес изменится.", "ic_mail"),
)

private val iso: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val dotted: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
private val PASSWORD_RULE = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d!@#$]{6,24}$")
val EMAIL_RULE = Regex("^[A-Za-z0-9+_.-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$")

/** Seeds the log-in user's profile: birthday, verified passport and verified bank details, two notifications. */
fun seedProfiles(users: List<User>) {
    users.firstOrNull { it.phone == "79990001122" }?.profile?.apply {
        birthDate = LocalDate.of(1988, 4, 17); sex = true; tradePointName = "Леруа Мерлен, Москва, Каширское ш., 12"
        passportSeries = "4510"; passportNumber = "123456"; passportIssuedBy = "ОВД района Тверской г. Москвы"
        passportIssuedCode = "770001"; passportIssuedDate = LocalDate.of(2010, 5, 20); passportRegistrationAddress = "г. Москва, ул. Тверская, д. 7, кв. 12"
        inn = "500123456750"; passportState = DOCS_VERIFIED
        bankBik = "044525225"; bankName = "ПАО Сбербанк"; bankCorrAccount = "30101810400000000225"
        bankPaymentAccount = "40817810838040012345"; bankState = BANK_VERIFIED
        notifications += ProfileNotification(1, "Добро пожаловать", "Регистрируйте продажи и получайте бонусы.", LocalDateTime.now().minusDays(7).withNano(0), viewed = true)
        notifications += ProfileNotification(2, "Новое задание", "Доступно задание «Выкладка товара на полке». Срок — до конца месяца.", LocalDateTime.now().minusDays(1).withNano(0), isSystem = false)
    }
}

/** Russian settlement-account control key: last 3 BIK digits + 20-digit account, weights 7-1-3. */
fun accountKeyValid(bik: String, account: String): Boolean {
    val digits = bik.takeLast(3) + account
    val weights = intArrayOf(7, 1, 3)
    return digits.withIndex().sumOf { (i, c) -> (c.digitToInt() * weights[i % 3]) % 10 } % 10 == 0
}

/** Checksum of a 12-digit personal INN. */
fun innValid(inn: String): Boolean {
    if (inn.length != 12 || !inn.all { it.isDigit() }) return false
    val d = inn.map { it.digitToInt() }
    fun check(weights: IntArray, n: Int) = weights.withIndex().sumOf { (i, w) -> w * d[i] } % 11 % 10 == d[n]
    return check(intArrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8), 10) && check(intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8), 11)
}

private fun JsonElement?.obj(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
private fun JsonObject.bool(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asBoolean

private fun fail(httpCode: Int, message: String) = Reply(httpCode, mapOf("code" to httpCode, "result" to null, "message" to message))

class ProfileRoutes(backend: Backend) {
    private val state = backend.state

    init {
        // One answer for ProfileApiService (ProfileInfoDTO), BonusWithdrawalApi (PaymentSettings
        // only) and UserService (Id only).
        backend.route("GET", "api/profile/info") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            envelope(profileJson(user))
        }

        backend.route("POST", "api/profile/info") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val phone = body.str("PhoneNumber")?.filter { it.isDigit() }
            if (phone != null && phone.isNotEmpty()) {
                if (phone.length != 11 || !phone.startsWith("7")) return@route fail(400, "Неверный номер телефона")
                if (state.users.any { it !== user && it.phone == phone }) return@route fail(400, "Этот номер телефона уже используется")
            }
            val birth = body.str("birthDateFormatted")?.takeIf { it.isNotBlank() }?.let {
                runCatching { LocalDate.parse(it, dotted) }.getOrNull() ?: return@route fail(400, "Неверная дата рождения")
            }
            if (birth != null && !birth.isBefore(LocalDate.now())) return@route fail(400, "Дата рождения не может быть в будущем")
            if (phone != null && phone.isNotEmpty()) user.phone = phone
            birth?.let { user.profile.birthDate = it }
            body.bool("Sex")?.let { user.profile.sex = it }
            body.bool("NotificationsEnabled")?.let { user.profile.notificationsEnabled = it }
            body.str("firstName")?.takeIf { it.isNotBlank() }?.let { user.firstName = it.trim() }
            body.str("lastName")?.takeIf { it.isNotBlank() }?.let { user.lastName = it.trim() }
            body.str("middleName")?.let { user.middleName = it.trim() }
            // The e-mail is not changed here: a new address needs the code (api/user/code, checkcode).
            envelope(profileJson(user))
        }

        backend.route("GET", "api/user/code") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val email = request.query["newemail"].orEmpty().trim()
            val error = when {
                !EMAIL_RULE.matches(email) -> "Неверный формат e-mail"
                email.equals(user.email, true) -> "Этот e-mail уже указан в профиле"
                state.users.any { it !== user && it.email.equals(email, true) } -> "Этот e-mail уже зарегистрирован"
                else -> null
            }
            if (error != null) return@route Reply(400, mapOf("code" to 400, "result" to codeResult(listOf(error))))
            user.profile.pendingEmail = email
            user.profile.emailCode = Random.nextInt(1000, 10000).toString()
            envelope(codeResult(emptyList()))
        }

        backend.route("GET", "api/user/checkcode") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val profile = user.profile
            val pending = profile.pendingEmail
            val matches = pending != null && profile.emailCode != null && request.query["code"]?.trim() == profile.emailCode
            if (matches && state.users.none { it !== user && it.email.equals(pending, true) }) {
                user.email = pending!!
                profile.pendingEmail = null
                profile.emailCode = null
                envelope(true)
            } else envelope(false)
        }

        backend.route("GET", "api/common/faq") { request ->
            state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            envelope(FAQ.map { (title, body, svg) -> mapOf("Title" to title, "Body" to body, "SvgName" to svg) })
        }

        backend.route("GET", "api/common/bik") { request ->
            state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val bank = BANKS.firstOrNull { it.bik == request.query["bik"]?.trim() }
            if (bank == null) envelope(null, code = 404) else envelope(bank.name)
        }

        backend.route("GET", "api/common/notification/list") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            if (request.header("projectId")?.toIntOrNull()?.let { it in user.projectIds } == false) return@route fail(403, "Нет доступа к проекту")
            val skip = request.query["skip"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val take = request.query["take"]?.toIntOrNull()?.coerceAtLeast(0) ?: 20
            val all = user.profile.notifications.sortedByDescending { it.createDate }
            envelope(
                mapOf(
                    "NotificationsLength" to all.size,
                    "NotificationsList" to all.drop(skip).take(take).map {
                        mapOf(
                            "Id" to it.id, "Body" to it.body, "Value1" to it.title, "CreateDate" to it.createDate.format(iso),
                            "StartDate" to it.createDate.format(iso), "Page" to "", "PageText" to it.title, "PathToOpen" to "",
                            "Viewed" to it.viewed, "isSystem" to it.isSystem,
                        )
                    },
                )
            )
        }

        // Documents: saved as sent, then checked at once (formats, date, INN checksum): verified or
        // rejected with the reasons in PassportVerificationComment. code 0 is the app's success.
        backend.route("POST", "api/profile/docs") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val p = user.profile
            val issued = body.str("passportIssuedDateFormatted")?.let { runCatching { LocalDate.parse(it, dotted) }.getOrNull() }
            p.documentType = body.str("documentType")?.toDoubleOrNull()?.toInt() ?: 1
            p.passportSeries = body.str("passportSeries").orEmpty().trim()
            p.passportNumber = body.str("passportNumber").orEmpty().trim()
            p.passportIssuedBy = body.str("passportIssuedBy").orEmpty().trim()
            p.passportIssuedCode = body.str("passportIssuedCode").orEmpty().filter { it.isDigit() }
            p.passportIssuedDate = issued
            p.passportIssuedCountry = body.str("passportIssuedCountry")
            p.passportRegistrationAddress = body.str("passportRegistrationAddress").orEmpty().trim()
            p.inn = body.str("inn").orEmpty().trim()
            body.getAsJsonArray("images")?.mapNotNull { it.obj() }?.forEach { img ->
                val id = img.str("id")?.toDoubleOrNull()?.toInt() ?: 0
                when {
                    img.bool("delete") == true -> p.images.removeAll { it.id == id }
                    id == 0 -> {
                        val name = img.str("fileName").orEmpty().ifBlank { "document.jpeg" }
                        state.files.upload(name, img.str("fileData"))?.let { p.images += DocImage((p.images.maxOfOrNull { it.id } ?: 0) + 1, name, it) }
                    }
                }
            }
            val problems = buildList {
                val passport = p.documentType == 1
                if (passport && !Regex("\\d{4}").matches(p.passportSeries)) add("серия паспорта — 4 цифры")
                if (passport && !Regex("\\d{6}").matches(p.passportNumber)) add("номер паспорта — 6 цифр")
                if (!passport && (p.passportSeries + p.passportNumber).isBlank()) add("не указан номер документа")
                if (passport && p.passportIssuedCode.length != 6) add("код подразделения — 6 цифр")
                if (p.passportIssuedBy.isBlank()) add("не указано, кем выдан документ")
                if (issued == null || issued.isAfter(LocalDate.now())) add("неверная дата выдачи")
                else if (p.birthDate?.let { issued.isBefore(it.plusYears(14)) } == true) add("дата выдачи раньше 14-летия")
                if (p.passportRegistrationAddress.isBlank()) add("не указан адрес регистрации")
                if (!innValid(p.inn)) add("неверный ИНН")
            }
            p.passportState = if (problems.isEmpty()) DOCS_VERIFIED else DOCS_REJECTED
            p.passportComment = if (problems.isEmpty()) "" else problems.joinToString("; ").replaceFirstChar { it.uppercase() }
            p.notify("Проверка документов", if (problems.isEmpty()) "Документы проверены" else "Документы отклонены: ${p.passportComment}")
            envelope(true, code = 0)
        }

        // Bank details: checked at once against the BIK table (bank, correspondent account) and
        // the control key of the account: verified (2) or rejected (3) with the reason in Comment.
        backend.route("POST", "api/profile/card") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val bik = body.str("BankBik").orEmpty().trim()
            val corr = body.str("BankCorrAccount").orEmpty().filter { !it.isWhitespace() }
            val account = body.str("BankPaymentAccount").orEmpty().filter { !it.isWhitespace() }
            if (!Regex("\\d{9}").matches(bik)) return@route fail(400, "БИК — 9 цифр")
            if (!Regex("\\d{20}").matches(account) || !Regex("\\d{20}").matches(corr)) return@route fail(400, "Счета — 20 цифр")
            val bank = BANKS.firstOrNull { it.bik == bik }
            val p = user.profile
            p.bankBik = bik
            p.bankCorrAccount = corr
            p.bankPaymentAccount = account
            p.bankName = body.str("BankName")?.takeIf { it.isNotBlank() } ?: bank?.name.orEmpty()
            p.bankComment = when {
                bank == null -> "банк с БИК $bik не найден"
                corr != bank.corrAccount -> "корреспондентский счёт не совпадает с БИК"
                !accountKeyValid(bik, account) -> "неверный контрольный ключ расчётного счёта"
                else -> ""
            }
            p.bankState = if (p.bankComment.isEmpty()) BANK_VERIFIED else DOCS_REJECTED
            p.notify("Банковские реквизиты", if (p.bankState == BANK_VERIFIED) "Реквизиты подтверждены" else "Реквизиты отклонены: ${p.bankComment}")
            envelope(if (p.bankState == BANK_VERIFIED) "Реквизиты подтверждены" else "Реквизиты отклонены: ${p.bankComment}")
        }

        backend.route("POST", "api/profile/image") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val name = body.str("FileName").orEmpty().ifBlank { "avatar.jpeg" }
            user.profile.image = state.files.upload(name, body.str("FileData")) ?: return@route fail(400, "Нет изображения")
            envelope(state.files.url(user.profile.image))
        }

        // code 0: changed; 6: wrong current password; 9: weak new one (the app's CheckError).
        backend.route("POST", "api/user/changePassword") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route fail(401, "Unauthorized")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route fail(400, "Пустой запрос")
            val newPassword = body.str("NewPassword").orEmpty()
            when {
                body.str("OldPassword") != user.password -> envelope(false, code = 6)
                !PASSWORD_RULE.matches(newPassword) -> envelope(false, code = 9)
                else -> {
                    user.password = newPassword
                    envelope(true, code = 0)
                }
            }
        }
    }

    private fun codeResult(errors: List<String>) = mapOf(
        "Message" to mapOf("Errors" to errors, "HasErrors" to errors.isNotEmpty()),
        "Value" to emptyMap<String, Any>(),
    )

    private fun profileJson(user: User): Map<String, Any?> {
        val p = user.profile
        return mapOf(
            "Id" to user.id, "Email" to user.email, "PhoneNumber" to user.phone,
            "FirstName" to user.firstName, "LastName" to user.lastName, "MiddleName" to user.middleName,
            "BirthDate" to p.birthDate?.atStartOfDay()?.format(iso), "Sex" to p.sex, "Blocked" to false,
            "NotificationsEnabled" to p.notificationsEnabled, "Image" to state.files.url(p.image),
            "Images" to p.images.map { mapOf("FileName" to it.fileName, "Id" to it.id) },
            "ExternalId" to null, "ExternalLogins" to emptyList<Any>(),
            "DocumentType" to p.documentType, "PassportSeries" to p.passportSeries, "PassportNumber" to p.passportNumber,
            "PassportIssuedBy" to p.passportIssuedBy, "PassportIssuedCode" to p.passportIssuedCode,
            "PassportIssuedDate" to p.passportIssuedDate?.atStartOfDay()?.format(iso), "PassportIssuedCountry" to p.passportIssuedCountry,
            "PassportRegistrationAddress" to p.passportRegistrationAddress, "Inn" to p.inn,
            "PassportVerificationState" to p.passportState, "PassportVerificationComment" to p.passportComment,
            "PaymentSettings" to mapOf(
                "BankBik" to p.bankBik, "BankName" to p.bankName, "BankCorrAccount" to p.bankCorrAccount,
                "BankPaymentAccount" to p.bankPaymentAccount, "Comment" to p.bankComment, "UserId" to p.number,
                "VerificationState" to p.bankState,
            ),
            "PersonalDataEditingAccept" to p.personalDataEditingAccept, "TermsConfirmed" to p.termsConfirmed,
            "ProjectsHavePhysicalBankCardReward" to state.rewards.any { it.rewardType == REWARD_PREPAID_CARD && it.projectId in user.projectIds && !it.disabled },
        )
    }
}
