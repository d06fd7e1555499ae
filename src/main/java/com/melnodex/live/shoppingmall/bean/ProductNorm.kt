/*
 * Holds one norm of a product, tied to that product by product_id.
 */
package com.melnodex.live.shoppingmall.bean

/**
 * All money values stay as String, so sums or comparisons need parsing first.
 */
data class ProductNorm(
    val commission_money: String,
    val id: Int,
    val norm_name: String,
    val number: Int,
    val price: String,
    val product_id: Int,
    val pt_price: String,
    val settlement_price: String,
    val market_price: String, //原价
    val postage: String //邮费

)
