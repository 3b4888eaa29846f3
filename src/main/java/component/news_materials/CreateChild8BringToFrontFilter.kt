/*
 * Builds a stack where the given configuration sits on top as the last entry.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild8BringToFrontFilter(
    private val configuration: NewsConfig
) : (List<NewsConfig>) -> List<NewsConfig> {
    /**
     * Removes every entry of the same class, not only equal ones: [A, B1, C] with B2 gives [A, C,
     * B2].
     */
    override fun invoke(stack: List<NewsConfig>): List<NewsConfig> =
        stack.filterNot { it::class == configuration::class } + configuration
}
