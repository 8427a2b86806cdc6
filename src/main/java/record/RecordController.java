package record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.billing.ThemeUtils;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.main.menu.history.bean.History;
import com.dornetec.tools.soundmeter.main.menu.history.model.HistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import prefs.AppPrefs;

import ui.MainView;

import util.SoundUtils;

/**
 * Reads the microphone while recording: every 100 ms the samples read so far become one reading,
 * SoundUtils' dB plus the calibration offset adjustValue (pref 6), never below 0. The reading moves
 * the dial pointer (0..120 dB over 180 degrees), the number, the environment description,
 * min/avg/max, the chart (the last 150 readings, 15 s) and the recorded duration.
 */
public final class RecordController implements Runnable {
    public static final int SAMPLE_RATE = 44100;
    public static final int TICK_MS = 100;
    public static final int CHART_SIZE = 150;

    public final MainView activity;
    public AudioRecord recorder;
    public boolean isRecording;
    public int adjustValue;
    public int current, min, max, count;
    public long sum;
    /** recorded time in ms */
    public long duration;
    public final ArrayList<Float> entries = new ArrayList<>();

    /**
     * One tick of samples: 44100 * 100 / 1000 = 4410 shorts.
     */
    private final short[] buffer = new short[SAMPLE_RATE * TICK_MS / 1000];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastTick;
    /** uptime of the next tick; ticks keep their 100 ms grid however long a tick takes */
    private long nextTick;

    public RecordController(MainView activity) {
        this.activity = activity;
        // Read only once. A later change of pref 6 reaches this controller only if adjustValue is
        // set again.
        adjustValue = AppPrefs.getInstance().getInt(6, 0);
    }

    /** Opens the microphone if needed and records; without the permission nothing starts. */
    public void start() {
        // An open recorder kept by pause() is reused rather than opened again.
        if (recorder == null && SoundUtils.hasRecordPermission((MainActivity) activity)) {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            // The size is in bytes: 4410 * 4 = 17640 bytes, two ticks of 16-bit mono, or the
            // device minimum if that is larger.
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(minSize, buffer.length * 4));
            // A recorder that failed to initialize is released and dropped, so start() reports not
            // recording.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                recorder = null;
            }
        }
        // Also reached without the permission, so the icon shows paused.
        if (recorder == null) {
            isRecording = false;
            activity.updatePlayPauseIcon();
        } else {
            resume();
        }
    }

    /** Records again with the open recorder. */
    public void resume() {
        // Needs an open recorder; after stop(), call start() instead.
        recorder.startRecording();
        isRecording = true;
        // The clock restarts here, so time spent paused is not added to duration.
        lastTick = SystemClock.uptimeMillis();
        nextTick = lastTick + TICK_MS;
        // Drops any pending tick, so two tick chains never run at once.
        handler.removeCallbacks(this);
        handler.postAtTime(this, nextTick);
        activity.updatePlayPauseIcon();
    }

    /** Pauses; the recorder stays open for resume(). */
    public void pause() {
        isRecording = false;
        // Once paused, no tick reads from the recorder.
        handler.removeCallbacks(this);
        if (recorder != null) {
            recorder.stop();
        }
        activity.updatePlayPauseIcon();
    }

    /** Pauses and releases the microphone; start() opens it again. */
    public void stop() {
        pause();
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        // Counts real elapsed time, e.g. a tick that runs 130 ms after the last one adds 130.
        duration += now - lastTick;
        lastTick = now;
        // Non-blocking: a tick takes whatever is buffered and never waits for the microphone.
        // Reading 0 samples leaves the reading unchanged.
        int read = recorder.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
        if (read > 0) {
            // e.g. 42.6 dB with offset -5 gives 43 - 5 = 38. A negative result is shown as 0.
            current = Math.max(0, (int) Math.round(SoundUtils.getDecibel(buffer, read)) + adjustValue);
            // min starts at 0, so the first reading after a reset must set it directly.
            min = count == 0 ? current : Math.min(min, current);
            max = Math.max(max, current);
            sum += current;
            count++;
            entries.add((float) current);
            // Keeps the last 150 readings; remove(0) drops the oldest.
            if (entries.size() > CHART_SIZE) {
                entries.remove(0);
            }
        }
        show();
        nextTick += TICK_MS;
        // When nextTick is already past, the handler runs the next tick at once and catches up.
        handler.postAtTime(this, nextTick);
    }

    /** Clears the reading, min/avg/max, the chart and the duration; recording goes on as it was. */
    public void reset() {
        // count back at 0 makes the next reading set min afresh.
        current = min = max = count = 0;
        sum = 0;
        duration = 0;
        entries.clear();
        show();
    }

    /** Stores the reading, min/avg/max, duration and the time as a History. */
    public void save() {
        History history = new History();
        history.setUuid(UUID.randomUUID().toString());
        history.setCurrentDB(String.valueOf(current));
        history.setMinDB(String.valueOf(min));
        history.setAvgDB(String.valueOf(average()));
        history.setMaxDB(String.valueOf(max));
        // Whole seconds only, e.g. 12900 ms is saved as 12 s.
        history.setDuration(ThemeUtils.formatDuration((int) (duration / 1000)));
        // ENGLISH keeps the date's digits and layout the same in every locale.
        history.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        new HistoryModel().save(history);
        Toast.makeText((MainActivity) activity, R.string.main_saved, Toast.LENGTH_SHORT).show();
    }

    private int average() {
        // Rounded, e.g. sum 125 over count 2 gives 62.5, which rounds to 63. With no readings the
        // average is 0.
        return count == 0 ? 0 : Math.round((float) sum / count);
    }

    private void show() {
        MainActivity main = (MainActivity) activity;
        // Clamped at 120 dB at 1.5 degrees per dB, so 60 dB points to 90 degrees and 120 dB or
        // more to 180.
        main.pointerDialView.setAngle(Math.min(current, 120) * 1.5f);
        main.dbValueView.setText(String.valueOf(current));
        String description = SoundUtils.getEnvironmentDescription(current);
        // Sets new text only when it differs, so the view is not swapped every 100 ms.
        if (!TextUtils.equals(description,
                ((TextView) main.environmentDescriptionView.getCurrentView()).getText())) {
            main.environmentDescriptionView.setText(description);
        }
        String format = main.getString(R.string.common_db);
        main.minDbView.setText(String.format(Locale.ENGLISH, format, min));
        main.avgDbView.setText(String.format(Locale.ENGLISH, format, average()));
        main.maxDbView.setText(String.format(Locale.ENGLISH, format, max));
        main.chartDurationView.setText(ThemeUtils.formatDuration((int) (duration / 1000)));
        activity.updateChartData(entries);
    }
}
