package launcher;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * A recording writes its output file as on a phone, under the start command and the tests (robolectric.properties
 * names this shadow): on stop, silence of the recorded length (at least one frame) as ADTS frames of AAC, the format
 * that the app's recorder (AudioRecordManager) asks for. Robolectric's own MediaRecorder writes nothing.
 */
@Implements(MediaRecorder.class)
public class RecordingMediaRecorder extends ShadowMediaRecorder {
    /** One ADTS frame (7-byte header, frame length 16) holding one silent AAC-LC frame (mono, 44.1 kHz, 1024 samples). */
    private static final byte[] AAC_SILENCE_FRAME = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x1F, (byte) 0xFC,
            0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long ms = SystemClock.uptimeMillis() - startedAt;
        try (OutputStream out = new FileOutputStream(getOutputPath())) {
            for (long i = 0, n = Math.max(1, ms * 44100 / 1024 / 1000); i < n; i++) out.write(AAC_SILENCE_FRAME);
        } catch (IOException e) {
            throw new IllegalStateException("the recording could not be written", e);
        }
    }
}
