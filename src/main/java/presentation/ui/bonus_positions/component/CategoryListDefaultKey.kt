package presentation.ui.bonus_positions.component

/**
 * Default content type for category items: none.
 */
val CategoryListDefaultContentType: (item: Any?) -> Any? = { null }
