package com.melnodex.live.farm.bean;

/**
 * Statistics block sent with a goods page (userStats). The goods screen keeps it as it came and
 * reads nothing from it.
 */
public class UserStats {
}
