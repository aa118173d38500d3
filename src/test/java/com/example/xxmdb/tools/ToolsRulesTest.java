/*
 * Plain JUnit checks, without Robolectric, of the helpers the screens use for money, dates and
 * phone numbers. Amounts are stored in fen and shown in yuan, dates travel as unix seconds in
 * strings, and bad or empty input gives "0" or "0.00" instead of throwing.
 */
package com.example.xxmdb.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The conversions and checks the screens rest on: prices in fen, dates in unix seconds, phone numbers. */
public class ToolsRulesTest {

    @Test
    public void pricesGoFromFenToYuanAndBack() {
        assertEquals("200.00", DataUtils.mprice("20000"));
        assertEquals("0.05", DataUtils.mprice("5"));
        // mprice3 drops trailing zeros (20050 gives 200.5, 20000 gives 200), while mprice always
        // keeps two places.
        assertEquals("200.5", DataUtils.mprice3("20050"));
        assertEquals("200", DataUtils.mprice3("20000"));
        assertEquals("1250", DataUtils.mul100("12.5"));
        // xiaoshu must round 12.345 up to 12.35, not down to 12.34, for the product to be 1235.
        assertEquals("1235", DataUtils.mul100(DataUtils.xiaoshu("12.345")));
        // 1999 fen goes to "19.99" and back to exactly "1999".
        assertEquals(DataUtils.mul100(DataUtils.mprice3("1999")), "1999");
    }

    @Test
    public void emptyOrBadAmountsShowAsZero() {
        assertEquals("0.00", DataUtils.mprice(""));
        assertEquals("0.00", DataUtils.mprice(null));
        assertEquals("0", DataUtils.mul100("abc"));
    }

    @Test
    public void datesRoundTripThroughUnixSeconds() {
        String day = DateUtils.timesTwo(DateUtils.getSecondTimestampTwo());
        String seconds = DateUtils.dataTow(day);
        assertEquals(day, DateUtils.timesTwo(seconds));
        assertTrue(DateUtils.timedate(seconds).startsWith(day + " 00:00"));
        // Consecutive days must be one day apart: 86400 seconds.
        assertEquals(86400, Long.parseLong(DateUtils.dataTow("2000-01-02")) - Long.parseLong(DateUtils.dataTow("2000-01-01")));
    }

    @Test
    public void placeholderDateTextGivesZero() {
        assertEquals("0", DateUtils.dataTow("选择开始时间"));
        assertEquals("0", DateUtils.dataTow("2021-13-40"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFromOneThreeToNine() {
        assertTrue(RegexUtils.isMobileExact("13800000001"));
        assertFalse(RegexUtils.isMobileExact("12800000001"));
        assertFalse(RegexUtils.isMobileExact("1380000000"));
        assertFalse(RegexUtils.isMobileExact(""));
    }
}
