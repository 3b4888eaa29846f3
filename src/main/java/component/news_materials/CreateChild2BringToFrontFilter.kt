/*
 * Moves the configuration to the end of a NewsConfig stack, dropping every entry of its class
 * first.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild2BringToFrontFilter(private val configuration: NewsConfig) : (List<NewsConfig>) -> List<NewsConfig> {
    override fun invoke(stack: List<NewsConfig>): List<NewsConfig> =
        stack.filterNot { it::class == configuration::class } + configuration
}
