/*
 * Wraps a MediaRecorder whose output goes to a file that must be set beforehand. The order of
 * calls is setMyRecAudioFile, startRecorder, repeated getMaxAmplitude polls, then delete, which
 * stops and frees the recorder and removes the file. The recorder field is null whenever no
 * recording runs, and getMaxAmplitude and delete test exactly that.
 */
package com.caldatra.base.utils.sound;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone to an AMR file so the sound meter can poll its max amplitude.
 */
public class SoundMediaRecorder {

    private File myRecAudioFile;
    private MediaRecorder mediaRecorder;

    public void setMyRecAudioFile(File myRecAudioFile) {
        this.myRecAudioFile = myRecAudioFile;
    }

    /**
     * Returns false when the microphone cannot be started (e.g. no permission yet).
     */
    public boolean startRecorder() {
        // Without a target file there is nowhere to record to, so nothing is started.
        if (myRecAudioFile == null) {
            return false;
        }
        try {
            mediaRecorder = new MediaRecorder();
            // MediaRecorder requires source, format, encoder and output to be set in this order,
            // all before prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Frees the half-configured recorder and clears the field, so polling reads 0 and a
            // later start builds a new recorder.
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        }
    }

    /**
     * Largest amplitude since the previous call; 0 while not recording.
     */
    public int getMaxAmplitude() {
        return mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

    /**
     * Stops recording and deletes the recorded file.
     */
    public void delete() {
        if (mediaRecorder != null) {
            try {
                // stop throws when too little has been recorded; catching it means the recorder is
                // still released and the file still deleted.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (myRecAudioFile != null) {
            // The file reference is cleared, so a new file must be set before the next
            // startRecorder, which otherwise returns false.
            myRecAudioFile.delete();
            myRecAudioFile = null;
        }
    }
}
