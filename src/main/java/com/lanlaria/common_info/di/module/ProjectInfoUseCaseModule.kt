/*
 * Maps each of the six use-case interfaces to its Impl class, so code using the component depends
 * only on the interfaces. @Binds methods are abstract and add no factory of their own, and Dagger
 * delegates straight to each Impl's injectable constructor. None of these bindings carries a scope
 * here, so a new Impl is made on each request unless the Impl class itself is scoped.
 */
package com.lanlaria.common_info.di.module

import com.lanlaria.common_info.domain.usecase.get_materials.GetMaterialsUseCase
import com.lanlaria.common_info.domain.usecase.get_materials.GetMaterialsUseCaseImpl
import com.lanlaria.common_info.domain.usecase.get_news.GetNewsUseCase
import com.lanlaria.common_info.domain.usecase.get_news.GetNewsUseCaseImpl
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCase
import com.lanlaria.common_info.domain.usecase.get_rules_and_policy.GetRulesAndPolicyUseCaseImpl
import com.lanlaria.common_info.domain.usecase.get_transaction_answers.GetTransactionAnswersUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_answers.GetTransactionAnswersUseCaseImpl
import com.lanlaria.common_info.domain.usecase.get_transaction_goods.GetTransactionGoodsUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_goods.GetTransactionGoodsUseCaseImpl
import com.lanlaria.common_info.domain.usecase.get_transaction_orders.GetTransactionOrdersUseCase
import com.lanlaria.common_info.domain.usecase.get_transaction_orders.GetTransactionOrdersUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface ProjectInfoUseCaseModule {
    @Binds
    fun bindGetNewsUseCase(impl: GetNewsUseCaseImpl): GetNewsUseCase

    @Binds
    fun bindGetTransactionAnswersUseCase(impl: GetTransactionAnswersUseCaseImpl): GetTransactionAnswersUseCase

    @Binds
    fun bindGetTransactionOrdersUseCase(impl: GetTransactionOrdersUseCaseImpl): GetTransactionOrdersUseCase

    @Binds
    fun bindGetTransactionGoodsUseCase(impl: GetTransactionGoodsUseCaseImpl): GetTransactionGoodsUseCase

    @Binds
    fun bindGetMaterialsUseCase(impl: GetMaterialsUseCaseImpl): GetMaterialsUseCase

    @Binds
    fun bindGetRulesAndPolicyUseCase(impl: GetRulesAndPolicyUseCaseImpl): GetRulesAndPolicyUseCase
}
