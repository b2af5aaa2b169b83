/*
 * Sends an XML request body to a SOAP web service over HTTP POST and returns a piece of the
 * response text cut out between a start marker and an end marker. The public overloads each fill
 * defaults and delegate down to the nine-argument version ending in includeSplitString, which
 * turns any exception into an empty string. That version calls the throwing core method, which
 * restores CDATA markers, posts the body, optionally unescapes &lt; and &gt;, then slices the
 * result.
 */
package com.df.spi.hospital.api.common.util;

import com.df.spi.hospital.api.common.config.DeployProperties;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * webService接口请求工具类
 **/
public class ServiceCallerUtil {
	private final static Logger logger = LoggerFactory.getLogger(ServiceCallerUtil.class); 
	
	/**
	 * 	webService接口请求工具类
	 * @param url  访问地址
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 */
	public static String dynamicCallWsSoap(String url,String functionName,String requestParam,String dataStartString,String dataEndString) {
		// An empty soapAction fails the isNotBlank check later, so no SOAPAction header is sent.
		return dynamicCallWsSoap(url,"", functionName, requestParam, dataStartString, dataEndString);
	}
	/**
	 * @param url  访问地址
	 * @param soapAction
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 */
	public static String dynamicCallWsSoap(String url, String soapAction, String functionName,String requestParam,String dataStartString,String dataEndString) {
		// An empty contentType keeps the entity's text/xml type, and an empty includeSplitString
		// leaves the markers out of the result.
		return dynamicCallWsSoap(url,soapAction,"", functionName, requestParam, dataStartString, dataEndString, "");
	}
	/**
	 * @param url  访问地址
	 * @param soapAction
	 * @param contentType
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 */
	public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String functionName,String requestParam,String dataStartString,String dataEndString) {
		return dynamicCallWsSoap(url,soapAction,contentType, functionName, requestParam, dataStartString, dataEndString, "");
	}
	/**
	 * @param url  访问地址
	 * @param soapAction
	 * @param contentType
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 * @param includeSplitString 0.不包含起止字符串， 1.包含
	 */
	public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String functionName,String requestParam,String dataStartString,String dataEndString,String includeSplitString) {
		// Unescaping of &lt; and &gt; is on by default.
		return dynamicCallWsSoap(url,soapAction,contentType, functionName, requestParam, dataStartString, dataEndString, includeSplitString, true);
	}
	/**
	 * @param url  访问地址
	 * @param soapAction
	 * @param contentType
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 * @param includeSplitString 0.不包含起止字符串， 1.包含
	 * @param isReplace  是否替换特殊字符&lt;&gt;
	 * @return 出现异常时返回空字符串
	 */
	public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String functionName,String requestParam,String dataStartString,String dataEndString,
			String includeSplitString,boolean isReplace) {
		try{
			// The swapped order of isReplace and includeSplitString selects the throwing overload,
			// not this one.
			return dynamicCallWsSoap(url, soapAction, contentType, functionName, requestParam, dataStartString, dataEndString, isReplace,includeSplitString);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// An empty string means the call failed; StringUtils.IS_BLANK instead means the response
		// lacked the start marker.
		return "";
	}
	/**
	 * @param url  访问地址
	 * @param soapAction
	 * @param contentType
	 * @param functionName
	 * @param requestParam
	 * @param dataStartString
	 * @param dataEndString
	 * @param isReplace  是否替换特殊字符&lt;&gt;
	 * @param includeSplitString 0.不包含起止字符串， 1.包含
	 */
	public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String functionName,String requestParam,String dataStartString,String dataEndString,
			boolean isReplace,String includeSplitString) throws Exception {
			HttpClient httpClient = new HttpClient();	
			// The real address is set from url inside the try, so a bad URL still reaches the
			// finally block.
			PostMethod  postMethod = new PostMethod("");  
			logger.debug("请求参数contentType:{}, isReplace:{} ",contentType, isReplace );
			
			try{  
			   //接口地址 
				postMethod.setURI(new URI(url, false)); 
				//传递参数
				requestParam = requestParam.replace("$$![CDATA[", "<![CDATA[");
				requestParam = requestParam.replace("]]$$", "]]>");
				logger.debug("请求参数{}", requestParam);
				// The byte array length, not the character count, is passed as the content length,
				// so multi-byte characters are counted correctly.
				byte[] b  =requestParam.getBytes("utf-8");  
				InputStream is = new ByteArrayInputStream(b,0,b.length);  
				//请求体及其格式
				RequestEntity entity = new InputStreamRequestEntity(is,b.length,"text/xml; charset=utf-8"); 
				 if(StringUtils.isNotBlank(soapAction)){
					 postMethod.setRequestHeader("SOAPAction",soapAction);		//方法名
				 }
				 // A non-blank contentType is set as an explicit header in place of the entity's
				 // text/xml value.
				 if(StringUtils.isNotBlank(contentType)){
					 postMethod.setRequestHeader("Content-Type", contentType); 	    //请求参数编码格式
				 }
				 
				postMethod.setRequestEntity(entity);  
				logger.debug("信息{}", postMethod.getRequestHeader("SOAPAction"));
				//连接超时时间
			    httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(DeployProperties.readTime);  
			    httpClient.getHttpConnectionManager().getParams().setSoTimeout(DeployProperties.readTime);
			    logger.debug("准备请求webService接口^postMethod:{}",postMethod);
			    int statusCode = httpClient.executeMethod(postMethod);  
				// The status code is only logged, so an error response body is still parsed below.
				logger.debug("请求webService接口返回的信息^statusCode:{}",statusCode );
				String soapResponseData = postMethod.getResponseBodyAsString();
				logger.debug("返回参数{}", soapResponseData);
				if(isReplace){	//如果替换
					logger.debug("请求webservice接口替换特殊字符start");
					soapResponseData = soapResponseData.replace("&lt;", "<").replace("&gt;", ">");
				}else{
					logger.debug("请求webservice接口不用替换字符:{}",isReplace);
				}
				String targetData = soapResponseData;
				logger.debug("开始的字符串^dataStartString:{}, endString:{}", dataStartString,dataEndString);
				// An empty start marker passes this check but skips the slicing, so the whole
				// response is returned; a null marker throws, and the wrapper returns "".
				if(targetData.contains(dataStartString)){
					logger.debug("包含开始的字符串^data:{},datastart:{}",targetData,dataStartString);
					if(dataStartString!=null && !("").equals(dataStartString)){
						// String.split treats the marker as a regular expression, and index 1 is
						// the text between its first and second matches; for "a<r>x</r>b" with
						// start "<r>" this gives "x</r>b".
						targetData = soapResponseData.split(dataStartString)[1]; 
						if(dataEndString!=null && !("").equals(dataEndString)){
							// Continuing the example, splitting on end "</r>" leaves "x", and
							// includeSplitString "1" rebuilds "<r>x</r>".
							targetData = targetData.split(dataEndString)[0];
						}
						if("1".equals(includeSplitString)){
							targetData = dataStartString+targetData+dataEndString;
						}
					}
				}else{
					logger.debug("查询lis返回消息为null,赋值为isBlank,data:{}, start:{}",targetData,dataStartString);
					targetData = StringUtils.IS_BLANK;
				}
				
				logger.debug("请求webService接口最终返回的信息^targetData:{}", targetData);
				return targetData;  
			}catch (Exception e){  
				logger.error("异常--Exception------:"+e.toString()); 
				throw e;
		    }finally{
				// Running in finally returns the connection to the manager on both success and
				// failure.
				postMethod.releaseConnection(); 
		    }  
	}
}
