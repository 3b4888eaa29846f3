package presentation.model

import com.example.auth.R

/**
 * Модель данных, представляющая состояние с иконкой и кодом.
 *
 * @property name Название состояния.
 * @property iconResId Ресурсный идентификатор иконки, связанной с состоянием.
 * @property code Телефонный код, соответствующий состоянию.
 */
data class StateModel(val name: String, val iconResId: Int, val code: String) {
    /**
     * Builds a new list on every call. The first two entries share "+7", so a code alone cannot
     * pick one entry.
     */
    companion object {
        /**
         * Возвращает список состояний.
         *
         * @return Список объектов [StateModel], представляющих различные состояния.
         */
        fun states():List<StateModel> = listOf(
            StateModel("Российская Федерация", R.drawable.ic_russia, "+7"),
            StateModel("Казахстан", R.drawable.ic_kazakhstan, "+7"),
            StateModel("Беларусь", R.drawable.ic_belarus, "+375")
        )
    }
}
