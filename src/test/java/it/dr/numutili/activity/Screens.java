/*
 * Helpers shared by the activity tests. start runs the main screen through its full lifecycle.
 * next takes the intent an activity started, checks its target class and builds that screen from
 * it. assertCalled checks that the intent was a dial. rows reads the whole table back as text for
 * plain comparisons.
 */
package it.dr.numutili.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import it.dr.numutili.database.ContactDatabase;

/** Test helpers: the next screen an activity started, the call it placed, a logo, the stored rows. */
final class Screens {

	static NumeriUtiliActivity start() {
		return Robolectric.buildActivity(NumeriUtiliActivity.class).setup().get();
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns, so a second next for the same
		// start gets null and fails on getComponent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void assertCalled(Activity from, String number) {
		Intent call = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + number, call.getDataString());
	}

	static void assertLogo(int drawable, ImageView view) {
		assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	/** Every row as "logo|nome|numero|descrizione", sorted by name. */
	static List<String> rows(Context context) {
		ContactDatabase db = new ContactDatabase(context);
		db.open();
		Cursor c = db.getNumbersByName();
		List<String> rows = new ArrayList<String>();
		// Column 0 is left out, so two rows that differ only there give equal strings.
		while (c.moveToNext())
			rows.add(c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4));
		c.close();
		db.close();
		return rows;
	}
}
