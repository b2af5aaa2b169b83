/*
 * Wraps each execution of the SOAP call helper in an around advice that records one log entry per
 * call. The advice fills the entry from the call's arguments, times the real call, and marks
 * success or failure. Whatever the outcome, it publishes the entry as JSON inside an application
 * event for listeners to handle.
 */
package com.df.spi.hospital.api.common.aspect;

import cn.hutool.core.util.IdUtil;
import cn.hutool.extra.spring.SpringUtil;
import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.common.domain.common.SysLogEntity;
import com.df.spi.hospital.api.common.event.SysLogEvent;

import java.time.LocalDateTime;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * WebService接口日志注解
 *
 */
@Aspect
@Component
public class WebServiceAspect {
	@Autowired
	private ApplicationContext applicationContext;

	/**
	 * Binds the helper's nine arguments by name so the advice receives them typed; the names here
	 * must match those used in the around expression.
	 */
	@Pointcut("execution(* com.df.spi.hospital.api.common.util.ServiceCallerUtil.dynamicCallWsSoap(..)) && "
			+ "args(url, soapAction, contentType, functionName, requestParam, dataStartString, dataEndString, replaceAngleBrackets, includeSplitString)")
	public void dynamicCallWsSoap(String url, String soapAction, String contentType, String functionName,
			String requestParam, String dataStartString, String dataEndString, boolean replaceAngleBrackets,
			String includeSplitString) {
	}

	/**
	 * 接口请求日志记录
	 */
	@Around("dynamicCallWsSoap(url, soapAction, contentType, functionName, requestParam, dataStartString, dataEndString, replaceAngleBrackets, includeSplitString)")
	public Object dynamicCallWsSoapAspect(ProceedingJoinPoint point, String url, String soapAction, String contentType,
			String functionName, String requestParam, String dataStartString, String dataEndString,
			boolean replaceAngleBrackets, String includeSplitString) throws Throwable {
		SysLogEntity sysLogEntity = new SysLogEntity();
		sysLogEntity.setLogId(IdUtil.simpleUUID());
		sysLogEntity.setOperateTime(LocalDateTime.now());
		sysLogEntity.setReqUrl(url);
		sysLogEntity.setTitle(functionName);
		sysLogEntity.setParams(requestParam);
		sysLogEntity.setServiceId("THIRD-CCRM");
		sysLogEntity.setDelFlag("0");

		// Status starts as success; only an error thrown by the call changes it to failure.
		sysLogEntity.setStatus("0");
		Object obj = null;
		long startTime = System.currentTimeMillis();
		try {
			obj = point.proceed();
		} catch (Throwable e) {
			sysLogEntity.setStatus("1");
			sysLogEntity.setException(e.toString());
			throw e;
		} finally {
			long endTime = System.currentTimeMillis();
			sysLogEntity.setTime(endTime - startTime);
			// On failure obj is still null, so the stored result stays null.
			sysLogEntity.setResult(obj == null ? null : obj.toString());

			// Falls back to the static Spring context lookup when field injection has not set the
			// context.
			if (applicationContext == null) {
				applicationContext = SpringUtil.getApplicationContext();
			}
			applicationContext.publishEvent(new SysLogEvent(JSONUtil.toJsonStr(sysLogEntity)));
		}
		return obj;
	}
}
