/*
 * Builds a stack where the given configuration sits on top as the last entry.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild3BringToFrontFilter(
    private val configuration: NewsConfig
) : (List<NewsConfig>) -> List<NewsConfig> {
    /**
     * Removes every entry of the same class, not only equal ones, so that class appears once: [A,
     * B1] with B2 gives [A, B2].
     */
    override fun invoke(stack: List<NewsConfig>): List<NewsConfig> =
        stack.filterNot { it::class == configuration::class } + configuration
}
