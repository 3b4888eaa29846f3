/*
 * Bundles an integer code with a list of Faq entries in one value.
 */
package domain.models

data class ResultFaq(
    val code: Int,
    val faq: List<Faq>
)
