/*
 * Binds every settings use case interface to its Impl for SettingsComponent. The use cases cover
 * reading and updating the profile, bank details, the avatar, sending email and confirming a code,
 * the password, BIK, documents, FAQ and notifications. Each binding is an alias: Dagger builds the
 * Impl and hands it out wherever the interface is requested. Changing an implementation therefore
 * means editing one line here.
 */
package di.module

import dagger.Binds
import dagger.Module

import domain.usecase.bik.BikUseCase
import domain.usecase.bik.BikUseCaseImpl
import domain.usecase.changeAvatar.ChangeAvatarUseCase
import domain.usecase.changeAvatar.ChangeAvatarUseCaseImpl
import domain.usecase.changeDocuments.ChangeDocumentsUseCase
import domain.usecase.changeDocuments.ChangeDocumentsUseCaseImpl
import domain.usecase.changePassword.ChangePasswordUseCase
import domain.usecase.changePassword.ChangePasswordUseCaseImpl
import domain.usecase.confirm_code.ConfirmCodeUseCase
import domain.usecase.confirm_code.ConfirmCodeUseCaseImpl
import domain.usecase.faq.FaqUseCase
import domain.usecase.faq.FaqUseCaseImpl
import domain.usecase.notification.NotificationUseCase
import domain.usecase.notification.NotificationUseCaseImpl
import domain.usecase.profileInfo.ProfileInfoUseCase
import domain.usecase.profileInfo.ProfileInfoUseCaseImpl
import domain.usecase.send_email.SendEmailUseCase
import domain.usecase.send_email.SendEmailUseCaseImpl
import domain.usecase.updateBankDetails.UpdateBankDetailsUseCase
import domain.usecase.updateBankDetails.UpdateBankDetailsUseCaseImpl
import domain.usecase.updateProfileInfo.UpdateProfileInfoUseCase
import domain.usecase.updateProfileInfo.UpdateProfileInfoUseCaseImpl

@Module
interface SettingsUseCaseModule {
    /**
     * ProfileInfoUseCase and UpdateProfileInfoUseCase are distinct types, and binding one does not
     * satisfy a request for the other.
     */
    @Binds
    fun bindProfileInfoUseCase(
        impl: ProfileInfoUseCaseImpl
    ): ProfileInfoUseCase

    @Binds
    fun bindUpdateProfileInfoUseCase(
        impl: UpdateProfileInfoUseCaseImpl
    ): UpdateProfileInfoUseCase


    @Binds
    fun bindUpdateBankDetailsUseCase(
        impl: UpdateBankDetailsUseCaseImpl
    ): UpdateBankDetailsUseCase

    @Binds
    fun bindChangeAvatarUseCase(
        impl: ChangeAvatarUseCaseImpl
    ): ChangeAvatarUseCase

    /**
     * SendEmailUseCase and ConfirmCodeUseCase are separate bindings, and Dagger builds each Impl
     * independently of the other.
     */
    @Binds
    fun bindSendEmailUseCase(
        impl: SendEmailUseCaseImpl
    ): SendEmailUseCase

    @Binds
    fun bindConfirmCodeUseCase(
        impl: ConfirmCodeUseCaseImpl
    ): ConfirmCodeUseCase


    @Binds
    fun bindChangePasswordUseCase(
        impl: ChangePasswordUseCaseImpl
    ): ChangePasswordUseCase

    @Binds
    fun bindBikUseCase(
        impl: BikUseCaseImpl
    ): BikUseCase

    @Binds
    fun bindChangeDocumentsUseCase(
        impl: ChangeDocumentsUseCaseImpl
    ): ChangeDocumentsUseCase

    @Binds
    fun bindFaqUseCase(
        impl: FaqUseCaseImpl
    ): FaqUseCase

    /**
     * These interfaces live under domain.usecase, while the materials and task modules bind types
     * from domain.use_case packages.
     */
    @Binds
    fun bindNotificationUseCase(
        impl: NotificationUseCaseImpl
    ): NotificationUseCase
}
