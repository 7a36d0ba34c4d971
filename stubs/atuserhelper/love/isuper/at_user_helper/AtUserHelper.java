// Stand-in for AtUserHelper (love.isuper.at_user_helper): @user and #topic# mentions in an EditText. A
// mention is a coloured span that carries its id; it is removed whole when a deletion touches it, the
// caret is kept out of it, and toAtUserList lists the mentions of a text with their place in it.
package love.isuper.at_user_helper;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AtUserHelper {
    /** Keyword type of an @user mention. */
    public static final int TYPE_USER = 0;
    /** Keyword type of a #topic# mention. */
    public static final int TYPE_TOPIC = 1;

    /** The span that marks one mention; its text is the mention as shown. */
    public static class AtUserSpan extends ForegroundColorSpan {
        public final String id;
        public final String name;
        public final int type;

        public AtUserSpan(int color, String id, String name, int type) {
            super(color);
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    /** One mention of a text, as sent to the server: id, name, start, length and type. */
    public static class AtUser {
        private final String id;
        private final String name;
        private final int start;
        private final int length;
        private final int type;

        AtUser(String id, String name, int start, int length, int type) {
            this.id = id;
            this.name = name;
            this.start = start;
            this.length = length;
            this.type = type;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public int getStart() { return start; }
        public int getLength() { return length; }
        public int getType() { return type; }
    }

    /** Inserts "@name " at the caret as a user mention. */
    public static void appendChooseUser(EditText editText, String name, String id, TextWatcher watcher, int color) {
        insertMention(editText, "@" + name, name, id, TYPE_USER, watcher, color);
    }

    /** Inserts "#title# " at the caret as a topic mention. */
    public static void appendChooseTopic(EditText editText, String title, String id, TextWatcher watcher, int color) {
        insertMention(editText, "#" + title + "#", title, id, TYPE_TOPIC, watcher, color);
    }

    private static void insertMention(EditText editText, String shown, String name, String id, int type,
                                      TextWatcher watcher, int color) {
        if (name == null) return;
        SpannableStringBuilder mention = new SpannableStringBuilder(shown);
        mention.setSpan(new AtUserSpan(color, id, name, type), 0, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mention.append(' ');
        Editable text = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        editText.removeTextChangedListener(watcher);
        text.replace(start, end, mention);
        editText.addTextChangedListener(watcher);
        editText.setSelection(Math.min(text.length(), start + mention.length()));
    }

    /**
     * Turns the links of a text set from HTML into mentions: a link whose text starts with '#' becomes a
     * topic, any other a user; the id is the last path segment or query value of the link.
     */
    public static void replaceAtUserLink(EditText editText, TextWatcher watcher, int color) {
        Editable text = editText.getText();
        editText.removeTextChangedListener(watcher);
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link), end = text.getSpanEnd(link);
            String shown = text.subSequence(start, end).toString();
            int type = shown.startsWith("#") ? TYPE_TOPIC : TYPE_USER;
            String name = shown.replace("#", "").replaceFirst("^@", "");
            text.removeSpan(link);
            text.setSpan(new AtUserSpan(color, idOf(link.getURL()), name, type), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        editText.addTextChangedListener(watcher);
    }

    private static String idOf(String url) {
        if (url == null) return "";
        String tail = url.replaceAll("/+$", "");
        int cut = Math.max(Math.max(tail.lastIndexOf('/'), tail.lastIndexOf('=')), tail.lastIndexOf(':'));
        return tail.substring(cut + 1);
    }

    /** Keeps the caret and selection ends out of a mention by moving them to the mention's end. */
    public static void addSelectionChangeListener(final SelectionEditText editText) {
        editText.setOnSelectionChangeListener((selStart, selEnd) -> {
            Editable text = editText.getText();
            if (text == null) return;
            int newStart = outside(text, selStart), newEnd = outside(text, selEnd);
            if (newStart != selStart || newEnd != selEnd) {
                editText.setSelection(Math.min(newStart, newEnd), Math.max(newStart, newEnd));
            }
        });
    }

    private static int outside(Spanned text, int index) {
        for (AtUserSpan span : text.getSpans(index, index, AtUserSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            if (index > start && index < end) return end;
        }
        return index;
    }

    /**
     * Called from the watcher's afterTextChanged: when the edit deleted part of a mention, the rest of
     * that mention is deleted as well. before/after are the text before and after the edit, and
     * beforeStart/beforeEnd the selection before it.
     */
    public static void isRemoveAt(EditText editText, TextWatcher watcher, SpannableStringBuilder before,
                                  SpannableStringBuilder after, Editable editable, int beforeStart, int beforeEnd) {
        if (before == null || after == null || editable == null || after.length() >= before.length()) return;
        int removed = before.length() - after.length();
        int delStart = beforeStart == beforeEnd ? beforeStart - removed : beforeStart;
        int delEnd = delStart + removed;
        if (delStart < 0) return;
        // mentions of the old text that lost some but not all of their characters
        List<int[]> cuts = new ArrayList<>();
        for (AtUserSpan span : before.getSpans(delStart, delEnd, AtUserSpan.class)) {
            int start = before.getSpanStart(span), end = before.getSpanEnd(span);
            if (start < delEnd && end > delStart && !(start >= delStart && end <= delEnd)) {
                int from = Math.min(start, delStart), to = Math.max(end, delEnd) - removed;
                cuts.add(new int[]{from, to});
            }
        }
        if (cuts.isEmpty()) return;
        int from = Integer.MAX_VALUE, to = 0;
        for (int[] c : cuts) {
            from = Math.min(from, c[0]);
            to = Math.max(to, c[1]);
        }
        to = Math.min(to, editable.length());
        if (from >= to) return;
        editText.removeTextChangedListener(watcher);
        for (AtUserSpan span : editable.getSpans(from, to, AtUserSpan.class)) {
            editable.removeSpan(span);
        }
        editable.delete(from, to);
        editText.addTextChangedListener(watcher);
        editText.setSelection(Math.min(from, editable.length()));
    }

    /** The mentions of a text, in the order they appear. */
    public static List<AtUser> toAtUserList(Spannable text) {
        List<AtUser> users = new ArrayList<>();
        if (text == null) return users;
        AtUserSpan[] spans = text.getSpans(0, text.length(), AtUserSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        for (AtUserSpan span : spans) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            users.add(new AtUser(span.id, span.name, start, end - start, span.type));
        }
        return users;
    }
}
