/*
 * Loads one shop's transaction statistics, storing the result or the caught exception, with
 * loadingState held true during the call.
 */
package app.vendor.home.fragment

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel

class TransactionStatLambda(
    private val viewModel: VendorHomeViewModel,
    private val shopName: String,

    ) {
    suspend operator fun invoke(){
        viewModel.loadingState.value = true
        try {
            val stat = viewModel.getTransactionStatUseCase(shopName)
            viewModel.statLiveData.value = stat
        }catch (e: Exception){
            viewModel.errorState.value = e

        }finally {
            // The finally block runs after success and failure alike, so loading is cleared either
            // way.
            viewModel.loadingState.value = false

        }
    }
}
