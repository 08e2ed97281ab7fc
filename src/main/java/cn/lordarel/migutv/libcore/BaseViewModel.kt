package cn.lordarel.migutv.libcore

import androidx.lifecycle.ViewModel

/** The app modules' view models. */
open class BaseViewModel : ViewModel()
