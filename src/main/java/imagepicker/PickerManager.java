package imagepicker;

import com.quatevex.newmedia.imagepicker.ImagePicker;
import com.quatevex.newmedia.imagepicker.loader.ImageLoader;

/**
 * The picker's settings that its lists read: the image loader and the thumbnail size (dp).
 * {@link ImagePicker} is the one instance, with the picking options.
 */
public class PickerManager {
    public int thumbnailSize = 60;
    public ImageLoader imageLoader;

    public static PickerManager getInstance() {
        return ImagePicker.getInstance();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
