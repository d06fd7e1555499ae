/*
 * Defines the server's request addresses as string constants. Most are the base FWQ with a
 * controller/action path appended, so one edit to FWQ moves them together. A few spell out the
 * full address, and two insert an index.php segment. Interface fields are implicitly public static
 * final and these values are compile-time constants, so the compiler copies them into each class
 * that uses them, and such classes must be rebuilt after a change.
 */
package com.melnodex.live.network;

/**
 * Declares no methods; it serves only as a container, and any class implementing it can name the
 * constants without the Api prefix.
 */
public interface Api {

    String FWQ3="https://api.example/";//主服务地址
    String FWQ2="https://api.example//mapi/index.php?";
    /**
     * Ends with a slash, so each appended path starts without one: FWQ + "user/checktoken" gives
     * this base text followed directly by user/checktoken.
     */
    String FWQ="https://api.example/zmm_api/public/";

    String Checktoken=FWQ+"user/checktoken";//user/checktoken 检查token是否还有效
    String My_money_List=FWQ+"my_center/my_money_log";//my_center/my_money_log
    String My_money_TxXq=FWQ+"user/user_withdrawal_info";//user/user_withdrawal_info 提现详情
    String Vip_List=FWQ+"product/vip_list";//product/vip_list
    String NewVipSp=FWQ+"product/vip_goods";//product/vip_goods vip商品列表
    String Pay_Vip=FWQ+"product/pay_vip";//提交vip订单支付

    String Area_List=FWQ+"my_center/get_area_list";//my_center/get_area_list 地区列表
    String IfQyFws=FWQ+"product/is_region_server";//product/is_region_server

    String XmYz=FWQ+"user/check_name";//user/check_name 名称验证
    String XsYhList=FWQ+"pre_goods/get_activity";//pre_goods/get_activity

    /**
     * The fire_jackpot group shares one controller path and each constant differs only in the
     * action after it, so renaming that controller on the server means editing every line of the
     * group.
     */
    String MhDkjLq=FWQ+"fire_jackpot/get_sale_money";//fire_jackpot/get_sale_money
    String MhSpZt=FWQ+"fire_jackpot/save_self_info";//fire_jackpot/save_self_info
    String MhSpJsGm=FWQ+"fire_jackpot/buy";//fire_jackpot/buy
    String MhSpJs=FWQ+"fire_jackpot/sale";//fire_jackpot/sale
    String MhSpJsList=FWQ+"fire_jackpot/user_list";//fire_jackpot/user_list
    String MhLb=FWQ+"fire_jackpot/list";//fire_jackpot/list
    String MhGz=FWQ+"fire_jackpot/rule";//fire_jackpot/rule
    String MhGm=FWQ+"fire_jackpot/pay";//fire_jackpot/pay
    String MhSY=FWQ+"fire_jackpot/my_income";//fire_jackpot/my_income



    /**
     * These pre_goods and order actions sit directly under FWQ with no index.php segment, unlike
     * YhSpZt and ZcHz.
     */
    String YhYyList=FWQ+"pre_goods/goods_list";//pre_goods/goods_list
    String YhYyXx=FWQ+"pre_goods/book_param";//pre_goods/book_param
    String YbYy=FWQ+"pre_goods/book_goods";//pre_goods/book_goods
    String YsYgPt=FWQ+"product/pt_product";//product/pt_product
    String ShTx=FWQ+"withdrawal/shop_add_withdrawal";//withdrawal/shop_add_withdrawal 店铺提现
    String HxmHx=FWQ+"order/order_by_self";//order/order_by_self
    String YhGz=FWQ+"pre_goods/exp";//pre_goods/exp
    String YhJfLq=FWQ+"order/get_shouyi";//order/get_shouyi


    String MyYhSy=FWQ+"order/my_shouyi";//order/my_shouyi
    String MyYhDd=FWQ+"order/my_order";//order/my_order
    String MyYhJhSc=FWQ+"order/jishou_goods_list";//order/jishou_goods_list
    String ZpPhb=FWQ+"money_list/pig_sort";//money_list/pig_sort
    /**
     * Unlike most entries, the path inserts index.php/ after FWQ, giving an address that ends in
     * public/index.php/money_list/exchange.
     */
    String ZcHz=FWQ+"index.php/money_list/exchange"; //money_list/exchange




    String Super_star_List=FWQ+"my_center/super_star";//my_center/super_star
    String QdRq=FWQ+"sign_log/sign_data"; //获取签到日期
    String IsQd=FWQ+"sign_log/get_sign_data";//sign_log/get_sign_data
    String Qd=FWQ+"sign_log/sign";//签到
    String DkqLs=FWQ+"user/get_money_log";//user/get_money_log

    String DkqLx=FWQ+"user/get_log_type";//user/get_log_type

    /**
     * The new_kept_order actions here, together with GetRyXq_List and Rengy further down, share
     * this controller path.
     */
    String RyYyXx=FWQ+"new_kept_order/order_list";//new_kept_order/order_list
    String GetRy_List=FWQ+"new_kept_order/card_type_list";//new_kept_order/card_type_list
    String IFJyMm=FWQ+"trade_password/isset_pass";//trade_password/isset_pass
    String FkEwm=FWQ+"my_center/my_code";//my_center/my_code 支付二维码接口
    String Syjump=FWQ+"banner/get_jump";//banner/get_jump
    //个人中心----店铺
    String DpSqCs=FWQ+"shop/apply_shop_detail";//shop/apply_shop_detail
    String DpLx=FWQ+"shop/shop_type_list";//shop/shop_type_list
    String DpRzXzXx=FWQ+"shop/shop_bzj_list";//shop/shop_bzj_list

    String MdHxJl=FWQ+"shop/self_list";//shop/self_list
    String DpXx=FWQ+"shop/shop_jy_info";//shop/shop_jy_info
    String SpDp_list=FWQ+"shop/shop_list";//shop/shop_list
    //扫码确认付款
    String SmQrFk=FWQ+"shop/user_qr_pay";//shop/user_qr_pay
    //个人中心
    String WdYq=FWQ+"my_center/my_invate";//my_center/my_invate 我的邀请
    String FhZx=FWQ+"my_center/all_split";//my_center/all_split
    String ClZx=FWQ+"my_center/comm_split";//my_center/comm_split
    String WdSy=FWQ+"my_center/my_vip";//my_center/my_vip
    //我的订单
    String WdDd=FWQ+"order/order_list";//order/order_list 订单列表
    //我的收藏
    String WdSc=FWQ+"user/my_collect_list";//我的收藏
    String ListScSc=FWQ+"user/del_collect";//取消收藏
    //地址
    String AddShDz=FWQ+"address/add";//address/add 地址添加
    String GetZhXx=FWQ+"withdrawal/bank_card_list_cp";//withdrawal/bank_card_list_cp
    String AddSkXx=FWQ+"withdrawal/add_bank_card";//withdrawal/add_bank_card 银行卡添加
    String YhorShDkj=FWQ+"money_list/home";//money_list/home
    String YhTx=FWQ+"withdrawal/add_withdrawal";//withdrawal/add_withdrawal
    //删除银行卡
    String YhkSc=FWQ+"withdrawal/del_card";//withdrawal/del_card 银行卡删除
    /**
     * Also inserts index.php/ after FWQ, while the related SpZtRg on the next line does not.
     */
    String YhSpZt=FWQ+"index.php/pre_goods/goods_by_self";//pre_goods/goods_by_self
    String SpZtRg=FWQ+"pre_goods/save_self_info";//pre_goods/save_self_info
    String YhSpJs=FWQ+"order/change_goods";//order/change_goods
    String YhSpQg=FWQ+"pre_goods/buy_goods";//pre_goods/buy_goods


    String SdZq=FWQ+"product/home_fee";//product/home_fee
    String HuoPc=FWQ+"my_center/get_money_list";//my_center/get_money_list
    String HqJeJf=FWQ+"pre_goods/get_cost";//pre_goods/get_cost

    String SqBt=FWQ+"money_list/want_job";//money_list/want_job 申请补贴
    String Huop_sytc=FWQ+"fire_game/is_window";//fire_game/is_window
    String Huop_ycj=FWQ+"fire_game/game_pre";//fire_game/game_pre
    /**
     * These five fire_game addresses repeat the text of FWQ as literals instead of concatenating
     * it, so a change to FWQ does not reach them and they must be edited by hand to stay in step.
     */
    String GetHuop="https://api.example/zmm_api/public/fire_game/get_type_list";//fire_game/get_type_list
    String GetHuop_Hd_list="https://api.example/zmm_api/public/fire_game/game_list";//fire_game/game_list
    String Getyy_gz="https://api.example/zmm_api/public/fire_game/game_rule";//fire_game/game_rule
    String ADD_huopyy="https://api.example/zmm_api/public/fire_game/book_game";//fire_game/book_game
    String Get_yy_list="https://api.example/zmm_api/public/fire_game/user_book_game_list";//fire_game/user_book_game_list

    String GetRyXq_List=FWQ+"new_kept_order/my_kept_order";//new_kept_order/my_kept_order
    String Rengy=FWQ+"new_kept_order/confirm_kept";//确认保管
    /**
     * The stork_order group reuses the action names of the pre_goods group (goods_list,
     * book_param, exp, get_cost, book_goods) under a different controller path.
     */
    String CdYyList=FWQ+"stork_order/goods_list";//stork_order/goods_list
    String CdYyLqSy=FWQ+"stork_order/get_sale_money";//stork_order/get_sale_money
    String CdYySj=FWQ+"stork_order/book_param";//stork_order/book_param
    String CdYyGz=FWQ+"stork_order/exp";//stork_order/exp
    String CdYyMySy=FWQ+"stork_order/my_income";//stork_order/my_income
    String CdYyHf=FWQ+"stork_order/get_cost";//stork_order/get_cost
    String CdYyYyList=FWQ+"stork_order/book_list";//stork_order/book_list
    String CdYyYy=FWQ+"stork_order/book_goods";//stork_order/book_goods

    String WdSy_JZOrHZS=FWQ+"my_center/club_and_home"; //my_center/club_and_home
    String YhZj=FWQ+"my_center/get_user_money";//my_center/get_user_money 余额查询
}
