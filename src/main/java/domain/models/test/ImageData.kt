/*
 * Pairs an integer id with an image held as a string.
 */
package domain.models.test

data class ImageData(val id: Int, val image: String)
