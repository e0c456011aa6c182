/*
 * Shows a full-screen dialog that asks for a code split over four fields and, once the configured
 * validator accepts it, swaps to a host field. showDialog builds the dialog, stores the previous
 * host and calls show, which wires the listeners and fills the host field. Each code field moves
 * focus onward when it gets text and re-runs validation. Apply hands the host text to the
 * configured callback.
 */
package tortevia.net.mint.tools.host.changer.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import tortevia.net.mint.library.R;
import tortevia.net.mint.tools.host.changer.config.HostChangerConfig;
import tortevia.net.mint.utils.TextUtil;

public class HostChangerDialog extends Dialog {

    private FrameLayout codePanel;
    private AppCompatEditText code1, code2, code3, code4;
    private RelativeLayout hostPanel;
    private AppCompatEditText host;
    private AppCompatTextView btnApply;

    private HostChangerConfig hostChangerConfig;

    private String prevHost;

    /**
     * The layout is set before bindViews because findViewById finds nothing until a content view
     * exists.
     */
    private HostChangerDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        setContentView(R.layout.dialog_host_changer);
        bindViews();
    }
    /**
     * Runs init on every show, so prevHost, assigned by showDialog after construction, is in place
     * when the host field is filled.
     */
    @Override
    public void show() {
        init();
        super.show();
    }

    private void bindViews() {
        codePanel = findViewById(R.id.code_panel);
        code1 = findViewById(R.id.code_1);
        code2 = findViewById(R.id.code_2);
        code3 = findViewById(R.id.code_3);
        code4 = findViewById(R.id.code_4);
        hostPanel = findViewById(R.id.host_panel);
        host = findViewById(R.id.host);
        btnApply = findViewById(R.id.btn_apply);
    }

    /**
     * The config is read here rather than in the constructor, so the validator and callback set
     * before showing are the ones used.
     */
    private void init() {

        if (prevHost != null) {
            host.append(prevHost);
        }

        code1.requestFocus();

        hostChangerConfig = HostChangerConfig.getInstance();

        addTextWatcher(code1, text -> {
            code2.requestFocus();
            validateCode();
        });
        addTextWatcher(code2, text -> {
            code3.requestFocus();
            validateCode();
        });
        addTextWatcher(code3, text -> {
            code4.requestFocus();
            validateCode();
        });
        addTextWatcher(code4, text -> validateCode());
        // Apply passes the host text to the callback when one is set, then dismisses in every
        // case.
        btnApply.setOnClickListener(v -> {
            if (hostChangerConfig.getHostChangedCallback() != null) {
                hostChangerConfig.getHostChangedCallback().onHostChanged(host.getText().toString());
            }
            dismiss();
        });
    }

    /**
     * Acts only when all four fields hold text and a validator is set. Parts are joined as strings
     * before parsing, so fields 1, 2, 3, 4 give isValidate(1234, 1, 2, 3, 4), while 0, 1, 2, 3
     * gives 123. A false answer leaves the code panel showing.
     */
    private void validateCode() {

        String c1 = code1.getText().toString();
        String c2 = code2.getText().toString();
        String c3 = code3.getText().toString();
        String c4 = code4.getText().toString();

        if (!TextUtil.isEmpty(c1) &&
                !TextUtil.isEmpty(c2) &&
                !TextUtil.isEmpty(c3) &&
                !TextUtil.isEmpty(c4) &&
                hostChangerConfig.getOnCodeValidatorListener() != null) {

            String fullCode = c1 + c2 + c3 + c4;

            if (hostChangerConfig.getOnCodeValidatorListener().isValidate(
                    Integer.parseInt(fullCode),
                    Integer.parseInt(c1),
                    Integer.parseInt(c2),
                    Integer.parseInt(c3),
                    Integer.parseInt(c4))) {

                codePanel.setVisibility(View.GONE);
                hostPanel.setVisibility(View.VISIBLE);
                host.requestFocus();
            }
        }
    }

    /**
     * Fires the callback only after a change leaves the field non-empty, so deleting a digit
     * neither moves focus nor validates.
     */
    private void addTextWatcher(AppCompatEditText editText, MintTextWatcher textWatcher) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString())) {
                    textWatcher.onTextChanged(s.toString());
                }
            }
        });
    }

    /**
     * Passes an empty host, so appending it in init adds nothing.
     */
    public static void showDialog(Context context) {
        showDialog(context, "");
    }

    public static void showDialog(@NonNull Context context, @NonNull String host) {
        HostChangerDialog dialog = new HostChangerDialog(context);
        dialog.prevHost = host;
        dialog.show();
    }

    /**
     * Single-method callback that lets init hand lambdas to addTextWatcher.
     */
    private interface MintTextWatcher {
        void onTextChanged(String text);
    }

}
