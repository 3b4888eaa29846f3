/*
 * Empty Dagger module included by TaskComponent; it adds no bindings.
 */
package di.module

import dagger.Module

@Module
interface TaskComponentModule
