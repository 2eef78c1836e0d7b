/*
 * Checks the generated data-binding layer under Robolectric. One test inflates the web-news layout
 * and checks its binding's view fields and progress setter. The others call DataBinderMapperImpl
 * directly with layout ids and views whose tags are set by hand, checking how a tag picks, rejects
 * or misses a binding, how tags map back to layout ids, and which mapper it depends on.
 */
package com.obranix.oil;

import static org.junit.Assert.*;

import android.content.Context;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.obranix.oil.databinding.ActivityWebNewsBinding;
import com.obranix.oil.databinding.ActivityWebNewsBindingImpl;
import com.obranix.oil.databinding.FragmentRequestPhoneBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Used directly, with no DataBindingComponent, so each test controls both the layout id and
     * the tag.
     */
    private final DataBinderMapper mapper = new DataBinderMapperImpl();

    /**
     * A bare view whose only content is its tag, which is all the mapper reads to choose a
     * binding.
     */
    private View tagged(Object tag) {
        View view = new View(ctx);
        view.setTag(tag);
        return view;
    }

    @Test
    public void inflatedLayoutGetsItsBindingWithLiveViews() {
        ActivityWebNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx),
                R.layout.activity_web_news, new FrameLayout(ctx), false);
        // Inflating through DataBindingUtil goes through the mapper, so the binding must be the
        // generated Impl class.
        assertTrue(binding instanceof ActivityWebNewsBindingImpl);
        // assertSame shows the binding's fields point at the inflated views themselves.
        assertSame(binding.getRoot().findViewById(R.id.webView), binding.webView);
        assertSame(binding.getRoot().findViewById(R.id.back), binding.back);
        ProgressBar bar = binding.getRoot().findViewById(R.id.progress);
        // setProgress drives the bar: 40 leaves it visible at that value, 100 hides it with GONE.
        binding.setProgress(40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        binding.setProgress(100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void tagDecidesTheBinding() {
        // id 66 is served by the second lookup block
        assertTrue(mapper.getDataBinder(null, tagged("layout/fragment_request_phone_0"),
                R.layout.fragment_request_phone) instanceof FragmentRequestPhoneBindingImpl);
        // A tag from another layout is refused for a known id, and the message names the tag
        // found.
        try {
            mapper.getDataBinder(null, tagged("layout/activity_web_news_0"), R.layout.activity_about);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/activity_web_news_0"));
        }
        // A known layout id on a view with no tag is an error too.
        try {
            mapper.getDataBinder(null, tagged(null), R.layout.activity_about);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // An id the mapper does not know returns null even with no tag, so the id is looked up
        // before the tag is checked.
        assertNull(mapper.getDataBinder(null, tagged(null), android.R.layout.simple_list_item_1));
    }

    @Test
    public void tagMapsBackToLayoutAndBaseAdaptersAreTheDependency() {
        // The tag's layout name with its trailing _0 maps back to the resource id.
        assertEquals(R.layout.adapter_oil_pay, mapper.getLayoutId("layout/adapter_oil_pay_0"));
        // Null or unknown tags give 0 instead of failing.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // Exactly one dependency: the data-binding library's base adapters mapper.
        assertEquals(1, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(0)
                instanceof com.android.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
