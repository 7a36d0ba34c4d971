// Stand-in for Album 2.1.x (com.yanzhenjie.album.app.gallery.GalleryActivity): the gallery viewer, built
// in code: the title, "n / total", and the current picture (a local file is shown; an address is shown
// as text, as nothing is fetched). Tapping the picture runs the caller's itemClick; tapping the
// counter goes to the next picture.
package com.yanzhenjie.album.app.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.album.ItemAction;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public class GalleryActivity extends Activity {

    public static final String KEY_LIST = "KEY_INPUT_CHECKED_LIST";
    public static final String KEY_POSITION = "KEY_INPUT_CURRENT_POSITION";
    public static final String KEY_WIDGET = "KEY_INPUT_WIDGET";

    /** The caller's tap action (kept statically, as the Intent cannot carry it). */
    public static ItemAction<String> sClick;

    private ArrayList<String> list;
    private int position;
    private TextView counter;
    private TextView address;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = getIntent().getStringArrayListExtra(KEY_LIST);
        if (list == null) {
            list = new ArrayList<>();
        }
        position = getIntent().getIntExtra(KEY_POSITION, 0);
        Widget widget = getIntent().getParcelableExtra(KEY_WIDGET);
        boolean dark = widget == null || widget.getUiStyle() == Widget.STYLE_DARK;
        int fg = dark ? Color.WHITE : Color.BLACK;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        TextView title = new TextView(this);
        title.setTextColor(fg);
        title.setText(widget == null || widget.getTitle() == null ? "" : widget.getTitle());
        counter = new TextView(this);
        counter.setTextColor(fg);
        counter.setGravity(Gravity.CENTER);
        address = new TextView(this);
        address.setTextColor(fg);
        image = new ImageView(this);
        root.addView(title);
        root.addView(counter);
        root.addView(address);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        counter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()) {
                    position = (position + 1) % list.size();
                    show();
                }
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sClick != null && !list.isEmpty()) {
                    sClick.onAction(GalleryActivity.this, list.get(position));
                }
            }
        });
        show();
    }

    private void show() {
        if (list.isEmpty()) {
            counter.setText("0 / 0");
            return;
        }
        String item = list.get(position);
        counter.setText((position + 1) + " / " + list.size());
        address.setText(item);
        Bitmap bitmap = item != null && item.startsWith("/") ? BitmapFactory.decodeFile(item) : null;
        image.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            sClick = null;
        }
        super.onDestroy();
    }
}
