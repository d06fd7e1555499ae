package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One sign-in calendar day (GET sign_log/sign_data). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class QdRqModel implements Serializable {
}
