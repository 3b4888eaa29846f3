/*
 * The two outcomes a ResultModel can hold, which the response handlers branch on.
 */
package util.response

enum class Status {
    SUCCESS,
    ERROR
}
