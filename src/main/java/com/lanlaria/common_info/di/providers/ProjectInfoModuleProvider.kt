/*
 * Adds no members, and everything the component receives comes from the inherited provider
 * interface.
 */
package com.lanlaria.common_info.di.providers

import di.providers.BaseDataStoreHelperDependencyProvider

interface ProjectInfoModuleProvider : BaseDataStoreHelperDependencyProvider
