package com.quatevex.newmedia.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String path;
    public String name;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    /**
     * Folders match when path and name agree ignoring case; a non-ImageFolder falls back to
     * identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder item = (ImageFolder) o;
            return this.path.equalsIgnoreCase(item.path) && this.name.equalsIgnoreCase(item.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
