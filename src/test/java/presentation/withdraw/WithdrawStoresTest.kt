package presentation.withdraw

import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import datastore.DataStoreHelper
import domain.model.bank_account_verification.BankAccountVerificationResponseDomain
import domain.model.bank_account_verification.BankAccountVerificationResultDomain
import domain.model.bank_account_verification.PaymentSettingsDomain
import domain.model.bonus_balance.BonusBalanceResponseDomain
import domain.model.bonus_balance.BonusBalanceResultDomain
import domain.model.bonus_balance.UserDomain
import domain.model.branded.DeliveryPointDomainModel
import domain.model.branded.SendProductDomainModel
import domain.model.certificate.CertificatePriceDomainModel
import domain.model.certificate.CertificateRewardDomainModel
import domain.model.prices.PriceDomain
import domain.model.prices.PricesRequestDomain
import domain.model.prices.PricesResponseDomain
import domain.model.prices.PricesResultDomain
import domain.model.prices.RewardDomain
import domain.model.withdraw.WithdrawalItemDomain
import domain.model.withdraw.WithdrawalRequestDomain
import domain.model.withdraw.WithdrawalResponseDomain
import domain.use_case.branded.delivery.GetDeliveryPointsUseCase
import domain.use_case.branded.save_last_point.SaveLastPointUseCase
import domain.use_case.branded.send_product.SendProductUseCase
import domain.use_case.fetch_certicate.GetAggregatedListUseCase
import domain.use_case.get_bank_account_verification_status.GetBankAccountVerificationStatusUseCase
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase
import domain.use_case.get_prices.GetPricesUseCase
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.decompose.bank_account.store.BankAccountStore
import presentation.decompose.bank_account.store.BankAccountStoreFactory
import presentation.decompose.branded_product.point.store.PointStore
import presentation.decompose.branded_product.point.store.PointStoreFactory
import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStore
import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStoreFactory
import presentation.decompose.certificate.store.CertificateStore
import presentation.decompose.certificate.store.CertificateStoreFactory
import presentation.decompose.main_screen.store.WithdrawStore
import presentation.decompose.main_screen.store.WithdrawStoreFactory
import presentation.manager.BrandedProductDataManagerImpl
import presentation.model.bank_account_screen_params.BankAccountScreenParams
import presentation.model.branded_products.RecipientDetailsInfoModel
import presentation.model.prices.RewardTypes
import util.response.ResultModel
import util.response.Status

/**
 * Jobs 17-19 through the stores as their components create them (factory.create()), with the
 * use cases replaced by fakes that answer at once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WithdrawStoresTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setMain() = Dispatchers.setMain(dispatcher)

    @After
    fun resetMain() = Dispatchers.resetMain()

    // Suspend setters return at once; flows answer a balance of 5000.
    private val dataStore: DataStoreHelper = Proxy.newProxyInstance(
        DataStoreHelper::class.java.classLoader,
        arrayOf(DataStoreHelper::class.java)
    ) { _, method, _ ->
        when {
            Flow::class.java.isAssignableFrom(method.returnType) -> flowOf(5000.0)
            method.returnType == String::class.java -> ""
            else -> Unit
        }
    } as DataStoreHelper

    private val balance = object : GetBonusBalanceUseCase {
        override suspend fun getBonusBalance() = ResultModel(
            Status.SUCCESS,
            BonusBalanceResponseDomain(0, BonusBalanceResultDomain(UserDomain(0.0, 4000, 0.0, 0, 0.0, 0.0, 0.0)))
        )
    }

    private val sentRequests = mutableListOf<WithdrawalRequestDomain>()
    private val sendWithdrawal = object : SendWithdrawalRequestUseCase {
        override suspend fun sendWithdrawalRequest(request: WithdrawalRequestDomain): ResultModel<WithdrawalResponseDomain> {
            sentRequests += request
            return ResultModel(Status.SUCCESS, WithdrawalResponseDomain(0))
        }
    }

    private fun <L : Any> Store<*, *, L>.collectLabels(): List<L> =
        mutableListOf<L>().also { list -> labels(observer(onNext = { list += it })) }

    @Test
    fun amountMovesInSteps_andTheMatchingPriceIsSentForAPersonalCard() {
        val priceRequests = mutableListOf<PricesRequestDomain>()
        val prices = object : GetPricesUseCase {
            override suspend fun getPrices(request: PricesRequestDomain): ResultModel<PricesResponseDomain> {
                priceRequests += request
                return ResultModel(
                    Status.SUCCESS,
                    PricesResponseDomain(0, PricesResultDomain(listOf(RewardDomain(listOf(PriceDomain(7, 3, 1000.0, 1000.0))))))
                )
            }
        }
        val store = BankAccountStoreFactory(DefaultStoreFactory(), prices, sendWithdrawal, balance, dataStore)
            .create(BankAccountScreenParams(bonusBalance = 5000, bankName = "Bank"))
        val labels = store.collectLabels()

        assertEquals(1000, store.state.bonusToWithdraw)
        store.accept(BankAccountStore.Intent.OnPlusClick)
        assertEquals(1500, store.state.bonusToWithdraw)
        store.accept(BankAccountStore.Intent.OnMinusClick)
        assertEquals(1000, store.state.bonusToWithdraw)

        store.accept(BankAccountStore.Intent.OnWithdrawClick)

        assertEquals(RewardTypes.PERSONAL_CARD.type, priceRequests.single().rewardType)
        assertEquals(
            WithdrawalRequestDomain(listOf(WithdrawalItemDomain(id = 3, count = 1, priceId = 7, price = 1000.0))),
            sentRequests.single()
        )
        assertEquals(listOf(BankAccountStore.Label.NavigateTransactions), labels)
        assertFalse(store.state.showProgressBar)
    }

    private fun withdrawStore(verificationState: Int): WithdrawStore {
        val verification = object : GetBankAccountVerificationStatusUseCase {
            override suspend fun getBankAccountVerificationStatus() = ResultModel(
                Status.SUCCESS,
                BankAccountVerificationResponseDomain(0, BankAccountVerificationResultDomain(PaymentSettingsDomain(verificationState, "Bank")))
            )
        }
        val aggregated = object : GetAggregatedListUseCase {
            override suspend fun invoke(query: String, rewardType: Int) =
                ResultModel<List<CertificateRewardDomainModel>>(Status.SUCCESS, emptyList())
        }
        return WithdrawStoreFactory(DefaultStoreFactory(), verification, balance, aggregated, dataStore).create()
    }

    @Test
    fun verifiedBankDetailsOpenTheBankAccountScreenWithTheBalance() {
        val store = withdrawStore(verificationState = 2)
        val labels = store.collectLabels()
        assertEquals(4000, store.state.bonusBalance)

        store.accept(WithdrawStore.Intent.OnCheckClick)

        assertEquals(listOf(WithdrawStore.Label.NavigateCheckScreen(BankAccountScreenParams(4000, "Bank"))), labels)
        assertFalse(store.state.showBankDetailsDialog)
    }

    @Test
    fun unverifiedBankDetailsShowTheDialogThatLeadsToBankDetails() {
        val store = withdrawStore(verificationState = 1)
        val labels = store.collectLabels()

        store.accept(WithdrawStore.Intent.OnCheckClick)
        assertTrue(store.state.showBankDetailsDialog)
        assertTrue(labels.isEmpty())

        store.accept(WithdrawStore.Intent.OnPositiveDialogClick)
        assertFalse(store.state.showBankDetailsDialog)
        assertEquals(listOf(WithdrawStore.Label.NavigateBankDetailsScreen), labels)
    }

    @Test
    fun chosenCertificateDenominationIsTotalledAndOrdered() {
        val rewardTypes = mutableListOf<Int>()
        val aggregated = object : GetAggregatedListUseCase {
            override suspend fun invoke(query: String, rewardType: Int): ResultModel<List<CertificateRewardDomainModel>> {
                rewardTypes += rewardType
                return ResultModel(
                    Status.SUCCESS,
                    listOf(
                        CertificateRewardDomainModel(
                            rewardType = 1,
                            prices = listOf(
                                CertificatePriceDomainModel(11, 5, 500.0, 500.0, true, false),
                                CertificatePriceDomainModel(12, 5, 1000.0, 1000.0, true, false)
                            ),
                            webLink = null,
                            name = "Shop",
                            description = "",
                            imageMobilePath = null
                        )
                    )
                )
            }
        }
        val store = CertificateStoreFactory(DefaultStoreFactory(), aggregated, balance, sendWithdrawal, dataStore).create()
        val labels = store.collectLabels()
        assertEquals(listOf(1), rewardTypes)
        assertEquals(5000, store.state.balance)

        val reward = store.state.rewards.single()
        store.accept(CertificateStore.Intent.OnChangeSelectedReward(reward))
        store.accept(CertificateStore.Intent.OnPriceClick(reward.prices.last()))
        store.accept(CertificateStore.Intent.OnChooseDenominationClick)
        assertEquals(1000, store.state.totalPrice)

        store.accept(CertificateStore.Intent.OnSendClick)

        assertEquals(
            WithdrawalRequestDomain(listOf(WithdrawalItemDomain(id = 5, count = 1, priceId = 12, price = 1000.0))),
            sentRequests.single()
        )
        assertEquals(listOf(CertificateStore.Label.NavigateTransactions), labels)
    }

    @Test
    fun recipientNeedsValidNamesAndPhone_andContinueCarriesThemOn() {
        val manager = BrandedProductDataManagerImpl()
        val store = RecipientDetailsStoreFactory(DefaultStoreFactory(), manager).create()
        val labels = store.collectLabels()

        store.accept(RecipientDetailsStore.Intent.OnChangeLastName("Петров"))
        store.accept(RecipientDetailsStore.Intent.OnChangeFirstName("И"))
        store.accept(RecipientDetailsStore.Intent.OnChangePhoneNumber("9001234567"))
        assertFalse(store.state.userInfo.hasAllData())

        store.accept(RecipientDetailsStore.Intent.OnChangeFirstName("Иван"))
        assertTrue(store.state.userInfo.hasAllData())
        store.accept(RecipientDetailsStore.Intent.OnChangePhoneNumber("900123"))
        assertFalse(store.state.userInfo.hasAllData())
        assertTrue(store.state.userInfo.namesHasAllData())
        store.accept(RecipientDetailsStore.Intent.OnChangePhoneNumber("9001234567"))

        store.accept(RecipientDetailsStore.Intent.OnContinueClick)

        val userInfo = RecipientDetailsInfoModel("Иван", "", "Петров", "9001234567")
        assertEquals(listOf(RecipientDetailsStore.Label.NavigateDeliveries(userInfo)), labels)
        assertEquals("+79001234567", manager.productInfo.value.clientPhoneNumber)
        assertEquals("Петров", manager.productInfo.value.clientSurname)
    }

    @Test
    fun pickupPointsAreSearchedOnlyFromThreeCharactersInTheChosenCity() {
        val searches = mutableListOf<Pair<Int, String>>()
        val points = object : GetDeliveryPointsUseCase {
            override suspend fun invoke(regionCode: Int, query: String): ResultModel<List<DeliveryPointDomainModel>> {
                searches += regionCode to query
                return ResultModel(
                    Status.SUCCESS,
                    listOf(DeliveryPointDomainModel("P1", "Город", "ул. 1", "9-18", "PVZ", "CDEK", regionCode))
                )
            }
        }
        val save = object : SaveLastPointUseCase {
            override suspend fun invoke(deliveryPointDomainModel: DeliveryPointDomainModel) = ResultModel(Status.SUCCESS, Unit)
        }
        val send = object : SendProductUseCase {
            override suspend fun invoke(categoryId: String, productId: String, sendProductDomainModel: SendProductDomainModel) =
                ResultModel(Status.SUCCESS, Unit)
        }
        val store = PointStoreFactory(DefaultStoreFactory(), points, save, send, BrandedProductDataManagerImpl()).create()

        store.accept(PointStore.Intent.OnChangeSelectedCityCode(44))
        store.accept(PointStore.Intent.OnQueryChange("ул"))
        dispatcher.scheduler.advanceTimeBy(301)
        dispatcher.scheduler.runCurrent()
        assertTrue(searches.isEmpty())
        assertTrue(store.state.isEmptyPoints)

        store.accept(PointStore.Intent.OnQueryChange("ул."))
        dispatcher.scheduler.advanceTimeBy(301)
        dispatcher.scheduler.runCurrent()
        assertEquals(listOf(44 to "ул."), searches)
        assertEquals("P1", store.state.points.single().code)
        assertFalse(store.state.isEmptyPoints)
    }
}
