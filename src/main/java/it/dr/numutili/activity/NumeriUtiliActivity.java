/*
 * Drives the home screen with five fixed emergency categories and a button to the full contact
 * list. onCreate first runs initData, which seeds the database when it holds no numbers, creates
 * the animation option and builds the five Contact objects held in fields. It then attaches a
 * banner ad, sets fonts, reads the animation option and, when it is "1", slides the title and
 * images into place, and finally wires click listeners. The options menu writes the animation
 * option back to opzioni, so the choice takes effect the next time onCreate runs.
 */
package it.dr.numutili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import it.dr.numutili.R;
import it.dr.numutili.model.Contact;
import it.dr.numutili.data.EmergencyNumbersSeeder;
import it.dr.numutili.database.ContactDatabase;

/**
 * NumeriUtiliActivity.
 * 5 categorie impostate in partenza: Carabinieri (112), Polizia (113), Vigili del Fuoco (115),
 * Emergenza Sanitaria (118), Guardia di Finanza (117).
 * Possibilità di chiamare il numero direttamente.
 * Possibilità di aggiungere numeri utili.
 * Rubrica dei contatti completa.
 */
public class NumeriUtiliActivity extends Activity {
    
	/**
	 * The five category images and the button are found once in onCreate and used there for the
	 * animations and listeners.
	 */
	ImageView carabinieriImage;
	ImageView poliziaImage;
	ImageView vigiliImage;
	ImageView emergenzaImage;
	ImageView guardiaImage;
	
	Button otherButton;
	TextView titleView;
	
	/**
	 * Labels for the dialog shown by showOptionsDialog; their positions 0 and 1 are the indexes
	 * the dialog reports to its listener.
	 */
	CharSequence[] options;
	
	/**
	 * Built in memory on each initData call with a drawable id, name, number and description; they
	 * are not read from the database.
	 */
	Contact carabinieri;
	Contact polizia;
	Contact vigili;
	Contact emergenza;
	Contact guardia;
	
	/** ADS */
	private AdView adView;
	
	/**
	 * Opens the database only for the seeding check and closes it before the Contact fields are
	 * built, so no connection stays open after this returns.
	 */
	private void initData() {
		ContactDatabase contactDatabase = new ContactDatabase(this);
		contactDatabase.open();
		
		Cursor contattoNumeri = contactDatabase.getNumbers();
		//Se non ci sono numeri viene popolato con i numeri utili iniziali e, se l'opzione non c'è ancora, viene impostata l'animazione a "1".
		if(contattoNumeri.getCount() == 0) {
			EmergencyNumbersSeeder seeder = new EmergencyNumbersSeeder(contactDatabase);
			seeder.populate();
			// opzioni keeps its row when every number is deleted, and animazione is its primary key.
			Cursor optionCursor = contactDatabase.getOption();
			// A saved choice of 0 is therefore kept when the numbers are seeded again.
			if(optionCursor.getCount() == 0)
				contactDatabase.insertOption("1");
			optionCursor.close();
		}
		contattoNumeri.close();
		contactDatabase.close();
		
		
		options = new CharSequence[2];
		options[0] = "Chiama";
		options[1] = "Dettagli";
		
		carabinieri = new Contact(
				R.drawable.carabinieri,
				"Carabinieri",
				"112",
				"In Italia il 112 collega ad una centrale operativa dei Carabinieri. Il numero nacque da uno studio del 1976 del Comando Generale e della allora SIP, che portò alla scelta del numero unico 212121. Nel 1981 venne infine scelto il numero 112, attraverso il quale i cittadini possono richiedere l'intervento dei Carabinieri per i loro compiti istituzionali o in situazioni di pericolo; la centrale operativa provvede in caso di necessità a trasferire la chiamata agli altri numeri di emergenza.");
		
		polizia = new Contact(
				R.drawable.polizia,
				"Polizia",
				"113",
				"Il servizio nazionale di soccorso della Polizia di Stato venne istituito nel 1968, con un numero unico, il 113, che sostituiva quello precedente, diverso in ogni località (per esempio il 777 di Milano e il 555.555 di Roma). Il 113 è il numero di emergenza per antonomasia: essendo stato l'unico numero breve per oltre dieci anni, veniva utilizzato per qualsiasi tipo di emergenza, motivo del modo in cui viene definito, anche quando gradualmente vennero introdotti gli altri. Oggi il 113 può essere contattato per richiedere l'intervento istituzionale della Polizia anche a proposito delle sue varie specialità, tra cui la polizia stradale, responsabile ad esempio della viabilità autostradale.");
		
		vigili = new Contact(
				R.drawable.vigili_del_fuoco,
				"Vigili Del Fuoco",
				"115",
				"Il numero nazionale per le chiamate ai Vigili del Fuoco è attivo dal 5 dicembre 1987, mentre prima di tale data ogni Comando provinciale aveva un proprio numero urbano. Al 115 rispondono anche i comandi dei Vigili del fuoco delle provincie di Aosta, Bolzano e Trento, che si avvalgono di corpi autonomi slegati dai Vigili del Fuoco nazionali.");
		
		emergenza = new Contact(
				R.drawable.emergenza_sanitaria,
				"Emergenza Sanitaria",
				"118",
				"Il numero unico per l'attivazione dei servizi di soccorso sanitario è stato istituito nel 1992, ma fino al 2005 non copriva completamente tutto il territorio italiano. Precedentemente la situazione era molto differenziata da regione a regione e le chiamate per la richiesta di soccorso sanitario con ambulanza erano ricevute da Enti e istituzioni diverse, tra cui i centralini degli ospedali e dalle associazioni di volontariato (Croce Rossa Italiana, Pubbliche Assistenze, Misericordie). Oggi chiamando il 118 si viene messi in collegamento con la centrale operativa di competenza, che ha il compito di coordinare gli interventi dei mezzi di soccorso (anche di elisoccorso e del soccorso alpino) e di decidere la destinazione dei pazienti, in base a patologia e disponibilità degli ospedali del territorio (Pronto Soccorso o DEA).");
		
		guardia = new Contact(
				R.drawable.guardia,
				"Guardia Di Finanza",
				"117",
				"Istituito nel 1996, si occupa di gestire le richieste di intervento e soccorso inerenti ai compiti del corpo, tra cui violazioni fiscali, contraffazione monetaria o di prodotti, truffe e frodi anche su internet, traffico di stupefacenti, lavoro nero e antiriciclaggio.");
	}
	
	/**
	 * Builds a fresh list dialog each time; a tap on an entry calls ContactActionDialogListener,
	 * created for this activity and the given contact, with the chosen index.
	 */
	protected void showOptionsDialog(Contact contatto) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				NumeriUtiliActivity.this);
		builder.setTitle("Opzioni:");
		builder.setItems(options, new ContactActionDialogListener(this, contatto));
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	@Override
	public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);
        
        // Inizializza e carica i dati dal database.
        initData();
        
        /*
        * AdMob
        * ADS
        */
        try{
       // Inizializza AdMob view
       adView = new AdView(this);
       adView.setAdSize(AdSize.BANNER);
       adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      // Aggiunge la view al layout
      LinearLayout layout = (LinearLayout)findViewById(R.id.ads);
      layout.addView(adView);
      // Invia la richiesta
      AdRequest adRequest = new AdRequest.Builder()
                                         .build();
      adView.loadAd(adRequest);
        }
        catch(Exception e){
			// The catch covers the whole ad block, so a failure there is logged under TAG_ERROR
			// and the rest of onCreate still runs.
			Log.e("TAG_ERROR", e.getLocalizedMessage());
		}
        // Inizializza gli elementi dell'interfaccia grafica (UI).
        titleView = (TextView) findViewById(R.id.titolo);
        
        // Carattere personalizzato per il titolo.
        Typeface face = Typeface.createFromAsset(getAssets(), "clean.ttf");
        titleView.setTypeface(face);
        
        carabinieriImage = (ImageView) findViewById(R.id.carabinieri);
        emergenzaImage = (ImageView) findViewById(R.id.emergenzasan);
        guardiaImage = (ImageView) findViewById(R.id.guardia);
        vigiliImage = (ImageView) findViewById(R.id.vigili);
        poliziaImage = (ImageView) findViewById(R.id.polizia);
        otherButton = (Button) findViewById(R.id.other);
        otherButton.setTypeface(Typeface.createFromAsset(getAssets(), "clean.ttf"));
        //########################
        // Animazioni dell'intera GUI
     // Apre database
        ContactDatabase dbAdapter = new ContactDatabase(this);
        dbAdapter.open();
        
        // Reads the option in a second database session, after initData has inserted the row in
        // the case where numbers were seeded.
        Cursor animCursor = dbAdapter.getOption();
        int animationIndex = animCursor.getColumnIndex("animazione");
        
        String op = "";
        		
        // When several rows come back, op keeps the value of the last one; when none does, op
        // stays empty and no animation runs.
        if(animCursor.moveToFirst()) {
        	do {
        	op = animCursor.getString(animationIndex);
        	} while(animCursor.moveToNext());
        	
        }
        // Chiude database
        animCursor.close();
        dbAdapter.close();
        
        // Only the exact string 1 turns on the entry animation; 0 or any other value leaves the
        // views still.
        if(op.equals("1")){
        	// TITOLO
	        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,-1.0f,Animation.RELATIVE_TO_SELF,0.0f);
			// The title moves vertically from one parent height above its place down to it over
			// 400 ms, with no horizontal movement, slowing as it arrives.
			anim.setDuration(400);
			anim.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			titleView.startAnimation(anim);
			
	        // CARABINIERI
	        TranslateAnimation anim1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
			// Each image slides in horizontally from one of its own widths to the right of its
			// place; durations grow by 400 ms per image, from 1000 for Carabinieri to 2600 for
			// Guardia, so they land one after another.
			anim1.setDuration(1000);
			anim1.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			carabinieriImage.startAnimation(anim1);
			
	        // POLIZIA
			TranslateAnimation anim2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
			anim2.setDuration(1400);
			anim2.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			poliziaImage.startAnimation(anim2);
			
	        // VIGILI 
	        TranslateAnimation anim3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
			anim3.setDuration(1800);
			anim3.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			vigiliImage.startAnimation(anim3);
			
	        // EMERGENZA
	        TranslateAnimation anim4 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
			anim4.setDuration(2200);
			anim4.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			emergenzaImage.startAnimation(anim4);
			
	        // GUARDIA
			TranslateAnimation anim5 = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
			anim5.setDuration(2600);
			anim5.setInterpolator(AnimationUtils.loadInterpolator(this,android.R.anim.decelerate_interpolator));
			guardiaImage.startAnimation(anim5);
			
        }
        
		
		
        //########################
        // Event listeners.
        carabinieriImage.setOnClickListener(new CategoryOneClickListener(NumeriUtiliActivity.this));
        // Listeners are set after the animations start, and each is constructed with this activity
        // alone.
        poliziaImage.setOnClickListener(new CategoryTwoClickListener(NumeriUtiliActivity.this));
        vigiliImage.setOnClickListener(new CategoryThreeClickListener(NumeriUtiliActivity.this));
        emergenzaImage.setOnClickListener(new CategoryFourClickListener(NumeriUtiliActivity.this));
        guardiaImage.setOnClickListener(new CategoryFiveClickListener(NumeriUtiliActivity.this));
        otherButton.setOnClickListener(new ShowContactsListClickListener(NumeriUtiliActivity.this));
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu ids: the submenu is 1 (Menu.FIRST), ON is 2, OFF is 3 and Info is 0;
		// onOptionsItemSelected switches on the same values, and selecting the submenu itself
		// matches no case.
		SubMenu animationMenu = menu.addSubMenu(1, Menu.FIRST,
				1, "Animazione ON/OFF");
		animationMenu.add(1, Menu.FIRST+1,
				1, "Animazione ON");
		animationMenu.add(1, Menu.FIRST+2,
				1, "Animazione OFF");
		animationMenu.setIcon(R.drawable.opzioni);
		MenuItem info = menu.add(1, Menu.FIRST -1,
				1, "Info");
		info.setIcon(R.drawable.info);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Info (id 0) opens About on top of this screen without finishing it.
		case Menu.FIRST -1:
			Intent about = new Intent(NumeriUtiliActivity.this, About.class);
			startActivity(about);
			break;
			//ANIMAZIONE ON
		case Menu.FIRST+1:
			ContactDatabase cd = new ContactDatabase(NumeriUtiliActivity.this);
            cd.open();
            // updateOption sets every row of opzioni; the value is read only in onCreate, so the
            // current screen does not change until it is created again.
            cd.updateOption("1");
            cd.close();
            Toast.makeText(this, "Animazione ON", Toast.LENGTH_SHORT).show();
			break;
			//ANIMAZIONE OFF
		case Menu.FIRST+2:
			ContactDatabase cd1 = new ContactDatabase(NumeriUtiliActivity.this);
            cd1.open();
            // Same as ON with 0, which the check in onCreate treats as no animation.
            cd1.updateOption("0");
            cd1.close();
            Toast.makeText(this, "Animazione OFF", Toast.LENGTH_SHORT).show();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
