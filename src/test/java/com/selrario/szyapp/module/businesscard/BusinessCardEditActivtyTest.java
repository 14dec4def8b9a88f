/*
 * Drives the business card editor's FormCityView through Robolectric. A card handed in under the
 * intent extra "card" must show its province and city ids as names. Picks made from the list
 * dialogs must replace both the shown names and the ids the view reports. Each test builds the
 * activity with setup(), clicks the view's llProvince or llCity row, then chooses an entry by its
 * label through pick. The second test checks that a new province empties the city in the view and
 * in the activity's BusinessCardVm.
 */
package com.selrario.szyapp.module.businesscard;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.BusinessCardModel;
import com.selrario.szyapp.widget.FormCityView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The card editor's place field: the card's province and city by id, then a new pair picked from the lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class BusinessCardEditActivtyTest {
    @After
    public void tearDown() {
        // Runs after every test, so what AgainApp keeps under this name does not carry from one
        // test's activity into the next.
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void showsTheCardsPlaceAndPicksAnotherFromTheLists() {
        BusinessCardModel card = new BusinessCardModel();
        // Ids are strings; the assertions below show "33" as 浙江省 and "3302" as 宁波市.
        card.setCardProvince("33");
        card.setCardCity("3302");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCardEditActivty.class).putExtra("card", card);
        // setup() takes the activity through create, start and resume, so the view has read the
        // card before anything is asserted.
        BusinessCardEditActivty activity = Robolectric.buildActivity(BusinessCardEditActivty.class, intent).setup().get();
        FormCityView place = activity.findViewById(R.id.formCity);
        TextView province = place.findViewById(R.id.tvProvince);
        TextView city = place.findViewById(R.id.tvCity);
        assertEquals("浙江省", province.getText().toString());
        assertEquals("宁波市", city.getText().toString());

        place.findViewById(R.id.llProvince).performClick();
        // The province list opens as a dialog; pick waits for it and clicks the row carrying this
        // name.
        pick("江苏省");
        place.findViewById(R.id.llCity).performClick();
        pick("苏州市");

        assertEquals("江苏省", province.getText().toString());
        assertEquals("苏州市", city.getText().toString());
        // The ids follow the picks, not the names alone: 江苏省 gives "32" and 苏州市 gives "3205".
        assertEquals("32", place.getpId());
        assertEquals("3205", place.getcId());
    }

    @Test
    public void anotherProvinceClearsTheCityPickedUnderTheFirst() {
        // A blank card, so the place starts with neither a province nor a city.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCardEditActivty.class).putExtra("card", new BusinessCardModel());
        BusinessCardEditActivty activity = Robolectric.buildActivity(BusinessCardEditActivty.class, intent).setup().get();
        FormCityView place = activity.findViewById(R.id.formCity);
        place.findViewById(R.id.llProvince).performClick();
        pick("江苏省");
        place.findViewById(R.id.llCity).performClick();
        pick("苏州市");

        place.findViewById(R.id.llProvince).performClick();
        pick("浙江省");

        // The city text goes back to empty, rather than to some city under the new province.
        assertEquals("", ((TextView) place.findViewById(R.id.tvCity)).getText().toString());
        assertNull(place.getcId());
        // The cleared city must also reach the activity's BusinessCardVm as null, not only the
        // view.
        assertNull(ViewModelProviders.of(activity).get(BusinessCardVm.class).getCardCity());
    }

    private static void pick(String name) {
        // Idles the main looper first, so the dialog opened by the click is showing before
        // getLatestDialog is read; without it the latest dialog could be an earlier one or null.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withLabel(sheet.getWindow().getDecorView(), name).performClick();
        // Idles again, so the pick's effect on the text views and ids is applied before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
