package com.melnodex.live.utils

import java.math.BigDecimal

/**
 * 金额的加法
 */
fun preciseAdd(d1: Double, d2: Double): Double {
    // Decimal forms of the values are added, then cut toward zero to 4 decimals: 0.1 + 0.2 gives 0.3.
    val bd1: BigDecimal = BigDecimal.valueOf(d1)
    val bd2: BigDecimal = BigDecimal.valueOf(d2)
    val sum: BigDecimal = bd1.add(bd2)
    // 控制位数为4位，多余位数直接舍去
    val res: BigDecimal = sum.setScale(4, BigDecimal.ROUND_DOWN)
    return res.toDouble()
}
