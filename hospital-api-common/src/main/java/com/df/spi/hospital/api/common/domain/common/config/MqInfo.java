/*
 * Mutable holder for one message-queue source: serverUrl, queueManage, queueName and channel, plus
 * a parameter template and the same response-cutting fields that Method carries. There is no
 * logic; values are stored and returned as set. All fields start as empty strings except dataNode
 * and split, which start as null.
 */
package com.df.spi.hospital.api.common.domain.common.config;

/**
 * MQ配置信息类
 */
public class MqInfo {

    /**
     * These four connection fields start empty, not null, so an unset value reads as an empty
     * string.
     */
    private String serverUrl = "";
    private String queueManage = "";
    private String queueName = "";
    private String channel = "";

    /**
     * 参数模板
     */
    private String parameterTemplate = "";
    /** 时间格式化字符串 */
    private String datetimeFormat = "";

    /** 子集字符路径 */
    private String relationPath = "";
    /** 数据开始字符 */
    private String dataStartString = "";
    /** 数据结束字符 */
    private String dataEndString = "";
    /** 是否包含分隔字符 */
    private String includeSplitString = "";
    /** 节点路径 */
    private String dataNode;
    // 标识字段
    private String split;

    public String getDatetimeFormat() {
        return datetimeFormat;
    }

    public void setDatetimeFormat(String datetimeFormat) {
        this.datetimeFormat = datetimeFormat;
    }

    public String getRelationPath() {
        return relationPath;
    }

    public void setRelationPath(String relationPath) {
        this.relationPath = relationPath;
    }

    public String getDataStartString() {
        return dataStartString;
    }

    public void setDataStartString(String dataStartString) {
        this.dataStartString = dataStartString;
    }

    public String getDataEndString() {
        return dataEndString;
    }

    public void setDataEndString(String dataEndString) {
        this.dataEndString = dataEndString;
    }

    public String getIncludeSplitString() {
        return includeSplitString;
    }

    public void setIncludeSplitString(String includeSplitString) {
        this.includeSplitString = includeSplitString;
    }

    /**
     * Returns null until set, unlike the string fields above that default to empty.
     */
    public String getDataNode() {
        return dataNode;
    }

    public void setDataNode(String dataNode) {
        this.dataNode = dataNode;
    }

    /**
     * Also null by default; toString is not overridden here, so an MqInfo inside InterfaceConfig's
     * toString prints only its class name and hash code.
     */
    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getQueueManage() {
        return queueManage;
    }

    public void setQueueManage(String queueManage) {
        this.queueManage = queueManage;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getParameterTemplate() {
        return parameterTemplate;
    }

    public void setParameterTemplate(String parameterTemplate) {
        this.parameterTemplate = parameterTemplate;
    }

}
