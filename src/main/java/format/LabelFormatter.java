package format;

import java.util.Locale;

/** Formats axis label values with a fixed number of decimals, e.g. 2 gives "12.50". */
public final class LabelFormatter {
    public final int decimals;

    public LabelFormatter(int decimals) {
        this.decimals = decimals;
    }

    public String format(float value) {
        // ENGLISH keeps the dot as the decimal separator whatever the device locale is.
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value);
    }
}
