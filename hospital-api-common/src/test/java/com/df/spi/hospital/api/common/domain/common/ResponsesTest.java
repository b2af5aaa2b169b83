/*
 * Pins the message ApiResponseCode.getMsg returns for a named constant and for two numeric codes,
 * and the code, message and data each ApiResponse factory sets.
 */
package com.df.spi.hospital.api.common.domain.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.df.spi.hospital.api.common.consts.ApiResponseCode;
import com.df.spi.hospital.api.common.consts.ErrorCode;

import org.junit.jupiter.api.Test;

class ResponsesTest {

    @Test
    void messageOfEachResponseCode() {
        assertEquals("网关超时", ApiResponseCode.getMsg(ApiResponseCode.GATEWAY_TIME_OUT));
        assertEquals("无效的请求协议", ApiResponseCode.getMsg(5005));
        assertEquals("请求错误", ApiResponseCode.getMsg(9999));
    }

    @Test
    void factoriesSetCodeMessageAndData() {
        ApiResponse<String> success = ApiResponse.success("data");
        assertEquals(2000, success.getCode());
        assertEquals("请求成功", success.getMessage());
        assertEquals("data", success.getData());

        // failed() with no arguments leaves data null. Success, failed and validateFailed use the
        // codes 2000, 5000 and 4000.
        ApiResponse<Object> failed = ApiResponse.failed();
        assertEquals(5000, failed.getCode());
        assertEquals("请求失败", failed.getMessage());
        assertNull(failed.getData());

        // The two-argument failed takes its code from the first argument.
        assertEquals(ErrorCode.FAILED, ApiResponse.failed(ErrorCode.FAILED, "x").getCode());
        assertEquals(4000, ApiResponse.validateFailed().getCode());
    }
}
