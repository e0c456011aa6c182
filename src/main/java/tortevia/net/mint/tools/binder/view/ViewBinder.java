package tortevia.net.mint.tools.binder.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tortevia.net.mint.utils.ObjectUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts on {@link BindView}, {@link BindViews} and {@link OnClick} when binding an object to a root
 * view, and on {@link Worker} when asked to work with a value.
 */
public class ViewBinder {

    private ViewBinder() {
        // Throws, so even reflective instantiation fails. The class has only static methods.
        throw new SecurityException();
    }

    /**
     * Binds the activity's own fields and methods to the views of its window.
     */
    public static void bind(@NonNull Activity activity) {
        // The decor view is the window's root, so ids anywhere in the content are found.
        bind(activity, activity.getWindow().getDecorView());
    }

    /**
     * Sets each BindView and BindViews field of the target to the views with their ids under
     * root, and makes each OnClick method the click listener of its views.
     */
    public static void bind(@NonNull Object target, @NonNull View root) {
        // Checked first, so a null root fails with this message rather than at the first
        // findViewById.
        ObjectUtil.requireNonNull(root, "root cannot be null");
        try {
            // Only fields declared on the target's own class are bound. Superclass fields are not.
            for (Field field : ObjectUtil.requireNonNull(target, "target cannot be null").getClass()
                    .getDeclaredFields()) {
                if (field.isAnnotationPresent(BindView.class)) {
                    // Needed for private fields. Without it, set throws IllegalAccessException.
                    field.setAccessible(true);
                    // An id absent under root sets the field to null. A view of the wrong type
                    // makes set throw IllegalArgumentException.
                    field.set(target, root.findViewById(field.getAnnotation(BindView.class).value()));
                } else if (field.isAnnotationPresent(BindViews.class)) {
                    field.setAccessible(true);
                    // The field's type decides the form: an array type gets an array of its
                    // component type, any other type gets a List.
                    field.set(target, findViews(root, field.getAnnotation(BindViews.class).value(),
                            field.getType()));
                }
            }
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
        // Declared methods only, as with fields. Every id listed on a click method must exist
        // under root.
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnClick.class)) {
                // Lets private click methods be invoked from the listener.
                method.setAccessible(true);
                for (int id : method.getAnnotation(OnClick.class).value()) {
                    // One listener per id. A later bind replaces the listener on that view.
                    root.findViewById(id).setOnClickListener(view -> click(target, method, view));
                }
            }
        }
    }

    /**
     * Runs every ViewWorker listed by the target's Worker fields on the field's view, with param.
     */
    public static void work(@NonNull Object target, @Nullable Object param) {
        try {
            for (Field field : ObjectUtil.requireNonNull(target, "target cannot be null").getClass()
                    .getDeclaredFields()) {
                if (field.isAnnotationPresent(Worker.class)) {
                    field.setAccessible(true);
                    for (Class<? extends ViewWorker> workerClass : field.getAnnotation(Worker.class).value()) {
                        // A new worker is built for every field on every call. No instance is
                        // reused.
                        Constructor<? extends ViewWorker> constructor = workerClass.getDeclaredConstructor();
                        // Allows a worker's no-arg constructor to be private.
                        constructor.setAccessible(true);
                        // Reads the field as it is now. A BindView field is null until bind has
                        // run.
                        constructor.newInstance().doWork(field.get(target), param);
                    }
                }
            }
        } catch (ReflectiveOperationException ex) {
            // Reflective failures, including an exception thrown by a worker's constructor, are
            // rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The views of the ids, in order, as an array of the field's component type or as a List.
     */
    private static Object findViews(@NonNull View root, int[] ids, Class<?> fieldType) {
        List<View> views = new ArrayList<>();
        for (int id : ids) {
            views.add(root.findViewById(id));
        }
        // Array.newInstance gives the array its real component type, e.g. TextView[] for a
        // TextView[] field, so field.set accepts it.
        return fieldType.isArray()
                ? views.toArray((Object[]) Array.newInstance(fieldType.getComponentType(), ids.length))
                : views;
    }

    private static void click(Object target, Method method, View view) {
        try {
            // A click method takes either no parameters or only the clicked view.
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, view);
            }
        } catch (ReflectiveOperationException ex) {
            // The click listener cannot throw checked exceptions, so reflective failures are
            // wrapped.
            throw new RuntimeException(ex);
        }
    }

}
