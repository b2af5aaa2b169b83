package com.df.spi.hospital.api.common.domain.common.config;

/**
 * 数据库配置信息类
 */
public class DbInfo {
}
