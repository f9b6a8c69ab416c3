// Stand-in for SoundCoding's PcmToWav (com.github.DeMonDev, JitPack only): puts a WAV header on 8 kHz mono 16-bit PCM.
package com.demon.soundcoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PcmToWav {
    public static String makePcmToWav(String pcmPath, String wavPath, boolean deletePcm) {
        File pcm = new File(pcmPath);
        try (FileInputStream in = new FileInputStream(pcm); FileOutputStream out = new FileOutputStream(wavPath)) {
            byte[] data = in.readAllBytes();
            int sampleRate = 8000, channels = 1, bits = 16;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVE".getBytes());
            header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels);
            header.putInt(sampleRate).putInt(sampleRate * channels * bits / 8);
            header.putShort((short) (channels * bits / 8)).putShort((short) bits);
            header.put("data".getBytes()).putInt(data.length);
            out.write(header.array());
            out.write(data);
        } catch (IOException e) {
            return "";
        }
        if (deletePcm) {
            pcm.delete();
        }
        return wavPath;
    }
}
