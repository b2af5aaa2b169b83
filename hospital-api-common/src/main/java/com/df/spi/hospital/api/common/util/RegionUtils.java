/*
 * Resolves region codes to full names joined from province, city and district names, using a
 * code-to-name map built lazily from a CSV file on the first lookup. init relies on each parent
 * row appearing before its children, since names resolve through maps filled during the same pass.
 */
package com.df.spi.hospital.api.common.util;

import com.df.spi.hospital.api.common.domain.common.Region;
import cn.hutool.core.io.IoUtil;
import com.google.common.collect.Maps;
import com.opencsv.bean.CsvToBeanBuilder;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionUtils {

    private static final Logger logger = LoggerFactory.getLogger(RegionUtils.class);

    /**
     * Stays empty if the CSV cannot be opened, so every later lookup retries the load and returns
     * null.
     */
    public static Map<String, String> LASTREGION = Maps.newLinkedHashMap();

    private static void init() {
        List<Region> regions = null;
        try {
            regions = getAll();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            logger.error("Failed to get regions from csv file");
            return;
        }

        Map<Integer, String> r1 = Maps.newLinkedHashMap();
        Map<Integer, String> r2 = Maps.newLinkedHashMap();
        Map<String, String> r3 = Maps.newLinkedHashMap();

        for (Region region : regions) {
            Integer parentId = region.parentId;
            // Rows with parent 0 are skipped; rows with parent 1 form the first level.
            if (parentId == 0)
                continue;

            String name = region.regionName;
            Integer id = region.regionId;
            // Blanked so they add nothing to a joined name, e.g. a "市辖区" under "北京市" maps to just
            // "北京市".
            if (name.equals("县") || name.equals("市辖区"))
                name = "";

            if (parentId == 1) {
                r1.put(id, name);
                r3.put(region.regionCode, name);
            }

            String r1Name = r1.get(parentId);
            if (!StringUtils.isBlank(r1Name)) {
                r2.put(id, r1Name + name);
                r3.put(region.regionCode, r1Name + name);
            }

            // Third level: e.g. "东城区" under that 市辖区 row gets "北京市东城区"; deeper levels are not
            // joined.
            String r2Name = r2.get(parentId);
            if (!StringUtils.isBlank(r2Name)) {
                r3.put(region.regionCode, r2Name + name);
            }
        }

        LASTREGION = r3;
    }

    public static String getFullRegionName(String code) {
        if (StringUtils.isBlank(code))
            return "";

        if (LASTREGION.isEmpty()) {
            init();
        }

        String fullName = LASTREGION.get(code);
        logger.debug("code:{} -> region:{}", code, fullName);
        return fullName;
    }

    public static List<Region> getAll() throws FileNotFoundException {
        // Relative to the process working directory; the first CSV line is skipped as a header.
        FileReader reader = new FileReader("hospital-api-common/src/main/resources/region.csv");
        try {
            return new CsvToBeanBuilder<Region>(reader)
                    .withSkipLines(1)
                    .withType(Region.class)
                    .build()
                    .parse();
        } finally {
            IoUtil.close(reader);
        }
    }
}
