/*
 * Ignores the incoming stack and returns the stored configurations as a list, in array order.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild17ReplaceAllFunction(private val configurations: Array<NewsConfig>): (List<NewsConfig>) -> List<NewsConfig> {
    override fun invoke(it: List<NewsConfig>): List<NewsConfig> = configurations.toList()
}
