package cn.lordarel.migutv.libcore

import androidx.appcompat.app.AppCompatActivity

/** An app screen that lays out its own content (no shared frame around it). */
open class NormalActivity : AppCompatActivity()
