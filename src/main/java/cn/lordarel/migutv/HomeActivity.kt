package cn.lordarel.migutv

import androidx.appcompat.app.AppCompatActivity

/** The home page. */
class HomeActivity : AppCompatActivity()
