/*
 * Lists identity document types as enum constants, each pairing a two-digit code with a type name
 * equal to the constant name and a Chinese description.
 */
package com.df.spi.hospital.api.common.util;

/**
 * describle:证件信息匹配
 */
public class IdentityCredentialUtil {
    /**
     * 证件类型：编码、类型名称、描述
     */
    public enum CREDENTIAL_TYPE {

        ID_CARD("01","ID_CARD","身份证"),
        HOUSEHOLD_REGISTER("02","HOUSEHOLD_REGISTER","居民户口簿"),
        PASSPORT("03","PASSPORT","护照"),
        OFFICER_CARD("04","OFFICER_CARD","军官证"),
        DRIVING_LICENSE("05","DRIVING_LICENSE","驾驶证"),
        MTP_HK_MACAO("06","MTP_HK_MACAO","港澳居民来往内地通"),
        MTP_TAIWAN("07","MTP_TAIWAN","台湾居民来往内地通"),
        /**
         * OTHERS covers any legally valid document not listed above, under code "99".
         */
        OTHERS("99","OTHERS","其他法定有效证件");

        private String code;

        private String type;

        private String desc;

        /**
         * Codes are strings so leading zeros such as "01" survive; the setters change the shared
         * constant for every caller.
         */
        CREDENTIAL_TYPE(String code, String type, String desc) {
            this.code = code;
            this.type = type;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
