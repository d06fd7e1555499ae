/*
 * Holds fixed article addresses: each public constant is the shared base address with a category
 * number appended at compile time, for example 38 for the plan terms.
 */
package com.melnodex.live.utils

class UtilsForUrlLink {
    companion object {

        private const val RUL_LINK_BASE =
            "https://app.example/wap/index.php?ctl=settings&act=article_show&cate_id="

        //    互助计划条款
        const val RUL_LINK_FOR_PLAN_TERMS: String = RUL_LINK_BASE + "38"

        //    健康要求
        const val RUL_LINK_FOR_HEALTH_REQUIREMENTS: String = RUL_LINK_BASE + "39"

        //适用范围与互助比例
        const val RUL_LINK_FOR_SCOPE_MUTUAL: String = RUL_LINK_BASE + "40"

        //互助计划细节
        const val RUL_LINK_FOR_MUTUAL_PROJECT_DETAILS: String = RUL_LINK_BASE + "41"
    }
}
