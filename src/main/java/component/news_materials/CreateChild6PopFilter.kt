/*
 * Pops the top configuration but never empties the stack: a stack of one entry, or an empty one,
 * comes back unchanged.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

object CreateChild6PopFilter : (List<NewsConfig>) -> List<NewsConfig> {
    override fun invoke(stack: List<NewsConfig>): List<NewsConfig> {
        return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
    }
}
