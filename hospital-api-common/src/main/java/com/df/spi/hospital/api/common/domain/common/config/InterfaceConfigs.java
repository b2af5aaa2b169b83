/*
 * Wraps the list of InterfaceConfig entries; the list starts empty and the getter returns it
 * directly, so callers that add to it change this holder.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import java.util.ArrayList;
import java.util.List;

/**
 * interfaceConfig节点类
 *
 */
public class InterfaceConfigs {

    /** 接口配置信息 */
    private List<InterfaceConfig> interfaceConfig = new ArrayList<InterfaceConfig>();

    public List<InterfaceConfig> getInterfaceConfig() {
        return interfaceConfig;
    }

    public void setInterfaceConfig(List<InterfaceConfig> interfaceConfig) {
        this.interfaceConfig = interfaceConfig;
    }
}
