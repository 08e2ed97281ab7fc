package com.valrerex.foundation.modularization.app

import android.content.Context
import android.telephony.TelephonyManager
import com.cmcc.migux.util.ApplicationUtil

/**
 * App-wide services for the capability modules; provinceService tells the carrier and province
 * that the DNS tables are filtered by.
 */
class GlobalBridge {

    interface ProvinceService {
        /** CM, CU or CT (the SIM's operator), "" when unknown. */
        fun getCarriageCode(): String?

        /** Two-digit province code, "" until one is set. */
        fun getProvinceCode(): String?
    }

    var provinceService: ProvinceService = SimProvinceService()

    /** Carrier from the SIM's MCC+MNC; province as set from the server's answer. */
    class SimProvinceService : ProvinceService {
        @Volatile
        var province: String = ""

        override fun getCarriageCode(): String? {
            val app = ApplicationUtil.getSharedApplication() ?: return ""
            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
            return when (tm.simOperator) {
                "46000", "46002", "46004", "46007", "46008" -> "CM"
                "46001", "46006", "46009" -> "CU"
                "46003", "46005", "46011" -> "CT"
                else -> ""
            }
        }

        override fun getProvinceCode(): String? = province
    }

    companion object {
        private val instance = GlobalBridge()

        @JvmStatic
        fun getInstance(): GlobalBridge = instance
    }
}
