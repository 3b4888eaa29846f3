/*
 * Converts check-related models between the presentation and domain layers. A scanned check goes
 * down as a domain request. The registration result comes up as a UI model with its items, SKUs
 * and categories. Edited items go back as one process response keyed by a uuid.
 */
package presentation.util

import domain.model.process.CheckProcessDomainModel
import domain.model.process.CheckProcessResponseDomain
import domain.model.register.CheckRegResultDomainModel
import domain.model.register.CheckRegistrationDomainModel
import domain.model.register.CheckScanDomainModel
import domain.model.sku.CheckSkuDomainModel
import presentation.model.CheckRegResultUiModel
import presentation.model.CheckRegistrationUiModel
import presentation.model.CheckScanUiModel
import presentation.model.CheckSkuUiModel

fun CheckScanUiModel.toDomain(): CheckScanDomainModel = CheckScanDomainModel(
    typeOperation=typeOperation,
            date=date,
            sum=sum,
            fn=fn,
            fd=fd,
            fp=fp
        )

fun CheckRegResultDomainModel.toUi(): CheckRegResultUiModel {
    // Splits the raw date into the separate date and time strings the UI shows, via the domain
    // model's companion helper.
    val (formattedDate, formattedTime) = CheckRegResultDomainModel.parseAndFormatDateTime(date)
    // allSku and searchListSku each get their own mapped list from listSku; categories drop
    // duplicates and then empty names, keeping first-seen order.
    return CheckRegResultUiModel(
        uuid = uuid,
        date = formattedDate,
        time = formattedTime,
        sum = sum,
        fn = fn,
        fd = fd,
        fp = fp,
        items = items.map { it.toUi() },
        allSku = listSku.map { it.toUi() },
        searchListSku = listSku.map { it.toUi() },
        listCategory = listSku.map { it.category }.distinct().filter { it.isNotEmpty() },
    )
}

/**
 * Only the SKU id is known here, so the selected SKU gets an empty name and category, zero bonus
 * and needSerial true; an skuId of "0" leaves the item unchecked.
 */
fun CheckRegistrationDomainModel.toUi(): CheckRegistrationUiModel =
    CheckRegistrationUiModel(
        id = id,
        name = name,
        price = price,
        quantity = quantity,
        sum = sum,
        selectedSku = CheckSkuUiModel(id = skuId, name = "", category = "", amountBonus = 0.0, needSerial = true),
        isCheck = skuId != "0"
    )

fun CheckSkuDomainModel.toUi(): CheckSkuUiModel =
    CheckSkuUiModel(
        id = this.id,
        name = this.name,
        category = this.category,
        amountBonus = if (this.amountBonus == "") 0.0 else this.amountBonus.toDouble(),
        needSerial = this.needSerial
    )

/**
 * Maps every item in list order under the given uuid; an empty list yields an empty process list.
 */
fun List<CheckRegistrationUiModel>.toDomain(uuid: String): CheckProcessResponseDomain =
    CheckProcessResponseDomain(
        uuid =  uuid,
        processes = this.map { it.toDomain() }
    )

/**
 * Sends back only the item id, the id of the SKU picked for it and its serial numbers.
 */
fun CheckRegistrationUiModel.toDomain(): CheckProcessDomainModel =
    CheckProcessDomainModel(
        itemId = this.id,
        skuId = this.selectedSku.id,
        serials = this.serialNumbers
    )
