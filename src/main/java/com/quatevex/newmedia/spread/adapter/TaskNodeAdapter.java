/*
 * Renders a list of task steps in a RecyclerView, picking one of six row layouts from each node's
 * type and numbering each row by its position plus one. Each holder subclass binds its node's
 * content and sets its own click actions. These actions copy a link or code to the clipboard, open
 * a link in the web-view activity, show an image full screen, save a QR bitmap after a storage
 * permission request, pick or clear an uploaded image, or take a typed answer. Holders write user
 * changes straight back into the TaskNode objects of the shared list. currentUserStatus, set from
 * outside, decides whether the image can be deleted and whether the answer can be edited.
 */
package com.quatevex.newmedia.spread.adapter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity;
import com.quatevex.newmedia.spread.activity.DynamicImageActivity;
import com.quatevex.newmedia.spread.entity.TaskEntity;

import app.core.base.AppContext;
import app.ui.theme.BitmapSaver;
import app.ui.theme.ToastUtils;
import app.util2.StringUtils;
import app.util2.ClickGuard;

import com.bumptech.glide.RequestBuilder;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.permissionx.guolindev.PermissionX;

public class TaskNodeAdapter extends RecyclerView.Adapter<TaskNodeAdapter.TaskNodeViewHolder> {
    /**
     * Value 1 shows the delete icon on type-5 rows and enables the answer field on type-6 rows;
     * any other value, including the default 0, turns both off. Rows already on screen only pick
     * up a change when they are rebound.
     */
    public int currentUserStatus = 0;
    public Context mContext;
    /**
     * Stored by reference in the constructor, so bindView writes typed answers and cleared URLs
     * into the caller's own nodes, and the caller reads user input back from the same list.
     */
    public List<TaskEntity.TaskNode> data;
    public OnTaskNodeClickListener mOnTaskNodeClickListener;

    public TaskNodeAdapter(Context context, List<TaskEntity.TaskNode> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The node type is also the view type, and only the values 1 to 6 map to a holder in
        // onCreateViewHolder.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCurrentUserStatus(int currentUserStatus) {
        this.currentUserStatus = currentUserStatus;
    }

    public int getCurrentUserStatus() {
        return currentUserStatus;
    }

    public void setOnTaskNodeClickListener(OnTaskNodeClickListener mOnTaskNodeClickListener) {
        this.mOnTaskNodeClickListener = mOnTaskNodeClickListener;
    }

    public OnTaskNodeClickListener getOnTaskNodeClickListener() {
        return mOnTaskNodeClickListener;
    }

    private void copyToClipBoard(String content) {
        // Content that fails the non-empty check leaves the clipboard untouched and shows the
        // failure toast instead.
        if (StringUtils.isNotEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cm.setPrimaryClip(mClipData);
            ToastUtils.show("复制成功");
        } else {
            ToastUtils.show("复制失败");
        }
    }

    private void startActivity(String url) {
        // An empty URL makes this a silent no-op with no toast; otherwise the URL goes to
        // CommonWebViewActivity under the extra key "url".
        if (StringUtils.isNotEmpty(url)) {
            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
            intent.putExtra("url", url);
            mContext.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public TaskNodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View child;
        // Each type value from getItemViewType picks a layout and holder class, e.g. type 3
        // inflates item_task_node3 into ViewHolderTaskNode3; attachToRoot is false because
        // RecyclerView adds the row itself.
        switch (viewType) {
            case 1: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node1, parent, false);
                return new ViewHolderTaskNode1(child);
            }
            case 2: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node2, parent, false);
                return new ViewHolderTaskNode2(child);
            }
            case 3: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node3, parent, false);
                return new ViewHolderTaskNode3(child);
            }
            case 4: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node4, parent, false);
                return new ViewHolderTaskNode4(child);
            }
            case 5: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node5, parent, false);
                return new ViewHolderTaskNode5(child);
            }
            case 6: {
                child = LayoutInflater.from(mContext).inflate(R.layout.item_task_node6, parent, false);
                return new ViewHolderTaskNode6(child);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskNodeViewHolder holder, int position) {
        // Full bind: the holder reads all of its content and click targets from the node at this
        // position.
        TaskEntity.TaskNode taskNode = data.get(position);
        holder.bindView(taskNode, position);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskNodeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument overload, so the row is fully bound
        // here first; when payloads are present, type-3 (QR code) rows are then bound a second
        // time.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            TaskEntity.TaskNode taskNode = data.get(position);
            // 局部刷新时只重新绑定二维码节点
            if (taskNode.getType() == 3) {
                holder.bindView(taskNode, position);
            }
        }
    }

    /**
     * Type 1: a link step with one button that copies the node's link and another that opens it in
     * the web view.
     */
    public class ViewHolderTaskNode1 extends TaskNodeViewHolder {

        public TextView tvStep1;
        public TextView tvUrlContent;
        public TextView btnOpenUrl;
        public TextView btnCopyUrl;
        public TextView ivStepPosition;

        public ViewHolderTaskNode1(@NonNull View itemView) {
            super(itemView);
            tvStep1 = itemView.findViewById(R.id.tv_step_1);
            tvUrlContent = itemView.findViewById(R.id.tv_url_content);
            btnOpenUrl = itemView.findViewById(R.id.btn_open_url);
            btnCopyUrl = itemView.findViewById(R.id.btn_copy_url);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            // Steps are numbered from one, so position 0 shows "1"; the number comes from the
            // adapter position at bind time.
            ivStepPosition.setText(String.valueOf(position + 1));
            tvStep1.setText(taskNode.getContent());
            // Listeners are replaced on every bind, so a recycled row always acts on the node it
            // currently shows.
            btnCopyUrl.setOnClickListener(v -> {
                ClickGuard.debounceClick(v);
                copyToClipBoard(taskNode.getLink());
            });
            // The link is read from the node when tapped; an empty link makes this tap do nothing.
            btnOpenUrl.setOnClickListener(v -> startActivity(taskNode.getLink()));
        }
    }


    /**
     * Type 2: an instruction with an example image that is loaded from the node's link and opened
     * full screen in DynamicImageActivity when tapped.
     */
    public class ViewHolderTaskNode2 extends TaskNodeViewHolder {

        public TextView tvStep2;
        public TextView ivStepPosition;
        public ImageView ivImageStep;

        public ViewHolderTaskNode2(@NonNull View itemView) {
            super(itemView);
            tvStep2 = itemView.findViewById(R.id.tv_step_2);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
            ivImageStep = itemView.findViewById(R.id.iv_image_step);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            tvStep2.setText(taskNode.getContent());
            ivStepPosition.setText(String.valueOf(position + 1));
            // The launcher icon is shown while loading and again if the load fails.
            RequestBuilder<Bitmap> options = Glide.with(AppContext.getInstance())
                    .asBitmap()
                    .load(taskNode.getLink())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher);
            options.into(ivImageStep);
            ivImageStep.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, DynamicImageActivity.class);
                intent.putExtra("image", taskNode.getLink());
                mContext.startActivity(intent);
            });
        }
    }


    /**
     * 二维码
     */
    public class ViewHolderTaskNode3 extends TaskNodeViewHolder {

        public TextView tvStep3;
        public TextView ivStepPosition;
        public ImageView ivQrCode;
        public TextView btnSaveQrCode;
        /**
         * Holds the bitmap Glide last handed to this row, so the save button writes the image
         * actually shown; it stays null until the first delivery.
         */
        public Bitmap mQrBitmap;

        public ViewHolderTaskNode3(@NonNull View itemView) {
            super(itemView);
            tvStep3 = itemView.findViewById(R.id.tv_step_3);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
            ivQrCode = itemView.findViewById(R.id.iv_qr_code);
            btnSaveQrCode = itemView.findViewById(R.id.btn_save_qr_code);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            tvStep3.setText(taskNode.getContent());
            ivStepPosition.setText(String.valueOf(position + 1));

            RequestBuilder<Bitmap> options = Glide.with(AppContext.getInstance())
                    .asBitmap()
                    .load(taskNode.getLink())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher);
            // 保留加载出的二维码图片，供保存使用
            options.into(new ImageViewTarget<Bitmap>(ivQrCode) {
                @Override
                public void setResource(@Nullable Bitmap bitmap) {
                    // A null resource clears both this field and the displayed image.
                    mQrBitmap = bitmap;
                    ivQrCode.setImageBitmap(bitmap);
                }
            });
            btnSaveQrCode.setOnClickListener(v -> {
                // Needs mContext to be a FragmentActivity, because it is cast on every tap; the
                // storage permissions are requested again before each save.
                PermissionX.init((FragmentActivity) mContext)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((granted, deniedPermissions, allowedPermissions) -> {
                            if (granted) {
                                // If the bitmap has not arrived yet, a granted request ends
                                // silently with no toast.
                                if (mQrBitmap != null) {
                                    // The file name is the current millisecond count plus ".jpg".
                                    boolean success = BitmapSaver.saveJpegToGallery(mContext, mQrBitmap);
                                    ToastUtils.show(success ? "保存成功" : "保存失败");
                                }
                            } else {
                                ToastUtils.show("存储权限已被禁止，请在设置->应用管理->存储权限中打开");
                            }
                        });
            });
        }
    }

    /**
     * 邀请码
     */
    public class ViewHolderTaskNode4 extends TaskNodeViewHolder {

        public TextView tvStep4;
        public TextView ivStepPosition;
        public TextView btnCopyInviteCode;
        public TextView tvTaskInviteCode;

        public ViewHolderTaskNode4(@NonNull View itemView) {
            super(itemView);
            tvStep4 = itemView.findViewById(R.id.tv_step_4);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
            btnCopyInviteCode = itemView.findViewById(R.id.btn_copy_invite_code);
            tvTaskInviteCode = itemView.findViewById(R.id.tv_task_invite_code);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            tvStep4.setText(taskNode.getContent());
            ivStepPosition.setText(String.valueOf(position + 1));
            // The same content fills both the step text and the code field, and the copy button
            // reads the code back from the view, so it copies exactly what is displayed.
            tvTaskInviteCode.setText(taskNode.getContent());
            btnCopyInviteCode.setOnClickListener(v -> {
                copyToClipBoard(tvTaskInviteCode.getText().toString());
            });
        }
    }

    /**
     * 选择上传的图片
     */
    public class ViewHolderTaskNode5 extends TaskNodeViewHolder {

        public TextView tvStep5;
        public TextView ivStepPosition;
        public ImageView ivDeleteImage;
        public ImageView ivSelectedImage;
        public ImageView ivDesc;

        public ViewHolderTaskNode5(@NonNull View itemView) {
            super(itemView);
            tvStep5 = itemView.findViewById(R.id.tv_step_5);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
            ivDeleteImage = itemView.findViewById(R.id.iv_delete_image);
            ivDesc = itemView.findViewById(R.id.iv_desc);
            ivSelectedImage = itemView.findViewById(R.id.iv_selected_image);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            tvStep5.setText(taskNode.getContent());
            ivStepPosition.setText(String.valueOf(position + 1));
            // No uploaded URL yet: show the upload prompt image and hide the delete icon.
            // INVISIBLE keeps the icon's layout space, so the row does not shift.
            if (!StringUtils.isNotEmpty(taskNode.getUrl())) {
                ivDeleteImage.setVisibility(View.INVISIBLE);
                RequestBuilder<Bitmap> options = Glide.with(mContext)
                        .asBitmap()
                        .load(R.mipmap.ic_video_task_upload);
                options.into(ivSelectedImage);
            } else {
                RequestBuilder<Bitmap> options = Glide.with(mContext)
                        .asBitmap()
                        .load(taskNode.getUrl());
                options.into(ivSelectedImage);
                // An uploaded image is shown; it can be removed only while currentUserStatus is 1.
                if (currentUserStatus == 1) {
                    ivDeleteImage.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteImage.setVisibility(View.INVISIBLE);
                }
            }

            // Clearing resets the row to the upload prompt and writes an empty URL into the node,
            // so the next bind takes the no-image branch and the caller sees the removal in the
            // data list.
            ivDeleteImage.setOnClickListener(v -> {
                ivDeleteImage.setVisibility(View.INVISIBLE);
                RequestBuilder<Bitmap> options = Glide.with(mContext)
                        .asBitmap()
                        .load(R.mipmap.ic_video_task_upload);
                options.into(ivSelectedImage);
                taskNode.setUrl("");
            });

            // The position passed on is the one captured at bind time; while no listener is set,
            // taps are ignored.
            ivSelectedImage.setOnClickListener(v -> {
                if (mOnTaskNodeClickListener != null) {
                    mOnTaskNodeClickListener.onSelectedImageClicked(taskNode, position);
                }
            });

            // The description image opens full screen from the node's link, in the same way as on
            // type-2 rows.
            ivDesc.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, DynamicImageActivity.class);
                intent.putExtra("image", taskNode.getLink());
                mContext.startActivity(intent);
            });

            RequestBuilder<Bitmap> options = Glide.with(mContext)
                    .asBitmap()
                    .load(taskNode.getLink());
            options.into(ivDesc);
        }
    }

    /**
     * 填写手机号码
     */
    public class ViewHolderTaskNode6 extends TaskNodeViewHolder {

        public TextView tvStep6;
        public TextView ivStepPosition;
        public EditText edtPhone;

        public ViewHolderTaskNode6(@NonNull View itemView) {
            super(itemView);
            tvStep6 = itemView.findViewById(R.id.tv_step_6);
            ivStepPosition = itemView.findViewById(R.id.iv_step_position);
            edtPhone = itemView.findViewById(R.id.edt_phone_num);
        }

        @Override
        public void bindView(TaskEntity.TaskNode taskNode, int position) {
            tvStep6.setText(taskNode.getContent());
            // 复用时先移除上次绑定的监听，避免写入其他节点
            if (edtPhone.getTag() instanceof TextWatcher) {
                edtPhone.removeTextChangedListener((TextWatcher) edtPhone.getTag());
            }
            // When the status is not 1 the field is disabled but still shows the stored answer.
            edtPhone.setEnabled(currentUserStatus == 1);
            ivStepPosition.setText(String.valueOf(position + 1));
            // setText runs after the old watcher is removed and before the new one is added, so
            // filling the field never writes into any node.
            edtPhone.setText(taskNode.getAnswer());

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each change copies the full field text into the node's answer, so the data
                    // list always holds what the user typed.
                    taskNode.setAnswer(editable.toString());
                }
            };
            edtPhone.addTextChangedListener(textWatcher);
            // The tag keeps this watcher so that the next bind of this recycled view can remove
            // it.
            edtPhone.setTag(textWatcher);
        }
    }

    /**
     * Called when a type-5 row's image is tapped; the receiver gets the node and its bind-time
     * position.
     */
    public interface OnTaskNodeClickListener {
        void onSelectedImageClicked(TaskEntity.TaskNode taskNode, int position);
    }

    /**
     * A shared base, so onBindViewHolder can call bindView without knowing the row type. As inner
     * classes, all holders read the adapter's context, status and listener.
     */
    public abstract class TaskNodeViewHolder extends RecyclerView.ViewHolder {

        public TaskNodeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindView(TaskEntity.TaskNode taskNode, int position);
    }
}
