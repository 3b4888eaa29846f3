/*
 * Holds one FAQ entry: its title, body text and SVG name.
 */
package domain.models

data class Faq(
    val body: String,
    val svgName: String,
    val title: String
)
