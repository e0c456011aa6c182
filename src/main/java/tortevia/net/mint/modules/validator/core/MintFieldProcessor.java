/*
 * Reflects over the filter annotations on one field and builds an AnnotationMeta for each,
 * creating the filter and resolving its message resource. It runs them against the view in
 * ascending order, then either advances the FilterChain or reports to the ValidationListener.
 * Success is reported once, at the end of the chain; each failing field is reported with the chain
 * attached.
 */
package tortevia.net.mint.modules.validator.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tortevia.net.mint.modules.validator.annotations.FilterAnnotation;
import tortevia.net.mint.modules.validator.filters.Filter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MintFieldProcessor implements FieldProcessor {

    /* package */ MintFieldProcessor() {
    }

    /**
     * Stops at the first filter that fails or throws. On success it advances the chain, or, when
     * this is the last item, reports success only if no earlier item failed. On failure it marks
     * the chain and hands the error and the chain to the listener, which can resume by calling
     * doFilter.
     */
    @Override
    public void process(@NonNull View inspectedView, @NonNull Field filteredField,
                        @NonNull ValidationListener validationListener, FilterChain filterChain) {
        // message and annotation keep the values of the last filter visited, so on failure they
        // describe the filter that failed.
        String message = "";
        boolean isValidated = true;
        Annotation annotation = null;

        for (AnnotationMeta annotationMeta : getFilters(inspectedView.getContext(), filteredField)) {
            try {
                annotation = annotationMeta.getAnnotation();
                message = annotationMeta.getMessage();
                Filter filter = annotationMeta.getFilter();
                // An exception here, such as from a null filter, fails the field.
                if (!(isValidated = filter.isValidated(inspectedView, annotation))) {
                    break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                isValidated = false;
                break;
            }
        }

        // A field with no usable filter annotations passes, because isValidated stays true.
        if (isValidated) {
            if (filterChain.hasNext()) {
                filterChain.doFilter();
            } else {
                // If an earlier item failed and the listener resumed the chain, reaching the end
                // sends no success and no other callback.
                if (filterChain.areAllFieldsValidated()) {
                    validationListener.validateSuccess();
                }
            }
        } else {
            filterChain.someValidationAreFailed();
            validationListener.validateFailed(new ValidationError(message, inspectedView, annotation), filterChain);
        }
    }

    /**
     * Collects only annotations whose own type carries FilterAnnotation; equal order values
     * overwrite, so one filter per order value survives.
     */
    private List<AnnotationMeta> getFilters(Context context, Field filteredField) {
        Map<Integer, AnnotationMeta> filterMap = new LinkedHashMap<>();
        for (Annotation annotation : filteredField.getDeclaredAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(FilterAnnotation.class)) {
                AnnotationMeta annotationMeta = getAnnotationMeta(context, annotation);
                if (annotationMeta != null) {
                    filterMap.put(annotationMeta.getOrder(), annotationMeta);
                }
            }
        }
        return new LinkedList<>(new TreeMap<>(filterMap).values());
    }

    @Nullable
    private AnnotationMeta getAnnotationMeta(Context context, Annotation annotation) {
        AnnotationMeta meta = null;
        try {
            // Reads the filter, typeClass, message and order elements by name; an annotation type
            // lacking any of them gives null, which getFilters skips.
            Class<? extends Filter> filterClass = (Class<? extends Filter>) annotation
                    .annotationType()
                    .getDeclaredMethod("filter")
                    .invoke(annotation);

            // Needs a no-argument constructor; otherwise the meta holds a null filter and its
            // check throws at use, which fails the field.
            Filter filter = makeFilter(filterClass);

            Class<? extends View> typeClass = (Class<? extends View>) annotation
                    .annotationType()
                    .getDeclaredMethod("typeClass")
                    .invoke(annotation);

            String message = getMessage(context, (int) annotation
                    .annotationType()
                    .getDeclaredMethod("message")
                    .invoke(annotation));

            int order = (int) annotation
                    .annotationType()
                    .getDeclaredMethod("order")
                    .invoke(annotation);

            meta = new AnnotationMeta(annotation, typeClass, filter, message, order);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return meta;
    }

    @Nullable
    private Filter makeFilter(Class<? extends Filter> filterClass) {
        try {
            Constructor<? extends Filter> constructor = filterClass.getDeclaredConstructor();
            try {
                return constructor.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    private String getMessage(Context context, int resId) {
        try {
            return context.getResources().getString(resId);
        } catch (Exception ex) {
            return "";
        }
    }

}
