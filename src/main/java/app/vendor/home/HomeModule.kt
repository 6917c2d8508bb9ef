/*
 * Registers an empty Dagger Hilt module in the application-wide singleton component.
 */
package app.vendor.home

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HomeModule {
}
