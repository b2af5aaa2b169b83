/*
 * Injects the login address and login parameter into static fields for static use. The address
 * falls back to a local endpoint when its property is missing.
 */
package com.df.spi.hospital.api.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class H100055AccountConfig {
	public static String loginParam;
	public static String loginUrl;

	@Value("${dfinfo.H100055.loginUrl:http://localhost:3131/agent/v1/sessions}")
	public void setLoginUrl(String loginUrl) {
		H100055AccountConfig.loginUrl = loginUrl;
	}

	@Value("${dfinfo.H100055.loginParam:}")
	public void setLoginParam(String loginParam) {
		H100055AccountConfig.loginParam = loginParam;
	}
}
