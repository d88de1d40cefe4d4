/*
 * Collects a six-digit payment password in a modal dialog: typing goes into one text field, and
 * six image slots mirror how many characters it holds. A watcher on that field redraws the slots
 * after each change and, at exactly six characters, hands the text to an
 * OnPasswordCompleteListener. Callers fill in the amount, fee and pay-amount texts, and call
 * showError or clearPassword to reset input after a failed attempt. The forget-password link opens
 * the password-change screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alletor.R;
import com.alletor.mvp.ui.activity.asset.ChangePayPasswordActivity;

/**
 * 支付密码框
 */
public class PayPasswordDialog extends Dialog implements View.OnClickListener {

    /**
     * Six display slots, filled left to right to match the number of characters typed.
     */
    private ImageView digit1, digit2, digit3, digit4, digit5, digit6;
    private EditText editPassword;
    private TextView moneyText;
    private TextView pwdErrorText;
    private TextView payMoneyText;
    private TextView feeText;
    private TextView forgetPwdText;
    public OnPasswordCompleteListener passwordListener;
    private Context context;

    public PayPasswordDialog(Context context) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        initView();
    }

    void initView() {
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_pay);
        // Back and outside taps cannot close it, so only the close button, the forget-password
        // link or the caller dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.dialog_close).setOnClickListener(this);
        moneyText = findViewById(R.id.dialog_money);
        feeText = findViewById(R.id.textShouxuFei);
        pwdErrorText = findViewById(R.id.fl_pwd_error);
        forgetPwdText = findViewById(R.id.tv_forgetPwd);
        payMoneyText = findViewById(R.id.tv_pay_money);
        editPassword = this.findViewById(R.id.et_pwd_real);
        // The watcher is attached to this field only, so the switch in afterTextChanged sees just
        // its id.
        editPassword.addTextChangedListener(new PasswordTextWatcher(editPassword));
        digit1 = this.findViewById(R.id.et_pwd_1);
        digit2 = this.findViewById(R.id.et_pwd_2);
        digit3 = this.findViewById(R.id.et_pwd_3);
        digit4 = this.findViewById(R.id.et_pwd_4);
        digit5 = this.findViewById(R.id.et_pwd_5);
        digit6 = this.findViewById(R.id.et_pwd_6);
    }

    class PasswordTextWatcher implements TextWatcher {

        private EditText editPartView;

        public PasswordTextWatcher(EditText et) {
            this.editPartView = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            switch (editPartView.getId()) {
                case R.id.et_pwd_real:
                    // Remaining attempts are stored per user under a key built from the user id,
                    // and the value is -1 when nothing is stored. At 0 input is refused with a
                    // toast, leaving the slots and the listener untouched.
                    int number = SpUtils.getInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);
                    if (number == 0) {
                        Toast.makeText(context, context.getString(R.string.password_error_number), Toast.LENGTH_LONG).show();
                        return;
                    }
                    char[] chars = text.toCharArray();
                    int index = 0;
                    // Marks one slot per character; characters past the sixth change no slot.
                    // Example: "123" sets slots 1 to 3, and updateDigits then clears slots 4 to 6.
                    for (char c : chars) {
                        if (index == 0) {
                            digit1.setImageResource(R.drawable.shape_unselected_set_pwd);
                        } else if (index == 1) {
                            digit2.setImageResource(R.drawable.shape_unselected_set_pwd);
                        } else if (index == 2) {
                            digit3.setImageResource(R.drawable.shape_unselected_set_pwd);
                        } else if (index == 3) {
                            digit4.setImageResource(R.drawable.shape_unselected_set_pwd);
                        } else if (index == 4) {
                            digit5.setImageResource(R.drawable.shape_unselected_set_pwd);
                        } else if (index == 5) {
                            digit6.setImageResource(R.drawable.shape_unselected_set_pwd);
                        }
                        index++;
                    }
                    updateDigits(chars.length, digit1, digit2, digit3, digit4, digit5, digit6);
                    // The listener fires only at exactly six characters after trimming, and fires
                    // again whenever the text changes and returns to six.
                    if (chars.length != 6 || passwordListener == null) {
                        return;
                    }
                    passwordListener.onPasswordComplete(String.valueOf(chars));
                    break;
                default:
                    break;
            }

        }

        /**
         * Expects at least six views, otherwise it throws ArrayIndexOutOfBoundsException. With
         * length 0 it clears every slot; with 6 or more it clears none.
         */
        void updateDigits(int length, ImageView... views) {
            for (int index = 0; index < 6; index++) {
                if (index > length - 1) {
                    views[index].setImageResource(0);
                }
            }

        }

    }

    public void setPayMoney(String money) {
        payMoneyText.setText(money);
    }

    private void showKeyboard() {
        editPassword.requestFocus();
        // Asks for the soft keyboard to be shown whenever this window gets input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void clearPassword() {
        // Setting empty text runs the watcher, which clears every slot.
        editPassword.setText("");
        showKeyboard();
    }

    public void setMoney(String money) {
        moneyText.setText(money);
    }

    public void setFee(String fee) {
        feeText.setText(fee);
    }

    public void hideFee() {
        feeText.setVisibility(View.GONE);
    }

    public void showError(String msg) {
        pwdErrorText.setVisibility(View.VISIBLE);
        forgetPwdText.setVisibility(View.VISIBLE);
        pwdErrorText.setText(msg);
        // Clearing the text also runs the watcher, emptying all six slots.
        if (!TextUtils.isEmpty(editPassword.getText().toString())) {
            editPassword.getText().clear();
        }
        // The forget-password link only responds after showError has run at least once.
        forgetPwdText.setOnClickListener(this);
    }

    public void hideError() {
        // Leaves the forget-password link visible; INVISIBLE keeps the error's layout space.
        pwdErrorText.setVisibility(View.INVISIBLE);
    }

    public void setPasswordListener(OnPasswordCompleteListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.tv_forgetPwd:
                // Opens the password-change screen and closes this dialog.
                UiUtils.startActivity(ChangePayPasswordActivity.class);
                dismiss();
                break;
        }
    }
}
