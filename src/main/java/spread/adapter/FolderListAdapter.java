/*
 * ListView adapter for image folders that shows each folder's name, image count and cover
 * thumbnail, with a check mark on the selected row. It holds the folder list and the selected
 * index; setFolders and setSelectedIndex change them and call notifyDataSetChanged so the list
 * redraws. The thumbnail size is converted from the picker's dp setting to pixels once, in the
 * constructor, and the picker's image loader fills each cover. Rows are recycled through a
 * FolderViewHolder kept in each row view's tag.
 */
package spread.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatevex.newmedia.imagepicker.bean.ImageFolder;
import com.quatevex.newmedia.spread.R;

import imagepicker.PickerManager;
import app.options.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 文件夹Adapter
 */
public class FolderListAdapter extends BaseAdapter {
  public Activity activity;
  /**
   * Position of the row that gets the check; it starts at the first folder and is not checked
   * against the list size.
   */
  public int selectedIndex = 0;
  public LayoutInflater inflater;
  public int thumbSize;

  public PickerManager picker;
  public List<ImageFolder> folders;

  public FolderListAdapter(Activity activity, List<ImageFolder> folders) {
    this.activity = activity;
    // A non-empty list is kept by reference, not copied; null or empty input gets a fresh list, so
    // getCount never reads null.
    if (folders != null && folders.size() > 0) {
      this.folders = folders;
    } else {
      this.folders = new ArrayList<>();
    }
    picker = PickerManager.getInstance();
    // Square size in pixels, passed as both the width and the height of every cover load.
    this.thumbSize = DisplayUtils.dpToPx(activity, picker.thumbnailSize);
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override public int getCount() {
    return folders.size();
  }

  @Override public ImageFolder getItem(int i) {
    return folders.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public void setFolders(List<ImageFolder> folders) {
    if (folders != null && folders.size() > 0) {
      this.folders = folders;
    } else {
      // Null or empty input clears the current list in place, so a caller list kept from the
      // constructor is emptied too.
      this.folders.clear();
    }
    notifyDataSetChanged();
  }

  public void setSelectedIndex(int selectedIndex) {
    // Skips the redraw when the selection is unchanged.
    if (this.selectedIndex == selectedIndex) return;
    this.selectedIndex = selectedIndex;
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    FolderViewHolder holder;
    if (convertView == null) {
      // Inflated against parent for its layout params but not attached; the holder then stores
      // itself as the view's tag.
      convertView =
          inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
      holder = new FolderViewHolder(convertView);
    } else {
      holder = (FolderViewHolder) convertView.getTag();
    }
    ImageFolder folder = getItem(position);
    holder.name.setText(folder.name);
    holder.count.setText(activity.getString(R.string.ip_folder_image_count, folder.images.size()));
    // The cover is loaded on every bind, so a recycled row shows the image of its new folder.
    picker.getImageLoader().displayImage(activity, folder.cover.path, holder.cover, thumbSize, thumbSize);

    if (selectedIndex == position) {
      holder.check.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the check's space, so selected and unselected rows lay
      // out the same.
      holder.check.setVisibility(View.INVISIBLE);
    }
    return convertView;
  }

  public class FolderViewHolder {
    public ImageView cover;
    public TextView name;
    public TextView count;
    public ImageView check;

    public FolderViewHolder(View itemView) {
      cover = (ImageView) itemView.findViewById(R.id.iv_cover);
      name = (TextView) itemView.findViewById(R.id.tv_folder_name);
      count = (TextView) itemView.findViewById(R.id.tv_image_count);
      check = (ImageView) itemView.findViewById(R.id.iv_folder_check);
      itemView.setTag(this);
    }
  }
}
