/*
 * Fills a ContactDatabase with a fixed list of public and help-line numbers. It calls insertNumber
 * once per entry, nineteen times in a set order. Each call passes four strings: a short lowercase
 * key, a display name, a string of digits and an Italian description. The database comes from the
 * constructor and populate uses it as it is. Opening it before and closing it after are left to
 * the caller, as the listeners in the activity package do around their own inserts.
 */
package it.dr.numutili.data;

import it.dr.numutili.database.ContactDatabase;

/**
 * Implementation of a data seeder class for emergency numbers.
 */
public class EmergencyNumbersSeeder {
	
	/**
	 * Held for the seeder's lifetime; populate writes through this same instance on every call.
	 */
	ContactDatabase db;
	
	/**
	 * Only stores the reference and performs no database work, so building a seeder has no side
	 * effects until populate runs.
	 */
	public EmergencyNumbersSeeder(ContactDatabase db)
	{
		this.db = db;
	}
	
	/**
	 * Has no check of its own for rows already present, so running it again repeats all nineteen
	 * inserts. Those repeats can only be rejected inside insertNumber.
	 */
	public void populate()
	{
		// Description strings are long concatenations stored as one value. Their line splits in
		// the source add nothing to the stored text beyond the spaces written inside the quotes.
		this.db.insertNumber("emergenzainfanzia", "Emergenza Infanzia", "114", "Istituito nel 2002, il 114 è una linea telefonica di " 
				+ "emergenza, gestita dal Telefono Azzurro (1.96.96), accessibile gratuitamente da telefonia " 
				+ "fissa 24 ore su 24 da parte di chiunque intenda segnalare situazioni di emergenza in cui la " 
				+ "salute psico-fisica di bambini o adolescenti sia in pericolo o a rischio di trauma. Attraverso " 
				+ "il servizio è inoltre possibile segnalare situazioni di disagio derivanti da immagini, " 
				+ "messaggi e dialoghi diffusi attraverso televisione, radio, carta stampata e internet.");
				
		this.db.insertNumber("aci", "Soccorso A.C.I", "803116", "A disposizione dei Soci e dei Clienti, attivo 365 giorni l'anno," 
				+ " 24 ore su 24, per la richiesta dei servizi ACI in Italia (soccorso stradale, auto sostitutiva, auto a casa, medico pronto, etc.).");
		
		this.db.insertNumber("cciss", "CCISS Viaggiare Informati", "1518", "Gestito dal CCISS, si occupa di dare informazioni " 
				+ "riguardo la viabilità e la situazione del traffico, oltre che di ricevere eventuali segnalazioni di problemi alla viabilità.");
		
		this.db.insertNumber("soccorsomare", "Soccorso In Mare", "1530", "Numero di pronto intervento del Corpo delle " 
				+ "capitanerie di porto - Guardia Costiera per le emergenze e gli incidenti in mare.");
		
		this.db.insertNumber("callemergenzesan", "Call Center Per Le Emergenze Sanitarie", "1500", "Attivo dal 22 maggio 2008, è gestito dal Ministero della Salute per " 
				+ "dare informazioni a proposito di emergenze sanitarie come SARS, pandemie cicliche, minaccia bioterroristica o sul rischio del caldo eccessivo. " 
				+ "Il servizio viene attivato solo in alcuni orari e in particolari periodi dell'anno.");
		
		// Numbers are passed as strings, not integers, so a long toll-free sequence like this one
		// cannot overflow and is stored digit for digit.
		this.db.insertNumber("drogatel", "DROGAtel", "8000166000", "La presentazione di Drogatel il primo " 
				+ "numero verde voluto dal Ministro degli Affari Sociali, Fernanda Contri, " 
				+ "che fornira' informazioni utili alla prevenzione, al recupero e alla riabilitazione " 
				+ "dei tossicodipendenti org. dal Ministero Affari Sociali.");
		
		this.db.insertNumber("telazzurro", "Telefono Azzurro", "19696", "Il Telefono Azzurro è una onlus nata nel 1987 "  
				+ "con lo scopo di difendere i diritti dell'infanzia.");
		
		this.db.insertNumber("elencotel", "Elenco Telefonico", "1254", "Cerca il numero di telefono di Persone e Aziende.");
		
		this.db.insertNumber("elettricsegnalaz", "Elettricità Segnalazione Guasti", "16441", "Enel servizio di segnalazione guasti.");
		
		// The key "posta" is used for this entry and the next two, so it is not unique. Code that
		// looks entries up by it can match three rows.
		this.db.insertNumber("posta", "Reclami Poste Italiane", "185", "Puoi inviare un reclamo se un prodotto o un servizio di Poste Italiane non ti ha soddisfatto.");
		
		// Because the number is a string, its leading zero is kept; as an integer, 070658257 would
		// lose the first digit. The same holds for 062222 below.
		this.db.insertNumber("posta", "Informazioni Poste Italiane", "070658257", "Informazioni generali su Poste Italiane.");
		
		// Third of the three "posta" entries. Their display names all differ, so the names still
		// tell these rows apart.
		this.db.insertNumber("posta", "Dettatura Telegrammi", "186", "Dettatura telegrammi per l'Italia e per l'estero.");
		
		this.db.insertNumber("paginegialle", "Pagine Gialle", "892424", "La SEAT è stata la prima società ad offrire " 
				+ "un servizio di consultazione telefonica in Italia e per un certo periodo è stata fusa "
				+ "con il gruppo Telecom Italia. L'operatore, oltre a fornire il servizio di ricerca numero "
				+ "abbonati, permette inoltre di ottenere informazioni su: traffico, meteo, farmacie di turno, viaggi e soccorso stradale.");
		
		this.db.insertNumber("oraesatta", "Ora Esatta", "42161", "Servizio telecom italia per sapere l'orario e la data corrente.");
		
		this.db.insertNumber("emergenzambiente", "Emergenza Ambientale", "1515", "Gestito dal Corpo Forestale dello Stato " 
				+ "si occupa di ricevere le richieste di soccorso in caso di emergenze che coinvolgano l'ambiente, " 
				+ "in particolare gli incendi boschivi, ma anche per segnalare animali feriti o in difficoltà, "
				+ "il taglio illegale di piante, il bracconaggio e la pesca illegale o lo sversamento di sostanze tossiche o inquinanti.");
		
		this.db.insertNumber("antiviolenza", "Antiviolenza Donna", "1522", "Attivo dal 2006 e gestito dal " 
				+ "Dipartimento per le pari opportunità, si occupa di prestare aiuto e supporto alle donne " 
				+ "vittime di violenza, eventualmente indirizzandole a centri di aiuto sanitario.");
		
		this.db.insertNumber("legaitatum", "Lega Italiana Contro I Tumori", "800422412", "La Lega Italiana per la Lotta contro i "
				+ "Tumori (LILT) è un ente pubblico su base associativa. Opera sotto l’alto patronato del Presidente "
				+ "della Repubblica, sotto la vigilanza del Ministero della Salute e si articola in comitati "
				+ "regionali di coordinamento.");
		
		this.db.insertNumber("avis", "Ass. Volontari Italiani Sangue (AVIS)", "800261580", "Associazione Volontari Italiani del Sangue "
				+ "o AVIS è un'organizzazione non lucrativa di utilità sociale (ONLUS) costituita da oltre un milione di "
				+ "volontari che donano gratuitamente, periodicamente e anonimamente il proprio sangue e dalle loro associazioni. "
				+ "Appartiene alla Federazione Internazionale delle Organizzazioni di Donatori di Sangue e alla CIVIS.");
		
		// Last insert. The nineteen display names seeded here are all distinct, and none equals
		// one of the five names VisualizzaDettagli matches for its bundled logos.
		this.db.insertNumber("alitalia", "Alitalia", "062222", "Numero Unico Operativo 24 ore su 24 e 7 "
				+ "giorni su 7, ti consente di accedere ai seguenti servizi: "
				+ "richiesta informazioni, prenotazione e acquisto voli nazionali ed internazionali, " 
				+ "Club MilleMiglia, assistenza bagagli, assistenze (minori non accompagnati, web support desk, offerte speciali).");
	}
}
