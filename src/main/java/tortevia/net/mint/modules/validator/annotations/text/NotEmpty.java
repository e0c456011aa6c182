package tortevia.net.mint.modules.validator.annotations.text;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.modules.validator.filters.text.NotEmptyFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field rule for an EditText with no argument; emptiness is decided by NotEmptyFilter or a custom
 * filter.
 */
@FilterAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {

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
	Class<? extends Filter> filter() default NotEmptyFilter.class;

	/**
	 * Sets type class of filter
	 *
	 * By default type class is EditText
	 *
	 * @return type class of filter
	 */
	@NonNull
	Class<EditText> typeClass() default EditText.class;

}
