/*
 * Custom Dagger scope, under which annotated bindings are created once per ProjectInfoComponent
 * instance and then shared.
 */
package com.lanlaria.common_info.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProjectInfoScope
