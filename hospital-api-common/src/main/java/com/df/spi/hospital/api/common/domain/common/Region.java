/*
 * Holds one row of region data; OpenCSV fills each public field from the column at its zero-based
 * position, so the CSV column order must match positions 0 through 7.
 */
package com.df.spi.hospital.api.common.domain.common;

import com.opencsv.bean.CsvBindByPosition;

public class Region {
    @CsvBindByPosition(position = 0)
    public Integer regionId;
    @CsvBindByPosition(position = 1)
    public String regionCode;
    @CsvBindByPosition(position = 2)
    public String regionName;
    @CsvBindByPosition(position = 3)
    public Integer parentId;
    @CsvBindByPosition(position = 4)
    public Integer regionLevel;
    @CsvBindByPosition(position = 5)
    public Integer regionOrder;
    @CsvBindByPosition(position = 6)
    public  String regionNameEn;
    @CsvBindByPosition(position = 7)
    public  String regionShortnameEn;

}
