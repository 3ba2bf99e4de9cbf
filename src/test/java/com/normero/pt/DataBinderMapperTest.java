package com.normero.pt;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.normero.mvp.lib.databinding.BaseLayoutBinding;
import com.normero.pt.databinding.LoginMainFragmentBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void layoutsOfOtherMappersAreLeftToThem() {
        assertNull(mapper.getDataBinder(null, new View(context), R.layout.base_layout));
    }

    @Test
    public void rootTagDecidesTheBinding() {
        View untagged = new View(context);
        try {
            mapper.getDataBinder(null, untagged, R.layout.login_main_fragment);
            fail();
        } catch (IllegalArgumentException e) {
            fail("a missing tag is not an argument error");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        View wrong = new View(context);
        wrong.setTag("layout/common_title_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.login_main_fragment);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("Received: layout/common_title_0"));
        }
    }

    @Test
    public void tagsLeadBackToTheirLayouts() {
        assertEquals(R.layout.login_main_fragment, mapper.getLayoutId("layout/login_main_fragment_0"));
        assertEquals(0, mapper.getLayoutId("layout/login_main_fragment_1"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void inflatedLayoutsGetTheirBindingsThroughTheMergedMapper() {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding login = DataBindingUtil.inflate(inflater, R.layout.login_main_fragment, null, false);
        assertTrue(login instanceof LoginMainFragmentBindingImpl);
        ViewDataBinding base = DataBindingUtil.inflate(inflater, R.layout.base_layout, null, false);
        assertTrue(base instanceof BaseLayoutBinding);
    }
}
