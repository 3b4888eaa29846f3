/*
 * Removes the last entry; stacks of size one or zero come back unchanged.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

object CreateChild20PopFunction : (List<NewsConfig>) -> List<NewsConfig> {
    override fun invoke(stack: List<NewsConfig>): List<NewsConfig> = if (stack.size > 1) stack.dropLast(1) else stack
}
