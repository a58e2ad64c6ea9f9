/*
 * Shows resource search results, each a SearchResourceBean.DataBean that is either a folder (res
 * type "1") or a file, and turns taps on a row into objects posted to the client from
 * ClientHolder. onBindViewHolder fills in the name, size, uploader and time, picks a thumbnail or
 * icon, and scans the local download folder for a file of the same name to label the row "下载" or
 * "已下载". Tapping a folder row posts its resource id; tapping a file opens images in a
 * PhotoViewDialog, posts the file id of a file already downloaded, or starts a download. Starting
 * a download or opening a folder first checks the storage write permission and otherwise requests
 * it with code 101.
 */
package com.fenvonia.moduleresource.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.holder.DownloadResourceHolder;
import com.fenvonia.moduleresource.holder.ListResourceWrapper;
import com.fenvonia.moduleresource.holder.StringHolder;
import com.fenvonia.moduleresource.holder.StringWrapper;
import com.yh.extra.config.PathConfig;
import com.yh.librarycommon.client.ClientHolder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ResourceAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements must be SearchResourceBean.DataBean, because onBindViewHolder casts them to that
     * type.
     */
    private List<T> data;
    private Context context;

    public ResourceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list and redraws every row; a null list means no rows.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource, parent, false);
        return new ResourceAdapter.ResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResourceViewHolder viewHolder = (ResourceViewHolder) holder;
        final SearchResourceBean.DataBean bean = (SearchResourceBean.DataBean) data.get(position);
        viewHolder.tvResourceFileName.setText(bean.getResourceFileName());
        // The size is the byte count divided by 1024 and rounded half-up to two places: "2048"
        // shows 大小2.00KB, and "1500" shows 大小1.46KB.
        viewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(bean.getFilesize())).divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP)+"KB");
        viewHolder.tvSendTime.setText(bean.getSendTime());
        viewHolder.tvPeopleName.setText("上传者：" + bean.getPeopleName());
        // Image files get a thumbnail scaled server-side to 240px wide; other files get an icon
        // chosen by extension. With neither id, the generic icon is shown.
        if (!TextUtils.isEmpty(bean.getResourceImgId()) && isImageFile(bean.getResourceImgId())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            Glide.with(context).load(bean.getResourceImgId() + "?x-oss-process=image/resize,w_240").apply(options).into(viewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(bean.getResourceFileId())) {
            // getFileIconRes picks the icon from the file id's extension, so "x/report.PDF" gets
            // the pdf icon.
            viewHolder.ivResourceImg.setImageResource(getFileIconRes(bean.getResourceFileId()));
        } else {
            // Clearing any pending Glide request keeps a load started for this recycled view's
            // earlier row from overwriting the generic icon.
            Glide.with(context).clear(viewHolder.ivResourceImg);
            viewHolder.ivResourceImg.setImageResource(R.drawable.unknown);
        }

        // The download folder is created during bind if it is missing.
        final String downloadPath = PathConfig.DOWNLOAD_PATH;
        final File file = new File(downloadPath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            // The label is reset to "下载" and then set to "已下载", on this thread, if the scan finds
            // a file with the same name anywhere under the download folder. join() blocks binding
            // until the scan finishes, so the label is final before the listeners read it.
            viewHolder.tvResourceDownload.setText("下载");
            // A one-element array lets the worker thread hand its result back, because the
            // anonymous Runnable can capture only effectively final locals.
            final boolean[] found = new boolean[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String fileId = bean.getResourceFileId();
                    if (TextUtils.isEmpty(fileId)) {
                        return;
                    }
                    // The local name is the part of the file id after the last '/'; without a file
                    // id the scan is skipped.
                    String fileName = fileId.substring(fileId.lastIndexOf("/") + 1, fileId.length());
                    found[0] = containsFile(file, fileName);
                }
            });
            thread.start();
            thread.join();
            if (found[0]) {
                viewHolder.tvResourceDownload.setText("已下载");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Folder rows replace the icon chosen above with the folder icon and hide the size; the
        // download label stays visible for both kinds of row.
        if ("1".equals(bean.getResType())) {
            viewHolder.tvFileSize.setVisibility(View.GONE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
            viewHolder.ivResourceImg.setImageResource(R.drawable.icon_folder);
        } else {
            viewHolder.tvFileSize.setVisibility(View.VISIBLE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
        }

        // Listeners are set anew on each bind and capture this bind's bean and holder, so a
        // recycled row acts on its current item.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getResType())) {
                    ClientHolder.getClient().post(new StringWrapper(bean.getResourceId()));
                } else {
                    // Image files open in the viewer whatever the download label says, with the
                    // row's current thumbnail as placeholder while the file id's URL loads.
                    if (isImageFile(bean.getResourceFileId())) {
                        PhotoViewDialog dialog = new PhotoViewDialog(context);
                        dialog.setPlaceholder(viewHolder.ivResourceImg);
                        dialog.setUrl(bean.getResourceFileId());
                        dialog.loadImage();
                        dialog.show();
                    } else if ("已下载".equals(viewHolder.tvResourceDownload.getText())) {
                        String fileId = bean.getResourceFileId();
                        ClientHolder.getClient().post(new StringHolder(fileId));
                    } else if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                        // Builds the same five fields as the download label's listener does.
                        DownloadResourceEntity entity = new DownloadResourceEntity();
                        entity.setOrgId(bean.getOrgId());
                        entity.setOrgType(bean.getOrgType());
                        entity.setResourceFileId(bean.getResourceFileId());
                        entity.setResourceFileName(bean.getResourceFileName());
                        entity.setResourceId(bean.getResourceId());
                        downloadResource(entity);
                    }
                }
            }
        });

        // The label acts differently from the row. For a folder it opens the folder listing
        // instead of posting the resource id; for a file it only downloads, and does nothing once
        // the label reads 已下载.
        viewHolder.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getResType())) {
                    ListResourceEntity entity = new ListResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    // The tapped folder's resource id becomes the parent id of the listing to
                    // fetch.
                    entity.setParentResId(bean.getResourceId());
                    openResourceFolder(entity);
                } else {
                    if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                        DownloadResourceEntity entity = new DownloadResourceEntity();
                        entity.setOrgId(bean.getOrgId());
                        entity.setOrgType(bean.getOrgType());
                        entity.setResourceFileId(bean.getResourceFileId());
                        entity.setResourceFileName(bean.getResourceFileName());
                        entity.setResourceId(bean.getResourceId());
                        downloadResource(entity);
                    }
                }
            }
        });
    }

    // Searches the folder tree and tells whether a file with the same name exists
    private boolean containsFile(File file, String fileName) {
        // listFiles gives null for a missing or unreadable directory, and that case counts as not
        // found.
        File[] files = file.listFiles();
        if (files != null) {
            for (File file1: files) {
                // Directories are searched depth-first, and only the names of plain files are
                // compared; the first match ends the search. For example, "a.pdf" matches
                // download/x/a.pdf but not a directory named a.pdf.
                if (file1.isDirectory() ? containsFile(file1, fileName) : fileName.equals(file1.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The extension is the text after the last '.', lower-cased, so "pic.JPG" counts as an image.
     * A name with no '.' is compared whole, so a bare "png" also counts.
     */
    private boolean isImageFile(String fileId) {
        String postfix = fileId.substring(fileId.lastIndexOf(".") + 1).toLowerCase();
        return "jpg".equals(postfix) || "bmp".equals(postfix) || "png".equals(postfix) || "gif".equals(postfix) || "jpeg".equals(postfix);
    }

    /**
     * Maps the same lower-cased extension to an icon by family: text, pdf, slides, sheets,
     * documents, video, audio and images. For example, "a.pptx" gets the ppt icon, and any
     * unmatched extension gets the unknown icon.
     */
    private int getFileIconRes(String fileId) {
        String postfix = fileId.substring(fileId.lastIndexOf(".") + 1).toLowerCase();
        if ("txt".equals(postfix)) {
            return R.drawable.txt;
        } else if ("pdf".equals(postfix)) {
            return R.drawable.pdf;
        } else if ("ppt".equals(postfix) || "pptx".equals(postfix) || "pps".equals(postfix) || "ppsx".equals(postfix)) {
            return R.drawable.ppt;
        } else if ("xls".equals(postfix) || "xlsx".equals(postfix)) {
            return R.drawable.xls;
        } else if ("doc".equals(postfix) || "docx".equals(postfix)) {
            return R.drawable.doc;
        } else if ("mp4".equals(postfix) || "flv".equals(postfix) || "mov".equals(postfix) || "3gp".equals(postfix) || "mkv".equals(postfix)) {
            return R.drawable.mp4;
        } else if ("mp3".equals(postfix) || "aac".equals(postfix) || "ogg".equals(postfix) || "m4a".equals(postfix)) {
            return R.drawable.mp3;
        } else if ("jpg".equals(postfix) || "bmp".equals(postfix) || "png".equals(postfix) || "gif".equals(postfix) || "jpeg".equals(postfix)) {
            return R.drawable.photo;
        } else {
            return R.drawable.unknown;
        }
    }

    /**
     * Posts a DownloadResourceHolder only when storage write permission is already granted.
     * Otherwise nothing is posted here and the permission is requested with code 101, which needs
     * context to be an Activity for the cast.
     */
    private void downloadResource(DownloadResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ClientHolder.getClient().post(new DownloadResourceHolder(entity));
        } else {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    /**
     * Applies the same permission gate as downloadResource, but posts a ListResourceWrapper for
     * the folder.
     */
    private void openResourceFolder(ListResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ClientHolder.getClient().post(new ListResourceWrapper(entity));
        } else {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class ResourceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_resource_img)
        ImageView ivResourceImg;
        @BindView(R2.id.tv_resource_file_name)
        TextView tvResourceFileName;
        @BindView(R2.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R2.id.tv_people_name)
        TextView tvPeopleName;
        @BindView(R2.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R2.id.tv_resource_download)
        TextView tvResourceDownload;

        /**
         * The whole item view, kept for the row click listener; ButterKnife.bind does not fill it.
         */
        private View rootView;

        ResourceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
