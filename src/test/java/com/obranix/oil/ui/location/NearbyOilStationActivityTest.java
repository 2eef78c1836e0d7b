/*
 * Gives Robolectric's LocationManager a last-known GPS fix, then opens NearbyOilStationActivity.
 * The test reads the children of the map view as station labels. With no map app installed,
 * choosing a destination only toasts. Once the package checked at 313 is installed, the chooser
 * dialog hides the other two map options and launches an "androidamap" navigation Intent.
 */
package com.obranix.oil.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NearbyOilStationActivityTest extends AppTest {
    /**
     * Reads child i of the map view as a TextView, which every child used in this test must be.
     */
    private static String text(ViewGroup map, int i) {
        return ((TextView) map.getChildAt(i)).getText().toString();
    }

    @Test
    public void stationsNearTheFixBecomeMarkersWhoseInfoWindowOffersInstalledMaps() {
        Application app = RuntimeEnvironment.getApplication();
        // The fix is set before the activity is created, so the station lookup can already use it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.155);
        fix.setLatitude(30.274);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        NearbyOilStationActivity activity = Robolectric.setupActivity(NearbyOilStationActivity.class);
        ViewGroup map = activity.findViewById(R.id.mMapView);
        // Stations load asynchronously, so the test waits for five children. Labels 0 and 4 then
        // name the first and last of them.
        waitFor(() -> map.getChildCount() == 5);
        assertEquals("西湖加油站→到这里去", text(map, 0));
        assertEquals("余杭加油站→到这里去", text(map, 4));

        // After clicking child 1, child 2 holds that station's label followed by a line break and
        // more text.
        map.getChildAt(1).performClick();
        assertTrue(text(map, 2).startsWith("武林加油站→到这里去\n"));
        map.getChildAt(2).performClick();
        // With no map app installed, clicking there adds or removes no child and only shows the
        // toast.
        assertEquals(5, map.getChildCount());
        assertEquals("未安装地图APP", ShadowToast.getTextOfLatestToast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Only this package is installed, so the dialog hides both the txMap and baiduMap rows.
        shadowOf(app.getPackageManager()).installPackage(gaode);
        map.getChildAt(1).performClick();
        map.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txMap).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.baiduMap).getVisibility());
        dialog.findViewById(R.id.gaode).performClick();
        assertFalse(dialog.isShowing());
        String navi = shadowOf(activity).getNextStartedActivity().getDataString();
        // The target 30.278, 120.165 is not the fix 30.274, 120.155. The Intent therefore points
        // at the chosen station, not at the user.
        assertTrue(navi, navi.startsWith("androidamap://navi?") && navi.contains("lat=30.278&lon=120.165"));
    }
}
