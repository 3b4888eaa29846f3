/*
 * Builds an Avatar by appending base64String to the prefix, always naming it avatar.jpeg.
 */
package domain.models

fun AvatarData.toAvatar(): Avatar {
    return Avatar(
        fileData = fileData + base64String,
        fileName = "avatar.jpeg"
    )
}
