/*
 * Holds one shared DecimalFormat that always prints two decimals; for example, 3.5 prints as 3.50.
 */
package unnamed;

import java.text.DecimalFormat;

public interface MoneyFormats {

    DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

}
