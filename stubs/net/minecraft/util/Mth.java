// Stand-in for Minecraft 1.20.1: maths helpers.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
