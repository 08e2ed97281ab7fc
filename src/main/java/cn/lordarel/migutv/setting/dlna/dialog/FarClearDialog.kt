package cn.lordarel.migutv.setting.dlna.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import cn.lordarel.migutv.libcore.R as CoreR
import cn.lordarel.migutv.setting.databinding.DialogFarClearScreenBinding

/** Asks before every bound phone is removed: the left button clears, the right one keeps them. */
class FarClearDialog(context: Context) : AlertDialog(context) {

    private var onDetainSelect: OnDetainSelect? = null
    lateinit var binding: DialogFarClearScreenBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(CoreR.color.transparent)
        binding = DialogFarClearScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dialogTitle.text = "确定移除全部设备吗？"
        binding.leftBtn.setText("确定")
        binding.rightBtn.setText("取消")
        binding.leftBtn.setOnClickListener {
            dismiss()
            onDetainSelect?.clear()
        }
        binding.rightBtn.setOnClickListener { dismiss() }
        binding.rightBtn.requestFocus()
    }

    fun setOnDetainSelect(onDetainSelect: OnDetainSelect) {
        this.onDetainSelect = onDetainSelect
    }

    interface OnDetainSelect {
        fun clear()
    }
}
