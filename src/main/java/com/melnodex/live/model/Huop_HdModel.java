package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One fire game round (GET fire_game/game_list). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class Huop_HdModel implements Serializable {
}
