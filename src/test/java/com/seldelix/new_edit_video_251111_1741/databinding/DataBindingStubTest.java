package com.seldelix.new_edit_video_251111_1741.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import con.xsopqg.syqog.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingStubTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void bindingFindsViewsByIdAndByTag() {
        FrameLayout parent = new FrameLayout(activity);
        FraMain02Binding b2 = FraMain02Binding.inflate(LayoutInflater.from(activity), parent, true);
        assertSame(parent.getChildAt(0), b2.getRoot());
        assertSame(b2, DataBindingUtil.getBinding(b2.getRoot()));
        assertEquals(R.id.dataRec, b2.dataRec.getId());
        assertEquals(R.id.ic_text1, b2.icText1.getId());
        assertEquals(R.id.container, b2.container.getId());

        // slots 1 to 3 come from the binding_N tags, and the click listener reaches them on rebind
        FraMain01Binding b1 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fra_main_01, null, false);
        assertEquals(R.id.ic_dr, b1.icDr.getId());
        assertEquals(R.id.ic_sptq, b1.icSptq.getId());
        assertEquals(R.id.view_pager, b1.viewPager.getId());
        List<Integer> clicked = new ArrayList<>();
        b1.setOnClickListener(v -> clicked.add(v.getId()));
        b1.icYyzwz.performClick();
        assertEquals(List.of(R.id.ic_yyzwz), clicked);
        assertFalse(b1.hasPendingBindings());
    }

    @Test
    public void setContentViewBindsTheActivityLayout() {
        FraMain03Binding binding = DataBindingUtil.setContentView(activity, R.layout.fra_main_03);
        assertSame(binding.banner, activity.findViewById(R.id.banner));
        assertSame(binding.fragmentContainer, activity.findViewById(R.id.fragment_container));
    }
}
