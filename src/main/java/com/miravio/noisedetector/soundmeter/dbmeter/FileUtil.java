/*
 * Finds or makes a file in the JVM's temporary folder. A null result means the file could not be
 * made, and the IOException is only printed.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * Returns a file of that name in the app's temporary folder, which Android points at the app's
     * own cache, so no storage permission is needed. Returns null when the file cannot be made.
     */
    public static File createFile(String fileName) {
        File file = new File(System.getProperty("java.io.tmpdir"), fileName);
        try {
            // createNewFile() returns false for a file that is already there, so exists() is asked
            // first and an existing file is reused.
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
