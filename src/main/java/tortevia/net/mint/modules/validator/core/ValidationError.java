package tortevia.net.mint.modules.validator.core;

import android.view.View;

import java.lang.annotation.Annotation;

/**
 * The first failed rule of a field: the message from the annotation's string resource, the view
 * and the annotation.
 */
public class ValidationError {

    private final String message;

    private final View view;

    /**
     * Kept so callers can tell which rule failed, not just its message.
     */
    private final Annotation annotation;

    /**
     * The fields are set once here and never change.
     */
    public ValidationError(String message, View view, Annotation annotation) {
        this.message = message;
        this.view = view;
        this.annotation = annotation;
    }

    public String getMessage() {
        return message;
    }

    public View getView() {
        return view;
    }

    public Annotation getAnnotation() {
        return annotation;
    }

}
