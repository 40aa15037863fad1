/*
 * Wraps one MediaRecorder per recording run. startRecorder() builds and starts it on the set file,
 * getMaxAmplitude() reads it, and delete() stops it, releases it and removes the file. isRecording
 * is true only between a successful start() and the next release, and it guards both the amplitude
 * read and stop().
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AMR file so that its amplitude can be read. The sampling thread
 * reads the amplitude while the screen may delete the recorder, so both are synchronized.
 */
public class MyMediaRecorder {
    private File myRecAudioFile;
    private MediaRecorder mMediaRecorder;
    private boolean isRecording = false;

    /**
     * Must be set before startRecorder(). With null, getAbsolutePath() throws a
     * NullPointerException, which the catch turns into a false result.
     */
    public void setMyRecAudioFile(File myRecAudioFile) {
        this.myRecAudioFile = myRecAudioFile;
    }

    /**
     * Returns false when the recorder cannot be prepared. An exception from start() is passed to
     * the caller.
     */
    public synchronized boolean startRecorder() {
        mMediaRecorder = new MediaRecorder();
        try {
            // The order follows MediaRecorder's state rules: source, then format, then encoder,
            // then output file, then prepare().
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            return false;
        }
        // This call sits outside the try, so a failing start() leaves isRecording false with the
        // recorder still held. A later delete() still releases it, because release() checks the
        // field, not the flag.
        mMediaRecorder.start();
        isRecording = true;
        return true;
    }

    /**
     * The largest amplitude since the last call, or 0 when not recording.
     */
    public synchronized int getMaxAmplitude() {
        return isRecording ? mMediaRecorder.getMaxAmplitude() : 0;
    }

    /**
     * Stops and releases the recorder and deletes its file. Safe when nothing was started.
     */
    public synchronized void delete() {
        if (isRecording) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no audio was recorded yet; the file is dropped anyway.
                e.printStackTrace();
            }
        }
        release();
        if (myRecAudioFile != null) {
            myRecAudioFile.delete();
        }
    }

    private void release() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        isRecording = false;
    }
}
