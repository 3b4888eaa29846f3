/*
 * Submit handler that runs in a fixed order. First it hands the store state, the five per-field
 * error delegates and the show-errors flag to validateAllFields. Then it submits through the
 * component. Last, it checks the store's result status to decide whether to navigate to main
 * settings.
 */
package presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_documents.store.EditDocumentStore

internal class SubmitClick(
    private val component: EditDocumentComponent,
    private val stateDelegate: State<EditDocumentStore.State>,
    private val seriesErrorDelegate: MutableState<String?>,
    private val numberErrorDelegate: MutableState<String?>,
    private val issuedByWhomErrorDelegate: MutableState<String?>,
    private val departmentCodeErrorDelegate: MutableState<String?>,
    private val dateOfIssueErrorDelegate: MutableState<String?>,
    private val showErrorsDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Validation runs before onSubmit on every click, and the outcome of onSubmit does not
        // depend on what validation found.
        validateAllFields(
            stateDelegate,
            seriesErrorDelegate,
            numberErrorDelegate,
            issuedByWhomErrorDelegate,
            departmentCodeErrorDelegate,
            dateOfIssueErrorDelegate,
            showErrorsDelegate
        )
        component.onSubmit()
        // The status is read right after onSubmit returns, so navigation follows whatever status
        // the state holds at that moment.
        if (stateDelegate.value.resultStatus is EditDocumentStore.State.DocumentResultStatus.Success) {
            // Only Success with code 0 navigates. Success with code 1, or any other status, leaves
            // the user on this screen.
            if ((stateDelegate.value.resultStatus as EditDocumentStore.State.DocumentResultStatus.Success).code == 0) {
                component.onMainSettings()
            }
        }
    }
}
