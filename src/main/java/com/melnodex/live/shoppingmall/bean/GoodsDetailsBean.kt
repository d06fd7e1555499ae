/*
 * Holds one goods item's details as immutable values, with each of its norms kept as a ProductNorm
 * in product_norm.
 */
package com.melnodex.live.shoppingmall.bean

/**
 * Prices are kept as String while counts, ids and times are Int, so any price arithmetic needs
 * parsing first.
 */
data class GoodsDetailsBean(
    val cate_id: Int,
    val commission: Int,
    val content: String,
    val create_time: Int,
    val desc: String,
    val id: Int,
    val images: String,
    val inventory: Int,
    val is_purchase: Int,
    val product_norm: List<ProductNorm>,
    val pt_number: Int,
    val pt_price: String,
    val pt_times: Int,
    val sales_num: Int,
    val settlement_price: String,
    val shop_id: Int,
    val shop_logo: String,
    val shop_name: String,
    val shop_price: String,
    val shop_url: String,
    val status: Int,
    val update_time: Int,
    val user_id: Int
)
