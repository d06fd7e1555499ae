/*
 * Groups two coordinate pairs, slat/slon and dlat/dlon, each with a name held in sname or dname.
 */
package com.melnodex.live.shoppingmall.bean

data class LocationMap(   val slat: Double,
                          val slon: Double,
                          val dlat: Double,
                          val dlon: Double,
                          val sname: String,
                          val dname: String)
