/*
 * Shows a record's attached files as a list, lets the user pick a file from the system picker,
 * uploads it, and deletes entries through the server. A picked file is resolved to a local path
 * (copied into app storage on newer API levels), added as a placeholder row, and posted as
 * multipart through OkGo; upload progress and the server reply then update that row in place.
 * Deletion sends its request on a plain thread and hands the reply to mHandler, which removes the
 * row on the handler's thread. renderBaseData has to run before the user types in et_content,
 * because the text watcher writes into mDetailBean.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.Browse_files;
import com.telvoto.baselibrary.utils.GetPathFromUri4kitkat;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.MediaFile;
import com.telvoto.baselibrary.utils.PhotoBitmapUtils;
import com.telvoto.baselibrary.utils.TextWatcherAdapter;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.SubmitDialog;
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentFragment extends Fragment {

    /**
     * Request code for the file picker; onActivityResult adds and uploads a row only when the
     * result carries this code.
     */
    public static final int OPEN_FILE_CODE = 100;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_history_information_content)
    LinearLayout ll_history_information_content;
    /**
     * Each row is one FilesBean; row positions are passed to the upload and delete paths to find
     * the entry to update or remove.
     */
    private BaseQuickAdapter<RecordBookDetailBean.FujianBean.FilesBean, BaseViewHolder> mAdapter;
    /**
     * Set by renderBaseData; the text watcher writes other_content into it, and a successful
     * upload points its files list at the adapter's data.
     */
    private RecordBookDetailBean mDetailBean;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_add_attachment)
    RelativeLayout rl_add_attachment;


    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * replies posted from deleteItem's worker thread reach the adapter on that thread. Only what
     * == 1 is handled here.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                try {
                    JSONObject json = new JSONObject(msg.obj+"");
                    // The row is removed only when code is 200 and data.status is the string "1";
                    // any other reply just falls through to hiding the dialog.
                    if (json.getInt("code") == 200) {
                        String res = json.getJSONObject("data").getString("status");
                        if(!TextUtils.isEmpty(res)&&res.equals("1")){
                            //刪除成功
                            int position = msg.arg1;
                            // arg1 carries the adapter position read when the delete was
                            // confirmed.
                            mAdapter.remove(position);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, because the catch above does not return.
                MyProgressBarDialogTools.hide();
            }
        }
    };


    /**
     * Takes no arguments; the data arrives later through renderBaseData.
     */
    public static Fragment newInstance() {
        AttachmentFragment fragmen = new AttachmentFragment();
        return fragmen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_attachment, container, false);
        // ButterKnife fills the @BindView fields here, and initView must come after it because it
        // uses those views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    ArrayList<String> items = new ArrayList<>();


    /**
     * 删除条目
     */
    final void deleteItem(String id, String savePath, String fileName,int position) {
        // Proceeds only when Utils.fastClick() returns true; otherwise no dialog is shown and
        // nothing is sent.
        if (Utils.fastClick()) {
            MyProgressBarDialogTools.show(getContext());
            // HttpClientUtils.sendPost returns the response body as a string, so it runs off the
            // calling thread and the reply goes back through mHandler.
            new Thread(() -> {
                JSONObject json = new JSONObject();
                try {

                    String uid = Utils.getUid();
                    // The server action is selected by act; the file is identified by the record
                    // id plus the row's save_url and url_name.
                    json.put("act", "delMedicalRecordFile");
                    json.put("uid", uid);
                    json.put("save_url", savePath);
                    json.put("id", id);
                    json.put("url_name", fileName);

                    String str = HttpClientUtils.sendPost(getContext(), Urls.CCMTVAPP_GpApi, json.toString());
                    Message msg = new Message();
                    msg.what=1;
                    msg.obj=str;
                    // Position travels in arg1 so the handler knows which row to remove.
                    msg.arg1=position;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Sent when building the request JSON throws; the handler has no branch for
                    // 500.
                    mHandler.sendEmptyMessage(500);
                }
            }).start();
        }
    }

    /**
     * Called once from onCreateView after binding; wires the row layout and its click handlers,
     * the text watcher and the add button.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<RecordBookDetailBean.FujianBean.FilesBean, BaseViewHolder>(R.layout.item_files_record) {
            @Override
            protected void convert(BaseViewHolder helper, RecordBookDetailBean.FujianBean.FilesBean bean) {
                // Tapping a row's delete icon asks for confirmation, and deleteItem runs only from
                // doConfirm.
                helper.getView(R.id._item_img).setOnClickListener(v -> {
                    SubmitDialog dialog = new SubmitDialog(getContext(), "\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f");
                    dialog.setClicklistener(new SubmitDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm(Context context) {
                            // The context passed to doConfirm is cast to
                            // AdmissionRecordbookDetailsActivity to get the record id; any other
                            // context type makes the cast throw ClassCastException.
                            String id = ((AdmissionRecordbookDetailsActivity) context).getId();
                            // getAdapterPosition is read at confirm time, so it reflects rows
                            // added or removed since this row was bound.
                            deleteItem(id,bean.save_url,bean.url_name,helper.getAdapterPosition());
                        }

                        @Override
                        public void doCancel(Context context) {
                        }
                    }).setCancleButton("\u53d6\u6d88").setConfirmButton("\u786e\u8ba4");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                });
                helper.setText(R.id._item_text, bean.url_name);
                CustomizedProgressBar pb = helper.getView(R.id._item_progressbar);
                // progress runs 0 to 100, set by uploadProgress and set back to 0 once the upload
                // reply is parsed.
                pb.setCurrentCount(bean.progress);

                helper.getView(R.id.ll_file_record).setOnClickListener(v -> {
                    //预览文件
                    String url_path = bean.url;
                    // Rows without a url, such as a placeholder whose upload has not finished, do
                    // nothing when tapped.
                    if (TextUtils.isEmpty(url_path)) {
                        return;
                    }
                    String url_name = bean.url_name;
                    String url_file = url_name.substring(url_name.lastIndexOf(".") + 1);

                    items.clear();

                    // Video files open through the ARouter route with the remote url as videoPath;
                    // every other type goes to Browse_files.open_file.
                    if (MediaFile.isVideoFileType(url_path)) {
                        ARouter.getInstance().build("/activity/video").withString("videoPath", url_path).navigation();

                    } else {
                        Browse_files.open_file(bean.url, bean.url_name, getActivity());
                    }

                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        //添加输入的文本内容
        et_content.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps other_content in step with every keystroke; mDetailBean must already be
                // set by renderBaseData, whose own setText also fires this watcher.
                mDetailBean.fujian.other_content = s.toString();
            }
        });


        rl_add_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 1 makes the picker accept any MIME type.
                openFileMenu(OPEN_FILE_CODE, 1);

            }
        });
    }

    /**
     * Stores the bean, then fills the text box and the list from it; a null bean is stored but
     * leaves the views unchanged. mDetailBean is assigned before setText so the watcher fired by
     * setText has a target.
     */
    public void renderBaseData(RecordBookDetailBean bean) {

        mDetailBean=bean;
        if (bean != null) {
            et_content.setText(bean.fujian.other_content);
            mAdapter.replaceData(mDetailBean.fujian.files);
        }
    }


    /**
     * Applies the server's upload reply to the row at position. With code 200 and status "1", the
     * row takes the returned url_name, url and save_url, and mDetailBean's files list is set to
     * the adapter's list. Any other status shows data.errorMessage, and any other code shows a
     * fixed toast. Malformed JSON is only logged, so the placeholder stays in the list.
     */
    private void parseUploadData(String str, int position) {
        try {
            JSONObject json = new JSONObject(str);
            if (json.getInt("code") == 200) {
                JSONObject data = json.getJSONObject("data");
                String res = data.getString("status");

                if(!TextUtils.isEmpty(res)&&res.equals("1")){
                    JSONObject dataObj = data.getJSONObject("data");
                    String url_name = dataObj.getString("url_name");
                    String url = dataObj.getString("url");
                    String save_url = dataObj.getString("save_url");

                    //更新附件数据
                    RecordBookDetailBean.FujianBean.FilesBean filesBean = mAdapter.getData().get(position);
                    filesBean.url_name = url_name;
                    filesBean.url = url;
                    filesBean.save_url = save_url;
                    filesBean.progress = 0;
                    mAdapter.notifyDataSetChanged();

                    List<RecordBookDetailBean.FujianBean.FilesBean> data1 = mAdapter.getData();
                    mDetailBean.fujian.files = data1;
                }else{
                    UIToast.showMessage(data.getString("errorMessage"));
                }

            } else {
                UIToast.showMessage("\u4e0a\u4f20\u5931\u8d25");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     */
    private void upload_file(String filePath, final int position) {

        // data carries the action and uid, datacheck the account credentials; each is passed
        // through Base64utils.getBase64 twice, and onSuccess reverses this with getFromBase64
        // twice.
        JSONObject json = new JSONObject();
        JSONObject postJson = new JSONObject();
        try {
            json.put("act", "medicalRecordFileUpload");
            json.put("uid", Utils.getUid());

            postJson.put("userAccount", Utils.getAccount());
            postJson.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Held by reference so onError removes this exact entry even if positions have shifted;
        // onSuccess and uploadProgress still address the row by position.
        final RecordBookDetailBean.FujianBean.FilesBean placeholder = mAdapter.getData().get(position);

        OkGo.<String>post(Urls.CCMTVAPP_GpApi)
                .params("file", new File(filePath))
                .params("data", Base64utils.getBase64(Base64utils.getBase64(json.toString())))
                .params("datacheck", Base64utils.getBase64(Base64utils.getBase64(postJson.toString())))
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyProgressBarDialogTools.hide();
                        //上传成功
                        String body = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()));
                        LogUtil.e("\u4e0a\u4f20\u9644\u4ef6", "success:" + body);
                        parseUploadData(body, position);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        MyProgressBarDialogTools.hide();
                        // On failure the placeholder row is dropped and a toast is shown.
                        mAdapter.remove(placeholder);
                        UIToast.showMessage("\u4e0a\u4f20\u5931\u8d25");
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);

                        List<RecordBookDetailBean.FujianBean.FilesBean> data = mAdapter.getData();
                        // Skips the update when the row at this position no longer exists.
                        if(position >= 0 && data.size() > position){
                            RecordBookDetailBean.FujianBean.FilesBean filesBean = data.get(position);
                            // Long division gives 1 only once currentSize reaches totalSize, which
                            // pins the bar at 100; otherwise the float ratio is scaled, e.g. 512
                            // of 2048 bytes gives 0 here and 25 below.
                            long total = progress.currentSize / progress.totalSize;
                            if (total == 1) {
                                filesBean.progress = 100;
                            } else {
                                filesBean.progress = (int) ((float) progress.currentSize / progress.totalSize * 100);
                            }
                            mAdapter.notifyDataSetChanged();

                        }

                    }
                });
    }


    /**
     * Opens the system content picker for openable items; type 1 allows any MIME type, and any
     * other value limits it to images. If starting the picker throws, for example when no activity
     * can handle the intent, a toast is shown instead.
     */
    public void openFileMenu(int requestCode, int type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (type == 1) {
            intent.setType("*/*");
        } else {
            intent.setType("image/*");
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            UIToast.showMessage("\u6ca1\u6709\u6b63\u786e\u6253\u5f00\u6587\u4ef6\u7ba1\u7406\u5668");
        }
    }

    /**
     * Turns the picked Uri into a file path, fixes image rotation, and for OPEN_FILE_CODE appends
     * a placeholder row and starts its upload. A result other than RESULT_OK, or a null Intent, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {

            Uri uri = data.getData();
            String path = null;
            // Non-file Uris are resolved by API level: above 24 the content is copied into app
            // storage, 20 to 24 use getPath, and 19 or lower query the data column directly.
            if (!"file".equalsIgnoreCase(uri.getScheme())) {
                if (Build.VERSION.SDK_INT > 24) {
                    path = getFilePathFromURI(getContext(), uri);
                } else if (Build.VERSION.SDK_INT > 19) {
                    path = getPath(getContext(), uri);
                } else {
                    path = getRealPathFromURI(uri);
                }
            } else {
                path = uri.getPath();
            }

            if (path == null) {
                UIToast.showMessage("\u4e0a\u4f20\u5931\u8d25");
                return;
            }

            // Only files BitmapFactory can decode go through amendRotatePhoto, whose returned path
            // is used from here on.
            if (isImageFile(path)) {
                path = PhotoBitmapUtils.amendRotatePhoto(path, getContext());
            }

            String file_name = path.substring(path.lastIndexOf("/") + 1);
            // When the last segment contains "image:" or has no dot, the path is resolved again
            // without the copy step, e.g. a copy named "image:42" is retried through getPath.
            if (file_name.contains("image:") || !file_name.contains(".")) {
                if (Build.VERSION.SDK_INT > 19) {
                    path = getPath(getContext(), uri);
                } else {
                    path = getRealPathFromURI(uri);
                }
                if (path == null) {
                    UIToast.showMessage("\u4e0a\u4f20\u5931\u8d25");
                    return;
                }
                file_name = path.substring(path.lastIndexOf("/") + 1);
            }

            if (requestCode == OPEN_FILE_CODE) {

                RecordBookDetailBean.FujianBean.FilesBean filesBean = new RecordBookDetailBean.FujianBean.FilesBean();
                filesBean.url_name=file_name;
                // Appended last, so its position is getItemCount() - 1, which upload_file uses to
                // find and update the row.
                mAdapter.addData(filesBean);
                upload_file(path, mAdapter.getItemCount() - 1);
            }

        }
    }


    /**
     * Decodes only the bounds; BitmapFactory sets outWidth to -1 when it cannot decode the file,
     * so any decodable image returns true without loading its pixels.
     */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth != -1) {
            return true;
        }
        return false;
    }


    /**
     * Copies the content behind the Uri into the app's files directory under the Uri's last path
     * segment and returns the copy's absolute path. Returns null when that name is empty, when the
     * target would not sit directly in the files directory, or when the copy left no file. An
     * existing file with the same name is overwritten.
     */
    public String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            File dir = context.getFilesDir();
            File file = new File(dir + File.separator + fileName);
            // The canonical check rejects names that resolve elsewhere, e.g. a segment of ".."
            // would make the file's parent the directory above the files directory.
            if (!isDirectChild(dir, file)) {
                return null;
            }
            copyFile(context, contentUri, file);
            if (!file.exists()) {
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * True only when the file's canonical parent equals the directory's canonical form; an
     * IOException while resolving either one counts as false.
     */
    private static boolean isDirectChild(File dir, File file) {
        try {
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(dir.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the text after the last '/' of the Uri path, e.g. "/document/report.pdf" gives
     * "report.pdf"; a null Uri, or a path with no '/', gives null.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Streams the Uri's content into dstFile; if the stream cannot be opened or any step throws,
     * dstFile is deleted, so callers can test whether the file exists to tell success.
     */
    public void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) {
                dstFile.delete();
                return;
            }
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            dstFile.delete();
        }
    }

    /**
     * Copies in 2048-byte chunks through buffered wrappers and returns the number of bytes copied;
     * both wrappers are closed in finally, and errors from close are ignored.
     */
    public int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * Queries the Uri for the MediaStore DATA column and returns the first row's value, or null
     * when the query gives no cursor or no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String result;
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            result = cursor.getString(column_index);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            result = null;
        }
        return result;
    }

    /**
     * Maps document Uris from the external storage, downloads and media providers to file-system
     * paths, uses the data column for other content Uris and the raw path for file Uris, and
     * returns null for every other case.
     */
    public String getPath(Context context, Uri uri) {
        boolean needToCheckUri = Build.VERSION.SDK_INT >= 19;
        Uri contentUri = null;
        // Uri is different in versions after KITKAT (Android 4.4)
        if (needToCheckUri && DocumentsContract.isDocumentUri(context, uri)) {
            if (GetPathFromUri4kitkat.isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Document ids look like "primary:Download/a.pdf"; only the primary volume is
                // mapped, to the external storage root plus the part after the colon.
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                // TODO handle non-primary volumes
            } else if (GetPathFromUri4kitkat.isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // An id with a "raw:" prefix holds a full path, returned without the prefix; any
                // other id must be numeric to build a downloads content Uri, and a non-numeric id
                // returns null.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    return GetPathFromUri4kitkat.getDataColumn(context,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (GetPathFromUri4kitkat.isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                // The part before the colon picks the MediaStore table and the part after it is
                // the row _id, e.g. "image:42" queries the images table for _id 42.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return GetPathFromUri4kitkat.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return GetPathFromUri4kitkat.getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

}
