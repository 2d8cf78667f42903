package com.dorvoria.mobilebanking.stubs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.location.*;
import com.huawei.hms.ml.scan.*;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The stand-ins in stubs/android/src that do real work: scan decoding, the spinner's list, location, push token. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutsideStandInsTest {
    @Test
    public void decodesQr() throws Exception {
        BitMatrix m = new QRCodeWriter().encode("PAY:12345", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) if (m.get(x, y)) b.setPixel(x + 50, y + 50, Color.BLACK);
        HmsScanAnalyzerOptions o = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create();
        HmsScan[] r = ScanUtil.decodeWithBitmap(null, b, o);
        assertEquals(1, r.length);
        assertEquals("PAY:12345", r[0].originalValue);
        // version 1 (21 modules), 10 px a module, 4 modules of quiet zone: the code spans 95..305
        assertEquals(new Point(95, 95), r[0].cornerPoints[0]);
        assertEquals(new Point(305, 305), r[0].cornerPoints[2]);
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertEquals(0, ScanUtil.decodeWithBitmap(null, blank, o).length);
    }

    @Test
    public void spinnerShowsAll() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialBetterSpinner s = new MaterialBetterSpinner(a);
        a.setContentView(s);
        s.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"Savings", "Checking"}));
        s.setText("Savings", false);
        s.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.isPopupShowing());
        assertEquals(2, s.getAdapter().getCount());
    }

    @Test
    public void locationOnlyWhenAsked() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<Location> got = new ArrayList<>();
        FusedLocationProviderClient c = LocationServices.getFusedLocationProviderClient(a);
        LocationCallback cb = new LocationCallback() {
            @Override public void onLocationResult(LocationResult r) { got.add(r.getLastLocation()); }
        };
        c.requestLocationUpdates(new LocationRequest(), cb, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.isEmpty());
        Location l = new Location("mock"); l.setLatitude(14.5); l.setLongitude(121.0);
        LocationServices.getFusedLocationProviderClient(a).setMockLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        c.removeLocationUpdates(cb);
        LocationServices.getFusedLocationProviderClient(a).setMockLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void tokenIsStable() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String t = HmsInstanceId.getInstance(a).getToken("X", "HCM");
        assertEquals(32, t.length());
        assertEquals(t, HmsInstanceId.getInstance(a).getToken("X", "HCM"));
    }
}
