/*
 * Copies two configuration properties into static fields through injected setters, so static code
 * can read them. Both stay unset until Spring creates this bean.
 */
package com.df.spi.hospital.api.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 项目配置类
 *
 */
@Configuration
@ComponentScan("com.df.spi.hospital.api.common.config")
public class DeployProperties {
	public static int readTime;
	public static Boolean lisTimeLog;

	public int getReadTime() {
		return readTime;
	}

	public Boolean getLisTimeLog() {
		return lisTimeLog;
	}

	@Value("${dfinfo.timeLog.lis:false}")
	public void setLisTimeLog(Boolean lisTimeLog) {
		DeployProperties.lisTimeLog = lisTimeLog;
	}

	/**
	 * Defaults to 5000 when the property is absent.
	 */
	@Value("${hospital.readTime:5000}")
	public void setReadTime(int readTime) {
		DeployProperties.readTime = readTime;
	}
}
