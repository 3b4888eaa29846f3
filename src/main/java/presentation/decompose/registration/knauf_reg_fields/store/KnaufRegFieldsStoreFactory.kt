/*
 * Builds the MVIKotlin store for the registration fields screen by delegating every Store member
 * to one made by the injected StoreFactory. The store starts in the Loading screen state with the
 * next button disabled, the picker hidden, picker index 0, empty search text and empty option and
 * field lists. The bootstrapper is built with the rules-and-policy use case, the executor works
 * with the user-info facade, and the reducer applies the executor's messages to the state.
 */
package presentation.decompose.registration.knauf_reg_fields.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import presentation.facade.UserInfoFacade

private const val STORE_NAME = "KnaufRegFieldsStore"

class KnaufRegFieldsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade,
    private val getRulesAndPolicyUseCase: GetRulesAndPolicyUseCase
) {

    /**
     * Each call creates a separate store, and the empty object body only adds the
     * KnaufRegFieldsStore type on top of the delegated Store.
     */
    fun create(): KnaufRegFieldsStore = object : KnaufRegFieldsStore,
        Store<KnaufRegFieldsStore.Intent, KnaufRegFieldsStore.State, KnaufRegFieldsStore.Label> by storeFactory.create(
            name = STORE_NAME,
            initialState = KnaufRegFieldsStore.State(
                screenState = KnaufRegFieldsStore.State.KnaufRegFieldsScreenState.Loading,
                nextButtonEnabled = false,
                showValuePicker = false,
                currentPickerIndex = 0,
                searchText = "",
                pickerOptionsList = persistentListOf(),
                regFields = persistentListOf()
            ),
            bootstrapper = KnaufRegFieldsBootstrapper(
                getRulesAndPolicyUseCase = getRulesAndPolicyUseCase
            ),
            executorFactory = {
                KnaufRegFieldsExecutor(
                    userInfoFacade = userInfoFacade
                )
            },
            reducer = KnaufRegFieldsReducer
        ) {}
}
