/*
 * Builds the check, serial-number and crop managers directly with their no-argument constructors;
 * @Singleton keeps one of each per component, so every injector shares the same manager and any
 * state in it.
 */
package di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import presentation.manager.check.CheckManager
import presentation.manager.check.CheckManagerImpl
import presentation.manager.crop.CropManager
import presentation.manager.crop.CropManagerImpl
import presentation.manager.serial.DefaultSerialNumberManager
import presentation.manager.serial.SerialNumberManager

@Module
class ReceiptManagerModule {

    @Provides
    @Singleton
    fun provideCheckManager(): CheckManager = CheckManagerImpl()

    @Provides
    @Singleton
    fun provideSerialNumberManager(): SerialNumberManager = DefaultSerialNumberManager()

    @Provides
    @Singleton
    fun provideCropManager(): CropManager = CropManagerImpl()

}
