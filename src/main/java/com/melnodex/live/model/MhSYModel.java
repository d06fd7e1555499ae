package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Blind box income (GET fire_jackpot/my_income). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class MhSYModel implements Serializable {
}
