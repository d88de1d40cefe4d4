/*
 * A two-button confirmation dialog built from a fixed layout with the ConfirmDialog style; each
 * button reports to an OnConfirmListener and then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alletor.R;

public class ConfirmDialog extends Dialog {

    private TextView cancelButton;
    private TextView commitButton;
    private TextView contentText;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.ConfirmDialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.view_dialog_confirm);
        cancelButton = findViewById(R.id.versionchecklib_version_dialog_cancel);
        commitButton = findViewById(R.id.versionchecklib_version_dialog_commit);
        contentText = findViewById(R.id.dialog_custom_content_tv);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap neither notifies anyone nor dismisses the dialog;
                // the listener runs before dismiss.
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
            }
        });

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommit();
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the user's choice; exactly one method is called per button tap, just before the
     * dialog closes.
     */
    public interface OnConfirmListener {
        void onCommit();

        void onCancel();
    }
}
