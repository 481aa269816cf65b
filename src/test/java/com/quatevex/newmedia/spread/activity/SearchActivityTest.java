package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The search page: its labels in the flow layout, each telling its text when tapped. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void labelsShowAndTellTheirText() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();

        ViewGroup flow = activity.findViewById(R.id.flow);
        String[] labels = activity.getResources().getStringArray(R.array.lorem_ipsum);
        assertEquals(labels.length, flow.getChildCount());
        flow.getChildAt(2).performClick();
        assertEquals(labels[2], ShadowToast.getTextOfLatestToast());
        assertEquals(labels[2], ((TextView) flow.getChildAt(2)).getText().toString());
    }
}
