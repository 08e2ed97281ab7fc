package cn.lordarel.migutv.setting.record.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView holder that keeps the binding of its item. */
class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
