package com.telvoto.cloudlibrary.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;

/**
 * Pages through the pictures of "urls_case", starting at "current_index" (Browse_files opens it for
 * one picture).
 */
public class PicViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_viewer);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls_case");
        final ArrayList<String> pics = urls == null ? new ArrayList<>() : urls;
        ViewPager pager = findViewById(R.id.pic_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photo = new PhotoView(container.getContext());
                Glide.with(photo).load(pics.get(position)).into(photo);
                photo.setOnClickListener(v -> finish());
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("current_index", 0));
    }
}
