/*
 * A horizontal RecyclerView that shows up to three short tags in one of three styles. The style is
 * chosen by the XML type attribute: 0 is plain text with separators, 1 is coloured bubbles and 2
 * is gray bubbles. setData builds the matching adapter, adds that style's item decoration if the
 * view has none yet, and attaches a horizontal LinearLayoutManager. It then loads the tags
 * filtered by tagsToList.
 */
package com.hz.sdk.cpl.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.options.DisplayUtils;

import com.hz.sdk.cpl.base.RVAdapter;
import com.lanvotia.packaar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TagListView extends RecyclerView {
  /**
   * Set from the XML type attribute; the one-argument constructor leaves it at 0, which is the
   * default style.
   */
  public int type = 0;
  public RVAdapter<String> mAdapter;

  public TagListView(@NonNull Context context) {
    super(context, null, 0);
  }

  public TagListView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagListView);
    type = typedArray.getInt(R.styleable.TagListView_type, 0);
    typedArray.recycle();
  }

  public TagListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagListView);
    type = typedArray.getInt(R.styleable.TagListView_type, 0);
    typedArray.recycle();
  }

  /**
   * Touch events that reach the list are never consumed.
   */
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    return false;
  }

  public void setDefaultRVAdapter() {
    mAdapter = new RVAdapter<String>(R.layout.wzcpl_layout_tag_text_item) {
      @Override
      public void convert(RVAdapter.ViewHolder holder, String item, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_tag);
        textView.setText(item);
      }
    };

    setDefaultDecoration();
  }

  public void setBubbleRVAdapter() {
    // A LinkedHashMap keeps insertion order, so the cycle by position is always orange, blue,
    // green, each paired with its text colour.
    final Map<Integer, Integer> bubbleStyleMap = new LinkedHashMap<>();
    bubbleStyleMap.put(R.drawable.wzcpl_shape_tag_orange_bg, R.color.hzwz_color_ff48);
    bubbleStyleMap.put(R.drawable.wzcpl_shape_tag_blue_bg, R.color.hzwz_color_0c84);
    bubbleStyleMap.put(R.drawable.wzcpl_shape_tag_green_bg, R.color.hzwz_color_09af);
    mAdapter = new RVAdapter<String>(R.layout.wzcpl_layout_tag_bubble_item) {
      @Override
      public void convert(RVAdapter.ViewHolder holder, String item, int position) {
        bubbleStyleMap.keySet();

        // 按位置轮流取背景和文字颜色
        int bgDrawableId = 0, bgColorId = 0, index = 0;
        for (Map.Entry<Integer, Integer> entry : bubbleStyleMap.entrySet()) {
          // Walks the entries to the one at position % 3; for example position 4 gives 1, the blue
          // background and its colour.
          if (index == position % bubbleStyleMap.size()) {
            bgDrawableId = entry.getKey();
            bgColorId = entry.getValue();
            break;
          }
          index++;
        }

        // If no entry matched, the holder is left unbound.
        if (bgDrawableId == 0 || bgColorId == 0) {
          return;
        }
        TextView textView = holder.itemView.findViewById(R.id.tv_tag);
        textView.setBackground(mContext.getResources().getDrawable(bgDrawableId));
        textView.setTextColor(mContext.getResources().getColor(bgColorId));
        textView.setText(item);
      }
    };

    setBubbleDecoration();
  }

  private void setGrayBubbleRVAdapter() {
    mAdapter = new RVAdapter<String>(R.layout.wzcpl_layout_tag_bubble_gray_item) {
      @Override
      public void convert(RVAdapter.ViewHolder holder, String item, int position) {
        TextView textView = holder.itemView.findViewById(R.id.tv_tag);
        textView.setText(item);
      }
    };

    setGrayBubbleDecoration();
  }

  public void setBubbleDecoration() {
    // A decoration is added only when none exists, so any decoration already present, of any
    // style, blocks this one.
    if (getItemDecorationCount() == 0) {
      addItemDecoration(new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull State state) {

          // Every bubble, including the first, gets a 14dp left gap.
          outRect.left = DisplayUtils.dpToPx(getContext(), 14f);
        }
      });
    }
  }

  public void setGrayBubbleDecoration() {
    if (getItemDecorationCount() == 0) {
      addItemDecoration(new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull State state) {

          outRect.left = DisplayUtils.dpToPx(getContext(), 3f);
        }
      });
    }
  }

  public void setDefaultDecoration() {
    if (getItemDecorationCount() == 0) {
      addItemDecoration(new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull State state) {

          View viewLine = view.findViewById(R.id.v_split);
          // Hides the split line on the last item and shows it on the others, which needs v_split
          // in the item layout. The first item gets no left gap and the rest get 5dp.
          if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            viewLine.setVisibility(View.GONE);
          } else {
            viewLine.setVisibility(View.VISIBLE);
          }

          if (parent.getChildAdapterPosition(view) == 0) {
            return;
          }

          outRect.left = DisplayUtils.dpToPx(getContext(), 5f);
        }
      });
    }
  }

  public void setData(List<String> tagList) {
    if (tagList == null) {
      return;
    }

    // Every call builds a fresh adapter for the current type.
    switch (type) {
      case 0:
        setDefaultRVAdapter();
        break;
      case 1:
        setBubbleRVAdapter();
        break;
      case 2:
        setGrayBubbleRVAdapter();
        break;
    }
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

    setAdapter(mAdapter);
    setLayoutManager(mLayoutManager);
    // Clears any frozen state so the new data can lay out.
    setLayoutFrozen(false);
    mAdapter.replaceAll(tagsToList(tagList));
  }

  /**
   * Looks only at the first three entries and drops the empty ones. For example, ["a", "", "b",
   * "c"] becomes ["a", "b"], because the loop stops after index 2.
   */
  public List<String> tagsToList(List<String> tagList) {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < tagList.size(); i++) {
      if (!TextUtils.isEmpty(tagList.get(i))) {
        list.add(tagList.get(i));
      }
      if (i == 2) {
        break;
      }
    }
    return list;
  }

}
