package com.melnodex.live.model.account;

import com.melnodex.hybrid.model.BaseActModel;

/**
 * Reply of the VIP purchase (CommonInterface.requestBuyVipHome); only its status and error are
 * read.
 */
public class BuyVipCallBackBean extends BaseActModel {
}
