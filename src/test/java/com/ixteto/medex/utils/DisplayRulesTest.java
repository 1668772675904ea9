/*
 * Unit checks of StringUtils, which formats digits and places a colon beside a label depending on
 * the language code.
 */
package com.ixteto.medex.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** How numbers and labels are shown in the two languages. */
public class DisplayRulesTest {

    @Test
    public void digitsBecomeArabicOnlyInArabic() {
        // Every digit is replaced, while the decimal point is kept as it is.
        assertEquals("١٢٣٤٥٦٧٨٩٠.٥", StringUtils.numToArabic("1234567890.5", "ar"));
        assertEquals("1234567890.5", StringUtils.numToArabic("1234567890.5", "en"));
    }

    @Test
    public void theColonGoesOnTheSideTheTextEndsOn() {
        assertEquals("Price :  ", StringUtils.addDoublePoints("Price", "ar"));
        // The side follows the language argument, not the script of the text, so Arabic text with
        // "en" gets the colon first.
        assertEquals("السعر :  ", StringUtils.addDoublePoints("السعر", "en"));
        assertEquals("  : Price", StringUtils.addDoublePoints("Price", "en"));
    }
}
