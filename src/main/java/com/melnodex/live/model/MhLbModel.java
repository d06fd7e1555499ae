package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One blind box of the list (GET fire_jackpot/list). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class MhLbModel implements Serializable {
}
