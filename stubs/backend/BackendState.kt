// Stand-in for the app's backend: the data it holds (users, issued tokens, balances). See Backend.kt.
package stubs.backend

import java.util.UUID

const val PROJECT_ID = 40

class User(
    val id: String,
    var phone: String,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var middleName: String = "",
    /** The projects in which the user has a role; the app lets in only those with project 40. */
    val projectIds: MutableList<Int> = mutableListOf(PROJECT_ID),
    /** The name of the user's role in those projects. */
    var role: String = "Продавец-консультант",
) {
    var accrued = 0.0
    var available = 0.0
    var processing = 0.0
    var withdrawn = 0.0
    var burned = 0.0

    val userName get() = phone
    val profile = Profile() // birthday, documents, bank details, avatar, e-mail change, notifications: ProfileRoutes.kt
}

class BackendState {
    val users = mutableListOf<User>()
    val files = FileStore() // files it hands out and serves: FileRoutes.kt
    val tasks = TaskData(files) // tasks and their answers: TaskRoutes.kt
    val learning = Learning(files) // news, materials and their tests: NewsRoutes.kt

    /** access token → user id, for the "old" tokens of POST /Token and the "new" ones of the auth service. */
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val newAccessTokens = mutableMapOf<String, String>()
    private val newRefreshTokens = mutableMapOf<String, String>()

    init {
        users += User("3f1c2a9e-0001", "79990001122", "ivan.petrov@mail.example", "Secret1", "Иван", "Петров", "Сергеевич")
            .apply { accrued = 1500.0; available = 1200.0; processing = 300.0 }
        users += User("3f1c2a9e-0002", "79990003344", "olga@mail.example", "Secret2", "Ольга", "Смирнова", projectIds = mutableListOf(12), role = "Управляющий магазином")
    }
    init { seedProfiles(users) } // ProfileRoutes.kt
    val rewards = seedRewards() // reward catalogue: WithdrawRoutes.kt
    val orders = seedOrders(users, rewards) // withdrawals (RewardOrder, per user by userId): POST api/orders, GET api/orders/list
    val goods = mutableListOf<GoodsOrder>() // branded-goods orders (GoodsOrder): POST …:order, GET /api/v1/transactions
    val branded = BrandedCatalog() // branded shop, CDEK regions/points, preferred point: WithdrawRoutes.kt
    val receipts = ReceiptBook() // SKUs, receipts known to the tax service, registered receipts: ReceiptRoutes.kt
    val tradePoints = seedTradePoints() // RegistrationRoutes.kt

    /** Login is the phone number (79xxxxxxxxx) or the e-mail, as the log-in screen takes either. */
    fun findByLogin(login: String): User? =
        users.firstOrNull { it.phone == login.trimStart('+') || it.email.equals(login, ignoreCase = true) }

    fun issue(user: User): Pair<String, String> = issueInto(user, accessTokens, refreshTokens)

    fun issueNew(user: User): Pair<String, String> = issueInto(user, newAccessTokens, newRefreshTokens)

    private fun issueInto(user: User, access: MutableMap<String, String>, refresh: MutableMap<String, String>): Pair<String, String> {
        val token = UUID.randomUUID().toString().replace("-", "")
        val refreshToken = UUID.randomUUID().toString().replace("-", "")
        access[token] = user.id
        refresh[refreshToken] = user.id
        return token to refreshToken
    }

    /** A refresh token is good for one refresh: it is spent here. */
    fun refresh(refreshToken: String): User? = refreshTokens.remove(refreshToken)?.let(::byId)

    fun refreshNew(refreshToken: String): User? = newRefreshTokens.remove(refreshToken)?.let(::byId)

    fun byId(id: String): User? = users.firstOrNull { it.id == id }

    /** The user of an `Authorization: Bearer <token>` (or `Old-Token: bearer <token>`) header, if the token was issued here. */
    fun bearer(header: String?): User? = tokenOf(header)?.let { accessTokens[it] }?.let(::byId)

    fun bearerNew(header: String?): User? = tokenOf(header)?.let { newAccessTokens[it] }?.let(::byId)

    private fun tokenOf(header: String?): String? =
        header?.trim()?.split(' ')?.let { parts -> if (parts.size == 2 && parts[0].equals("bearer", true)) parts[1] else null }
}
