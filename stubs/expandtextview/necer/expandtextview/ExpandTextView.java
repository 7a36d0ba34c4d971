// Stand-in for ExpandTextView (necer.expandtextview): a text shown in at most three lines with a
// "全文" / "收起" toggle below it when it is longer; the toggle expands or collapses the text and tells the
// OnShowDetailClickListener which way it went.
package necer.expandtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandTextView extends LinearLayout {
    public interface OnShowDetailClickListener {
        void click(boolean isExpand);
    }

    private static final int COLLAPSED_LINES = 3;

    private final TextView content;
    private final TextView toggle;
    private boolean expanded;
    private OnShowDetailClickListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(0xFF333333);
        content.setEllipsize(TextUtils.TruncateAt.END);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setTextColor(0xFF3897F9);
        toggle.setPadding(0, DensityUtil.dip2px(context, 4), 0, 0);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(v -> {
            expanded = !expanded;
            apply();
            if (listener != null) listener.click(expanded);
        });
        apply();
    }

    public void setText(CharSequence text) {
        expanded = false;
        content.setText(text);
        apply();
        // the toggle shows only when the collapsed text is cut short
        content.post(() -> {
            if (content.getLayout() != null && !expanded) {
                int lines = content.getLayout().getLineCount();
                boolean cut = lines > COLLAPSED_LINES
                        || (lines == COLLAPSED_LINES && content.getLayout().getEllipsisCount(lines - 1) > 0);
                toggle.setVisibility(cut ? VISIBLE : GONE);
            }
        });
    }

    public void setOnShowDetailClickListener(OnShowDetailClickListener listener) {
        this.listener = listener;
    }

    private void apply() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
