/*
 * SAX handler that turns an XML document into a flat list of entries, each holding a non-blank
 * attribute or text value and an XPath that selects it. Each startElement records the element's
 * attribute entries, then installs a child handler for the element on the reader; the child's
 * endElement adds the element's own text entry, passes its list up and reinstalls the parent. The
 * public-constructor instance must be the reader's content handler before parsing, and its
 * getXpathData returns all entries afterwards.
 */
package com.df.spi.hospital.api.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析XML，得到需要替换的数据
 * 
 *
 */
public class SaxFragmentContentHandler extends DefaultHandler{
	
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
	private SaxFragmentContentHandler parent;
	
	/**
	 * 当前所有的字符内容
	 */
	private StringBuilder characters = new StringBuilder();
	
	private Map<String,Integer> elementNameCount = new HashMap<String,Integer>();
	
	/**
	 * One extracted value: type is AttValue or NodeValue, data the raw attribute value or trimmed
	 * text, path its XPath.
	 */
	public class SaxData{
		public String type;
		public String data;
		public String path;
		
	}
	/**
	 * Each handler hands its entries to its parent when its element ends, so the root handler ends
	 * up holding the entries of the whole document.
	 */
	private List<SaxData> xpathData = new ArrayList<SaxData>();
	/**
	 * 构造方法
	 * @param xmlReader
	 */
	public SaxFragmentContentHandler(XMLReader xmlReader) {
		this.xmlReader = xmlReader;
	}
	
	/**
	 * 构造方法
	 * @param xPath
	 * @param xmlReader
	 * @param parent
	 */
	private SaxFragmentContentHandler(String xPath,XMLReader xmlReader,SaxFragmentContentHandler parent) {
		this(xmlReader);
		this.xPath = xPath;
		this.parent = parent;
	}
 
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes){
		
		Integer count = this.elementNameCount.get(qName);
		if(null==count) {
			count = 1;
		}else {
			count++;
		}
		this.elementNameCount.put(qName, count);
		
		//设置子节点的XPATH 为了简便，所以只考虑属性，不考虑标签对应同名的
		String childXPath = this.xPath + "/" + qName;
		//获取属性数量
		int attsLength = attributes.getLength();
		for(int x=0;x<attsLength;x++) {
			String value = attributes.getValue(x);
			// Every non-blank attribute value is recorded, not only placeholders; e.g. <a id="1"
			// v="x"> under //r gives 1 at //r/a[@v='x']/@id and x at //r/a[@id='1']/@v.
			if(null!=value&&value.trim().length()>0) {
				List<String> conditons = new ArrayList<String>();
				StringBuilder one = new StringBuilder();
				for(int i=0;i<attsLength;i++) {
					// Other attributes become predicates joined by and; a namespaced attribute
					// gets none.
					if(!attributes.getQName(x).contains(":")&&!attributes.getQName(x).equals(attributes.getQName(i))) {
						one.setLength(0);
						conditons.add(one.append("@").append(attributes.getQName(i)).append("='").append(attributes.getValue(i)).append("'").toString());
					}
				}
				SaxData data = new SaxData();
				data.data = value;
				if(conditons.size()>0) {
					data.path = childXPath + "["+String.join(" and ", conditons)+"]" + "/@" + attributes.getQName(x);
				}else {
					data.path = childXPath + "/@" + attributes.getQName(x);
				}
				data.type = "AttValue";
				this.xpathData.add(data);
				
			}
		}
		// The child path is narrowed by all attributes, so the example's children live under
		// //r/a[@id='1' and @v='x'].
		if(attributes.getLength()>0) {
			List<String> conditons = new ArrayList<String>();
			StringBuilder one = new StringBuilder();
			for(int i=0;i<attsLength;i++) {
				one.setLength(0);
				conditons.add(one.append("@").append(attributes.getQName(i)).append("='").append(attributes.getValue(i)).append("'").toString());
			}
			childXPath = childXPath + "["+String.join(" and ", conditons)+"]";
		}
		//找到子节点，设置结束方法的回调
		SaxFragmentContentHandler child=  new SaxFragmentContentHandler(childXPath, this.xmlReader, this);
		//把子节点的解释交个当前类的子类去处理
		this.xmlReader.setContentHandler(child);
		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		// Only text received while this handler was active, i.e. directly inside this element,
		// forms the NodeValue.
		String value = characters.toString().trim();
		if(value.length()>0) {
			SaxData data = new SaxData();
			data.data = value;
			data.path = this.xPath;
			data.type = "NodeValue";
			this.xpathData.add(data);
		}
		// Hands the entries and control back so that following siblings are handled by the parent.
		this.parent.xpathData.addAll(this.xpathData);
		this.xmlReader.setContentHandler(this.parent);
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		characters.append(ch, start, length);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SaxData> getXpathData() {
		return xpathData;
	}
	
	
}
