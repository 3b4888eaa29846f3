/*
 * Takes a new and an old NewsConfig stack and does nothing with either.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild12BringToFrontCallback : (List<NewsConfig>, List<NewsConfig>) -> Unit {
    override fun invoke(newStack: List<NewsConfig>, oldStack: List<NewsConfig>) {
    }
}
