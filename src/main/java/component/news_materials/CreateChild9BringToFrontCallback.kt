/*
 * Takes the new and old news stacks of a bring-to-front step and ignores both.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild9BringToFrontCallback : (List<NewsConfig>, List<NewsConfig>) -> Unit {
    override fun invoke(newStack: List<NewsConfig>, oldStack: List<NewsConfig>) {
        // Нет действий по умолчанию
    }
}
