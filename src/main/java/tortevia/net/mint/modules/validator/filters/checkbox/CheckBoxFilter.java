/*
 * Validation rule for a checked-box annotation: the field passes only while the box is checked,
 * and the annotation's values are not read.
 */
package tortevia.net.mint.modules.validator.filters.checkbox;

import android.support.annotation.NonNull;
import android.widget.CheckBox;

import tortevia.net.mint.modules.validator.annotations.checkbox.CheckedCheckBox;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the box is checked.
 */
public class CheckBoxFilter implements Filter<CheckBox, CheckedCheckBox> {

    @Override
    public boolean isValidated(@NonNull CheckBox view, @NonNull CheckedCheckBox annotation) {
        return view.isChecked();
    }

}
