package tortevia.net.mint.modules.validator.annotations.checkbox;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.widget.CheckBox;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.modules.validator.filters.checkbox.CheckBoxFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field rule for a CheckBox, checked by CheckBoxFilter unless filter names another class.
 */
@FilterAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CheckedCheckBox {

	/**
	 * Sets validation order of filter
	 *
	 * See {@link tortevia.net.mint.modules.validator.annotations.Order}
	 *
	 * @return order of filter
	 */
	@IntRange(from = 0, to = 999)
	int order() default 0;

	/**
	 * Sets message resource id for filter
	 *
	 * @return message resource id, -1 if not set
	 */
	int message() default -1;

	/**
	 * Sets filter class of filter
	 *
	 * By default framework provides filter for this annotation,
	 * but it is possible set own custom filter
	 *
	 * @return class of filter
	 */
	@NonNull
	Class<? extends Filter> filter() default CheckBoxFilter.class;

	/**
	 * Sets type class of filter
	 *
	 * By default type class is CheckBox
	 *
	 * @return type class of filter
	 */
	@NonNull
	Class<CheckBox> typeClass() default CheckBox.class;

}
