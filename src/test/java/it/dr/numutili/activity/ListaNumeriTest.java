/*
 * Robolectric tests of the number list. openList starts the main screen, adds rows straight to the
 * database and follows the main screen's button to ListaNumeri. longPress opens a row's four-item
 * context menu and picks one. Screens.next then builds whichever screen the choice started. Each
 * test checks the toast, the stored rows and the screen that follows. This covers calling, viewing
 * details, editing, deleting and adding through the options menu.
 */
package it.dr.numutili.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import it.dr.numutili.R;
import it.dr.numutili.database.ContactDatabase;
import it.dr.numutili.model.Contact;

@RunWith(RobolectricTestRunner.class)
public class ListaNumeriTest {

	/**
	 * Positions of the context-menu items, as clickOnItem takes them.
	 */
	private static final int CHIAMA = 0, DETTAGLI = 1, MODIFICA = 2, ELIMINA = 3;

	/** Starts the app with extra rows stored after seeding, then opens the list from its button. */
	private static ListaNumeri openList(String... logoNameNumber) {
		NumeriUtiliActivity main = Screens.start();
		ContactDatabase db = new ContactDatabase(main);
		db.open();
		// Arguments come in triples of logo, name and number, so openList("personal", "Zio", "1")
		// stores one row. A count that is not a multiple of three runs past the array.
		for (int i = 0; i < logoNameNumber.length; i += 3)
			db.insertNumber(logoNameNumber[i], logoNameNumber[i + 1], logoNameNumber[i + 2], "descr");
		db.close();
		main.findViewById(R.id.other).performClick();
		return Screens.next(main, ListaNumeri.class);
	}

	/**
	 * Reads the activity's own adapter, so the order is the order shown on screen.
	 */
	private static List<String> names(ListaNumeri list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.adapter.getCount(); i++)
			names.add(((Contact) list.adapter.getItem(i)).getName());
		return names;
	}

	/** Long-presses the row of that name and picks an item of the context menu. */
	private static void longPress(ListaNumeri list, String name, int item) {
		ListView view = list.findViewById(R.id.list);
		// populateItems lays out the rows so getChildAt finds a view. A name not in the list gives
		// index -1, so getChildAt returns null and the long click fails.
		shadowOf(view).populateItems();
		view.getChildAt(names(list).indexOf(name)).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Opzioni:", shadowOf(menu).getTitle().toString());
		assertEquals(4, menu.getListView().getAdapter().getCount());
		shadowOf(menu).clickOnItem(item);
	}

	/** Back finishes the form and reopens the list. */
	private static void pressBack(android.app.Activity form) {
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(form.isFinishing());
		Screens.next(form, ListaNumeri.class);
	}

	@Test
	public void listShowsEveryContactSortedByNameAndRowTapToasts() {
		ListaNumeri list = openList();
		List<String> sorted = new ArrayList<String>(names(list));
		java.util.Collections.sort(sorted);
		// With no extra rows, only the 19 seeded rows show. Equality with a sorted copy proves
		// they are in natural String order.
		assertEquals(19, names(list).size());
		assertEquals(sorted, names(list));
		int aci = names(list).indexOf("Soccorso A.C.I");
		assertEquals(R.drawable.aci, ((Contact) list.adapter.getItem(aci)).getLogo());

		ListView view = list.findViewById(R.id.list);
		assertEquals(19, view.getAdapter().getCount());
		shadowOf(view).performItemClick(aci);
		assertEquals("Soccorso A.C.I - Tel: 803116", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressChiamaCallsTheTrimmedNumber() {
		// The number was stored as " 333 12 ". The call uses "333 12": only the ends are trimmed
		// and the inner space stays.
		ListaNumeri list = openList("personal", "Zio", " 333 12 ");
		longPress(list, "Zio", CHIAMA);
		Screens.assertCalled(list, "333 12");
	}

	@Test
	public void longPressEliminaDeletesEveryRowOfThatName() {
		ListaNumeri list = openList("personal", "Zio", "1", "personal", "Zio", "2");
		longPress(list, "Zio", ELIMINA);
		assertEquals("Eliminato: Zio", ShadowToast.getTextOfLatestToast());
		// Two Zio rows on top of 19 seeded ones make 21. Getting back to 19 shows that one delete
		// removed both.
		assertEquals(19, Screens.rows(list).size());
		assertTrue(list.isFinishing());
		assertFalse(names(Screens.next(list, ListaNumeri.class)).contains("Zio"));
	}

	@Test
	public void longPressDettagliShowsTheStoredLogo() {
		ListaNumeri list = openList("personal", "Zio", "333");
		longPress(list, "Zio", DETTAGLI);
		VisualizzaDettagli d = Screens.next(list, VisualizzaDettagli.class);
		Screens.assertLogo(R.drawable.personal, d.logoView);
		assertEquals("333", d.numberView.getText().toString());
		assertEquals("Descrizione:\ndescr", d.descriptionView.getText().toString());

		// A seeded row shows its own drawable, telazzurro, not the personal one.
		longPress(list, "Telefono Azzurro", DETTAGLI);
		d = Screens.next(list, VisualizzaDettagli.class);
		Screens.assertLogo(R.drawable.telazzurro, d.logoView);
		assertEquals("Telefono Azzurro", d.nameView.getText().toString());
	}

	@Test
	public void longPressModificaUpdatesEveryRowOfTheOldName() {
		ListaNumeri list = openList("personal", "Zio", "1", "personal", "Zio", "2");
		longPress(list, "Zio", MODIFICA);
		assertTrue(list.isFinishing());
		ModificaContatto edit = Screens.next(list, ModificaContatto.class);
		assertEquals("Zio", edit.nome.getText().toString());
		// The form is filled from the row found first under that name, the one numbered 1.
		assertEquals("1", edit.numero.getText().toString());
		assertEquals("descr", edit.descrizione.getText().toString());

		edit.nome.setText(" Dell'Aquila ");
		edit.numero.setText(" 0862 ");
		edit.descrizione.setText("l'ufficio");
		edit.findViewById(R.id.bottoneSalva).performClick();
		assertEquals("Aggiornato con successo!", ShadowToast.getTextOfLatestToast());
		List<String> rows = Screens.rows(edit);
		// " Dell'Aquila " becomes "DellAquila", " 0862 " becomes "0862" and "l'ufficio" becomes
		// "lufficio". Both former Zio rows now hold these values.
		assertEquals(2, java.util.Collections.frequency(rows, "personal|DellAquila|0862|lufficio"));
		assertFalse(rows.toString().contains("|Zio|"));
		ListaNumeri reopened = Screens.next(edit, ListaNumeri.class);
		assertTrue(names(reopened).contains("DellAquila"));

		// Leaving an edit form with Back, without saving, must lead back to the list.
		longPress(reopened, "Alitalia", MODIFICA);
		pressBack(Screens.next(reopened, ModificaContatto.class));
	}

	@Test
	public void aggiungiContattoStoresAPersonalContactOnlyWithEveryField() {
		ListaNumeri list = openList();
		shadowOf(list).clickMenuItem(Menu.FIRST);
		assertTrue(list.isFinishing());
		AggiungiContatto add = Screens.next(list, AggiungiContatto.class);

		add.nome.setText(" Sant'Anna ");
		add.numero.setText(" 06 123 ");
		add.findViewById(R.id.bottoneSalva).performClick();
		// The description is still empty, so saving is refused: the count stays 19 and no screen
		// starts.
		assertEquals("ERRORE: Compila tutti i campi!", ShadowToast.getTextOfLatestToast());
		assertEquals(19, Screens.rows(add).size());
		assertNull(shadowOf(add).getNextStartedActivity());

		add.descrizione.setText(" l'ospedale ");
		add.findViewById(R.id.bottoneSalva).performClick();
		assertEquals("Inserito con successo!", ShadowToast.getTextOfLatestToast());
		// The row is stored with the personal logo, trimmed ends and apostrophes dropped. The
		// inner space of "06 123" is kept.
		assertTrue(Screens.rows(add).contains("personal|SantAnna|06 123|lospedale"));
		ListaNumeri reopened = Screens.next(add, ListaNumeri.class);
		assertTrue(names(reopened).contains("SantAnna"));

		shadowOf(reopened).clickMenuItem(Menu.FIRST);
		pressBack(Screens.next(reopened, AggiungiContatto.class));
	}
}
