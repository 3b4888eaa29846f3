/*
 * Carries an error message and an optional numeric code as an IOException.
 */
package util

import java.io.IOException

class AnotherError(
    val messageError:String,
    val errorCode:Int?
):IOException()
