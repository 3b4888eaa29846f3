/*
 * Immutable value bundling two flags, a read-only list of option strings, two field strings and an
 * index.
 */
package presentation.decompose.send_answer.store

import kotlinx.collections.immutable.ImmutableList

data class SkuPickerState(
    val showSkuPicker: Boolean,
    val isSkuPicker: Boolean,
    val selectOptionsList: ImmutableList<String>,
    val fieldToAnswer: String,
    val fieldType: String,
    val itemIndex: Int
)
