/*
 * Fetches the shop name through the view model's use case and stores it in localeName.
 */
package app.vendor.home.fragment

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel

class ShopNameLambda(
    private val viewModel: VendorHomeViewModel
) {
    suspend operator fun invoke() {
        val nameLocale = viewModel.getShopNameUseCase()
        viewModel.localeName.value = nameLocale

    }
}
