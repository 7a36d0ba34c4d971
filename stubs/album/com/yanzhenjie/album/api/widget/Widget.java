// Stand-in for Album 2.1.x (com.yanzhenjie.album.api.widget.Widget): the look of the album screens; the
// stand-in gallery uses its title and dark style.
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class Widget implements Parcelable {

    public static final int STYLE_LIGHT = 1;
    public static final int STYLE_DARK = 2;

    private final int uiStyle;
    private final String title;

    private Widget(int uiStyle, String title) {
        this.uiStyle = uiStyle;
        this.title = title;
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder(STYLE_DARK);
    }

    public int getUiStyle() {
        return uiStyle;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private final int uiStyle;
        private String title;

        private Builder(int uiStyle) {
            this.uiStyle = uiStyle;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Widget build() {
            return new Widget(uiStyle, title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uiStyle);
        dest.writeString(title);
    }

    public static final Creator<Widget> CREATOR = new Creator<Widget>() {
        @Override
        public Widget createFromParcel(Parcel in) {
            return new Widget(in.readInt(), in.readString());
        }

        @Override
        public Widget[] newArray(int size) {
            return new Widget[size];
        }
    };
}
