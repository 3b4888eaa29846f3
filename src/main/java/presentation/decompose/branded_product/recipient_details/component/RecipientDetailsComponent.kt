/*
 * Defines what the recipient-details UI can read and call: a StateFlow of the store's state, plus
 * one callback per user action, with each field callback taking the field's new String value.
 */
package presentation.decompose.branded_product.recipient_details.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStore
import presentation.model.branded_products.RecipientDetailsInfoModel

interface RecipientDetailsComponent {
    val state: StateFlow<RecipientDetailsStore.State>

    fun onBackClick()

    fun onContinueClick()

    fun onChangeLastName(lastName: String)

    fun onChangeFirstName(firstName: String)

    fun onChangePatronymicName(patronymicName: String)

    fun onChangePhoneNumber(phoneNumber: String)

    /**
     * Parents create the component through this, choosing what back does and where the
     * RecipientDetailsInfoModel goes on continue.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBackStack: () -> Unit,
            navigateDeliveries: (RecipientDetailsInfoModel) -> Unit,
            componentContext: ComponentContext,
        ): RecipientDetailsComponent
    }
}
