package cn.lordarel.migutv

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libdisplay.databinding.TestActivityDisplayBinding
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment

/** The home page: a display page (the home one, or the pageID a route names) in DisplayFragment. */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TestActivityDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.testDisplayFragment.id,
                    DisplayFragment.newInstance(intent.getStringExtra(ARouterManager.EXTRA_PAGE_ID)))
                .commitNow()
        }
    }
}
