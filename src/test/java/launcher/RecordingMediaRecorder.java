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
 * names this shadow): on stop, silence of the recorded length (at least one frame) in the output format asked for:
 * ADTS frames of AAC for AAC_ADTS, the AMR header and frames for AMR_NB/AMR_WB, else an MPEG-4/3GP file type box.
 * Robolectric's own MediaRecorder writes nothing.
 */
@Implements(MediaRecorder.class)
public class RecordingMediaRecorder extends ShadowMediaRecorder {
    /** One silent AAC-LC frame (mono, 44.1 kHz, 1024 samples) behind its 7-byte ADTS header. */
    private static final byte[] AAC_SILENCE = {0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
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
        long ms = Math.max(0, SystemClock.uptimeMillis() - startedAt);
        try (OutputStream out = getOutputPath() != null ? new FileOutputStream(getOutputPath())
                : new FileOutputStream(getOutputFileDescriptor())) {
            switch (getOutputFormat()) {
                case MediaRecorder.OutputFormat.AAC_ADTS:
                    int frameLength = 7 + AAC_SILENCE.length;
                    byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (frameLength >> 11)),
                            (byte) (frameLength >> 3), (byte) (((frameLength & 7) << 5) | 0x1F), (byte) 0xFC};
                    for (long i = 0, n = Math.max(1, ms * 44100 / 1024 / 1000); i < n; i++) {
                        out.write(header);
                        out.write(AAC_SILENCE);
                    }
                    break;
                case MediaRecorder.OutputFormat.AMR_NB:
                case MediaRecorder.OutputFormat.AMR_WB:
                    boolean wide = getOutputFormat() == MediaRecorder.OutputFormat.AMR_WB;
                    out.write((wide ? "#!AMR-WB\n" : "#!AMR\n").getBytes("US-ASCII"));
                    for (long i = 0, n = Math.max(1, ms / 20); i < n; i++) out.write(0x7C); // 20 ms frames with no speech (NO_DATA)
                    break;
                default: // MPEG_4, THREE_GPP and the rest: the file type box
                    boolean gp = getOutputFormat() == MediaRecorder.OutputFormat.THREE_GPP;
                    out.write(new byte[] {0, 0, 0, 0x14});
                    out.write((gp ? "ftyp3gp4\0\0\0\0isom" : "ftypisom\0\0\0\0mp42").getBytes("US-ASCII"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("the recording could not be written", e);
        }
    }
}
