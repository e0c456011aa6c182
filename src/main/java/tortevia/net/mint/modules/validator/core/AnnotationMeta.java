/*
 * Bundles what one filter annotation on a field resolves to: the annotation, its view type, a
 * built filter instance, the resolved message and a sort order. The processor runs the filters in
 * ascending order and reports the message of the one that fails.
 */
package tortevia.net.mint.modules.validator.core;

import android.view.View;

import tortevia.net.mint.modules.validator.filters.Filter;

import java.lang.annotation.Annotation;

public class AnnotationMeta {

    private final Annotation annotation;

    private final Class<? extends View> typeClass;

    private final Filter<? extends View, ? extends Annotation> filter;

    private final String message;

    /**
     * Sort key among one field's filters; equal values collide, and the later annotation replaces
     * the earlier one.
     */
    private final int order;

    AnnotationMeta(Annotation annotation, Class<? extends View> typeClass,
                   Filter<? extends View, ? extends Annotation> filter,
                   String message, int order) {
        this.annotation = annotation;
        this.typeClass = typeClass;
        this.filter = filter;
        this.message = message;
        this.order = order;
    }

    Annotation getAnnotation() {
        return annotation;
    }

    Class<? extends View> getTypeClass() {
        return typeClass;
    }

    Filter getFilter() {
        return filter;
    }

    String getMessage() {
        return message;
    }

    int getOrder() {
        return order;
    }

}
