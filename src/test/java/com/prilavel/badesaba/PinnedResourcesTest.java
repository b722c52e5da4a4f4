package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated R keeps the ids of the first commit's R$*.java files, so literal ids still find their resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only
public class PinnedResourcesTest {
    @Test
    public void layoutInflatesByItsFirstCommitId() {
        assertEquals(2131558469, R.layout.base_fragment_container);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        BaseFragmentContainerBinding binding = BaseFragmentContainerBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof FrameLayout);
        assertEquals("layout/base_fragment_container",
                RuntimeEnvironment.getApplication().getResources().getResourceName(2131558469).replaceFirst(".*:", ""));
    }
}
