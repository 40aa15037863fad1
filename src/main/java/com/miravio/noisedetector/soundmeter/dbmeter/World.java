/*
 * Every reading passes through setDbCount(), which keeps the previous value and the running
 * extremes. The fields are public, so other code reads and resets them directly.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

/**
 * The readings shared by the sampling thread and the screen: the current value, the one before
 * it, and the lowest and highest since the last reset. Starts as a reset leaves it.
 */
public class World {
    public static float dbCount = 0;
    public static float minDB = 100;
    public static float maxDB = 0;
    public static float lastDbCount = 0;

    /**
     * Stores a new reading in dB and widens the min/max range to include it.
     */
    public static void setDbCount(float dbValue) {
        // The old value is taken before it is overwritten. Readings 50, 30, 70 leave lastDbCount
        // 30, minDB 30 and maxDB 70.
        lastDbCount = dbCount;
        dbCount = dbValue;
        if (dbCount < minDB) {
            minDB = dbCount;
        }
        if (dbCount > maxDB) {
            maxDB = dbCount;
        }
    }
}
