/*
 * Validation rule for spinners: fails only when the selected position equals the annotation's
 * value, the placeholder's position. For example, with value 0 the first entry fails and any other
 * entry passes.
 */
package tortevia.net.mint.modules.validator.filters.spinner;

import android.support.annotation.NonNull;
import android.widget.Spinner;

import tortevia.net.mint.modules.validator.annotations.spinner.SpinnerValidation;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the selected position is not value, the placeholder's position.
 */
public class SpinnerValidationFilter implements Filter<Spinner, SpinnerValidation> {

    @Override
    public boolean isValidated(@NonNull Spinner view, @NonNull SpinnerValidation annotation) {
        return view.getSelectedItemPosition() != annotation.value();
    }

}
