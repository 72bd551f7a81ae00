/*
 * Picks a random palette index for tag labels: getRandom(max) returns 0 to max inclusive.
 */
package com.ixvera.ui.base.utils;

import java.util.Random;

public class ColorUtil {
    private static final Random RANDOM = new Random();

    public static int getRandom(int max) {
        return RANDOM.nextInt(max + 1);
    }
}
