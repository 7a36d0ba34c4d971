package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.utils.Browse_files;
import com.telvoto.cloudlibrary.R;

/**
 * 附件 (looking / reviewing): the record book's other content and its attached files, read-only; a
 * tapped file opens in the viewer.
 */
public class AttachmentViewFragment extends Fragment {
    private RecordBookDetailBean mDetailBean;
    private TextView tvContent;
    private final BaseQuickAdapter<RecordBookDetailBean.FujianBean.FilesBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<RecordBookDetailBean.FujianBean.FilesBean, BaseViewHolder>(R.layout.item_files_record) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, RecordBookDetailBean.FujianBean.FilesBean bean) {
                    helper.setText(R.id._item_text, bean.url_name);
                    helper.setGone(R.id._item_img, true);
                    helper.setGone(R.id._item_progressbar, true);
                    helper.getView(R.id.ll_file_record).setOnClickListener(v -> Browse_files.open_file(bean.url, bean.url_name, getActivity()));
                }
            };

    public static Fragment newInstance(boolean isPingyue) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isPingyue", isPingyue);
        AttachmentViewFragment fragment = new AttachmentViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attachment_view, container, false);
        tvContent = view.findViewById(R.id.tv_content);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        if (mDetailBean != null) {
            renderBaseData(mDetailBean);
        }
        return view;
    }

    public void renderBaseData(RecordBookDetailBean bean) {
        mDetailBean = bean;
        if (tvContent == null) {
            return;
        }
        tvContent.setText(bean.fujian.other_content);
        mAdapter.setList(bean.fujian.files);
    }
}
