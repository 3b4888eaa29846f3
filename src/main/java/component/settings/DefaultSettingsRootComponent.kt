/*
 * Hosts the settings flow as a Decompose child stack: each entry is a SettingConfig, and
 * createChild turns it into a SettingsRootComponent.Child built from an injected screen factory.
 * The caller's SettingsNavigationOption chooses the first entry, so the flow can open on the main
 * settings list, the documents screen or the bank details screen. Each screen gets callbacks that
 * push, pop or reset the shared StackNavigation. Leaving the flow, logging out and submitting a
 * password go up to the caller through the assisted lambdas. Instances come from the Dagger
 * assisted Factory, which pairs the runtime arguments with the injected screen factories.
 */
package component.settings

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import model.SettingsNavigationOption
import presentation.decompose.bank_details.component.BankDetailsComponent
import presentation.decompose.bank_edit.component.BankEditComponent
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.documents.component.DocumentComponent
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_screen.component.EditComponent
import presentation.decompose.faq.component.FaqComponent
import presentation.decompose.notification.component.NotificationComponent
import presentation.decompose.profile.component.ProfileComponent
import presentation.decompose.security.component.SecurityComponent
import presentation.decompose.settings.component.SettingsComponent
import presentation.decompose.terms_and_policy.component.PolicyAndTermsComponent
import presentation.decompose.theme.component.ThemeComponent

/**
 * Dagger supplies the screen factories, and the Factory supplies the assisted values at creation.
 * The component delegates ComponentContext to the given context, so the child stack's lifecycle
 * and saved state belong to this parent.
 */
class DefaultSettingsRootComponent @AssistedInject constructor(
    private val settingsComponent: SettingsComponent.Factory,
    private val profileComponent: ProfileComponent.Factory,
    private val documentComponent: DocumentComponent.Factory,
    private val securityComponent: SecurityComponent.Factory,
    private val bankDetailsComponent: BankDetailsComponent.Factory,
    private val themeComponent: ThemeComponent.Factory,
    private val editPasswordComponent: EditComponent.Factory,
    private val editDocumentsComponent: EditDocumentComponent.Factory,
    private val faqComponent: FaqComponent.Factory,
    private val notificationComponent: NotificationComponent.Factory,
    private val policyAndTermsComponent: PolicyAndTermsComponent.Factory,
    private val codeComponent: CodeComponent.Factory,
    private val editBankDetailsComponent: BankEditComponent.Factory,

    @Assisted("initialScreen") private val initialScreen: SettingsNavigationOption,
    @Assisted("onBackClick") private val navBack: () -> Unit,
    @Assisted("onGoOutClick") private val onGoOutClick: () -> Unit,
    @Assisted("submit") private val submit: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : SettingsRootComponent, ComponentContext by componentContext {
    /**
     * This is the single command source for the stack. Every screen callback pushes, pops or
     * resets through it, and childStack applies those commands to the live stack.
     */
    private val navigation = StackNavigation<SettingConfig>()

    /**
     * This must be declared above stack, because Kotlin runs property initializers in order and
     * childStack reads it straight away. The when has no else, so a new SettingsNavigationOption
     * will not compile until it is mapped here.
     */
    private val initialConfig = when(initialScreen) {
        SettingsNavigationOption.MainScreenInitial -> SettingConfig.MainSettingScreen
        SettingsNavigationOption.DocumentsScreenInitial -> SettingConfig.DocumentScreen
        SettingsNavigationOption.BankDetailsScreenInitial -> SettingConfig.BankDetailsScreen
    }


    override val stack: Value<ChildStack<*, SettingsRootComponent.Child>> =
        childStack(source = navigation, serializer = SettingConfig.serializer(),
            initialConfiguration = initialConfig,
            handleBackButton = true,
            childFactory = ::createChild
        )

    /**
     * childStack calls this for each config that enters the stack, passing a fresh per-child
     * context. The lambdas capture navigation, so the screens never touch the stack directly.
     */
    internal fun createChild(
        config: SettingConfig, componentContext: ComponentContext
    ): SettingsRootComponent.Child {
        return when (config) {
            SettingConfig.MainSettingScreen -> {
                SettingsRootComponent.Child.SettingsMainScreen(
                    settingsComponent(
                        {
                            // From the main list, back leaves the whole settings flow through the
                            // caller rather than popping.
                            navBack()
                        },
                        onGoOutClick,
                        {
                            // bringToFront drops any entry of the same config and pushes it on
                            // top. Tapping a row twice therefore never leaves two profile screens
                            // in the stack.
                            navigation.bringToFront(SettingConfig.ProfileScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.DocumentScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.SecurityScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.BankDetailsScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.ThemeScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.FaqScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.NotificationScreen)
                        },
                        {
                            navigation.bringToFront(SettingConfig.PolicyAndTermsScreen)

                        }, componentContext
                    ),
                )
            }

            SettingConfig.ProfileScreen -> {
                SettingsRootComponent.Child.Profile(
                    profileComponent(
                        {
                            // Both this and the third callback pop back to whatever is below the
                            // profile screen, normally the main list.
                            navigation.pop()
                        }, {
                            navigation.bringToFront(SettingConfig.ProfileScreen)
                        }, {
                            navigation.pop()
                        }, {
                            // Opens the code screen on top of the profile. Its own callbacks
                            // either pop back here or reset to the main list.
                            navigation.bringToFront(SettingConfig.CodeScreen)

                        }, componentContext
                    ),
                )
            }

            // Can be the starting screen (DocumentsScreenInitial), so back depends on what is below
            // it in the stack.
            SettingConfig.DocumentScreen -> {
                SettingsRootComponent.Child.Documents(
                    documentComponent(
                        {
                            // Only entry in the stack: leave the whole settings flow
                            if (stack.value.backStack.isEmpty()) {
                                // This check reads the stack when the user clicks, not when the
                                // screen was built. Started with DocumentsScreenInitial, the stack
                                // is [Documents] with an empty back stack, so this leaves the
                                // flow. Reached from the list, it is [MainSettingScreen,
                                // DocumentScreen], so the pop below returns to the list.
                                navBack()
                            } else {
                                navigation.pop()
                            }
                        }, {
                            navigation.bringToFront(SettingConfig.EditDocumentsScreen)
                        }, componentContext
                    ),
                )
            }

            SettingConfig.SecurityScreen -> {
                SettingsRootComponent.Child.Security(
                    securityComponent(
                        {
                            navigation.pop()
                        },
                        {
                        },
                        {
                            // Password editing sits above the security screen. Its pop returns
                            // here.
                            navigation.bringToFront(SettingConfig.EditPasswordScreen)
                        }, componentContext
                    ),
                )
            }

            // Can be the starting screen (BankDetailsScreenInitial), so back depends on what is
            // below it in the stack.
            SettingConfig.BankDetailsScreen -> {
                SettingsRootComponent.Child.BankDetails(
                    bankDetailsComponent(
                        {
                            // Only entry in the stack: leave the whole settings flow
                            if (stack.value.backStack.isEmpty()) {
                                // Same rule as on documents. [BankDetails] alone leaves through
                                // the caller, while [MainSettingScreen, BankDetailsScreen] pops to
                                // the list.
                                navBack()
                            } else {
                                navigation.pop()
                            }
                        },
                        {
                            // Pushes the bank editor above the details. Popping it returns here.
                            navigation.bringToFront(SettingConfig.EditBanksScreen)
                        },componentContext
                    ),
                )
            }

            SettingConfig.ThemeScreen -> {
                SettingsRootComponent.Child.Theme(
                    themeComponent(
                        {
                            navigation.pop()
                        }, componentContext
                    ),
                )
            }

            SettingConfig.EditPasswordScreen -> {
                SettingsRootComponent.Child.Edit(
                    editPasswordComponent(
                        {
                            navigation.pop()
                        },
                        {
                            // The submit is handed to the caller unchanged. The stack is not
                            // touched, so the password screen stays on top until something else
                            // navigates.
                            submit()
                        }, componentContext
                    )
                )
            }

            SettingConfig.FaqScreen -> {
                SettingsRootComponent.Child.Faq(
                    faqComponent(
                        {
                            navigation.pop()
                        }, componentContext
                    ),
                )
            }

            SettingConfig.NotificationScreen -> {
                SettingsRootComponent.Child.Notification(
                    notificationComponent(
                        {
                            navigation.pop()
                        }, componentContext
                    ),
                )
            }

            SettingConfig.PolicyAndTermsScreen -> {
                SettingsRootComponent.Child.TermsAndPolicy(
                    policyAndTermsComponent(
                        {
                            navigation.pop()
                        }, componentContext
                    ),
                )
            }

            SettingConfig.EditDocumentsScreen -> {
                SettingsRootComponent.Child.EditDocuments(
                    editDocumentsComponent(
                        {
                            navigation.pop()
                        },
                        {
                            navigation.bringToFront(SettingConfig.EditDocumentsScreen)
                        },
                        {
                        },
                        {
                            // This resets the stack to the main list alone, whatever the entry
                            // screen was. For example, [DocumentScreen, EditDocumentsScreen]
                            // becomes [MainSettingScreen], and a later back on that list calls
                            // navBack instead of returning to documents.
                            navigation.replaceAll(SettingConfig.MainSettingScreen)

                        },componentContext

                    ),
                )
            }

            SettingConfig.CodeScreen -> {
                SettingsRootComponent.Child.Code(
                    codeComponent(
                        {
                            // Pops back to the profile screen that opened the code screen.
                            navigation.pop()
                        },{
                            // Clears the profile and code entries together. For example,
                            // [MainSettingScreen, ProfileScreen, CodeScreen] becomes
                            // [MainSettingScreen].
                            navigation.replaceAll(SettingConfig.MainSettingScreen)

                        },componentContext
                    ),
                )
            }
            SettingConfig.EditBanksScreen -> {
                SettingsRootComponent.Child.EditBankDetails(
                    editBankDetailsComponent(
                        {
                            navigation.pop()
                        },
                        {
                        },
                        {
                            // Like the documents editor, this resets to the main list. Started
                            // with BankDetailsScreenInitial, [BankDetailsScreen, EditBanksScreen]
                            // becomes [MainSettingScreen].
                            navigation.replaceAll(SettingConfig.MainSettingScreen)
                        },componentContext
                    ),
                )
            }
        }
    }

    @AssistedFactory
    interface Factory : SettingsRootComponent.Factory {
        override operator fun invoke(
            componentContext: ComponentContext,
            @Assisted("initialScreen") initialScreen: SettingsNavigationOption,
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("onGoOutClick") onGoOutClick: () -> Unit,
            @Assisted("submit") submit: () -> Unit
        ): DefaultSettingsRootComponent
    }


    /**
     * Each screen is a serializable data object, so configs compare by identity and bringToFront
     * can spot an existing entry. Adding a screen means adding an object here and a branch in
     * createChild, because that when has no else.
     */
    @Serializable
    sealed interface SettingConfig {
        @Serializable
        data object MainSettingScreen : SettingConfig

        @Serializable
        data object ProfileScreen : SettingConfig

        @Serializable
        data object SecurityScreen : SettingConfig

        @Serializable
        data object BankDetailsScreen : SettingConfig

        @Serializable
        data object DocumentScreen : SettingConfig

        @Serializable
        data object ThemeScreen : SettingConfig

        @Serializable
        data object EditPasswordScreen : SettingConfig

        @Serializable
        data object FaqScreen : SettingConfig

        @Serializable
        data object NotificationScreen : SettingConfig

        @Serializable
        data object PolicyAndTermsScreen : SettingConfig

        @Serializable
        data object EditDocumentsScreen : SettingConfig

        @Serializable
        data object CodeScreen : SettingConfig

        @Serializable
        data object EditBanksScreen : SettingConfig
    }
}
