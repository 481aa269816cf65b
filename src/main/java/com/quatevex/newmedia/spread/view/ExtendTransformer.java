/*
 * Combines several page transformers into one for a ViewPager. Each transformPage call passes the
 * page and its position to every registered transformer in list order. Adding one skips a
 * transformer already in the list, but setTransformers appends without that check, so a duplicate
 * runs once per entry.
 */
package com.quatevex.newmedia.spread.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quatevex.newmedia.spread.interfaces.IViewPagerTransformer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExtendTransformer implements ViewPager.PageTransformer {
    public ArrayList<IViewPagerTransformer> transformers = new ArrayList<>();

    public void addViewPagerTransformer(IViewPagerTransformer transformer){
        if(!transformers.contains(transformer)){
            transformers.add(transformer);
        }
    }

    /**
     * Returns the live list, so changes made through it affect later transforms.
     */
    public List<IViewPagerTransformer> getTransformers() {
        return transformers;
    }

    public void removeViewPagerTransformer(IViewPagerTransformer transformer){
        transformers.remove(transformer);
    }
    public void setTransformers(List<IViewPagerTransformer> transformers){
        this.transformers.addAll(transformers);
    }
    @Override
    public void transformPage(@NonNull View page, float position) {
        if(transformers != null && transformers.size() > 0){
            for (IViewPagerTransformer transformer : transformers) {
                transformer.transformPage(page,position);
            }
        }

    }
}
