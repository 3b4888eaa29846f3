/*
 * Converts branded-shop network models for categories, products, sizes, regions and delivery
 * points into domain models. It also turns delivery points and purchase requests back into network
 * models. A category wrapper becomes one domain model whose product list starts with an entry
 * built from the category itself, flagged isCategory, followed by the mapped products and their
 * sizes. assignTypes then cycles a type of 1 to 3 over a list of those models, and image objects
 * are reduced to their originalLink strings.
 */
package data.mapper

import data.network.dto.branded.category.BrandedCategoryDataModel
import data.network.dto.branded.category.BrandedCategoryWrapperDataModel
import data.network.dto.branded.delivery.DeliveryPointDataModel
import data.network.dto.branded.product.BrandedProductDataModel
import data.network.dto.branded.product.BrandedSizeProductDataModel
import data.network.dto.branded.product.SendProductDataModel
import data.network.dto.branded.region.RegionDataModel

import domain.model.branded.BrandedCategoryDomainModel
import domain.model.branded.BrandedDomainModel
import domain.model.branded.BrandedProductDomainModel
import domain.model.branded.BrandedRegionDomainModel
import domain.model.branded.BrandedSizeProductDomainModel
import domain.model.branded.DeliveryPointDomainModel
import domain.model.branded.SendProductDomainModel

/*
 Categories mapper
 */

fun BrandedCategoryWrapperDataModel.toDomain(): BrandedDomainModel =
    BrandedDomainModel(
        category = category.toDomain(),
        products = listOf(category.toBrandedProduct()) + products.map { it.toDomain() }
    )

/**
 * Builds the leading entry of a wrapper's product list from the category, so the category sits in
 * the same list as its products. Fields a category lacks get fixed placeholders: empty strings for
 * ids, SKU and descriptions, price 0, no sizes and sized false. isCategory true sets it apart from
 * real products, which always get false.
 */
fun BrandedCategoryDataModel.toBrandedProduct(): BrandedProductDomainModel =
    BrandedProductDomainModel(
        id = "",
        categoryId = "",
        name = name,
        skuCode = "",
        price = 0,
        images = listOf(image.originalLink),
        description1 = "",
        description2 = "",
        sized = false,
        sizes = emptyList(),
        enabled = enabled,
        isCategory = true
    )

/**
 * Gives each model a type by position that repeats 1, 2, 3: indices 0, 1 and 2 get 1, 2 and 3, and
 * index 3 starts over at 1. copy keeps the other fields, and the list order is unchanged.
 */
fun List<BrandedDomainModel>.assignTypes(): List<BrandedDomainModel> = mapIndexed { index, model ->
    model.copy(type = (index % 3) + 1)
}

/**
 * Keeps only the image's originalLink, the same link that toBrandedProduct uses as its sole image.
 */
fun BrandedCategoryDataModel.toDomain(): BrandedCategoryDomainModel =
    BrandedCategoryDomainModel(
        id = id,
        name = name,
        image = image.originalLink,
        enabled = enabled
    )

/*
Products Mapper
 */
fun BrandedProductDataModel.toDomain(): BrandedProductDomainModel =
    BrandedProductDomainModel(
        id = id,
        categoryId = categoryId,
        name = name,
        skuCode = skuCode,
        price = price,
        images = images.map { it.originalLink },
        description1 = description1,
        description2 = description2,
        sized = sized,
        enabled = enabled,
        sizes = sizes.map { it.toDomain() },
        isCategory = false
    )

/*
    Regions Mapper
 */

fun RegionDataModel.toDomain(): BrandedRegionDomainModel =
    BrandedRegionDomainModel(
        cityUuid = cityUuid,
        code = code,
        fullName = fullName
    )

/*
    Delivery Points Mapper
 */

fun DeliveryPointDataModel.toDomain(): DeliveryPointDomainModel =
    DeliveryPointDomainModel(
        code = code,
        city = city,
        address = address,
        type = type,
        workTime = workTime,
        company = company,
        regionCode = regionCode
    )

fun DeliveryPointDomainModel.toData(): DeliveryPointDataModel =
    DeliveryPointDataModel(
        code = code,
        city = city,
        address = address,
        type = type,
        workTime = workTime,
        company = company,
        regionCode = regionCode
    )

/*
    Product Sizes Mapper
 */

fun BrandedSizeProductDataModel.toDomain(): BrandedSizeProductDomainModel =
    BrandedSizeProductDomainModel(
        id = id,
        name = name,
        skuCode = skuCode,
        enabled = enabled
    )

/*
    SendProduct buy mapper
 */

fun SendProductDomainModel.toData(): SendProductDataModel =
    SendProductDataModel(
        transactionId = transactionId,
        sizeId = sizeId,
        destinationCode = destinationCode,
        clientName = clientName,
        clientMiddleName = clientMiddleName,
        clientSurname = clientSurname,
        clientPhoneNumber = clientPhoneNumber,
        regionCode = regionCode
    )
