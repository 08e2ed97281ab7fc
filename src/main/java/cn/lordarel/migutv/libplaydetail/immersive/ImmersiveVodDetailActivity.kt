package cn.lordarel.migutv.libplaydetail.immersive

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.immersive.widget.ImmersiveVerticalGridView

/** The immersive on-demand detail page: its floors in one vertical list. */
class ImmersiveVodDetailActivity : FragmentActivity() {

    lateinit var gridView: ImmersiveVerticalGridView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gridView = ImmersiveVerticalGridView(this)
        gridView.id = R.id.immersive_vertical_grid
        setContentView(gridView)
        gridView.requestFocus()
    }
}
