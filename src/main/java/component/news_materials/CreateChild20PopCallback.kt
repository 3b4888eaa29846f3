/*
 * Reads the new and old stack sizes but keeps neither value and changes nothing.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild20PopCallback : (List<NewsConfig>, List<NewsConfig>)-> Unit {
    override fun invoke(newStack: List<NewsConfig>, oldStack: List<NewsConfig>) {
        newStack.size
        oldStack.size
    }

}
