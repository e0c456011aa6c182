/*
 * One queued unit of work for the FilterChain: the view to check, the field whose filter
 * annotations apply to it, and the listener that receives the outcome.
 */
package tortevia.net.mint.modules.validator.core;

import android.view.View;

import java.lang.reflect.Field;

public class ProcessModel {

    private View inspectedView;

    private Field filteredField;

    private ValidationListener validationListener;

    /* package */ ProcessModel(View inspectedView, Field filteredField, ValidationListener validationListener) {
        this.inspectedView = inspectedView;
        this.filteredField = filteredField;
        this.validationListener = validationListener;
    }

    /* package */ View getInspectedView() {
        return inspectedView;
    }

    /* package */ Field getFilteredField() {
        return filteredField;
    }

    /* package */ ValidationListener getValidationListener() {
        return validationListener;
    }

}
