/*
 * Shows a bottom-anchored, full-width dialog that previews a shared post from a PostShareDataX and
 * lists share targets in a horizontal RecyclerView. The constructor only stores the data. onCreate
 * sizes the window and calls initView, which fills the preview and builds the adapter, so
 * setShareData works only once the dialog has been created, for example after show. Taps on a
 * share item go to the optional onItemClickListener, while the close icon and cancel area both
 * call OnClickListener, which must be set before either is tapped.
 */
package com.demo.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.community.R;
import com.demo.community.model.response.PostShareDataX;
import com.demo.community.utils.ImageGetterUtils;
import com.telvoto.baselibrary.dialog.ShareItem;
import com.telvoto.baselibrary.widget.image.CircleImageView;

import java.util.List;

public class PostActShareUI extends Dialog {

    public Context context;
    RecyclerView mRecyclerView;
    private OnClickListener onClickListener;
    private RelativeLayout share_cancel;
    private onItemClickListener mItemClickListener;
    private BaseQuickAdapter<ShareItem, BaseViewHolder> mAdapter;
    private List<ShareItem> mItemList;
    public FrameLayout fl_share;
    public AppCompatImageView iv_share_close;
    /**
     * Read only in initView, and its content must be non-null, because every preview field is
     * taken from it without a check.
     */
    private PostShareDataX bean;

    //监听接口
    public interface OnClickListener{
        void click();
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface onItemClickListener{
        void click(ShareItem item);
    }

    public PostActShareUI(Context context, PostShareDataX bean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.bean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before super.onCreate and setContentView, because
        // window features can no longer be requested once content is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_act);

        Window dialogWindow = this.getWindow();

        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a sheet
        // along the lower edge of the screen, as tall as its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        initView();

    }

    private void initView() {
        fl_share = findViewById(R.id.fl_share);
        AppCompatTextView tv_share_contant = findViewById(R.id.tv_share_contant);
        AppCompatImageView iv_share_img = findViewById(R.id.iv_share_img);
        AppCompatTextView tv_share_bantxt = findViewById(R.id.tv_share_bantxt);
        CircleImageView civ_headurl = findViewById(R.id.civ_headurl);
        AppCompatTextView tv_share_name = findViewById(R.id.tv_share_name);
        AppCompatImageView iv_share_code = findViewById(R.id.iv_share_code);
        iv_share_close = findViewById(R.id.iv_share_close);
        AppCompatImageView iv_sharepost_bg = findViewById(R.id.iv_sharepost_bg);

        tv_share_contant.setText(Html.fromHtml(bean.getContent().getEssaycontent()));
        // When the post has images, only the first is shown and the text is cut to 2 lines to
        // leave room. For example, three image URLs load just the first, while an empty list hides
        // the image view and allows 6 lines. The list itself must be non-null.
        if (bean.getContent().getEssayimage().size()>0){
            tv_share_contant.setMaxLines(2);
            iv_share_img.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(bean.getContent().getEssayimage().get(0))
                    .into(iv_share_img);
        }else {
            tv_share_contant.setMaxLines(6);
            iv_share_img.setVisibility(View.GONE);
        }
        // The banner text is parsed with an image getter so that img tags in it are resolved
        // through ImageGetterUtils against this TextView. No tag handler is given.
        tv_share_bantxt.setText(Html.fromHtml(bean.getContent().getBannerdoc(),new ImageGetterUtils.MyImageGetter(context,tv_share_bantxt),null));
        RequestOptions options = new RequestOptions();
        // The placeholder fills the avatar until the icon has loaded.
        options.placeholder(R.mipmap.img_default2);
        Glide.with(getContext())
               .load(bean.getContent().getIcon())
               .apply(options)
               .into(civ_headurl);
        tv_share_name.setText(bean.getContent().getUsername());
        Glide.with(getContext())
                .load(bean.getContent().getAppcodeUrl())
                .into(iv_share_code);
        Glide.with(getContext())
                .load(bean.getContent().getBanner())
                .into(iv_sharepost_bg);
        iv_share_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.click();
            }
        });

        share_cancel = findViewById(R.id.share_cancel);
        mRecyclerView = findViewById(R.id.share_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置横向滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.share_ui_item_wr) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ShareItem item) {
                helper.setText(R.id.textView1, item.text);
                helper.setImageResource(R.id.imageView1, item.resIcon);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Only taps on the ll_share view inside an item reach the listener below. position indexes
        // the adapter's current data, so it matches the list last passed to setShareData.
        mAdapter.addChildClickViewIds(R.id.ll_share);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mItemClickListener != null) {
                    mItemClickListener.click(mAdapter.getData().get(position));
                }
            }
        });
        share_cancel.setOnClickListener(v -> onClickListener.click());
        // Back presses and outside taps are ignored, and the listener callbacks do not dismiss the
        // dialog themselves, so closing is left to the OnClickListener.
        setCancelable(false);
    }

    public void setShareData(List<ShareItem> list) {
        mItemList = list;
        // A null list leaves the adapter showing what it had. A non-null list replaces all items,
        // so repeated calls do not append.
        if (mItemList != null) {
            mAdapter.replaceData(mItemList);
        }
    }


    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


}
