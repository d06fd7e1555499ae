package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Withdrawal details (POST user/user_withdrawal_info). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class TxXqModel implements Serializable {
}
