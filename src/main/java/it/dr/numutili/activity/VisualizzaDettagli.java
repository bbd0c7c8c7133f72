/*
 * Shows one contact's details. It reads the Contact from the launching intent, under the "c" key
 * of the "contatto" bundle. It then sets the title font, picks a logo, fills the name, number and
 * description views, and wires the call button. The intent must carry that bundle: otherwise
 * getBundleExtra returns null and creation cannot proceed.
 */
package it.dr.numutili.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.dr.numutili.R;
import it.dr.numutili.model.Contact;

/**
 * Activity for showing a contact's details.
 */
public class VisualizzaDettagli extends Activity {

	/**
	 * Set once in onCreate from the intent and then shared with the call button listener through
	 * this activity.
	 */
	Contact contact;
	ImageView logoView;
	TextView nameView;
	TextView numberView;
	TextView descriptionView;
	Button callButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups would return
		// null.
		this.setContentView(R.layout.dettagli);

		// Getting contact sent and bind it
		this.contact = (Contact) this.getIntent().getBundleExtra("contatto").get("c");

		// Setting titles font and binding resources according to logo
		((TextView)(this.findViewById(R.id.titolo))).setTypeface(Typeface.createFromAsset(getAssets(), "clean.ttf"));
		this.logoView = (ImageView)this.findViewById(R.id.logo);

		// Exact, case-sensitive name matches select one of five bundled drawables. Any other name,
		// e.g. "polizia" in lowercase, falls to the last branch, which looks up a drawable named
		// after getLogo() turned into a string.
		if(this.contact.getName().equals("Carabinieri"))
			this.logoView.setImageResource(getResources().getIdentifier("carab", "drawable", this.getPackageName()));
		else if(this.contact.getName().equals("Polizia"))
			this.logoView.setImageResource(getResources().getIdentifier("poli", "drawable", this.getPackageName()));
		else if(this.contact.getName().equals("Vigili Del Fuoco"))
			this.logoView.setImageResource(getResources().getIdentifier("vigil", "drawable", this.getPackageName()));
		else if(this.contact.getName().equals("Emergenza Sanitaria"))
			this.logoView.setImageResource(getResources().getIdentifier("emerg", "drawable", this.getPackageName()));
		else if(this.contact.getName().equals("Guardia Di Finanza"))
			this.logoView.setImageResource(getResources().getIdentifier("guard", "drawable", this.getPackageName())); 
		else
			this.logoView.setImageResource(getResources().getIdentifier(this.contact.getLogo()+"", "drawable", this.getPackageName()));  

		// Binding values from passed contact
		this.nameView = (TextView)this.findViewById(R.id.nomeDet);
		this.numberView = (TextView)this.findViewById(R.id.numC);
		this.descriptionView = (TextView)this.findViewById(R.id.descrC);
		this.callButton = (Button)this.findViewById(R.id.telefona);
		this.nameView.setText(this.contact.getName());
		this.numberView.setText(this.contact.getNumber());
		// The description is prefixed with a label and a line break, so it shows on the line below
		// "Descrizione:".
		this.descriptionView.setText("Descrizione:\n"+this.contact.getDescription());

		//Defining call action
		this.callButton.setOnClickListener(new CallButtonClickListener(this));
	}
}
