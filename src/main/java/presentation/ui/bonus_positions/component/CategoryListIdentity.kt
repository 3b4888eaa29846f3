/*
 * Key function that uses each category string itself as its key.
 */
package presentation.ui.bonus_positions.component

private val categoryListKeyIdentity = { item: String -> item }
