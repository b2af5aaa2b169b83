/*
 * Mutable holder for the settings of one interface entry: plain strings plus lists of Method,
 * DbInfo and MqInfo entries, a TokenConfig and a map of xpath settings. Nothing here reads or
 * checks the values. Getters return the stored objects themselves, so adding to a list returned by
 * getMethod, getDbInfo or getMqInfo changes this config. Most string fields start as empty
 * strings, but dataGetMethod, interfaceParam and tokenConfig start as null, so readers must handle
 * both.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个接口类型
 */
public class InterfaceConfig {

    /** 类型 */
    private String type = "";

    /** 名称 */
    private String name = "";

    /** 是否启用 */
    private String useFlag = "";

    /** 调用的接口地点 */
    private String url = "";

    /** 取得数据的方式 */
    private String dataGetMethod;

    /**
     * Starts as null, not empty, unlike type, name, useFlag, url, delimiter and
     * parseDateTimeFormat.
     */
    private String interfaceParam;

    /**
     * Starts as an empty list, so a config with no method entries can be iterated without a null
     * check, unless setMethod is later given null.
     */
    private List<Method> method = new ArrayList<Method>();

    /**
     * Stays null until setTokenConfig is called; nothing here creates a default.
     */
    private TokenConfig tokenConfig;

    private List<DbInfo> dbInfo = new ArrayList<DbInfo>();

    private List<MqInfo> mqInfo = new ArrayList<MqInfo>();

    // 转vo时的 xpath 配置
    private Map<String, String> voXpathConfig = new HashMap<String, String>();

    /** 文本类型数据的行分割标志 */
    private String delimiter = "";

    /** 字符型->日期转换时用的的时间格式 */
    private String parseDateTimeFormat = "";

    public String getParseDateTimeFormat() {
        return parseDateTimeFormat;
    }

    public void setParseDateTimeFormat(String parseDateTimeFormat) {
        this.parseDateTimeFormat = parseDateTimeFormat;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(String useflag) {
        this.useFlag = useflag;
    }

    public List<Method> getMethod() {
        return method;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getMethod.
     */
    public void setMethod(List<Method> methods) {
        this.method = methods;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<DbInfo> getDbInfo() {
        return dbInfo;
    }

    public void setDbInfo(List<DbInfo> dbInfo) {
        this.dbInfo = dbInfo;
    }

    /**
     * Returns the live map, so puts by callers change this config's xpath settings.
     */
    public Map<String, String> getVoXpathConfig() {
        return voXpathConfig;
    }

    public void setVoXpathConfig(Map<String, String> voXpathConfig) {
        this.voXpathConfig = voXpathConfig;
    }

    public List<MqInfo> getMqInfo() {
        return mqInfo;
    }

    public void setMqInfo(List<MqInfo> mqInfo) {
        this.mqInfo = mqInfo;
    }

    /**
     * @param dataGetMethod the dataGetMethod to set
     */
    public void setDataGetMethod(String dataGetMethod) {
        this.dataGetMethod = dataGetMethod;
    }

    /**
     * @return dataGetMethod
     */
    public String getDataGetMethod() {
        return dataGetMethod;
    }

    public String getInterfaceParam() {
        return interfaceParam;
    }

    public void setInterfaceParam(String interfaceParam) {
        this.interfaceParam = interfaceParam;
    }

    public TokenConfig getTokenConfig() {
        return tokenConfig;
    }

    public void setTokenConfig(TokenConfig tokenConfig) {
        this.tokenConfig = tokenConfig;
    }

    /**
     * List fields print through their elements' toString; Method defines one, but MqInfo does not,
     * so its entries print only as class name and hash code.
     */
    @Override
    public String toString() {
        return "InterfaceConfig{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", useFlag='" + useFlag + '\'' +
                ", url='" + url + '\'' +
                ", method=" + method +
                ", dbInfo=" + dbInfo +
                ", mqInfo=" + mqInfo +
                ", voXpathConfig=" + voXpathConfig +
                ", delimiter='" + delimiter + '\'' +
                ", parseDateTimeFormat='" + parseDateTimeFormat + '\'' +
                ", dataGetMethod='" + dataGetMethod + '\'' +
                ", interfaceParam='" + interfaceParam + '\'' +
                '}';
    }
}
