package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Fire game types (GET fire_game/get_type_list). No screen reads its fields, so it declares none
 * and Gson skips the keys of the reply.
 */
public class Huop_ListXxModel implements Serializable {
}
