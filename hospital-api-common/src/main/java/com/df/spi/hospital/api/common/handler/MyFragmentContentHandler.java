/*
 * SAX handler that maps placeholder names to the XPath where each placeholder value sits, kept in
 * the static FIELD_XPATHS map. The public-constructor instance must be set as the reader's content
 * handler before parsing. Each startElement then creates a child handler for the new element and
 * installs it on the reader, and that child's endElement reinstalls its parent, so each handler
 * sees only the text directly inside its own element. A value is a placeholder when it starts with
 * PLACEHOLDER_PREFIX, read once from ConfigUtil at class load with "s." as default. The key is the
 * value without the prefix.
 */
package com.df.spi.hospital.api.common.handler;

import com.df.spi.hospital.api.common.util.ConfigUtil;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析XML，得到需要替换的数据
 * 
 *
 */
public class MyFragmentContentHandler extends DefaultHandler {

    /**
     * 当前路径
     */
    private String xPath = "/";

    /**
     * 当前XML读取器
     */
    private XMLReader xmlReader;

    /**
     * 上一层的解析器
     */
    private MyFragmentContentHandler parent;

    /**
     * 当前所有的字符内容
     */
    private StringBuilder characters = new StringBuilder();

    private Map<String, Integer> elementNameCount = new HashMap<>();

    /**
     * 从配置文件中获取占位符前缀，默认为s.
     */
    public static String PLACEHOLDER_PREFIX = ConfigUtil.get("dfisc.api.common.config.placeholder.prefix",
            "s.");

    /**
     * 字段的XPATH
     */
    public static Map<String, String> FIELD_XPATHS = new HashMap<String, String>();

    /**
     * 构造方法
     * 
     * @param xmlReader
     *            XMLReader
     */
    public MyFragmentContentHandler(XMLReader xmlReader) {
        this.xmlReader = xmlReader;
    }

    /**
     * 构造方法
     * 
     * @param xPath
     *            String
     * @param xmlReader
     *            XMLReader
     * @param parent
     *            MyFragmentContentHandler
     */
    private MyFragmentContentHandler(String xPath, XMLReader xmlReader, MyFragmentContentHandler parent) {
        this(xmlReader);
        this.xPath = xPath;
        this.parent = parent;
    }

    /**
     * 开始节点的回调方法
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {

        Integer count = elementNameCount.get(qName);
        if (null == count) {
            count = 1;
        } else {
            count++;
        }
        elementNameCount.put(qName, count);

        // 设置子节点的XPATH 为了简便，所以只考虑属性，不考虑标签对应同名的
        String childXPath = this.xPath + "/" + qName;

        //获取属性数量
        int attsLength = attributes.getLength();
        // Each attribute whose value starts with the prefix is stored; e.g. under the root
        // handler, <r><a id="1" name="s.patName"/></r> stores patName -> //r/a[@id='1']/@name, the
        // leading // coming from the root xPath "/".
        for (int x = 0; x < attsLength; x++) {
            String value = attributes.getValue(x);
            if (null != value && value.trim().length() > 0 && value.startsWith(PLACEHOLDER_PREFIX)) {
                StringBuilder conditions = new StringBuilder();
                // Every other attribute becomes a predicate, but none are added when the
                // placeholder attribute's own name has a namespace colon.
                for (int i = 0; i < attsLength; i++) {
                    //不是命名空间也不是相同的属性名称
                    if (!attributes.getQName(x).contains(":")
                            && !attributes.getQName(x).equals(attributes.getQName(i))) {
                        conditions.append("[@").append(attributes.getQName(i))
                                .append("='").append(attributes.getValue(i))
                                .append("']");
                    }
                }
                // FIELD_XPATHS is static, so entries collect across parses and a repeated key
                // keeps the last path stored.
                FIELD_XPATHS.put(value.substring(PLACEHOLDER_PREFIX.length()),
                        childXPath + conditions + "/@" + attributes.getQName(x));
            }
        }

        // 找到子节点，设置结束方法的回调
        MyFragmentContentHandler child = new MyFragmentContentHandler(childXPath, this.xmlReader, this);
        // 把子节点的解释交个当前类的子类去处理
        this.xmlReader.setContentHandler(child);
    }

    /**
     * 结束节点的回调方法
     */
    @Override
    public void endElement(String uri, String localName, String qName) {
        // Holds only text appended while this handler was active, so text inside child elements is
        // excluded.
        String value = characters.toString().trim();
        if (value.length() > 0) {
            if (value.startsWith(PLACEHOLDER_PREFIX)) {
                FIELD_XPATHS.put(value.substring(PLACEHOLDER_PREFIX.length()), xPath);
            }
        }
        // Gives control back to the enclosing handler so the next sibling or closing tag is seen
        // one level up.
        this.xmlReader.setContentHandler(this.parent);
    }

    /**
     * 字符读取的回调方法
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        characters.append(ch, start, length);
    }
}
