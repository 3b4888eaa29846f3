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
        bannerCategory = category.toDomain(),
        products = listOf(category.toBrandedProduct()) + products.map { it.toDomain() }
    )

fun BrandedCategoryDataModel.toBrandedProduct(): BrandedProductDomainModel =
    BrandedProductDomainModel(
        productId = "",
        productCategoryId = "",
        name = name,
        productSku = "",
        price = 0,
        imagesUrls = listOf(image.originalLink),
        description1 = "",
        description2 = "",
        isSized = false,
        sizes = emptyList(),
        isEnabled = enabled,
        isBannerProduct = true
    )

/**
 * Type cycles 1, 2, 3 by list position, so indices 0 to 4 get 1, 2, 3, 1, 2. Reordering or
 * filtering the list afterwards changes every following type. An empty list stays empty.
 */
fun List<BrandedDomainModel>.assignTypes(): List<BrandedDomainModel> = mapIndexed { index, model ->
    model.copy(type = (index % 3) + 1)
}

/**
 * The icon uses the same image link that toBrandedProduct puts in the banner product.
 */
fun BrandedCategoryDataModel.toDomain(): BrandedCategoryDomainModel =
    BrandedCategoryDomainModel(
        categoryId = id,
        title = name,
        iconUrl = image.originalLink,
        isEnabled = enabled
    )

/*
Products Mapper
 */
fun BrandedProductDataModel.toDomain(): BrandedProductDomainModel =
    BrandedProductDomainModel(
        productId = id,
        productCategoryId = categoryId,
        name = name,
        productSku = skuCode,
        price = price,
        imagesUrls = images.map { it.originalLink },
        description1 = description1,
        description2 = description2,
        isSized = sized,
        isEnabled = enabled,
        sizes = sizes.map { it.toDomain() },
        isBannerProduct = false
    )

/*
    Regions Mapper
 */

fun RegionDataModel.toDomain(): BrandedRegionDomainModel =
    BrandedRegionDomainModel(
        regionId = cityUuid,
        regionCode = code,
        regionName = fullName
    )

/*
    Delivery Points Mapper
 */

fun DeliveryPointDataModel.toDomain(): DeliveryPointDomainModel =
    DeliveryPointDomainModel(
        pointUrlCode = code,
        city = city,
        address = address,
        deliveryType = type,
        workTime = workTime,
        company = company,
        regionCode = regionCode
    )

fun DeliveryPointDomainModel.toData(): DeliveryPointDataModel =
    DeliveryPointDataModel(
        code = pointUrlCode,
        city = city,
        address = address,
        type = deliveryType,
        workTime = workTime,
        company = company,
        regionCode = regionCode
    )

/*
    Product Sizes Mapper
 */

fun BrandedSizeProductDataModel.toDomain(): BrandedSizeProductDomainModel =
    BrandedSizeProductDomainModel(
        sizeId = id,
        sizeName = name,
        sizeSku = skuCode,
        isEnabled = enabled
    )

/*
    SendProduct buy mapper
 */

fun SendProductDomainModel.toData(): SendProductDataModel =
    SendProductDataModel(
        refId = transactionId,
        sizeId = sizeId,
        deliveryUUID = destinationCode,
        userName = clientName,
        userMiddleName = clientMiddleName,
        userSurname = clientSurname,
        phoneNumber = clientPhoneNumber,
        regionCode = regionCode
    )
