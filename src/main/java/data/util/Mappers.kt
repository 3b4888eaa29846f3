/*
 * Converts receipt models between the network and domain layers. Scan input becomes the request
 * model. The registration response is flattened into a receipt result and then mapped to the
 * domain, and domain processing choices become the request body. Each mapper passes fields by
 * position, so constructor parameter order must match.
 */
package data.util

import data.model.process.CheckProcessDataModel
import data.model.process.CheckProcessResponse
import data.model.register.CheckRegistrationDataModel
import data.model.register.CheckRegistrationReceiptResult
import data.model.register.CheckRegistrationResultResponse
import data.model.register.CheckScanDataModel
import data.model.sku.CheckSkuDataModel
import domain.model.process.CheckProcessDomainModel
import domain.model.process.CheckProcessResponseDomain
import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckRegistrationDomainModel
import domain.model.register.CheckScanDomainModel
import domain.model.sku.CheckSkuDomainModel

/**
 * Flattens the nested receipt together with the SKU list; a null listSKU becomes an empty list, so
 * later mapping never sees null.
 */
fun CheckRegistrationResultResponse.toReceipt(): CheckRegistrationReceiptResult {
    return CheckRegistrationReceiptResult(
        receipt.uuid,
        receipt.date,
        receipt.sum,
        receipt.fn,
        receipt.fd,
        receipt.fp,
        receipt.items,
        this.listSKU ?: emptyList()
    )
}

fun CheckScanDomainModel.toData(): CheckScanDataModel {
    return CheckScanDataModel(
        this.typeOperation,
        this.date,
        this.sum,
        this.fn,
        this.fd,
        this.fp
    )
}

internal fun CheckRegistrationReceiptResult.toDomain(): CheckRegResultDomainModel{
    return CheckRegResultDomainModel(
        uuid, date, sum, fn, fd, fp,
        items.map { it.toDomain() },
        listSku.map { it.toDomain() }
    )
}

internal fun CheckRegistrationDataModel.toDomain(): CheckRegistrationDomainModel{
    return CheckRegistrationDomainModel(
        id, name, price, quantity, sum, skuId
    )
}

internal fun CheckSkuDataModel.toDomain() = CheckSkuDomainModel(
    id, name, category, amountBonus, needSerial
)

/**
 * Converts the nested processes one by one with the toData mapper that follows.
 */
internal fun CheckProcessResponseDomain.toData() = CheckProcessResponse(
    uuid, processes.map { it.toData() }
)
internal fun CheckProcessDomainModel.toData() = CheckProcessDataModel(
    itemId, skuId, serials
)
