/*
 * Closed set of touch results: the initial state, one of four vertices, or inside.
 */
package presentation.model

sealed interface TouchRegion {
    data object Initial : TouchRegion
    enum class Vertex : TouchRegion {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }
    data object Inside : TouchRegion
}
