/*
 * Checks the first-free rule of VTBUserVipUtil on a bare Robolectric activity. Before any use a
 * VIP prompt is needed. The first useFunctionWithFirstFree call succeeds without starting
 * anything, and a second call refuses and starts VipActivity.
 */
package com.brarefen.modulepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipStandInTest {
    @Test
    public void firstUseIsFreeThenRefusedAndVipScreenOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(VTBUserVipUtil.needShowVip());
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(activity, false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The free use was spent by the call above. This call relies on that state being kept
        // between the two calls in the same test.
        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(activity, false));
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
