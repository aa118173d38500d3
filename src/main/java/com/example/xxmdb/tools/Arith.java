package com.example.xxmdb.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles without binary rounding noise.
 */
public class Arith {

    /**
     * v1 / v2, rounded half up to 2 decimals. For example div(12345, 100) is 123.45.
     */
    public static double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 * v2, exact in decimal. For example mul(0.1, 3) is 0.3.
     */
    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
