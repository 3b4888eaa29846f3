/*
 * Empty Dagger module that AuthComponent includes; it contributes no bindings.
 */
package di.module

import dagger.Module

@Module
interface ComponentModule
