package presentation.model

/**
 * Model class representing different types of links.
 *
 * This sealed interface is used to model various types of links
 * within the application, providing type safety and exhaustive
 * `when` expressions.
 */
sealed interface LinkTypeModel {
    /**
     * Represents a link to the privacy policy.
     */
    data object PolicyLink : LinkTypeModel

    /**
     * Represents a link to the use rules.
     */
    data object RulesLink : LinkTypeModel
}
