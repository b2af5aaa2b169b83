/*
 * Starts a Spring Boot context that scans this package and the common API package, makes one SOAP
 * call through ServiceCallerUtil with five command-line values or the built-in defaults, and
 * prints the cut-out result and the source of each SysLogEvent the context publishes while it is
 * open.
 */
package com.df.spi.hospital.example;

import com.df.spi.hospital.api.common.event.SysLogEvent;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.EventListener;

/**
 * 示例：调用webService接口并打印截取的数据与日志事件
 * 参数：url functionName requestParam dataStartString dataEndString
 */
@SpringBootApplication(scanBasePackages = {"com.df.spi.hospital.example", "com.df.spi.hospital.api.common"})
public class ExampleApplication {

    private static final String[] DEFAULT_ARGS = {"http://127.0.0.1:8089/ws", "getPatient",
            "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<getPatient><patient><name>张三</name></patient></getPatient></soapenv:Body></soapenv:Envelope>",
            "<name>", "</name>"};

    public static void main(String[] args) {
        // Fewer than five arguments, including none, fall back to all five defaults, and arguments
        // past the fifth are ignored.
        String[] a = args.length >= 5 ? args : DEFAULT_ARGS;
        // The call runs inside try-with-resources, so the onSysLog listener is registered while it
        // runs and the context closes after the result is printed.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            String result = ServiceCallerUtil.dynamicCallWsSoap(a[0], a[1], a[2], a[3], a[4]);
            System.out.println("result: " + result);
        }
    }

    @EventListener
    public void onSysLog(SysLogEvent event) {
        System.out.println("log: " + event.getSource());
    }
}
