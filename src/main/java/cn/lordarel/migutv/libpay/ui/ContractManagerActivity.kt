package cn.lordarel.migutv.libpay.ui

import android.os.Bundle
import cn.lordarel.migutv.libcore.NormalActivity

/**
 * The auto-renew contracts page (an inner page whose extra names a contract_manager_url): hosts
 * [ContractManagerFragment] with the route's extras, the URL of the other ways to unsubscribe.
 */
class ContractManagerActivity : NormalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ContractManagerFragment().apply { arguments = intent.extras }).commitNow()
        }
    }

    companion object {
        /** The fragment's argument: the page of the other ways to unsubscribe. */
        const val EXTRA_CONTRACT_MANAGER_URL = "contract_manager_url"
    }
}
