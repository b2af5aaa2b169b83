/*
 * Mutable holder for how one value-fetching method is configured: its data type, request address
 * and content type, a parameter template, and markers or paths for cutting data out of a response.
 * No logic runs here; every field is set and read through plain getters and setters. The twelve
 * fields declared first start as empty strings, while dataNode, split, startString, endString and
 * header start as null, so code reading them must check for null as well as empty.
 */
package com.df.spi.hospital.api.common.domain.common.config;

/**
 * 取值方式节点类
 */
public class Method {

    /** 取值方法名称 */
    private String name = "";
    /** 取值文件类型 */
    private String dataType = "";
    /** 是否启用 */
    private String useFlag = "";
    /** 时间格式化字符串 */
    private String datetimeFormat = "";
    /** 请求地址 */
    private String url = "";
    /**
     * Empty by default, like the other fields declared with an initial value.
     */
    private String soapAction = "";
    /**
     * 请求头ContentType
     */
    private String contentType= "";
    /** 子集字符路径 */
    private String relationPath = "";
    /** 默认参数模板 */
    private String parameterTemplate = "";
    /** 数据开始字符 */
    private String dataStartString = "";
    /** 数据结束字符 */
    private String dataEndString = "";
    /** 是否包含分隔字符 */
    private String includeSplitString = "";
    /**
     * 节点路径
     */
    private String dataNode;
    /**
     * 标识字段
     */
    private String split;
    /**
     * txt文件开始字符
     */
    private String startString;
    /**
     * text文件结束字符串
     */
    private String endString;

    /**
     * xml数据返回标识
     */
    private String header;

    /**
     * Prints all seventeen fields, writing null ones as the text null, so an unset dataNode shows
     * as dataNode='null' and cannot be told apart from the literal string null.
     */
    @Override
    public String toString() {
        return "Method{" +
                "name='" + name + '\'' +
                ", dataType='" + dataType + '\'' +
                ", useFlag='" + useFlag + '\'' +
                ", datetimeFormat='" + datetimeFormat + '\'' +
                ", url='" + url + '\'' +
                ", soapAction='" + soapAction + '\'' +
                ", contentType='" + contentType + '\'' +
                ", relationPath='" + relationPath + '\'' +
                ", parameterTemplate='" + parameterTemplate + '\'' +
                ", dataStartString='" + dataStartString + '\'' +
                ", dataEndString='" + dataEndString + '\'' +
                ", includeSplitString='" + includeSplitString + '\'' +
                ", dataNode='" + dataNode + '\'' +
                ", split='" + split + '\'' +
                ", startString='" + startString + '\'' +
                ", endString='" + endString + '\'' +
                ", header='" + header + '\'' +
                '}';
    }

    /**
     * Returns null until set, unlike getDataStartString, which returns an empty string by default;
     * the two are separate fields.
     */
    public String getStartString() {
        return startString;
    }

    public void setStartString(String startString) {
        this.startString = startString;
    }

    /**
     * Likewise null by default, while getDataEndString starts as an empty string.
     */
    public String getEndString() {
        return endString;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String datatype) {
        this.dataType = datatype;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(String useflag) {
        this.useFlag = useflag;
    }

    public String getDatetimeFormat() {
        return datetimeFormat;
    }

    public void setDatetimeFormat(String datetimeFormat) {
        this.datetimeFormat = datetimeFormat;
    }

    public String getDataEndString() {
        return dataEndString;
    }

    public void setDataEndString(String dataEndString) {
        this.dataEndString = dataEndString;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParameterTemplate() {
        return parameterTemplate;
    }

    public void setParameterTemplate(String parameterTemplate) {
        this.parameterTemplate = parameterTemplate;
    }

    /**
     * Null by default, unlike relationPath, which starts empty.
     */
    public String getDataNode() {
        return dataNode;
    }

    public void setDataNode(String dataNode) {
        this.dataNode = dataNode;
    }

    /**
     * Holds a string flag rather than a boolean, so any text, including empty, can be stored;
     * interpreting it is left to the caller.
     */
    public String getIncludeSplitString() {
        return includeSplitString;
    }

    public void setIncludeSplitString(String includeSplitString) {
        this.includeSplitString = includeSplitString;
    }

    public String getSoapAction() {
        return soapAction;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Null by default; the empty default of includeSplitString says nothing about whether this is
     * set.
     */
    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    /**
     * Null by default, unlike contentType, which starts empty.
     */
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
