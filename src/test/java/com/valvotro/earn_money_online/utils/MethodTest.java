/*
 * Tests Method's helpers under Robolectric, which supplies Android's Base64 and an Activity. The
 * tests share Constant's static fields, and each sets the fields it reads. The payload test relies
 * on Method clearing API_TYPE and P2 after each build, so its steps must run in the order written.
 */
package com.valvotro.earn_money_online.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodTest {

    /**
     * Obj returns Base64 of Base64 of a JSON object, so it is decoded twice before parsing.
     */
    private static JsonObject payload(Activity activity) {
        String once = new String(Base64.decode(Method.Obj(activity), Base64.DEFAULT));
        return JsonParser.parseString(new String(Base64.decode(once, Base64.DEFAULT))).getAsJsonObject();
    }

    @Test
    public void homeTaskSwitchesReadAsTheSettingsSendThem() {
        Constant.HOME_TASK = "[{\"quiz\":\"on\",\"game\":\"off\"}".replace("]", "");
        assertTrue(Method.getfromArray("quiz"));
        assertFalse(Method.getfromArray("game"));
        assertFalse(Method.getfromArray("missing"));
    }

    @Test
    public void coolNumberFormatShortensThousandsAndMillions() {
        assertEquals("999", Method.coolNumberFormat(999));
        // Whole values drop the decimal: 2,000,000 gives "2M", not "2.0M".
        assertEquals("1.5k", Method.coolNumberFormat(1500));
        assertEquals("2M", Method.coolNumberFormat(2_000_000));
    }

    @Test
    public void serverTimesAreReadOnTheTwentyFourHourClock() {
        assertEquals("March 04, 2026 12:30", Method.getFormatedDate("2026-03-04 12:30:00"));
    }

    @Test
    public void payloadCarriesTheFieldsOfItsTypeOnceAndResets() {
        // Obj reads the package name it sends as "pack" from this Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Constant.API_TYPE = "login";
        Constant.P1 = "a@b.c";
        Constant.P2 = "secret";
        JsonObject login = payload(activity);
        assertEquals("a@b.c", login.get("data").getAsString());
        assertEquals("secret", login.get("Upassword").getAsString());
        // Because Obj clears these, every later case sets API_TYPE again before calling payload.
        assertEquals("", Constant.API_TYPE);
        assertEquals("", Constant.P2);

        // Signup sends P2 as "uemail", where login sent it as "Upassword".
        Constant.API_TYPE = "signup";
        Constant.P1 = "Ann";
        Constant.P2 = "ann@b.c";
        JsonObject signup = payload(activity);
        assertEquals("Ann", signup.get("uname").getAsString());
        assertEquals("ann@b.c", signup.get("uemail").getAsString());

        Constant.API_TYPE = "trans";
        Constant.P5 = "100";
        assertEquals("100", payload(activity).get("coin").getAsString());

        Constant.API_TYPE = "glogin";
        Constant.P1 = "g@b.c";
        assertEquals("g@b.c", payload(activity).get("uemail").getAsString());

        // API_TYPE is "" after the glogin call, so this payload has no per-type fields, yet it
        // still carries "pack".
        JsonObject plain = payload(activity);
        assertFalse(plain.has("uemail"));
        assertEquals(activity.getPackageName(), plain.get("pack").getAsString());
    }
}
