package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Fire game home pop-up flag (GET fire_game/is_window). No screen reads its fields, so it declares
 * none and Gson skips the keys of the reply.
 */
public class Huop_sytcModel implements Serializable {
}
