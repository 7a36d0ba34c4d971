package com.telvoto.cloudlibrary.widget.videopicker;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos (MediaStore); a tapped one goes back with RESULT_OK and its path in
 * "videopath".
 */
public class ChooseVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video);
        RecyclerView list = findViewById(R.id.video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_video, loadVideos()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String path) {
                helper.setText(R.id.video_name, path.substring(path.lastIndexOf('/') + 1));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("videopath", (String) a.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        list.setAdapter(adapter);
    }

    private List<String> loadVideos() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }
}
