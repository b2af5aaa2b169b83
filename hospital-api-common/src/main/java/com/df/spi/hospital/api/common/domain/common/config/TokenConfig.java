package com.df.spi.hospital.api.common.domain.common.config;

/**
 * 接口令牌配置信息类
 */
public class TokenConfig {
}
