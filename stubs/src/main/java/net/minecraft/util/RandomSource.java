// Plain stand-in for Minecraft 26.1's RandomSource (not the game's code).
package net.minecraft.util;

import java.util.Random;
import java.util.random.RandomGenerator;

public interface RandomSource extends RandomGenerator {
    static RandomSource create() {
        return new Random()::nextLong;
    }
}
