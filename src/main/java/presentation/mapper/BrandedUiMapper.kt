/*
 * Translates branded-product catalog data between domain and UI models. The category and product
 * mappers prefix stored image paths with a fixed base URL, so the UI gets complete addresses, and
 * product sizes go through the size mapper. Delivery points convert field for field in both
 * directions. A product order built in the UI becomes a send request with a fresh transaction id
 * and the selected size.
 */
package presentation.mapper

import domain.model.branded.BrandedCategoryDomainModel
import domain.model.branded.BrandedDomainModel
import domain.model.branded.BrandedProductDomainModel
import domain.model.branded.BrandedRegionDomainModel
import domain.model.branded.BrandedSizeProductDomainModel
import domain.model.branded.DeliveryPointDomainModel
import domain.model.branded.SendProductDomainModel
import java.util.UUID
import kotlinx.collections.immutable.toPersistentList
import presentation.model.branded_products.BrandedCategoryUiModel
import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedRegionUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.model.branded_products.BrandedUiModel
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.branded_products.ProductInfoUiModel

/**
 * products stays a plain list here, while product images and sizes below become persistent lists.
 */
fun BrandedDomainModel.toUi(): BrandedUiModel {
  return BrandedUiModel(
    category = this.category.toUi(),
    products = this.products.map { it.toUi() },
    type = this.type
  )
}

/**
 * image is IMAGE_FORMAT followed by the stored path, so a path a/b.png becomes IMAGE_FORMAT +
 * a/b.png.
 */
fun BrandedCategoryDomainModel.toUi(): BrandedCategoryUiModel {
  return BrandedCategoryUiModel(
    id = this.id,
    name = this.name,
    image = IMAGE_FORMAT + this.image,
    enabled = this.enabled
  )
}

/**
 * Each image path gets the same prefix as category images. Sizes are mapped one by one in their
 * original order.
 */
fun BrandedProductDomainModel.toUi(): BrandedProductUiModel {
  return BrandedProductUiModel(
    id = this.id,
    categoryId = this.categoryId,
    name = this.name,
    skuCode = this.skuCode,
    price = this.price,
    images = this.images.map { IMAGE_FORMAT + it }.toPersistentList(),
    description1 = this.description1,
    description2 = this.description2,
    enabled = this.enabled,
    sized = this.sized,
    sizes = this.sizes.map { it.toUi() }.toPersistentList(),
    isCategory = this.isCategory
  )
}

fun BrandedSizeProductDomainModel.toUi(): BrandedSizeProductUiModel {
  return BrandedSizeProductUiModel(
    id = this.id,
    name = this.name,
    skuCode = this.skuCode,
    enabled = this.enabled
  )
}

/**
 * The domain's code stays code in the UI model.
 */
fun BrandedRegionDomainModel.toUi(): BrandedRegionUiModel {
  return BrandedRegionUiModel(
    cityUuid = this.cityUuid,
    code = this.code,
    fullName = this.fullName
  )
}

fun DeliveryPointDomainModel.toUi(): DeliveryPointUiModel {
  return DeliveryPointUiModel(
    code = this.code,
    city = this.city,
    address = this.address,
    workTime = this.workTime,
    type = this.type,
    company = this.company,
    regionCode = this.regionCode
  )
}

/**
 * Inverse of the delivery point mapper above, copying the same seven fields back into the domain
 * model.
 */
fun DeliveryPointUiModel.toDomain(): DeliveryPointDomainModel {
  return DeliveryPointDomainModel(
    code = this.code,
    city = this.city,
    address = this.address,
    workTime = this.workTime,
    type = this.type,
    company = this.company,
    regionCode = this.regionCode
  )
}

/**
 * Every call creates a new random UUID, so converting the same UI model twice gives two requests
 * with different transaction ids. sizeId is the id of the first size marked selected, or an empty
 * string if none is.
 */
fun ProductInfoUiModel.toDomain(): SendProductDomainModel {
  return SendProductDomainModel(
    transactionId = UUID.randomUUID().toString(),
    sizeId = this.sizes.find { it.selected }?.id ?: "",
    destinationCode = this.destinationCode,
    clientName = this.clientName,
    clientMiddleName = this.clientMiddleName,
    clientSurname = this.clientSurname,
    clientPhoneNumber = this.clientPhoneNumber,
    regionCode = this.regionCode
  )
}

/**
 * Prepended by the category and product mappers to every stored image path.
 */
private const val IMAGE_FORMAT: String = "https://s3.timeweb.cloud/"
