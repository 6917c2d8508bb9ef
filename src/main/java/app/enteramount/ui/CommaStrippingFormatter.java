package app.enteramount.ui;

import java.math.BigInteger;
import java.text.DecimalFormat;
import androidx.arch.core.util.Function;

/**
 * A constant function that removes the commas from an amount and formats it again
 * with thousands separators
 *
 * <br>
 *
 * <br> Input: 1,0000,00
 * <br> Output: 1,000,000
 */
public final class CommaStrippingFormatter implements Function {

    public static final CommaStrippingFormatter INSTANCE = new CommaStrippingFormatter();

    @Override
    public final Object apply(Object output) {
        // Null or empty input returns "" without parsing.
        String amount = (String) output;
        DecimalFormat decimalFormat = amount == null || amount.length() == 0 ? null : new DecimalFormat("#,###,###");
        // Commas are removed before parsing, so "1,0000,00" parses as 1000000 and comes back as
        // "1,000,000". Any other non-digit still throws NumberFormatException.
        return decimalFormat == null ? "" : decimalFormat.format(new BigInteger(removeCommas(amount)));
    }

    private static String removeCommas(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ',') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
