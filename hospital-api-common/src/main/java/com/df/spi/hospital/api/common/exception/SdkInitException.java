package com.df.spi.hospital.api.common.exception;

/**
 * <p>
 * SDK初始化异常类
 * </p>
 */
public class SdkInitException extends Exception {

    /**
     * Keep this value fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = -7468374590109678744L;

    /**
     * 构造
     */
    public SdkInitException() {
        // Checked exception; the no-argument form uses a fixed message pointing at the network and
        // the initialization parameters.
        super("SDK初始化失败,请检查网络环境和初始化参数");
    }

    /**
     * 构造
     *
     * @param message 错误信息
     */
    public SdkInitException(String message) {
        super(message);
    }

    /**
     * 构造
     *
     *
     * @param message 错误信息
     * @param cause   错误
     */
    public SdkInitException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 构造
     *
     *
     * @param cause 错误
     */
    public SdkInitException(Throwable cause) {
        super(cause);
    }

    /**
     * 构造
     *
     *
     * @param message            错误信息
     * @param cause              错误
     * @param enableSuppression  启动压制
     * @param writableStackTrace 写入堆栈
     */
    public SdkInitException(String message, Throwable cause, boolean enableSuppression,
                         boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
