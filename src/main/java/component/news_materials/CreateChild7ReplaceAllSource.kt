/*
 * Ignores the current stack and returns the held configurations as the whole new stack; an empty
 * array yields an empty stack.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild7ReplaceAllSource(private val configurations: Array<NewsConfig>) : (List<NewsConfig>) -> List<NewsConfig> {
    override fun invoke(it: List<NewsConfig>): List<NewsConfig> {
        return configurations.toList()
    }
}
