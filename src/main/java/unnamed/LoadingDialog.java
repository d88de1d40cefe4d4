/*
 * Modal loading dialog. The constructor inflates the layout and looks up the message view once.
 * show(String) swaps in the text before showing, and close() dismisses only while the dialog is
 * showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alletor.R;

/**
 * A spinner with a message. close() may be called any number of times, shown or not.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageText;

    public LoadingDialog(Activity activity) {
        super(activity, R.style.ConfirmDialog);
        setContentView(R.layout.view_dialog_loading);
        setCanceledOnTouchOutside(false);
        messageText = findViewById(R.id.tv_loading_message);
    }

    /**
     * Reuses the same view, so a second call replaces the visible text.
     */
    public void show(String message) {
        messageText.setText(message);
        show();
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
