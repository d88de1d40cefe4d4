// Stand-in for the notice-line library: a TextSwitcher that shows each notice in turn.
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

public class NoticeView extends TextSwitcher implements Runnable {

    private static final long INTERVAL = 3000;
    private List<String> notices;
    private int index;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView text = new TextView(context);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            return text;
        });
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /** Shows the notices from the first, turning every INTERVAL ms while there are several. */
    public void start(List<String> notices) {
        removeCallbacks(this);
        this.notices = notices;
        index = 0;
        setText(notices.isEmpty() ? "" : notices.get(0));
        if (notices.size() > 1) {
            postDelayed(this, INTERVAL);
        }
    }

    @Override
    public void run() {
        index = (index + 1) % notices.size();
        setText(notices.get(index));
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
