package data.datasourse

import data.network.dto.AvatarDTO
import data.network.dto.AvatarResultDTO
import data.network.dto.BankBikResultDTO
import data.network.dto.ChangePasswordRequestDTO
import data.network.dto.ChangePasswordResultDTO
import data.network.dto.CodeResultDTO
import data.network.dto.ConfirmCodeResultDTO
import data.network.dto.NotificationResultDTO
import data.network.dto.PaymentSettingsResultDTO
import data.network.dto.PaymentSettingsUpdateDTO
import data.network.dto.ProfileInfoDTO
import data.network.dto.ProfileInfoDocumentsDTO
import data.network.dto.ProfileInfoDocumentsResultDTO
import data.network.dto.ResultFaqDTO
import data.network.dto.UpdateProfileInfoDTO

import util.response.ResultModel

/**
 * Получение и отправка данных о профиле пользователя.
 */
interface ProfileInfoDataSource {
    /**
     * Получение данных о профиле пользователя.
     * @return Набор данных о профиле пользователя.
     */
    suspend fun getProfileInfo(): ResultModel<ProfileInfoDTO>

    /**
     * Отправка персональных данных о профиле пользователя.
     * @param updatedProfileInfo Обновлённые данные о профиле пользователя.
     * @return Набор данных о профиле пользователя.
     */
    suspend fun setProfileInfo(updatedProfileInfo: UpdateProfileInfoDTO): ResultModel<ProfileInfoDTO>

    /**
     * Запросить код подтверждения на электронную почту.
     * @param newEmail Новая электронная почта.
     * @return Результат запроса кода.
     */
    suspend fun getEmailCode(newEmail: String): ResultModel<CodeResultDTO>

    /**
     * Подтверждение кода, полученного на электронную почту.
     * @param code Код подтверждения, полученный на новую электронную почту.
     * @return Результат проверки кода.
     */
    suspend fun getConfirmCode(code: String): ResultModel<ConfirmCodeResultDTO>

    /**
     * Изменение пароля.
     * @param changePasswordRequestDTO Данные для изменения пароля.
     * @return Результат вызова.
     */
    suspend fun changePassword(changePasswordRequestDTO: ChangePasswordRequestDTO): ResultModel<ChangePasswordResultDTO>

    /**
     * Получение списка уведомлений.
     * @return Список уведомлений.
     */
    suspend fun getNotification(): ResultModel<NotificationResultDTO>

    /**
     * Получение списка вопросов.
     */
    suspend fun getFaq(): ResultModel<ResultFaqDTO>

    /**
     * Отправка изображения.
     * @param updatedAvatar Обновленная аватарка.
     * @return Результат вызова.
     */
    suspend fun setAvatar(updatedAvatar: AvatarDTO): ResultModel<AvatarResultDTO>

    /**
     * Отправка информации об удостоверяющих личность документах.
     * @param updatedDocumentsInfo Обновленные данные документов.
     * @return Набор данных с обновленной информацией об удостоверяющих личность документах.
     */
    suspend fun setDocumentsInfo(updatedDocumentsInfo: ProfileInfoDocumentsDTO): ResultModel<ProfileInfoDocumentsResultDTO>

    /**
     * Отправка данных счета для перечислений.
     * @param updatedPaymentSettings Обновленные данные счета для перечислений.
     * @return Набор данных с обновлёнными данными счета для перечислений.
     */
    suspend fun setPaymentSettingsInfo(updatedPaymentSettings: PaymentSettingsUpdateDTO): ResultModel<PaymentSettingsResultDTO>

    /**
     * Получение данных о банке.
     * @param bik БИК банка.
     * @return Набор данных о банке.
     */
    suspend fun getBankBik(bik: String): ResultModel<BankBikResultDTO>
}
