/*
 * Adds helpers to Apache Commons Lang StringUtils for cutting text between delimiters and
 * unescaping angle brackets. The IS_BLANK constant is the sentinel ServiceCallerUtil returns when
 * a response lacks its start marker.
 */
package com.df.spi.hospital.api.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * apache字符串工具类的扩展
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

	public static final String IS_BLANK = "isBlank";	//代表没获取到值的结尾
	public static final String SPACE = " ";
	public static final String UNDER_LINE = "_";


	private static final String ESCAPE_LESS = "&lt;";
	private static final String ESCAPE_GREATER = "&gt;";

	private static final String LESS = "<";
	private static final String GERATER = ">";

	/**
	 * Gives an empty list instead of null when nothing matches; with isContainTarget the
	 * delimiters are added back, so "[a][b]" with "[" and "]" yields "[a]" and "[b]" rather than
	 * "a" and "b".
	 */
	public static List<String> substringsBetween(String str, String open, String close, boolean isContainTarget) {
		String[] array = org.apache.commons.lang3.StringUtils.substringsBetween(str, open, close);
		if(array == null || array.length == 0) {
			return Collections.emptyList();
		} else if(isContainTarget) {
			return Arrays.stream(array).map(item -> open + item + close).collect(Collectors.toList());
		} else {
			// Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
			return Arrays.asList(array);
		}
	}
	
	/**
	 * Returns three parts, the prefix through open, the inner text and the rest from close, or an
	 * empty list when no pair is found; "x<a>v</a>y" with "<a>" and "</a>" gives "x<a>", "v" and
	 * "</a>y".
	 */
	public static List<String> split(String str, String open, String close) {
		if(isBlank(str)) {
			return Collections.emptyList();
		} else if(!str.contains(open) || !str.contains(close)) {
			return Collections.emptyList();
		}
		// Open is the first occurrence; close is the first one after it, or none at all.
		int openIndex = str.indexOf(open);
		// Searching past the open marker keeps a close string that overlaps open from matching it.
		int endIndex = str.indexOf(close, openIndex + open.length());
		if(endIndex < 0) {
			return Collections.emptyList();
		}
		String startStr = str.substring(0, openIndex + open.length());
		String endStr = str.substring(endIndex);
		String target = str.substring(openIndex + open.length(), endIndex);
		List<String> result = new ArrayList<>(3);
		result.add(startStr);
		result.add(target);
		result.add(endStr);
		return result;
	}
	
	/**
	 * Blank input, including null, is returned unchanged.
	 */
	public static String replaceAngleBrackets(String str) {
		if(isBlank(str)) {
			return str;
		}
		return str.replace(ESCAPE_LESS, LESS).replace(ESCAPE_GREATER, GERATER);
	}

}
