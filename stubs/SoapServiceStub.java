/*
 * Stand-in for the hospital's SOAP 1.1 web service, which cannot be had here.
 * Run: java stubs/SoapServiceStub.java PORT   (listens on 127.0.0.1 only)
 * For each POST it answers <{op}Response><return>...</return></{op}Response>, where op is the local
 * name of the first element inside the request's Body and return holds that element's inner XML,
 * XML-escaped, as such services send XML strings back.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Whatever the operation, the stub builds its reply only from the request, so it does no work the
 * hospital's service would do. The path, query and any SOAPAction header are never read. Every
 * failure, including a non-POST method or unparsable XML, becomes a 500 response carrying a
 * soap:Client fault.
 */
public class SoapServiceStub {

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            String body;
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    throw new IllegalArgumentException("only POST is served");
                }
                body = answer(exchange.getRequestBody().readAllBytes());
            } catch (Exception e) {
                status = 500;
                body = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                        + escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("SOAP stand-in listening on http://127.0.0.1:" + port + "/");
    }

    static String answer(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
        Node body = doc.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        if (body == null) {
            throw new IllegalArgumentException("no SOAP Body");
        }
        Element op = null;
        for (Node n = body.getFirstChild(); n != null && op == null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                op = (Element) n;
            }
        }
        if (op == null) {
            throw new IllegalArgumentException("empty SOAP Body");
        }
        String name = op.getLocalName();
        return envelope("<" + name + "Response><return>" + escape(innerXml(op)) + "</return></" + name + "Response>");
    }

    static String innerXml(Element element) throws Exception {
        var transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            transformer.transform(new DOMSource(n), new StreamResult(out));
        }
        return out.toString();
    }

    static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
                + "\"><soap:Body>" + content + "</soap:Body></soap:Envelope>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
