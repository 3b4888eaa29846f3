package presentation.decompose.registration.knauf_reg_fields.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase
import kotlinx.coroutines.launch
import util.response.handleResponse

// Используется для получения списка рег. полей.
class KnaufRegFieldsBootstrapper(
    private val getRulesAndPolicyUseCase: GetRulesAndPolicyUseCase
) : CoroutineBootstrapper<KnaufRegFieldsStore.Action>() {
    /**
     * Runs once when the store starts. If the request fails, the field list stays as it was and
     * the screen state is set to Error.
     */
    override fun invoke() {
        scope.launch {
            val response = getRulesAndPolicyUseCase.invoke()
            response.handleResponse(
                onSuccess = {
                    dispatch(
                        KnaufRegFieldsStore.Action.RegFieldsLoaded(
                            regFieldList = it.result.regFields
                        )
                    )
                },
                onError = { dispatch(KnaufRegFieldsStore.Action.RegFieldsFailed) }
            )
        }
    }
}
