package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Fire game bookings of the user (GET fire_game/user_book_game_list). No screen reads its fields,
 * so it declares none and Gson skips the keys of the reply.
 */
public class Huop_yy_listModel implements Serializable {
}
