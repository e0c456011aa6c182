package tortevia.net.mint.modules.validator.annotations.text;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;
import tortevia.net.mint.modules.validator.filters.text.TextLengthRangeFilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Text length rule with both bounds required; nothing here checks that min does not exceed max.
 */
@FilterAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LengthRange {

    /**
     * Lower and upper bounds of the allowed text length
     */
    long min();

    /**
     * Declared long while MaxLength and MinLength use int, so values outside the int range compile
     * here.
     */
    long max();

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
    Class<? extends Filter> filter() default TextLengthRangeFilter.class;

    /**
     * Sets type class of filter
     *
     * @return type class of filter
     */
    @NonNull
    Class<EditText> typeClass() default EditText.class;

}
