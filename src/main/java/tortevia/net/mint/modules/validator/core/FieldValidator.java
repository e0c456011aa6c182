/*
 * Gathers view fields from an object by reflection, orders them and queues one ProcessModel per
 * view into a FilterChain, then starts the chain. There are two paths: validateWithCurrentClass
 * reads Order-annotated View fields from the object itself, while validate matches the object's
 * views by view id to fields of a FilterClass registered for its class. The processor and the
 * filter registry are static and shared by every call. validate does nothing until a
 * ValidationFilters has been registered.
 */
package tortevia.net.mint.modules.validator.core;

import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import tortevia.net.mint.modules.validator.annotations.Inspect;
import tortevia.net.mint.modules.validator.annotations.Order;
import tortevia.net.mint.utils.ObjectUtil;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FieldValidator {

    /**
     * Null until registered or first needed; getFieldProcessor then fills it with a
     * MintFieldProcessor, and later calls reuse that instance.
     */
    private static FieldProcessor fieldProcessor;

    private static ValidationFilters validationFilters;

    private FieldValidator() {
        throw new SecurityException();
    }

    public static void registerValidationFilters(ValidationFilters validationFilters) {
        FieldValidator.validationFilters = ObjectUtil.requireNonNull(validationFilters);
    }

    public static void registerFieldProcessor(@NonNull FieldProcessor fieldProcessor) {
        FieldValidator.fieldProcessor = ObjectUtil.requireNonNull(fieldProcessor);
    }

    /**
     * The same object supplies both the views and their filter annotations, and fields run in
     * ascending Order value; for example, orders 3, 1, 2 are processed as 1, 2, 3.
     */
    public static void validateWithCurrentClass(@NonNull Object inspectionObject,
                                                @NonNull ValidationListener listener) {
        Map<Integer, Field> annotatedFieldsMap = new LinkedHashMap<>();
        try {
            for (Field field : inspectionObject.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (View.class.isAssignableFrom(field.getType())) {
                    if (field.isAnnotationPresent(Order.class)) {
                        int order = field.getAnnotation(Order.class).value();
                        // Equal Order values overwrite, so only the later declared field with that
                        // value is kept.
                        annotatedFieldsMap.put(order, field);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The TreeMap sorts by Order key, so the list holds the fields in ascending order.
        List<Field> sortedFields = new LinkedList<>(new TreeMap<>(annotatedFieldsMap).values());

        FilterChain filterChain = new FilterChain(getFieldProcessor());
        for (Field field : sortedFields) {
            try {
                filterChain.addQueue(new ProcessModel((View) field.get(inspectionObject), field, listener));
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
        filterChain.doFilter();
    }

    public static void validate(@NonNull Object inspectionObject, @NonNull ValidationListener listener) {
        // Returns without calling the listener when no filter class is registered for the exact
        // runtime class, so a subclass of a registered class does not match.
        if (validationFilters != null && validationFilters.getFilterClassMap().containsKey(inspectionObject.getClass())) {
            validate(inspectionObject, validationFilters.getFilterClassMap().get(inspectionObject.getClass()), listener);
        }
    }

    private static void validate(@NonNull Object inspectionObject, @NonNull FilterClass filteredObject,
                                 @NonNull ValidationListener listener) {
        ObjectUtil.requireNonNull(inspectionObject);
        ObjectUtil.requireNonNull(filteredObject);
        ObjectUtil.requireNonNull(listener);

        Map<Integer, Field> inspectedFieldsMap = getInspectedFields(inspectionObject);
        Map<Integer, Pair<Integer, Field>> filteredFieldMap = getFilteredFields(filteredObject);

        FilterChain filterChain = new FilterChain(getFieldProcessor());
        for (Map.Entry<Integer, Pair<Integer, Field>> entry : filteredFieldMap.entrySet()) {
            // A filter field whose view id matches no Inspect-annotated view is skipped without
            // any callback.
            if (inspectedFieldsMap.containsKey(entry.getValue().first)) {
                try {
                    filterChain.addQueue(
                            new ProcessModel(((View) inspectedFieldsMap.get(entry.getValue().first)
                                    .get(inspectionObject)), entry.getValue().second, listener));
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        }
        filterChain.doFilter();
    }

    @NonNull
    private static Map<Integer, Field> getInspectedFields(@NonNull Object inspectionObject) {
        Map<Integer, Field> annotatedField = new LinkedHashMap<>();
        try {
            for (Field field : inspectionObject.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(Inspect.class)) {
                    field.setAccessible(true);
                    // A null field value fails instanceof and is skipped; if two views share an
                    // id, only the later declared one is kept.
                    if (field.get(inspectionObject) instanceof View) {
                        int fieldId = ((View) field.get(inspectionObject)).getId();
                        annotatedField.put(fieldId, field);
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
        return annotatedField;
    }

    @NonNull
    private static Map<Integer, Pair<Integer, Field>> getFilteredFields(@NonNull Object filter) {
        Map<Integer, Pair<Integer, Field>> annotatedFieldsMap = new LinkedHashMap<>();
        for (Field field : filter.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Order.class)) {
                    int order = field.getAnnotation(Order.class).value();
                    // Each Order field must be an int holding a view id; getInt fails otherwise
                    // and that field alone is skipped.
                    annotatedFieldsMap.put(order, new Pair<>(field.getInt(filter), field));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The TreeMap orders entries by Order value, which sets the order in which the chain runs
        // the views.
        return new TreeMap<>(annotatedFieldsMap);
    }

    @NonNull
    private static FieldProcessor getFieldProcessor() {
        // Not synchronized; the first call stores the default processor for every later call.
        return fieldProcessor == null ? (fieldProcessor = new MintFieldProcessor()) : fieldProcessor;
    }

}
