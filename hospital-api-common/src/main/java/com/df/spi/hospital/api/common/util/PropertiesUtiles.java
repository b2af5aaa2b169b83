/*
 * Builds a config/ path from the URL string of getResource("/"), so results look like
 * file:/.../config/name, and prints it.
 */
package com.df.spi.hospital.api.common.util;

public class PropertiesUtiles {


    /**
     * 获取真实路径
     * @param fileName 路径
     * @return
     */
    public static String getRealFile(String fileName) {
        // config目录下的文件
        String realName = PropertiesUtiles.class.getResource("/") + "config/" + fileName;
        System.out.println("获取文件:" + fileName + "的绝对路径:" + realName);
        return realName;
    }
}
