// Stand-in for the app's backend: bonus withdrawal (reward catalogue, orders) on the base host and
// the branded-goods catalogue with CDEK delivery on the catalog host. See Backend.kt.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

/** Reward types as the app numbers them (presentation/model/prices/RewardType.kt). */
const val REWARD_CERTIFICATE = 1
const val REWARD_PREPAID_CARD = 2
const val REWARD_BANK_ACCOUNT = 3
const val REWARD_PHONE = 4

class RewardPrice(val id: Int, val rewardId: Int, val nominal: Double, val price: Double, var active: Boolean = true)

class Reward(
    val id: Int,
    val projectId: Int,
    val name: String,
    val rewardType: Int,
    val description: String,
    val webLink: String?,
    val imageMobilePath: String?,
    val prices: List<RewardPrice>,
    var disabled: Boolean = false,
)

/**
 * One line of a withdrawal (POST api/orders), also read by GET api/orders/list. Status follows the
 * app's codes (textStatusCode): 1, 2, 6, 7, 8 "В обработке", 3 "Отклонено", 4, 5 "Исполнено".
 * createDate is "yyyy-MM-dd'T'HH:mm:ss".
 */
class RewardOrder(
    val id: Int,
    val userId: String,
    val reward: Reward,
    val price: RewardPrice,
    val count: Int,
    val amount: Double,
    val createDate: String,
    var status: Int = 1,
    var comment: String? = null,
)

/**
 * An order of branded goods (POST …/products/{id}:order), as GET /api/v1/transactions lists them:
 * status "bonus_debited" / "processing" / "warehouse_sent" / "bonus_not_enough", createdAt in epoch
 * seconds.
 */
class GoodsOrder(
    val id: String,
    val integerTxId: Int,
    val userId: String,
    val categoryId: String,
    val productId: String,
    val sizeId: String,
    val skuName: String,
    val bonuses: Int,
    val createdAt: Long,
    var status: String,
    val invoiceId: String,
    val destinationCode: String,
    val recipient: String,
    val phone: String,
)

class BrandedSize(val id: String, val name: String, val skuCode: String, val enabled: Boolean = true)

class BrandedProduct(
    val id: String, val categoryId: String, val name: String, val skuCode: String, val price: Int,
    val images: List<String>, val description1: String, val description2: String,
    val sizes: List<BrandedSize> = emptyList(), val enabled: Boolean = true,
)

class BrandedCategory(val id: String, val name: String, val image: String, val products: List<BrandedProduct>, val enabled: Boolean = true)

class CdekRegion(val cityUuid: String, val code: Int, val fullName: String)

class CdekPoint(val code: String, val city: String, val address: String, val workTime: String, val type: String, val company: String, val regionCode: Int)

/** The branded shop: its catalogue, CDEK cities and pick-up points, and each user's last chosen point. */
class BrandedCatalog {
    val categories = listOf(
        BrandedCategory(
            "c-clothes", "Одежда", "branded/categories/clothes.jpg", listOf(
                BrandedProduct(
                    "p-hoodie", "c-clothes", "Худи с логотипом", "BR-HOOD", 2500,
                    listOf("branded/products/hoodie-1.jpg", "branded/products/hoodie-2.jpg"),
                    "Тёплое худи из хлопка с начёсом", "Состав: 80% хлопок, 20% полиэстер",
                    listOf(BrandedSize("s-hoodie-m", "M", "BR-HOOD-M"), BrandedSize("s-hoodie-l", "L", "BR-HOOD-L"), BrandedSize("s-hoodie-xl", "XL", "BR-HOOD-XL", enabled = false)),
                ),
                BrandedProduct(
                    "p-tshirt", "c-clothes", "Футболка", "BR-TSH", 900,
                    listOf("branded/products/tshirt-1.jpg"), "Хлопковая футболка с принтом", "Состав: 100% хлопок",
                    listOf(BrandedSize("s-tshirt-s", "S", "BR-TSH-S"), BrandedSize("s-tshirt-m", "M", "BR-TSH-M"), BrandedSize("s-tshirt-l", "L", "BR-TSH-L")),
                ),
            )
        ),
        BrandedCategory(
            "c-tools", "Инструмент", "branded/categories/tools.jpg", listOf(
                BrandedProduct(
                    "p-spatula", "c-tools", "Набор шпателей", "BR-SPAT", 700,
                    listOf("branded/products/spatula-1.jpg"), "Три шпателя из нержавеющей стали", "Ширина 100, 250 и 350 мм",
                ),
                BrandedProduct(
                    "p-level", "c-tools", "Уровень строительный 80 см", "BR-LVL", 1200,
                    listOf("branded/products/level-1.jpg"), "Алюминиевый уровень с тремя глазками", "Длина 80 см",
                ),
            )
        ),
        BrandedCategory(
            "c-souvenirs", "Сувениры", "branded/categories/souvenirs.jpg", listOf(
                BrandedProduct(
                    "p-mug", "c-souvenirs", "Кружка", "BR-MUG", 400,
                    listOf("branded/products/mug-1.jpg"), "Керамическая кружка 350 мл", "Можно мыть в посудомоечной машине",
                ),
                BrandedProduct(
                    "p-cap", "c-souvenirs", "Бейсболка", "BR-CAP", 600,
                    listOf("branded/products/cap-1.jpg"), "Бейсболка с вышивкой", "Регулируемый размер", enabled = false,
                ),
            )
        ),
    )

    val regions = listOf(
        CdekRegion("7e5d7c1a-0044-4b43-9a2d-000000000044", 44, "Москва, Россия"),
        CdekRegion("7e5d7c1a-0137-4b43-9a2d-000000000137", 137, "Санкт-Петербург, Россия"),
        CdekRegion("7e5d7c1a-0270-4b43-9a2d-000000000270", 270, "Новосибирск, Новосибирская область, Россия"),
        CdekRegion("7e5d7c1a-0250-4b43-9a2d-000000000250", 250, "Екатеринбург, Свердловская область, Россия"),
        CdekRegion("7e5d7c1a-0424-4b43-9a2d-000000000424", 424, "Казань, Республика Татарстан, Россия"),
    )

    val points = listOf(
        CdekPoint("MSK12", "Москва", "ул. Тверская, 15", "Пн-Вс 09:00-21:00", "PVZ", "СДЭК", 44),
        CdekPoint("MSK47", "Москва", "Ленинский проспект, 62/1", "Пн-Пт 10:00-20:00, Сб 10:00-16:00", "PVZ", "СДЭК", 44),
        CdekPoint("MSK305", "Москва", "ул. Профсоюзная, 56, ТЦ «Черёмушки»", "Круглосуточно", "POSTAMAT", "СДЭК", 44),
        CdekPoint("SPB8", "Санкт-Петербург", "Невский проспект, 102", "Пн-Вс 10:00-22:00", "PVZ", "СДЭК", 137),
        CdekPoint("SPB23", "Санкт-Петербург", "ул. Савушкина, 36", "Пн-Сб 09:00-20:00", "PVZ", "СДЭК", 137),
        CdekPoint("NSK3", "Новосибирск", "Красный проспект, 29", "Пн-Пт 09:00-19:00", "PVZ", "СДЭК", 270),
        CdekPoint("EKB14", "Екатеринбург", "ул. Малышева, 51", "Пн-Вс 10:00-21:00", "PVZ", "СДЭК", 250),
        CdekPoint("KZN5", "Казань", "ул. Баумана, 44", "Пн-Вс 10:00-20:00", "PVZ", "СДЭК", 424),
    )

    /** user id → the pick-up point the user chose last (GET/PUT …/delivery-points/user-preference). */
    val preferences = mutableMapOf<String, CdekPoint>()

    fun product(categoryId: String, productId: String): BrandedProduct? =
        categories.firstOrNull { it.id == categoryId }?.products?.firstOrNull { it.id == productId }
}

/** The rewards on offer: a bank transfer, e-certificates, a prepaid card and a phone top-up (project 40), one from another project. */
fun seedRewards(): List<Reward> {
    var priceId = 100
    fun prices(rewardId: Int, vararg nominals: Int) = nominals.map { RewardPrice(++priceId, rewardId, it.toDouble(), it.toDouble()) }
    return listOf(
        Reward(1, PROJECT_ID, "Перевод на банковский счёт", REWARD_BANK_ACCOUNT, "Перевод бонусов по реквизитам вашего счёта, 1 бонус = 1 рубль", null, null,
            prices(1, *(1..20).map { it * 500 }.toIntArray())),
        Reward(2, PROJECT_ID, "Ozon", REWARD_CERTIFICATE, "Электронный сертификат на покупки в интернет-магазине Ozon", "https://www.ozon.ru", "rewards/ozon.png",
            prices(2, 300, 500, 1000, 3000, 5000)),
        Reward(3, PROJECT_ID, "Л'Этуаль", REWARD_CERTIFICATE, "Подарочная карта сети магазинов косметики и парфюмерии", "https://www.letu.ru", "rewards/letu.png",
            prices(3, 1000, 2000, 5000).onEach { if (it.nominal == 5000.0) it.active = false }),
        Reward(4, PROJECT_ID, "М.Видео", REWARD_CERTIFICATE, "Электронный сертификат на технику и электронику", "https://www.mvideo.ru", "rewards/mvideo.png",
            prices(4, 1000, 3000, 5000)),
        Reward(5, PROJECT_ID, "Спортмастер", REWARD_CERTIFICATE, "Сертификат на спортивные товары", "https://www.sportmaster.ru", "rewards/sportmaster.png",
            prices(5, 1000, 2000), disabled = true),
        Reward(6, PROJECT_ID, "Предоплаченная карта", REWARD_PREPAID_CARD, "Пластиковая карта с зачислением бонусов", null, "rewards/card.png",
            prices(6, 1000, 3000)),
        Reward(7, PROJECT_ID, "Пополнение телефона", REWARD_PHONE, "Зачисление на счёт мобильного телефона", null, "rewards/phone.png",
            prices(7, 100, 300, 500)),
        Reward(8, 12, "Лента", REWARD_CERTIFICATE, "Сертификат сети гипермаркетов", null, "rewards/lenta.png", prices(8, 500, 1000)),
    )
}

private val orderDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun orderTimestamp(at: LocalDateTime = LocalDateTime.now()): String = at.truncatedTo(ChronoUnit.SECONDS).format(orderDate)

/** The seed user's 300 bonuses "in processing" are this Ozon certificate. */
fun seedOrders(users: List<User>, rewards: List<Reward>): MutableList<RewardOrder> {
    val ozon = rewards.first { it.id == 2 }
    val user = users.first { it.phone == "79990001122" }
    return mutableListOf(
        RewardOrder(1001, user.id, ozon, ozon.prices.first { it.price == 300.0 }, 1, 300.0, orderTimestamp(LocalDateTime.now().minusDays(2)), status = 1),
    )
}

private fun JsonElement?.obj(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null }
private fun JsonObject.int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
private fun JsonObject.dbl(key: String): Double? = str(key)?.toDoubleOrNull()

private fun baseError(httpCode: Int, message: String) = Reply(httpCode, mapOf("code" to httpCode, "result" to null, "message" to message))
private fun catalogError(httpCode: Int, message: String) = Reply(httpCode, mapOf("message" to message))

class WithdrawRoutes(backend: Backend) {
    private val state = backend.state
    private val catalog get() = state.branded

    init {
        // The reward catalogue: BonusWithdrawalApi.getPrices (ProjectID header, rewardType) and
        // getAggregatedList (projectId, search, onlyActive in the query). rewardType 0 means every type.
        backend.route("GET", "api/rewards/aggregatedList") { request ->
            state.bearer(request.header("Authorization")) ?: return@route baseError(401, "Unauthorized")
            val q = request.query
            val projectId = q["projectId"]?.toIntOrNull() ?: request.header("ProjectID")?.toIntOrNull() ?: PROJECT_ID
            val rewardType = q["rewardType"]?.toIntOrNull() ?: 0
            val search = q["search"].orEmpty().trim()
            val onlyActive = q["onlyActive"]?.toBooleanStrictOrNull() ?: false
            val skip = q["skip"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val take = q["take"]?.toIntOrNull()?.coerceAtLeast(0) ?: 100
            val inProject = state.rewards.filter { it.projectId == projectId && (!onlyActive || (!it.disabled && it.prices.any { p -> p.active })) }
            val matching = inProject.filter { (rewardType == 0 || it.rewardType == rewardType) }
                .filter { search.isEmpty() || it.name.contains(search, true) || it.description.contains(search, true) }
            envelope(
                mapOf(
                    "list" to matching.drop(skip).take(take).map { rewardJson(it, onlyActive) },
                    "totalCount" to matching.size,
                    "rewardTypes" to inProject.map { it.rewardType }.distinct().sorted(),
                )
            )
        }

        // A withdrawal: every item is a reward price; the sum leaves "available" for "processing"
        // and each item becomes an order in the orders list.
        backend.route("POST", "api/orders") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route baseError(401, "Unauthorized")
            val projectId = request.header("ProjectId")?.toIntOrNull() ?: PROJECT_ID
            val items = runCatching { request.json().obj()?.getAsJsonArray("items") }.getOrNull()
                ?.mapNotNull { it.obj() } ?: return@route baseError(400, "Не передан список наград")
            if (items.isEmpty()) return@route baseError(400, "Не выбрана ни одна награда")
            val lines = mutableListOf<Triple<Reward, RewardPrice, Int>>()
            for (item in items) {
                val reward = state.rewards.firstOrNull { it.id == item.int("Id") && it.projectId == projectId && !it.disabled }
                    ?: return@route baseError(400, "Награда ${item.int("Id")} недоступна")
                val price = reward.prices.firstOrNull { it.id == item.int("PriceId") && it.active }
                    ?: return@route baseError(400, "Номинал ${item.int("PriceId")} недоступен для награды «${reward.name}»")
                val count = item.int("Count") ?: 1
                if (count < 1) return@route baseError(400, "Неверное количество")
                if (item.dbl("Price") != null && item.dbl("Price") != price.price) return@route baseError(400, "Цена номинала изменилась")
                if (reward.rewardType == REWARD_BANK_ACCOUNT && user.profile.bankState != BANK_VERIFIED)
                    return@route baseError(400, "Банковские реквизиты не подтверждены")
                lines += Triple(reward, price, count)
            }
            val total = lines.sumOf { (_, price, count) -> price.price * count }
            if (total > user.available) return@route baseError(400, "Недостаточно бонусов: доступно ${user.available}, нужно $total")
            user.available -= total
            user.processing += total
            val created = lines.map { (reward, price, count) ->
                val id = (state.orders.maxOfOrNull { it.id } ?: 1000) + 1
                RewardOrder(id, user.id, reward, price, count, price.price * count, orderTimestamp(),
                    comment = if (reward.rewardType == REWARD_BANK_ACCOUNT) "${user.profile.bankName}, счёт …${user.profile.bankPaymentAccount.takeLast(4)}" else null)
                    .also { state.orders += it }
            }
            envelope(created.map { it.id })
        }

        backend.route("GET", "api/v1/categories") { request ->
            brandedUser(request).second?.let { return@route it }
            ok(mapOf("categories" to catalog.categories.map { category ->
                mapOf(
                    "category" to mapOf("id" to category.id, "name" to category.name, "image" to imageJson(category.image), "enabled" to category.enabled),
                    "products" to category.products.map(::productJson),
                )
            }))
        }

        backend.route("POST", "api/v1/categories/{categoryId}/products/{id}:order") { request ->
            val (user, denied) = brandedUser(request)
            denied?.let { return@route it }
            user!!
            val product = catalog.product(request.pathParams["categoryId"].orEmpty(), request.pathParams["id"].orEmpty())
                ?.takeIf { it.enabled } ?: return@route catalogError(404, "product_not_found")
            val body = runCatching { request.json().obj() }.getOrNull() ?: return@route catalogError(400, "invalid_request")
            val transactionId = body.str("transactionId").orEmpty()
            if (transactionId.isBlank()) return@route catalogError(400, "transaction_id_required")
            if (state.goods.any { it.id == transactionId }) return@route catalogError(409, "transaction_already_exists")
            val size = body.str("sizeId").orEmpty()
            if (product.sizes.isNotEmpty() && product.sizes.none { it.id == size && it.enabled }) return@route catalogError(400, "size_not_available")
            val point = catalog.points.firstOrNull { it.code == body.str("destinationCode") && it.regionCode == body.int("regionCode") }
                ?: return@route catalogError(400, "delivery_point_not_found")
            val surname = body.str("clientSurname").orEmpty()
            val name = body.str("clientName").orEmpty()
            val phone = body.str("clientPhoneNumber").orEmpty()
            if (surname.isBlank() || name.isBlank() || phone.count { it.isDigit() } < 10) return@route catalogError(400, "recipient_invalid")
            val enough = user.available >= product.price
            val sizeName = product.sizes.firstOrNull { it.id == size }?.name
            val order = GoodsOrder(
                transactionId, (state.goods.maxOfOrNull { it.integerTxId } ?: 5000) + 1, user.id, product.categoryId, product.id, size,
                product.name + (sizeName?.let { ", размер $it" } ?: ""), product.price, Instant.now().epochSecond,
                if (enough) "bonus_debited" else "bonus_not_enough", "INV-${UUID.randomUUID().toString().take(8).uppercase()}",
                point.code, listOf(surname, name, body.str("clientMiddleName").orEmpty()).filter { it.isNotBlank() }.joinToString(" "), phone,
            )
            state.goods += order
            if (!enough) return@route catalogError(400, "bonus_not_enough")
            user.available -= product.price
            user.processing += product.price
            ok(mapOf("id" to order.id, "integerTxId" to order.integerTxId.toString(), "status" to order.status))
        }

        backend.route("GET", "api/v1/cdek/regions") { request ->
            brandedUser(request).second?.let { return@route it }
            val name = request.query["name"].orEmpty().trim()
            ok(mapOf("regions" to catalog.regions.filter { name.isEmpty() || it.fullName.contains(name, true) }
                .map { mapOf("cityUuid" to it.cityUuid, "code" to it.code.toString(), "fullName" to it.fullName) }))
        }

        backend.route("GET", "api/v1/cdek/delivery-points") { request ->
            brandedUser(request).second?.let { return@route it }
            val region = request.query["region"]?.toIntOrNull() ?: return@route catalogError(400, "region_required")
            val name = request.query["name"].orEmpty().trim()
            ok(mapOf("deliveryPoints" to catalog.points
                .filter { it.regionCode == region && (name.isEmpty() || it.address.contains(name, true) || it.code.contains(name, true)) }
                .map(::pointJson)))
        }

        backend.route("GET", "api/v1/cdek/delivery-points/user-preference") { request ->
            val (user, denied) = brandedUser(request)
            denied?.let { return@route it }
            catalog.preferences[user!!.id]?.let { ok(pointJson(it)) } ?: catalogError(404, "preference_not_found")
        }

        backend.route("PUT", "api/v1/cdek/delivery-points/user-preference") { request ->
            val (user, denied) = brandedUser(request)
            denied?.let { return@route it }
            val code = runCatching { request.json().obj()?.str("code") }.getOrNull()
            val point = catalog.points.firstOrNull { it.code == code } ?: return@route catalogError(400, "delivery_point_not_found")
            catalog.preferences[user!!.id] = point
            ok(null)
        }
    }

    /** The catalog host's check: `Old-Token: bearer <token>` issued here, `User-Id` the same user, `Project-Id` 40. */
    private fun brandedUser(request: Request): Pair<User?, Reply?> {
        val user = state.bearer(request.header("Old-Token")) ?: return null to catalogError(401, "unauthorized")
        if (request.header("User-Id") != user.id) return null to catalogError(403, "user_id_mismatch")
        if (request.header("Project-Id")?.toIntOrNull() !in user.projectIds) return null to catalogError(403, "project_forbidden")
        return user to null
    }

    private fun rewardJson(reward: Reward, onlyActive: Boolean) = mapOf(
        "Id" to reward.id, "Name" to reward.name, "RewardType" to reward.rewardType, "Description" to reward.description,
        "WebLink" to reward.webLink, "ImageMobilePath" to reward.imageMobilePath, "Disabled" to reward.disabled, "ProjectId" to reward.projectId,
        "Prices" to reward.prices.filter { !onlyActive || it.active }.map {
            mapOf(
                "Id" to it.id, "RewardId" to it.rewardId, "Nominal" to it.nominal, "Price" to it.price, "Active" to it.active,
                "CanBeDeleted" to state.orders.none { order -> order.price === it },
            )
        },
    )

    private fun imageJson(key: String) = mapOf("originalLink" to key, "mediumLink" to key.replace(".jpg", "-m.jpg"), "smallLink" to key.replace(".jpg", "-s.jpg"))

    private fun productJson(p: BrandedProduct) = mapOf(
        "id" to p.id, "categoryId" to p.categoryId, "name" to p.name, "skuCode" to p.skuCode, "price" to p.price,
        "images" to p.images.map(::imageJson), "description1" to p.description1, "description2" to p.description2,
        "sized" to p.sizes.isNotEmpty(), "sizes" to p.sizes.map { mapOf("id" to it.id, "name" to it.name, "skuCode" to it.skuCode, "enabled" to it.enabled) },
        "enabled" to p.enabled,
    )

    private fun pointJson(p: CdekPoint) = mapOf(
        "code" to p.code, "city" to p.city, "address" to p.address, "workTime" to p.workTime, "type" to p.type,
        "company" to p.company, "regionCode" to p.regionCode,
    )
}
