/*
 * Maps integer response codes to short text remarks. Each constant carries a Remark annotation,
 * and the static initializer reads those annotations by reflection when the class loads, filling a
 * shared Hashtable from code to remark. getMsg then looks a code up in that table and falls back
 * to a default text when the code is absent. Callers need no setup, because class initialization
 * runs the static block before getMsg can run.
 */
package com.df.spi.hospital.api.common.consts;

import com.df.spi.hospital.api.common.annotation.Remark;

import java.lang.reflect.Field;
import java.util.Hashtable;

/**
 * 全局请求响应码
 *
 */
public final class ApiResponseCode {

    /**
     * Every member is static, so blocking construction leaves the class usable only through its
     * constants and getMsg.
     */
    private ApiResponseCode() {
        //仅限于本类中使用
    }

    /**
     * UNKNOWN and SUCCESS sit outside the four-digit ranges that follow, so callers cannot test
     * the leading digit on them.
     */
    @Remark("未知错误")
    public final static int UNKNOWN = -1;
    @Remark("成功")
    public final static int SUCCESS = 0;
    /**
     * Codes are grouped by thousands. Most names follow HTTP statuses with the hundreds digit
     * moved up, so HTTP 100 becomes 1000 here.
     */
    @Remark("请求继续")
    public final static int CONTINUE = 1000;
    @Remark("请求协议切换中")
    public final static int SWITCHING_PROTOCOLS = 1001;
    @Remark("消息格式错误")
    public final static int CLIENT_FORMAT_ERROR = 1100;
    @Remark("身份验证失败")
    public final static int CLIENT_AUTH_ERROR = 1200;
    @Remark("身份令牌过期")
    public final static int CLIENT_AUTH_TOKEN_EXPIRED = 1210;
    @Remark("操作超时")
    public final static int CLIENT_TIMEOUT = 1300;
    @Remark("访问被拒绝")
    public final static int CLIENT_ACCESS_DENIED = 1400;
    @Remark("客户端超时退出")
    public final static int CLIENT_TIMEOUT_LOCKED = 1500;
    /**
     * With the same scheme, HTTP 200 becomes 2000 and HTTP 206 becomes 2006, while 2500 sits apart
     * in the same thousand.
     */
    @Remark("请求成功")
    public final static int OK = 2000;
    @Remark("资源创建成功")
    public final static int CREATED = 2001;
    @Remark("请求已接受")
    public final static int ACCEPTED = 2002;
    @Remark("非授权信息")
    public final static int NON_AUTHORITATIVE_INFORMATION = 2003;
    @Remark("无数据")
    public final static int NO_CONTENT = 2004;
    @Remark("资源已重置")
    public final static int RESET_CONTENT = 2005;
    @Remark("部分资源")
    public final static int PARTIAL_CONTENT = 2006;
    @Remark("超过配额")
    public final static int CLIENT_OVER_QUOTA = 2500;
    @Remark("可多选项资源")
    public final static int MULTIPLE_CHOICES = 3000;
    @Remark("资源已永久移动")
    public final static int MOVED_PERMANENTLY = 3001;
    @Remark("资源临时移动")
    public final static int FOUND = 3002;
    @Remark("请查看其他位置")
    public final static int SEE_OTHER = 3003;
    @Remark("资源未被修改")
    public final static int NOT_MODIFIED = 3004;
    @Remark("代理资源")
    public final static int USE_PROXY = 3005;
    @Remark("资源已被弃用")
    public final static int UNUSED = 3006;
    @Remark("临时重定向")
    public final static int TEMPORARY_REDIRECT = 3007;
    /**
     * HTTP 404 becomes 4004 and HTTP 410 becomes 4010. No constant uses 4002, so getMsg(4002)
     * returns the default text.
     */
    @Remark("错误的请求,请检查用户状态和参数")
    public final static int BAD_REQUEST = 4000;
    @Remark("用户未授权")
    public final static int UNAUTHORIZED = 4001;
    @Remark("资源拒接访问")
    public final static int FORBIDDEN = 4003;
    @Remark("无效的请求")
    public final static int NOT_FOUND = 4004;
    @Remark("错误的请求方法")
    public final static int METHOD_NOT_ALLOWED = 4005;
    @Remark("无效的请求特征")
    public final static int NOT_ACCEPTABLE = 4006;
    @Remark("需使用代理授权")
    public final static int AUTHENTICATION_REQUIRED = 4007;
    @Remark("处理请求超时")
    public final static int REQUEST_TIME_OUT = 4008;
    @Remark("处理请求冲突")
    public final static int CONFLICT = 4009;
    @Remark("资源不存在")
    public final static int GONE = 4010;
    @Remark("无效的内容长度")
    public final static int LENGTH_REQUIRED = 4011;
    @Remark("无效的先决条件")
    public final static int PRECONDITION_FAILED = 4012;
    @Remark("请求过大")
    public final static int REQUEST_ENTITY_TOO_LARGE = 4013;
    @Remark("请求路径过长")
    public final static int REQUEST_URI_TOO_LARGE = 4014;
    @Remark("媒体格式错误")
    public final static int UNSUPPORTED_MEDIA_TYPE = 4015;
    @Remark("无效的请求范围")
    public final static int REQUESTED_RANGE_NOT_SATISFIABLE = 4016;
    @Remark("请求不符合预期")
    public final static int EXPECTATION_FAILED = 4017;
    /**
     * The 5xxx block mirrors HTTP 5xx server statuses up to 5009. The 5100, 5200 and 5300 codes
     * stand apart from that pattern.
     */
    @Remark("服务器内部错误")
    public final static int INTERNAL_SERVER_ERROR = 5000;
    @Remark("不支持的请求,无法完成")
    public final static int NOT_IMPLEMENTED = 5001;
    @Remark("网关错误")
    public final static int BAD_GATEWAY = 5002;
    @Remark("服务暂不可用")
    public final static int SERVICE_UNAVAILABLE = 5003;
    @Remark("网关超时")
    public final static int GATEWAY_TIME_OUT = 5004;
    @Remark("无效的请求协议")
    public final static int HTTP_VERSION_NOT_SUPPORTED = 5005;
    @Remark("超出带宽限制")
    public final static int BANDWIDTH_LIMIT_EXCEEDED = 5009;
    @Remark("服务器繁忙")
    public final static int SERVER_BUSY = 5100;
    @Remark("资源不足")
    public final static int SERVER_RESOURCE_LIMIT = 5200;
    /**
     * All values in this class are distinct, so each remark keeps its own entry in CODE_MSG_MAP. A
     * new constant must be public and carry a Remark to be found by getMsg.
     */
    @Remark("服务更新中")
    public final static int SERVER_UPDATE = 5300;

    /**
     * The capacity of 20 is only a starting size, and the table grows to hold every code.
     * Hashtable also synchronizes each read.
     */
    final static Hashtable<Integer, String> CODE_MSG_MAP = new Hashtable<>(20);

    static {
        // getFields returns only public fields. A remark on a non-public constant would be
        // skipped.
        Field[] fields = ApiResponseCode.class.getFields();
        // The order of getFields is unspecified, which does not matter while no two values
        // collide.
        for (Field field : fields) {
            // A public int constant without a Remark never enters the map, so getMsg returns the
            // default text for it.
            if (field.isAnnotationPresent(Remark.class)) {
                // getInt throws IllegalArgumentException for a public field that is not an int
                // type, and the catch below handles that case.
                try {
                    // getInt(null) works because every constant is static. If two fields share a
                    // value, the later put replaces the earlier remark.
                    CODE_MSG_MAP.put(field.getInt(null), field.getAnnotation(Remark.class).value());
                } catch (IllegalArgumentException | IllegalAccessException e) {
                    // A field that fails to read is skipped after printing. Its code then falls
                    // back to the default message.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unmapped codes get the default message: for example, getMsg(2004) gives "无数据", but
     * getMsg(9999) gives "请求错误".
     */
    public static String getMsg(int responseCode) {
        // This is the fallback for any code that has no annotated constant.
        String msg = "请求错误";
        // Hashtable.get returns null for a missing key, so checking first keeps the default text
        // instead of returning null.
        if (CODE_MSG_MAP.containsKey(responseCode)) {
            msg = CODE_MSG_MAP.get(responseCode);
        }
        return msg;
    }
}
