package com.quatevex.newmedia.imagepicker;

import com.quatevex.newmedia.imagepicker.bean.ImageItem;
import com.quatevex.newmedia.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

import imagepicker.PickerManager;

/**
 * The image picker's options and its selection, set by the screen that opens the picker grid
 * (SelectImageGridActivity) and read back when the grid answers. The grid reads the loader,
 * multiMode, maxSelected and the selection; the camera, crop and preview options, the mode and the
 * initial position are kept as set (the grid has no camera, crop or preview screen, and its one
 * caller turns them off).
 */
public class ImagePicker extends PickerManager {
    private static final ImagePicker INSTANCE = new ImagePicker();

    public boolean showCamera = true;
    public boolean crop = true;
    public boolean multiMode = true;
    public int mode;
    public int maxSelected = 9;
    public boolean enablePreview = true;
    public int initialPosition;
    /** The step whose image is being picked; the answer carries only the images. */
    public int pendingNodeId;
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEnablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public void setPendingNodeId(int pendingNodeId) {
        this.pendingNodeId = pendingNodeId;
    }

    public int getPendingNodeId() {
        return pendingNodeId;
    }

    public ArrayList<ImageItem> getSelectedItems() {
        return selectedItems;
    }
}
