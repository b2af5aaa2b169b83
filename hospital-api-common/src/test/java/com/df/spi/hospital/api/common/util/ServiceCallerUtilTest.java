/*
 * Runs ServiceCallerUtil.dynamicCallWsSoap against a local JDK HttpServer that echoes the request,
 * escaped, inside a SOAP envelope, and checks both the value cut out and the SysLogEvent the call
 * publishes. A Spring context is started first, and its listener parses each event source as JSON
 * into the shared EVENTS list, which is cleared before each test. The server and context are
 * created once for the class and stopped after the last test.
 */
package com.df.spi.hospital.api.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.extra.spring.SpringUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.common.config.DeployProperties;
import com.df.spi.hospital.api.common.event.SysLogEvent;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ServiceCallerUtilTest {

    /**
     * Static and shared by all tests, so clearEvents has to run before each test for the
     * event-count checks to hold.
     */
    private static final List<JSONObject> EVENTS = new ArrayList<>();
    private static AnnotationConfigApplicationContext context;
    private static HttpServer server;
    private static String url;

    @BeforeAll
    static void start() throws Exception {
        context = new AnnotationConfigApplicationContext();
        // Hutool's SpringUtil keeps the application context in a static field, so static code can
        // reach this context once it is refreshed.
        context.register(SpringUtil.class, DeployProperties.class);
        context.addApplicationListener(event -> {
            if (event instanceof SysLogEvent) {
                // The event source is parsed as JSON, so the checks read fields by key, such as
                // status and result.
                EVENTS.add(JSONUtil.parseObj(event.getSource()));
            }
        });
        context.refresh();

        // answers the request, escaped, inside a SOAP body, as a hospital service sends XML back
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Because the angle brackets are escaped, the request appears as text inside return,
            // so the <name> markers can only be found after the caller unescapes it.
            byte[] body = ("<soap:Envelope><soap:Body><return>" + request.replace("<", "&lt;").replace(">", "&gt;")
                    + "</return></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ws";
    }

    @AfterAll
    static void stop() {
        server.stop(0);
        context.close();
    }

    @BeforeEach
    void clearEvents() {
        EVENTS.clear();
    }

    @Test
    void callCutsOutDataAndLogsEvent() {
        String request = "<getPatient><name>张三</name></getPatient>";
        // In the five-argument form the result is only the text between the markers.
        assertEquals("张三", ServiceCallerUtil.dynamicCallWsSoap(url, "getPatient", request, "<name>", "</name>"));

        // Each call publishes exactly one event. Status "0" marks success, and the event records
        // the function name as title, the URL, the raw request as params and the cut-out value as
        // result.
        assertEquals(1, EVENTS.size());
        JSONObject event = EVENTS.get(0);
        assertEquals("0", event.getStr("status"));
        assertEquals("getPatient", event.getStr("title"));
        assertEquals(url, event.getStr("reqUrl"));
        assertEquals(request, event.getStr("params"));
        assertEquals("张三", event.getStr("result"));

        // In the eight-argument form, the last argument "1" keeps the start and end markers around
        // the value.
        assertEquals("<name>张三</name>",
                ServiceCallerUtil.dynamicCallWsSoap(url, "", "", "getPatient", request, "<name>", "</name>", "1"));
    }

    @Test
    void missingStartMarkerGivesIsBlank() {
        // A response without the start marker returns the StringUtils.IS_BLANK constant.
        assertEquals(StringUtils.IS_BLANK, ServiceCallerUtil.dynamicCallWsSoap(url, "getPatient", "<a/>", "<name>", "</name>"));
    }

    @Test
    void refusedConnectionGivesEmptyAndLogsException() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 gives a port that nothing listens on
        // afterwards, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // A refused connection returns an empty string, and the single event has status "1",
        // exception text naming ConnectException, and no result.
        assertEquals("", ServiceCallerUtil.dynamicCallWsSoap("http://127.0.0.1:" + port + "/ws", "getPatient", "<a/>", "<name>", "</name>"));

        assertEquals(1, EVENTS.size());
        assertEquals("1", EVENTS.get(0).getStr("status"));
        assertTrue(EVENTS.get(0).getStr("exception").contains("ConnectException"));
        assertNull(EVENTS.get(0).getStr("result"));
    }
}
