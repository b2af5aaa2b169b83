/*
 * Declares a field-level annotation kept at runtime, so code using reflection can read its single
 * text value.
 */
package com.df.spi.hospital.api.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注释符号
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Remark {

    String value() default "";
}
