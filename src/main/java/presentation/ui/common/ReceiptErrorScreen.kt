/*
 * Turns a failed receipt request into a title and description pair and shows it in a dialog with a
 * single OK button. ReceiptErrorScreen calls getDialogContent, which branches on the throwable's
 * type and errorCode. Code 400 is matched by substrings of messageError. Code 409 goes to
 * parseAlreadyExistsError for bonus positions and to a fixed text otherwise. Any other throwable
 * falls back to its own message. parseAlreadyExistsError reads messageError as JSON and takes a
 * Context, so it resolves strings with getString instead of stringResource.
 */
package presentation.ui.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import base.BaseDialog
import com.example.receipt_registration.R
import org.json.JSONException
import org.json.JSONObject
import util.AnotherError

/**
 * Status codes compared against AnotherError.errorCode to pick the validation branch (400) or the
 * already-exists branches (409).
 */
private const val RECEIPT_ALREADY_EXISTS = 409
private const val RECEIPT_ERROR_VALIDATION = 400

@Composable
fun ReceiptErrorScreen(
    throwable: Throwable,
    callback: () -> Unit,
    isBonusPosition: Boolean,
) {
    // error.first becomes the dialog title and error.second the description; several branches
    // return an empty title.
    val error = throwable.getDialogContent(isBonusPosition)
    BaseDialog(
        dialogTitle = error.first,
        dialogDescription = error.second,
        confirmButtonTitle = stringResource(R.string.ok_button_title),
        positiveButtonClickListener = callback,
    )
}

@Composable
private fun Throwable.getDialogContent(isBonusPosition: Boolean): Pair<String, String> {
    return when {
        // Отработка ошибок валидации
        this is AnotherError && this.errorCode == RECEIPT_ERROR_VALIDATION -> {
            // Branches are tested top to bottom with contains, so a specific key must come before
            // any shorter key it contains. For example, a message holding validation_date_future
            // would otherwise match validation_date.
            when {
                this.messageError.contains("validation_project_id") -> stringResource(R.string.error_project_title) to
                    stringResource(
                        R.string.error_project_invalid_id,
                    )

                this.messageError.contains("validation_request") -> stringResource(R.string.error_request_title) to
                    stringResource(
                        R.string.error_request_invalid,
                    )

                this.messageError.contains("validation_operation") -> stringResource(R.string.error_operation_title) to
                    stringResource(
                        R.string.error_operation_invalid,
                    )

                this.messageError.contains("validation_sum") -> stringResource(R.string.error_sum_title) to
                    stringResource(
                        R.string.error_sum_invalid,
                    )

                this.messageError.contains("validation_date_future") -> stringResource(R.string.error_date_title) to
                    stringResource(
                        R.string.error_date_future,
                    )

                this.messageError.contains("validation_date") -> stringResource(R.string.error_date_title) to
                    stringResource(
                        R.string.error_date_invalid,
                    )

                this.messageError.contains("validation_fn") -> stringResource(R.string.error_fn_title) to
                    stringResource(
                        R.string.error_fn_invalid,
                    )

                this.messageError.contains("validation_fd") -> stringResource(R.string.error_fd_title) to
                    stringResource(
                        R.string.error_fd_invalid,
                    )

                this.messageError.contains("validation_fp") -> stringResource(R.string.error_fp_title) to
                    stringResource(
                        R.string.error_fp_invalid,
                    )

                // Отработка ошибок аргументов
                this.messageError.contains("invalid_argument_date_old") -> "" to stringResource(R.string.error_date_too_old)

                this.messageError.contains("invalid_argument_receipt_processed_with_errors") -> stringResource(R.string.error_receipt_processing_title) to
                    stringResource(
                        R.string.error_receipt_processed_with_errors,
                    )

                this.messageError.contains("invalid_argument_receipt_data_not_found") -> stringResource(R.string.error_data_title) to
                    stringResource(
                        R.string.error_receipt_data_not_found,
                    )

                // This is reached only when the longer invalid_argument_receipt_ keys above did
                // not match. Bonus positions get the empty-barcodes text instead of the
                // receipt-not-found text.
                this.messageError.contains("invalid_argument_receipt") -> if (isBonusPosition) {
                    stringResource(R.string.empty_barcodes_dialog_title) to stringResource(R.string.empty_barcodes_dialog_description)
                } else {
                    stringResource(R.string.error_receipt_title) to stringResource(R.string.error_receipt_not_found)
                }

                this.messageError.contains("invalid_argument_project_not_support_sales_registration") -> stringResource(R.string.error_project_title) to
                    stringResource(
                        R.string.error_project_no_sales_registration,
                    )

                this.messageError.contains("not_found_request") -> stringResource(R.string.error_request_title) to
                    stringResource(
                        R.string.error_request_unknown,
                    )

                // Отработка внутренней ошибки
                this.messageError.contains("internal") -> stringResource(R.string.error_internal_title) to
                    stringResource(
                        R.string.error_internal_description,
                    )

                // Отработка ошибок таймаута
                this.messageError.contains("timeout_fns") -> stringResource(R.string.error_fns_timeout_title) to
                    stringResource(
                        R.string.error_fns_timeout_description,
                    )

                // This must stay after timeout_fns, because that key also contains the substring
                // timeout.
                this.messageError.contains("timeout") -> stringResource(R.string.error_timeout_title) to
                    stringResource(
                        R.string.error_timeout_description,
                    )

                else -> stringResource(R.string.error_unknown_title) to stringResource(R.string.error_unknown_description)
            }
        }

        // The bonus-position 409 check must come before the general 409 branch below, which would
        // otherwise catch it first.
        this is AnotherError && isBonusPosition && this.errorCode == RECEIPT_ALREADY_EXISTS -> {
            // LocalContext is read inside the composable because parseAlreadyExistsError is a
            // plain Context extension that uses getString.
            val context = LocalContext.current
            context.parseAlreadyExistsError(this.messageError)
        }

        this is AnotherError && this.errorCode == RECEIPT_ALREADY_EXISTS -> {
            "" to stringResource(R.string.receipt_already_registered_description)
        }

        else -> {
            // Any other throwable, including an AnotherError with another code, shows its own
            // message, or the service-unavailable text when message is null.
            stringResource(R.string.error_title) to (
                this.message
                    ?: stringResource(R.string.service_unavailable_description)
            )
        }
    }
}

/**
 * Expects messageError to be a JSON object. Text that is not a JSON object makes the constructor
 * throw JSONException, which yields the processing-data message with the exception text.
 */
private fun Context.parseAlreadyExistsError(messageError: String): Pair<String, String> {
    return try {
        val errorJson = JSONObject(messageError)

        // optString gives an empty string when message is absent, and optJSONObject gives null
        // when details is missing or not an object.
        val message = errorJson.optString("message")
        val details = errorJson.optJSONObject("details")

        // The keys are matched against the raw JSON text rather than the parsed message field, so
        // a key found anywhere in the body selects its branch.
        when {
            // 1. Чек уже регистрируется другой транзакцией
            messageError.contains("already_exists_transaction_active") -> {
                "" to getString(R.string.error_receipt_already_active)
            }

            // 2. Список операций в транзакции уже существует
            messageError.contains("already_exists_list_object_transaction") -> {
                "" to getString(R.string.error_transaction_list_exists)
            }

            // 3. Чек с таким серийным номером уже зарегистрирован
            messageError.contains("already_exists_unique_serial") -> {
                val serialNumber = details?.optString("serial")
                // Missing details or a missing serial both give the text without a number. For
                // example, details {"serial":"123"} formats 123 into the message.
                if (serialNumber.isNullOrEmpty()) {
                    "" to getString(R.string.error_serial_already_exists)
                } else {
                    "" to getString(R.string.error_serial_already_exists_with_number, serialNumber)
                }
            }

            else -> {
                "" to getString(R.string.error_receipt_already_registered_with_error, message)
            }
        }
    } catch (e: JSONException) {
        "" to getString(R.string.error_processing_data, e.message ?: "")
    }
}
