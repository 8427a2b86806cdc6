package styleable;

import com.dornetec.tools.soundmeter.R;

/**
 * RoundWaveView's attributes: 0 the point count, 1 whether it animates.
 */
public final class RoundWaveViewStyleable {
    /**
     * This refers to the generated array itself, so the attribute indices follow the order R
     * declares.
     */
    public static final int[] attributes = R.styleable.RoundWaveView;
}
