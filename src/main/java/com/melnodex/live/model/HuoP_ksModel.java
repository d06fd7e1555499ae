package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Fire game pre-start data (GET fire_game/game_pre). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class HuoP_ksModel implements Serializable {
}
