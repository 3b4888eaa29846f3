// Stand-in for the app's backend: the transaction lists (reward orders on the base host, and the
// branded-goods transactions that the branded-goods and shop-api hosts both serve). The orders and
// goods themselves are made by WithdrawRoutes. See Backend.kt.
package stubs.backend

class TransactionRoutes(backend: Backend) {
    private val state = backend.state

    init {
        backend.route("GET", "api/orders/list") { request ->
            val user = state.bearer(request.header("Authorization")) ?: return@route Content.unauthorized()
            val projectId = request.query["projectId"]?.toIntOrNull() ?: PROJECT_ID
            val orders = state.orders.filter { it.userId == user.id && it.reward.projectId == projectId }
                .sortedWith(compareByDescending<RewardOrder> { it.createDate }.thenByDescending { it.id })
            envelope(
                mapOf(
                    "list" to Content.page(orders, request.query).map { orderJson(it, user) },
                    "totalOrders" to orders.size,
                    "rewardTypes" to orders.map { it.reward.rewardType }.distinct().sorted(),
                )
            )
        }

        // Two hosts, two DTOs (TransactionDTO and GoodsResponseDTO): each reads its fields of the same entries.
        backend.route("GET", "api/v1/transactions") { request ->
            val user = state.bearer(request.header("Old-Token"))
                ?: return@route Reply(401, mapOf("message" to "unauthorized"))
            val userId = request.header("User-Id")
            if (!userId.isNullOrBlank() && userId != user.id) return@route Reply(403, mapOf("message" to "user_mismatch"))
            val projectId = request.header("Project-Id")?.toIntOrNull() ?: PROJECT_ID
            if (!user.projectIds.contains(projectId)) return@route Reply(403, mapOf("message" to "project_forbidden"))
            val goods = state.goods.filter { it.userId == user.id }.sortedByDescending { it.createdAt }
            ok(
                mapOf(
                    "transactions" to goods.map {
                        mapOf(
                            "id" to it.id, "integerTxId" to it.integerTxId.toString(), "bonuses" to it.bonuses,
                            "createdAt" to it.createdAt.toString(), "skuName" to it.skuName, "status" to it.status, "invoiceId" to it.invoiceId,
                        )
                    }
                )
            )
        }
    }

    private fun orderJson(order: RewardOrder, user: User) = mapOf(
        "Id" to order.id, "UserId" to order.userId, "UserFio" to "${user.lastName} ${user.firstName} ${user.middleName}".trim(),
        "UserActiveBalance" to user.available, "Amount" to order.amount, "Comment" to order.comment, "CreateDate" to order.createDate,
        "ExtraData" to null, "FirstRecievedDate" to null, "FirstCompleteDate" to null, "GifteryDelayedDate" to null,
        "Status" to order.status, "AddressId" to null, "AddressConfirmed" to false,
        "Reward" to order.reward.let { reward ->
            mapOf(
                "Id" to reward.id, "Name" to reward.name, "RewardType" to reward.rewardType, "Disabled" to reward.disabled,
                "Prices" to null, "WebLink" to reward.webLink, "DomainFolderId" to null, "Group" to null, "Order" to null,
                "GifteryId" to null, "HasOrders" to true, "ManualNominalPercent" to null, "CanContactOzon" to false,
                "ProjectId" to reward.projectId, "Description" to reward.description, "Image" to reward.imageMobilePath,
                "ImageStyle" to null, "IsFolder" to false, "ImageStyleMobile" to null, "ImageMobilePath" to reward.imageMobilePath,
                "OzonCertificate" to false,
            )
        },
    )
}
