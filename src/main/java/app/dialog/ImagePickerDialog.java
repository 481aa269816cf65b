package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.BindMinRedBookActivity;
import com.quatevex.newmedia.spread.databinding.DialogMidRedBookBinding;

/**
 * 小红书订单截图弹框: a RedBook order waits for its proof. Adding a picture (from the device's
 * pictures) hands its file to createOrder; closing the dialog (its close icon, back or a tap
 * outside) reports close, which gives the order up.
 */
public class ImagePickerDialog extends DialogFragment {
    public static final int REQUEST_PICK_IMAGE = 1002;

    public ImagePickerListener listener;
    public Context context;
    public DialogMidRedBookBinding binding;

    public interface ImagePickerListener {
        void close();

        void createOrder(String imgUrl);

        void customerService();
    }

    public ImagePickerDialog setup(ImagePickerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        binding = DialogMidRedBookBinding.inflate(getActivity().getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.ivAdd.setOnClickListener(v -> pickImage());
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.close();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = BindMinRedBookActivity.copyToCache(getActivity(), data.getData());
        if (path == null) {
            Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.createOrder(path);
        }
        dismiss();
    }
}
