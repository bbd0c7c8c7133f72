/*
 * Robolectric tests of the main screen and its start-up. The first start fills the database with
 * 19 numbers and an option row. Later starts neither reseed nor touch the option, and they reseed
 * only when no numbers remain. The tests also cover the tiles' Chiama/Dettagli dialog, the detail
 * screen's call button and the options menu. That menu covers switching the animation and opening
 * About. option and created let a test read the stored option and rerun start-up against the same
 * database.
 */
package it.dr.numutili.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import it.dr.numutili.R;
import it.dr.numutili.database.ContactDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Gives "rows:first column of the first row", or "none" when there is no option row. Per the
	 * menu tests, "1:1" means animation on and "1:0" means off.
	 */
	private static String option(Activity a) {
		ContactDatabase db = new ContactDatabase(a);
		db.open();
		android.database.Cursor c = db.getOption();
		String op = c.moveToFirst() ? c.getCount() + ":" + c.getString(0) : "none";
		c.close();
		db.close();
		return op;
	}

	/**
	 * Runs only create, so onCreate reruns its start-up work on the shared database without the
	 * later lifecycle steps.
	 */
	private static NumeriUtiliActivity created() {
		return Robolectric.buildActivity(NumeriUtiliActivity.class).create().get();
	}

	@Test
	public void launcherStartSeedsOnceAndShowsTheMainScreen() throws Exception {
		// Resolves the activity from the package's launch intent, so the test also checks which
		// class the manifest marks as launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("it.dr.numutili");
		NumeriUtiliActivity a = (NumeriUtiliActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create().get();

		java.util.List<String> rows = Screens.rows(a);
		assertEquals(19, rows.size());
		assertTrue(rows.contains("aci|Soccorso A.C.I|803116|A disposizione dei Soci e dei Clienti, attivo 365 giorni l'anno,"
				+ " 24 ore su 24, per la richiesta dei servizi ACI in Italia (soccorso stradale, auto sostitutiva, auto a casa, medico pronto, etc.)."));
		assertEquals("1:1", option(a));
		TextView title = a.findViewById(R.id.titolo);
		assertNotEquals(Typeface.DEFAULT, title.getTypeface());
		Screens.assertLogo(R.drawable.carabinieri, (ImageView) a.findViewById(R.id.carabinieri));
		Screens.assertLogo(R.drawable.polizia, (ImageView) a.findViewById(R.id.polizia));
		Screens.assertLogo(R.drawable.vigili_del_fuoco, (ImageView) a.findViewById(R.id.vigili));
		Screens.assertLogo(R.drawable.emergenza_sanitaria, (ImageView) a.findViewById(R.id.emergenzasan));
		Screens.assertLogo(R.drawable.guardia, (ImageView) a.findViewById(R.id.guardia));
		assertNotEquals("", ((Button) a.findViewById(R.id.other)).getText().toString());
		assertTrue(((LinearLayout) a.findViewById(R.id.ads)).getChildAt(0) instanceof AdView);
		assertNotNull(title.getAnimation());
		assertEquals(2600, a.guardiaImage.getAnimation().getDuration());

		// A second start on the same data must leave the 19 rows and the option as they were.
		created();
		assertEquals(19, Screens.rows(a).size());
		assertEquals("1:1", option(a));
	}

	@Test
	public void tileChiamaCallsTheTileNumber() {
		NumeriUtiliActivity a = Screens.start();
		a.findViewById(R.id.polizia).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Opzioni:", shadowOf(dialog).getTitle().toString());
		assertEquals("Chiama", shadowOf(dialog).getItems()[0].toString());
		assertEquals("Dettagli", shadowOf(dialog).getItems()[1].toString());
		shadowOf(dialog).clickOnItem(0);
		Screens.assertCalled(a, "113");
	}

	@Test
	public void tileDettagliShowsTheContactAndItsCallButtonDials() {
		NumeriUtiliActivity a = Screens.start();
		a.findViewById(R.id.emergenzasan).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		VisualizzaDettagli d = Screens.next(a, VisualizzaDettagli.class);

		Screens.assertLogo(R.drawable.emerg, d.logoView);
		assertEquals("Emergenza Sanitaria", d.nameView.getText().toString());
		assertEquals("118", d.numberView.getText().toString());
		assertTrue(d.descriptionView.getText().toString().startsWith("Descrizione:\nIl numero unico per l'attivazione"));
		d.findViewById(R.id.telefona).performClick();
		Screens.assertCalled(d, "118");
	}

	@Test
	public void animationMenuStoresTheOptionReadAtTheNextStart() {
		NumeriUtiliActivity a = Screens.start();
		// Menu.FIRST + 2 turns animation off and Menu.FIRST + 1 turns it on, as the toasts
		// confirm.
		shadowOf(a).clickMenuItem(Menu.FIRST + 2);
		assertEquals("Animazione OFF", ShadowToast.getTextOfLatestToast());
		assertEquals("1:0", option(a));
		// A fresh creation reads the stored 0, so neither the title nor the tiles get an
		// animation.
		NumeriUtiliActivity still = created();
		assertNull(still.titleView.getAnimation());
		assertNull(still.carabinieriImage.getAnimation());

		shadowOf(still).clickMenuItem(Menu.FIRST + 1);
		assertEquals("Animazione ON", ShadowToast.getTextOfLatestToast());
		assertEquals("1:1", option(a));
		assertNotNull(created().titleView.getAnimation());
	}

	@Test
	public void startAfterEveryNumberIsDeletedSeedsThemAgainAndKeepsTheOption() {
		NumeriUtiliActivity a = Screens.start();
		shadowOf(a).clickMenuItem(Menu.FIRST + 2);
		ContactDatabase db = new ContactDatabase(a);
		db.open();
		// split takes a regex, so the bar is escaped; a bare | would split between every
		// character. Field 1 is the name, and rows are deleted by name.
		for (String row : Screens.rows(a))
			db.deleteNumber(row.split("\\|")[1]);
		db.close();

		created();
		assertEquals(19, Screens.rows(a).size());
		// Reseeding after every number is gone leaves the option row alone, so it still reads
		// "1:0".
		assertEquals("1:0", option(a));
	}

	@Test
	public void infoMenuOpensAboutWithItsTwoDialogs() {
		NumeriUtiliActivity a = Screens.start();
		shadowOf(a).clickMenuItem(Menu.FIRST - 1);
		About about = Screens.next(a, About.class);

		about.findViewById(R.id.sito).performClick();
		assertEquals("Sito Ufficiale", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		about.findViewById(R.id.donazione).performClick();
		assertEquals("Donazione", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void dialogItemOtherThanChiamaOrDettagliDoesNothing() {
		NumeriUtiliActivity a = Screens.start();
		// Index 2 is past Chiama (0) and Dettagli (1), and a null dialog is accepted.
		new ContactActionDialogListener(a, a.vigili).onClick(null, 2);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void startWithNumbersStoredSeedsNothingAndWithoutOptionDoesNotAnimate() {
		// A row stored before any activity runs means start-up finds numbers and seeds nothing, so
		// no option row exists. Without one, the title gets no animation.
		ContactDatabase db = new ContactDatabase(RuntimeEnvironment.getApplication());
		db.open();
		db.insertPersonal("Mario", "333", "amico");
		db.close();

		NumeriUtiliActivity a = created();
		assertEquals(1, Screens.rows(a).size());
		assertEquals("none", option(a));
		assertNull(a.titleView.getAnimation());
	}
}
