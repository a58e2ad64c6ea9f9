/*
 * Shows search results as RecyclerView rows and turns taps on a row or its action label into
 * requests. Binding formats each row, picks a thumbnail or a type icon, then scans the download
 * folder for a file of the same name to label the row as downloaded. Folder rows (resType "1") and
 * file rows act differently. Folders post their ids or a listing request, image files open a
 * PhotoViewDialog, and other files are posted for opening or sent for download once write-storage
 * permission is held. These requests go through ClientHolder.getClient().post.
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
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.holder.DownloadResourceWrapper;
import com.fenvonia.moduleresource.holder.ListResourceHolder;
import com.fenvonia.moduleresource.holder.StringHolder;
import com.fenvonia.moduleresource.holder.StringPairHolder;
import com.yh.extra.path.FilePaths;
import com.yh.librarycommon.client.ClientHolder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * T is only nominal: onBindViewHolder casts each element to SearchResourceBean.DataBean, so the
 * list must hold those beans.
 */
public class SearchResourceAdapter<T> extends RecyclerView.Adapter {
    /**
     * Held as given; setData replaces it and redraws every row, and a null list shows no rows.
     */
    private List<T> data;
    private Context context;

    public SearchResourceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource, parent, false);
        SearchResourceAdapter.ResourceViewHolder resourceViewHolder = new SearchResourceAdapter.ResourceViewHolder(itemView);
        return resourceViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SearchResourceBean.DataBean bean = (SearchResourceBean.DataBean) data.get(position);
        final SearchResourceAdapter.ResourceViewHolder viewHolder = (SearchResourceAdapter.ResourceViewHolder) holder;

        viewHolder.tvResourceFileName.setText(bean.getResourceFileName());
        // getFilesize must be a decimal byte count. It is divided by 1024 and rounded half-up to
        // two places, so "1536" gives 1.50 and the text 大小1.50KB. A non-numeric value makes
        // Long.parseLong throw out of binding.
        viewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(bean.getFilesize())).divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
        viewHolder.tvSendTime.setText(bean.getSendTime());
        viewHolder.tvPeopleName.setText("上传者：" + bean.getPeopleName());

        // Only image ids get a thumbnail; other files get an icon chosen by extension, and with
        // neither id the generic icon.
        if (!TextUtils.isEmpty(bean.getResourceImgId()) && isImageFile(bean.getResourceImgId())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            // The thumbnail URL is the image id with a fixed query suffix appended. no_img shows
            // while the image loads, and the picture is center-cropped.
            Glide.with(context).load(bean.getResourceImgId() + "?x-oss-process=image/resize,w_240").apply(options).into(viewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(bean.getResourceFileId())) {
            viewHolder.ivResourceImg.setImageResource(getFileIconRes(bean.getResourceFileId()));
        } else {
            // Clearing cancels any Glide load still pending from this holder's previous row, so
            // that load cannot later replace the generic icon.
            Glide.with(context).clear(viewHolder.ivResourceImg);
            viewHolder.ivResourceImg.setImageResource(R.drawable.unknown);
        }

        // 标识出已下载的文件
        final String path = FilePaths.DOWNLOAD_DIR;
        // The folder is created if it is absent, so the scan below has a directory to list. The
        // label is reset to 下载 on every bind because holders are reused.
        final File folder = new File(path);
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The download scan runs on another thread but join() blocks until it ends, so the
            // label is final before binding continues. The label itself is written on this thread.
            viewHolder.tvResourceDownload.setText("下载");
            // A one-element array lets the Runnable hand back its result, since a captured local
            // must stay effectively final. join() makes the worker's write visible on this thread.
            final boolean[] found = new boolean[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String name = bean.getResourceFileId();
                    if (name == null) {
                        return;
                    }
                    // Only the last path segment is compared, so a file with the same name
                    // anywhere under the download folder counts as downloaded. A null file id
                    // is treated as not downloaded.
                    name = name.substring(name.lastIndexOf("/") + 1, name.length());
                    // For a file id such as "res/2/a.pdf" the name compared is "a.pdf". An id
                    // without a slash is used whole, because lastIndexOf gives -1 and the
                    // substring starts at 0.
                    found[0] = containsFile(folder, name);
                }
            });
            thread.start();
            thread.join();
            // found stays false when the id is null or no file matches, leaving 下载. An interrupt
            // during join also leaves that label.
            if (found[0]) {
                viewHolder.tvResourceDownload.setText("已下载");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Folder rows replace the icon chosen above with the folder icon and hide the size. The
        // action label stays visible for both kinds of row.
        if ("1".equals(bean.getResType())) {
            viewHolder.tvFileSize.setVisibility(View.GONE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
            viewHolder.ivResourceImg.setImageResource(R.drawable.icon_folder);
        } else {
            viewHolder.tvFileSize.setVisibility(View.VISIBLE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's bean and holder, and each rebind replaces it, so a
        // recycled row acts on its current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a folder, a tap on the row posts a StringPairHolder of its resource id and
                // org id, while a tap on the label posts a listing request instead.
                if ("1".equals(bean.getResType())) {
                    // 文件夹
                    ClientHolder.getClient().post(new StringPairHolder(bean.getResourceId(), bean.getOrgId()));
                } else {
                    // 文件
                    if (isImageFile(bean.getResourceFileId())) {
                        // 图片文件
                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                        // The row's current thumbnail is handed to the dialog as its placeholder
                        // before the full image at the file id is loaded.
                        photoViewDialog.setPlaceholder(viewHolder.ivResourceImg);
                        photoViewDialog.setUrl(bean.getResourceFileId());
                        photoViewDialog.loadImage();
                        photoViewDialog.show();
                    } else {
                        // Downloaded state is read back from the label text, so the text here must
                        // match the text set after the download scan exactly.
                        if ("已下载".equals(viewHolder.tvResourceDownload.getText())) {
                            // 非图片且已下载
                            String url = bean.getResourceFileId();
                            ClientHolder.getClient().post(new StringHolder(url));
                        } else {
                            // 非图片但未下载，单击项目和单击下载按钮作用相同
                            if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                                // Builds the same download request as the label's listener, so a
                                // row tap and a label tap on a file that is not downloaded do the
                                // same thing.
                                DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                                downloadResourceEntity.setOrgId(bean.getOrgId());
                                downloadResourceEntity.setOrgType(bean.getOrgType());
                                downloadResourceEntity.setResourceFileId(bean.getResourceFileId());
                                downloadResourceEntity.setResourceFileName(bean.getResourceFileName());
                                downloadResourceEntity.setResourceId(bean.getResourceId());
                                downloadResource(downloadResourceEntity);
                            }
                        }
                    }
                }
            }
        });

        viewHolder.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For folders the label requests the children of this resource within its org.
                if ("1".equals(bean.getResType())) {
                    // 文件夹
                    ListResourceEntity listResourceEntity = new ListResourceEntity();
                    listResourceEntity.setOrgId(bean.getOrgId());
                    listResourceEntity.setParentResId(bean.getResourceId());
                    requestResourceList(listResourceEntity);
                } else {
                    // For files, a label that already reads 已下载 makes this tap do nothing.
                    if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                        DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                        downloadResourceEntity.setOrgId(bean.getOrgId());
                        downloadResourceEntity.setOrgType(bean.getOrgType());
                        downloadResourceEntity.setResourceFileId(bean.getResourceFileId());
                        downloadResourceEntity.setResourceFileName(bean.getResourceFileName());
                        downloadResourceEntity.setResourceId(bean.getResourceId());
                        downloadResource(downloadResourceEntity);
                    }
                }
            }
        });
    }

    /**
     * Walks root recursively and tells whether any file name equals name.
     */
    private boolean containsFile(File root, String name) {
        // listFiles returns null when root cannot be listed as a directory, which counts as no
        // match.
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                // Directories are searched depth-first, and the walk stops at the first file whose
                // name equals name exactly, case included. For example, "a.pdf" matches a.pdf in
                // any subfolder.
                if (f.isDirectory() ? containsFile(f, name) : name.equals(f.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Case-insensitive test on the text after the last dot: "x/Photo.JPG" gives "jpg" and true.
     * With no dot the whole path is lowercased and compared, so "jpg" alone also counts. path must
     * not be null.
     */
    private boolean isImageFile(String path) {
        String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(ext) || "bmp".equals(ext) || "png".equals(ext) || "gif".equals(ext) || "jpeg".equals(ext)) {
            return true;
        }
        return false;
    }

    private int getFileIconRes(String path) {
        // Uses the same extension rule as isImageFile. A dot in a folder name but not in the file
        // name, as in "v1.2/readme", yields "2/readme" and the unknown icon.
        String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if ("txt".equals(ext)) {
            // TXT
            return R.drawable.txt;
        } else if ("pdf".equals(ext)) {
            // PDF
            return R.drawable.pdf;
        } else if ("ppt".equals(ext) || "pptx".equals(ext) || "pps".equals(ext) || "ppsx".equals(ext)) {
            // PPT
            return R.drawable.ppt;
        } else if ("xls".equals(ext) || "xlsx".equals(ext)) {
            // EXCEL
            return R.drawable.xls;
        } else if ("doc".equals(ext) || "docx".equals(ext)) {
            // WORD
            return R.drawable.doc;
        } else if ("mp4".equals(ext) || "flv".equals(ext) || "mov".equals(ext) || "3gp".equals(ext) || "mkv".equals(ext)) {
            // VIDEO
            return R.drawable.mp4;
        } else if ("mp3".equals(ext) || "aac".equals(ext) || "ogg".equals(ext) || "m4a".equals(ext)) {
            // AUDIO
            return R.drawable.mp3;
        } else {
            return R.drawable.unknown;
        }
    }

    /**
     * context must be an Activity for the permission request to be cast. Without
     * WRITE_EXTERNAL_STORAGE this method only asks for it, with request code 101, and posts
     * nothing.
     */
    private void downloadResource(DownloadResourceEntity downloadResourceEntity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already have permission, do the thing
            ClientHolder.getClient().post(new DownloadResourceWrapper(downloadResourceEntity));
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    /**
     * Folder listings are gated on the same write-storage permission and request code as
     * downloads.
     */
    private void requestResourceList(ListResourceEntity listResourceEntity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already have permission, do the thing
            ClientHolder.getClient().post(new ListResourceHolder(listResourceEntity));
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so the adapter can be attached before setData.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the six annotated fields,
     * which onBindViewHolder and its listeners then read.
     */
    static class ResourceViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        @BindView(R.id.iv_resource_img)
        ImageView ivResourceImg;
        @BindView(R.id.tv_resource_file_name)
        TextView tvResourceFileName;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.tv_people_name)
        TextView tvPeopleName;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_resource_download)
        TextView tvResourceDownload;

        private boolean selected = false;

        ResourceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
