package app.enteramount.ui;

import java.math.BigInteger;
import java.text.DecimalFormat;
import androidx.arch.core.util.Function;

/**
 * A constant function that formats a number into the form 1,000
 *
 * <br>
 *
 * <br> Input: 1000
 * <br> Output: 1,000
 * <br>
 * <br> Input: 1000000
 * <br> Output: 1,000,000
 */
public final class ThousandsFormatter implements Function {

    public static final ThousandsFormatter INSTANCE = new ThousandsFormatter();

    @Override
    public final Object apply(Object obj) {
        String amount = (String) obj;
        // Null or empty input skips formatting and yields "".
        DecimalFormat decimalFormat = amount == null || amount.length() == 0 ? null : new DecimalFormat("#,###,###");
        // Input must be plain digits; a comma already present makes BigInteger throw. Digits group
        // in threes, so 1234567890 gives 1,234,567,890.
        return decimalFormat == null ? "" : decimalFormat.format(new BigInteger(amount));
    }

}
