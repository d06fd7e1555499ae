/*
 * Robolectric tests of the data-binding layer, run against a bare activity. One test sets a
 * variable on the item_vip binding and reads it back from its view. The other reads the generated
 * mapper's private layout table by reflection and inflates each listed layout, expecting a
 * generated BindingImpl class for every one.
 */
package com.melnodex.live.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.DataBinderMapperImpl;
import com.melnodex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Layouts inflate through DataBindingUtil to the mapper's binding classes, which show their variables. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity and
     * inflater.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void aVariableSetOnTheBindingShowsInItsView() {
        // The parent frame supplies layout params, and false keeps the view from being attached to
        // it.
        ItemVipBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_vip, new FrameLayout(activity), false);
        binding.setVipName("黄金会员");
        // Bindings are applied lazily, so without this call the text would not yet be set.
        binding.executePendingBindings();
        assertEquals("黄金会员", binding.tvVipName.getText().toString());
    }

    @Test
    public void everyLayoutTheMapperNamesInflatesToItsImpl() throws ReflectiveOperationException {
        // The field is private and static, hence setAccessible before the read and null as the
        // instance.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the mapper at 62 layouts, so adding or removing a binding layout changes this
        // count.
        assertEquals(62, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false);
            String name = activity.getResources().getResourceEntryName(layout);
            // The layout's resource name is the failure message, so a broken layout is named in
            // the report.
            assertTrue(name, binding != null && binding.getClass().getSimpleName().endsWith("BindingImpl"));
        }
    }
}
