/*
 * Declares an empty FileProvider subclass, so the picker has a provider type of its own.
 */
package com.quatevex.newmedia.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
