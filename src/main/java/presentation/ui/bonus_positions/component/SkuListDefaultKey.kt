package presentation.ui.bonus_positions.component

/**
 * Default content type for sku items: none.
 */
val SkuListDefaultContentType: (item: Any?) -> Any? = { null }
