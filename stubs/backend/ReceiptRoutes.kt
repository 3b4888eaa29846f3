// Stand-in for the app's backend: sales registration by receipt on the scanner host (the "new"
// token): a receipt known to the tax service is registered, its positions are matched to the
// project's SKUs, and the positions the seller confirms accrue bonuses. See Backend.kt.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A product the project pays bonuses for (per unit); tools need a serial number per unit. */
class Sku(val id: String, val gtin: String, val name: String, val category: String, val bonus: Int, val needSerial: Boolean = false)

class FiscalItem(val gtin: String, val name: String, val price: Double, val quantity: Double) {
    val sum get() = Math.round(price * quantity * 100) / 100.0
}

/** A receipt as the tax service (ФНС) knows it: fiscal drive number, document number, fiscal sign. */
class FiscalReceipt(val fn: String, val fd: String, val fp: String, val date: LocalDateTime, val items: List<FiscalItem>, val operation: Int = 1) {
    val sum get() = Math.round(items.sumOf { it.sum } * 100) / 100.0

    /** The QR code printed on the receipt, as the app's scanner reads it. */
    val qr get() = "t=${date.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm"))}&s=${"%.2f".format(java.util.Locale.ROOT, sum)}&fn=$fn&i=$fd&fp=$fp&n=$operation"
}

class ReceiptLine(val id: String, val item: FiscalItem, val skuId: String)

class ProcessedPosition(val itemId: String, val skuId: String, val serials: List<String>, val bonus: Double)

class RegisteredReceipt(val uuid: String, val userId: String, val fiscal: FiscalReceipt, val lines: List<ReceiptLine>) {
    var processed = false
    val positions = mutableListOf<ProcessedPosition>()
    val bonus get() = positions.sumOf { it.bonus }
}

class ReceiptBook {
    val skus = listOf(
        Sku("sku-101", "4607008130013", "Штукатурка гипсовая универсальная 30 кг", "Штукатурки", 30),
        Sku("sku-102", "4607008130020", "Штукатурка гипсовая машинная 30 кг", "Штукатурки", 25),
        Sku("sku-201", "4607008130105", "Шпаклёвка гипсовая финишная 25 кг", "Шпаклёвки", 20),
        Sku("sku-202", "4607008130112", "Шпаклёвка полимерная готовая 18 кг", "Шпаклёвки", 35),
        Sku("sku-301", "4607008130204", "Гипсокартон ГСП-А 12,5 мм 2500×1200", "Листовые материалы", 10),
        Sku("sku-302", "4607008130211", "Гипсокартон влагостойкий ГСП-H2 12,5 мм", "Листовые материалы", 15),
        Sku("sku-401", "4607008130303", "Миксер строительный 1400 Вт", "Инструмент", 300, needSerial = true),
        Sku("sku-402", "4607008130310", "Шуруповёрт аккумуляторный 18 В", "Инструмент", 250, needSerial = true),
    )

    /** Receipts the tax service knows, dated relative to today (the last one is too old to register). */
    val fiscal = listOf(
        FiscalReceipt("9289440300661234", "48213", "3522718845", at(1, 10, 15), listOf(
            FiscalItem("4607008130013", "Штукатурка гипс. универс. 30кг", 520.0, 3.0),
            FiscalItem("4607008130105", "Шпаклевка гипс. финиш 25кг", 610.0, 2.0),
            FiscalItem("4600000000017", "Пакет-майка", 9.99, 1.0),
        )),
        FiscalReceipt("9289440300667788", "1207", "1034567890", at(3, 16, 40), listOf(
            FiscalItem("4607008130303", "Миксер строит. 1400Вт", 8990.0, 1.0),
            FiscalItem("4607008130204", "ГКЛ ГСП-А 12,5мм 2500х1200", 450.0, 10.0),
        )),
        FiscalReceipt("7281440500112233", "5561", "2883451098", at(10, 12, 5), listOf(
            FiscalItem("4607008130310", "Шуруповерт аккум. 18В", 6490.0, 2.0),
            FiscalItem("4607008130112", "Шпаклевка полимерн. 18кг", 1350.0, 1.0),
        )),
        FiscalReceipt("9289440300669999", "77", "4120983312", at(120, 9, 30), listOf(
            FiscalItem("4607008130013", "Штукатурка гипс. универс. 30кг", 520.0, 1.0),
        )),
    )

    val registered = mutableListOf<RegisteredReceipt>()

    fun sku(id: String) = skus.firstOrNull { it.id == id }

    /** Every serial number already accepted with a processed receipt. */
    fun usedSerials() = registered.flatMap { r -> r.positions.flatMap { it.serials } }.toSet()

    private fun at(daysAgo: Long, hour: Int, minute: Int) = LocalDateTime.of(LocalDate.now().minusDays(daysAgo), LocalTime.of(hour, minute))
}

/** How old a receipt may be to register it. */
private const val RECEIPT_MAX_AGE_DAYS = 90L
private val SERIAL = Regex("^[A-Z0-9!@#$%^&()_+=\\-\\[\\]{};':\"\\\\|,.<>?/]{6,}$")

private fun JsonElement?.obj(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }

/** The scanner host's errors: the app's ReceiptErrorScreen matches the key in the body. */
private fun receiptError(httpCode: Int, key: String, message: String, details: Map<String, Any>? = null) =
    Reply(httpCode, mapOf("code" to key, "message" to message, "details" to details))

class ReceiptRoutes(backend: Backend) {
    private val state = backend.state
    private val book get() = state.receipts

    init {
        backend.route("POST", "external/api/v1/receipt/reg") { request ->
            val user = state.bearerNew(request.header("Authorization")) ?: return@route receiptError(401, "unauthorized", "Требуется авторизация")
            projectCheck(request, user)?.let { return@route it }
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route receiptError(400, "validation_request", "Некорректный запрос")
            val operation = body.str("operation")
            val sum = body.str("sum")?.toDoubleOrNull()
            val date = body.str("date")?.removeSuffix("Z")?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() }
            val fn = body.str("fn").orEmpty()
            val fd = body.str("fd").orEmpty()
            val fp = body.str("fp").orEmpty()
            when {
                operation != "1" -> return@route receiptError(400, "validation_operation", "Регистрируются только чеки прихода (operation=1)")
                sum == null || sum <= 0.0 -> return@route receiptError(400, "validation_sum", "Сумма должна быть больше нуля")
                date == null -> return@route receiptError(400, "validation_date", "Дата не в формате yyyy-MM-ddTHH:mm:ss")
                date.isAfter(LocalDateTime.now()) -> return@route receiptError(400, "validation_date_future", "Дата чека в будущем")
                !Regex("\\d{16}").matches(fn) -> return@route receiptError(400, "validation_fn", "ФН — 16 цифр")
                !Regex("\\d{1,10}").matches(fd) -> return@route receiptError(400, "validation_fd", "ФД — до 10 цифр")
                !Regex("\\d{1,10}").matches(fp) -> return@route receiptError(400, "validation_fp", "ФП — до 10 цифр")
                date.isBefore(LocalDateTime.now().minusDays(RECEIPT_MAX_AGE_DAYS)) ->
                    return@route receiptError(400, "invalid_argument_date_old", "Чек старше $RECEIPT_MAX_AGE_DAYS дней")
            }
            val fiscal = book.fiscal.firstOrNull { it.fn == fn && it.fd.trimStart('0') == fd.trimStart('0') && it.fp.trimStart('0') == fp.trimStart('0') }
                ?: return@route receiptError(400, "invalid_argument_receipt", "Чек не найден в ФНС")
            if (fiscal.date.withSecond(0) != date!!.withSecond(0).withNano(0) || Math.abs(fiscal.sum - sum!!) > 0.005)
                return@route receiptError(400, "invalid_argument_receipt_data_not_found", "Дата или сумма не совпадают с данными ФНС")
            val existing = book.registered.firstOrNull { it.fiscal === fiscal }
            val receipt = when {
                existing == null -> RegisteredReceipt(UUID.randomUUID().toString(), user.id, fiscal, fiscal.items.mapIndexed { i, item ->
                    ReceiptLine("${i + 1}", item, book.skus.firstOrNull { it.gtin == item.gtin }?.id ?: "0")
                }).also { book.registered += it }
                existing.processed -> return@route receiptError(409, "already_exists", "Чек уже зарегистрирован")
                existing.userId != user.id -> return@route receiptError(409, "already_exists_transaction_active", "Чек регистрирует другой участник")
                else -> existing
            }
            val skus = book.skus.map {
                mapOf("id" to it.id, "name" to it.name, "category" to it.category, "amountBonus" to it.bonus.toString(), "needSerial" to it.needSerial)
            }
            ok(
                mapOf(
                    "receipt" to mapOf(
                        "uuid" to receipt.uuid, "date" to fiscal.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "Z",
                        "sum" to fiscal.sum, "fn" to fiscal.fn, "fd" to fiscal.fd, "fp" to fiscal.fp,
                        "listItem" to receipt.lines.map {
                            mapOf("id" to it.id, "name" to it.item.name, "price" to it.item.price, "quantity" to it.item.quantity, "sum" to it.item.sum, "skuId" to it.skuId)
                        },
                        "listSku" to skus,
                    ),
                    "listSku" to skus,
                )
            )
        }

        backend.route("POST", "external/api/v1/receipt/process") { request ->
            val user = state.bearerNew(request.header("Authorization")) ?: return@route receiptError(401, "unauthorized", "Требуется авторизация")
            projectCheck(request, user)?.let { return@route it }
            if (request.header("Account-Uuid") != user.id) return@route receiptError(400, "validation_request", "Account-Uuid не совпадает с пользователем")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route receiptError(400, "validation_request", "Некорректный запрос")
            val receipt = book.registered.firstOrNull { it.uuid == body.str("uuid") && it.userId == user.id }
                ?: return@route receiptError(400, "not_found_request", "Регистрация чека не найдена")
            if (receipt.processed) return@route receiptError(409, "already_exists_list_object_transaction", "Позиции этого чека уже отправлены")
            val objects = body.getAsJsonArray("listObject")?.mapNotNull { it.obj() }.orEmpty()
            if (objects.isEmpty()) return@route receiptError(400, "invalid_argument_receipt", "Не выбрано ни одной позиции")
            val used = book.usedSerials()
            val positions = mutableListOf<ProcessedPosition>()
            for (o in objects) {
                val line = receipt.lines.firstOrNull { it.id == o.str("itemId") }
                    ?: return@route receiptError(400, "validation_request", "Позиция ${o.str("itemId")} не из этого чека")
                if (positions.any { it.itemId == line.id }) return@route receiptError(400, "validation_request", "Позиция ${line.id} передана дважды")
                val sku = book.sku(o.str("skuId").orEmpty()) ?: return@route receiptError(400, "validation_request", "Неизвестный SKU ${o.str("skuId")}")
                val serials = o.getAsJsonArray("listSerial")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString?.trim() }?.filter { it.isNotEmpty() }.orEmpty()
                if (sku.needSerial) {
                    if (serials.size != line.item.quantity.toInt()) return@route receiptError(400, "validation_request", "Для «${sku.name}» нужно ${line.item.quantity.toInt()} серийных номеров")
                    serials.firstOrNull { !SERIAL.matches(it) }?.let { return@route receiptError(400, "validation_request", "Неверный серийный номер $it") }
                    serials.firstOrNull { it in used || positions.any { p -> it in p.serials } || serials.count { s -> s == it } > 1 }?.let {
                        return@route receiptError(409, "already_exists_unique_serial", "Серийный номер уже зарегистрирован", mapOf("serial" to it))
                    }
                }
                positions += ProcessedPosition(line.id, sku.id, if (sku.needSerial) serials else emptyList(), sku.bonus * line.item.quantity)
            }
            receipt.positions += positions
            receipt.processed = true
            user.accrued += receipt.bonus
            user.available += receipt.bonus
            ok(mapOf("uuid" to receipt.uuid, "bonus" to receipt.bonus))
        }
    }

    private fun projectCheck(request: Request, user: User): Reply? {
        val project = request.header("Project-Id")?.toIntOrNull()
            ?: return receiptError(400, "validation_project_id", "Не указан Project-Id")
        if (project !in user.projectIds) return receiptError(400, "validation_project_id", "Нет доступа к проекту $project")
        if (project != PROJECT_ID) return receiptError(400, "invalid_argument_project_not_support_sales_registration", "Проект не поддерживает регистрацию продаж")
        return null
    }
}
