/*
 * Maps gender code strings to either word labels or single-letter labels, each through its own
 * enum scanned in declaration order.
 */
package com.df.spi.hospital.api.common.util;

/**
 * 性别代码转换
 * 
 *
 */
public class GenderUtil {
	/**
	 * Word labels; OTHER also serves as the fallback for unmatched codes.
	 */
	enum GENDER_CODES_COMMON{
		MALE("1","male","男性"),
		FEMALE("2","female","女性"),
		UNKNOWN("9","unknown","未说明的性别"),
		OTHER("0","other","未知的性别")
		;
		
		private String code;
		
		private String gender;
		
		private String desc;
		
		private GENDER_CODES_COMMON(String code, String gender, String desc) {
			this.code = code;
			this.gender = gender;
			this.desc = desc;
		}
		
		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}
	
	/**
	 * Letter labels M, F, U and O for the same four codes.
	 */
	enum GENDER_CODES_COMMON_ATTR {
		MALE("1", "M", "男性"),
		FEMALE("2", "F", "女性"),
		UNKNOWN("9", "U", "未说明的性别"),
		OTHER("0", "O", "未知的性别")
		;

		private String code;

		private String gender;

		private String desc;

		GENDER_CODES_COMMON_ATTR(String code, String gender, String desc) {
			this.code = code;
			this.gender = gender;
			this.desc = desc;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}
	
	/**
	 * 性别数据转换
	 * @param code code
	 * @return String
	 */
	public static String getGenderByCode(String code) {
		// Comparison ignores case; a null or unknown code matches nothing, so "1" gives male while
		// "3" or null gives other.
		for(GENDER_CODES_COMMON gender:GENDER_CODES_COMMON.values()) {
			if(gender.getCode().equalsIgnoreCase(code)) {
				return gender.gender;
			}
		}
		
		return GENDER_CODES_COMMON.OTHER.gender;
	}

	/**
	 * 性别数据转换
	 * @param code code
	 * @return String
	 */
	public static String getGenderAttrByCode(String code) {
		// Same scan as getGenderByCode, but an unmatched or null code yields null instead of a
		// fallback, e.g. "2" gives F and "5" gives null.
		for (GENDER_CODES_COMMON_ATTR gender : GENDER_CODES_COMMON_ATTR.values()) {
			if (gender.getCode().equalsIgnoreCase(code)) {
				return gender.gender;
			}
		}

		return null;
	}
}
