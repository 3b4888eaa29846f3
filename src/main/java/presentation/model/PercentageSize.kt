package presentation.model

/**
 * Data class representing a size as a percentage of the whole.
 *
 * [widthPercentage] and [heightPercentage] must be values greater than 0 and at most 1.
 *
 * @constructor Creates an instance of [PercentageSize] with the specified width and height percentages.
 * @throws [IllegalArgumentException] if [widthPercentage] is not in the range 0 to 1.
 * @throws [IllegalArgumentException] if [heightPercentage] is not in the range 0 to 1.
 */
data class PercentageSize(
    val widthPercentage: Float,
    val heightPercentage: Float
) {
    /**
     * One fraction for both axes: PercentageSize(0.5f) equals PercentageSize(0.5f, 0.5f).
     */
    constructor(percentage: Float) : this(percentage, percentage)

    init {
        // Zero and negatives fail while 1 passes; NaN also fails because comparisons with it are
        // false.
        require(widthPercentage > 0 && widthPercentage <= 1) {
            "Width percentage must be between 0 and 1."
        }

        require(heightPercentage > 0 && heightPercentage <= 1) {
            "Height percentage must be between 0 and 1."
        }
    }
}
