/*
 * Joins the prefix and base64 text into an Image with a fixed file name.
 */
@file:JvmName("ImageDataKt")

package domain.models

fun ImageData.toImage(): Image {
    return Image("passport-photo.jpeg", this.fileData + this.base64String)
}
