/*
 * Holds a folder's path, name, cover item and list of image items, and makes two folders equal
 * when their paths and names match without regard to case.
 */
package com.quatevex.newmedia.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class ImageFolder implements Serializable {
    public String path;
    public String name;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder item = (ImageFolder) o;
            return this.path.equalsIgnoreCase(item.path) && this.name.equalsIgnoreCase(item.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // If the argument is not an ImageFolder, the cast fails, the trace is printed, and Object
        // identity decides the result.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Lowercasing with Locale.ROOT keeps the hash independent of the device locale; path "a"
        // and name "B" give 97 * 31 + 98 = 3105.
        return path.toLowerCase(Locale.ROOT).hashCode() * 31 + name.toLowerCase(Locale.ROOT).hashCode();
    }
}
