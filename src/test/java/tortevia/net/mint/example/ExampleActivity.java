/*
 * Builds a vertical layout in code with a name field and a Save button, then has ViewBinder fill
 * the annotated field and hook the click method by the same ids. A Save click runs the field
 * validators on this activity's own fields. On success it stores the text under "name" and logs
 * what Storage returns. On failure it logs the text and the simple name of the refusing
 * annotation. Storage and Logger are used as already configured, for instance by ExampleApp.
 */
package tortevia.net.mint.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import tortevia.net.mint.modules.logger.Logger;
import tortevia.net.mint.modules.storage.Storage;
import tortevia.net.mint.modules.validator.annotations.Order;
import tortevia.net.mint.modules.validator.annotations.text.NotEmpty;
import tortevia.net.mint.modules.validator.core.FieldValidator;
import tortevia.net.mint.modules.validator.core.FilterChain;
import tortevia.net.mint.modules.validator.core.ValidationError;
import tortevia.net.mint.modules.validator.core.ValidationListener;
import tortevia.net.mint.tools.binder.view.BindView;
import tortevia.net.mint.tools.binder.view.OnClick;
import tortevia.net.mint.tools.binder.view.ViewBinder;

/**
 * One name field and a save button: a click validates the name, stores it and logs what happened.
 */
public class ExampleActivity extends Activity {

    /**
     * Each id is set on its view in onCreate and repeated in the annotations, so each pair must
     * stay equal for the field binding and the click to find their views; ExampleLauncher also
     * looks the views up by these ids.
     */
    static final int NAME = 1;
    static final int SAVE = 2;

    /**
     * Order(1) places this field first among the validated fields, and NotEmpty refuses an empty
     * text.
     */
    @Order(1)
    @NotEmpty
    @BindView(NAME)
    EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText nameView = new EditText(this);
        nameView.setId(NAME);
        nameView.setHint("Name");
        Button save = new Button(this);
        save.setId(SAVE);
        save.setText("Save");
        root.addView(nameView);
        root.addView(save);
        setContentView(root);
        // Binding comes after setContentView because the views with these ids exist in the window
        // only from that call on.
        ViewBinder.bind(this);
    }

    @OnClick(SAVE)
    void save() {
        FieldValidator.validateWithCurrentClass(this, new ValidationListener() {
            @Override
            public void validateSuccess() {
                // The log line reads the value back through Storage, so it shows what was stored
                // rather than only what was typed.
                Storage.put("name", name.getText().toString());
                Logger.i("Example", "stored name \"%s\"", Storage.getString("name"));
            }

            @Override
            public void validateFailed(ValidationError validationError, FilterChain filterChain) {
                // filterChain.doFilter is not called, so no later rule runs after this failure;
                // with an empty name the refusing annotation is NotEmpty and the message ends in
                // "@NotEmpty".
                Logger.w("Example", "name \"%s\" refused by @%s", name.getText(),
                        validationError.getAnnotation().annotationType().getSimpleName());
            }
        });
    }
}
