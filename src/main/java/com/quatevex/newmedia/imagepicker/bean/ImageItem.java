package com.quatevex.newmedia.imagepicker.bean;

import java.io.Serializable;

/**
 * One image of the device: its file path (the picked image's path becomes an upload step's url).
 */
public class ImageItem implements Serializable {
    public String path;
}
