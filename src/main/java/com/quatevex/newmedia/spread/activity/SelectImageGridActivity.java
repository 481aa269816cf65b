package com.quatevex.newmedia.spread.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.imagepicker.ImagePicker;
import com.quatevex.newmedia.imagepicker.bean.ImageFolder;
import com.quatevex.newmedia.imagepicker.bean.ImageItem;
import com.quatevex.newmedia.imagepicker.databinding.ActivityImageGridBinding;
import com.quatevex.newmedia.imagepicker.databinding.AdapterImageListItemBinding;
import com.quatevex.newmedia.spread.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import imagepicker.popup.FolderPopup;
import spread.adapter.FolderListAdapter;

/**
 * The image picker's grid: the device's images by folder (all images first). In single mode a tap
 * answers with that image; in multi mode taps mark up to maxSelected images and "完成" answers.
 * The answer is result 1004 with the images under "extra_result_items".
 */
public class SelectImageGridActivity extends AppCompatActivity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int COLUMNS = 3;

    public ActivityImageGridBinding binding;
    public ImagePicker imagePicker;
    public List<ImageFolder> imageFolders = new ArrayList<>();
    public List<ImageItem> shownImages = new ArrayList<>();
    public ImageGridAdapter gridAdapter;
    public FolderListAdapter folderListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imagePicker = ImagePicker.getInstance();
        if (!imagePicker.multiMode) {
            imagePicker.getSelectedItems().clear();
        }
        binding.topBar.btnBack.setOnClickListener(v -> finish());
        binding.topBar.btnOk.setVisibility(imagePicker.multiMode ? View.VISIBLE : View.GONE);
        binding.topBar.btnOk.setOnClickListener(v -> answer());
        binding.btnPreview.setVisibility(View.GONE);
        gridAdapter = new ImageGridAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.recycler.setAdapter(gridAdapter);
        imageFolders = loadFolders();
        folderListAdapter = new FolderListAdapter(this, imageFolders);
        binding.llDir.setOnClickListener(v -> showFolders());
        showFolder(0);
    }

    /** The images of shared storage, newest first: one folder of all, then one per directory. */
    private List<ImageFolder> loadFolders() {
        List<ImageFolder> folders = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return folders;
        }
        ArrayList<ImageItem> all = new ArrayList<>();
        Map<String, ImageFolder> byDirectory = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                if (item.path == null) {
                    continue;
                }
                all.add(item);
                File directory = new File(item.path).getParentFile();
                String directoryPath = directory == null ? "/" : directory.getAbsolutePath();
                ImageFolder folder = byDirectory.get(directoryPath);
                if (folder == null) {
                    folder = newFolder(directory == null ? "/" : directory.getName(), directoryPath, item);
                    byDirectory.put(directoryPath, folder);
                }
                folder.images.add(item);
            }
        } finally {
            cursor.close();
        }
        if (!all.isEmpty()) {
            ImageFolder allImages = newFolder(getString(R.string.ip_all_images), "/", all.get(0));
            allImages.images = all;
            folders.add(allImages);
            folders.addAll(byDirectory.values());
        }
        return folders;
    }

    private static ImageFolder newFolder(String name, String path, ImageItem cover) {
        ImageFolder folder = new ImageFolder();
        folder.name = name;
        folder.path = path;
        folder.cover = cover;
        folder.images = new ArrayList<>();
        return folder;
    }

    private void showFolder(int index) {
        shownImages = index < imageFolders.size() ? imageFolders.get(index).images : new ArrayList<>();
        if (index < imageFolders.size()) {
            binding.tvDir.setText(imageFolders.get(index).name);
        }
        folderListAdapter.setSelectedIndex(index);
        gridAdapter.notifyDataSetChanged();
    }

    private void showFolders() {
        FolderPopup popup = new FolderPopup(this, folderListAdapter);
        popup.setItemClickListener((parent, view, position, id) -> {
            showFolder(position);
            popup.dismiss();
        });
        popup.setListHeight(binding.recycler.getHeight() / 4);
        popup.showAtLocation(binding.getRoot(), 0, 0, 0);
        popup.selectItem(folderListAdapter.getSelectedIndex());
    }

    private void onImageClicked(ImageItem item) {
        List<ImageItem> selected = imagePicker.getSelectedItems();
        if (!imagePicker.multiMode) {
            selected.clear();
            selected.add(item);
            answer();
        } else if (selected.contains(item)) {
            selected.remove(item);
            gridAdapter.notifyDataSetChanged();
        } else if (selected.size() < imagePicker.maxSelected) {
            selected.add(item);
            gridAdapter.notifyDataSetChanged();
        }
    }

    private void answer() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_ITEMS, new ArrayList<>(imagePicker.getSelectedItems()));
        setResult(RESULT_CODE_ITEMS, intent);
        finish();
    }

    public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {
        private final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterImageListItemBinding item = AdapterImageListItemBinding.inflate(getLayoutInflater(), parent, false);
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new ImageHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            ImageItem item = shownImages.get(position);
            if (imagePicker.getImageLoader() != null) {
                imagePicker.getImageLoader().displayImage(SelectImageGridActivity.this, item.path, holder.item.ivThumb, size, size);
            }
            int selectedIndex = imagePicker.getSelectedItems().indexOf(item);
            holder.item.checkView.setVisibility(imagePicker.multiMode ? View.VISIBLE : View.GONE);
            holder.item.tvTextCount.setText(selectedIndex >= 0 ? String.valueOf(selectedIndex + 1) : "");
            holder.item.getRoot().setOnClickListener(v -> onImageClicked(item));
        }

        @Override
        public int getItemCount() {
            return shownImages.size();
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            public final AdapterImageListItemBinding item;

            public ImageHolder(AdapterImageListItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
