/*
 * Fills a DetectActivity's bundle field from the Parcelable intent extra stored under
 * "MG_BUNDLE_KEY". ARouter runs inject when the activity calls ARouter.getInstance().inject(this).
 */
package cn.lordarel.migutv.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as DetectActivity
    target.bundle = (target.getIntent().getParcelableExtra<Bundle>("MG_BUNDLE_KEY"))
  }
}
