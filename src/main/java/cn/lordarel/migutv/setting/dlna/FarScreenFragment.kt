package cn.lordarel.migutv.setting.dlna

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.FragmentFarDlnaScreenBinding

/**
 * Far-screen binding: the address a phone scans to bind this TV (from the binding server), and
 * the way to the bound devices ([FarManageActivity]).
 */
class FarScreenFragment : BaseFragment() {

    lateinit var binding: FragmentFarDlnaScreenBinding
        private set
    private var farViewModel: FarViewModel? = null

    override fun getLayoutResId(): Int = R.layout.fragment_far_dlna_screen

    override fun initView() {
        binding = FragmentFarDlnaScreenBinding.bind(requireView())
        farViewModel = ViewModelProvider(requireActivity()).get(FarViewModel::class.java)
        binding.bindQrText.text = "正在获取绑定二维码…"
        binding.myDeviceManage.setOnClickListener {
            startActivity(Intent(requireContext(), FarManageActivity::class.java))
        }
    }

    override fun initData() {
        farViewModel?.bindUrl?.observe(viewLifecycleOwner) {
            binding.bindQrText.text = if (it.isNullOrEmpty()) "二维码获取失败，请稍后重试" else "手机扫码绑定：$it"
        }
        farViewModel?.loadBindUrl()
    }
}
