package tortevia.net.mint.modules.validator.filters.text;

import android.support.annotation.NonNull;
import android.widget.EditText;

import tortevia.net.mint.modules.validator.annotations.text.ConfirmPassword;
import tortevia.net.mint.modules.validator.filters.Filter;

/**
 * Passes when the text equals that of the EditText whose id is value, looked up from the view's
 * root.
 */
public class ConfirmPasswordFilter implements Filter<EditText, ConfirmPassword> {

    @Override
    public boolean isValidated(@NonNull EditText view, @NonNull ConfirmPassword annotation) {
        // The other field may sit anywhere under the same root, but its id must exist there.
        EditText password = view.getRootView().findViewById(annotation.value());
        // An exact, case-sensitive comparison of the two texts.
        return view.getText().toString().equals(password.getText().toString());
    }

}
