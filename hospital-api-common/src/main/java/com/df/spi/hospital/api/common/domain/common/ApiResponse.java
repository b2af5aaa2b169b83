package com.df.spi.hospital.api.common.domain.common;

import com.df.spi.hospital.api.common.consts.ApiResponseCode;

/**
 * API响应实体类
 */
public class ApiResponse<T> {

    /**
     * Codes used by the factories are 2000 success, 2001 created, 2004 no content, 4000 bad
     * request or validation, 4001 login state, 4003 permission and 5000 failure; callers compare
     * against these numbers.
     */
    private long code;

    private String message;

    private T data;

    /**
     * Fields stay at 0 and null until the setters run, so an object built this way has no valid
     * code.
     */
    protected ApiResponse() {
    }

    public ApiResponse(long code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * 成功返回
     *
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<T>(ApiResponseCode.OK, "请求成功", data);
    }

    /**
     * 成功返回
     *
     * @param data
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> success(T data, String message) {
        return new ApiResponse<T>(ApiResponseCode.OK, message, data);
    }

    /**
     * 资源创建成功
     *
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> created(T data) {
        return new ApiResponse<T>(ApiResponseCode.CREATED, "操作成功", data);
    }

    /**
     * 资源创建成功
     *
     * @param data
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> created(T data, String message) {
        return new ApiResponse<T>(ApiResponseCode.CREATED, message, data);
    }

    /**
     * 请求成功并且无返回值
     *
     * @param data
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> noContent(T data, String message) {
    	// The code is 2004, yet any data passed in is still returned with it.
    	return new ApiResponse<T>(ApiResponseCode.NO_CONTENT, message, data);
    }

    /**
     * 请求成功并且无返回值
     *
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> noContent(String message) {
        return new ApiResponse<T>(ApiResponseCode.NO_CONTENT, message, null);
    }
    
    /**
     * 请求成功并且无返回值
     *
     * @return
     */
    public static <T> ApiResponse<T> noContent() {
        return new ApiResponse<T>(ApiResponseCode.NO_CONTENT, "no content", null);
    }

    /**
     * 请求失败
     *
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> failed(String message) {
        return new ApiResponse<T>(ApiResponseCode.INTERNAL_SERVER_ERROR, message, null);
    }

    /**
     * 请求失败
     *
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> failed(Integer errorCode, String message) {
        // The Integer is unboxed to long, so a null errorCode throws NullPointerException rather
        // than yielding a response.
        return new ApiResponse<T>(errorCode, message, null);
    }

    /**
     * 请求失败
     *
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> failed() {
        // Goes through failed(String) so the default failure code 5000 is set in one place.
        return failed("请求失败");
    }

    /**
     * 校验失败错误
     *
     * @param errorCode
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> badRequest(Integer errorCode, String message) {
        // Builds exactly what failed(Integer, String) builds; the two differ only in name.
        return new ApiResponse<T>(errorCode, message, null);
    }

    /**
     * 校验失败错误
     *
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> badRequest(String message) {
        return new ApiResponse<T>(ApiResponseCode.BAD_REQUEST, message, null);
    }

    /**
     * 校验失败错误
     *
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> badRequest() {
        return new ApiResponse<T>(ApiResponseCode.BAD_REQUEST, "请检查用户登录状态和请求参数", null);
    }

    /**
     * 参数校验失败
     *
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> validateFailed() {
        // Gives code 4000, the same as badRequest, so callers cannot tell validation failures from
        // bad requests by code alone.
        return ApiResponse.failed(ApiResponseCode.BAD_REQUEST, "参数检验失败");
    }

    /**
     * 参数校验失败
     *
     * @param message
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> validateFailed(String message) {
        return new ApiResponse<T>(ApiResponseCode.BAD_REQUEST, message, null);
    }

    /**
     * 登录状态异常
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> unauthorized(T data) {
        // Only the message is fixed; data is passed through as given, null included.
        return new ApiResponse<T>(ApiResponseCode.UNAUTHORIZED, "用户登录状态异常", data);
    }

    /**
     * 权限异常
     *
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ApiResponse<T> forbidden(T data) {
        return new ApiResponse<T>(ApiResponseCode.FORBIDDEN, "没有相关权限", data);
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
