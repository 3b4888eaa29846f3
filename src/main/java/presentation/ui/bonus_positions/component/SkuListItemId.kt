/*
 * Key function that uses each sku's id as its key.
 */
package presentation.ui.bonus_positions.component

import presentation.model.CheckSkuUiModel

private val skuListKeyIdentity = { item: CheckSkuUiModel -> item.id }
