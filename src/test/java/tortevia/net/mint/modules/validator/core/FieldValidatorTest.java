/*
 * Tests FieldValidator in two ways. validate takes an object whose @Inspect views are matched with
 * a separately registered FilterClass; that class's int fields hold the view ids and carry the
 * rules. validateWithCurrentClass takes an object whose own view fields carry the rules. A
 * Recorder listener notes the failed views, the first error and the success count, and it
 * continues past a failure through filterChain.doFilter only when goOn is set. Results follow
 * @Order across fields and the order attribute within one field, and a rule that cannot be applied
 * to its view kind counts as a failure.
 */
package tortevia.net.mint.modules.validator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tortevia.net.mint.modules.validator.annotations.Inspect;
import tortevia.net.mint.modules.validator.annotations.Order;
import tortevia.net.mint.modules.validator.annotations.checkbox.CheckedCheckBox;
import tortevia.net.mint.modules.validator.annotations.image.EmptyImage;
import tortevia.net.mint.modules.validator.annotations.spinner.SpinnerValidation;
import tortevia.net.mint.modules.validator.annotations.text.ConfirmPassword;
import tortevia.net.mint.modules.validator.annotations.text.LengthRange;
import tortevia.net.mint.modules.validator.annotations.text.MaxLength;
import tortevia.net.mint.modules.validator.annotations.text.MinLength;
import tortevia.net.mint.modules.validator.annotations.text.NotEmpty;
import tortevia.net.mint.modules.validator.annotations.text.Regex;
import tortevia.net.mint.modules.validator.annotations.text.ValidEmail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FieldValidatorTest {

    /**
     * FormFilters names its views by these ids, and text() sets the same ids on the EditTexts it
     * creates.
     */
    private static final int NAME_ID = 11;
    private static final int EMAIL_ID = 12;
    private static final int PASSWORD_ID = 13;

    /** Records what the validator reports; on a failure it goes on when asked to. */
    static class Recorder implements ValidationListener {
        final List<Object> failed = new ArrayList<>();
        ValidationError firstError;
        int successes;
        boolean goOn;

        @Override
        public void validateSuccess() {
            successes++;
        }

        @Override
        public void validateFailed(ValidationError validationError, FilterChain filterChain) {
            // Only the first error is kept, so a test can check which rule fired first.
            if (firstError == null) {
                firstError = validationError;
            }
            failed.add(validationError.getView());
            // Later rules are reached only through doFilter; the second test sets goOn to collect
            // every failure in one run.
            if (goOn) {
                filterChain.doFilter();
            }
        }
    }

    static class Form {
        @Inspect EditText name;
        @Inspect EditText email;
    }

    static class FormFilters implements FilterClass {
        @Order(2) @ValidEmail(message = android.R.string.cancel) int email = EMAIL_ID;
        @Order(1) @NotEmpty(message = android.R.string.ok) int name = NAME_ID;
    }

    static class AllRules {
        /**
         * Two rules on one field: NotEmpty at order 0 passes for "ab", and MinLength 3 at order 1
         * fails, so the first error carries MinLength and the Cancel message.
         */
        @Order(1) @NotEmpty(order = 0, message = android.R.string.ok)
        @MinLength(value = 3, order = 1, message = android.R.string.cancel) EditText notEmpty;
        @Order(2) @MinLength(3) EditText minLength;
        @Order(3) @MaxLength(3) EditText maxLength;
        @Order(4) @LengthRange(min = 2, max = 4) EditText lengthRange;
        @Order(5) @Regex("[0-9]+") EditText regex;
        @Order(6) @ValidEmail EditText email;
        @Order(7) @ValidEmail(regex = ".+@mint\\.test") EditText customEmail;
        /**
         * Refers to the password only by PASSWORD_ID; the test gives that id to the password view
         * alone and puts it beside confirm in one layout.
         */
        @Order(8) @ConfirmPassword(PASSWORD_ID) EditText confirm;
        @Order(9) @CheckedCheckBox CheckBox checkBox;
        /**
         * Expected to fail while item 0 ("Choose") is selected and to pass at item 1.
         */
        @Order(10) @SpinnerValidation(0) Spinner spinner;
        @Order(11) @EmptyImage ImageView image;
        /**
         * Has no rule or order: it is only the target of the confirmation check and must not
         * appear among the failures.
         */
        EditText password;
    }

    static class WrongViewKind {
        @Order(1) @NotEmpty(message = android.R.string.ok) TextView label;
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Registration maps Form to its FilterClass; later, validate with an unregistered class
        // (new Object()) calls neither listener method.
        FieldValidator.registerValidationFilters(new ValidationFilters() {
            @Override
            public void registerMapFilters(Map<Class, FilterClass> filterClasses) {
                filterClasses.put(Form.class, new FormFilters());
            }
        });
    }

    private EditText text(int id, String value) {
        EditText view = new EditText(context);
        view.setId(id);
        view.setText(value);
        return view;
    }

    @Test
    public void validateMatchesTheRegisteredFilterClassToInspectedViews() {
        Form form = new Form();
        form.name = text(NAME_ID, "");
        form.email = text(EMAIL_ID, "someone@mint.test");
        Recorder recorder = new Recorder();

        FieldValidator.validate(form, recorder);

        // The message is a framework string resource, so android.R.string.ok comes back resolved
        // as "OK".
        assertEquals("OK", recorder.firstError.getMessage());
        assertSame(form.name, recorder.firstError.getView());
        assertTrue(recorder.firstError.getAnnotation() instanceof NotEmpty);
        // The email is valid, but the name fails and doFilter is not called, so validateSuccess
        // does not run.
        assertEquals(0, recorder.successes);

        form.name.setText("Ann");
        FieldValidator.validate(form, recorder);
        assertEquals(1, recorder.successes);

        // Failures and successes both stay at 1, so an object without a registered FilterClass
        // reports nothing.
        FieldValidator.validate(new Object(), recorder);
        assertEquals(1, recorder.failed.size());
        assertEquals(1, recorder.successes);
    }

    @Test
    public void eachRuleOnTheObjectsOwnFields() {
        AllRules rules = new AllRules();
        LinearLayout root = new LinearLayout(context);
        rules.password = text(PASSWORD_ID, "secret");
        // "secreT" differs from "secret" only in case, so the confirmation fails on case alone.
        rules.confirm = text(0, "secreT");
        root.addView(rules.password);
        root.addView(rules.confirm);
        rules.notEmpty = text(0, "ab");
        rules.minLength = text(0, "ab");
        rules.maxLength = text(0, "abcd");
        rules.lengthRange = text(0, "a");
        rules.regex = text(0, "12a");
        rules.email = text(0, "someone@mint");
        rules.customEmail = text(0, "someone@other.test");
        // An unchecked box, a spinner left at item 0 and an image without a drawable each fail
        // their rule.
        rules.checkBox = new CheckBox(context);
        rules.spinner = new Spinner(context);
        rules.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{"Choose", "One"}));
        rules.image = new ImageView(context);
        Recorder recorder = new Recorder();
        recorder.goOn = true;

        FieldValidator.validateWithCurrentClass(rules, recorder);

        // With goOn set every checked field reports, in @Order 1 to 11, and password is absent.
        assertEquals(Arrays.asList(rules.notEmpty, rules.minLength, rules.maxLength, rules.lengthRange,
                rules.regex, rules.email, rules.customEmail, rules.confirm, rules.checkBox,
                rules.spinner, rules.image), recorder.failed);
        assertEquals("Cancel", recorder.firstError.getMessage());
        assertTrue(recorder.firstError.getAnnotation() instanceof MinLength);
        assertEquals(0, recorder.successes);

        rules.notEmpty.setText("abc");
        rules.minLength.setText("abc");
        rules.maxLength.setText("abc");
        // "abcd" has length 4 and passes, so the range's upper bound is inclusive.
        rules.lengthRange.setText("abcd");
        rules.regex.setText("123");
        rules.email.setText("someone@mint.test");
        rules.customEmail.setText("someone@mint.test");
        rules.confirm.setText("secret");
        rules.checkBox.setChecked(true);
        rules.spinner.setSelection(1);
        rules.image.setImageDrawable(new ColorDrawable(0xFF00796B));
        recorder.failed.clear();

        FieldValidator.validateWithCurrentClass(rules, recorder);

        assertEquals(0, recorder.failed.size());
        // Exactly one validateSuccess is reported for the whole object, not one per field.
        assertEquals(1, recorder.successes);
    }

    @Test
    public void aFilterThatCannotRunFailsItsField() {
        WrongViewKind form = new WrongViewKind();
        form.label = new TextView(context);
        Recorder recorder = new Recorder();

        FieldValidator.validateWithCurrentClass(form, recorder);

        // The TextView is reported as failed with NotEmpty's own message.
        assertEquals(Arrays.asList(form.label), recorder.failed);
        assertEquals("OK", recorder.firstError.getMessage());
        assertEquals(0, recorder.successes);
    }
}
