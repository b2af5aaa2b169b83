/*
 * Spring application event type that only hands its source object to the ApplicationEvent
 * constructor.
 */
package com.df.spi.hospital.api.common.event;

import org.springframework.context.ApplicationEvent;

/**
 * 系统日志事件
 *
 */
public class SysLogEvent extends ApplicationEvent {
    public SysLogEvent(Object source) {
        super(source);
    }
}
