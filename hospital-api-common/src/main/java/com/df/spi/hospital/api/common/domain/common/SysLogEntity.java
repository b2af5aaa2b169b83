/*
 * Mutable record of one log entry, kept as eleven private fields, each with a getter and setter
 * that store and return exactly what was passed, with no validation, defaults or derived values.
 * Every field is null until its setter is called. The property names match the keys the
 * ServiceCallerUtil test reads from a SysLogEvent source: status, title, reqUrl, params, result
 * and exception.
 */
package com.df.spi.hospital.api.common.domain.common;

import java.time.LocalDateTime;

/**
 * 系统日志实体类
 */
public class SysLogEntity {

    /** 日志ID */
    private String logId;
    /** 操作时间 */
    private LocalDateTime operateTime;
    /** 请求地址 */
    private String reqUrl;
    /** 标题 */
    private String title;
    /** 请求参数 */
    private String params;
    /** 服务ID */
    private String serviceId;
    /** 删除标识 */
    private String delFlag;
    /** 状态：0成功，1异常 */
    private String status;
    /** 异常信息 */
    private String exception;
    /** 耗时（毫秒） */
    private Long time;
    /** 返回结果 */
    private String result;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public LocalDateTime getOperateTime() {
        return operateTime;
    }

    /**
     * LocalDateTime holds no zone or offset, so the caller decides which clock and zone the time
     * comes from.
     */
    public void setOperateTime(LocalDateTime operateTime) {
        this.operateTime = operateTime;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted here; only "0" and "1" carry the meaning in the field comment, and a
     * comparison needs equals, not ==.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Long getTime() {
        return time;
    }

    /**
     * Boxed Long, so a record whose duration was never set keeps null rather than 0, and unboxing
     * it without a check throws NullPointerException.
     */
    public void setTime(Long time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
