// Stand-in for Album 2.1.x (com.yanzhenjie.album.api.GalleryWrapper): opens the gallery viewer
// (GalleryActivity) on a list of picture paths or addresses, at one position.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.ItemAction;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import java.util.ArrayList;

public class GalleryWrapper {

    private final Context context;
    private ArrayList<String> checkedList = new ArrayList<>();
    private Widget widget;
    private int currentPosition;
    private boolean checkable;
    private ItemAction<String> itemClick;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper checkedList(ArrayList<String> list) {
        checkedList = list == null ? new ArrayList<String>() : list;
        return this;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public GalleryWrapper currentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public GalleryWrapper checkable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public GalleryWrapper itemClick(ItemAction<String> click) {
        itemClick = click;
        return this;
    }

    public void start() {
        if (checkedList.isEmpty()) {
            return;
        }
        GalleryActivity.sClick = itemClick;
        Intent intent = new Intent(context, GalleryActivity.class)
                .putStringArrayListExtra(GalleryActivity.KEY_LIST, checkedList)
                .putExtra(GalleryActivity.KEY_POSITION, Math.max(0, Math.min(currentPosition, checkedList.size() - 1)))
                .putExtra(GalleryActivity.KEY_WIDGET, widget);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
