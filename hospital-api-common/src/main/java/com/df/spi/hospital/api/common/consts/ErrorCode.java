/*
 * Holds integer status codes for failure and no-content results.
 */
package com.df.spi.hospital.api.common.consts;

public class ErrorCode {

    public static final int FAILED = 500;
    public static final int NO_CONTENT = 204;
}
