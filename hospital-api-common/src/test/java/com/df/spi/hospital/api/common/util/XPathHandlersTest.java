/*
 * Parses small XML strings with a SAX XMLReader and one of two handlers, then checks the XPath
 * expressions those handlers derive. The parse helper passes the reader to the handler factory
 * before installing the handler, because both handler constructors take the reader.
 * MyFragmentContentHandler fills the static FIELD_XPATHS map, and SaxFragmentContentHandler
 * collects a path, type and value for each attribute and text node.
 */
package com.df.spi.hospital.api.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.df.spi.hospital.api.common.handler.MyFragmentContentHandler;

import java.io.StringReader;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class XPathHandlersTest {

    private static void parse(String xml, Function<XMLReader, DefaultHandler> handler) throws Exception {
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler.apply(reader));
        reader.parse(new InputSource(new StringReader(xml)));
    }

    @Test
    void placeholderXPathsUseConfiguredPrefix() throws Exception {
        // the prefix "p." comes from application.properties on the test classpath
        parse("<root><patient id=\"p.patientId\" type=\"1\"/><name>p.name</name><other v=\"s.x\"/></root>",
                MyFragmentContentHandler::new);

        // Only values with the prefix become entries: the id attribute maps patientId to a path
        // filtered on the element's other attribute, the text maps name to //root/name, and "s.x"
        // adds nothing.
        assertEquals(Map.of("patientId", "//root/patient[@type='1']/@id", "name", "//root/name"),
                MyFragmentContentHandler.FIELD_XPATHS);
    }

    @Test
    void rootHandlerHoldsEveryValue() throws Exception {
        SaxFragmentContentHandler[] root = new SaxFragmentContentHandler[1];
        parse("<root><a id=\"1\" v=\"x\"><b>text</b></a><c>y</c></root>",
                reader -> root[0] = new SaxFragmentContentHandler(reader));

        Map<String, String> data = root[0].getXpathData().stream()
                .collect(Collectors.toMap(d -> d.type + " " + d.path, d -> d.data));
        // An attribute's path is filtered by the element's other attributes, and a child element's
        // path by all of its parent's attributes joined with and.
        assertEquals(Map.of(
                "AttValue //root/a[@v='x']/@id", "1",
                "AttValue //root/a[@id='1']/@v", "x",
                "NodeValue //root/a[@id='1' and @v='x']/b", "text",
                "NodeValue //root/c", "y"), data);
    }
}
