/*
 * Shows ShopCarFragment as the whole content of its screen. jumpToGoodsCarAct is the entry point
 * other screens use to open it.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment

/**
 * 购物车: hosts ShopCarFragment, which brings its own title bar, list and checkout bar.
 */
class GoodsCarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After a recreation, the fragment manager
        // restores the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            // android.R.id.content hosts the fragment directly, so this screen needs no layout of
            // its own.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ShopCarFragment()).commit()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke GoodsCarActivity.jumpToGoodsCarAct without going
         * through the Companion object.
         */
        @JvmStatic
        fun jumpToGoodsCarAct(context: Context) {
            context.startActivity(Intent(context, GoodsCarActivity::class.java))
        }
    }
}
