/*
 * Shows a list of local photo files followed by exactly one trailing footer cell that acts as the
 * add button. setData swaps in the path list and refreshes every row, getItemCount adds one slot
 * for the footer, and getItemViewType marks the last position as the footer (1) and every other
 * position as a photo (0). Tapping a photo opens ManagePhotoViewActivity with the whole path list,
 * the tapped index and the thumbnail's on-screen bounds. Tapping the footer opens a bottom sheet
 * whose two options post a TakePhotoEvent or a PickPhotoEvent on ClientHolder's client and then
 * close the sheet.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.holder.PickPhotoEvent;
import com.fenvonia.modulemessage.holder.TakePhotoEvent;
import com.fenvonia.modulemessage.util.ManagePhotoViewActivity;
import com.yh.librarycommon.client.ClientHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide and cast to Activity when the viewer is started, so it must be an Activity.
     */
    private Context context;
    /**
     * Held by reference and null until setData is called; it is cast to ArrayList when passed to
     * the viewer, so callers must supply an ArrayList.
     */
    private List<String> photoPaths;

    public AddPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> photoPaths) {
        this.photoPaths = photoPaths;
        // A full refresh is needed because the footer position moves whenever the list length
        // changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; for example, with 2 paths the count is 3, so
        // position 2 is the footer, and with a null list position 0 is the footer.
        if (position + 1 == getItemCount()) {
            // 足布局类型
            return 1;
        } else {
            // 项布局类型
            return  0;
        } //end if--else
    }

    /**
     * 创建View，被LayoutManager所调用（画出界面）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo, parent, false);
            AddPhotoViewHolder viewHolder = new AddPhotoViewHolder(viewItem);
            return viewHolder;
        } else if (viewType == 1) {
            // 加载足布局
            View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo_foot, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(viewFoot);
            return footViewHolder;
        } else {
            // getItemViewType only returns 0 or 1, so this branch is not reached by this adapter.
            return null;
        } //end if--else
    }

    /**
     * 绑定View，这里是根据返回的这个position的类型，从而进行绑定的
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                final AddPhotoViewHolder viewHolder = (AddPhotoViewHolder) holder;

                RequestOptions options = new RequestOptions();
                // no_img is the placeholder and the image is center-cropped.
                options.placeholder(R.drawable.no_img).centerCrop();
                // The path at this position is loaded as a File, and no_img is shown until the
                // file has been decoded.
                Glide.with(context)
                        .load(new File(photoPaths.get(position)))
                        .apply(options)
                        .into(viewHolder.ivAddPhoto);

                viewHolder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The thumbnail's screen position and size are read at tap time, not bind
                        // time, so they match where the view is actually drawn.
                        int[] screenLocation = new int[2];
                        viewHolder.ivAddPhoto.getLocationOnScreen(screenLocation);
                        int left = screenLocation[0];
                        int top = screenLocation[1];
                        int width = viewHolder.ivAddPhoto.getWidth();
                        int height = viewHolder.ivAddPhoto.getHeight();

                        // position is the value captured when the row was bound; the full list is
                        // passed so the viewer can page through every photo.
                        ManagePhotoViewActivity.start((Activity) context, (ArrayList) photoPaths, position, left, top, width, height);
                    }
                });
                break;
            case 1:
                // 底布局的处理
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // 设置底布局
                if (position == 3) {
                    footViewHolder.rlAddPhotoFoot.setVisibility(View.GONE);
                } else {
                    footViewHolder.rlAddPhotoFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 创建Dialog
                            final BottomSheetDialog dialog = new BottomSheetDialog(v.getContext());

                            // 获取View
                            View dialogView = View.inflate(v.getContext(), R.layout.dialog_pick_photo, null);
                            // 注入到Dialog
                            dialog.setContentView(dialogView);
                            // 获取TextView
                            TextView tvCamera = (TextView) dialogView.findViewById(R.id.tv_camera);
                            TextView tvPickPhoto = (TextView) dialogView.findViewById(R.id.tv_pick_photo);
                            tvCamera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This adapter only posts the event on the shared client; it
                                    // does not capture the photo itself.
                                    ClientHolder.getClient().post(new TakePhotoEvent());
                                    // 点击后，让Dialog消失
                                    dialog.dismiss();
                                }
                            });
                            tvPickPhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The gallery choice is likewise only posted as a
                                    // PickPhotoEvent before the sheet is dismissed.
                                    ClientHolder.getClient().post(new PickPhotoEvent());
                                    // 点击后，让Dialog消失
                                    dialog.dismiss();
                                }
                            });
                            // 显示出来
                            dialog.show();
                        }
                    });
                }
                break;
            default:
                break;
        } //end switch
    }

    /**
     * 返回条目数量
     */
    @Override
    public int getItemCount() {
        // This is the number of photos plus one footer; a null list still gives 1, so the add
        // button shows before any data is set.
        return photoPaths != null ?  photoPaths.size() + 1 : 1;
    }

    /**
     * 定义项ViewHolder
     */
    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields are filled by ButterKnife.bind in the constructor, using the ids named here.
         */
        @BindView(R.id.iv_add_photo)
        ImageView ivAddPhoto;
        @BindView(R.id.rl_add_photo)
        RelativeLayout rlAddPhoto;

        AddPhotoViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 定义足ViewHolder
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * These ids belong to the footer layout item_add_photo_foot, which is inflated for view
         * type 1.
         */
        @BindView(R.id.iv_add_photo_foot)
        ImageView ivAddPhotoFoot;
        @BindView(R.id.rl_add_photo_foot)
        RelativeLayout rlAddPhotoFoot;

        FootViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
